package com.aos.tvlive.aostvtips.Applications;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A screen that lists rows loaded from the data URL, with a line that tells when loading is under
 * way or has failed.
 */
public abstract class ListScreen extends Activity {
    public ListView list;
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must have list, status and banner ids, because subclasses use the views right
        // after super.onCreate.
        setContentView(R.layout.screen);
        list = findViewById(R.id.list);
        status = findViewById(R.id.status);
    }

    public void showLoading() {
        status.setText(R.string.loading);
    }

    public void show(String loadStatus, List<String> rows) {
        // Only the exact status "done" counts as success; null or anything else shows the failure
        // text and keeps the list as it was.
        if ("done".equals(loadStatus)) {
            // TestServer.loaded takes a hidden status line to mean the screen has finished.
            status.setVisibility(View.GONE);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        } else {
            status.setText(R.string.failed);
        }
    }
}
