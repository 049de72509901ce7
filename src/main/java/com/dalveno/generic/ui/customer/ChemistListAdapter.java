/*
 * Shows a list of OrderRecord rows in a RecyclerView and filters it by text. setAllItems keeps the
 * full list in allItems, and the list on screen is held in items. ChemistFilter builds a matching
 * subset from allItems and hands it back through setItems, which replaces items and redraws the
 * list. Each bound row sends its confirm and cancel taps to the ChemistActionListener. A tap on
 * the row itself either reports the record to the select listener or navigates to another screen,
 * chosen by mode and the three order flags.
 */
package com.dalveno.generic.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.chemist.ui.ChemistListDialogFragment;

import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.OrderRecord;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogActionBinding;

public class ChemistListAdapter extends RecyclerView.Adapter<ChemistListAdapter.ChemistViewHolder> implements Filterable {

	/**
	 * Created on the first getFilter call and reused after that.
	 */
	private ChemistFilter filter;
	private Context context;
	/**
	 * The rows currently shown. setItems never leaves this null, and its size drives getItemCount
	 * and the last-row margin.
	 */
	private List<OrderRecord> items = new ArrayList<>();
	/**
	 * The unfiltered source that every search runs against. setAllItems replaces a null list with
	 * an empty one.
	 */
	private List<OrderRecord> allItems = new ArrayList<>();
	private ChemistListDialogFragment.ChemistSelectListener clickListener;
	private ChemistActionListener actionListener;
	/**
	 * Value 3 sets the binding flag and opens details marked as waiting for approval. Value 4
	 * makes row taps report a selection. Value 1 routes taps to the order or sales-return screens,
	 * and any other value opens the details screen.
	 */
	private int mode = 0;
	private boolean alphaOrderMode;
	private boolean dmsOrderMode;
	private boolean salesReturnMode;
	public ChemistListAdapter(Context context) {
		this.context = context;
	}

	public class ChemistFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or empty query yields allItems itself, the same list object, so clearing the
			// search shows the full list again.
			if(constraint != null && constraint.length() != 0) {
				List<OrderRecord> list = new ArrayList<>();
				String pattern = constraint.toString();
				for(OrderRecord item : allItems) {
					if(matchesQuery(item, pattern)) {
						list.add(item);
					}
				}
				results.values = list;
				results.count = list.size();
			} else {
				results.values = allItems;
				results.count = allItems.size();
			}

			return results;
		}

		/**
		 * Does a case-insensitive substring match on city, then street, then code, then summary,
		 * and returns true on the first hit. For example, the pattern "un" matches a city of
		 * "Pune". A null record never matches.
		 */
		private boolean matchesQuery(OrderRecord item, String pattern) {
			if (item == null) {
				return false;
			}
			if (CommonUtils.containsIgnoreCase(item.getCity(), pattern)) {
				return true;
			}
			if (CommonUtils.containsIgnoreCase(item.getStreet(), pattern)) {
				return true;
			}
			if (CommonUtils.containsIgnoreCase(item.getCode(), pattern)) {
				return true;
			}
			if (CommonUtils.containsIgnoreCase(item.getSummary(), pattern)) {
				return true;
			}
			return false;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter delivers results here on the UI thread. The cast holds because
			// performFiltering always stores a List in values.
			items = (List<OrderRecord>) results.values;
			setItems(items);
		}
	}

	@Override
	public int getItemCount() {
		return (null != items ? items.size() : 0);
	}

	@Override
	public void onBindViewHolder(ChemistViewHolder holder, int position) {
		// Done first, because recycled holders must have a margin left over from an earlier last
		// row cleared.
		applyBottomMargin(position, holder);
		final OrderRecord item = items.get(position);
		holder.binding.setItem(item);
		holder.binding.setFlag(mode == 3);
		holder.binding.executePendingBindings();
		if(item == null) {
			return;
		}
		// Captured when the row is bound, so a later setMode call affects row taps only after the
		// rows are bound again.
		boolean selectMode = mode == 4;
		holder.binding.mConfirmButton.setOnClickListener(v -> onSelectClicked(item, v));
		holder.binding.mCancelButton.setOnClickListener(v -> onDeselectClicked(item, v));
		// load image
		Picasso.get()
				.load(CommonUtils.buildImageUrl(item.getSuffix()))
				.placeholder(R.drawable.ic_chemist)
				.error(R.drawable.ic_chemist)
				.transform(new CircleTransform())
				.into(holder.binding.mIconView);
		// The click handler gets the selectMode captured at bind time, but it reads mode and the
		// order flags when the tap happens.
		holder.itemView.setOnClickListener(v -> onItemClicked(selectMode, item, v));
	}

	@Override
	public ChemistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		DialogActionBinding itemBinding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), R.layout.chemist_list_item,
				parent, false);
		return new ChemistViewHolder(itemBinding);
	}

	public void setActionListener(ChemistActionListener actionListener) {
		this.actionListener = actionListener;
	}

	/**
	 * Does nothing when no action listener has been set.
	 */
	private void dispatchAction(OrderRecord item, boolean isAction) {
		if(actionListener != null) {
			actionListener.onAction(item, isAction);
		}
	}

	private void onSelectClicked(OrderRecord item, View view) {
		dispatchAction(item, true);
	}

	private void onDeselectClicked(OrderRecord item, View view) {
		dispatchAction(item, false);
	}

	/**
	 * Navigation needs the nav host view inside an Activity, so taps do nothing when the adapter
	 * was built with some other Context.
	 */
	private void onItemClicked(boolean selectMode, OrderRecord item, View view) {
		if (!(context instanceof Activity)) {
			return;
		}
		if (selectMode) {
			if (clickListener != null) {
				clickListener.onChemistSelected(item);
			}
		} else {
			Bundle dialogBundle = new Bundle();
			// The record's getCount() value is what gets sent under "CHEMIST_ID".
			dialogBundle.putLong("CHEMIST_ID", item.getCount());
			// salesReturnMode is checked before alphaOrderMode, and alphaOrderMode before
			// dmsOrderMode. For example, if both salesReturn and alpha are true, TYPE is 3 and the
			// sales return screen opens.
			if (mode == 1) {
				int destination = 0;
				if(salesReturnMode){
					dialogBundle.putInt("TYPE", 3);
					destination = R.id.dest_manage_sales_return;
				} else {
					dialogBundle.putInt("TYPE", 4);
					if(alphaOrderMode) {
						destination = R.id.dest_alpha_order_add;
					} else if (dmsOrderMode) {
						destination = R.id.dest_dms_order_manage;
					} else {
						destination = R.id.dest_order_manage;
					}
				}
				Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
						.navigate(destination, dialogBundle);
			} else {
				boolean isWaitingForApproval = mode == 3;
				dialogBundle.putBoolean("IS_FROM_WAITING_FOR_APPROVAL", isWaitingForApproval);
				NavController controller = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
				controller.navigate(R.id.dest_chemist_details, dialogBundle);
			}
		}
	}

	/**
	 * The displayed list is set to the same list that was passed in, so until a filter runs, items
	 * and allItems can be the same object.
	 */
	public void setAllItems(List<OrderRecord> items) {
		this.allItems = items;
		if(this.allItems == null) {
			this.allItems = new ArrayList<>();
		}
		setItems(items);
	}

	public void setSalesReturnMode(boolean salesReturnMode) {
		this.salesReturnMode = salesReturnMode;
	}

	public void setAlphaOrderMode(boolean alphaOrderMode) {
		this.alphaOrderMode = alphaOrderMode;
	}

	public void setDmsOrderMode(boolean dmsOrderMode) {
		this.dmsOrderMode = dmsOrderMode;
	}

	public void setClickListener(ChemistListDialogFragment.ChemistSelectListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public Filter getFilter() {
		if(filter == null) {
			filter = new ChemistFilter();
		}
		return filter;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	private void applyBottomMargin(int position, ChemistViewHolder holder) {
		// Only the final position gets the extra bottom space from the dimension resource; every
		// other row is reset to 0.
		boolean isLastItem = (items.size() - 1) == position;
		RecyclerView.LayoutParams params =
				(RecyclerView.LayoutParams)
						holder.binding.mRightLayout.getLayoutParams();
		if(isLastItem) {
			params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
		} else {
			params.bottomMargin = 0;
		}
		holder.binding.mRightLayout.setLayoutParams(params);
	}
	private void setItems(List<OrderRecord> items) {
		this.items = items;
		if(this.items == null) {
			this.items = new ArrayList<>();
		}
		notifyDataSetChanged();
	}
	
	public static class ChemistViewHolder extends RecyclerView.ViewHolder {
		DialogActionBinding binding;
		public ChemistViewHolder(DialogActionBinding itemBinding) {
			super(itemBinding.getRoot());
			this.binding = itemBinding;
		}
	}
	
	/**
	 * onAction receives true from the confirm button and false from the cancel button.
	 */
	public interface ChemistActionListener {
		public void onAction(OrderRecord chemist, boolean isDel);
	}
}
