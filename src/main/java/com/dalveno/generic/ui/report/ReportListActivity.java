/*
 * Report list screen that binds a ReportOptionAdapter to its ListView on each refreshData call;
 * loadItems returns a new empty list, so the adapter's count is zero.
 */
package com.dalveno.generic.ui.report;

import android.os.Bundle;
import android.widget.ListView;

import app.binding.ToolbarActivity;
import app.model3.ActivityNavItem;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends ToolbarActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupAdapter() {
        List<ActivityNavItem> list = loadItems();
        ReportOptionAdapter adapter = new ReportOptionAdapter(ReportListActivity.this, list);
        // Each refresh sets a new adapter instead of updating the old one, so the rows match the
        // latest loadItems result.
        listView.setAdapter(adapter);
    }

    private List<ActivityNavItem> loadItems() {
        List<ActivityNavItem> list = new ArrayList<>();

        return list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Needs the layout from initContent, and must run before refreshData, which uses listView.
        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_report_list);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        setupAdapter();
    }

}
