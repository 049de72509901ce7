/*
 * Shows a searchable list of customer profiles narrowed to those whose comma-separated country
 * field contains one of the ids given to newInstance, and returns the user's ticked profiles
 * through a listener. onActivityCreated reads the ids from the arguments, builds the adapter
 * around the shared selectedItems list, then observes the view model. Each new item list passes
 * through filterByIds into the view model's filtered list, whose observer updates the count text
 * and the adapter. Callers should call setData before the view is set up, so the adapter edits the
 * same list that confirm hands back.
 */
package com.dalveno.generic.ui.rxSurvey;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import app.model.CustomerProfile;

import app.filter.LookupViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.ChipSearchListBinding;

import app.tourplan.v3.UserWithRoleAdapter;

import app.model3.SelectionState;

public class AccompanyDialog extends DialogFragment {

    private ChipSearchListBinding binding;
    private Context context;
    private LookupViewModel viewModel;
    private UserWithRoleAdapter adapter;
    /**
     * Shared with the adapter and selectionListener and passed to the callback on confirm; comes
     * from setData, or is created empty in onActivityCreated.
     */
    private List<CustomerProfile> selectedItems;
    /**
     * Ids that a profile's country field must contain at least one of; readArguments leaves it
     * non-null.
     */
    private Set<Long> selectedIds;
    private AccompanyConfirmListener callback;


    public interface AccompanyConfirmListener {
        void onConfirmed(List<CustomerProfile> selectedItems);
    }

    /**
     * The ids travel inside a serialized SelectionState in the arguments, so they are restored if
     * the fragment is recreated.
     */
    public static AccompanyDialog newInstance(Set<Long> selectedIds) {
        AccompanyDialog dialog = new AccompanyDialog();
        Bundle args = new Bundle();
        SelectionState state = new SelectionState();
        state.setSelectedIds(selectedIds);
        args.putSerializable("FRAGMENT_DATA_HOLDER", state);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_accompany_with_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window features must be requested before the dialog's content is set, so this is
                // done while the view is still being created.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(LookupViewModel.class);
        binding.setFilter(viewModel);

        // Keeps a list given through setData; otherwise creates one so the adapter and listener
        // always have a list to edit.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        // Initialize SearchView
        binding.searchView.onActionViewExpanded();
        // The field is shown open but is not left holding focus.
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    // Only a submit filters the adapter; typing alone does not.
                    adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text refilters with an empty query, which restores the unfiltered
                // list.
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });

        // readArguments must run before any filterByIds call, which reads selectedIds; setupList
        // creates the adapter that updateCount fills.
        readArguments();
        setupList();
        observeData();
        setupClickListeners();
    }

    private void observeData() {
        observeItems(viewModel.getItems());
        observeCount(viewModel.getFilteredItems());
    }

    private void observeItems(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::filterByIds);
    }

    private void observeCount(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::updateCount);
    }

    private void updateCount(List<CustomerProfile> filteredItems) {
        if (filteredItems != null) {
            int count = filteredItems.size();
            // The filtered count is formatted into the emptyText view through a string resource.
            binding.emptyText.setText(UiHelper.formatResource(context, R.string.tour_plan_user_tv, count));
        }

        if (adapter != null) {
            // Hands the filtered list to the adapter as its full data set, so search filtering
            // works only within the id-matched profiles.
            adapter.setAllItems(filteredItems);
        }
    }

    private void filterByIds(List<CustomerProfile> allItems) {
        List<CustomerProfile> filtered = new ArrayList<>();

        // With no items or no selected ids, nothing matches and an empty list is posted. Example:
        // country "12, 7,x" with ids {7}: 12 misses, " 7" trims to 7 and matches, so the profile
        // is kept; "x" would have been skipped.
        if (CommonUtils.isNotEmptyList(allItems) && !selectedIds.isEmpty()) {
            for (CustomerProfile p : allItems) {
                if (p == null) continue;

                boolean valid = false;

                if (CommonUtils.hasText(p.getCountry())) {
                    // Each comma-separated part is trimmed and parsed as a Long; a blank or
                    // non-numeric part is skipped.
                    String[] ids = p.getCountry().split(",");

                    for (String id : ids) {
                        Long parsedId;
                        try {
                            parsedId = Long.parseLong(id.trim());
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        if (selectedIds.contains(parsedId)) {
                            valid = true;
                            break;
                        }
                    }
                }
                if (valid) {
                    filtered.add(p);
                }
            }
        }
        // Always posts, even an empty list, so the count and list follow every change of the
        // source items.
        viewModel.setFilteredItems(filtered);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            SelectionState state = (SelectionState) args.getSerializable("FRAGMENT_DATA_HOLDER");
            if (state != null) {
                selectedIds = state.getSelectedIds();
            }
        }
        // Fallback to avoid NPE
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
        }
    }

    private void setupList() {
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same list reference that selectionListener edits, so its check
        // marks reflect the current selection.
        adapter = new UserWithRoleAdapter(context, selectionListener, selectedItems);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps selectedItems in step with the row checkboxes, matching profiles by account id so each
     * account appears at most once.
     */
    private UserWithRoleAdapter.UserCheckListener selectionListener = new UserWithRoleAdapter.UserCheckListener() {

        // Linear scan returning the position of the first profile with the same account id, or -1
        // for a null item or no match.
        private int indexOfUser(CustomerProfile item) {
            if (item == null || selectedItems == null) return -1;

            for (int i = 0; i < selectedItems.size(); i++) {
                CustomerProfile profile = selectedItems.get(i);
                if (profile == null) continue;

                if (CommonUtils.isSameId(profile.getAccountId(), item.getAccountId())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void onCheckedChange(CustomerProfile item, Boolean isChecked) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }

            int index = indexOfUser(item);

            // Checking adds only a profile that is absent; unchecking removes the matching entry
            // if one is present.
            if (isChecked) {
                if (index == -1) {
                    selectedItems.add(item);
                }
            } else {
                if (index != -1) {
                    CustomerProfile found = selectedItems.get(index);
                    selectedItems.remove(index);
                }
            }
        }
    };

    protected void setupClickListeners() {
        // allChip closes without reporting; activeChip confirms the selection.
        binding.allChip.setOnClickListener(this::onCancelClicked);
        binding.activeChip.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(View v) {
        // Without a callback, confirm neither reports nor closes the dialog.
        if (callback != null) {
            callback.onConfirmed(selectedItems);
            dismiss();
        }
    }

    public void setData(List<CustomerProfile> selectedItems, AccompanyConfirmListener callback) {
        // Stores the list reference itself, so ticks made in the dialog change the caller's list.
        this.selectedItems = selectedItems;
        this.callback = callback;
    }
}
