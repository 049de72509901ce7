/*
 * Shows a bottom-sheet dialog where the user edits an invoice list filter through a status
 * spinner, a chemist spinner, a child market fragment for payment status, and from/to date
 * pickers. On a first start it copies the filter held by the parent fragment's shared view model
 * into its own filter view model, so every edit changes only that working copy. Apply hands the
 * working copy back to the shared view model and raises its apply flag; Cancel just dismisses and
 * leaves the shared filter as it was. Setup runs in onActivityCreated, which relies on onAttach
 * having stored the context and onCreateView having built the binding.
 */
package invoice.alpha;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.NavHostBinding;
import app.model.FlagRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom sheet dialog to filter the alpha invoice list
 *
 */
public class AlphaInvoiceFilterDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and used by every setup method, so none of them may run before the view
     * exists.
     */
    private NavHostBinding binding;
    private AlphaInvoiceFilterViewModel filterViewModel;
    private AlphaInvoiceSharedViewModel sharedViewModel;
    /**
     * Captured in onAttach and used for the spinner adapters, the date picker and the display
     * strings.
     */
    private Context context;


    /**
     * Creates an empty filter when none exists, then stores the status chosen in the market
     * fragment. The getValue call after setFilter relies on setFilter storing the value at once.
     * Every listener below repeats this step because the working filter is null whenever the
     * shared filter was null.
     */
    private void applyPaymentStatus(ShipmentRecord status) {
        if (filterViewModel.getFilterLive().getValue() == null)
            filterViewModel.setFilter(new InvoiceFilter());
        filterViewModel.getFilterLive().getValue().setPaymentStatus(status);
    }

    /**
     * Runs on each filter emission. searchText holds the name of the chosen status, written by the
     * status spinner listener, and it is looked up among the view model's status names to pick the
     * spinner position. Selecting that position fires the listener again, but it writes back the
     * same name, which setSearchText ignores.
     */
    private void showFilter(InvoiceFilter filter) {
        if (filter != null) {

            binding.navSecond.statusSpinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), filter.getSearchText()));
        }

    }

    private void showChemists(List<FlagRecord> chemists) {
        setupChemistSpinner(chemists);
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public AlphaInvoiceFilterDialog() {
    }

    public static AlphaInvoiceFilterDialog newInstance() {
        return new AlphaInvoiceFilterDialog();
    }

    /**
     * The adapter shows the display names, while the listener indexes getStatusList by the same
     * position. Both lists must therefore keep the same order and length.
     */
    private void setupStatusSpinner() {
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<String>(
                        context,
                        android.R.layout.simple_spinner_dropdown_item,
                        filterViewModel.getStatusDisplayNames());
        binding.navSecond.statusSpinner.setAdapter(dataAdapter);
        binding.navSecond.statusSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> adapter, View view, int position, long id) {

                        if (filterViewModel.getFilterLive().getValue() == null)
                            filterViewModel.setFilter(new InvoiceFilter());
                        filterViewModel
                                .getFilterLive()
                                .getValue()
                                .setSearchText(filterViewModel.getStatusList().get(position).name());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Rebuilds the chemist spinner whenever the chemist list is emitted. A null entry is inserted
     * at index 0 as the "all" option and is labelled with the all string resource. The check on
     * the first element stops a second null from being added when the same list arrives again. For
     * example, chemists [A, B] become [null, A, B], labelled with the all string, then A's
     * nickname, then B's nickname.
     */
    private void setupChemistSpinner(List<FlagRecord> chemists) {
        if (chemists == null) chemists = new ArrayList<>();
        if (chemists.isEmpty() || (chemists.get(0) != null)) {
            // add null in the top
            chemists.add(0, null);
        }

        List<String> chemistNames = new ArrayList<>();
        for (FlagRecord chemist : chemists) {
            chemistNames.add(
                    (chemist == null)
                            ? getResources().getString(R.string.all)
                            : UiHelper.textOrDummy(context, chemist.getNickname()));
        }
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<String>(
                        context, android.R.layout.simple_spinner_dropdown_item, chemistNames);
        binding.navFourth.chemistSpinner.setAdapter(dataAdapter);
        // The default selection is the "all" entry. A stored chemist is matched by group id
        // instead of object identity, since it may be a different instance from those in the fresh
        // list. A stored chemist without a group id leaves "all" selected.
        int selection = 0;
        InvoiceFilter filter = filterViewModel.getFilterLive().getValue();
        if (filter != null) {
            FlagRecord selectedChemist = filter.getChemist();
            if (selectedChemist != null && selectedChemist.getGroupId() != null) {
                for (int i = 0; i < chemists.size(); i++) {
                    FlagRecord chemist = chemists.get(i);
                    if (chemist == null) continue;
                    if (CommonUtils.isEqualId(selectedChemist.getGroupId(), chemist.getGroupId())) {
                        selection = i;
                        break;
                    }
                }
            }
        }
        binding.navFourth.chemistSpinner.setSelection(selection);
        // An effectively final copy is needed so the listener can capture the list. List index
        // equals spinner position, so picking position 0 stores a null chemist.
        final List<FlagRecord> chemistList = chemists;
        binding.navFourth.chemistSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> adapter, View view, int position, long id) {

                        if (filterViewModel.getFilterLive().getValue() == null)
                            filterViewModel.setFilter(new InvoiceFilter());
                        filterViewModel.getFilterLive().getValue().setChemist(chemistList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Starts the child market fragment seeded with the current payment status (null when there is
     * no filter) and routes its selections to applyPaymentStatus. The transaction commits
     * asynchronously, so the listener is attached to the fragment object before it can show
     * anything.
     */
    private void showMarketFragment() {
        InvoiceFilter filter =  filterViewModel.getFilterLive().getValue();

        MarketLevelFragment fragment =
                MarketLevelFragment.newInstanceForMarket(filter != null ? filter.getPaymentStatus() : null);


        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.market_fragment_container, fragment);
        fragmentManager.commit();

        fragment.setSelectionListener(
                selection -> {
                    applyPaymentStatus(selection);
                });
    }

    /**
     * Picks the stored date matching the clicked view's id. With no filter, or an id matching
     * neither date field, the picker receives null and opens on today.
     */
    private void showDatePicker(int id) {
        Calendar date = null;
        if (filterViewModel.getFilterLive().getValue() != null) {
            if (id == binding.navFirst.fromDate.getId())
                date = filterViewModel.getFilterLive().getValue().getFromDate();
            else if (id == binding.navFirst.toDate.getId())
                date = filterViewModel.getFilterLive().getValue().getToDate();
        }
        // show date picker
        openDatePicker(id, date);
    }

    /**
     * The chosen date goes into a Calendar that keeps the current time of day, since only year,
     * month and day are replaced. DatePicker months are zero-based like Calendar.MONTH, so no
     * offset is needed. A new Calendar is stored each time, so the setter's identity check always
     * sees a change.
     */
    private void openDatePicker(final int id, Calendar date) {
        DatePickerDialog.OnDateSetListener dateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar d = Calendar.getInstance();
                        d.set(Calendar.YEAR, year);
                        d.set(Calendar.MONTH, monthOfYear);
                        d.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        if (filterViewModel.getFilterLive().getValue() == null)
                            filterViewModel.setFilter(new InvoiceFilter());

                        if (id == binding.navFirst.fromDate.getId()) {
                            filterViewModel.getFilterLive().getValue().setFromDate(d);
                        } else if (id == binding.navFirst.toDate.getId()) {
                            filterViewModel.getFilterLive().getValue().setToDate(d);
                        }
                    }
                };
        if (date == null) date = Calendar.getInstance();
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context,
                        dateSetListener,
                        date.get(Calendar.YEAR),
                        date.get(Calendar.MONTH),
                        date.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the dialog's view is destroyed
     * and are re-registered against the new view after recreation.
     */
    private void observeFilter(LiveData<InvoiceFilter> filterLive) {
        filterLive.observe(
                getViewLifecycleOwner(),
                invoiceFilter -> {
                    showFilter(invoiceFilter);
                });
    }

    private void observeChemists(LiveData<List<FlagRecord>> chemistLive) {
        chemistLive.observe(
                getViewLifecycleOwner(),
                chemists -> {
                    showChemists(chemists);
                });
    }

    private void setupClickListeners() {
        binding.navThird.cancelButton.setOnClickListener(view -> onCancelClicked(view));

        binding.navThird.applyButton.setOnClickListener(view -> onApplyClicked(view));
        binding.navFirst.fromDate.setOnClickListener(view -> onFromDateClicked(view));
        binding.navFirst.toDate.setOnClickListener(view -> onToDateClicked(view));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Hands over the working filter, which may be null, before posting the apply flag, so an
     * observer of the flag reads the new filter. The flag is posted, so observers see it only
     * after this method returns.
     */
    private void onApplyClicked(View view) {
        sharedViewModel.setSelectedFilter(filterViewModel.getFilterLive().getValue());
        sharedViewModel.setApplyEnabled(true);
        dismiss();
    }

    private void onFromDateClicked(View view) {
        showDatePicker(view.getId());
    }

    private void onToDateClicked(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Forces the sheet to the fully expanded state when it is shown, instead of its collapsed peek
     * height. design_bottom_sheet is the Material library's container id, and a missing container
     * is ignored.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The filter view model is scoped to this dialog and survives configuration changes; the
     * shared one is scoped to the parent fragment. requireParentFragment throws if the dialog was
     * not shown through a fragment's child fragment manager.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterViewModel =
                new ViewModelProvider(this).get(AlphaInvoiceFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        sharedViewModel =
                new ViewModelProvider(requireParentFragment()).get(AlphaInvoiceSharedViewModel.class);
        // Seeds the working copy only on a first start or when no filter survived, so edits made
        // before a configuration change are kept. A null shared filter gives a null working copy,
        // which the listeners then create lazily.
        if (savedInstanceState == null || filterViewModel.getFilterLive().getValue() == null) {
            filterViewModel.setFilter(InvoiceFilter.copy(sharedViewModel.getSelectedFilter()));
        }
        // The status spinner's adapter is set before the filter is observed, so the first filter
        // emission can select a position in it.
        setupStatusSpinner();
        showMarketFragment();
        setupClickListeners();
        observeFilter(filterViewModel.getFilterLive());
        observeChemists(filterViewModel.getChemistsLive());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(
            @Nullable Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog here, which makes the cast valid.
        // The show listener runs each time the dialog appears.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        d.setOnShowListener(
                dialogInterface -> {
                    expandBottomSheet(dialogInterface);
                });
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog, not the container, hosts the root
        // view.
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.alpha_invoice_list_filter_dialog_fragment, container, false);

        // Lets layout bindings to LiveData follow this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }
}
