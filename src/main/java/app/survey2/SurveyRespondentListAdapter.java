/*
 * A RecyclerView adapter that shows survey answers (respondents) through data binding and filters
 * them by several text fields. The filter searches the full list in allItems and publishes the
 * matches into items, which is the list on screen. A tap on a row navigates to the exam details
 * destination. The Bundle carries the respondent under "survey" plus a FROM_ANSWER_LIST flag set
 * to true; navigation happens only when the context is an Activity.
 */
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

import app.databinding.SurveyRespondentBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyRespondentListAdapter
	extends RecyclerView.Adapter<SurveyRespondentListAdapter.SurveyRespondentViewHolder>
	implements Filterable {

	/**
	 * The rendered list; it is replaced by setItems after each filter pass or new source.
	 */
	private List<SurveyRespondentDTO> items = new ArrayList<>();
	/**
	 * The full source that the filter scans on every query.
	 */
	private List<SurveyRespondentDTO> allItems = new ArrayList<SurveyRespondentDTO>();
	private SurveyRespondentFilter filter;
	private Context context;

	public SurveyRespondentListAdapter(Context context) {
		super();
		this.context = context;
	}

	public class SurveyRespondentViewHolder extends RecyclerView.ViewHolder {
		SurveyRespondentBinding binding;

		public SurveyRespondentViewHolder(SurveyRespondentBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	private void openDetail(SurveyRespondentDTO dto, View itemView) {
		if (context instanceof Activity) {
			Bundle bundle = new Bundle();
			// The flag tells the details destination that it was reached from this answer list;
			// the survey list adapter passes no such flag.
			bundle.putBoolean("FROM_ANSWER_LIST", true);
			bundle.putSerializable("survey", dto);
			Navigation
				.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
				.navigate(R.id.dest_exam_details, bundle);
		}
	}

	private void setItems(List<SurveyRespondentDTO> items) {
		this.items = items;
		// A null list becomes empty, so getItemCount stays valid.
		if (this.items == null) {
			this.items = new ArrayList<SurveyRespondentDTO>();
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(SurveyRespondentViewHolder holder, int position) {
		final SurveyRespondentDTO dto = items.get(position);
		holder.binding.setRespondent(dto);
		holder.binding.executePendingBindings();
		// The listener is reset on each bind, so a recycled row opens its current respondent.
		holder.itemView.setOnClickListener(
			v -> {
				openDetail(dto, v);
			}
		);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new SurveyRespondentFilter();
		}
		return filter;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public SurveyRespondentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SurveyRespondentBinding respondentBinding = DataBindingUtil
			.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.exam_answer_list_item,
				parent,
				false
			);
		return new SurveyRespondentViewHolder(respondentBinding);
	}

	public void setSourceItems(List<SurveyRespondentDTO> allItems) {
		// A null source becomes an empty list. setItems receives the original argument, which it
		// also turns into an empty list when null.
		this.allItems = allItems;
		if (this.allItems == null) {
			this.allItems = new ArrayList<SurveyRespondentDTO>();
		}
		// Shows the full new source and discards any previous filter result.
		this.setItems(allItems);
	}

	public class SurveyRespondentFilter extends Filter {

		/**
		 * A row matches if any of five texts matches: the survey name, the creator's name, the
		 * creator's code, the raw createdAt value, or createdAt reformatted by
		 * DateUtils.formatDateTime12Parsed. The reformatted check lets a query typed in the
		 * displayed 12-hour form match even when it does not appear in the raw value. Null survey
		 * or creator objects are skipped rather than dereferenced.
		 */
		private boolean matches(SurveyRespondentDTO item, String text) {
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
			// A null or empty query restores the full list; otherwise only rows that pass matches
			// are kept, in source order.
			if (constraint != null && constraint.length() != 0) {
				List<SurveyRespondentDTO> filteredList = new ArrayList<>();
				String text = constraint.toString();
				for (SurveyRespondentDTO item : allItems) {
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
			// Runs on the main thread after filtering, so updating items and notifying the adapter
			// here is valid.
			setItems((List<SurveyRespondentDTO>) filterResults.values);
		}
	}
}
