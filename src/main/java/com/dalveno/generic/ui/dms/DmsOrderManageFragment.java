/*
 * Runs an order entry screen. It reads the order mode and customer from its arguments and binds
 * the form to a fragment-scoped OrderFormViewModel, whose LiveData fills the market and
 * invoice-type spinners, the product suggestions and the line-item rows. Each change to the
 * customer, sale type or lines goes through requestPricePreview; the server reply comes back in
 * onResult2, is stored as the price preview, and is turned back into priced rows, extra discounts
 * and totals. Submitting validates and opens a preview dialog, and the order is sent only when the
 * activity-scoped OrderPreviewViewModel reports confirmation. Saving stores a local draft as a
 * JSON form snapshot, and in modes 1 and 4 the fused location provider writes coordinates into the
 * view model.
 */
package com.dalveno.generic.ui.dms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.databinding.DoctorInfoBinding2;
import app.databinding.ServiceFormBinding;
import app.databinding.VisitSummaryBinding;

import app.enums.PaymentType2;
import app.enums.Permission;

import app.helper.PermissionUtils;

import app.mapper.ProductMapper;

import app.model.DeviceSession;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;

import form.OrderFormState;

import app.order.OrderFormViewModel;
import app.order.OrderPreviewDialogFragment;
import app.order.OrderPreviewViewModel;
import app.order.OrderStatusViewModel;

import app.order.service.OrderPriceLoader;
import app.order.service.OrderSubmitter;

import app.repository.ProductRepository;
import app.repository.TourPlanRepository;

import app.stock.dialog.DmsOrderProductDialogFragment;

import api.OrderDetailsByDtoRequest;
import api.OrderSaveRequest;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.OrderRequest;
import com.dalveno.generic.dto.dms.PricePreviewDto;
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

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class DmsOrderManageFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Inflated in onCreateView. Every widget access and each dialog anchor goes through it, so
     * methods touching it must run only while the view exists.
     */
    private ServiceFormBinding binding;
    private Context context;
    /**
     * Fragment-scoped form state. Most branches depend on its status, which readArguments sets
     * from the TYPE argument before anything else reads it.
     */
    private OrderFormViewModel viewModel;
    /**
     * Activity-scoped, so it is shared with components outside this fragment. It is reset when the
     * view is created and on each preview click, and its confirmed flag is what starts submission.
     */
    private OrderPreviewViewModel pricingViewModel;
    /**
     * Activity-scoped. It is marked as saving once an OrderSaveRequest reply succeeds.
     */
    private OrderStatusViewModel sessionViewModel;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once in setupLocation and connected there; its onConnected callback creates the fused
     * client and location callback below, and all three are released in onDestroy.
     */
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private List<List<RadioButton>> radioButtonRows;
    /**
     * Kept together with its callback so onDestroyView can detach the callback. The field lives in
     * the view model and outlives the view.
     */
    private ObservableField<Double> discountRateField;
    private Observable.OnPropertyChangedCallback discountRateCallback;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This menu is only requested because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.order_add_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The campaign action opens the campaign list with TYPE 1. The customer's count is passed
        // as CHEMIST_ID only once the customer record has loaded; otherwise the list opens without
        // it.
        if (itemId == R.id.action_campaign) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            if (viewModel.getCustomerInfo().getValue() != null) {
                bundle.putLong("CHEMIST_ID", viewModel.getCustomerInfo().getValue().getCount());
            }
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dest_campaign_list, bundle);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Checked each time the menu is prepared, so the campaign action is hidden whenever the
        // permission is missing, even though the menu always inflates it.
        if (!PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN)) {
            MenuItem item = menu.findItem(R.id.action_campaign);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    @Override
    public void onResult2(ResponseEvent response) {
        // Replies from every request this fragment starts arrive here and are routed by comparing
        // the request id with each sender's tag. An id matching none of them is ignored.
        if (response == null) {
            return;
        }
        try {
            if (CommonUtils.isEqual(response.getRequestId(), OrderPriceLoader.requestTag)) {
                // An ErrorInfo reply throws so that control jumps to the catch, which only prints
                // the trace. No state changes and no dialog is shown for a failed request.
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    if (response.getData() instanceof PricePreviewDto) {
                        PricePreviewDto pricePreviewDto = (PricePreviewDto) response.getData();
                        viewModel.setPricePreview(pricePreviewDto);
                    }
                }
            } else if (CommonUtils.isEqual(response.getRequestId(), OrderDetailsByDtoRequest.requestTag)) {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (response.getData() instanceof OrderDTO) {
                    OrderDTO dto = (OrderDTO) response.getData();
                    // Campaign groups are taken from a details reply only while no campaigns are
                    // set yet, so a later reply does not replace ones already chosen.
                    if (viewModel.getCampaigns().getValue() == null && dto != null) {
                        viewModel.setCampaignGroups(dto.getApplicableCampaignList());
                        showCampaignDiscounts(dto.getApplicableCampaignList());
                    }
                }
            } else if (CommonUtils.isEqual(response.getRequestId(), OrderSubmitter.requestTag)) {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // On a successful submit the local draft stored under the selected id is
                    // deleted before the success dialog appears.
                    clearCachedOrder();
                    // Mode 4 gets a non-cancelable dialog that navigates to the dashboard. Every
                    // other mode gets the shared back dialog.
                    if (viewModel.getStatus() == 4) {
                        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.dialog_title_success)
                                .setMessage(R.string.order_add_submit_successful)
                                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> {
                                    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_dashboard);
                                }).create().show();
                    } else {
                        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.order_add_submit_successful);
                    }
                }
            } else if (CommonUtils.isEqual(response.getRequestId(), OrderSaveRequest.requestTag)) {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
                    // The activity-wide saving flag is raised only after the save reply succeeds.
                    sessionViewModel.setSaving(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because dialogs, adapters, permission checks and the location client all
        // need a Context before and after the view exists.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_manage_fragment, container, false);
        // Ties data-binding updates to the view lifecycle, so bindings stop updating when the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order of the steps below matters. The view model must exist before readArguments
        // sets its status, and setupLocation and setupToolbar both read that status.
        viewModel = new ViewModelProvider(this).get(OrderFormViewModel.class);
        binding.setFormModel(viewModel);
        sessionViewModel = new ViewModelProvider(requireActivity()).get(OrderStatusViewModel.class);
        pricingViewModel = new ViewModelProvider(requireActivity()).get(OrderPreviewViewModel.class);
        // Clears whatever preview or confirmation a previous screen left in the activity-scoped
        // model, so a stale confirmation cannot trigger a submit here.
        pricingViewModel.reset();
        readArguments();
        setupLocation();
        bindListeners();
        // Observers are registered only after the arguments have been applied, so the first
        // emissions already reflect the order being opened.
        observeViewModel();
        setupToolbar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ObservableField callback is not lifecycle-aware. Without this removal, the view
        // model would keep calling into a fragment whose view is gone.
        if (discountRateField != null && discountRateCallback != null) {
            discountRateField.removeOnPropertyChangedCallback(discountRateCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates and disconnects the client. Both are null in modes other than 1
        // and 4, where setupLocation returns early.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either fine or coarse permission is enough. With neither permission no client is created
        // and no updates are requested.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // A reconnect removes the earlier callback before a new one is made, so updates are
            // never delivered to two callbacks at once.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    if (result == null) {
                        return;
                    }
                    // The mode is checked again on every batch, so coordinates are written only
                    // for modes 1 and 4.
                    if (viewModel.getStatus() != 1 && viewModel.getStatus() != 4) {
                        return;
                    }
                    for (Location location : result.getLocations()) {
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // Fixes with a latitude or longitude of exactly 0.0 are skipped. When
                            // a batch holds several valid fixes, the last one wins.
                            if (CommonUtils.isNotEqual(latitude, 0.0) && CommonUtils.isNotEqual(longitude, 0.0)) {
                                viewModel.setLatitude(latitude);
                                viewModel.setLongitude(longitude);
                            }
                        }
                    }
                }
            };
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    private void readArguments() {
        // Without arguments nothing is set on the view model. Modes 0, 1 and 4 take a customer id,
        // mode 3 takes a saved DeviceSession draft, and mode 2 takes an OrderDTO, all under the
        // keys shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int status = bundle.getInt("TYPE", 0);
            viewModel.setStatus(status);
            if (status == 0 || status == 1
                    || status == 4) {
                Long chemistId = null;
                // A missing CHEMIST_ID leaves the customer id null rather than 0, because getLong
                // would otherwise return 0.
                if (bundle.containsKey("CHEMIST_ID")) {
                    chemistId = bundle.getLong("CHEMIST_ID");
                }
                viewModel.setCustomerId(chemistId);
            } else if (status == 3) {
                DeviceSession session = (DeviceSession) bundle.getSerializable("ORDER");
                viewModel.applyOrder(session);
            } else if (status == 2) {
                OrderDTO dto = (OrderDTO) bundle.getSerializable("ORDER");
                viewModel.onOrderLoaded(dto);
            }
        }
    }

    private void setupLocation() {
        // Location is collected only in modes 1 and 4. Other modes leave the request, the client
        // and the callback unset.
        int status = viewModel.getStatus();
        if (status != 1 && status != 4) {
            return;
        }
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both the normal and the fastest interval are 10 * 1000 ms, so high-accuracy fixes are
        // requested every ten seconds.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);
        // The client is built only once per fragment instance. connect() leads to onConnected,
        // which starts the actual updates.
        if (context != null && googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
        }
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    private void bindListeners() {
        // Both the search icon and the value field open the same product picker.
        binding.productLayout.imageView.setOnClickListener(this::onProductSearchClick);
        binding.productLayout.valueView.setOnClickListener(this::onAddItemClick);
        binding.deliveryDateLayout.label.setOnClickListener(this::onDateFieldClick);
        binding.rgPaymentType.setOnCheckedChangeListener(this::onPaymentTypeChanged);
        binding.tvCollectionDate.setOnClickListener(this::onOrderDateClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.btnDiscard.setOnClickListener(this::onCancelClick);
    }

    private void observeViewModel() {
        // The observers form chains. A customer id loads the customer, the credit check loads
        // products, products build suggestion labels, a market loads available items, and a
        // customer, sale type or line change can request a new price preview.
        observeChemistId(viewModel.getCustomerIdData());
        observeMarketList(viewModel.getAddresses());
        observeMarket(viewModel.getSelectedAddress());
        observeEditable(viewModel.getCreditCheck());
        observeSelectedPayment(viewModel.getProducts());
        observeItemList(viewModel.getAvailableItems());
        observeProductMap(viewModel.getItemMap());
        observeLineItems(viewModel.getDiscountLines());
        observeSuggestions(viewModel.getLabels());
        observeDiscountRate(viewModel.getPriceInput());
        observeCampaigns(viewModel.getCampaignGroups());
        observePricePreview(viewModel.getPricePreview());
        observeSaleType(viewModel.getPaymentType());
        observeTotalsReady(pricingViewModel.getConfirmed());
        observeLineItemsRefresh(viewModel.getDiscountInput());
        observeChemist(viewModel.getCustomerInfo());
        observeInvoiceTypes(viewModel.getPaymentTerms());
        observePaymentOptions(viewModel.getPaymentTerm());
    }

    private void setupToolbar() {
        setupToolbarTitle();
    }

    private void setupToolbarTitle() {
        // Only mode 2 gets the edit title; every other mode, including 3, shows the add title.
        if (viewModel.getStatus() == 2) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_order_edit);
        } else {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_order_add);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void onProductSearchClick(View view) {
        openProductPicker();
    }

    private void onAddItemClick(View view) {
        openProductPicker();
    }

    private void onDateFieldClick(View view) {
        showDatePicker(view.getId(), viewModel.getDeliveryDate().getValue());
    }

    private void onPaymentTypeChanged(RadioGroup group, int checkedId) {
        // The isChecked test matters because RadioGroup also calls this with the old button id
        // when clearCheck runs. In that case no sale type is chosen and the view model is left
        // unchanged.
        PaymentType2 saleType = null;
        if (checkedId == binding.rbCash.getId() && binding.rbCash.isChecked()) {
            saleType = PaymentType2.CASH;
        } else if (checkedId == binding.rbCredit.getId() && binding.rbCredit.isChecked()) {
            saleType = PaymentType2.CREDIT;
        }
        if (saleType == null) {
            return;
        }
        viewModel.setPaymentType(saleType.getName());
    }

    private void onOrderDateClick(View view) {
        showDatePicker(view.getId(), viewModel.getCollectionDate().getValue());
    }

    private void onSaveClick(View view) {
        saveOrder();
    }

    private void onSubmitClick(View view) {
        onPreviewClick();
    }

    private void onCancelClick(View view) {
        onDiscardConfirmed();
    }

    private void observeChemistId(LiveData<Long> liveData) {
        // Each observer here is bound to the view lifecycle. Emissions stop when the view is
        // destroyed, and a new view registers a fresh set.
        liveData.observe(getViewLifecycleOwner(), value -> {
            viewModel.loadCustomer(value);
        });
    }

    private void observeChemist(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onChemistChanged(value);
        });
    }

    private void observeMarketList(LiveData<List<ItemRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            populateMarketSpinner(value);
        });
    }

    private void observeMarket(LiveData<ItemRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onMarketChanged(value);
        });
    }

    private void observeInvoiceTypes(LiveData<List<FlagRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            populateInvoiceTypeSpinner(value);
        });
    }

    private void observeEditable(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            // The credit-check value is passed straight to loadProducts, so products are reloaded
            // each time it changes.
            viewModel.loadProducts(value);
        });
    }

    private void observeSelectedPayment(LiveData<List<ProductDetail>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            viewModel.buildProductLabels(value);
        });
    }

    private void observeItemList(LiveData<List<TicketPayment>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            ignoreItemList(value);
        });
    }

    private void observeProductMap(LiveData<Map<Long, TicketPayment>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            ignoreProductMap(value);
        });
    }

    private void observeLineItems(LiveData<List<ProductItem>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onLineItemsChanged(value);
        });
    }

    private void observeLineItemsRefresh(LiveData<List<ProductItem>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            renderDiscountItems(value);
        });
    }

    private void observeSuggestions(LiveData<List<String>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            populateProductSuggestions(value);
        });
    }

    private void observeDiscountRate(ObservableField<Double> field) {
        // The callback is stored so onDestroyView can remove it. Each change of the price input
        // clears the campaign and offer state through resetPricing.
        discountRateField = field;
        discountRateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                resetPricing();
                onDiscountChanged();
            }
        };
        field.addOnPropertyChangedCallback(discountRateCallback);
    }

    private void observeCampaigns(LiveData<List<List<CampaignDTO>>> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            ignoreCampaignGroups(value);
        });
    }

    private void observePricePreview(LiveData<PricePreviewDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onPricePreviewed(value);
        });
    }

    private void observeSaleType(LiveData<String> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onSaleTypeChanged(value);
        });
    }

    private void observeTotalsReady(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            onSubmitRequested(value);
        });
    }

    private void observePaymentOptions(LiveData<FlagRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), value -> {
            applyPaymentTerms(value);
        });
    }

    private void onChemistChanged(OrderRecord orderRecord) {
        // The new record itself is not used; the current lines are simply repriced for the new
        // customer.
        requestPricePreview(viewModel.getDiscountLines().getValue());
    }

    private void onMarketChanged(ItemRecord itemRecord) {
        // Each market change reloads the items available for it.
        viewModel.loadAvailableItems();
    }

    private void onLineItemsChanged(List<ProductItem> productItems) {
        renderLineItems(productItems);
    }

    private void onDiscountChanged() {

    }

    private void onPricePreviewed(PricePreviewDto value) {
        // A preview replaces the form's lines with the priced lines from the server. Additional
        // discounts and totals are redrawn even when the preview is null, which clears them.
        if (value != null) {
            viewModel.setDiscountLines(buildPricedLineItems(value));
        }
        showAdditionalDiscounts(value);
        applyPriceTotals(value);
    }

    private void onSaleTypeChanged(String value) {
        // The radio buttons are synced first, then the current lines are repriced under the new
        // sale type.
        checkPaymentRadio(value);
        requestPricePreview(viewModel.getDiscountLines().getValue());
    }

    private void onSubmitRequested(Boolean value) {
        // After one confirmation the flag is set back to null. A later re-delivery of the same
        // value to a new observer then cannot submit the order a second time.
        if (CommonUtils.isTrue(value)) {
            submitIfValid();
            pricingViewModel.setConfirmed(null);
        }
    }

    private static void ignoreItemList(List<TicketPayment> value) {

    }

    private static void ignoreProductMap(Map<Long, TicketPayment> value) {

    }

    private static void ignoreCampaignGroups(List<List<CampaignDTO>> value) {

    }

    private void populateMarketSpinner(List<ItemRecord> addresses) {
        // A null list becomes an empty one, and a null placeholder is put at index 0 for the
        // "please select" row. The list is modified in place, so a list that already starts with
        // null is not prefixed again.
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        if (addresses.isEmpty() || addresses.get(0) != null) {
            addresses.add(0, null);
        }
        List<Long> addressIds = new ArrayList<>();
        List<String> addressStrings = new ArrayList<>();
        for (ItemRecord item : addresses) {
            if (item == null) {
                addressIds.add(null);
                addressStrings.add(getResources().getString(R.string.common_please_select));
            } else {
                // addressIds runs parallel to the labels, so a spinner position maps to both the
                // label and the stock id. The placeholder maps to a null id.
                addressIds.add(item.getStockId());
                addressStrings.add(UiHelper.textOrDummy(context, item.getName()));
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, addressStrings);
        binding.marketLayout.spinner.setAdapter(arrayAdapter);
        int position = 0;
        if (viewModel.getSelectedAddress().getValue() != null) {
            position = UiHelper.findPosition(addressIds, viewModel.getSelectedAddress().getValue().getStockId());
        }
        // A size of 2 means exactly one real market besides the placeholder. It is selected
        // automatically: for example, [null, A] gives position 1 and A becomes the selected
        // address.
        if (addresses.size() == 2) {
            position = 1;
            viewModel.setSelectedAddress(addresses.get(1));
        }
        binding.marketLayout.spinner.setSelection(position);
        List<ItemRecord> finalAddresses = addresses;
        binding.marketLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder resets the view model and clears the lines before the
                // selected address becomes null.
                if (position == 0) {
                    viewModel.reset();
                    viewModel.setDiscountLines(null);
                }
                viewModel.setSelectedAddress(finalAddresses.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void populateInvoiceTypeSpinner(List<FlagRecord> flagList) {
        if (flagList == null) {
            flagList = new ArrayList<>();
        }
        // This uses the same placeholder scheme as the market spinner: null at index 0 shows
        // "please select", and a list with one real entry preselects position 1.
        if (flagList.isEmpty() || flagList.get(0) != null) {
            flagList.add(0, null);
        }
        List<String> labels = new ArrayList<>();
        for (FlagRecord item : flagList) {
            if (item == null) {
                labels.add(getResources().getString(R.string.common_please_select));
            } else {
                labels.add(UiHelper.textOrDummy(context, item.getNickname()));
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.invoiceTypeLayout.spinner.setAdapter(arrayAdapter);
        int position = 0;
        if (viewModel.getPaymentTerm().getValue() != null) {
            // The current payment term is found by matching its nickname against the labels, so
            // two terms with the same nickname resolve to the first one.
            position = UiHelper.findPositionOrZero(labels, viewModel.getPaymentTerm().getValue().getNickname());
        }
        if (flagList.size() == 2) {
            position = 1;
        }
        binding.invoiceTypeLayout.spinner.setSelection(position);
        List<FlagRecord> finalFlagList = flagList;
        binding.invoiceTypeLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only this listener writes the payment term. Choosing the placeholder sets it to
                // null, which validateOrderInput rejects when the invoice type is shown.
                viewModel.setPaymentTerm(finalFlagList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A touch on the invoice-type spinner clears the remarks value that clearPaymentIfNeeded
        // checks. A term picked by hand then keeps the chosen payment type.
        binding.invoiceTypeLayout.spinner.setOnTouchListener(this::onSpinnerTouch);
    }

    private boolean onSpinnerTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN clears the remarks, so one touch gesture clears them once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            viewModel.setRemarks(null);
        }
        view.performClick();
        //Return 'false' to leave spinner in completely working state
        return false;
    }

    private void populateProductSuggestions(List<String> labels) {
        // A new adapter and click listener are installed each time the suggestion labels change.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.productLayout.autoCompleteView.setAdapter(adapter);
        binding.productLayout.autoCompleteView.setOnItemClickListener((parent, view, position, id) -> onSuggestionClick(adapter, parent, view, position, id));
    }

    private void onSuggestionClick(ArrayAdapter<String> adapter, AdapterView<?> parent, View view, int position, long id) {
        try {
            // read before the field is cleared: clearing it filters the list again
            String label = adapter.getItem(position);
            binding.productLayout.autoCompleteView.setText("");
            if (label != null) {
                // the product code follows the last '-' of the suggestion label
                String code = CommonUtils.trim(label.substring(label.lastIndexOf("-") + 1));
                LiveData<ProductDetail> productData = ProductRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).getByCode(code);
                // The observer removes itself on its first value, which makes this a one-shot
                // lookup that opens the quantity dialog once per click.
                productData.observe(getViewLifecycleOwner(), new Observer<ProductDetail>() {
                    @Override
                    public void onChanged(ProductDetail product) {
                        productData.removeObserver(this);
                        showQuantityDialogForAdd(product);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void submitIfValid() {
        // The preview is required here (checkPreview true) because submission follows a confirmed
        // preview. Mode 2 takes the edit path; every other mode sends a new order.
        if (validateOrderInput(true)) {
            if (viewModel.getStatus() == 2) {
                finishEditOrder();
            } else {
                submitOrder();
            }
        }
    }

    private boolean validateOrderInput(boolean checkPreview) {
        // The checks run in a fixed order, and each failure shows its own toast and stops the
        // rest. The order is customer, market, invoice type (only when shown), payment type,
        // lines, and optionally the preview.
        if (viewModel.getCustomerInfo().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_validation_chemist);
            return false;
        }
        if (!validateMarketSelected()) {
            return false;
        }
        // Because of the else-if, the payment type is checked only when the invoice-type condition
        // passed. A failed invoice check returns before that point anyway.
        if (viewModel.isViewInvoiceType() && viewModel.getPaymentTerm().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_invoice_type);
            return false;
        } else if (viewModel.getPaymentType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_payment_type);
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getDiscountLines().getValue())) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_product);
            return false;
        }
        // checkPreview is false on the preview click, which runs before any preview exists, and
        // true on submit, where the shared pricing model must hold a preview.
        if (checkPreview && pricingViewModel.getPricePreview().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_preview_failed);
            return false;
        }
        return true;
    }

    private boolean validateMarketSelected() {
        if (viewModel.getSelectedAddress().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_validation_market);
            return false;
        }
        return true;
    }

    private boolean isOrderReady() {
        // Same conditions as validateOrderInput but silent and without the preview check. It
        // decides whether a price request is worth sending.
        if (viewModel.getCustomerInfo().getValue() == null) {
            return false;
        }
        if (viewModel.getSelectedAddress().getValue() == null) {
            return false;
        }
        if (viewModel.isViewInvoiceType() && viewModel.getPaymentTerm().getValue() == null) {
            return false;
        }
        if (viewModel.getPaymentType().getValue() == null) {
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getDiscountLines().getValue())) {
            return false;
        }
        return true;
    }

    private void requestPricePreview(List<ProductItem> items) {
        // The view model is reset even when the form is incomplete. The request is sent only once
        // customer, market, invoice type when shown, payment type and at least one line are
        // present, and the reply arrives in onResult2.
        viewModel.reset();
        if (isOrderReady()) {
            new OrderPriceLoader(context, this).calculatePrice(buildPreviewRequest(items));
        }
    }

    private void onQuantityDialogConfirm(ProductDetail value, EditText input, DialogInterface dialog, int which) {
        // The add path applies no upper limit. An empty or unparseable entry parses to 0, which
        // applyQuantity ignores.
        applyQuantity(value, true, (double) parseQuantity(input.getText().toString()));
    }

    private void onQuantityEntered(EditText input, ProductItem item, TextView priceText, DialogInterface dialog, int which) {
        int enteredQuantity = parseQuantity(input.getText().toString());
        // Quantities are capped at 100000, so entering 250000 stores 100000. A result of 0 from
        // empty or invalid text leaves the line unchanged.
        if (enteredQuantity > 100000) {
            enteredQuantity = 100000;
        }
        if (enteredQuantity == 0) {
            return;
        }
        // The item is changed in place inside the live list, so the list passed to
        // requestPricePreview already holds the new quantity.
        item.setQuantity((double) enteredQuantity);
        List<ProductItem> items = viewModel.getDiscountLines().getValue();
        priceText.setText(String.valueOf(enteredQuantity));
        requestPricePreview(items);
    }

    private int parseQuantity(String text) {
        // Blank text yields 0. Text with spaces around the digits is not trimmed before parsing,
        // so it also fails and yields 0.
        if (text != null && text.trim().length() > 0) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private void onLineItemQuantityClick(ProductItem item, VisitSummaryBinding itemBinding, View v) {
        showQuantityDialogForEdit(item, itemBinding.priceText);
    }

    private void onLineItemDeleteClick(boolean checked, int index, ProductItem item, View v) {
        // Delete is offered only for lines with a quantity, the ones whose delete icon shows; a
        // line with a zero or empty quantity is not deleted.
        if (!checked) {
            confirmLineItemDelete(index, item);
        }
    }

    private boolean onLineItemLongClick(boolean checked, int index, ProductItem item, View v) {
        // Returns true so the long click is consumed and no normal click follows it.
        if (!checked) {
            confirmLineItemDelete(index, item);
        }
        return true;
    }

    private void confirmLineItemDelete(int index, ProductItem item) {
        try {
            // The confirmation names the product's unit. The index captured at render time decides
            // which line is removed.
            UiHelper.showDeleteConfirmation(context, item.getProduct().getUnit(), (dialog, which) -> onLineItemRemoveConfirm(index, dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLineItemRemoveConfirm(int index, DialogInterface dialog, int which) {
        if (viewModel.getDiscountLines().getValue() != null) {
            // The line is removed from the live list in place. The rows are then redrawn from it,
            // the order is repriced, and the campaign and offer state is cleared.
            viewModel.getDiscountLines().getValue().remove(index);
        }
        renderLineItems(viewModel.getDiscountLines().getValue());
        requestPricePreview(viewModel.getDiscountLines().getValue());
        resetPricing();
    }

    private void resetPricing() {
        // Clears the campaign groups, button rows, campaigns and offers, so they are rebuilt from
        // the next reply.
        viewModel.setCampaignGroups(null);
        radioButtonRows = null;
        viewModel.setCampaigns(null);
        viewModel.setOffers(null);
    }

    private void onDateSelected(int id, Calendar calendar) {
        // The id of the clicked view decides which date is set: the delivery-date label or the
        // collection-date text.
        if (id == binding.deliveryDateLayout.label.getId()) {
            viewModel.setDeliveryDate(calendar);
        } else if (id == binding.tvCollectionDate.getId()) {
            viewModel.setCollectionDate(calendar);
        }
    }

    private void showDatePicker(int viewId, Calendar calendar) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // The new Calendar keeps the current time of day; only year, month and day are
                // replaced. The month stays zero-based as the picker reports it.
                Calendar selected = Calendar.getInstance();
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                onDateSelected(viewId, selected);
            }
        };
        // With no stored date the picker opens on today.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar now = Calendar.getInstance();
        // The minimum date is now, so days before today cannot be picked.
        dialog.getDatePicker().setMinDate(now.getTimeInMillis());
        dialog.show();
    }

    private void onPreviewClick() {
        // The pricing model is reset before validation, so the preview shown comes only from this
        // click.
        pricingViewModel.reset();
        if (validateOrderInput(false)) {
            showPreviewDialog();
        }
    }

    private void onDiscardConfirmed() {
        // Discarding deletes the local draft stored under the selected id, then shows the back
        // dialog.
        clearCachedOrder();
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.discard_successful);
    }

    private void saveOrder() {
        // The draft is stored under the selected id, the same id clearCachedOrder deletes. A draft
        // passed back with TYPE 3 is handed to applyOrder.
        DeviceSession session = new DeviceSession();
        session.setSessionId(viewModel.getSelectedId());
        session.setStartedAt(viewModel.getOrderDate());
        if (viewModel.getCustomerInfo().getValue() != null) {
            session.setDeviceId(viewModel.getCustomerInfo().getValue().getCount());
            session.setPlatform(viewModel.getCustomerInfo().getValue().getCity());
            session.setAppVersion(viewModel.getCustomerInfo().getValue().getSource());
        }
        if (viewModel.getPricePreview().getValue() != null) {
            // The preview total is stored only when a preview exists.
            session.setBatteryLevel(viewModel.getPricePreview().getValue().getTotal());
        }
        session.setEndedAt(viewModel.getDeliveryDate().getValue());
        // The whole form is serialized as JSON from buildFormState, so lines, sale type, invoice
        // type and preview can be restored from this one field.
        session.setOsVersion(new Gson().toJson(buildFormState()));
        TourPlanRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).save(session);
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.save_successful);
    }

    private void showQuantityDialogForAdd(ProductDetail value) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(input);
        builder.setView(layout);
        builder.setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onQuantityDialogConfirm(value, input, dialog, which));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        Dialog dialog = builder.create();
        // The window flags are cleared and the soft input mode set so the keyboard opens at once
        // for the number field. These steps are skipped when the dialog has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            input.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    private void showQuantityDialogForEdit(ProductItem item, TextView priceText) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A quantity of 0 or null leaves the field empty. Otherwise the quantity is shown as a
        // whole number, so 12.0 appears as 12.
        if (item.getQuantity() != null && item.getQuantity() != 0.0) {
            input.setText(String.valueOf(item.getQuantity().intValue()));
        }
        layout.addView(input);
        builder.setView(layout);
        builder.setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onQuantityEntered(input, item, priceText, dialog, which));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            input.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    public void applyQuantity(ProductDetail product, Boolean waitForSubmit, Double price) {
        // A zero quantity leaves the lines as they are; a product already on the order takes the
        // new quantity, another gets a new line, and the order is priced as after the picker.
        if (product == null || price == 0.0) {
            return;
        }
        // A new list is built so the view model receives a different list instance. The line
        // objects inside it are still shared with the old list.
        List<ProductItem> items = new ArrayList<>();
        if (viewModel.getDiscountLines().getValue() != null) {
            items.addAll(viewModel.getDiscountLines().getValue());
        }
        ProductItem line = null;
        // If several lines share the product id, the last match is the one updated.
        for (ProductItem item : items) {
            if (item != null && item.getProduct() != null && CommonUtils.isSameId(item.getProduct().getProductId(), product.getProductId())) {
                line = item;
            }
        }
        if (line == null) {
            // A new line starts with a null id and active flag, and uses the third argument as its
            // quantity.
            line = new ProductItem(null, null, product, price, viewModel.findItemOf(product));
            items.add(line);
        }
        line.setQuantity(price);
        viewModel.setDiscountLines(items);
        requestPricePreview(items);
    }

    private void openProductPicker() {
        // The picker opens only after a market and a payment type are chosen. Each missing value
        // stops it with a toast.
        if (!validateMarketSelected()) {
            return;
        }
        if (viewModel.getPaymentType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_payment_type);
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Long marketId = null;
        if (viewModel.getSelectedAddress().getValue() != null) {
            marketId = viewModel.getSelectedAddress().getValue().getStockId();
        }
        // The picker gets the market id, the loaded products and the current lines. Its selection
        // replaces the lines entirely rather than merging with them.
        DmsOrderProductDialogFragment productDialogFragment = DmsOrderProductDialogFragment.newInstance(marketId, viewModel.getProducts().getValue()
                , viewModel.getDiscountLines().getValue(), 1);
        productDialogFragment.show(transaction, "product");
        productDialogFragment.setOnProductsSelectedListener(new DmsOrderProductDialogFragment.OnProductsSelectedListener() {
            @Override
            public void onProductsSelected(List<ProductItem> productItems) {
                // Each picked item is copied into a new line with the view model's matching item.
                // Null entries are dropped, and an empty selection clears all lines.
                List<ProductItem> discountItems = new ArrayList<>();
                if (CommonUtils.isNotEmpty(productItems)) {
                    for (ProductItem item : productItems) {
                        if (item == null) {
                            continue;
                        }
                        ProductItem discountItem = new ProductItem(item.getId(), item.isActive(), item.getProduct(), item.getQuantity(), viewModel.findItemByLine(item));
                        discountItems.add(discountItem);
                    }
                }
                viewModel.setDiscountLines(discountItems);
                requestPricePreview(discountItems);
            }
        });
    }

    private void renderLineItems(List<ProductItem> items) {
        // The row container is emptied first, so each call redraws every line. The index passed on
        // is the list index, including skipped nulls, so deletes hit the right element.
        binding.productLayout.secondRow.removeAllViews();
        if (CommonUtils.isNotEmpty(items)) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                ProductItem item = items.get(i);
                if (item == null) {
                    continue;
                }
                // The last row is flagged, and createLineItemView disables it.
                View itemView = createLineItemView(i, item, i == count - 1);
                if (itemView != null) {
                    binding.productLayout.secondRow.addView(itemView);
                }
            }
        }
    }

    private void renderDiscountItems(List<ProductItem> items) {
        // Same rendering as renderLineItems, but it fills firstRow from the discount input list
        // instead of secondRow.
        binding.productLayout.firstRow.removeAllViews();
        if (CommonUtils.isNotEmpty(items)) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                ProductItem item = items.get(i);
                if (item == null) {
                    continue;
                }
                View itemView = createLineItemView(i, item, i == count - 1);
                if (itemView != null) {
                    binding.productLayout.firstRow.addView(itemView);
                }
            }
        }
    }

    private void showAdditionalDiscounts(PricePreviewDto pricePreviewDto) {
        // The list is rebuilt on every call; a null preview or a null discount list leaves it
        // empty. A discount without an offer shows only its amount.
        binding.llAdditionalDiscounts.removeAllViews();
        if (pricePreviewDto != null && pricePreviewDto.getAdditionalDiscounts() != null) {
            for (PricePreviewDto.AdditionalDiscountDto discount : pricePreviewDto.getAdditionalDiscounts()) {
                if (discount == null) {
                    continue;
                }
                DoctorInfoBinding2 discountBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dms_order_additional_discount_list_item, null, false);
                if (discount.getOffer() != null) {
                    discountBinding.setTitle(discount.getOffer().getName());
                }
                discountBinding.setAmount(discount.getDiscount());
                binding.llAdditionalDiscounts.addView(discountBinding.getRoot());
            }
        }
    }

    private void showCampaignDiscounts(List<List<CampaignDTO>> campaignGroups) {

    }

    private void checkPaymentRadio(String saleType) {
        CompoundButton button;
        // setChecked on a button that is already checked changes nothing. The round trip through
        // onPaymentTypeChanged and the view model therefore stops after one pass.
        if (CommonUtils.equalsText(saleType, PaymentType2.CASH.getName())) {
            button = binding.rbCash;
        } else if (CommonUtils.equalsText(saleType, PaymentType2.CREDIT.getName())) {
            button = binding.rbCredit;
        } else {
            return;
        }
        button.setChecked(true);
    }

    private void clearCachedOrder() {
        // Deletes the draft saved under the selected id. It runs on a successful submit and on
        // discard.
        TourPlanRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).delete(viewModel.getSelectedId());
    }

    private void showPreviewDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The dialog gets a preview request built from the current lines, with zero-quantity lines
        // left out.
        OrderPreviewDialogFragment fragment = OrderPreviewDialogFragment.newInstance(buildPreviewRequest(viewModel.getDiscountLines().getValue()));
        fragment.show(transaction, "preview");
    }

    private void submitOrder() {
        // Unlike the preview request, the order request keeps lines with zero quantity and drops
        // only lines without a product.
        OrderRequest request = buildOrderRequest();
        OrderSubmitter submitter = new OrderSubmitter(context, this);
        submitter.submitOrder(request);
    }

    private void finishEditOrder() {

    }

    private void applyPaymentTerms(FlagRecord data) {
        // A null term changes nothing. Otherwise the payment type may be cleared first, then cash
        // is enabled by the term's deleted flag and credit by its archived flag.
        if (data == null) {
            return;
        }
        clearPaymentIfNeeded();
        boolean isCashEnabled = CommonUtils.isTrue(data.getDeleted());
        boolean isCreditEnabled = CommonUtils.isTrue(data.getArchived());
        // When both are enabled, the user chooses. When only one is, it is set automatically:
        // deleted true and archived false gives CASH. When neither is, no type is set.
        boolean isEligible = isCashEnabled && isCreditEnabled;
        viewModel.setCreditEnabled(isEligible);
        if (!isEligible) {
            PaymentType2 paymentType = null;
            if (isCashEnabled) {
                paymentType = PaymentType2.CASH;
            } else if (isCreditEnabled) {
                paymentType = PaymentType2.CREDIT;
            }
            if (paymentType == null) {
                return;
            }
            viewModel.setPaymentType(paymentType.getName());
        }
    }

    private void clearPaymentIfNeeded() {
        // The payment choice is cleared only while remarks hold a value. Both the radio group and
        // each button are reset so no button stays checked.
        if (CommonUtils.hasValue(viewModel.getRemarks())) {
            viewModel.setPaymentType(null);
            binding.rgPaymentType.clearCheck();
            binding.rbCash.setChecked(false);
            binding.rbCredit.setChecked(false);
        }
    }

    private void applyPriceTotals(PricePreviewDto pricePreviewDto) {
        // Sums are kept as int and cast after each addition. Lines that are null or have a null
        // quantity are skipped.
        int totalBonus = 0;
        int totalQuantity = 0;
        int totalAmount = 0;
        List<PricePreviewDto.LineItemDto> lineItemDtoList = null;
        if (pricePreviewDto != null) {
            lineItemDtoList = pricePreviewDto.getLineItems();
        }
        if (lineItemDtoList != null) {
            for (PricePreviewDto.LineItemDto item : lineItemDtoList) {
                if (item == null) {
                    continue;
                }
                if (item.getQuantity() == null) {
                    continue;
                }
                // For example, lines (quantity 10, bonus 1, total 11) and (5, 0, 5) give bonus 1,
                // quantity 15 and total 16. A fractional part is dropped at each step, so 2.7 adds
                // 2.
                totalBonus = (int) (totalBonus + item.getBonus());
                totalQuantity = (int) (totalQuantity + item.getQuantity());
                totalAmount = (int) (totalAmount + item.getTotalQuantity());
            }
        }
        // The bonus, quantity and quantity-with-bonus totals are stored in the delivery, collection
        // and due day fields of the view model; the form shows the last as its total quantity with
        // bonus.
        viewModel.setDeliveryDays(totalBonus);
        viewModel.setCollectionDays(totalQuantity);
        viewModel.setDueDays(totalAmount);
    }

    private List<ProductItem> buildPricedLineItems(PricePreviewDto pricePreviewDto) {
        List<PricePreviewDto.LineItemDto> lineItemDtoList;
        List<ProductItem> pricedItems;
        List<ProductItem> zeroQuantityItems;
        // Every reply line becomes a ProductItem with all its price fields. Lines with a quantity
        // other than zero are returned, and lines with zero or null quantity go to the view
        // model's zero-quantity list.
        if (pricePreviewDto != null && (lineItemDtoList = pricePreviewDto.getLineItems()) != null) {
            pricedItems = new ArrayList<>();
            zeroQuantityItems = new ArrayList<>();
            for (PricePreviewDto.LineItemDto lineItemDto : lineItemDtoList) {
                ProductItem item = new ProductItem();
                item.setProduct(ProductMapper.toProductModelFromPricePreview(lineItemDto.getProduct()));
                item.setQuantity(lineItemDto.getQuantity());
                item.setUnitPrice(lineItemDto.getUnitPrice());
                item.setPrice(lineItemDto.getPrice());
                item.setVat(lineItemDto.getVat());
                item.setDiscount(lineItemDto.getDiscount());
                item.setBonus(lineItemDto.getBonus());
                item.setTotalQuantity(lineItemDto.getTotalQuantity());
                item.setTotalAmount(lineItemDto.getTotalAmount());
                item.setTotalDiscount(lineItemDto.getTotalDiscount());
                if (lineItemDto.getQuantity() != null && lineItemDto.getQuantity().doubleValue() != 0.0) {
                    pricedItems.add(item);
                    continue;
                }
                // The flag is set whenever at least one zero-quantity line is found.
                viewModel.setHasZeroQuantityItems(Boolean.TRUE);
                zeroQuantityItems.add(item);
            }
        } else {
            // With no preview or no lines, both lists are null, so onPricePreviewed sets the
            // form's lines to null.
            pricedItems = null;
            zeroQuantityItems = null;
        }
        viewModel.setZeroQuantityItems(zeroQuantityItems);
        return pricedItems;
    }

    private View createLineItemView(int index, ProductItem item, boolean isTotal) {
        if (item == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        VisitSummaryBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.dms_order_list_item_layout, null, false);
        if (item.getProduct() != null) {
            itemBinding.setSubtitle(item.getProduct().getUnit());
            itemBinding.setTitle(item.getProduct().getProductName());
        }
        // A line with no quantity is highlighted and counted as checked, which hides its delete icon
        // and keeps it from being deleted.
        boolean checked = (item.getQuantity() == null || item.getQuantity() == 0.0);
        itemBinding.setHighlighted(checked);
        itemBinding.setChecked(!checked);
        itemBinding.setBalance(item.getBalance());
        itemBinding.setNetAmount(item.getNetAmount());
        itemBinding.setTotal(item.getQuantity());
        itemBinding.setTax(item.getPrice());
        itemBinding.setDiscount(item.getDiscount());
        itemBinding.setAmount(item.getVat());
        itemBinding.setPrice(item.getBonus());
        // The last row is created disabled; all the others are enabled.
        itemBinding.setEnabled(isTotal == false);
        // Tapping a row opens the quantity editor for that line and updates its shown quantity.
        // The delete icon and long press receive the flag computed above.
        itemBinding.container.setOnClickListener(v -> onLineItemQuantityClick(item, itemBinding, v));
        itemBinding.icon.setOnClickListener(v -> onLineItemDeleteClick(checked, index, item, v));
        itemBinding.getRoot().setOnLongClickListener(v -> onLineItemLongClick(checked, index, item, v));
        return itemBinding.getRoot();
    }

    private List<OrderPreviewRequest.LineItem> buildLineItemRequests(List<ProductItem> items) {
        List<OrderPreviewRequest.LineItem> lineItemList;
        // An empty or null list gives null rather than an empty list. Null items and lines with
        // zero or null quantity are left out of the request.
        if (CommonUtils.isNotEmpty(items)) {
            lineItemList = new ArrayList<>();
            for (ProductItem item : items) {
                if (item == null) {
                    continue;
                }
                ProductDetail product = item.getProduct();
                OrderPreviewRequest.LineItem lineItem = new OrderPreviewRequest.LineItem();
                // only lines with a non-zero quantity are sent
                if (item.getQuantity() != null && item.getQuantity().doubleValue() != 0.0) {
                    lineItem.setId(item.getId());
                    if (product != null) {
                        lineItem.setProductId(product.getProductId());
                    }
                    lineItem.setQuantity(item.getQuantity());
                    lineItemList.add(lineItem);
                }
            }
        } else {
            lineItemList = null;
        }
        return lineItemList;
    }

    private OrderPreviewRequest buildPreviewRequest(List<ProductItem> lineItems) {
        // Customer, sale type, invoice type id, market id, lines and an ISO-formatted delivery
        // date are copied from the view model. Values that are missing stay unset.
        OrderPreviewRequest request = new OrderPreviewRequest();
        request.setId(viewModel.getCustomerId());
        OrderRecord chemist = viewModel.getCustomerInfo().getValue();
        if (chemist != null) {
            request.setChemistId(chemist.getCount());
        }
        request.setSaleType(viewModel.getPaymentType().getValue());
        if (viewModel.getPaymentTerm().getValue() != null) {
            request.setInvoiceTypeId(viewModel.getPaymentTerm().getValue().getGroupId());
        }
        if (viewModel.getSelectedAddress().getValue() != null) {
            request.setMarketId(viewModel.getSelectedAddress().getValue().getStockId());
        }
        List<OrderPreviewRequest.LineItem> lineItemList = buildLineItemRequests(lineItems);
        request.setLineItems(lineItemList);
        Calendar deliveryDate = viewModel.getDeliveryDate().getValue();
        if (deliveryDate != null) {
            String deliveryDateString = DateUtils.formatIsoDate(deliveryDate);
            request.setDeliveryDate(deliveryDateString);
        }
        return request;
    }

    private OrderRequest buildOrderRequest() {
        // Filled the same way as the preview request, but lines are built inline and lines with no
        // product are skipped. An empty line list leaves the request's lines unset.
        OrderRequest request = new OrderRequest();
        request.setId(viewModel.getCustomerId());
        OrderRecord chemist = viewModel.getCustomerInfo().getValue();
        if (chemist != null) {
            request.setChemistId(chemist.getCount());
        }
        request.setSaleType(viewModel.getPaymentType().getValue());
        if (viewModel.getPaymentTerm().getValue() != null) {
            request.setInvoiceTypeId(viewModel.getPaymentTerm().getValue().getGroupId());
        }
        if (viewModel.getSelectedAddress().getValue() != null) {
            request.setMarketId(viewModel.getSelectedAddress().getValue().getStockId());
        }
        Calendar deliveryDate = viewModel.getDeliveryDate().getValue();
        if (deliveryDate != null) {
            String deliveryDateString = DateUtils.formatIsoDate(deliveryDate);
            request.setDeliveryDate(deliveryDateString);
        }
        List<ProductItem> lineItems = viewModel.getDiscountLines().getValue();
        if (CommonUtils.isNotEmpty(lineItems)) {
            List<OrderRequest.LineItem> lineItemList = new ArrayList<>();
            for (ProductItem item : lineItems) {
                if (item == null) {
                    continue;
                }
                ProductDetail product = item.getProduct();
                if (product == null) {
                    continue;
                }
                OrderRequest.LineItem lineItem = new OrderRequest.LineItem();
                lineItem.setId(item.getId());
                lineItem.setProductId(product.getProductId());
                lineItem.setQuantity(item.getQuantity());
                lineItemList.add(lineItem);
            }
            request.setLineItems(lineItemList);
        }
        return request;
    }

    private OrderFormState buildFormState() {
        // Builds the snapshot serialized into a draft by saveOrder. Customer, market, sale type,
        // invoice type, lines, preview and order type are copied, and absent values stay unset.
        OrderFormState formModel = new OrderFormState();
        if (viewModel.getCustomerInfo().getValue() != null) {
            formModel.setChemistId(viewModel.getCustomerInfo().getValue().getCount());
            formModel.setChemistCity(viewModel.getCustomerInfo().getValue().getCity());
            formModel.setChemistSource(viewModel.getCustomerInfo().getValue().getSource());
        }
        if (viewModel.getSelectedAddress().getValue() != null) {
            formModel.setMarketId(viewModel.getSelectedAddress().getValue().getStockId());
        }
        formModel.setSaleType(viewModel.getPaymentType().getValue());
        if (viewModel.getPaymentTerm().getValue() != null) {
            formModel.setInvoiceType(viewModel.getPaymentTerm().getValue());
        }
        if (viewModel.getDiscountLines().getValue() != null) {
            formModel.setLineItems(viewModel.getDiscountLines().getValue());
        }
        if (viewModel.getPricePreview().getValue() != null) {
            formModel.setPricePreview(viewModel.getPricePreview().getValue());
        }
        formModel.setOrderType(viewModel.getOrderType());
        return formModel;
    }

}
