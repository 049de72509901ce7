/*
 * Deprecated screen that binds a ReportOptionAdapter to its ListView on each refreshData call;
 * loadItems returns an empty list, so no rows show.
 */
package com.dalveno.generic.ui.report;

import android.os.Bundle;
import android.widget.ListView;

import app.binding.ToolbarActivity;
import app.helper.UserPrefs;
import app.model3.ActivityNavItem;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PendingListActivity extends ToolbarActivity {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void setupAdapter() {
		List<ActivityNavItem> list = loadItems();
		ReportOptionAdapter adapter = new ReportOptionAdapter(
				PendingListActivity.this, list);
		// listView is assigned in initToolbar, so refreshData must run after it, or this line
		// throws NullPointerException.
		listView.setAdapter(adapter);
	}

	private List<ActivityNavItem> loadItems() {
		List<ActivityNavItem> list = new ArrayList<>();
		UserPrefs.getUserHasSubordinate(this);
		return list;
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// This lookup only finds the list once initContent has set the layout.
		listView = (ListView) findViewById(R.id.list);
	}

	@Override
	protected void initContent() {
		setContentView(R.layout.activity_pending_list);
	}

	@Override
	protected void refreshData() {
		super.refreshData();
		setupAdapter();
	}
}
