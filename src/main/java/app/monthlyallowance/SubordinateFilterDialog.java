/*
 * Bottom sheet for filtering the subordinate allowance list by month, year, market level, role
 * entry and subordinate. Edits go into a Payment held by an AllowanceFilterViewModel scoped to
 * this dialog. On first creation that Payment is seeded with Payment.copy of the selection in a
 * SharedFilterViewModel scoped to the parent fragment. The spinners, the market level fragment and
 * the subordinate picker each write into that Payment in place. Apply stores the spinners' month
 * and year as its currency, hands it to the shared model and raises the shared flag; cancel only
 * dismisses.
 */
package app.monthlyallowance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Payment;
import app.databinding.FragmentHostBinding3;
import app.mapper.UserMapper;
import app.model.CustomerProfile;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.model3.EntityRef;
import app.model3.YearMonth;
import app.picker.MultiSelectDialogFragment;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SubordinateFilterDialog extends BottomSheetDialogFragment {

    private FragmentHostBinding3 binding;
    private Context context;
    private SharedFilterViewModel sharedViewModel;
    private AllowanceFilterViewModel filterViewModel;

    /**
     * Runs when the dialog is shown and opens the sheet fully expanded. If the design_bottom_sheet
     * frame is not found, the sheet keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout sheet = d.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Takes the first picker result as an EntityRef and stores it, mapped to a user model, as the
     * card of the given Payment. An empty result leaves the card unchanged.
     */
    private static void applySubordinate(Payment f, List lookup, int indx) {
        if (CommonUtils.isNotEmpty(lookup)) {
            f.setCard(UserMapper.toUserModel((EntityRef) lookup.get(0)));
        }
    }

    /**
     * Does nothing with the data. Registering it only gives the regions LiveData an active
     * observer for the view's lifetime, while openSubordinatePicker reads the current value
     * directly.
     */
    private static void onRegionsLoaded(List<CustomerProfile> data) {
    }

    public static SubordinateFilterDialog newInstance() {
        return new SubordinateFilterDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(SubordinateFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.monthly_allowance_subordinate_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Selection listener for the market level fragment. It creates the selection if none exists,
     * then sets the level as its status in place, which does not re-emit selection.
     */
    private void selectMarket(ShipmentRecord selected) {
        if (filterViewModel.getSelection().getValue() == null) {
            filterViewModel.setSelection(new Payment());
        }
        filterViewModel.getSelection().getValue().setStatus(selected);
    }

    /**
     * Starts the market level fragment with the current status, or null with no selection. Using
     * replace leaves a single fragment in the container each time this runs, including after
     * recreation. The listener is attached right after commit, which runs asynchronously.
     */
    private void setupMarketFragment() {
        Payment f = filterViewModel.getSelection().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(f != null ? f.getStatus() : null);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.market_fragment_container, fragment);
        ft.commit();
        fragment.setSelectionListener((this::selectMarket));
    }

    /**
     * Fills the first toolbar spinner with month names. A stored currency month m selects position
     * m - 1; without one, position 0 is chosen.
     */
    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getMonthNames());
        binding.toolbarInclude.firstBinding.spinner.setAdapter(adapter);
        Payment f = filterViewModel.getSelection().getValue();
        f = f == null ? new Payment() : f;
        int currentIndx = 0;
        if (f.getCurrency() != null) {
            currentIndx = f.getCurrency().getMonth() - 1;
        }
        binding.toolbarInclude.firstBinding.spinner.setSelection(currentIndx);
    }

    /**
     * Rebuilds the spinner on every markets emission. Entries, names and customer ids are kept as
     * parallel lists, so one spinner position indexes all three.
     */
    private void populateMarketSpinner(List<VisitNote> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Leading null entry stands for "all"
        if (data.isEmpty() || data.get(0) != null) {
            data.add(0, null);
        }
        final List<VisitNote> mRoles = data;
        List<String> roleNames = new ArrayList<>();
        List<Long> roleIds = new ArrayList<>();
        for (VisitNote role : mRoles) {
            String name;
            if (role == null) {
                name = getResources().getString(R.string.all);
                roleIds.add(null);
            } else {
                name = UiHelper.textOrDummy(context, role.getNotes());
                roleIds.add(role.getCustomerId());
            }
            roleNames.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, roleNames);
        binding.bottomInclude.spinner.setAdapter(adapter);
        Payment f = filterViewModel.getSelection().getValue();
        VisitNote selectedRole = null;
        if (f != null) {
            selectedRole = f.getPayer();
        }
        // Defaults to position 0, the "all" row. A payer is found by its customer id among
        // roleIds, which line up with the rows.
        int selectedRoleIndex = 0;
        if (selectedRole != null) {
            selectedRoleIndex = UiHelper.findPosition(roleIds, selectedRole.getCustomerId());
        }
        binding.bottomInclude.spinner.setSelection(selectedRoleIndex);
        // Picking any row stores that entry as the payer, null for "all", creating the selection
        // first if needed.
        binding.bottomInclude.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (filterViewModel.getSelection().getValue() == null) {
                    filterViewModel.setSelection(new Payment());
                }
                VisitNote selected = mRoles.get(position);
                filterViewModel.getSelection().getValue().setPayer(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    /**
     * Fills the second toolbar spinner with the year options. A stored currency year y selects y -
     * getYear() + 1, so last year is 0, this year 1 and next year 2. Without a currency, position
     * 0, last year, is chosen.
     */
    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getYearOptions());
        binding.toolbarInclude.secondBinding.spinner.setAdapter(adapter);
        Payment f = filterViewModel.getSelection().getValue();
        f = f == null ? new Payment() : f;
        int currentIndx = 0;
        if (f.getCurrency() != null) {
            currentIndx = f.getCurrency().getYear() - filterViewModel.getYear() + 1;
        }
        binding.toolbarInclude.secondBinding.spinner.setSelection(currentIndx);
    }


    /**
     * Shows the picker in the child fragment manager with the title as its fragment tag, then
     * attaches the result listener.
     */
    private void showPickerDialog(String title, boolean singleSelect, List<EntityRef> options, List<EntityRef> selected, MultiSelectDialogFragment.OnResultListener listener) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialogFragment = MultiSelectDialogFragment.newInstance(options, selected, singleSelect);
        dialogFragment.show(ft, title);
        dialogFragment.setOnResultListener(listener);
    }

    /**
     * Opens a single-select picker over the regions currently loaded, with nothing preselected.
     * finalF exists because the lambda may capture only an effectively final variable.
     */
    private void openSubordinatePicker() {
        Payment f = filterViewModel.getSelection().getValue();
        List<CustomerProfile> rawRegions = filterViewModel.getRegions().getValue();
        f = f == null ? new Payment() : f;
        final Payment finalF = f;
        showPickerDialog("Subordinate", true, UserMapper.toLookupList(rawRegions), null, (data, indx) -> applySubordinate(finalF, data, indx));
    }

    private void observeRegions(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(getViewLifecycleOwner(), (SubordinateFilterDialog::onRegionsLoaded));
    }

    private void observeMarkets(LiveData<List<VisitNote>> liveData) {
        liveData.observe(getViewLifecycleOwner(), (this::populateMarketSpinner));
    }

    private void clearSubordinate() {
        Payment f = filterViewModel.getSelection().getValue();
        if (f != null) {
            f.setCard(null);
        }
    }

    private void bindClickListeners() {
        binding.navInclude.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.logoImage.setOnClickListener(this::onSubordinateClicked);
        binding.avatarImage.setOnClickListener(this::onClearClicked);
        binding.navInclude.actionButton.setOnClickListener(this::onApplyClicked);
    }

    private void onCancelClicked(@NonNull View view) {
        dismiss();
    }

    private void onSubordinateClicked(@NonNull View view) {
        openSubordinatePicker();
    }

    private void onClearClicked(@NonNull View view) {
        clearSubordinate();
    }

    /**
     * Month position p gives month p + 1, and year position q gives getYear() + q - 1. The fourth
     * month with the middle year becomes YearMonth(4, getYear()).
     */
    private void onApplyClicked(@NonNull View view) {
        Payment f = filterViewModel.getSelection().getValue();
        f = f == null ? new Payment() : f;
        int month = binding.toolbarInclude.firstBinding.spinner.getSelectedItemPosition() + 1;
        int year = filterViewModel.getYear() + binding.toolbarInclude.secondBinding.spinner.getSelectedItemPosition() - 1;
        f.setCurrency(new YearMonth(month, year));
        sharedViewModel.setSelection(f);
        sharedViewModel.setSharedFlag(true);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so edits in progress survive recreation. The shared model is
        // scoped to the parent fragment.
        filterViewModel = new ViewModelProvider(this).get(AllowanceFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        sharedViewModel = new ViewModelProvider(requireParentFragment()).get(SharedFilterViewModel.class);
        // On a fresh start, or when no selection survived, the dialog starts from a copy of the
        // shared selection; otherwise the edits made so far are kept. This must run before the
        // setup calls below, which read the selection.
        if (savedInstanceState == null || filterViewModel.getSelection().getValue() == null) {
            filterViewModel.setSelection(Payment.copy(sharedViewModel.getSelection().getValue()));
        }
        setupYearSpinner();
        setupMonthSpinner();
        setupMarketFragment();
        bindClickListeners();
        // Registered with the view lifecycle owner, so the observers stop when the dialog's view
        // is destroyed.
        observeMarkets(filterViewModel.getMarkets());
        observeRegions(filterViewModel.getRegions());
    }

}
