/*
 * Shows the entries of one guide item. onCreate builds the list screen, then runs a GuideLoader on
 * the data URL with the "category" extra, shows the loading line when loading starts, and turns
 * each loaded entry's text into a row for show.
 */
package com.aos.tvlive.aostvtips.Applications;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.loader.GuideLoader;
import model.GuideItem;

/**
 * Lists the entries of the guide item whose number the "category" extra holds.
 */
public class GuideActivity extends ListScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dataUrl = ((MyApplication) getApplication()).dataUrl();
        new GuideLoader(this, dataUrl, getIntent().getStringExtra("category")) {
            @Override
            public void onLoadStarted() {
                showLoading();
            }

            @Override
            public void onItemsLoaded(String result, List<Object> list, String status) {
                List<String> rows = new ArrayList<>();
                for (Object entry : list) {
                    // Each element is cast to GuideItem, so any other element type throws
                    // ClassCastException; only the text field becomes a row.
                    rows.add(((GuideItem) entry).text);
                }
                show(status, rows);
            }
        }.execute(new String[] {dataUrl});
    }
}
