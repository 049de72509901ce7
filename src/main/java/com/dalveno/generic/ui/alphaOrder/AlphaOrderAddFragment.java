/*
 * Runs the screen where an order is entered, priced and then saved as a draft, submitted or
 * discarded. All order state lives in an AlphaOrderViewModel scoped to this fragment, and the
 * fragment turns widget events and LiveData emissions into view-model calls. Changes to the lines,
 * payment type, retailer or campaign go through previewOrder, which sends a preview request once
 * the order is complete. The response arrives in onResult2, is stored as the view model's preview,
 * and applyPreview renders it. Submitting runs a preview dialog first, and its confirmation flag
 * in AlphaOrderPreviewViewModel starts the real submit. The "TYPE" argument sets the view mode,
 * which decides how the order is loaded, the toolbar title and whether location is tracked.
 */
package com.dalveno.generic.ui.alphaOrder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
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

import app.model.AlphaOrder;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;

import checkout.CheckoutState;

import app.model4.ProductItem;

import app.mapper.ProductMapper;

import app.repository.DailyPlanRepository;
import app.repository.ProductRepository;

import app.databinding.ChipSummaryBinding;
import app.databinding.PairValueBinding;
import app.databinding.ProductFormBinding;

import app.helper.PermissionUtils;

import app.enums.Permission;
import app.enums.PaymentType2;

import app.alphaorder.AlphaOrderPreviewDialogFragment;
import app.alphaorder.AlphaOrderPreviewViewModel;
import app.alphaorder.AlphaOrderViewModel;

import app.alphaorder.service.AlphaOrderPreviewLoader;
import app.order.service.OrderSubmitter;

import campaign.special.SpecialCampaignLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Screen for creating, editing or resuming an order.
 */
public class AlphaOrderAddFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // region state
    private Context context;
    /**
     * Inflated in onCreateView and written to by every rendering method, so those methods may run
     * only while the view exists.
     */
    private ProductFormBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives each view and holds
     * the order between view recreations. It is created in onActivityCreated, so nothing earlier
     * in the lifecycle may use it.
     */
    private AlphaOrderViewModel viewModel;
    /**
     * Its confirmed flag is observed to start a submit, and its preview value must be non-null
     * before validateForSubmit(true) lets a submit proceed. It is reset when the view is created
     * and before each preview request.
     */
    private AlphaOrderPreviewViewModel previewViewModel;

    /**
     * Only ever assigned null, by resetState, along with the campaign lists held in the view
     * model.
     */
    private List<List<RadioButton>> radioButtonLists;

    /**
     * Set on touch-down on the market spinner. No shown code sets it back to false, so once the
     * user touches that spinner, every later market selection also calls resetSelections.
     */
    boolean productTouched = false;
    /**
     * Set on touch-down on the invoice-type spinner and cleared by the next invoice selection. It
     * lets a selection the user made be told apart from a programmatic setSelection, which must
     * not reset selections.
     */
    boolean discountTouched = false;
    /**
     * In view mode 3, the first campaign tap fetches campaigns from the server and sets this flag.
     * Later taps show the list the view model already holds.
     */
    private boolean previewShown = false;

    /**
     * Built only in view modes 1 and 4 by startLocationTracking, and read by onConnected when the
     * client connects; it stays null in other modes.
     */
    private LocationRequest locationRequest;
    /**
     * Built at most once per fragment instance, because of the null check in
     * startLocationTracking. It is connected when the view is created and disconnected in
     * onDestroyView.
     */
    private GoogleApiClient apiClient;
    /**
     * Created in onConnected once a location permission is granted; it stays null if neither
     * permission was granted.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Replaced on every onConnected. The previous callback is removed first so that only one
     * callback writes coordinates into the view model.
     */
    private LocationCallback locationCallback;

    /**
     * The three property callbacks are kept as fields because ObservableField callbacks are not
     * lifecycle-aware. onDestroyView can only unregister them with these same instances.
     */
    private Observable.OnPropertyChangedCallback percentDiscountCallback;
    private Observable.OnPropertyChangedCallback flatDiscountCallback;
    private Observable.OnPropertyChangedCallback discountValueCallback;

    // endregion

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_add_fragment, container, false);
        // Gives the layout's binding expressions the view lifecycle, so LiveData used in the
        // layout updates the view and stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for
        // this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(AlphaOrderViewModel.class);
        // Passes the view model to the layout, whose binding expressions read the order state from
        // it.
        binding.setSelectedOption(viewModel);
        previewViewModel = new ViewModelProvider(this).get(AlphaOrderPreviewViewModel.class);
        previewViewModel.reset();

        // The order matters. readArguments sets the view mode, which startLocationTracking, the
        // location callback and refreshTitle all read. bindListeners and bindObservers must run
        // after the view model exists, because they register callbacks on its fields.
        readArguments();
        startLocationTracking();
        bindListeners();
        bindObservers();
        refreshTitle();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached host context is kept for dialogs, toasts and adapters. navigateToDashboard
        // casts it to Activity, so the host must be an Activity.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view. Without this removal, its fields would keep calling
        // callbacks that touch the binding of a destroyed view.
        if (viewModel != null) {
            viewModel.getPercentDiscountInput().removeOnPropertyChangedCallback(percentDiscountCallback);
            viewModel.getFlatDiscountInput().removeOnPropertyChangedCallback(flatDiscountCallback);
            viewModel.getFlatDiscountField().removeOnPropertyChangedCallback(discountValueCallback);
        }
        // Location updates are removed before the client disconnects so the callback no longer
        // reaches a destroyed view; both are made again when the view is recreated.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The campaign item from this menu may be hidden again in onPrepareOptionsMenu, depending
        // on permission.
        inflater.inflate(R.menu.order_add_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the campaign action is handled here; returning false lets the activity or other
        // fragments handle any other item.
        switch (item.getItemId()) {
            case R.id.action_campaign:
                openCampaignList();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Checked on every menu preparation. The item is only hidden here and never made visible,
        // so with the permission it keeps the visibility set in the menu resource.
        if (!PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN)) {
            MenuItem campaignItem = menu.findItem(R.id.action_campaign);
            if (campaignItem != null) {
                campaignItem.setVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume. The cast requires the host activity to be a HomeActivity.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // Responses are told apart by request id: order submit, order preview and optional
        // campaigns. Any ErrorInfo payload is turned into an exception and ends in the catch
        // below, which only prints the stack trace.
        if (responseEvent == null) return;
        try {
            if (CommonUtils.isSameRequest(responseEvent.getRequestId(), OrderSubmitter.requestTag)) {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                // After a successful submit, this deletes the DailyPlanRepository row stored under
                // viewModel.getRetailerId(), the key that saveDraft writes.
                cacheOrderRequest();
                // In view mode 4 the success dialog cannot be cancelled, and its OK button goes to
                // the dashboard. Every other mode uses the shared back dialog.
                if (viewModel.getViewMode() == 4) {
                    new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setTitle(R.string.dialog_title_success)
                            .setMessage(R.string.order_add_submit_successful)
                            .setPositiveButton(R.string.action_dialog_ok, this::navigateToDashboard)
                            .create()
                            .show();
                } else {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.order_add_submit_successful);
                }

            } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), AlphaOrderPreviewLoader.requestId)) {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                if (responseEvent.getData() instanceof AlphaOrderPreviewDto) {
                    AlphaOrderPreviewDto result = (AlphaOrderPreviewDto) responseEvent.getData();
                    // Storing the preview triggers observePreview, and through it applyPreview,
                    // which replaces the lines and redraws the general discounts.
                    viewModel.setPreview(result);
                }
            } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), SpecialCampaignLoader.listenerKey)) {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                // The cast is unchecked; the list is handed to the view model so later
                // openCampaignDialog calls can show it without a new request.
                List<AvailableOptionalSpecialCampaignDto> result = (List<AvailableOptionalSpecialCampaignDto>) responseEvent.getData();
                viewModel.setOptionalCampaigns(result);
                // showCampaignDialog may insert a "None" entry at index 0 of this same list object
                // after it has been passed to setOptionalCampaigns.
                showCampaignDialog(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse permission is enough. Without both, nothing is requested and no
        // permission prompt is shown from here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // onConnected can run again after a reconnect, so the previous callback is
            // unregistered before a new one is made.
            if (locationClient != null && locationCallback != null)
                locationClient.removeLocationUpdates(locationCallback);
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) return;
                    // The view mode is checked on each result, not only when tracking starts.
                    if (viewModel.getViewMode() != 1 && viewModel.getViewMode() != 4) return;
                    for (Location location : locationResult.getLocations()) {
                        if (location == null) continue;
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // A coordinate that is exactly 0.0 is skipped, and both must be non-zero
                        // to be stored. In a batch, each later valid location overwrites the
                        // earlier one, so the last valid fix wins.
                        if (CommonUtils.isNonZero(latitude, 0.0) && CommonUtils.isNonZero(longitude, 0.0)) {
                            viewModel.setLatitude(latitude);
                            viewModel.setLongitude(longitude);
                        }
                    }
                }
            };
            // A null looper delivers results on the calling thread's looper, the main thread here,
            // so the callback may touch the view model directly.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // no-op
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // no-op
    }

    /** Location is only tracked while a new order is being added. */
    private void startLocationTracking() {
        // Only view modes 1 and 4 track location; other modes never create the client, and
        // onDestroyView copes with that.
        if (viewModel.getViewMode() != 1 && viewModel.getViewMode() != 4) return;
        // Builds the high-accuracy request with both intervals at 10000 ms, so updates arrive
        // about every 10 seconds and never faster.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(10000L);
        // An existing client is reused, so a view recreated in the same fragment reconnects the
        // same client instead of building a second one.
        if (context != null && apiClient == null) {
            apiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    // region UI rendering + event handling

    private Dialog createCampaignDialog() {
        // Neither back nor an outside touch closes the dialog. Only Cancel closes it, or Done once
        // a button is checked.
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.optional_special_campaign_selction_dialog);
        dialog.setTitle(R.string.campaign_select_title);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private void showCampaignDialog(List<AvailableOptionalSpecialCampaignDto> campaigns) {
        // A null or empty list shows no dialog at all, so the "None" option below never appears
        // alone.
        if (!CommonUtils.hasItems(campaigns)) return;
        Dialog dialog = createCampaignDialog();
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button done = dialog.findViewById(R.id.btn_done);
        if (CommonUtils.hasItems(campaigns)) {
            // a leading "None" option lets the user clear the selected campaign
            if (campaigns.get(0) != null && !campaigns.get(0).getCampaignName().equals("None")) {
                AvailableOptionalSpecialCampaignDto noneOption = new AvailableOptionalSpecialCampaignDto();
                noneOption.setCampaignName("None");
                // The id -1 marks "None". buildOrderRequest leaves -1 out of the submitted
                // campaign ids, but buildPreviewRequest sends whatever id is stored.
                noneOption.setCampaignId(-1L);
                campaigns.add(0, noneOption);
            }
            for (AvailableOptionalSpecialCampaignDto item : campaigns) {
                if (item == null) continue;
                SpannableStringBuilder spannableStringBuilder = buildCampaignLabel(item);
                RadioButton button = new RadioButton(context);
                button.setText(spannableStringBuilder);
                // The DTO is stored as the tag, so onCampaignSelected can recover the chosen
                // campaign from the checked button.
                button.setTag(item);
                // A generated id is needed so the RadioGroup can track which button is checked and
                // findViewById can find it again in onCampaignSelected.
                button.setId(View.generateViewId());
                // The currently selected campaign is pre-checked by matching ids. After the user
                // picks "None", the -1 entry is the one checked.
                if (viewModel.getOptionalCampaign().getValue() != null && viewModel.getOptionalCampaign().getValue().getCampaignId() != null && viewModel.getOptionalCampaign().getValue().getCampaignId().equals(item.getCampaignId())) {
                    button.setChecked(true);
                }
                radioGroup.addView(button);
            }
        }
        done.setOnClickListener(view -> onCampaignSelected(radioGroup, dialog, view));
        cancel.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
    }

    /**
     * Wires each control to its handler: the product field and its icon open the picker, and the
     * two date areas open date pickers. The buttons bound through resetButton, submitButton and
     * cancelButton save a draft, start the preview, and discard.
     */
    private void bindListeners() {
        binding.bottomSection.titleText.setOnClickListener(this::onProductFieldClick);
        binding.bottomSection.icon.setOnClickListener(this::onProductAddClick);
        binding.detailSection.container.setOnClickListener(this::onDeliveryDateClick);
        binding.optionGroup.setOnCheckedChangeListener(this::onPaymentTypeChanged);
        binding.summaryCard.setOnClickListener(this::onInvoiceDateClick);
        binding.resetButton.setOnClickListener(this::onSaveClick);
        binding.submitButton.setOnClickListener(this::onPreviewClick);
        binding.cancelButton.setOnClickListener(this::onDiscardClick);
        binding.iconImage.setOnClickListener(this::onCampaignClick);
        // The radio bound through fourthRadio switches to percent discount and the one bound
        // through thirdRadio to flat discount. Each re-validates without a toast and recalculates
        // totals.
        binding.fourthRadio.setOnClickListener(this::onPercentDiscountClick);
        binding.thirdRadio.setOnClickListener(this::onFlatDiscountClick);
        // The callback is assigned inside the call so onDestroyView can remove this exact
        // instance. Typing a percent switches to percent mode; clearing the field leaves the mode
        // as it was. After that the discount is validated without a toast and the totals are
        // recalculated.
        viewModel.getPercentDiscountInput().addOnPropertyChangedCallback(percentDiscountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (CommonUtils.isNotEmpty(viewModel.getPercentDiscountInput().get())) {
                    viewModel.setCashMode(false);
                }
                validateDiscounts(false);
                viewModel.recalculateTotals();
            }
        });
        // Mirrors the percent callback: a non-empty flat value switches to cash mode before
        // validating and recalculating.
        viewModel.getFlatDiscountInput().addOnPropertyChangedCallback(flatDiscountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (CommonUtils.isNotEmpty(viewModel.getFlatDiscountInput().get())) {
                    viewModel.setCashMode(true);
                }
                validateDiscounts(false);
                viewModel.recalculateTotals();
            }
        });
    }

    private void updateToolbarTitle() {
        ((HomeActivity) requireActivity()).setToolbarTitleRes(viewModel.getViewMode() == 2 ? R.string.navigation_order_edit : R.string.navigation_order_add);
    }

    private void refreshTitle() {
        updateToolbarTitle();
    }

    private void bindObservers() {
        // Each selected customer id is passed to viewModel.selectCustomer.
        observeChemistId(viewModel.getCustomerIdLive());
        observeMarkets(viewModel.getRetailerAddressesLive());
        observeMarket(viewModel.getAddressLive());
        // Each value of the loading LiveData is passed to viewModel.loadProducts.
        observeMarketValidation(viewModel.getLoadingLive());
        observeProductList(viewModel.getProductsLive());
        // An observer with an empty body still makes the LiveData active while the view lives. The
        // same holds for the other empty observers here.
        observeItemGroups(viewModel.getRetailersLive());
        observeItemMap(viewModel.getRetailerMap());
        observeSelectedProducts(viewModel.getOrderProductsLive());
        observeSuggestions(viewModel.getProductNamesLive());
        // The flat-discount field is an ObservableField, not LiveData, so it needs the property
        // callback that onDestroyView removes.
        observeDiscountValue(viewModel.getFlatDiscountField());
        observeCampaigns(viewModel.getCampaigns());
        observePreview(viewModel.getPreview());
        observeSaleType(viewModel.getInvoiceTypeLive());
        // Confirmation from the preview dialog's view model is what starts the real submit,
        // through handleSubmitFlag.
        observeSubmitFlag(previewViewModel.getConfirmed());
        observeProducts(viewModel.getSelectedProductsLive());
        observeChemist(viewModel.getRetailerLive());
        observeInvoiceTypes(viewModel.getOrderLiveData());
        observeInvoiceType(viewModel.getOrderFlagLive());
        observeRefreshFlag(viewModel.getAutoAddFlag());
        observeSelectedCampaign(viewModel.getOptionalCampaign());
        observeFlatDiscount(viewModel.getAdjustmentLive());
    }

    // region listeners
    private void onProductFieldClick(View view) {
        openProductPicker();
    }

    private void onInvoiceDateClick(View view) {
        int id = view.getId();
        // The summary card edits the date held in getCollectionDateField, while the detail-section
        // date writes getCollectionDateLive. onDateSelected uses the view id to pick the target.
        Calendar time = viewModel.getCollectionDateField().getValue();
        showDatePicker(id, time);
    }

    private void onDiscardClick(View view) {
        discardOrder();
    }

    private void onProductAddClick(View view) {
        openProductPicker();
    }

    private void onDeliveryDateClick(View view) {
        // This date is the one the preview request, the order request and the draft send as the
        // delivery date.
        showDatePicker(view.getId(), viewModel.getCollectionDateLive().getValue());
    }

    private void onSaveClick(View view) {
        saveDraft();
    }

    private void onPreviewClick(View view) {
        requestPreview();
    }

    private void onPercentDiscountClick(View view) {
        viewModel.setCashMode(false);
        validateDiscounts(false);
        viewModel.recalculateTotals();
    }

    private void onFlatDiscountClick(View view) {
        viewModel.setCashMode(true);
        validateDiscounts(false);
        viewModel.recalculateTotals();
    }

    private void onCampaignClick(View view) {
        openCampaignDialog();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onCampaignSelected(RadioGroup radioGroup, Dialog dialog, View view) {
        // When nothing is checked, Done does nothing and the dialog stays open.
        int check = radioGroup.getCheckedRadioButtonId();
        if (check != View.NO_ID) {
            // The tag set in showCampaignDialog is the DTO itself, so choosing "None" stores the
            // -1 entry as the optional campaign.
            AvailableOptionalSpecialCampaignDto checkedRadioButtonTag = (AvailableOptionalSpecialCampaignDto) ((RadioButton) radioGroup.findViewById(check)).getTag();
            viewModel.setOptionalCampaign(checkedRadioButtonTag);
            dialog.dismiss();
        }
    }

    private void onPaymentTypeChanged(RadioGroup radioGroup, int i) {
        // Clearing or unchecking also fires this listener, so the isChecked test makes sure only a
        // button that is now checked sets the payment type.
        if (i == binding.yesRadio.getId() && binding.yesRadio.isChecked()) {
            viewModel.setInvoiceTypeValue(PaymentType2.CASH.getName());
        } else if (i == binding.noRadio.getId() && binding.noRadio.isChecked()) {
            viewModel.setInvoiceTypeValue(PaymentType2.CREDIT.getName());
        }
    }

    private void onProductSuggestionClick(ArrayAdapter<String> adapter, AdapterView<?> adapterView, View view, int position, long id) {
        try {
            String name = adapter.getItem(position);
            // The search text is cleared before the lookup, so the field is empty again whatever
            // the outcome.
            binding.bottomSection.searchInput.setText("");
            if (name == null) return;
            // The product code is the text after the last '-'. For example, "Tablet-AB12" yields
            // "AB12" before cleanCode. Without a '-', lastIndexOf returns -1, so the whole string
            // is used.
            name = CommonUtils.cleanCode(name.substring(name.lastIndexOf("-") + 1));
            LiveData<ProductDetail> productData = ProductRepository
                    .getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
                    .getByCode(name);
            // A one-shot observer removes itself on the first value, so later database changes do
            // not reopen the quantity dialog. A null detail still opens the dialog, and
            // onLineQuantityUpdated then ignores the entry.
            productData.observe(getViewLifecycleOwner(), new Observer<ProductDetail>() {
                @Override
                public void onChanged(ProductDetail productDetail) {
                    productData.removeObserver(this);
                    showQuantityDialog(productDetail);
                }
            });
        } catch (Exception exception) {
            // ignored
        }
    }

    private void onMarketChanged(ItemRecord itemRecord) {
        // Every emitted address value reloads the retailer addresses.
        viewModel.loadRetailerAddresses();
    }

    private void onChemistChanged(OrderRecord chemistRecord) {
        // A retailer change re-prices the current lines, or clears the preview if the order is not
        // complete yet.
        previewOrder(viewModel.getOrderProductsLive().getValue());
    }

    private void onInvoiceTypeChanged(FlagRecord orderRecord) {
        // The flags map to payment types. With getDeleted and getArchived both true, the
        // invoice-type flag is set and the user must pick cash or credit. With only getDeleted
        // true it is cash, and with only getArchived true it is credit. With neither, the payment
        // type stays cleared if clearPaymentType cleared it.
        if (orderRecord == null) return;
        clearPaymentType();
        boolean isCash = CommonUtils.isTrue(orderRecord.getDeleted());
        boolean isCredit = CommonUtils.isTrue(orderRecord.getArchived());
        boolean isCashAndCredit = isCash && isCredit;
        viewModel.setInvoiceTypeFlag(isCashAndCredit);
        if (isCashAndCredit) return;
        if (isCash) {
            viewModel.setInvoiceTypeValue(PaymentType2.CASH.getName());
        } else if (isCredit) {
            viewModel.setInvoiceTypeValue(PaymentType2.CREDIT.getName());
        }
    }

    private void showDatePicker(int viewId, Calendar calendar) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Calendar.getInstance keeps the current time of day, and only the date fields are
                // replaced. The month stays zero-based, as DatePicker reports it.
                Calendar selected = Calendar.getInstance();
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                onDateSelected(viewId, selected);
            }
        };
        if (calendar == null) {
            // Without a stored date, the picker opens on today.
            calendar = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar now = Calendar.getInstance();
        // The minimum is now, so today is selectable and past dates are not.
        dialog.getDatePicker().setMinDate(now.getTimeInMillis());
        dialog.show();
    }

    private void onDateSelected(int viewId, Calendar calendar) {
        // Two views share this handler; any other view id changes nothing.
        if (viewId == binding.detailSection.container.getId()) {
            viewModel.setCollectionDateValue(calendar);
        } else if (viewId == binding.summaryCard.getId()) {
            viewModel.setCollectionDateField(calendar);
        }
    }

    private void onCustomerDropdownTouch(View view, MotionEvent event) {
        // Only touch-down counts, so one gesture clears the remark and sets the flag once.
        // performClick keeps click and accessibility handling, and the caller returns false so the
        // spinner still opens.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            discountTouched = true;
            viewModel.setRemark(null);
        }
        view.performClick();
    }

    private void onDropdownTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            productTouched = true;
        }
        view.performClick();
    }

    private void onResetDropdownTouch(View view, MotionEvent event) {
        // Like the invoice-spinner touch handler, but it only clears the remark and does not set
        // discountTouched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            viewModel.setRemark(null);
        }
        view.performClick();
    }

    private void onCampaignSelectedChanged(AvailableOptionalSpecialCampaignDto campaign) {
        // Choosing a campaign re-prices the order, because the optional campaign id is part of the
        // preview request.
        previewOrder(viewModel.getOrderProductsLive().getValue());
    }

    private void onPricingUpdated() {
        // no-op
    }

    private void onProductsChanged(List<ProductItem> products) {
        // Each new line list is fully re-rendered and its totals recomputed.
        renderLineItems(products);
    }
    // endregion

    // region observers
    private void observeMarkets(LiveData<List<ItemRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupMarketSpinner);
    }

    private void observeMarket(LiveData<ItemRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onMarketChanged);
    }

    private void observeChemist(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChemistChanged);
    }

    private void observeInvoiceTypes(LiveData<List<FlagRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupInvoiceSpinner);
    }

    private void observeInvoiceType(LiveData<FlagRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onInvoiceTypeChanged);
    }

    private void observeSaleType(LiveData<String> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setPaymentType);
    }

    private void observeProducts(LiveData<List<ProductItem>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::renderProductList);
    }

    private void observeCampaigns(LiveData<List<List<CampaignDTO>>> liveData) {
        liveData.observe(getViewLifecycleOwner(), products -> {
        });
    }

    private void observePreview(LiveData<AlphaOrderPreviewDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::applyPreview);
    }

    private void observeSubmitFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::handleSubmitFlag);
    }

    private void observeMarketValidation(LiveData<Boolean> liveData) {
        // Each loading value is passed on unchanged to viewModel.loadProducts.
        liveData.observe(getViewLifecycleOwner(), viewModel::loadProducts);
    }

    private void observeChemistId(LiveData<Long> liveData) {
        liveData.observe(getViewLifecycleOwner(), viewModel::selectCustomer);
    }

    private void observeRefreshFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::handleCampaignRefresh);
    }

    private void observeSelectedCampaign(LiveData<AvailableOptionalSpecialCampaignDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onCampaignSelectedChanged);
    }

    private void observeProductList(LiveData<List<ProductDetail>> liveData) {
        // Loaded product details go to setProductNames. The resulting names come back through
        // getProductNamesLive into bindSpinnerItems as search suggestions.
        liveData.observe(getViewLifecycleOwner(), viewModel::setProductNames);
    }

    private void observeItemMap(LiveData<Map<Long, TicketPayment>> liveData) {
        liveData.observe(getViewLifecycleOwner(), products -> {
        });
    }

    private void observeSelectedProducts(LiveData<List<ProductItem>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onProductsChanged);
    }

    private void observeDiscountValue(ObservableField<Double> liveData) {
        liveData.addOnPropertyChangedCallback(discountValueCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flat-discount field throws away the campaign lists and offers
                // held in the view model.
                resetState();
                onPricingUpdated();
            }
        });
    }

    private void observeItemGroups(LiveData<List<TicketPayment>> liveData) {
        liveData.observe(getViewLifecycleOwner(), products -> {
        });
    }

    private void observeFlatDiscount(LiveData<Double> liveData) {
        // The adjustment value set by renderLineItems, the sum of line amounts, is what the layout
        // shows as the net amount.
        liveData.observe(getViewLifecycleOwner(), this::bindNetAmount);
    }

    private void observeSuggestions(LiveData<List<String>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::bindSpinnerItems);
    }

    // endregion

    private void handleCampaignRefresh(Boolean shouldRefresh) {
        // The value must be non-null, because it is unboxed here. The flag is set back to false
        // after the request, so one preview with auto-added items causes one campaign request.
        if (shouldRefresh) {
            requestOptionalCampaigns();
            viewModel.setAutoAddFlag(false);
        }
    }

    private void clearPaymentType() {
        // The payment type is cleared only while the remark is empty. A touch on the invoice
        // spinner sets the remark to null, so an invoice change the user made always clears the
        // payment type.
        if (CommonUtils.isNullOrEmpty(viewModel.getRemark())) {
            viewModel.setInvoiceTypeValue(null);
            binding.optionGroup.clearCheck();
            binding.yesRadio.setChecked(false);
            binding.noRadio.setChecked(false);
        }
    }

    /**
     * Builds the line items list rendered in the bottom section and pushes
     * the summed totals to the view model.
     */
    private void renderLineItems(List<ProductItem> products) {
        View itemView;
        // Example line: price 100, discount 10, VAT 5 gives an amount of 100 - 10 + 5 = 95. The
        // totals gain 95 net, 100 gross, 10 discount and 5 VAT, and the bonus is summed as other
        // tax.
        double totalNetAmount = 0.0;
        double totalAmount = 0.0;
        double totalQty = 0.0;
        double totalDiscount = 0.0;
        double totalOtherTax = 0.0;
        double totalVat = 0.0;

        // Rows are rebuilt from scratch on each call. A row's index in this list is the position
        // that removal later uses.
        this.binding.bottomSection.dateLayout.removeAllViews();
        if (CommonUtils.hasItems(products)) {
            int size = products.size();
            for (int i = 0; i < size; i++) {
                ProductItem item = products.get(i);
                if (item == null) continue;
                // The last row is flagged so buildItemRow hides its trailing element through
                // setVisible(!isLastItem).
                boolean isLast = (i == size-1);
                double netAmount = CommonUtils.toDoubleOrZero(item.getPrice(), true);
                double discount = CommonUtils.toDoubleOrZero(item.getDiscount(), false);
                double vat = CommonUtils.toDoubleOrZero(item.getVat(), false);
                double amount = netAmount - discount + vat;
                totalNetAmount += amount;

                totalAmount += netAmount;
                totalQty += CommonUtils.toDoubleOrZero(item.getQuantity(), false);
                totalOtherTax += CommonUtils.toDoubleOrZero(item.getBonus(), false);
                totalDiscount += discount;
                totalVat += vat;

                itemView = buildItemRow(i, item, isLast, amount);
                if (itemView != null) this.binding.bottomSection.dateLayout.addView(itemView);
            }
        }
        // The adjustment is the sum of (price - discount + VAT) and is the cap validateDiscounts
        // uses for extra discounts. The additional value is the plain sum of prices.
        viewModel.setAdjustmentValue(totalNetAmount);
        viewModel.setAdditionalValue(totalAmount);
        viewModel.setTotals(totalQty, totalOtherTax, totalAmount, totalDiscount, totalVat);
        viewModel.recalculateTotals();
    }

    /** Renders the items added automatically by the preview. */
    private void renderProductList(List<ProductItem> products) {
        // Shows the lines the preview returned with zero quantity. Each row's amount, and the
        // payable sum passed to setPayableAmount, is taken from the line's VAT value.
        binding.bottomSection.rangeLayout.removeAllViews();
        double totalAmount = 0.0;
        if (CommonUtils.hasItems(products)) {
            int size = products.size();
            for (int i = 0; i < size; i++) {
                ProductItem item = products.get(i);
                if (item == null) continue;
                double amount = CommonUtils.toDoubleOrZero(item.getVat(), false);
                totalAmount += amount;
                View itemView = buildItemRow(i, item, i == size - 1, amount);
                if (itemView != null) binding.bottomSection.rangeLayout.addView(itemView);
            }
        }
        viewModel.setPayableAmount(totalAmount);
    }

    private View buildItemRow(int position, ProductItem productItem, boolean isLastItem, double totalAmount) {
        // A null item gives no row, and both callers skip adding it.
        if (productItem == null) return null;
        ChipSummaryBinding chipSummaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alpha_order_list_item_layout, null, false);
        if (productItem.getProductDetail() != null) {
            chipSummaryBinding.setName(productItem.getProductDetail().getUnit());
            chipSummaryBinding.setSubtitle(productItem.getProductDetail().getProductName());
            String notes = productItem.getProductDetail().getNotes();
            chipSummaryBinding.setStatusText(notes != null ? notes : getResources().getString(R.string.common_qty));
        }
        // items without a quantity cannot be edited or removed
        final boolean showDeleteDialog = productItem.getQuantity() == null || productItem.getQuantity() == 0;
        // Zero-quantity rows are marked selected and disabled. Their icon and long-click do
        // nothing, but tapping the details area still opens the quantity editor.
        chipSummaryBinding.setSelected(showDeleteDialog);
        chipSummaryBinding.setEnabled(!showDeleteDialog);
        chipSummaryBinding.setPaidAmount(productItem.getBalance());
        chipSummaryBinding.setAmount(totalAmount);
        chipSummaryBinding.setBalance(productItem.getQuantity());
        chipSummaryBinding.setNetAmount(productItem.getPrice());
        chipSummaryBinding.setDiscount(productItem.getDiscount());
        chipSummaryBinding.setDueAmount(productItem.getVat());
        chipSummaryBinding.setTaxAmount(productItem.getBonus());
        chipSummaryBinding.setVisible(!isLastItem);
        chipSummaryBinding.detailsLayout.setOnClickListener(view -> onItemEditClick(productItem, chipSummaryBinding, view));
        // The position captured here is the row's index at render time. onItemRemoveConfirmed uses
        // it to index the order's line list.
        chipSummaryBinding.icon.setOnClickListener(view -> onItemClick(showDeleteDialog, position, productItem, view));
        chipSummaryBinding.getRoot().setOnLongClickListener(view -> onItemLongClick(showDeleteDialog, position, productItem, view));

        return chipSummaryBinding.getRoot();
    }

    private void onItemEditClick(ProductItem productItem, ChipSummaryBinding chipSummaryBinding, View view) {
        showEditQuantityDialog(productItem, chipSummaryBinding.totalText);
    }

    private boolean onItemLongClick(boolean showDeleteDialog, int position, ProductItem productItem, View view) {
        if (!showDeleteDialog)  {
            confirmRemoveItem(position, productItem);
        }
        // Returning true consumes the long press even when no removal is offered, so no normal
        // click follows it.
        return true;
    }

    private void onItemClick(boolean showDeleteDialog, int position, ProductItem productItem, View view) {
        if (!showDeleteDialog)  {
            confirmRemoveItem(position, productItem);
        }
    }

    /**
     * Renders the general discounts of the preview.
     */
    private void showGeneralDiscounts(AlphaOrderPreviewDto result) {
        LinearLayout container = binding.rightPanel;
        // The panel is cleared before every render, so a null preview leaves it empty.
        container.removeAllViews();
        if (result == null) {
            return;
        }
        if (result.getGeneralDiscounts() != null) {
            for (AlphaOrderPreviewDto.Campaign generalDiscount : result.getGeneralDiscounts()) {
                if (generalDiscount == null) continue;
                addGeneralDiscountRow(container, generalDiscount.getName(), generalDiscount.getDiscount());
            }
        }
    }

    /**
     * Builds one general-discount row via a {@link PairValueBinding} inflate.
     */
    private void addGeneralDiscountRow(LinearLayout container, String label, double value) {
        // Inflated without a parent, so the row's root layout parameters from the XML are not kept
        // and addView applies the container's defaults.
        PairValueBinding rowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.alpha_order_general_discount_list_item,
                null,
                false);
        // With a null label the row keeps whatever label its layout shows by default.
        if (label != null) {
            rowBinding.setLabel(label);
        }
        rowBinding.setValue(value);
        container.addView(rowBinding.getRoot());
    }

    private void bindSpinnerItems(List<String> items) {
        // A new adapter is made for each emitted list. The click listener closes over this
        // adapter, so the position it gets maps to the list actually shown.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
        binding.bottomSection.searchInput.setAdapter(adapter);
        binding.bottomSection.searchInput.setOnItemClickListener((adapterView, view, position, id) -> onProductSuggestionClick(adapter, adapterView, view, position, id));
    }

    // endregion

    // region product picker
    private void openProductPicker() {
        // validateMarket returns true when the market is missing and has already shown its toast.
        if (validateMarket()) return;
        if (viewModel.getInvoiceTypeLive().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_payment_type);
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // The picker gets the selected address's stock id (or null), the product list and the
        // current lines, so it can show what is already ordered.
        AlphaOrderFragment dialogFragment = AlphaOrderFragment.newInstance(viewModel.getAddressLive().getValue() != null ? viewModel.getAddressLive().getValue().getStockId() : null, viewModel.getProductsLive().getValue(), viewModel.getOrderProductsLive().getValue(), 1);
        dialogFragment.show(transaction, "product");
        dialogFragment.setSelectionCallback(new AlphaOrderFragment.SelectionCallback() {
            @Override
            public void onSelected(List<ProductItem> selected) {
                // Only the id, active flag, detail and quantity are copied, and the payment comes
                // from the view model. Prices are filled in again only when the preview returns.
                List<ProductItem> resultList = new ArrayList<>();
                if (CommonUtils.hasItems(selected)) {
                    for (ProductItem product : selected) {
                        if (product == null) continue;
                        resultList.add(new ProductItem(product.getId(), product.isActive(), product.getProductDetail(), product.getQuantity(), viewModel.findPaymentForItem(product)));
                    }
                }
                viewModel.setRetailers(resultList);

                previewOrder(resultList);
            }
        });
    }
    // endregion

    // region validation
    private boolean validateDiscounts(boolean showToast) {
        // Old errors and highlights are cleared first, so a now-valid entry loses its red marking.
        // When no discount is enabled, everything passes.
        binding.secondInput.setError(null);
        binding.firstInput.setError(null);
        highlightField(binding.secondInput.getEditText(), false);
        highlightField(binding.firstInput.getEditText(), false);
        if (!viewModel.isAnyDiscountEnabled()) return true;
        if (viewModel.isDiscountMandatory()) {
            if (!validateAdditionalDiscount(showToast)) return false;
        }
        // Caps, for example with line total 1000 and general discounts 150. Flat mode allows at
        // most 1000 - 150 = 850, so 900 fails. Percent mode allows 100 * 850 / 1000 = 85, so 90
        // fails. A zero line total allows 100 percent, and a discount of 0 never fails.
        final double primaryDiscountValue = CommonUtils.toDoubleOrZero(viewModel.getAdjustmentLive().getValue(), false);
        final AlphaOrderPreviewDto previewDto = viewModel.getPreview().getValue();
        final double offerValue = previewDto != null ? previewDto.getTotalGeneralDiscount() : 0;
        if (viewModel.isFlatDiscountActive()) {
            double discountValue = viewModel.getFlatDiscountValue();
            double maxDiscountValue = primaryDiscountValue - offerValue;
            if (discountValue > 0 && discountValue > maxDiscountValue) {
                String error = getString(R.string.order_flat_discount_exceeds_max, UiHelper.formatDouble(context, maxDiscountValue));
                binding.firstInput.setError(error);
                if (showToast) UiHelper.showToast(context, error);
                return false;
            }
        } else {
            // Text that does not parse counts as 0, so it passes this check.
            double discountValue = CommonUtils.parseDoubleOrZero(viewModel.getPercentDiscountInput().get());
            double maxDiscountValue = primaryDiscountValue > 0 ? (100 * ((primaryDiscountValue - offerValue) / primaryDiscountValue)) : 100;
            if (discountValue > 0 && discountValue > maxDiscountValue) {
                String error = getString(R.string.order_percent_discount_exceeds_max, UiHelper.formatDouble(context, maxDiscountValue));
                binding.secondInput.setError(error);
                if (showToast) UiHelper.showToast(context, error);
                return false;
            }
        }
        return true;
    }

    private boolean validateAdditionalDiscount(boolean showToast) {
        // The mandatory check looks only at the field of the active mode. An empty field fails and
        // that field is highlighted.
        final String discountValue = viewModel.isFlatDiscountActive() ? viewModel.getFlatDiscountInput().get() : viewModel.getPercentDiscountInput().get();
        if (CommonUtils.isNotEmpty(discountValue)) return true;
        EditText discountEditText = viewModel.isFlatDiscountActive() ? binding.firstInput.getEditText() : binding.secondInput.getEditText();
        highlightField(discountEditText, true);
        if (showToast) UiHelper.showToast(context, getString(R.string.order_additional_discount_mandatory));
        return false;
    }

    private boolean validateMarket() {
        // The boolean is inverted: true means the market is missing, and the toast has already
        // been shown.
        if (viewModel.getAddressLive().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_validation_market);
            return true;
        }
        return false;
    }

    private boolean validateForSubmit(boolean requirePreview) {
        // The first failing check decides the message. validateMarket and validateDiscounts show
        // their own toasts, so those branches return without a second one. Only the submit path
        // passes requirePreview, and it checks the preview view model's preview, not the view
        // model's own preview.
        int messageRes;
        if (viewModel.getRetailerLive().getValue() == null) {
            messageRes = R.string.order_validation_chemist;
        } else if (validateMarket()) {
            return false;
        } else if (viewModel.isInvoiceTypeViewable() && viewModel.getOrderFlagLive().getValue() == null) {
            messageRes = R.string.order_add_validation_invoice_type;
        } else if (viewModel.getInvoiceTypeLive().getValue() == null) {
            messageRes = R.string.order_add_validation_payment_type;
        } else if (CommonUtils.isEmptyList(viewModel.getOrderProductsLive().getValue())) {
            messageRes = R.string.order_add_validation_product;
        } else if (!validateDiscounts(true)) {
            return false;
        } else if (requirePreview && previewViewModel.getPreview().getValue() == null) {
            messageRes = R.string.order_add_validation_preview_failed;
        } else {
            return true;
        }
        UiHelper.showToastFromResource(context, messageRes);
        return false;
    }

    /**
     * The order can be previewed only when chemist, market, invoice type (if
     * shown) and payment type are selected and at least one product line is present.
     */
    private boolean isOrderReady() {
        // These are the same checks validateForSubmit runs, without discounts or the preview and
        // without any message, so previewOrder can decide silently.
        if (viewModel.getRetailerLive().getValue() == null) return false;
        if (viewModel.getAddressLive().getValue() == null) return false;
        if (viewModel.isInvoiceTypeViewable() && viewModel.getOrderFlagLive().getValue() == null) return false;
        if (viewModel.getInvoiceTypeLive().getValue() == null) return false;
        if (CommonUtils.isEmptyList(viewModel.getOrderProductsLive().getValue())) return false;
        return true;
    }
    // endregion

    // region quantity dialog
    private void showQuantityDialog(ProductDetail productDetail) {
        // The layout is built in code, and setPadding takes pixels, so the 20 is not scaled by
        // screen density.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        EditText quantityEditText = new EditText(context);
        // Digits only, so a valid entry parses to a non-negative int.
        quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(quantityEditText);
        builder.setView(layout);
        builder.setPositiveButton(R.string.action_dialog_ok, (dialogInterface, i) -> onQuantityConfirmed(productDetail, quantityEditText, dialogInterface, i));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Focus is requested and the two focus flags are cleared so the soft keyboard can
            // attach to the EditText. Always-visible input mode opens the keyboard as soon as the
            // dialog shows.
            quantityEditText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    private void onQuantityConfirmed(ProductDetail productDetail, EditText quantityEditText, DialogInterface dialog, int which) {
        // Empty or unparsable input gives 0, and onLineQuantityUpdated ignores a zero, so nothing
        // is added.
        int quantity = parseQuantity(quantityEditText.getText().toString());
        onLineQuantityUpdated(productDetail, Boolean.TRUE, 0d + quantity);
    }

    private void showEditQuantityDialog(ProductItem productItem, TextView totalText) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.common_quantity);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        final EditText quantityEditText = new EditText(context);
        quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The stored quantity is shown as a whole number, so 2.0 appears as "2"; an empty or zero
        // quantity leaves the field blank.
        if (productItem.getQuantity() != null && productItem.getQuantity() != 0) {
            quantityEditText.setText(String.valueOf(productItem.getQuantity().intValue()));
        }
        layout.addView(quantityEditText);
        builder.setView(layout);
        builder.setPositiveButton(R.string.action_dialog_ok, (dialogInterface, i) -> onQuantityUpdated(quantityEditText, productItem, totalText, dialogInterface, i));
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        final Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            quantityEditText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    private void onQuantityUpdated(EditText quantityEditText, ProductItem productItem, TextView totalText, DialogInterface dialog, int which) {
        int quantity = parseQuantity(quantityEditText.getText().toString());
        // The quantity is capped at 100000, so 250000 becomes 100000. Zero, empty or unparsable
        // input (for example 9999999999, which overflows int) leaves the line untouched.
        if (quantity > 100000) quantity = 100000;
        if (quantity != 0) {
            // The item is changed in place inside the view model's list, and its row's text is
            // updated at once, before the new preview arrives.
            productItem.setQuantity(0d + quantity);
            List<ProductItem> products = viewModel.getOrderProductsLive().getValue();
            totalText.setText(String.valueOf(quantity));
            previewOrder(products);
        }
    }

    private int parseQuantity(String quantityString) {
        // Null or blank text gives 0, and so does text that Integer.parseInt rejects, after the
        // stack trace is printed.
        if (quantityString != null && quantityString.trim().length() > 0) {
            try {
                return Integer.parseInt(quantityString);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Called with the quantity entered for a product picked from the search field: the product's
     * line gets the quantity, else a line is added, and the order is priced as after the product
     * picker. A zero quantity leaves the lines as they are.
     */
    public void onLineQuantityUpdated(ProductDetail productDetail, Boolean result, Double data) {
        if (productDetail == null || data == null || data == 0) return;
        // The lines are copied into a new list, so setRetailers receives a fresh list object
        // rather than the one already held.
        List<ProductItem> list = new ArrayList<>();
        if (viewModel.getOrderProductsLive().getValue() != null) list.addAll(viewModel.getOrderProductsLive().getValue());
        ProductItem line = null;
        for (ProductItem item : list) {
            // Lines are matched by product id. If several match, the last one wins, and its
            // quantity is replaced, not added to. For example, a line of 3 with 5 entered becomes
            // 5.
            if (item != null && item.getProductDetail() != null && CommonUtils.isSameId(item.getProductDetail().getProductId(), productDetail.getProductId())) line = item;
        }
        if (line != null) line.setQuantity(data);
        else list.add(new ProductItem(null, null, productDetail, data, viewModel.findPaymentForProduct(productDetail)));
        viewModel.setRetailers(list);
        previewOrder(list);
    }
    // endregion

    // region remove line item
    private void confirmRemoveItem(int position, ProductItem productItem) {
        try {
            // The dialog shows the product's unit. A missing product detail throws, and the
            // exception is printed with no dialog shown.
            UiHelper.showDeleteWarning(context, productItem.getProductDetail().getUnit(), (dialog, which) -> onItemRemoveConfirmed(position, dialog, which));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onItemRemoveConfirmed(int position, DialogInterface dialog, int which) {
        if (viewModel.getOrderProductsLive().getValue() != null) {
            // Removes by index from the live list in place. The rows are rendered again right
            // after, so each row's captured index matches the list before the next removal.
            viewModel.getOrderProductsLive().getValue().remove(position);
        }
        renderLineItems(viewModel.getOrderProductsLive().getValue());
        previewOrder(viewModel.getOrderProductsLive().getValue());
        // The campaign lists and offers are dropped, because they were worked out for the previous
        // set of lines.
        resetState();
    }
    // endregion

    // region preview / submit dialogs
    /** Loads the server-side order preview, or clears it while the order is incomplete. */
    private void previewOrder(List<ProductItem> items) {
        // Selections are cleared before every pricing attempt. An incomplete order sets the
        // preview to null, which clears the discount panel through applyPreview and keeps the
        // current lines.
        viewModel.clearSelections();
        if (isOrderReady()) {
            // A new loader is made per call; its response comes back in onResult2 under
            // AlphaOrderPreviewLoader.requestId.
            new AlphaOrderPreviewLoader(context, this).fetchPreview(buildPreviewRequest(items));
        } else {
            viewModel.setPreview(null);
        }
    }

    /**
     * Shared by the in-screen preview and the dialog preview. The retailer's getCount value is
     * sent as the chemist id, and any stored campaign id is sent, including -1.
     */
    private OrderPreviewRequest buildPreviewRequest(List<ProductItem> items) {
        OrderPreviewRequest data = new OrderPreviewRequest();
        data.setId(viewModel.getCustomerId());
        OrderRecord retailer = viewModel.getRetailerLive().getValue();
        if (retailer != null) data.setChemistId(retailer.getCount());
        data.setSaleType(viewModel.getInvoiceTypeLive().getValue());
        if (viewModel.getOrderFlagLive().getValue() != null) data.setInvoiceTypeId(viewModel.getOrderFlagLive().getValue().getGroupId());
        if (viewModel.getAddressLive().getValue() != null) data.setMarketId(viewModel.getAddressLive().getValue().getStockId());
        data.setLineItems(toLineItems(items));
        Calendar deliveryDate = viewModel.getCollectionDateLive().getValue();
        if (deliveryDate != null) data.setDeliveryDate(DateUtils.formatIsoDate(deliveryDate));
        if (viewModel.getOptionalCampaign().getValue() != null && viewModel.getOptionalCampaign().getValue().getCampaignId() != null) {
            List<Long> ids = Collections.singletonList(viewModel.getOptionalCampaign().getValue().getCampaignId());
            data.setOptionalCampaignIds(ids);
        }
        return data;
    }

    /**
     * Extra discounts are added only when enabled. The in-screen preview therefore prices without
     * them, and the preview dialog prices with them.
     */
    private OrderPreviewRequest buildFullPreviewRequest(List<ProductItem> items) {
        OrderPreviewRequest data = buildPreviewRequest(items);
        if (viewModel.isAnyDiscountEnabled()) {
            data.setAdditionalDiscountPercent(viewModel.getPercentDiscountOrNull());
            data.setFlatDiscount(viewModel.getFlatDiscountOrNull());
        }
        return data;
    }

    private void requestPreview() {
        // Reset before validating, so a failed validation cannot leave a preview from an earlier
        // attempt.
        previewViewModel.reset();
        if (validateForSubmit(false)) {
            showPreviewDialog();
        }
    }

    private void showPreviewDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The dialog gets the request with discounts. The go-ahead to submit comes back through
        // previewViewModel.getConfirmed, observed by handleSubmitFlag.
        AlphaOrderPreviewDialogFragment preview = AlphaOrderPreviewDialogFragment.newInstance(buildFullPreviewRequest(viewModel.getOrderProductsLive().getValue()));
        preview.show(transaction, "preview");
    }
    // endregion

    // region request builder
    private void submitOrder() {
        OrderRequest request = buildOrderRequest();
        // The response is matched in onResult2 by OrderSubmitter.requestTag.
        new OrderSubmitter(context, this).submitOrder(request);
    }

    /**
     * Assembles the final submission payload.
     */
    private OrderRequest buildOrderRequest() {
        OrderRequest data = new OrderRequest();
        data.setId(viewModel.getCustomerId());
        OrderRecord retailer = viewModel.getRetailerLive().getValue();
        if (retailer != null) data.setChemistId(retailer.getCount());
        data.setSaleType(viewModel.getInvoiceTypeLive().getValue());
        if (viewModel.getOrderFlagLive().getValue() != null) data.setInvoiceTypeId(viewModel.getOrderFlagLive().getValue().getGroupId());
        if (viewModel.getAddressLive().getValue() != null) data.setMarketId(viewModel.getAddressLive().getValue().getStockId());
        Calendar deliveryDate = viewModel.getCollectionDateLive().getValue();
        if (deliveryDate != null) data.setDeliveryDate(DateUtils.formatIsoDate(deliveryDate));
        // The -1 id of the "None" option is left out, so choosing "None" submits no optional
        // campaign.
        if (viewModel.getOptionalCampaign().getValue() != null && viewModel.getOptionalCampaign().getValue().getCampaignId() != null && viewModel.getOptionalCampaign().getValue().getCampaignId() != -1) {
            List<Long> ids = Collections.singletonList(viewModel.getOptionalCampaign().getValue().getCampaignId());
            data.setOptionalCampaignIds(ids);
        }
        if (viewModel.isAnyDiscountEnabled()) {
            data.setAdditionalDiscountPercent(viewModel.getPercentDiscountOrNull());
            data.setFlatDiscount(viewModel.getFlatDiscountOrNull());
        }

        // Unlike toLineItems, this keeps zero-quantity lines and drops lines that have no product
        // detail.
        List<ProductItem> products = viewModel.getOrderProductsLive().getValue();
        if (CommonUtils.hasItems(products)) {
            List<OrderRequest.LineItem> productList = new ArrayList<>();
            for (ProductItem productItem : products) {
                if (productItem == null) continue;
                ProductDetail productDetail = productItem.getProductDetail();
                if (productDetail == null) continue;
                OrderRequest.LineItem lineItem = new OrderRequest.LineItem();
                lineItem.setId(productItem.getId());
                lineItem.setProductId(productDetail.getProductId());
                lineItem.setQuantity(productItem.getQuantity());
                productList.add(lineItem);
            }
            data.setLineItems(productList);
        }
        return data;
    }

    private List<OrderPreviewRequest.LineItem> toLineItems(List<ProductItem> products) {
        // Returns null, not an empty list, when there are no items. Lines with a null or zero
        // quantity are skipped, and a missing detail leaves the product id unset.
        List<OrderPreviewRequest.LineItem> productList = null;
        if (CommonUtils.hasItems(products)) {
            productList = new ArrayList<>();
            for (ProductItem productItem : products) {
                if (productItem == null) continue;
                ProductDetail productDetail = productItem.getProductDetail();
                OrderPreviewRequest.LineItem lineItem = new OrderPreviewRequest.LineItem();
                if (productItem.getQuantity() == null || productItem.getQuantity() == 0) continue;
                lineItem.setId(productItem.getId());
                if (productDetail != null) lineItem.setProductId(productDetail.getProductId());
                lineItem.setQuantity(productItem.getQuantity());
                productList.add(lineItem);
            }
        }
        return productList;
    }
    // endregion

    // region submit / discard
    private void handleSubmitFlag(Boolean shouldSubmit) {
        // isTrue treats null as false. The flag is set back to null after use, because LiveData
        // gives its last value to new observers and would otherwise submit again when the view is
        // recreated.
        if (CommonUtils.isTrue(shouldSubmit)) {
            submitIfValid();
            previewViewModel.setConfirmed(null);
        }
    }

    private void submitIfValid() {
        // Submit validates again and also requires a preview value in the preview view model.
        if (validateForSubmit(true)) {
            submitOrder();
        }
    }

    private void discardOrder() {
        // Discarding deletes any draft stored under this retailer id before the back dialog is
        // shown.
        cacheOrderRequest();
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.discard_successful);
    }

    private void cacheOrderRequest() {
        // ensure there is no saved data
        DailyPlanRepository
                .getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
                .delete(viewModel.getRetailerId());
    }

    private void saveDraft() {
        // A draft is saved without validation, so incomplete orders can be stored. It is keyed by
        // viewModel.getRetailerId, the same key cacheOrderRequest deletes.
        AlphaOrder odre = new AlphaOrder();
        odre.setLocalId(viewModel.getRetailerId());
        if (viewModel.getOrderDate() != null) odre.setCreatedAt(viewModel.getOrderDate().getTime());
        if (viewModel.getRetailerLive().getValue() != null) {
            odre.setChemistId(viewModel.getRetailerLive().getValue().getCount());
            // The retailer's getCount, getCity and getSource values are stored as the chemist id,
            // name and code.
            odre.setChemistName(viewModel.getRetailerLive().getValue().getCity());
            odre.setChemistCode(viewModel.getRetailerLive().getValue().getSource());
        }
        if (viewModel.getPreview().getValue() != null) {
            odre.setTotal(viewModel.getPreview().getValue().getTotalPayable());
        }
        if (viewModel.getCollectionDateLive().getValue() != null) odre.setDeliveryDate(viewModel.getCollectionDateLive().getValue().getTime());
        Gson gson = new Gson();
        if (viewModel.getOptionalCampaign().getValue() != null) {
            // The chosen campaign and the checkout state are stored as Gson JSON strings inside
            // the draft.
            odre.setSpecialCampaign(gson.toJson(viewModel.getOptionalCampaign().getValue()));
        }
        odre.setSavedOrderJson(gson.toJson(buildCheckoutState()));

        DailyPlanRepository
                .getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
                .save(odre);
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.save_successful);
    }

    private CheckoutState buildCheckoutState() {
        // Gathers the retailer, market, sale and invoice types, lines, preview and currency. Each
        // part left unset stays unset in the state.
        CheckoutState state = new CheckoutState();
        if (viewModel.getRetailerLive().getValue() != null) {
            state.setChemistId(viewModel.getRetailerLive().getValue().getCount());
            state.setChemistCity(viewModel.getRetailerLive().getValue().getCity());
            state.setChemistSource(viewModel.getRetailerLive().getValue().getSource());
        }
        if (viewModel.getAddressLive().getValue() != null) {
            state.setMarketId(viewModel.getAddressLive().getValue().getStockId());
        }
        state.setSaleType(viewModel.getInvoiceTypeLive().getValue());
        if (viewModel.getOrderFlagLive().getValue() != null) {
            state.setInvoiceType(viewModel.getOrderFlagLive().getValue());
        }
        if (viewModel.getOrderProductsLive().getValue() != null) {
            state.setItems(viewModel.getOrderProductsLive().getValue());
        }
        if (viewModel.getPreview().getValue() != null) {
            state.setPreview(viewModel.getPreview().getValue());
        }
        state.setCurrency(viewModel.getCurrencyCode());
        return state;
    }

    private void navigateToDashboard(DialogInterface dialog, int which) {
        // Navigates through the activity's main nav host, so the context must be the host
        // Activity.
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_dashboard);
    }
    // endregion

    // region arguments
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "TYPE" means mode 0. Without any arguments the view mode is not set here,
            // and the view model keeps its own default.
            int viewMode = arguments.getInt("TYPE", 0);
            viewModel.setViewMode(viewMode);
            // Modes 0, 1 and 4 start from a customer id; a missing "CHEMIST_ID" passes null. Mode
            // 3 restores a saved AlphaOrder, mode 2 loads order details, and any other mode only
            // stores the mode.
            if (viewMode == 0 || viewMode == 1 || viewMode == 4) {
                Long id = arguments.containsKey("CHEMIST_ID") ? arguments.getLong("CHEMIST_ID") : null;
                viewModel.setCustomerId(id);
            } else if (viewMode == 3) {
                // "ORDER" must hold an object of the cast type for this mode, or the cast throws.
                AlphaOrder order = (AlphaOrder) arguments.getSerializable("ORDER");
                viewModel.restoreDraft(order);
            } else if (viewMode == 2) {
                AlphaOrderDetailsDto order = (AlphaOrderDetailsDto) arguments.getSerializable("ORDER");
                viewModel.onDetailsLoaded(order);
            }
        }
    }
    // endregion

    // region spinner / dropdown binding
    private void setupMarketSpinner(List<ItemRecord> items) {
        if (items == null) items = new ArrayList<>();
        // A null entry at index 0 stands for "please select". It is inserted only when the list is
        // empty or starts with a real entry, and the emitted list itself is changed.
        if (items.isEmpty() || items.get(0) != null) items.add(0, null);
        final List<ItemRecord> records = items;
        final List<Long> list = new ArrayList<>();
        final List<String> nameList = new ArrayList<>();
        for (ItemRecord item : records) {
            if (item == null) {
                list.add(null);
                nameList.add(getResources().getString(R.string.common_please_select));
            } else {
                list.add(item.getStockId());
                nameList.add(UiHelper.textOrDummy(context, item.getName()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        int selectedPos = 0;
        binding.footerSpinner.spinner.setAdapter(adapter);
        if (viewModel.getAddressLive().getValue() != null)
            selectedPos = UiHelper.findPosition(list, viewModel.getAddressLive().getValue().getStockId());
        // Exactly one real entry (size 2 with the placeholder) is selected and stored as the
        // address at once. For example, [null, M1] selects 1 and calls setAddress(M1).
        if (records.size() == 2) {
            selectedPos = 1;
            viewModel.setAddress(records.get(selectedPos));
        }
        binding.footerSpinner.spinner.setSelection(selectedPos);
        binding.footerSpinner.spinner.setOnTouchListener((view, event) -> {
            onDropdownTouch(view, event);
            return false;
        });
        binding.footerSpinner.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Once the user has touched this spinner, every selection resets the view model's
                // selections.
                if (productTouched) {
                    viewModel.resetSelections();
                }
                // The placeholder at position 0 clears the selections and the lines, and then
                // stores a null address.
                if (position == 0) {
                    viewModel.clearSelections();
                    viewModel.setRetailers(null);
                }
                viewModel.setAddress(records.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // no-op
            }
        });
    }

    private void setupInvoiceSpinner(List<FlagRecord> items) {
        if (items == null) items = new ArrayList<>();
        if (items.isEmpty() || items.get(0) != null) items.add(0, null);
        final List<FlagRecord> records = items;
        final List<String> nameList = new ArrayList<>();

        for (FlagRecord item : records) {
            if (item == null) {
                nameList.add(getResources().getString(R.string.common_please_select));
            } else {
                nameList.add(UiHelper.textOrDummy(context, item.getNickname()));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        int selectedPos = 0;
        binding.headerSection.spinner.setAdapter(adapter);
        if (viewModel.getOrderFlagLive().getValue() != null) {
            // The stored invoice type is found again by its nickname in the displayed names.
            selectedPos = UiHelper.findPositionOrZero(nameList, viewModel.getOrderFlagLive().getValue().getNickname());
        }
        // With exactly one real entry it is pre-selected, and the listener below then stores it
        // through setOrder.
        if (records.size() == 2) {
            selectedPos = 1;
        }
        binding.headerSection.spinner.setSelection(selectedPos);
        binding.headerSection.spinner.setOnTouchListener((view, event) -> {
            onCustomerDropdownTouch(view, event);
            return false;
        });
        binding.headerSection.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 stores null, which makes validateForSubmit ask for an invoice type
                // whenever that field is shown.
                viewModel.setOrder(records.get(position));
                // Only a selection that follows a touch resets the selections, and the flag is
                // consumed here either way.
                if (discountTouched) {
                    viewModel.resetSelections();
                }
                discountTouched = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // no-op
            }
        });
        // This replaces the touch listener set above; a touch clears the remark and sets
        // discountTouched for this spinner.
        binding.headerSection.spinner.setOnTouchListener((view, event) -> {
            onCustomerDropdownTouch(view, event);
            return false;
        });
    }
    // endregion

    // region helpers
    private void bindNetAmount(Double amount) {
        binding.setAmount(amount);
    }

    private void highlightField(EditText editText, boolean error) {
        if (editText == null || editText.getBackground() == null) return;
        // mutate gives this view its own drawable state, so the colour filter does not tint other
        // views sharing the same background.
        Drawable background = editText.getBackground().mutate();
        if (error) {
            background.setColorFilter(ContextCompat.getColor(context, R.color.colorError), PorterDuff.Mode.SRC_ATOP);
        } else {
            background.clearColorFilter();
        }
    }

    private void requestOptionalCampaigns() {
        // canFetchCampaigns guarantees the invoice flag and its group id are non-null before they
        // are read below.
        if (!canFetchCampaigns()) return;
        new SpecialCampaignLoader(context, this)
                .loadCampaigns(viewModel.getCustomerIdLive().getValue(), viewModel.getOrderFlagLive().getValue().getGroupId());
    }

    private void openCampaignDialog() {
        // In mode 3 the first tap only starts a server request, and the dialog then opens from
        // onResult2. Later taps show the list the view model holds.
        if (viewModel.getViewMode() == 3 && !previewShown) {
            requestOptionalCampaigns();
            previewShown = true;
            return;
        }
        showCampaignDialog(viewModel.getOptionalCampaigns());
    }

    private void openCampaignList() {
        Bundle data = new Bundle();
        // The campaign list opens in mode 1, with the retailer's getCount value as "CHEMIST_ID"
        // when a retailer is selected.
        data.putInt("TYPE", 1);
        if (viewModel.getRetailerLive().getValue() != null) data.putLong("CHEMIST_ID", viewModel.getRetailerLive().getValue().getCount());
        NavController navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        navController.navigate(R.id.dest_campaign_list, data);
    }

    private boolean canFetchCampaigns() {
        // Campaigns are fetched only when the feature is enabled and an address, an invoice type
        // with a group id, and a customer id are all present.
        if (!viewModel.isOptionalCampaignsEnabled()) return false;
        if (viewModel.getAddressLive().getValue() == null) return false;
        if (viewModel.getOrderFlagLive().getValue() == null || viewModel.getOrderFlagLive().getValue().getGroupId() == null) return false;
        if (viewModel.getCustomerIdLive().getValue() == null) return false;
        return true;
    }

    private void resetState() {
        viewModel.setCampaigns(null);
        radioButtonLists = null;
        viewModel.setCampaignList(null);
        viewModel.setOffers(null);
    }

    private SpannableStringBuilder buildCampaignLabel(AvailableOptionalSpecialCampaignDto item) {
        // A missing name or description becomes empty text. The name is bold black, and the
        // description follows in gray on a new line only when it is non-empty. For example, a
        // campaign with no description renders as its name alone.
        String title1 = item.getCampaignName() != null ? item.getCampaignName() : "";
        String desc1 = item.getDescription() != null ? item.getDescription() : "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int originalLength = builder.length();
        builder.append(title1);
        builder.setSpan(new StyleSpan(Typeface.BOLD), originalLength, builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), originalLength, builder.length(), 0);
        if (CommonUtils.isNotEmpty(desc1)) builder.append("\n");
        originalLength = builder.length();
        builder.append(desc1);
        builder.setSpan(new ForegroundColorSpan(Color.GRAY), originalLength, builder.length(), 0);
        return builder;
    }

    private void applyPreview(AlphaOrderPreviewDto preview) {
        // A non-null preview replaces the lines with the priced lines from the server. A null
        // preview keeps the lines and only clears the discount panel.
        if (preview != null) viewModel.setRetailers(extractItems(preview));
        showGeneralDiscounts(preview);
        viewModel.recalculateTotals();
    }

    /** Splits the preview lines into ordered items (returned) and items added with zero quantity. */
    private List<ProductItem> extractItems(AlphaOrderPreviewDto dto) {
        List<AlphaOrderPreviewDto.LineItem> lineItems;
        List<ProductItem> resultList = null;
        List<ProductItem> autoList = null;
        if (dto != null && (lineItems = dto.getLineItems()) != null) {
            resultList = new ArrayList<>();
            autoList = new ArrayList<>();
            for (AlphaOrderPreviewDto.LineItem lineItem: lineItems) {
                ProductItem product = new ProductItem();
                product.setProduct(ProductMapper.toProductModelFromAlphaOrder(lineItem.getProduct()));
                product.setQuantity(lineItem.getQuantity());
                product.setUnitPrice(lineItem.getUnitPrice());
                product.setPrice(lineItem.getPrice());
                product.setVat(lineItem.getVat());
                product.setDiscount(lineItem.getItemDiscount());
                product.setBonus(lineItem.getBonus());
                product.setTotalQuantity(lineItem.getTotalQty());
                product.setTotalAmount(lineItem.getTotalAmount());
                if (lineItem.getQuantity() == 0) {
                    viewModel.setAutoAddFlag(Boolean.TRUE);
                    autoList.add(product);
                } else {
                    resultList.add(product);
                }
            }
        }
        viewModel.setProductsSelected(autoList);
        return resultList;
    }

    private void setPaymentType(String saleType) {
        // The radio is set to match the stored type, and the order is then re-priced for that
        // payment type.
        selectPaymentRadio(saleType);
        previewOrder(viewModel.getOrderProductsLive().getValue());
    }

    private void selectPaymentRadio(String type) {
        RadioButton paymentButton = null;
        if (CommonUtils.isSameText(type, PaymentType2.CASH.getName())) {
            paymentButton = binding.yesRadio;
        } else if (CommonUtils.isSameText(type, PaymentType2.CREDIT.getName())) {
            paymentButton = binding.noRadio;
        }
        // A type that matches neither cash nor credit changes no radio, so the previous check
        // stays.
        if (paymentButton != null) paymentButton.setChecked(true);
    }
    // endregion
}
