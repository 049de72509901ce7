/*
 * Adapts a list of group names to listitem_product_group rows and reports a tapped row's name to a
 * GroupSelectionListener. getItem and getCount read the adapter's own groups list, which becomes
 * an empty list when null is given. Each row view keeps a GroupViewHolder so recycled rows skip
 * the view lookup.
 */
package com.dalveno.generic.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupAdapter extends ArrayAdapter<String> {
	
	private LayoutInflater inflater;
	private Context context;
	private List<String> groups;
	/**
	 * May be null, in which case taps are ignored.
	 */
	private GroupSelectionListener listener;
	
	private void onGroupClicked(String group, View view) {
		if (listener != null) {
			listener.onGroupSelected(group);
		}
	}
	
	public ProductGroupAdapter(final Context context, GroupSelectionListener listener, List<String> groups) {
		super(context, R.layout.listitem_product_group, groups);
		this.context = context;
		this.listener = listener;
		this.groups = groups;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (this.groups == null) {
			this.groups = new ArrayList<>();
		}
	}
	
	@Override
	public String getItem(final int position) {
		return groups.get(position);
	}
	
	@Override
	public int getCount() {
		return groups.size();
	}
	
	
	@Override
	public long getItemId(final int position) {
		// Ids are just positions, so they are not stable across changes to the list.
		return position;
	}
	
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_product_group, null);
			holder = new GroupViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		final String group = getItem(position);
		// Reset first because a recycled row may still show the previous name; blank names leave
		// the row text hidden.
		holder.nameView.setVisibility(View.GONE);
		if (CommonUtils.isNotBlank(group)) {
			holder.nameView.setVisibility(View.VISIBLE);
			holder.nameView.setText(String.format("%s", group));
		}
		// Set on every bind so a recycled row reports its current group, not the one it first
		// showed.
		convertView.setOnClickListener(v -> onGroupClicked(group, v));
		return convertView;
	}
	
	
	class GroupViewHolder {
		TextView nameView;
	}
	
	public interface GroupSelectionListener {
		void onGroupSelected(String group);
	}
}
