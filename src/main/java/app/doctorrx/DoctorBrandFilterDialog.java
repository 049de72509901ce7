/*
 * Lets the user edit a doctor and brand prescription filter in a bottom sheet. It works on an
 * Itinerary held in a fragment-scoped DoctorFilterViewModel and hands it to an activity-scoped
 * FilterSelectionViewModel on confirm. onActivityCreated seeds the working filter from the shared
 * one, embeds a MarketLevelFragment and wires the clicks. The degree, brand, date and market
 * pickers each write their result straight into the working Itinerary. Confirm publishes that
 * object and posts a loading flag, while cancel only dismisses. The sheet is forced to its
 * expanded state when shown.
 */
package app.doctorrx;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Itinerary;
import app.databinding.FragmentPagerBinding;
import app.model.CategoryItem;
import app.model.ProductPrice;
import app.model.ShipmentRecord;
import app.model3.EntityRef;
import app.picker.MultiSelectDialogFragment;
import app.util.CommonUtils;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DoctorBrandFilterDialog extends BottomSheetDialogFragment {

    /**
     * Fragment-scoped holder of the working filter and of the database degree and brand lists that
     * feed the pickers.
     */
    private DoctorFilterViewModel filterViewModel;
    /**
     * Set in onAttach and used as the DatePickerDialog context.
     */
    private Context context;
    /**
     * Activity-scoped and shared with the host screen; it is the source of the initial filter and
     * brand list and receives the confirmed filter.
     */
    private FilterSelectionViewModel selectionViewModel;
    /**
     * Created in onCreateView, which runs before onActivityCreated, so the setup done there can
     * use it.
     */
    private FragmentPagerBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_brand_wise_rx_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The header icon cancels and the header button confirms; imageThree and imageFour open and
     * clear the degree, imageOne and imageTwo open and clear the brand.
     */
    private void setupClickListeners() {
        binding.header.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.header.actionButton.setOnClickListener(this::onConfirmClicked);
        binding.buttonContainer.tvStartDate.setOnClickListener(this::onDateFromClicked);
        binding.buttonContainer.tvEndDate.setOnClickListener(this::onDateToClicked);

        binding.imageThree.setOnClickListener(this::onDegreeClicked);
        binding.imageFour.setOnClickListener(this::onClearDegreeClicked);

        binding.imageOne.setOnClickListener(this::onBrandClicked);
        binding.imageTwo.setOnClickListener(this::onClearBrandClicked);
    }

    private void showMultiSelectDialog(String tag,
                                       List<EntityRef> items,
                                       List<EntityRef> preselected,
                                       MultiSelectDialogFragment.OnResultListener listener) {
        // The transaction is passed to show(), which commits it, hence the lint suppression.
        @SuppressLint("CommitTransaction")
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(items, preselected, true);
        dialog.show(transaction, tag);
        dialog.setOnResultListener(listener);
    }

    /**
     * Replaces a missing selection with a new empty Itinerary; showDegreeDialog, showBrandDialog,
     * onDateSet and onDoctorSelected call this before dereferencing getValue().
     */
    private void ensureSelection() {
        if (filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(new Itinerary());
        }
    }

    private void showDegreeDialog() {
        ensureSelection();
        // The lambda below captures this exact object, so a pick mutates it in place without
        // calling setSelectedFilter again.
        Itinerary selection = filterViewModel.getSelectedFilter().getValue();
        // Uses whatever the degrees LiveData holds right now; before it has loaded, the option
        // list stays empty.
        List<CategoryItem> degreeItems = filterViewModel.getDegrees().getValue();
        List<EntityRef> options = new ArrayList<>();
        if (degreeItems != null) {
            for (CategoryItem item : degreeItems) {
                // Entries without an owner id are skipped because that id becomes the option id.
                if (item != null && item.getOwnerId() != null) {
                    options.add(new EntityRef(item.getOwnerId(), item.getTitle()));
                }
            }
        }
        // Stays null when no degree is chosen, so the picker opens with nothing preselected;
        // otherwise it is a one-entry list built from the current vehicle.
        List<EntityRef> selected = null;
        CategoryItem vehicle = selection.getVehicle();
        if (vehicle != null && vehicle.getOwnerId() != null) {
            selected = new ArrayList<>();
            selected.add(new EntityRef(vehicle.getOwnerId(), vehicle.getTitle()));
        }
        showMultiSelectDialog("Degree", options, selected, (items, action) ->
                applyDegreeSelection(selection, items, action));
    }

    private void showDatePickerDialog(int viewId, Calendar cal) {
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> onDateSet(viewId, view, year, month, dayOfMonth);
        // With no stored date the picker opens on today.
        Calendar calendar = cal != null ? cal : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void showDatePicker(int viewId) {
        // Seeds the picker with the stored start or end date by comparing the tapped view id; with
        // no selection or an unknown id, initial stays null.
        Itinerary selection = filterViewModel.getSelectedFilter().getValue();
        Calendar initial = null;
        if (selection != null) {
            if (viewId == binding.buttonContainer.tvStartDate.getId()) {
                initial = selection.getStartDate();
            } else if (viewId == binding.buttonContainer.tvEndDate.getId()) {
                initial = selection.getEndDate();
            }
        }
        showDatePickerDialog(viewId, initial);
    }

    private void showBrandDialog() {
        ensureSelection();
        Itinerary selection = filterViewModel.getSelectedFilter().getValue();
        // Brands supplied by the host take precedence, and the database list is used only when the
        // host list is null or empty.
        List<ProductPrice> brandItems = selectionViewModel.getBrands();
        if (brandItems == null || brandItems.isEmpty()) {
            brandItems = filterViewModel.getBrands().getValue();
        }
        List<EntityRef> options = new ArrayList<>();
        if (brandItems != null) {
            for (ProductPrice item : brandItems) {
                if (item != null && item.getProductId() != null) {
                    options.add(new EntityRef(item.getProductId(), item.getCode()));
                }
            }
        }
        List<EntityRef> selected = null;
        // Same preselection rule as the degree picker, keyed by product id and labelled with the
        // code.
        ProductPrice driver = selection.getDriver();
        if (driver != null && driver.getProductId() != null) {
            selected = new ArrayList<>();
            selected.add(new EntityRef(driver.getProductId(), driver.getCode()));
        }
        showMultiSelectDialog("Brand", options, selected, (items, action) ->
                applyBrandSelection(selection, items, action));
    }

    /**
     * Removes the brand from the working filter in place; with no filter yet there is nothing to
     * clear.
     */
    private void clearBrand() {
        Itinerary selection = filterViewModel.getSelectedFilter().getValue();
        if (selection != null) {
            selection.setDriver(null);
        }
    }

    private void clearDegree() {
        Itinerary selection = filterViewModel.getSelectedFilter().getValue();
        if (selection != null) {
            selection.setVehicle(null);
        }
    }

    private void onDegreeClicked(View view) {
        showDegreeDialog();
    }

    private void onDateSet(int viewId, DatePicker view, int year, int month, int dayOfMonth) {
        // getInstance starts from the current moment, so only the date fields change and the time
        // of day stays as now. month is zero-based as DatePicker reports it, so picking 5 March
        // sets MONTH to 2.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The filter may still be null if none existed when the picker opened, so one must exist
        // before the setter calls below.
        ensureSelection();
        if (viewId == binding.buttonContainer.tvStartDate.getId()) {
            filterViewModel.getSelectedFilter().getValue().setStartDate(calendar);
        } else if (viewId == binding.buttonContainer.tvEndDate.getId()) {
            filterViewModel.getSelectedFilter().getValue().setEndDate(calendar);
        }
    }

    private void onBrandClicked(View view) {
        showBrandDialog();
    }

    private static void onDegreesLoaded(List<CategoryItem> degrees) {
        // Data is observed to trigger list load; selection uses ViewModel list directly.
    }

    private static void onBrandsLoaded(List<ProductPrice> brands) {
        // Data is observed to trigger list load; selection uses ViewModel list directly.
    }

    private void onClearDegreeClicked(View view) {
        clearDegree();
    }

    private void onClearBrandClicked(View view) {
        clearBrand();
    }

    private void onDateFromClicked(View view) {
        showDatePicker(view.getId());
    }

    private void onDateToClicked(View view) {
        showDatePicker(view.getId());
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Passes the working Itinerary object itself to the shared model, then posts TRUE to that
     * model's loading LiveData before the sheet closes.
     */
    private void onConfirmClicked(View view) {
        selectionViewModel.setSelectedFilter(filterViewModel.getSelectedFilter().getValue());
        selectionViewModel.setLoading(Boolean.TRUE);
        dismiss();
    }

    public static DoctorBrandFilterDialog newInstance() {
        return new DoctorBrandFilterDialog();
    }

    /**
     * Called by the embedded market fragment; it stores the chosen record as the filter's status.
     */
    private void onDoctorSelected(ShipmentRecord selection) {
        ensureSelection();
        Itinerary filter = filterViewModel.getSelectedFilter().getValue();
        filter.setStatus(selection);
    }

    /**
     * Only the first selected entry is used, and the CategoryItem built from it carries just the
     * id and title. An empty result leaves the current degree untouched, and action is not read.
     */
    private static void applyDegreeSelection(Itinerary itinerary, List<EntityRef> selected, int action) {
        if (CommonUtils.isNotEmpty(selected)) {
            EntityRef s = selected.get(0);
            CategoryItem vehicle = new CategoryItem();
            vehicle.setOwnerId(s.getId());
            vehicle.setTitle(s.getName());
            itinerary.setVehicle(vehicle);
        }
    }

    /**
     * Same rule as applyDegreeSelection: the first entry becomes a ProductPrice holding only the
     * product id and code, and an empty result keeps the current brand.
     */
    private static void applyBrandSelection(Itinerary itinerary, List<EntityRef> selected, int action) {
        if (CommonUtils.isNotEmpty(selected)) {
            EntityRef s = selected.get(0);
            ProductPrice driver = new ProductPrice();
            driver.setProductId(s.getId());
            driver.setCode(s.getName());
            itinerary.setDriver(driver);
        }
    }

    /**
     * Runs on show; it finds the Material bottom sheet container and expands it fully instead of
     * leaving it at peek height. If the container is missing, the sheet keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(DoctorBrandFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the working filter survives configuration changes but stays
        // separate from the host's filter.
        filterViewModel = new ViewModelProvider(this).get(DoctorFilterViewModel.class);
        binding.setFilterViewModel(filterViewModel);
        selectionViewModel = new ViewModelProvider(requireActivity()).get(FilterSelectionViewModel.class);
        // Seeds the working filter from the host only on first creation or when no selection
        // survived, so after a rotation the unconfirmed edits are kept. The host's filter passed
        // to Itinerary.copy may itself be null.
        if (savedInstanceState == null || filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(Itinerary.copy(selectionViewModel.getSelectedFilter()));
        }
        // Must follow the seeding above because the market fragment is initialised with the
        // working filter's status.
        setupMarketFragment();
        setupClickListeners();
        filterViewModel.getDegrees().observe(getViewLifecycleOwner(), DoctorBrandFilterDialog::onDegreesLoaded);
        filterViewModel.getBrands().observe(getViewLifecycleOwner(), DoctorBrandFilterDialog::onBrandsLoaded);
    }

    private void setupMarketFragment() {
        Itinerary filter = filterViewModel.getSelectedFilter().getValue();
        MarketLevelFragment marketFragment = MarketLevelFragment.newInstanceForMarket(filter != null ? filter.getStatus() : null);

        @SuppressLint("CommitTransaction")
        FragmentTransaction marketTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in the container, so repeating this setup
        // does not stack a second market fragment.
        marketTransaction.replace(R.id.market_fragment_container, marketFragment);
        marketTransaction.commit();

        marketFragment.setSelectionListener(this::onDoctorSelected);
    }
}
