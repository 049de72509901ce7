/*
 * Lists saved-item shortcuts through ReportOptionAdapter and rebuilds them on every refreshData
 * call. loadItems adds an Order row only when the ORDER module is enabled, so the list has one row
 * when it is on and none when it is off. Tapping the row opens OrderOptionActivity with the row's
 * bundle as extras.
 */
package com.dalveno.generic.ui.report;

import android.os.Bundle;
import android.widget.ListView;

import app.binding.ToolbarActivity;
import app.enums.AccessModule;
import app.helper.FeatureFlags;
import app.model3.ActivityNavItem;
import com.dalveno.generic.ui.order.OrderOptionActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SaveListActivity extends ToolbarActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupAdapter() {
        List<ActivityNavItem> list = loadItems();
        ReportOptionAdapter adapter = new ReportOptionAdapter(SaveListActivity.this, list);
        listView.setAdapter(adapter);
    }

    private List<ActivityNavItem> loadItems() {
        List<ActivityNavItem> list = new ArrayList<>();
        if (FeatureFlags.isFeatureEnabled(this, AccessModule.ORDER)) {
            Bundle bundle = new Bundle();
            // This extra reaches OrderOptionActivity through ReportOptionAdapter.openActivity,
            // which copies the bundle into the launch Intent.
            bundle.putString("ORDER_TYPE", "SAVED_ORDER");
            list.add(new ActivityNavItem(AccessModule.ORDER.getDisplayName(),
                    R.drawable.ic_order_list,
                    OrderOptionActivity.class, bundle));
        }
        return list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Must run after initContent sets the layout and before refreshData uses listView.
        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_save_list);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        setupAdapter();
    }

}
