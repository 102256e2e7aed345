package com.aos.tvlive.aostvtips.Applications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ads.AdsHost;
import app.loader.ItemListLoader;
import model.GuideItem;

/**
 * The launcher screen: loads the ads configuration, then lists the guide items; a tap opens the
 * item's guide screen.
 */
public class MainActivity extends ListScreen {
    /**
     * Replaced by the loaded list. A tap indexes it by row position, which lines up because the
     * rows are built in the same order.
     */
    public List<Object> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MyApplication application = (MyApplication) getApplication();
        String dataUrl = application.dataUrl();
        // Started before the item loader; the banner step below relies on this order.
        new AdsHost(application, dataUrl).execute(new String[] {dataUrl});
        // The extra carries the item's number string, for example "2", which GuideActivity hands
        // to GuideLoader.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, GuideActivity.class).putExtra("category", ((GuideItem) items.get(position)).number)));
        new ItemListLoader(this, dataUrl) {
            @Override
            public void onLoadStarted() {
                showLoading();
            }

            @Override
            public void onItemsLoaded(String result, List<Object> list, String status, int size) {
                MainActivity.this.items = list;
                List<String> rows = new ArrayList<>();
                for (Object item : list) {
                    // A row reads as the number, a dot and the title, for example "1. Getting
                    // started".
                    rows.add(((GuideItem) item).number + ". " + ((GuideItem) item).title);
                }
                show(status, rows);
                // AsyncTasks run one after the other, so the ads configuration has been handed
                // to the application before this runs.
                View banner = application.banner();
                // banner() is null when no known network is set or the chosen network's view was
                // never made.
                if (banner != null) {
                    ((FrameLayout) findViewById(R.id.banner)).addView(banner);
                }
            }
        }.execute(new String[] {dataUrl});
    }
}
