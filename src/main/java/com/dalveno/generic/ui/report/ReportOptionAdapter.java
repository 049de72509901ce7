/*
 * Backs a ListView with ActivityNavItem rows, each showing the item's title and icon. getView
 * builds rows and reuses the view it is given when it is not null. A tap goes through onItemClick
 * to openActivity, which starts the item's activity from the stored context with the item's bundle
 * as extras.
 */
package com.dalveno.generic.ui.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model3.ActivityNavItem;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ReportOptionAdapter extends BaseAdapter {

	private Context context;
	private List<ActivityNavItem> items;

	ReportOptionAdapter(Context context, List<ActivityNavItem> items) {
		this.context = context;
		this.items = items;
		// A null list becomes empty, so getCount returns 0 instead of throwing.
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
	}

	private void onItemClick(ActivityNavItem item, View v) {
		openActivity(item.getActivityClass(), item.getBundle());
	}

	private void openActivity(Class<?> cls, Bundle bundle) {
		// Items without a target class start nothing.
		if (cls == null) {
			return;
		}
		Intent myIntent = new Intent(context, cls);
		if (bundle != null) {
			myIntent.putExtras(bundle);
		}
		context.startActivity(myIntent);
	}

	@Override
	public ActivityNavItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int i) {
		// Positions double as ids, so ids change when the list changes.
		return i;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (vi != null) {
				// Inflating with a null parent means the root's layout params from the XML are not
				// applied.
				v = vi.inflate(R.layout.listitem_report, null);
			}
		}
		if (v == null) {
			return null;
		}

		TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
		ImageView iv = v.findViewById(R.id.iv_report);
		ActivityNavItem item = getItem(position);
		if (item != null) {
			// A zero title resource is skipped, so the row keeps the text it already had.
			if (item.getTitleRes() != 0) {
				tvTitle.setText(item.getTitleRes());
			}
			try {
				iv.setImageDrawable(this.context.getResources().getDrawable(item.getIconRes()));
			} catch (Resources.NotFoundException exception) {
				// missing icon resource: the image is left unchanged
			}

			if (item.getActivityClass() != null) {
				v.setOnClickListener(view -> onItemClick(item, view));
			}
		}
		return v;
	}
}
