/*
 * A RecyclerView adapter that shows surveys through data binding and filters them by name.
 * allItems holds the full source list and items holds the list on screen. getFilter's filter scans
 * allItems on a worker thread and publishes the matches into items. A tap on a row opens the exam
 * details destination, passing the survey in a Bundle, but only when the adapter's context is an
 * Activity.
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

import app.databinding.AbstractSurveyBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyListAdapter
	extends RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder>
	implements Filterable {

	/**
	 * The list that is rendered; getItemCount and onBindViewHolder read only this list.
	 */
	private List<SurveyDTO> items = new ArrayList<>();
	/**
	 * The unfiltered source that every filter pass searches, so results do not narrow with each
	 * new query.
	 */
	private List<SurveyDTO> allItems = new ArrayList<>();
	private Context context;
	private SurveyFilter filter;

	public SurveyListAdapter(Context context) {
		super();
		this.context = context;
	}

	public static class SurveyViewHolder extends RecyclerView.ViewHolder {
		AbstractSurveyBinding binding;

		public SurveyViewHolder(AbstractSurveyBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	private void openDetail(SurveyDTO dto, View itemView) {
		// With a non-Activity context, such as an application context, a tap does nothing.
		if (context instanceof Activity) {
			Bundle bundle = new Bundle();
			// The whole DTO is serialized under the key "survey" for the destination to read.
			bundle.putSerializable("survey", dto);
			Navigation
				.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
				.navigate(R.id.dest_exam_details, bundle);
		}
	}

	private void setItems(List<SurveyDTO> items) {
		this.items = items;
		// Null becomes an empty list so that getItemCount never dereferences null.
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(SurveyViewHolder holder, int position) {
		final SurveyDTO dto = items.get(position);
		holder.binding.setSurvey(dto);
		holder.binding.executePendingBindings();
		// The listener is replaced on every bind, so a recycled view always opens the DTO it
		// currently shows.
		holder.itemView.setOnClickListener(
			v -> {
				openDetail(dto, v);
			}
		);
	}

	@Override
	public Filter getFilter() {
		// Created lazily on the first call and reused afterwards.
		if (filter == null) {
			filter = new SurveyFilter();
		}
		return filter;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final AbstractSurveyBinding survveyBinding = DataBindingUtil
			.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.exam_list_item,
				parent,
				false
			);
		return new SurveyViewHolder(survveyBinding);
	}

	public void setSourceItems(List<SurveyDTO> items) {
		this.allItems = items;
		if (this.allItems == null) {
			this.allItems = new ArrayList<>();
		}
		// Shows the whole new source and drops any active filter; for a non-null argument, items
		// and allItems are the same list object.
		this.setItems(items);
	}

	public class SurveyFilter extends Filter {

		private boolean matches(SurveyDTO item, String text) {
			if (item == null) {
				return false;
			}
			// Only the survey name is matched; matching follows CommonUtils.containsText.
			if (CommonUtils.containsText(item.getName(), text)) {
				return true;
			}
			return false;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or empty query shows everything; for example, clearing the search box
			// restores all of allItems.
			if (constraint != null && constraint.length() != 0) {
				final List<SurveyDTO> filteredList = new ArrayList<>();
				String text = constraint.toString();
				for (SurveyDTO item : allItems) {
					if (matches(item, text)) {
						filteredList.add(item);
					}
				}
				results.values = filteredList;
				results.count = filteredList.size();
			} else {
				// The source list itself is published, so after an empty query items and allItems
				// share one instance.
				results.values = allItems;
				results.count = allItems.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
			// Filter calls this on the main thread after performFiltering finishes on a worker
			// thread, so changing items and notifying here is safe for the RecyclerView.
			setItems((List<SurveyDTO>) filterResults.values);
		}
	}
}
