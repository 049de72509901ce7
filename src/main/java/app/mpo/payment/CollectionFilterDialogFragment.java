/*
 * Bottom sheet where the user builds a payment-collection filter (date range, MPO, market,
 * approval status) and returns it to its parent fragment. On activity creation it gets its own
 * CollectionFilterViewModel and the parent-scoped SharedFilterViewModel, seeds the working filter
 * with a copy of the last applied one, and reads the MPO list from its arguments. It then wires
 * the buttons, the embedded market fragment and the approval spinner. Each picker writes straight
 * into the PaymentFilterModel held by the view model, creating one first when none exists. Only
 * Apply publishes that model to the shared view model and signals the parent; Cancel just
 * dismisses.
 */
package app.mpo.payment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MonthlyAllowanceBaseBinding;
import app.enums.ApprovalStatus;
import app.model.CustomerProfile;
import app.model.ShipmentRecord;
import app.model3.EntityRef;
import app.picker.MultiSelectDialogFragment;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CollectionFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onAttach; used for the spinner adapter and the date picker dialog.
     */
    private Context context;
    private CollectionFilterViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    /**
     * Inflated in onCreateView, so it already exists when onActivityCreated uses it.
     */
    private MonthlyAllowanceBaseBinding binding;

    public CollectionFilterDialogFragment() {
        super();
    }

    /**
     * The list is stored under "MPO_LIST", the key readArguments reads back.
     */
    public static CollectionFilterDialogFragment newInstance(ArrayList<EntityRef> mpos) {
        CollectionFilterDialogFragment fragment = new CollectionFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MPO_LIST", mpos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Positions in the label list index straight into getApproveOptions, so both lists must keep
     * the same order.
     */
    private void setupApproveSpinner() {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                        context,
                        android.R.layout.simple_spinner_dropdown_item,
                        viewModel.getApproveLabels());
        binding.headerLayout.spinner.setAdapter(adapter);

        PaymentFilterModel filter = viewModel.getFilterState().getValue();
        // With no stored approval value the spinner keeps its default position, which is 0.
        if (filter != null && filter.getApproveFilter() != null) {
            int pos =
                    UiHelper.findPositionOrZero(
                            viewModel.getApproveLabels(), filter.getApproveFilter());
            binding.headerLayout.spinner.setSelection(pos);
        }

        // Android spinners also report their initial selection, so this runs once without user
        // action and writes the shown option into the filter, creating a filter if needed.
        binding.headerLayout.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (viewModel.getFilterState().getValue() == null) {
                            viewModel.setFilterState(new PaymentFilterModel());
                        }
                        PaymentFilterModel filter = viewModel.getFilterState().getValue();
                        ApprovalStatus status = viewModel.getApproveOptions().get(position);
                        // Stores the enum name, not the display label; toRequest later copies this
                        // string unchanged into the request.
                        filter.setApproveFilter(status.name());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * The market fragment starts from the filter's current market, or null if there is no filter
     * yet.
     */
    private void showMarketFragment() {
        PaymentFilterModel filter = viewModel.getFilterState().getValue();
        ShipmentRecord market = filter != null ? filter.getMarket() : null;

        MarketLevelFragment fragment =
                MarketLevelFragment.newInstanceForMarket(market);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();

        // Every pick in the embedded fragment is routed to onMarketSelected.
        fragment.setSelectionListener(
                this::onMarketSelected
        );
    }

    private void onMarketSelected(ShipmentRecord market) {
        if (viewModel.getFilterState().getValue() == null) {
            viewModel.setFilterState(new PaymentFilterModel());
        }
        viewModel.getFilterState().getValue().setMarket(market);
    }

    /**
     * The callback does nothing, so observing only keeps the markets LiveData active while the
     * view lives.
     */
    private void observeMarkets() {
        observeData(viewModel.getMarkets());
    }

    private void observeData(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(getViewLifecycleOwner(), CollectionFilterDialogFragment::onMarketsChanged);
    }

    private static void onMarketsChanged(List<CustomerProfile> list) {
        // no-op
    }

    private void openMpoSelection() {
        PaymentFilterModel filter = viewModel.getFilterState().getValue();
        // A new model created here is stored in the view model only when an MPO is picked and no
        // filter exists by then.
        if (filter == null) {
            filter = new PaymentFilterModel();
        }
        PaymentFilterModel state = filter;

        // "product" becomes the dialog's fragment tag; true asks for single selection, and null
        // means nothing starts preselected.
        showSelectionDialog("product",
                true,
                viewModel.getSelectedMpos(),
                null, (value, position) -> {
                    // An empty result leaves the filter unchanged; with several results only the
                    // first is used.
                    if (CommonUtils.isNotEmpty(value)) {
                        if (viewModel.getFilterState().getValue() == null) {
                            viewModel.setFilterState(state);
                        }
                        viewModel.getFilterState().getValue().setMpo(viewModel.toMpoListDto(value.get(0)));
                    }
                });
    }

    /**
     * The title is used only as the fragment tag passed to show.
     */
    private void showSelectionDialog(String title,
                                     boolean single,
                                     List<EntityRef> list,
                                     List<EntityRef> selected,
                                     MultiSelectDialogFragment.OnResultListener onResultListener) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment fragment =
                MultiSelectDialogFragment.newInstance(list, selected, single);
        fragment.show(transaction, title);
        // The listener is attached after show, which commits its transaction asynchronously, so
        // the dialog's results still reach it.
        fragment.setOnResultListener(onResultListener);
    }

    /**
     * Without a filter there is nothing to clear, so the call does nothing.
     */
    private void clearMpo() {
        PaymentFilterModel filter = viewModel.getFilterState().getValue();
        if (filter != null) {
            filter.setMpo(null);
        }
    }

    /**
     * The view id picks the target field; an id matching neither date view still creates a filter
     * but stores no date.
     */
    private void showDatePicker(int id, Calendar defaultDate) {
        DatePickerDialog.OnDateSetListener listener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Only year, month and day are overwritten, so the current time of day
                        // stays in the stored Calendar.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        // DatePicker months start at 0 like Calendar.MONTH, so picking March
                        // passes 2 straight through.
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        if (viewModel.getFilterState().getValue() == null) {
                            viewModel.setFilterState(new PaymentFilterModel());
                        }
                        if (id == binding.filterLayout.fromDate.getId()) {
                            viewModel.getFilterState().getValue().setFromDate(calendar);
                        } else if (id == binding.filterLayout.toDate.getId()) {
                            viewModel.getFilterState().getValue().setToDate(calendar);
                        }
                    }
                };
        // With no stored date the picker opens on today.
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance();
        }
        DatePickerDialog dialog =
                new DatePickerDialog(
                        context,
                        listener,
                        defaultDate.get(Calendar.YEAR),
                        defaultDate.get(Calendar.MONTH),
                        defaultDate.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Reads the date already stored for the clicked field so the picker opens on it instead of on
     * today.
     */
    private void resolveDateForField(int id) {
        Calendar current = null;
        if (viewModel.getFilterState().getValue() != null) {
            if (id == binding.filterLayout.fromDate.getId()) {
                current = viewModel.getFilterState().getValue().getFromDate();
            } else if (id == binding.filterLayout.toDate.getId()) {
                current = viewModel.getFilterState().getValue().getToDate();
            }
        }
        showDatePicker(id, current);
    }

    /**
     * Non-EntityRef items are dropped, and a non-list argument gives an empty selection; with no
     * arguments at all, getSelectedMpos later returns a fresh empty list.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("MPO_LIST");
            List<EntityRef> selectedMpos = new ArrayList<>();
            if (serializable instanceof List<?>) {
                for (Object item : (List<?>) serializable) {
                    if (item instanceof EntityRef) {
                        selectedMpos.add((EntityRef) item);
                    }
                }
            }
            viewModel.setSelectedMpos(selectedMpos);
        }
    }

    private void bindListeners() {
        binding.summaryLayout.cancelButton.setOnClickListener(this::onCloseClick);
        binding.summaryLayout.applyButton.setOnClickListener(this::onApplyClick);
        binding.filterLayout.fromDate.setOnClickListener(this::onFromDateClick);
        binding.filterLayout.toDate.setOnClickListener(this::onToDateClick);
        // The first image opens the MPO picker and the second clears the chosen MPO.
        binding.ivImageOne.setOnClickListener(this::onMpoClick);
        binding.ivImageTwo.setOnClickListener(this::onClearMpoClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onFromDateClick(View view) {
        resolveDateForField(view.getId());
    }

    private void onToDateClick(View view) {
        resolveDateForField(view.getId());
    }

    private void onMpoClick(View view) {
        openMpoSelection();
    }

    private void onApplyClick(View view) {
        // Hand the filter to the parent fragment's shared view model.
        sharedViewModel.setFilter(viewModel.getFilterState().getValue());
        // Posted asynchronously, so the parent's observer sees true after this dismiss call has
        // already run.
        sharedViewModel.postApplyResult(true);
        dismiss();
    }

    private void onClearMpoClick(View view) {
        clearMpo();
    }

    /**
     * Order matters: the view model must exist before arguments are read, and the prefill must run
     * before showMarketFragment and setupApproveSpinner so both start from the applied market and
     * status.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CollectionFilterViewModel.class);
        binding.setViewModel(viewModel);

        // Scoped to the parent fragment so parent and dialog share one instance;
        // requireParentFragment throws if this dialog is not shown as a child fragment.
        sharedViewModel = new ViewModelProvider(requireParentFragment()).get(SharedFilterViewModel.class);
        // Prefill from shared filter (previous applied state)
        if (savedInstanceState == null || viewModel.getFilterState().getValue() == null) {
            viewModel.setFilterState(PaymentFilterModel.copy(sharedViewModel.getFilter()));
        }
        readArguments();
        bindListeners();
        observeMarkets();
        showMarketFragment();
        setupApproveSpinner();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.mpo_wise_payment_collection_list_filter_dialog_fragment,
                        container,
                        false);
        // Lets the layout's data bindings follow the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
