/*
 * Shows order summaries in a RecyclerView and filters them by text. setSourceItems replaces the
 * full list and shows it. The filter searches that full list and publishes its matches into the
 * visible list, which binding, item count and the last-row margin all read. Each row shows a user
 * label and a status text, and a tap navigates to the order details screen with the row position
 * and order id.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderListItemBinding;
import app.enums.OrderApprovalStatus;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.OrderListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> implements Filterable
{

	private Context context;
	private List<OrderListDto> visibleItems;
	private List<OrderListDto> sourceItems;
	private OrderFilter filter;

	public OrderListAdapter(Context context)
	{
		this.visibleItems = new ArrayList<>();
		this.sourceItems = new ArrayList<>();
		this.context = context;
	}

	/**
	 * Compares the status string with each approval status name in turn. A status matching none of
	 * the six names is shown with DELIVERY_REJECTED's display name.
	 */
	private String statusText(Context context, OrderListDto order)
	{
		String text;
		if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.PENDING.name()))
		{
			text = OrderApprovalStatus.PENDING.getDisplayName();
		}
		else if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.APPROVED.name()))
		{
			text = OrderApprovalStatus.APPROVED.getDisplayName();
		}
		else if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.REJECTED.name()))
		{
			text = OrderApprovalStatus.REJECTED.getDisplayName();
		}
		else if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.SENT_TO_DEPOT.name()))
		{
			text = OrderApprovalStatus.SENT_TO_DEPOT.getDisplayName();
		}
		else if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.IN_DELIVERY.name()))
		{
			text = OrderApprovalStatus.IN_DELIVERY.getDisplayName();
		}
		else if(CommonUtils.isSameText(order.getStatus(), OrderApprovalStatus.DELIVERED.name()))
		{
			text = OrderApprovalStatus.DELIVERED.getDisplayName();
		}
		else
		{
			text = OrderApprovalStatus.DELIVERY_REJECTED.getDisplayName();
		}
		return UiHelper.formatResourceWithText(context,
				R.string.common_order_status_tv,
				text);
	}

	/**
	 * A null user, or a missing name or code, falls back to textOrDummy's placeholder; the name is
	 * placed first and the code second.
	 */
	public static String userLabel(Context context, OrderListDto.UserDto user)
	{
		String name = null;
		String code = null;
		if (user != null)
		{
			name = user.getName();
			code = user.getCode();
		}
		return String.format(Locale.US,
				context.getString(R.string.name_and_code_tv), UiHelper.textOrDummy(context, name),
				UiHelper.textOrDummy(context, code));
	}

	/**
	 * Navigates only when the context is an Activity; otherwise the tap does nothing. The position
	 * is the one captured when the row was bound.
	 */
	private void openDetails(int position, OrderListDto order, View view)
	{
		if (context instanceof Activity)
		{
			Activity activity = (Activity) context;
			Bundle args = new Bundle();
			args.putInt("POSITION_KEY", position);
			args.putLong("ID", order.getId());
			Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
					.navigate(R.id.dest_dms_order_details, args);
		}
	}

	/**
	 * Only the last visible row gets the extra bottom margin. Every other row is set back to zero
	 * because a recycled holder may still carry that margin.
	 */
	private void updateBottomMargin(int position, OrderViewHolder viewHolder)
	{
		boolean isLastItem = (visibleItems.size() - 1 == position);
		int bottomMarginInPixels = 0;
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.binding.mContainer.getLayoutParams();
		if (isLastItem)
		{
			float dpValue = context.getResources().getDimension(R.dimen.margin_bottom_above_floating_add_button);
			bottomMarginInPixels = Math.round(dpValue);
		}
		((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomMarginInPixels;
		viewHolder.binding.mContainer.setLayoutParams(layoutParams);
	}

	/**
	 * A null list becomes an empty one so getItemCount never sees null, and the whole list is
	 * redrawn.
	 */
	private void setVisibleItems(List<OrderListDto> items)
	{
		this.visibleItems = items;
		if (this.visibleItems == null)
		{
			this.visibleItems = new ArrayList<>();
		}
		notifyDataSetChanged();
	}

	/**
	 * The argument itself, not the substituted field, goes to setVisibleItems, which does its own
	 * null substitution. The list kept here is the one the filter searches.
	 */
	public void setSourceItems(List<OrderListDto> items)
	{
		this.sourceItems = items;
		if (this.sourceItems == null)
		{
			this.sourceItems = new ArrayList<>();
		}
		setVisibleItems(items);
	}

	@Override
	public Filter getFilter()
	{
		// Created on first request and reused after that.
		if (filter == null)
		{
			filter = new OrderFilter();
		}
		return filter;
	}

	@Override
	public int getItemCount()
	{
		return visibleItems.size();
	}

	@Override
	public void onBindViewHolder(OrderViewHolder viewHolder, final int position)
	{
		updateBottomMargin(position, viewHolder);
		final OrderListDto order = visibleItems.get(position);
		viewHolder.binding.setOrder(order);
		viewHolder.binding.executePendingBindings();
		String user = userLabel(context, order.getUser());
		String status = statusText(context, order);
		viewHolder.binding.setStatus(status);
		viewHolder.binding.setDate(user);
		// The listener keeps the bind-time position and order, not the holder's current position.
		viewHolder.itemView.setOnClickListener(v -> openDetails(position, order, v));
	}

	@Override
	public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		OrderListItemBinding orderBinding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.dms_order_list_item,
				parent,
				false);
		return new OrderViewHolder(orderBinding);
	}

	public static class OrderViewHolder extends RecyclerView.ViewHolder
	{
		OrderListItemBinding binding;

		public OrderViewHolder(OrderListItemBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public class OrderFilter extends Filter
	{
		@Override
		protected FilterResults performFiltering(CharSequence constraint)
		{
			FilterResults results = new FilterResults();
			// A null or empty query publishes the source list itself rather than a copy, so the
			// visible and source lists then share one instance.
			if (constraint == null || constraint.length() == 0)
			{
				results.values = sourceItems;
				results.count = sourceItems.size();
				return results;
			}
			List<OrderListDto> filteredList = new ArrayList<>();
			String filterPattern = constraint.toString();
			for (OrderListDto order : sourceItems)
			{
				if (matchesOrder(order, filterPattern))
				{
					filteredList.add(order);
				}
			}
			results.values = filteredList;
			results.count = filteredList.size();
			return results;
		}

		/**
		 * Case-insensitive substring match on the chemist name, then the user's name and code,
		 * then the creation time as formatted by formatDateTime12, then the formatted net payable.
		 * The first hit returns true.
		 */
		private boolean matchesOrder(OrderListDto order, String pattern)
		{
			if (order == null) return false;

			if (order.getChemist() != null &&
					CommonUtils.containsIgnoreCase(order.getChemist().getName(), pattern))
			{
				return true;
			}

			if (order.getUser() != null)
			{
				if (CommonUtils.containsIgnoreCase(order.getUser().getName(), pattern))
				{
					return true;
				}
				if (CommonUtils.containsIgnoreCase(order.getUser().getCode(), pattern))
				{
					return true;
				}
			}

			// The date is parsed and formatted again for every order on each filter pass.
			final Calendar orderDateTime = DateUtils.parseIsoDateTimeAlt(order.getCreatedAt());
			final String date = DateUtils.formatDateTime12(orderDateTime);
			if (CommonUtils.containsIgnoreCase(date, pattern))
			{
				return true;
			}

			String netPayable = AmountFormatter.format(order.getNetPayable());
			if (CommonUtils.containsIgnoreCase(netPayable, pattern))
			{
				return true;
			}
			return false;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results)
		{
			// Filter delivers results on the UI thread, so the visible list is swapped and redrawn
			// there.
			setVisibleItems((List<OrderListDto>) results.values);
		}
	}
}
