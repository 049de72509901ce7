/*
 * Bottom sheet where the user edits a claim list filter before applying it. On creation it copies
 * the filter held by the parent fragment's shared view model into its own filter view model. It
 * then wires date pickers, a role spinner fed by role LiveData, a single-choice user picker and a
 * child market fragment, each writing into that working filter. Apply hands the working filter to
 * the shared view model and posts the applied flag, while cancel only dismisses and leaves the
 * parent's filter untouched. The working filter may be null, so every writer first creates an
 * empty one.
 */
package app.daclaim.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;
import app.model.CustomerProfile;
import app.model.VisitNote;

import app.mapper.UserMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.ItemHeaderBinding;
import app.model3.EntityRef;
import app.picker.MultiSelectDialogFragment;

public class DaClaimFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Inflated in onCreateView, which runs before onActivityCreated, so the listeners and
     * observers set up there can use it.
     */
    private ItemHeaderBinding binding;
    private DaClaimFilterViewModel filterViewModel;
    private DaClaimSharedViewModel parentViewModel;
    /**
     * Set in onAttach; used for the spinner adapter and the date picker dialog.
     */
    private Context context;

    public static DaClaimFilterDialogFragment newInstance() {
        return new DaClaimFilterDialogFragment();
    }

    /**
     * Opens the market picker preselected with the working filter's market, or with none when no
     * filter exists yet.
     */
    private void showMarketFragment() {
        DaClaimFilter current = filterViewModel.getFilterState().getValue();
        ShipmentRecord market = current != null ? current.getMarket() : null;
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(market);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // commit only schedules the transaction, so the listener is set on the fragment object
        // before the fragment is attached.
        fragment.setSelectionListener(this::onMarketSelected);
    }

    private void onMarketSelected(ShipmentRecord selectedMarket) {
        // The filter state is null when the parent had no filter, because copy returns null for
        // null; an empty filter is created so the selection has somewhere to go.
        if (filterViewModel.getFilterState().getValue() == null) {
            filterViewModel.setFilterState(new DaClaimFilter());
        }
        DaClaimFilter value = filterViewModel.getFilterState().getValue();
        value.setMarket(selectedMarket);
    }

    /**
     * Builds the role spinner from the loaded roles, with an "All" entry first, and restores the
     * working filter's role. It runs again each time the role LiveData emits.
     */
    private void setupRoleSpinner(List<VisitNote> roles) {
        if (roles == null) {
            roles = new ArrayList<>();
        }
        // a null entry at the top stands for "All"
        if (roles.isEmpty() || roles.get(0) != null) {
            // The null is inserted into the given list itself, and only when the first entry is
            // not already null. For example, [A, B] becomes [null, A, B], and a second pass over
            // the same list leaves it unchanged.
            roles.add(0, null);
        }
        // idList and displayText stay index-aligned with roles, so a spinner position maps to the
        // same index in all three.
        List<Long> idList = new ArrayList<>();
        List<String> displayText = new ArrayList<>();
        for (VisitNote item : roles) {
            String displayItem;
            if (item == null) {
                idList.add(null);
                displayItem = getResources().getString(R.string.all);
            } else {
                idList.add(item.getCustomerId());
                displayItem = UiHelper.textOrDummy(context, item.getNotes());
            }
            displayText.add(displayItem);
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayText);
        binding.actionInclude.spinner.setAdapter(spinnerAdapter);
        DaClaimFilter filter = filterViewModel.getFilterState().getValue();
        // Defaults to position 0, the All entry, when there is no filter or no role. Otherwise the
        // position comes from matching the role's customer id in idList.
        int selection = 0;
        if (filter != null) {
            VisitNote role = filter.getRole();
            if (role != null) {
                selection = UiHelper.findPosition(idList, role.getCustomerId());
            }
        }
        binding.actionInclude.spinner.setSelection(selection);
        // A final copy is needed for the anonymous listener because roles is reassigned above.
        final List<VisitNote> roleItems = roles;
        binding.actionInclude.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (filterViewModel.getFilterState().getValue() == null) {
                    filterViewModel.setFilterState(new DaClaimFilter());
                }
                DaClaimFilter value = filterViewModel.getFilterState().getValue();
                // Position 0 holds null, so choosing All clears the role.
                value.setRole(roleItems.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // DO NOTHING
            }
        });
    }

    /**
     * Shows a MultiSelectDialogFragment as a child dialog under the given tag and routes its
     * result to resultListener.
     */
    private void showSelectionDialog(String tag, boolean singleSelection, List<EntityRef> items, List<EntityRef> selectedItems, MultiSelectDialogFragment.OnResultListener resultListener) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(items, selectedItems, singleSelection);
        dialog.show(transaction, tag);
        dialog.setOnResultListener(resultListener);
    }

    /**
     * Picks the picker's starting date: the filter's from date for the start view, its to date for
     * the end view, or null so showDatePicker falls back to today.
     */
    private void showDatePickerFor(final int viewId) {
        Calendar calendar = null;
        if (filterViewModel.getFilterState().getValue() != null) {
            if (viewId == binding.headerInclude.tvStartDate.getId()) {
                calendar = filterViewModel.getFilterState().getValue().getFromDate();
            } else if (viewId == binding.headerInclude.tvEndDate.getId()) {
                calendar = filterViewModel.getFilterState().getValue().getToDate();
            }
        }
        showDatePicker(viewId, calendar);
    }

    private void showDatePicker(final int viewId, Calendar calendar) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current instant and overwrites only year, month and day, so the
                // stored Calendar keeps the time of day at which it was picked. DatePicker's month
                // is zero-based like Calendar.MONTH, so it is stored unchanged.
                Calendar selected = Calendar.getInstance();
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (filterViewModel.getFilterState().getValue() == null) {
                    filterViewModel.setFilterState(new DaClaimFilter());
                }
                // A new Calendar is made on each pick, so the reference check in the filter setter
                // always sees a change and notifies.
                if (viewId == binding.headerInclude.tvStartDate.getId()) {
                    filterViewModel.getFilterState().getValue().setFromDate(selected);
                } else if (viewId == binding.headerInclude.tvEndDate.getId()) {
                    filterViewModel.getFilterState().getValue().setToDate(selected);
                }
            }
        };
        if (calendar == null) {
            // default to current date (if calendar is null)
            calendar = Calendar.getInstance();
        }
        new DatePickerDialog(
                context,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Opens a single-choice picker over the currently loaded users, with nothing preselected.
     */
    private void openProductDialog() {
        // get current filter
        DaClaimFilter filter = filterViewModel.getFilterState().getValue();
        // get users
        List<CustomerProfile> items = filterViewModel.getUsers().getValue();
        // A fallback filter made here is stored in the view model only when the picker returns a
        // result and no filter exists by then.
        if (filter == null) filter = new DaClaimFilter();
        DaClaimFilter finalFilter = filter;
        showSelectionDialog("product", true, UserMapper.toLookupList(items), null,
                (selectedItems, singleSelection) -> {
                    DaClaimFilter target = filterViewModel.getFilterState().getValue();
                    if (target == null) {
                        filterViewModel.setFilterState(finalFilter);
                        target = finalFilter;
                    }
                    applyUserSelection(target, selectedItems, singleSelection);
                }
        );
    }

    /**
     * Only the first selected entry becomes the user; an empty selection leaves the current user
     * unchanged.
     */
    private static void applyUserSelection(DaClaimFilter filter, List<EntityRef> selectedItems, int singleSelection) {
        if (CommonUtils.isNotEmpty(selectedItems)) {
            EntityRef selectedEntity = selectedItems.get(0);
            filter.setUser(UserMapper.toUserModel(selectedEntity));
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are registered again when onActivityCreated runs for a new view.
     */
    private void observeData() {
        // get roles
        LiveData<List<VisitNote>> roleLiveData = filterViewModel.getRoles();
        observeRoles(roleLiveData);
        // get users
        LiveData<List<CustomerProfile>> userLiveData = filterViewModel.getUsers();
        observeUsers(userLiveData);
    }

    private void observeUsers(LiveData<List<CustomerProfile>> userLiveData) {
        userLiveData.observe(getViewLifecycleOwner(),
                items -> onUserListLoaded(items)
        );
    }

    private static void onUserListLoaded(List<CustomerProfile> items) {
        // do nothing
    }

    private void observeRoles(LiveData<List<VisitNote>> roleLiveData) {
        roleLiveData.observe(getViewLifecycleOwner(),
                items -> setupRoleSpinner(items)
        );
    }

    /**
     * Clears only the user; with no filter there is nothing to clear.
     */
    private void clearUserSelection() {
        DaClaimFilter filter = filterViewModel.getFilterState().getValue();
        if (filter != null) {
            filter.setUser(null);
        }
    }

    private void bindListeners() {
        binding.footerInclude.actionIcon.setOnClickListener(this::onCancelClick);
        binding.footerInclude.actionButton.setOnClickListener(this::onApplyClick);
        binding.headerInclude.tvStartDate.setOnClickListener(this::onStartDateClick);
        binding.headerInclude.tvEndDate.setOnClickListener(this::onEndDateClick);
        binding.leftImage.setOnClickListener(this::onProductClick);
        binding.rightImage.setOnClickListener(this::onClearUserClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // The working filter itself, not a copy, becomes the parent's filter, and it may be null.
        // It is stored before applied is posted, so an observer of applied reads the new filter.
        parentViewModel.setFilter(filterViewModel.getFilterState().getValue());
        parentViewModel.setApplied(Boolean.TRUE);
        dismiss();
    }

    private void onStartDateClick(View view) {
        showDatePickerFor(view.getId());
    }

    private void onEndDateClick(View view) {
        showDatePickerFor(view.getId());
    }

    private void onProductClick(View view) {
        openProductDialog();
    }

    private void onClearUserClick(View view) {
        clearUserSelection();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // instantiate and bind view models
        filterViewModel = new ViewModelProvider(this).get(DaClaimFilterViewModel.class);
        binding.setItem(filterViewModel);
        // get parent
        parentViewModel = new ViewModelProvider(requireParentFragment()).get(DaClaimSharedViewModel.class);
        // initialize
        if (savedInstanceState == null || filterViewModel.getFilterState().getValue() == null) {
            // A copy is taken so edits made in the dialog do not change the parent's filter object
            // until Apply; the Calendars and model objects inside are still shared.
            DaClaimFilter copy = DaClaimFilter.copy(parentViewModel.getFilter());
            filterViewModel.setFilterState(copy);
        }
        // bind listeners
        bindListeners();
        // load data
        observeData();
        // show market fragment
        showMarketFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // instantiate binding
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_ordinate_da_claim_list_filter_dialog_fragment, container, false);
        // The view lifecycle owner makes LiveData bound in the layout stop updating once the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
