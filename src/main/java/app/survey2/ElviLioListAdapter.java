package app.survey2;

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

import app.databinding.ElviLioBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.ElviLioDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows survey respondents and filters them by survey name, creator name or code, and creation
 * time. items is what is displayed; allItems is the unfiltered source that every filter pass
 * starts from.
 */
public class ElviLioListAdapter
	extends RecyclerView.Adapter<ElviLioListAdapter.ElviLioViewHolder>
	implements Filterable {

	private List<ElviLioDTO> items = new ArrayList<>();
	private List<ElviLioDTO> allItems = new ArrayList<ElviLioDTO>();
	private ElviLioFilter filter;
	private Context context;

	public ElviLioListAdapter(Context context) {
		super();
		this.context = context;
	}

	public class ElviLioViewHolder extends RecyclerView.ViewHolder {
		ElviLioBinding binding;

		public ElviLioViewHolder(ElviLioBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	/**
	 * Navigation needs the activity's nav host, so a non-Activity context makes the click do
	 * nothing. The FROM_ANSWER_LIST flag is set only here, not by the survey list that opens the
	 * same destination.
	 */
	private void openDetail(ElviLioDTO dto, View itemView) {
		if (context instanceof Activity) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("FROM_ANSWER_LIST", true);
			bundle.putSerializable("survey", dto);
			Navigation
				.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
				.navigate(R.id.dest_exam_details, bundle);
		}
	}

	/**
	 * Null becomes an empty list so getItemCount never dereferences null.
	 */
	private void setItems(List<ElviLioDTO> items) {
		this.items = items;
		if (this.items == null) {
			this.items = new ArrayList<ElviLioDTO>();
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ElviLioViewHolder holder, int position) {
		final ElviLioDTO dto = items.get(position);
		holder.binding.setRespondent(dto);
		holder.binding.executePendingBindings();
		// Set on every bind because holders are recycled; the listener must capture this
		// position's dto.
		holder.itemView.setOnClickListener(
			v -> {
				openDetail(dto, v);
			}
		);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new ElviLioFilter();
		}
		return filter;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public ElviLioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ElviLioBinding respondentBinding = DataBindingUtil
			.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.exam_answer_list_item,
				parent,
				false
			);
		return new ElviLioViewHolder(respondentBinding);
	}

	/**
	 * A null source becomes an empty list, and the source is also shown directly until a filter
	 * runs.
	 */
	public void setSourceItems(List<ElviLioDTO> allItems) {
		this.allItems = allItems;
		if (this.allItems == null) {
			this.allItems = new ArrayList<ElviLioDTO>();
		}
		this.setItems(allItems);
	}

	public class ElviLioFilter extends Filter {

		private boolean matches(ElviLioDTO item, String text) {
			if (item == null) {
				return false;
			}
			if (item.getSurvey() != null) {
				if (CommonUtils.containsText(item.getSurvey().getName(), text)) {
					return true;
				}
			}
			if (item.getCreatedBy() != null) {
				if (CommonUtils.containsText(item.getCreatedBy().getName(), text)) {
					return true;
				}
				if (CommonUtils.containsText(item.getCreatedBy().getCode(), text)) {
					return true;
				}
			}
			// Both the raw createdAt string and its 12-hour formatted form are checked, so either
			// spelling the user types is found.
			if (CommonUtils.containsText(item.getCreatedAt(), text)) {
				return true;
			}
			if (
				CommonUtils.containsText(
					DateUtils.formatDateTime12Parsed(item.getCreatedAt()),
					text
				)
			) {
				return true;
			}
			return false;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// Runs on the filter's worker thread. A null or empty constraint shows the source list
			// itself, not a copy.
			if (constraint != null && constraint.length() != 0) {
				List<ElviLioDTO> filteredList = new ArrayList<>();
				String text = constraint.toString();
				for (ElviLioDTO item : allItems) {
					if (matches(item, text)) {
						filteredList.add(item);
					}
				}
				results.values = filteredList;
				results.count = filteredList.size();
			} else {
				results.values = allItems;
				results.count = allItems.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
			// Runs on the main thread, so the notify inside setItems is allowed here.
			setItems((List<ElviLioDTO>) filterResults.values);
		}
	}
}
