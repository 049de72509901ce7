/*
 * Builds or edits an order on one screen: the user picks a market, an invoice type, a payment
 * type, a delivery date, products with quantities and an optional percent or flat discount, and
 * each change asks a server loader to price the order again. The view model holds all the state,
 * and LiveData observers push its changes back into the views. onActivityCreated must run the
 * setup steps in its fixed order, because each step reads what the one before it set. Preview,
 * submit and optional-campaign responses all return through onResult2, matched by request id. Save
 * writes the order locally as a JSON draft; submitting goes through a preview dialog whose
 * confirmation flag starts validation and the post.
 */
package com.dalveno.generic.ui.alphaOrder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.OrderRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import app.model.DeviceSession;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;
import draft.OrderDraft;
import app.databinding.ChipSummaryBinding;
import app.databinding.FormBindingBase;
import app.databinding.AmountNameBinding;
import app.enums.PaymentType2;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.alphaorder.service.AlphaOrderPreviewLoader;
import app.order.service.OrderSubmitter;
import app.alphaorder.AlphaOrderPreviewDialogFragment;
import app.alphaorder.AlphaOrderPreviewViewModel;
import app.alphaorder.AlphaOrderEditViewModel;
import app.repository.ProductRepository;
import app.repository.TourPlanRepository;
import campaign.special.SpecialCampaignLoader;
import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A fragment to add or edit an alpha order
 */
public class AlphaOrderEditFragment extends Fragment  implements RetrofitResponseListener,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set in onAttach, before onActivityCreated runs. Dialogs, toasts, adapters and the permission
     * checks all use it.
     */
    private Context context;
    /**
     * Inflated in onCreateView. Every view lookup and click binding in this class goes through it.
     */
    private FormBindingBase binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it outlives a recreated view; this is
     * why property callbacks on it must be removed in onDestroyView.
     */
    private AlphaOrderEditViewModel viewModel;
    /**
     * Its confirmed flag starts submission through onSubmitReady, and its preview value must be
     * non-null for validateOrder(true) to pass.
     */
    private AlphaOrderPreviewViewModel campaignViewModel;
    /**
     * The client and the request are only created for order types 1 and 4 (see setupLocation), so
     * they stay null for the other types.
     */
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Kept in fields so onDestroyView can remove exactly the instances it registered; the
     * ObservableFields live in the view model and would otherwise keep calling into a destroyed
     * binding.
     */
    private Observable.OnPropertyChangedCallback percentDiscountCallback;
    private Observable.OnPropertyChangedCallback flatDiscountCallback;
    private Observable.OnPropertyChangedCallback discountValueCallback;


    private List<List<RadioButton>> radioButtonGroups;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_edit_fragment, container, false);
        // Binds layout LiveData expressions to the view lifecycle, so they stop updating once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before readArguments writes to it. Observers are attached
        // after the arguments are applied, and LiveData then delivers the latest values straight
        // away.
        viewModel = new ViewModelProvider(this).get(AlphaOrderEditViewModel.class);
        binding.setDose(viewModel);
        campaignViewModel = new ViewModelProvider(this).get(AlphaOrderPreviewViewModel.class);
        // Reset here and again in previewOrder, so a new view does not start from an earlier
        // confirmation or preview.
        campaignViewModel.reset();
        readArguments();
        setupLocation();
        bindListeners();
        observeViewModel();
        // Runs last because the title depends on the selected index that readArguments set.
        initToolbar();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        // Runs on every resume; the cast requires the host activity to be HomeActivity.
        super.onResume();
        ((HomeActivity)requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView can run without onActivityCreated having created the view model, so the
        // null check keeps the removals from failing.
        if (viewModel != null) {
            viewModel.getPercentDiscountText().removeOnPropertyChangedCallback(percentDiscountCallback);
            viewModel.getFlatDiscountText().removeOnPropertyChangedCallback(flatDiscountCallback);
            viewModel.getAmountValue().removeOnPropertyChangedCallback(discountValueCallback);
        }
        // Updates are removed before the client disconnects, so the callback stops being called
        // after the view is destroyed; both are made again when the view is recreated.
        if(fusedLocationClient!=null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // A client that is neither connected nor connecting is left alone; setupLocation
        // reconnects the same client when the view is recreated.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    // Local flags
    boolean invoiceTypeTouched=false; // track if invoice type is manually touched or not
    /**
     * Set on ACTION_DOWN in onMarketSpinnerTouch and not cleared in this class, so after the first
     * touch every later market selection also resets the adjustment.
     */
    boolean marketTouched=false;


    /**
     * Read arguments passed from previous screen
     */

    private void readArguments(){
        // With no arguments nothing is stored, and the view model keeps its default selected index
        // and chemist.
        Bundle arguments = getArguments();
        if(arguments==null)return;
        // TYPE defaults to 0. Types 0, 1 and 4 start a new order for an optional chemist, 3 loads
        // a locally saved session record (the kind submitOrder writes), and 2 applies server order
        // details for editing. Any other value only stores the index.
        int orderType = arguments.getInt("TYPE", 0);
        viewModel.setSelectedIndex(orderType);
        if(orderType == 0 || orderType == 1 || orderType == 4) {
            Long chemistId = null;
            // getLong returns 0 for a missing key, so containsKey keeps the chemist id null
            // instead of 0 when none was passed.
            if (arguments.containsKey("CHEMIST_ID")) {
                chemistId = arguments.getLong("CHEMIST_ID");
            }
            viewModel.setChemistId(chemistId);
        }
        else if(orderType == 3){
            DeviceSession deviceSession = (DeviceSession)arguments.getSerializable("ORDER");
            viewModel.loadOrderDetails(deviceSession);
        }
        //order type 2
        else if(orderType == 2){
            AlphaOrderDetailsDto alphaOrderDetailsDto = (AlphaOrderDetailsDto) arguments.getSerializable("ORDER");
            viewModel.applyOrderDetails(alphaOrderDetailsDto);
        }
    }

    /**
     * Setup location of device while order
     */

    private void setupLocation(){
        // Location updates are used only for order types 1 and 4; every other type skips the whole
        // setup.
        if (viewModel.getSelectedIndex() != 1 && viewModel.getSelectedIndex() != 4) {
            return;
        }

        // High accuracy, and both intervals set to 10000 ms, so updates come about every 10
        // seconds and never faster.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Set the desired interval for active location updates, in milliseconds.
        locationRequest.setInterval(10000L);
        // Set the fastest rate for active location updates, in milliseconds.
        locationRequest.setFastestInterval(10000L);

        // The client is built once and reused. After onDestroyView disconnects it, a recreated
        // view connects the same instance again.
        if(context!=null && googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        }

        // Connect the GoogleApiClient
        if (googleApiClient!=null) {
            googleApiClient.connect();
        }
    }
    @Override
    public void onConnected(Bundle bundle) {

        // Either fine or coarse permission is enough. When neither is granted no updates are
        // requested, and permission is not asked for here.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Any earlier callback is removed before a new one replaces it, so a second
            // onConnected does not leave two callbacks receiving updates.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }

                    if (viewModel.getSelectedIndex() != 1 && viewModel.getSelectedIndex() != 4){
                        return;
                    }
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();

                            if (!CommonUtils.isValidCoordinate(latitude, 0.0) ||
                                    !CommonUtils.isValidCoordinate(longitude, 0.0)) {
                                continue;
                            }


                        }
                    }
                }
            };

            // A null looper delivers callbacks on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    null
            );
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) { }

    private void bindListeners(){
        // The add icon and the list title both open the same product picker.
        binding.includeType.icon.setOnClickListener(this::onAddProductClick);
        binding.includeType.titleText.setOnClickListener(this::onProductListClick);
        // Both date fields go through showDatePicker; the clicked view's id later tells applyDate
        // which date to store.
        binding.includeSpinner.container.setOnClickListener(this::onDeliveryDateClick);
        binding.radioGroup.setOnCheckedChangeListener(this::onPaymentTypeChanged);
        binding.textSixth.setOnClickListener(this::onInvoiceDateClick);
        binding.buttonThird.setOnClickListener(this::onSaveClick);
        binding.buttonFirst.setOnClickListener(this::onPreviewClick);
        binding.imageView.setOnClickListener(this::onRefreshClick);
        binding.radioFourth.setOnClickListener(this::onPercentDiscountClick);
        binding.radioThird.setOnClickListener(this::onFlatDiscountClick);
        // Non-empty percent text switches the order to percent mode; empty text leaves the mode
        // unchanged. The field is then checked without a toast, and the totals are recalculated.
        viewModel.getPercentDiscountText().addOnPropertyChangedCallback(percentDiscountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(CommonUtils.isNotEmpty(viewModel.getPercentDiscountText().get())){
                    viewModel.setFlatDiscountEnabled(false);
                }
                validateDiscount(false);
                viewModel.recalculateTotals();
            }
        });
        // Mirrors the percent callback: non-empty flat text switches to flat mode before
        // validation and recalculation.
        viewModel.getFlatDiscountText().addOnPropertyChangedCallback(flatDiscountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(CommonUtils.isNotEmpty(viewModel.getFlatDiscountText().get())){
                    viewModel.setFlatDiscountEnabled(true);
                }
                validateDiscount(false);
                viewModel.recalculateTotals();
            }
        });
    }

    // ================= Discount Logic =================

    private void onPercentDiscountClick(View v) {
        // Choosing the percent radio turns flat mode off and rechecks the limits. Errors only mark
        // the fields; no toast is shown.
        viewModel.setFlatDiscountEnabled(false);
        validateDiscount(false);
        viewModel.recalculateTotals();
    }

    private void onFlatDiscountClick(View v) {
        viewModel.setFlatDiscountEnabled(true);
        validateDiscount(false);
        viewModel.recalculateTotals();
    }

    /**
     * Both fields' error texts and red tints are cleared first, so a stale error from the other
     * mode never stays visible. Returns true when no discount is applied or the order total is not
     * positive. Otherwise it checks the mandatory rule, then the cap for the active mode, and
     * marks the offending field.
     */
    private boolean validateDiscount(boolean showMessage) {
        binding.inputLayoutSecond.setError(null);
        binding.inputLayoutFirst.setError(null);

        setFieldError(binding.inputLayoutSecond.getEditText(), false);
        setFieldError(binding.inputLayoutFirst.getEditText(), false);
        if (!viewModel.isAnyDiscountApplied()) {
            return true;
        }

        //  empty additional discount mandatory
        if (viewModel.isAdditionalDiscountMandatory() && !validateAdditionalDiscount(showMessage)) {
            return false;
        }

        //  nothing to check if order amount is 0
        double orderAmount = CommonUtils.toDouble(viewModel.getTotalAdjustment().getValue(), false);
        if (orderAmount <= 0) {
            return true;
        }

        AlphaOrderPreviewDto preview =viewModel.getOrderPreview().getValue() ;
        // With no preview yet, the general discount counts as 0 and the cap becomes the whole
        // order amount.
        double generalDiscount = preview != null ? preview.getTotalGeneralDiscount() : 0.0;

        //  Flat discount < (total - generalDiscount)
        if (viewModel.isFlatDiscountApplied()) {
            // Example: total 1000 and general discount 150 give a maximum of 850, so a flat
            // discount of 900 fails and 850 passes.
            double flat = viewModel.getFlatDiscountValue();
            double max = orderAmount - generalDiscount;

            if (flat > 0 && flat > max) {
                // The message shows the computed maximum, formatted for the current context.
                String msg = getString(
                        R.string.order_flat_discount_exceeds_max,
                        UiHelper.formatDouble(context, max)
                );
                binding.inputLayoutFirst.setError(msg);
                // The toast appears only when called with true, as validateOrder does on preview
                // and submit; live edits only show the inline error.
                if (showMessage) {
                    UiHelper.showToast(context, msg);
                }
                return false;
            }

        }
        //  Percent discount < (100 * (total - generalDiscount) / total)
        else {
            // Example: total 1000 and general discount 150 give a maximum of 100 × 850 / 1000 =
            // 85, so 90 percent fails and 85 passes.
            double percent = CommonUtils.parseDoubleOrZero(viewModel.getPercentDiscountText().get());
            double max = orderAmount > 0
                    ? 100.0 * ((orderAmount - generalDiscount) / orderAmount)
                    : 100.0;

            if (percent > 0 && percent  > max) {
                String msg = getString(
                        R.string.order_percent_discount_exceeds_max,
                        UiHelper.formatDouble(context, max)
                );
                binding.inputLayoutSecond.setError(msg);
                if (showMessage) {
                    UiHelper.showToast(context, msg);
                }
                return false;
            }
        }

        return true;
    }
    /**
     * Only the field of the active mode is checked. An empty value tints that field red through
     * setFieldError, without setting error text on the layout.
     */
    private boolean validateAdditionalDiscount(boolean showMessage) {
        boolean flatApplied = viewModel.isFlatDiscountApplied();

        boolean validationFailed = !CommonUtils.isNotEmpty(
                flatApplied ? viewModel.getFlatDiscountText().get() : viewModel.getPercentDiscountText().get()
        );

        if (validationFailed) {
            EditText inputField = (flatApplied ? binding.inputLayoutFirst : binding.inputLayoutSecond).getEditText();
            setFieldError(inputField, true);
            if (showMessage) {
                UiHelper.showToast(context, getString(R.string.order_additional_discount_mandatory));
            }
            return false;
        }

        return true;
    }

    /**
     * The warning shows the product's unit name. When the user confirms, onRemoveConfirmed removes
     * the row at the given index.
     */
    private void confirmRemoveProduct(int index, ProductItem item) {
        try {
            UiHelper.showDeleteWarning(
                    context,
                    item.getProductDetail().getUnit(),
                    (dialog, which) -> onRemoveConfirmed(index, dialog, which)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null field or a field without a background is skipped.
     */
    private void setFieldError(EditText editText, boolean showError) {
        if (editText == null) return;

        Drawable background = editText.getBackground();
        if (background == null) return;

        // mutate() gives this field its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        background = background.mutate();
        if (showError) {
            background.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorError),
                    PorterDuff.Mode.SRC_ATOP
            );
        } else {
            background.clearColorFilter();
        }
    }


    private void initToolbar(){
        updateTitle();
    }

    /**
     * Index 2, the server order being edited, gets the edit title; every other index gets the add
     * title.
     */
    private void updateTitle(){
        ((HomeActivity)requireActivity()).setToolbarTitleRes(
                (viewModel.getSelectedIndex() == 2)
                        ? R.string.navigation_order_edit
                        : R.string.navigation_order_add
        );
    }


    /**
     * -----------------------------------------------------------------------
     * Observe Start
     * -----------------------------------------------------------------------
     */


    private void observeViewModel(){

        // The chemist id triggers loadOrder. The loaded record then reaches onChemistChanged,
        // which asks for a new preview of the current lines.
        observeChemistId(viewModel.getChemistIdLive());
        observeMarkets(viewModel.getMarketList());
        observeMarket(viewModel.getSelectedMarket());
        observeDiscountEnabled(viewModel.getCustomerExists());
        // The product list is passed to loadProductNames, which fills the labels that
        // observeSuggestions turns into search suggestions.
        observeProductList(viewModel.getProductList());
        observeSchemes(viewModel.getItemList());
        observeProductMap(viewModel.getProductMap());
        observeSelectedProducts(viewModel.getLineItems());
        observeSuggestions(viewModel.getProductLabels());
        // This is an ObservableField, not LiveData, so its callback is not tied to the lifecycle
        // and is removed by hand in onDestroyView.
        observeDiscountValue(viewModel.getAmountValue());
        observeCampaigns(viewModel.getCampaignGroups());
        // A preview replaces the line items, which reaches onProductsChanged and updateTotals.
        // That path asks for no new preview, so pricing does not loop.
        observePreview(viewModel.getOrderPreview());
        observePaymentType(viewModel.getPaymentType());
        // Observed on the preview view model, because the preview dialog's confirmation starts the
        // actual submission.
        observeSubmitReady(campaignViewModel.getConfirmed());
        observeProducts(viewModel.getFreeLineItems());
        observeChemist(viewModel.getOrderLiveData());
        observeInvoiceTypes(viewModel.getInvoiceTypes());
        observeInvoiceType(viewModel.getSelectedInvoiceType());
        observeDeliveryDate(viewModel.getDeliveryDate());
        // Each true value starts one campaign fetch and is set back to false by onSaveResult.
        observeResetFlag(viewModel.getAdjustmentApplied());
        observeCampaign(viewModel.getOptionalCampaign());
        observeTotal(viewModel.getTotalAdjustment());
    }
    private void observeResetFlag(LiveData<Boolean> liveData){
        liveData.observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    private void observeChemistId(LiveData<Long> chemistIdLive){
        chemistIdLive.observe(getViewLifecycleOwner(),
                id-> viewModel.loadOrder(id)
        );
    }
    private void observeChemist(LiveData<OrderRecord> orderLive){
        orderLive.observe(getViewLifecycleOwner(),
                this::onChemistChanged
        );
    }

    private void observeMarkets(LiveData<List<ItemRecord>> marketList){
        marketList.observe(getViewLifecycleOwner(),
                this::setupMarketSpinner);
    }

    private void observeMarket(LiveData<ItemRecord> market){
        market.observe(getViewLifecycleOwner(),
                this::onMarketChanged
        );
    }
    private void observeCampaign(LiveData<AvailableOptionalSpecialCampaignDto> campaign){
        campaign.observe(getViewLifecycleOwner(),
                this::onCampaignChanged
        );
    }

    private void observeDiscountEnabled(LiveData<Boolean> enabledLive){
        // The loaded flag is passed unchanged to loadProducts, which refills the product list
        // observed below.
        enabledLive.observe(getViewLifecycleOwner(),
                k-> viewModel.loadProducts(k) );
    }
    private void observeProductList(LiveData<List<ProductDetail>> list){
        list.observe(getViewLifecycleOwner(),
                viewModel::loadProductNames
        );
    }
    private void observeProducts(LiveData<List<ProductItem>> list){
        list.observe(getViewLifecycleOwner(),
                this::showProductList
        );
    }
    private void observeDiscountValue(ObservableField<Double> discount) {
        // Any change to the discount value clears the campaign groups and offers kept from the
        // last preview.
        discount.addOnPropertyChangedCallback(discountValueCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                resetPreviewState();
                afterDiscountChange();
            }
        });
    }

    private void afterDiscountChange(){
    }

    private void observeSchemes(LiveData<List<TicketPayment>> list){
        list.observe(getViewLifecycleOwner(),
                AlphaOrderEditFragment::onSchemesChanged);
    }
    private void observeProductMap(LiveData<Map<Long, TicketPayment>> map){
        map.observe(getViewLifecycleOwner(),
                AlphaOrderEditFragment::onProductMapChanged);
    }
    private void observeSelectedProducts(LiveData<List<ProductItem>> list){
        list.observe(getViewLifecycleOwner(),
                this::onProductsChanged);
    }
    private void observeSuggestions(LiveData<List<String>> list){
        list.observe(getViewLifecycleOwner(),
                this::setupSuggestions);
    }

    private void observeInvoiceTypes(LiveData<List<FlagRecord>> list){
        list.observe(getViewLifecycleOwner(),
                this::setupInvoiceSpinner);
    }


    private void observeInvoiceType(LiveData<FlagRecord> data) {
        data.observe(
                getViewLifecycleOwner(),
                this::onInvoiceTypeChanged
        );
    }
    private void observeCampaigns(LiveData<List<List<CampaignDTO>>> list){
        list.observe(getViewLifecycleOwner(),
                AlphaOrderEditFragment::onCampaignsLoaded);
    }
    private void observePreview(LiveData<AlphaOrderPreviewDto> data){
        data.observe(getViewLifecycleOwner(), this::applyPreview);
    }
    private void observePaymentType(LiveData<String> data){
        data.observe(getViewLifecycleOwner(),this:: selectPaymentType);
    }
    private void observeDeliveryDate(LiveData<Calendar> data){
        data.observe(getViewLifecycleOwner(),this:: updateDeliveryDateColor);
    }
    private void observeSubmitReady(LiveData<Boolean> data){
        data.observe(getViewLifecycleOwner(),this:: onSubmitReady);
    }
    private void observeTotal(LiveData<Double> data){
        data.observe(getViewLifecycleOwner(),this:: setTotalAmount);
    }

    /**
     * -----------------------------------------------------------------------
     * Observe End
     * -----------------------------------------------------------------------
     */


    /**
     * -----------------------------------------------------------------------
     * OnChanged Start
     * -----------------------------------------------------------------------
     */


    /**
     * {@link AlphaOrderEditViewModel#getOrderLiveData()}
     */
    private void onChemistChanged(OrderRecord chemist) {
        // The current lines are priced again for the new chemist; requestPreview does nothing if
        // required fields are still missing.
        requestPreview(viewModel.getLineItems().getValue());
    }
    /**
     * {@link AlphaOrderEditViewModel#getSelectedMarket()}
     */
    private void onMarketChanged(ItemRecord marketRecord) {
        // A new market needs its own item data, so loadItems is called again.
        viewModel.loadItems();
    }
    private void onCampaignChanged(AvailableOptionalSpecialCampaignDto campaign) {
        // A different optional campaign changes pricing, so the current lines are sent for a new
        // preview.
        requestPreview(viewModel.getLineItems().getValue());
    }

    /**
     *
     * {@link AlphaOrderEditViewModel#getProductMap()}
     */

    private static void onProductMapChanged(Map<Long, TicketPayment> productMap) {
    }
    /**
     * {@link AlphaOrderEditViewModel#getItemList()}
     */
    private static void onSchemesChanged(List<TicketPayment> schemes) {
    }
    /**
     * {@link AlphaOrderEditViewModel#getLineItems()}
     */
    private void onProductsChanged(List<ProductItem> products) {
        // Rebuilds the product rows and all totals from the new line list.
        updateTotals(products);
    }
    /**
     * {@link AlphaOrderEditViewModel#getSelectedInvoiceType()}
     */
    private void onInvoiceTypeChanged(FlagRecord newDeliveryType) {
        // A null type changes nothing. Otherwise the payment choice is cleared first. getDeleted
        // marks cash as allowed and getArchived marks credit. Both allowed shows the radio choice
        // with nothing picked; only one sets that payment type directly; neither hides the choice
        // and leaves no payment type.
        if (newDeliveryType != null) {
            clearPaymentSelection();
            boolean isCash = CommonUtils.isTrue(newDeliveryType.getDeleted());
            boolean isCredit = CommonUtils.isTrue(newDeliveryType.getArchived());
            boolean showChoices = isCash && isCredit; // true only if both exist
            viewModel.setPaymentChoiceVisible(showChoices);
            if (!showChoices) {
                if (isCash) {
                    viewModel.setPaymentType(PaymentType2.CASH.getName());
                } else if (isCredit) {
                    viewModel.setPaymentType(PaymentType2.CREDIT.getName());
                }
            }
        }
    }
    /**
     * {@link AlphaOrderEditViewModel#getCampaignGroups()}
     */
    private static void onCampaignsLoaded(List<List<CampaignDTO>> campaignGroups) {}
    /**
     * {@link AlphaOrderEditViewModel#getOrderPreview()}
     */
    private void applyPreview(AlphaOrderPreviewDto preview) {
        // A null preview keeps the current lines, but showGeneralDiscounts still removes the old
        // discount rows, and totals are recalculated.
        if (preview != null){
            // setLineItems notifies the line-item observer, which redraws the rows through
            // updateTotals.
            viewModel.setLineItems(viewModel.mapLineItems(preview));
        }
        showGeneralDiscounts(preview);
        viewModel.recalculateTotals();
    }
    /**
     * {@link AlphaOrderEditViewModel#getPaymentType()}
     */
    private void selectPaymentType(String type) {
        selectPaymentButton(type);
    }
    /**
     * {@link AlphaOrderEditViewModel#getDeliveryDate()}
     */
    private void updateDeliveryDateColor(Calendar deliveryDate) {
        // A missing date, or a date before today, turns the label red; validateOrder rejects the
        // same past dates.
        boolean invalid = deliveryDate == null || DateUtils.isBeforeToday(deliveryDate);
        int color = invalid ? R.color.colorRed : R.color.colorTextGray;
        binding.includeSpinner.label.setTextColor(ContextCompat.getColor(context, color));
    }
    /**
     * {@link AlphaOrderPreviewViewModel#getConfirmed()}
     */
    private void onSubmitReady(Boolean confirmed) {
        // The flag is set back to null after use. LiveData replays its last value to a new
        // observer, so a recreated view would otherwise submit the same order again.
        if (CommonUtils.isTrue(confirmed)) {
            submitIfValid();
            campaignViewModel.setConfirmed(null);
        }
    }


    /**
     * -----------------------------------------------------------------------
     * OnChanged End
     * -----------------------------------------------------------------------
     */


    /**
     * -----------------------------------------------------------------------
     * onClick Listeners Start
     * -----------------------------------------------------------------------
     */


    private void onAddProductClick(View v) {
        openProductDialog();
    }
    private void onProductListClick(View v) {
        openProductDialog();
    }
    private void onDeliveryDateClick(View v) {
        // The clicked view's id is passed on so applyDate stores the picked date in the right
        // field.
        showDatePicker(v.getId(),viewModel.getDeliveryDate().getValue());
    }
    private void onInvoiceDateClick(View v) {
        showDatePicker(v.getId() , viewModel.getCollectionDateLive().getValue());
    }
    /**
     * Called with the quantity entered for a product picked from the search field: a product
     * already on the order gets the new quantity, another one is added as a new line, and the order
     * is priced again as after the product picker. A zero quantity leaves the lines as they are.
     */
    public void onQuantityChanged(ProductDetail productDetail,
                                   Boolean checked, Double qty) {
        // A missing or zero quantity leaves the lines unchanged; parseQuantity returns 0 for empty
        // or invalid text.
        if (qty == null || qty == 0) return;
        // The lines are copied into a new list, so setLineItems receives a new object and its
        // observers are notified.
        List<ProductItem> productItems = new ArrayList<>();
        if (viewModel.getLineItems().getValue() != null) productItems.addAll(viewModel.getLineItems().getValue());
        ProductItem line = null;
        // If several lines share the product id, the last one in the list gets the new quantity.
        for (ProductItem item : productItems) {
            if (item != null && item.getProductDetail() != null
                    && CommonUtils.isEqual(item.getProductDetail().getProductId(), productDetail.getProductId())) line = item;
        }
        // A product not on the order yet is added with no id and no active flag, together with the
        // matching product that the view model looks up.
        if (line == null) productItems.add(new ProductItem(null, null, productDetail, qty, viewModel.findProduct(productDetail)));
        else line.setQuantity(qty);
        viewModel.setLineItems(productItems);
        requestPreview(productItems);
    }
    private void onEditQuantityClick(ProductItem item, ChipSummaryBinding itemView,View v) {
        showQuantityDialog(item, itemView.totalText);
    }
    /**
     * Returns false so the spinner still handles the touch and opens. performClick keeps
     * accessibility click handling working.
     */
    private boolean onMarketSpinnerTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            marketTouched = true;
        }
        view.performClick();
        return false;
    }
    private boolean onInvoiceTypeSpinnerTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            invoiceTypeTouched = true;
        }
        view.performClick();
        return false;
    }

    private void onPaymentTypeChanged(RadioGroup group, int checkedId) {
        // The isChecked test filters out uncheck events; clearCheck reports -1, which matches
        // neither button and leaves the payment type unchanged.
        if (checkedId == binding.radioFirst.getId() && binding.radioFirst.isChecked()) {
            viewModel.setPaymentType(PaymentType2.CASH.getName());
        } else if (checkedId == binding.radioSecond.getId() && binding.radioSecond.isChecked()) {
            viewModel.setPaymentType(PaymentType2.CREDIT.getName());
        }
    }
    /**
     * The product code is whatever follows the last '-' in the label; for "Tablet X-AB12" that is
     * "AB12" before normalizing. A label without '-' is used whole, because lastIndexOf returns
     * -1. The search text is cleared before the lookup.
     */
    private void onSuggestionSelected(ArrayAdapter<String> suggestionAdapter,
                                      AdapterView<?> adapterView, View view, int i, long l) {
        try {
            String item = suggestionAdapter.getItem(i);
            binding.includeType.searchInput.setText("");
            if (item != null) {
                int index = item.lastIndexOf("-");
                String fullCode = item.substring(index + 1);
                fullCode = CommonUtils.normalizeCode(fullCode);
                ProductRepository repository = ProductRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                LiveData<ProductDetail> productData = repository.getByCode(fullCode);
                productData.observe(getViewLifecycleOwner(), new Observer<ProductDetail>() {
                    @Override
                    public void onChanged(ProductDetail productDetail) {
                        // The observer removes itself after the first value, so later changes in
                        // the database do not open the quantity dialog again.
                        productData.removeObserver(this);
                        showSuggestedQuantityDialog(productDetail);
                    }
                });
            }
        } catch (Exception e) {}
    }
    /**
     * The flag passed in is the row's zero-quantity flag, so only rows with a quantity can be
     * removed. Returns true to consume the long press.
     */
    private boolean onRemoveLongClick(boolean added,int index,ProductItem selectedItem,View v){
        if (!added) {
            confirmRemoveProduct(index, selectedItem);
        }
        return true;
    }
    private void onRemoveClick(boolean added, int index, ProductItem selectedItem, View v){
        if (!added) {
            confirmRemoveProduct(index, selectedItem);
        }
    }
    /**
     * With nothing checked (id -1) the dialog stays open. The checked button's tag holds the
     * campaign object, and the "None" entry has no campaign id.
     */
    private void onCampaignSelected(RadioGroup radioGroup,Dialog dialog , View v){
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId != -1) {
            RadioButton selectedRadioButton = radioGroup.findViewById(checkedId);
            AvailableOptionalSpecialCampaignDto selectedCampaign =
                    (AvailableOptionalSpecialCampaignDto) selectedRadioButton.getTag();
            viewModel.setOptionalCampaign(selectedCampaign);
            dialog.dismiss();
        }
    }
    private static void dismissDialog(Dialog dialog, View view){
        dialog.dismiss();
    }
    private void onSaveClick(View v) {
        submitOrder();
    }
    private void onPreviewClick(View v) {
        previewOrder();
    }
    private void onRefreshClick(View v) {
        reloadCampaigns();
    }

    /**
     * Empty or non-numeric text parses to 0, which onQuantityChanged ignores.
     */
    private void onSuggestedQuantityConfirmed(ProductDetail productDetail, EditText editText, DialogInterface dialog, int which) {
        String qty = editText.getText().toString();
        int quantity = parseQuantity(qty);
        onQuantityChanged(productDetail, true, (double) quantity);
    }

    /**
     * The line is removed from the LiveData's own list without setValue, so line-item observers
     * are not notified; updateTotals redraws the rows directly. The index is the row's position
     * when its view was built.
     */
    private void onRemoveConfirmed(int index, DialogInterface dialog, int which){
        if(viewModel.getLineItems().getValue()!=null) {
            viewModel.getLineItems().getValue().remove(index);
        }
        updateTotals(viewModel.getLineItems().getValue());
        requestPreview(viewModel.getLineItems().getValue());
        resetPreviewState();
    }
    /**
     * The quantity is capped at 100000; "250000" becomes 100000. Zero, including text too long for
     * an int, which parseQuantity turns into 0, closes the dialog with no change. Otherwise the
     * item is changed in place, its row text is updated, and the order is priced again.
     */
    private void onQuantityEntered(EditText text,ProductItem item,TextView textView,  DialogInterface dialog, int which){
        String qty = text.getText().toString();
        int quantity = parseQuantity(qty);
        if(quantity>100000){quantity=100000;}

        if (quantity == 0){
            return;
        }

        item.setQuantity((double)quantity);
        List<ProductItem> items = viewModel.getLineItems().getValue();
        textView.setText(String.valueOf(quantity));
        requestPreview(items);
    }

    /**
     * Called whenever the adjustment flag changes. True fetches optional campaigns and sets the
     * flag back to false.
     */
    private void onSaveResult(Boolean reset){
        if (reset){
            fetchOptionalCampaigns();
            viewModel.setAdjustmentApplied(false);
        }
    }
    /**
     * -----------------------------------------------------------------------
     * onClick Listeners End
     * -----------------------------------------------------------------------
     */

    private void openProductDialog() {
        // validateMarket returns true when no market is chosen, after showing its toast. A payment
        // type is also needed before products can be picked.
        if (validateMarket()) return;
        if (viewModel.getPaymentType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_payment_type);
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // The picker receives the market's stock id (null if none), all products, the current
        // lines, and the constant 1.
        AlphaOrderFragment dialog = AlphaOrderFragment.newInstance(
                viewModel.getSelectedMarket().getValue()!=null?viewModel.getSelectedMarket().getValue().getStockId():null,
                viewModel.getProductList().getValue(),
                viewModel.getLineItems().getValue(),
                1
        );
        dialog.show(ft, "product");
        // The callback is attached after show(). Each selected item is copied into a new
        // ProductItem with the product found by findLineItemProduct. An empty or null selection
        // replaces the lines with an empty list.
        dialog.setSelectionCallback(new AlphaOrderFragment.SelectionCallback() {
            @Override
            public void onSelected(List<ProductItem> selected) {
                List<ProductItem> productItems = new ArrayList<>();
                if (CommonUtils.hasItems(selected)) {
                    for (ProductItem item : selected) {
                        if (item != null) {
                            ProductItem duplicate = new ProductItem(
                                    item.getId(),
                                    item.isActive(),
                                    item.getProductDetail(),
                                    item.getQuantity(),
                                    viewModel.findLineItemProduct(item)
                            );
                            productItems.add(duplicate);
                        }
                    }
                }
                viewModel.setLineItems(productItems);
                requestPreview(productItems);
            }
        });
    }

    /**
     * Show a dialog to change the quantity of a line item.
     *
     * @param item       ProductItem to set quantity for
     * @param detailView A TextView holds quantity. Quantity is set on the text view.
     */

    private void showQuantityDialog(ProductItem item, TextView detailView) {
        // A non-zero quantity is filled in as its integer part, so 2.0 shows as "2".
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(20, 0, 20, 0);
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (item.getQuantity() != null && item.getQuantity() != 0) {
            String text = String.valueOf(item.getQuantity().intValue());
            editText.setText(text);
        }
        container.addView(editText);
        builder.setView(container);
        builder.setPositiveButton(R.string.action_dialog_ok,
                (dialogInterface, i) -> onQuantityEntered(editText, item, detailView, dialogInterface, i));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        final Dialog dialog = builder.create();
        final Window window = dialog.getWindow();
        // Clearing both focus flags and forcing the soft input visible opens the keyboard on the
        // quantity field as soon as the dialog shows.
        if (window != null) {
            editText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    /**
     * This method Appends rows to show general discounts received from
     * {@link AlphaOrderPreviewDto}
     *
     * @param orderPreview order preview description
     */
    private void showGeneralDiscounts(AlphaOrderPreviewDto orderPreview) {
        // All rows are removed first, so repeated previews replace the discount rows instead of
        // adding to them.
        final LinearLayout layoutGeneralDiscount = binding.layoutSecond;
        layoutGeneralDiscount.removeAllViews();
        if (orderPreview == null) {
            return;
        }
        if (orderPreview.getGeneralDiscounts() != null) {
            for (AlphaOrderPreviewDto.Campaign campaign : orderPreview.getGeneralDiscounts()) {
                if ((campaign != null)) {
                    addGeneralDiscountRow(layoutGeneralDiscount, campaign.getName(), campaign.getDiscount());
                }
            }
        }
    }
    /**
     * Open a date dialog to take date for invoice and delivery date.
     *
     * @param initialDate This initial date is set to date picker.
     */
    private void showDatePicker(int id,Calendar initialDate) {
        // Calendar.getInstance() keeps the current time of day; only year, month and day come from
        // the picker.
        final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                applyDate(id,calendar);
            }
        };
        // With no stored date, the picker opens on today.
        if(initialDate==null){
            initialDate=Calendar.getInstance();
        }
        final DatePickerDialog dialog = new DatePickerDialog(context, dateListener,
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH));

        Calendar now = Calendar.getInstance();
        // The minimum is the current moment, so days before today cannot be picked.
        dialog.getDatePicker().setMinDate(now.getTimeInMillis());
        dialog.show();
    }
    private void applyDate(int id,Calendar date){
        // The id of the clicked view decides the target: the delivery container stores the
        // delivery date and the sixth text stores the collection date. Any other id is ignored.
        if(id == binding.includeSpinner.container.getId()){
            viewModel.setDeliveryDate(date);
        }
        else if(id == binding.textSixth.getId()){
            viewModel.setCollectionDate(date);
        }

    }

    //============================================================Json Methods==================
    /**
     * Builds line items of the preview request from products with a quantity.
     *
     * @return line items, or null if there are no products
     */
    private List<OrderPreviewRequest.LineItem> buildLineItems(List<ProductItem> items) {
        // Only lines with a non-null, non-zero quantity are sent. An empty or null input returns
        // null, while a list whose lines all have zero quantity returns an empty list.
        List<OrderPreviewRequest.LineItem> lineItems;
        if (CommonUtils.hasItems(items)) {
            lineItems = new ArrayList<>();
            for (ProductItem item : items) {
                if (item != null) {
                    ProductDetail detail = item.getProductDetail();
                    OrderPreviewRequest.LineItem lineItem = new OrderPreviewRequest.LineItem();
                    if (item.getQuantity() != null && item.getQuantity() != 0) {
                        lineItem.setId(item.getId());
                        if (detail != null) {
                            lineItem.setProductId(detail.getProductId());
                        }
                        lineItem.setQuantity(item.getQuantity());
                        lineItems.add(lineItem);
                    }
                }
            }
        } else {
            lineItems = null;
        }
        return lineItems;
    }

    /**
     * {@link #buildLineItems(List)}
     * Builds the preview request for the given products.
     *
     * @return request to send for a preview.
     */
    private OrderPreviewRequest buildPreviewRequest(List<ProductItem> items) {
        // The chemist id comes from the loaded record's getCount(). Invoice type, market and
        // delivery date are only set when present; the date is ISO formatted.
        OrderPreviewRequest request = new OrderPreviewRequest();
        request.setId(viewModel.getOrderId());
        OrderRecord chemist = viewModel.getOrderLiveData().getValue();
        if (chemist != null) {
            request.setChemistId(chemist.getCount());
        }
        request.setSaleType(viewModel.getPaymentType().getValue());
        if (viewModel.getSelectedInvoiceType().getValue() != null) {
            request.setInvoiceTypeId(viewModel.getSelectedInvoiceType().getValue().getGroupId());
        }
        if (viewModel.getSelectedMarket().getValue() != null) {
            request.setMarketId(viewModel.getSelectedMarket().getValue().getStockId());
        }
        request.setLineItems(buildLineItems(items));

        Calendar deliveryDate = viewModel.getDeliveryDate().getValue();
        if (deliveryDate != null) {
            request.setDeliveryDate(DateUtils.formatIsoDate(deliveryDate));
        }

        // Only a campaign with an id is sent, so the "None" entry from the campaign dialog sends
        // no campaign.
        if (viewModel.getOptionalCampaign().getValue() != null
                && viewModel.getOptionalCampaign().getValue().getCampaignId() != null){
            request.setOptionalCampaignIds(
                    Collections.singletonList(viewModel.getOptionalCampaign().getValue().getCampaignId())
            );
        }

        return request;
    }

    /**
     * Holds the same header fields as the preview request, plus the discounts. Unlike
     * buildLineItems, it keeps lines with a zero or null quantity but skips lines without product
     * detail. With no lines, no line list is set.
     */
    private OrderRequest buildOrderRequest() {
        OrderRequest request = new OrderRequest();
        request.setId(viewModel.getOrderId());
        OrderRecord chemist = viewModel.getOrderLiveData().getValue();
        if (chemist != null) {
            request.setChemistId(chemist.getCount());
        }
        request.setSaleType(viewModel.getPaymentType().getValue());
        if (viewModel.getSelectedInvoiceType().getValue() != null) {
            request.setInvoiceTypeId(viewModel.getSelectedInvoiceType().getValue().getGroupId());
        }
        if (viewModel.getSelectedMarket().getValue() != null) {
            request.setMarketId(viewModel.getSelectedMarket().getValue().getStockId());
        }

        Calendar deliveryDate = viewModel.getDeliveryDate().getValue();
        if (deliveryDate != null) {
            request.setDeliveryDate(DateUtils.formatIsoDate(deliveryDate));
        }

        if (viewModel.getOptionalCampaign().getValue() != null
                && viewModel.getOptionalCampaign().getValue().getCampaignId() != null){
            request.setOptionalCampaignIds(
                    Collections.singletonList(viewModel.getOptionalCampaign().getValue().getCampaignId())
            );
        }
        // The percent and flat values are sent only while a discount is applied; the view model
        // supplies null for the mode that is not in use.
        if (viewModel.isAnyDiscountApplied()) {
            request.setAdditionalDiscountPercent(viewModel.getAdditionalDiscountOrNull());
            request.setFlatDiscount(viewModel.getFlatDiscountOrNull());
        }

        List<ProductItem> items = viewModel.getLineItems().getValue();
        if (CommonUtils.hasItems(items)) {
            List<OrderRequest.LineItem> lineItems = new ArrayList<>();
            for (ProductItem item : items) {
                if (item != null) {
                    ProductDetail detail = item.getProductDetail();
                    if (detail != null) {
                        OrderRequest.LineItem lineItem = new OrderRequest.LineItem();
                        lineItem.setId(item.getId());
                        lineItem.setProductId(detail.getProductId());
                        lineItem.setQuantity(item.getQuantity());
                        lineItems.add(lineItem);
                    }
                }
            }
            request.setLineItems(lineItems);
        }

        return request;
    }

    /**
     * Builds the preview request including the additional discounts.
     *
     * @return request to send for a preview.
     */
    private OrderPreviewRequest buildPreviewRequestWithDiscount(List<ProductItem> items) {
        // The dialog preview uses the same request as the automatic preview, plus the discount
        // fields when a discount is applied.
        OrderPreviewRequest request = buildPreviewRequest(items);
        if (viewModel.isAnyDiscountApplied()) {
            request.setAdditionalDiscountPercent(viewModel.getAdditionalDiscountOrNull());
            request.setFlatDiscount(viewModel.getFlatDiscountOrNull());
        }

        return request;
    }
    /**
     * The draft holds the chemist, market, sale type, invoice type, line items and currency
     * symbol; submitOrder stores it as JSON.
     */
    private OrderDraft buildDraft(){
        OrderDraft draft = new OrderDraft();
        if(viewModel.getOrderLiveData().getValue() !=null){
            draft.setChemistId(viewModel.getOrderLiveData().getValue().getCount());
            draft.setChemistCity(viewModel.getOrderLiveData().getValue().getCity());
            draft.setChemistSource(viewModel.getOrderLiveData().getValue().getSource());
        }
        if(viewModel.getSelectedMarket().getValue() !=null){
            draft.setMarketId(viewModel.getSelectedMarket().getValue().getStockId());
        }
        draft.setSaleType(viewModel.getPaymentType().getValue());
        if(viewModel.getSelectedInvoiceType().getValue() != null){
            draft.setInvoiceType(viewModel.getSelectedInvoiceType().getValue());
        }
        if(viewModel.getLineItems().getValue() != null){
            draft.setProducts(viewModel.getLineItems().getValue());
        }
        viewModel.getOrderPreview().getValue();
        draft.setCurrencySymbol(viewModel.getCurrencySymbol());
        return draft;
    }


    /**
     * Shows a row for each product item and stores the sum of their due amounts.
     *
     * @param itemList Products to show in product list
     */
    private void showProductList(List<ProductItem> itemList) {
        final List<ProductItem> items = itemList;
        binding.includeType.rangeLayout.removeAllViews();
        double totalAmount = 0;
        if (CommonUtils.hasItems(items)) {
            final int count = items.size();
            boolean added;
            for (int i = 0; i < count; i++) {
                final ProductItem item = items.get(i);
                if (item != null) {
                    // Only the last row is flagged, and createProductRow marks every other row as
                    // selected.
                    added = (i == count - 1);
                    double amount = CommonUtils.toDouble(item.getVat(), false);
                    totalAmount += amount;
                    final View view = createProductRow(i, item, added, amount);
                    if (view != null) {
                        binding.includeType.rangeLayout.addView(view);
                    }
                }
            }
        }
        viewModel.setVatAmount(totalAmount);
    }

    /**
     * Method to create spannable string to show details about the offer. Multiple styles of span can be applied to
     * strings.
     *
     * @param campaign Information about the offer
     * @return Spannable string to apply in text view
     */
    private SpannableStringBuilder buildCampaignLabel(AvailableOptionalSpecialCampaignDto campaign) {
        // Null name or description becomes an empty string, so the spans never get a null.
        String name = campaign.getCampaignName()!=null? campaign.getCampaignName() : "";
        String description = campaign.getDescription()!=null? campaign.getDescription() : "";

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final int nameStart = builder.length();

        builder.append(name);
        // The name is bold and black. A newline is added only if a description follows, and the
        // description is gray.
        builder.setSpan(new StyleSpan(Typeface.BOLD), nameStart, builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), nameStart, builder.length(), 0);

        if (CommonUtils.isNotEmpty(description)) {
            builder.append("\n");
        }
        final int descStart = builder.length();
        builder.append(description);
        builder.setSpan(new ForegroundColorSpan(Color.GRAY), descStart, builder.length(), 0);
        return builder;
    }

    /**
     * Setup spinner to choose market.
     *
     * @param markets list of market to populate spinner
     */
    private void setupMarketSpinner(List<ItemRecord> markets) {
        // A null placeholder is put at index 0 unless one is already there. The list from the
        // LiveData is changed in place, so calling this again does not add a second placeholder.
        if (markets == null) {
            markets = new ArrayList<>();
        }
        if (markets.isEmpty() || markets.get(0) != null) {
            markets.add(0, null);
        }
        List<Long> marketIdList = new ArrayList<>();
        String placeholder = getResources().getString(R.string.common_please_select);
        List<String> marketNames = new ArrayList<>();
        for (ItemRecord market : markets) {
            String name;
            if (market == null) {
                name = placeholder;
                marketIdList.add(null);
            } else {
                name = UiHelper.textOrDummy(context, market.getName());
                marketIdList.add(market.getStockId());
            }
            marketNames.add(name);
        }
        ArrayAdapter<String> marketAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, marketNames);
        this.binding.includeSpinnerTwo.spinner.setAdapter(marketAdapter);

        // The stored market is found again by stock id. A single real market (size 2 with the
        // placeholder) is picked and stored automatically.
        int selectedPosition = 0;
        if (viewModel.getSelectedMarket().getValue() != null) {
            selectedPosition = UiHelper.findPosition(marketIdList, viewModel.getSelectedMarket().getValue().getStockId());
        }
        if (markets.size() == 2) {
            selectedPosition = 1;
            viewModel.setSelectedMarket(markets.get(1));
        }
        this.binding.includeSpinnerTwo.spinner.setSelection(selectedPosition);
        this.binding.includeSpinnerTwo.spinner.setOnTouchListener((v, event) -> onMarketSpinnerTouch(v, event));
        final List<ItemRecord> finalMarkets = markets;
        // Position 0, the placeholder, clears pricing and the lines and stores a null market. A
        // touch made before the selection also resets the adjustment.
        this.binding.includeSpinnerTwo.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (marketTouched){
                    viewModel.resetAdjustment();
                }
                if (i == 0) {
                    viewModel.resetPricing();
                    viewModel.setLineItems(null);
                }
                viewModel.setSelectedMarket(
                        finalMarkets.get(i)
                );
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Validates the order and shows its preview.
     */
    private void previewOrder() {
        // Clears the previous confirmation, checks the order without needing a preview, then opens
        // the preview dialog.
        campaignViewModel.reset();
        if (!validateOrder(false))return;
        showPreview();
    }
    private void setTotalAmount(Double total){
        binding.setAmount(total);
    }

    /**
     * Shows a row for each line item and updates the totals from them.
     *
     * @param items List of ProductItem to calculate total value of product items.
     */
    private void updateTotals(List<ProductItem> items) {
        // Example for one line: price 100, discount 10, VAT 5 gives a net of 95, which is added to
        // the total and shown on its row. Quantity, bonus, price, discount and VAT are summed
        // separately.
        binding.includeType.dateLayout.removeAllViews();
        double totalAmount = 0;
        double totalProductValue=0;
        double totalGeneralDiscount=0;
        double totalTax=0;
        double totalQuantity=0;
        double totalBonus=0;
        double netAmount=0;
        if (CommonUtils.hasItems(items)) {
            // Calculate total value of product items separately
            final int count = items.size();
            boolean added;
            for (int i = 0; i < count; i++) {
                final ProductItem item = items.get(i);
                if (item != null) {
                    added = (i == count - 1);
                    double baseAmount = CommonUtils.toDouble(item.getPrice(), true);//productValue
                    double discount = CommonUtils.toDouble(item.getDiscount(), false); //general Discount
                    double tax= CommonUtils.toDouble(item.getVat(), false); //tax
                    double bonus= CommonUtils.toDouble(item.getBonus(), false); //bonus
                    double qty= CommonUtils.toDouble(item.getQuantity(), false); //quantity
                    netAmount = (baseAmount-discount+tax);
                    totalAmount += netAmount;
                    totalProductValue += baseAmount;
                    totalQuantity += qty;
                    totalBonus += bonus;
                    totalGeneralDiscount += discount;
                    totalTax += tax;
                    final View view = createProductRow(i, item, added,netAmount);
                    if (view != null) {
                        binding.includeType.dateLayout.addView(view);
                    }
                }
            }
            // The bound amount is only updated when there are lines; the view model still gets
            // zeros for an empty list.
            binding.setAmount(totalAmount);
        }
        // The summed net amount goes to setDiscountAmount, and the summed price goes to
        // setSubTotal.
        viewModel.setDiscountAmount(totalAmount);
        viewModel.setSubTotal(totalProductValue);
        viewModel.setTotals(totalQuantity,totalBonus,totalProductValue,totalGeneralDiscount,totalTax);
        viewModel.recalculateTotals();
    }

    /**
     * This method creates a view for each product in the list of added items. This method inflates
     * {@link R.layout#alpha_order_list_item_layout} to bind data of {@link ProductItem} to views.
     *
     * @param index       index of ProductItem in the list.
     * @param item        ProductItem to create row for.
     * @param isSelected  true if the item is the last one in the list.
     * @return The root view of the row.
     */
    private View createProductRow(int index, ProductItem item, boolean isSelected,double senseAmount) {
        // The local binding hides the fragment's field; inside this method it is the row's own
        // binding.
        if (item == null) return null;
        LayoutInflater inflater = LayoutInflater.from(context);
        ChipSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_list_item_layout, null, false);
        if (item.getProductDetail() != null) {
            binding.setName(item.getProductDetail().getUnit());
            binding.setSubtitle(item.getProductDetail().getProductName());
            final String category = item.getProductDetail().getNotes();
            binding.setStatusText(category == null ? getResources().getString(R.string.common_qty) : category);
        }
        // A null or zero quantity disables the remove action (see onRemoveClick) and hides the
        // row's quantity details.
        final boolean zeroQuantity = (item.getQuantity() == null || item.getQuantity() == 0);
        binding.setEnabled(zeroQuantity);
        binding.setVisible(!zeroQuantity);
        binding.setPaidAmount(item.getBalance());
        binding.setAmount(senseAmount);
        binding.setBalance(item.getQuantity());
        binding.setNetAmount(item.getPrice());
        binding.setDiscount(item.getDiscount());
        binding.setDueAmount(item.getVat());
        binding.setTaxAmount(item.getBonus());
        // True for every row except the last one in the list.
        binding.setSelected(!isSelected);
        binding.detailsLayout.setOnClickListener(v -> onEditQuantityClick(item , binding , v));
        boolean flagZeroQuantity = zeroQuantity;
        binding.icon.setOnClickListener(v -> onRemoveClick(flagZeroQuantity , index , item , v));

        binding.getRoot().setOnLongClickListener(v -> onRemoveLongClick(flagZeroQuantity , index , item , v));
        return binding.getRoot();
    }




    //================================================================================================================




    private void submitIfValid() {
        // Strict validation also requires a preview in the preview view model before the order is
        // posted.
        if (validateOrder(true)) {
            postOrder();
        }
    }
    //====================================================ListSection===========================
    /**
     * Setup spinner to choose invoice type.
     *
     * @param invoiceTypes list of invoice type to populate spinner
     */
    private void setupInvoiceSpinner(List<FlagRecord> invoiceTypes) {
        // Uses the same placeholder handling as setupMarketSpinner, so an empty list still shows
        // the "please select" entry.
        if (invoiceTypes == null) {
            invoiceTypes = new ArrayList<>();
        }
        if (invoiceTypes.isEmpty() || invoiceTypes.get(0) != null) {
            invoiceTypes.add(0, null);
        }
        String placeholder = getResources().getString(R.string.common_please_select);
        List<String> invoiceTypeNames = new ArrayList<>();
        for (FlagRecord gimmickItem : invoiceTypes) {
            String name = gimmickItem == null ? placeholder : UiHelper.textOrDummy(context, gimmickItem.getNickname());
            invoiceTypeNames.add(name);
        }
        ArrayAdapter<String> invoiceTypeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, invoiceTypeNames);
        this.binding.includeButtons.spinner.setAdapter(invoiceTypeAdapter);
        int selectedPosition = 0;
        if (viewModel.getSelectedInvoiceType().getValue() != null) {
            // The stored type is found by its display name; a name that is not found gives
            // position 0.
            selectedPosition = UiHelper.findPositionOrZero(invoiceTypeNames, viewModel.getSelectedInvoiceType().getValue().getNickname());
        }
        // A single real type is preselected. The selected-item callback then stores it, since that
        // callback sets the invoice type for every selection.
        if (invoiceTypes.size() == 2) {
            selectedPosition = 1;
        }

        this.binding.includeButtons.spinner.setSelection(selectedPosition);
        this.binding.includeButtons.spinner.setOnTouchListener((v, event) -> onInvoiceTypeSpinnerTouch(v, event));
        final List<FlagRecord> finalInvoiceTypes = invoiceTypes;
        this.binding.includeButtons.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder stores null. The adjustment is reset only for a touch-driven
                // change, and the flag is cleared for the next one.
                viewModel.setInvoiceType(finalInvoiceTypes.get(i));
                if(invoiceTypeTouched){
                    viewModel.resetAdjustment();
                }
                invoiceTypeTouched=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }
    private void selectPaymentButton(String type){
        // Checking a radio fires onPaymentTypeChanged, which stores the same value again. Other
        // values leave the radios unchanged.
        if (CommonUtils.isEqual(type,PaymentType2.CASH.getName())) {
            binding.radioFirst.setChecked(true);
        } else if (CommonUtils.isEqual(type,PaymentType2.CREDIT.getName())) {
            binding.radioSecond.setChecked(true);
        }
    }
    private void clearPaymentSelection(){
        // Nothing is cleared while no sale type is set. Otherwise the value and both radios are
        // cleared.
        if (CommonUtils.isSet(viewModel.getSaleType())) {
            viewModel.setPaymentType(null);
            binding.radioGroup.clearCheck();
            binding.radioFirst.setChecked(false);
            binding.radioSecond.setChecked(false);
        }
    }

    /**
     * Sets up product suggestions for the search input. Picking a suggestion looks up the product by its code
     * and asks for a quantity.
     *
     * @param suggestions suggestion product list
     */
    private void setupSuggestions(List<String> suggestions) {
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, suggestions);
        binding.includeType.searchInput.setAdapter(categoryAdapter);
        // Choosing an entry looks up the product by the code in its label and asks for a quantity.
        binding.includeType.searchInput.setOnItemClickListener((adapterView, view, i, l) -> {
            onSuggestionSelected(categoryAdapter,adapterView,view,i,l);
        });
    }

    //===================================Campaign Section=================================

    private void reloadCampaigns() {
        fetchOptionalCampaigns();
    }

    private void fetchOptionalCampaigns() {
        // The fetch needs optional campaigns enabled, a market, an invoice type with a group id,
        // and a chemist id. This check also keeps the group id lookup below from reading a null
        // type.
        if (!canFetchCampaigns()) {
            return;
        }
        // The result comes back through onResult2 under the loader's listener key, which stores
        // the campaigns and opens the choice dialog.
        SpecialCampaignLoader loader = new SpecialCampaignLoader(context, this);
        loader.loadCampaigns(
                viewModel.getChemistIdLive().getValue(),
                viewModel.getSelectedInvoiceType().getValue().getGroupId()
        );
    }

    private boolean canFetchCampaigns(){
        if (!viewModel.isOptionalCampaignsEnabled()){
            return false;
        }
        if (viewModel.getSelectedMarket().getValue() == null){
            return false;
        }
        if (viewModel.getSelectedInvoiceType().getValue() == null ||
                viewModel.getSelectedInvoiceType().getValue().getGroupId() == null){
            return false;
        }
        return viewModel.getChemistIdLive().getValue() != null;
    }

    //=====================Quantity Section=================================
    /**
     * Parse a string to a quantity. Returns 0 if the string is empty or not a number.
     *
     * @param qtyStr A string containing quantity.
     * @return parsed quantity
     */
    private int parseQuantity(String qtyStr) {
        // Null, blank or non-numeric text gives 0; "12a" gives 0.
        int parsed = 0;
        if (qtyStr != null && qtyStr.trim().length() > 0) {
            try {
                parsed = Integer.parseInt(qtyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                parsed = 0;
            }
        }
        return parsed;
    }
    //====================Dialog Section===================================
    /**
     * Shows a dialog to take the quantity of a product picked from the suggestions.
     *
     * @param productDetail detail of picked product
     */
    private void showSuggestedQuantityDialog(ProductDetail productDetail) {
        // Starts empty, unlike showQuantityDialog, because the picked product has no quantity yet.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(20, 0, 20, 0);
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        container.addView(editText);
        builder.setView(container);
        builder.setPositiveButton(R.string.action_dialog_ok,
                (dialogInterface, i) -> onSuggestedQuantityConfirmed(productDetail, editText, dialogInterface, i));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        final Dialog dialog = builder.create();
        final Window window = dialog.getWindow();
        if (window != null) {
            editText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    /**
     * Creates the dialog to choose an optional special campaign.
     */
    private Dialog createCampaignDialog() {
        // Not cancelable by back or an outside touch, so only the done and cancel buttons close
        // it.
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.optional_special_campaign_selction_dialog);
        dialog.setTitle(R.string.campaign_select_title);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Show dialog with the optional special campaigns. A "None" option is added on top.
     */
    private void showCampaignDialog() {

        // The list comes from the view model and is changed in place. "None" is inserted at the
        // top only when the first entry is not already "None", so reopening the dialog does not
        // add it twice.
        List<AvailableOptionalSpecialCampaignDto> options = viewModel.getOptionalCampaigns();
        if (!CommonUtils.hasItems(options)) {
            return;
        }

        final Dialog dialog = createCampaignDialog();
        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        final Button doneButton = dialog.findViewById(R.id.btn_done);

        if (CommonUtils.hasItems(options)) {
            if (options.get(0)!=null){
                if (!"None".equals(options.get(0).getCampaignName())){
                    AvailableOptionalSpecialCampaignDto noneCampaign = new AvailableOptionalSpecialCampaignDto();
                    noneCampaign.setCampaignName("None");
                    options.add(0,noneCampaign);
                }
            }
            for (final AvailableOptionalSpecialCampaignDto currentCampaign : options) {
                if (currentCampaign != null) {
                    final SpannableStringBuilder detailsBuilder = buildCampaignLabel(currentCampaign);
                    final RadioButton button = new RadioButton(context);
                    button.setText(detailsBuilder);
                    button.setTag(currentCampaign);
                    button.setId(View.generateViewId());
                    // check the currently selected campaign
                    AvailableOptionalSpecialCampaignDto selected =
                            viewModel.getOptionalCampaign().getValue();
                    // Buttons are matched by campaign id, and "None" matches a selection without
                    // an id. With no selection, no button is checked.
                    if (selected != null &&
                                    ((selected.getCampaignId() == null && currentCampaign.getCampaignId() == null) ||
                                    (currentCampaign.getCampaignId() != null && selected.getCampaignId() != null &&
                                    selected.getCampaignId().equals(currentCampaign.getCampaignId())))) {
                                    button.setChecked(true);
                            }

                    radioGroup.addView(button);
                }
            }
        }
        // Done stores the checked campaign, which starts a new preview through observeCampaign.
        // Cancel closes the dialog without a change.
        doneButton.setOnClickListener(v -> onCampaignSelected(radioGroup, dialog, v));

        cancelButton.setOnClickListener(v -> dismissDialog(dialog,v));

        dialog.show();
    }

    private void showPreview() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The request includes the discount fields; the dialog's confirmation is later read from
        // the preview view model.
        AlphaOrderPreviewDialogFragment dialog = AlphaOrderPreviewDialogFragment.newInstance(
                buildPreviewRequestWithDiscount(viewModel.getLineItems().getValue())
        );
        dialog.show(ft, "preview");
    }

    /**
     * Saves the current order locally as a draft.
     */

    private void submitOrder(){
        // The session record carries the draft. The fields used are customer id, order date, the
        // chemist's count, city and source, the preview's total payable, the delivery date, and
        // the JSON draft in setOsVersion. No validation runs before saving.
        DeviceSession session = new DeviceSession();
        session.setSessionId(viewModel.getCustomerId());
        session.setStartedAt(viewModel.getOrderDate());
        if (viewModel.getOrderLiveData().getValue() != null) {
            session.setDeviceId(viewModel.getOrderLiveData().getValue().getCount());
            session.setPlatform(viewModel.getOrderLiveData().getValue().getCity());
            session.setAppVersion(viewModel.getOrderLiveData().getValue().getSource());
        }
        if(viewModel.getOrderPreview().getValue()!=null)
        session.setBatteryLevel(viewModel.getOrderPreview().getValue().getTotalPayable());
        session.setEndedAt(viewModel.getDeliveryDate().getValue());
        session.setOsVersion(new Gson().toJson(buildDraft()));
        TourPlanRepository repository = TourPlanRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
        repository.save(session);
        UiHelper.showBackDialog(
                context, binding.getRoot(),
                R.string.dialog_title_success,
                R.string.save_successful
        );
    }

    /**
     * The response arrives in onResult2 under the submitter's request tag.
     */
    private void postOrder() {
        OrderRequest request = buildOrderRequest();
        new OrderSubmitter(context, this).submitOrder(request);
    }
    /**
     * Called after a discount change and after a line is removed, so campaign data from an older
     * preview is not shown with new prices.
     */
    private void resetPreviewState(){
        viewModel.setCampaignGroups(null);
        radioButtonGroups = null;
        viewModel.setOrderOffers(null);
        viewModel.setCampaigns(null);
    }

    /**
     * Checks run in this order: chemist, market, invoice type (when shown), payment type, delivery
     * date not before today, at least one line, discount limits, and for strict calls a stored
     * preview. The first failure shows its toast and returns false.
     */
    private boolean validateOrder(boolean strictCheck) {
        if (viewModel.getOrderLiveData().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_validation_chemist);

            return false;
        }

        if (validateMarket()) {
            return false;
        }
        if (viewModel.isViewInvoiceType() && viewModel.getSelectedInvoiceType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_invoice_type);
            return false;
        }
        if (viewModel.getPaymentType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_payment_type);
            return false;
        }
        if (DateUtils.isBeforeToday(viewModel.getDeliveryDate().getValue())){
            UiHelper.showToastFromResource(context, R.string.order_add_validation_delivery_date);
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getLineItems().getValue())) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_product);
            return false;
        }
        if (!validateDiscount(true)) {
            return false;
        }
        if (strictCheck && campaignViewModel.getPreview().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_preview_failed);
            return false;
        }
        return true;
    }

    /**
     * Returns true when the market is missing, after showing a toast, so callers stop when it is
     * true.
     */
    private boolean validateMarket(){
        if (viewModel.getSelectedMarket().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_validation_market);
            return true;
        }
        return false;
    }

    /**
     * Requires the same fields as validateOrder up to the line check, without the date, discount
     * or preview checks, and shows no toast.
     */
    private boolean canPreview(){
        if (viewModel.getOrderLiveData().getValue() == null){
            return false;
        }
        if (viewModel.getSelectedMarket().getValue() == null) {
            return false;
        }
        if (viewModel.isViewInvoiceType() && viewModel.getSelectedInvoiceType().getValue() == null) {
            return false;
        }
        if (viewModel.getPaymentType().getValue() == null) {
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getLineItems().getValue())) {
            return false;
        }
        return true;
    }

    /**
     * When the order can be previewed, old pricing is cleared before the request. When it cannot
     * and there are no lines, pricing is only cleared; otherwise it is left unchanged. The
     * emptiness test reads the view model's lines, not the argument.
     */
    private void requestPreview(List<ProductItem> items){
        if (canPreview()) {
            viewModel.resetPricing();
            new AlphaOrderPreviewLoader(context, this)
                    .fetchPreview(buildPreviewRequest(items));
        }
        else if (CommonUtils.isEmpty(viewModel.getLineItems().getValue())){
            viewModel.resetPricing();
        }
    }

    /**
     * Add a row in list of views for a general discount.
     *
     * @param root    Layout to add the view
     * @param name    Name of offer
     * @param details discount of offer
     */
    private void addGeneralDiscountRow(LinearLayout root, String name, double details) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null name leaves the row's label as the layout default; the discount value is always
        // set.
        AmountNameBinding itemView = DataBindingUtil.inflate(inflater, R.layout.alpha_order_general_discount_list_item, null, false);
        if (name != null) {
            itemView.setLabel(name);
        }
        itemView.setValue(details);
        root.addView(itemView.getRoot());
    }

    private void openCampaignList() {
        // TYPE 1 and, when a chemist is loaded, its count as CHEMIST_ID go to the campaign list
        // destination.
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 1);
        if (viewModel.getOrderLiveData().getValue() != null){
            bundle.putLong("CHEMIST_ID",viewModel.getOrderLiveData().getValue().getCount());
        }
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(
                R.id.dest_campaign_list, bundle
        );
    }

    @Override
    public void onResult2(ResponseEvent response) {
        // Responses are told apart by request id. An ErrorInfo payload throws into the catch
        // block, which only prints, so a failed call leaves all state unchanged.
        if (response == null) return;
        try {
            if (CommonUtils.isEqualValue(response.getRequestId(), AlphaOrderPreviewLoader.requestId)) {
                if(response.getData() instanceof ErrorInfo){
                    throw new Exception();
                }
                if(response.getData() instanceof AlphaOrderPreviewDto){
                    AlphaOrderPreviewDto preview = (AlphaOrderPreviewDto) response.getData();
                    // Setting the preview starts applyPreview, which replaces the lines and
                    // recalculates the totals.
                    viewModel.setOrderPreview(preview);
                }
            } else if(CommonUtils.isEqualValue(response.getRequestId(), OrderSubmitter.requestTag)){
                if(response.getData() instanceof ErrorInfo){
                    throw new Exception();
                }

                UiHelper.showBackDialog(
                        context, binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.order_edit_submit_successful
                );
            }
            else if(CommonUtils.isEqualValue(response.getRequestId(), SpecialCampaignLoader.listenerKey)) {
                if(response.getData() instanceof ErrorInfo){
                    throw new Exception();
                }
                // The payload is cast to a campaign list without a check. Storing it and then
                // showing the dialog gives the dialog the new options.
                List<AvailableOptionalSpecialCampaignDto> result = (List<AvailableOptionalSpecialCampaignDto>) response.getData();
                viewModel.setOptionalCampaigns(result);
                showCampaignDialog();
            }
        } catch (Exception ignore){
            ignore.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The campaign item is hidden later in onPrepareOptionsMenu when permission is missing.
        inflater.inflate(R.menu.order_add_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_campaign) {
            openCampaignList();
            return true;
        }
        // Returns false for other items so other handlers can still receive them.
        return false;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Without campaign view permission the campaign item is hidden; when permission is present
        // the menu is left unchanged.
        final boolean allowed = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
        if (!allowed) {
            final MenuItem search = menu.findItem(R.id.action_campaign);
            if (search != null) {
                search.setVisible(false);
            }
        }
    }

}
