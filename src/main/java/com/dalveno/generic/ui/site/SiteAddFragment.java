/*
 * Runs the form that creates a site. Inflated in onCreateView, it sets up its SiteFormViewModel in
 * onActivityCreated and then wires a photo picker, a product-line dialog, a market child fragment,
 * two spinners fed by view-model LiveData and a location client that writes fixes into the same
 * view model. The view model is the shared state between every listener and the submit path.
 * Submit runs validateInput, then submitSite builds a SiteDTO and sends a create request.
 * onResult2 takes the returned id, requests the site's details and saves that reply through
 * SiteRepository2.
 */
package com.dalveno.generic.ui.site;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseLayoutBinding2;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.mapper.MarketMapper;
import app.mapper.SiteOwnerTypeMapper;
import app.mapper.SiteTypeMapper;
import app.mapper.UserProductLineMapper;
import app.model.ItemEntity;
import app.model.TagRecord;
import app.model3.EntityRef;
import app.model3.ImageRecord;
import app.picker.MultiSelectDialogFragment;
import app.repository.SiteRepository2;
import app.site.SiteFormViewModel;
import app.site.service.SiteCreateRequest;
import app.site.service.SiteDetailsRequest;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SiteMarketDTO;
import com.dalveno.generic.dto.SiteProductLineDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance is the response listener for both the create and the details requests, and the
 * connection callback for its own GoogleApiClient.
 */
public class SiteAddFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private BaseLayoutBinding2 binding;
    private SiteFormViewModel viewModel;
    private PhotoManager imagePicker;
    private Context context;
    /**
     * Generated once in onCreate and written as the guid of the SiteDTO that submitSite sends.
     */
    private String guid;

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Created in onConnected and kept so the same callback can be removed before a new one is
     * registered and again in onDestroy.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    /**
     * Only onImageEncoded acts. It turns the picker's current bitmap into the view model's
     * selection and shows it as a preview. A null picker or bitmap leaves the previous selection
     * in place.
     */
    private PhotoListener imageListener = new PhotoListener() {
        @Override
        public void onImageEncoded(String id, String path, String title) {
            try {
                if (imagePicker != null) {
                    Bitmap bitmap = imagePicker.getBitmap();
                    if (bitmap != null) {
                        ImageRecord image = new ImageRecord();
                        image.setImage(bitmap);
                        // The id argument, not the title argument, becomes the record title.
                        // validateInput requires this title to be non-blank, and submitSite sends
                        // it as the site's image value.
                        image.setTitle(id);

                        viewModel.setSelection(image);
                        binding.progressInclude.firstIcon.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // Any failure only prints a stack trace, and the user sees nothing.
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
        }
    };

    private void initImagePicker() {
        // Built with this fragment and the listener. Results arriving in onActivityResult are
        // handed back to this same instance, so it must exist before the camera or gallery is
        // opened.
        imagePicker = new PhotoManager(context, this, imageListener);
    }

    /* ===================== Camera ===================== */

    private void openCamera() {
        imagePicker.captureImage();
    }

    /* ===================== Gallery ===================== */

    private void openGallery() {
        imagePicker.openGallery();
    }

    private void openProductLineDialog() {
        // false makes the dialog single-select. The view model's current lines are passed as
        // pre-selected, and the user's choice replaces them through onProductLineSelected.
        showSelectionDialog(
                "product_line",
                false,                      // multi-select? true/false
                UserProductLineMapper.toLookupList(viewModel.getUserProductLines()),
                viewModel.getLines().getValue(), // currently selected lines
                this::onProductLineSelected
        );
    }

    private void showSelectionDialog(
            String title,
            boolean multiSelect,
            List<EntityRef> items,
            List<EntityRef> selectedItems, // pre-selected items (multi-select)
            MultiSelectDialogFragment.OnResultListener listener
    ) {

        FragmentTransaction transaction =
                getChildFragmentManager().beginTransaction();

        MultiSelectDialogFragment dialog =
                MultiSelectDialogFragment.newInstance(items, selectedItems, multiSelect);

        // The title string also serves as the dialog's fragment tag.
        dialog.show(transaction, title);
        dialog.setOnResultListener(listener);
    }

    private void onProductLineSelected(List<EntityRef> selectedLines, int index) {
        // The whole list replaces the previous lines, and the index argument is not used. The
        // lines observer then redraws the list through showProductLines.
        viewModel.setLines(selectedLines);
    }

    /* ===================== Submit ===================== */
    private void submit() {
        // Nothing is sent unless every check in validateInput passes, and each attempt sends a new
        // create request.
        if (validateInput()) {
            submitSite();
        }
    }

    private void setupInputTypes() {
        // The summary and notes fields take the phone keyboard, and the items field gets the
        // email-address variation.
        binding.includeSummary.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.includeNotes.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.includeItems.inputField.setInputType(
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        );
        // The market picker is attached from here, so it runs once from onActivityCreated after
        // viewModel exists, which its selection listener needs.
        showMarketFragment();
    }

    private void onProductLineClick(View view) {
        openProductLineDialog();
    }

    private void onCameraClick(View view) {
        openCamera();
    }

    private void onGalleryClick(View view) {
        openGallery();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void setClickListeners() {
        // The list section's image opens the product-line dialog, the third and second progress
        // icons open the camera and gallery, and the action button submits.
        binding.listSection.imageView.setOnClickListener(this::onProductLineClick);
        binding.progressInclude.thirdIcon.setOnClickListener(this::onCameraClick);
        binding.progressInclude.secondIcon.setOnClickListener(this::onGalleryClick);
        binding.btnAction.setOnClickListener(this::onSubmitClick);
    }

    private void setupLocationClient() {
        // High accuracy, with both intervals at 10000 ms, so updates are requested every 10
        // seconds and accepted no faster than that. The request is stored here and used later in
        // onConnected.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L); // 10 seconds
        locationRequest.setFastestInterval(10000L);
        // The client is built only once and only while a context is set. connect is asynchronous,
        // and location updates start in onConnected.
        if (context != null && googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }


    @Override
    public void onResult2(ResponseEvent responseObj) {
        // Replies are matched by request id. Ids other than the create and details codes are
        // ignored.
        if (responseObj == null) {
            return;
        }
        try {
            // An ErrorInfo reply jumps to the catch, so neither the fetch nor the success dialog
            // happens.
            if (CommonUtils.isEqual(responseObj.getRequestId(), SiteCreateRequest.requestCode)) {
                // checking if any error has occurred
                if (responseObj.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                Long siteId = null;
                // Any payload that is not a Long leaves siteId null, and fetchSite is still called
                // with it.
                if (responseObj.getData() instanceof Long) {
                    siteId = (Long) responseObj.getData();
                }
                fetchSite(siteId);
                // The success dialog is shown right after the details request is issued, without
                // waiting for that reply.
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } else if (CommonUtils.isEqual(responseObj.getRequestId(), SiteDetailsRequest.requestCode)) {
                // checking if any error has occurred
                if (responseObj.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                if (responseObj.getData() instanceof SiteDTO) {
                    SiteDTO site = (SiteDTO) responseObj.getData();
                    // The details reply also arrives in this method. Its SiteDTO is saved to the
                    // local database through the repository obtained with the application's
                    // database.
                    SiteRepository2 siteRepository = SiteRepository2.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                    siteRepository.save(site);
                }
            }
        } catch (Exception ex) {
            // Every failure, including an ErrorInfo reply, only prints a stack trace, and the user
            // gets no message.
            ex.printStackTrace();
        }
    }

    /* ===================== Lifecycle ===================== */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters. binding comes from onCreateView, and viewModel must be created before
        // the binding, photo picker, click handlers, market fragment listener and observers use
        // it.
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this)
                .get(SiteFormViewModel.class);

        binding.setViewModel(viewModel);

        // init photo picker
        initImagePicker();

        setupLocationClient();

        // event handling
        setClickListeners();

        setupInputTypes();
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 901 goes to loadCapturedImage and 902 goes to processPickedImage with the
        // returned Intent. Both need RESULT_OK and an existing picker, 902 also needs data, and
        // other codes are ignored.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null) {
                imagePicker.loadCapturedImage();
            }
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
                imagePicker.processPickedImage(data);
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The stored context is used for views, toasts, requests and permission checks. onAttach
        // runs before onCreate, so the guid below can use it.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance. A submit repeated on the same screen reuses the same
        // guid.
        guid = CommonUtils.getUniqueId(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.site_add_fragment,
                container,
                false
        );
        // This lets the layout's LiveData bindings update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    private void showProductLines(List<EntityRef> lines) {

        // The container is cleared first so each emission rebuilds it from scratch. A null or
        // empty list leaves it empty, and null entries are skipped.
        binding.listSection.container.removeAllViews();
        if (CommonUtils.isNotEmpty(lines)) {
            for (EntityRef row : lines) {
                if (row != null) {
                    TextView textView = new TextView(context);
                    textView.setText(row.getName());
                    binding.listSection.container.addView(textView);
                }
            }
        }
    }

    /**
     * A null placeholder is put at index 0 unless one is already there, so spinner positions match
     * list indexes. The list passed in is modified in place, and the index-0 check stops a
     * re-delivered list from getting a second placeholder. With exactly one real entry the adapter
     * count is 2 and that entry is preselected. For example, [A] becomes [null, A], index 1 is
     * chosen and A is shown.
     */
    private void setupOwnerTypeSpinner(List<ItemEntity> segments) {
        if(segments == null) {
            segments =  new ArrayList<>();
        }
        if(segments.isEmpty() || segments.get(0) != null) {
            segments.add(0, null);
        }
        final List<ItemEntity> owners = segments;
        List<String> ownerTypes = new ArrayList<>();
        for (ItemEntity owner : owners) {
            if (owner == null) {
                // The placeholder row shows the please-select text, and real rows show their name
                // through textOrDummy.
                ownerTypes.add(getResources().getString(R.string.common_please_select));
            } else {
                ownerTypes.add(UiHelper.textOrDummy(context, owner.getName()));
            }

        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, ownerTypes);
        binding.rowFirst.spinner.setAdapter(adapter);
        int index = 0;
        if(adapter.getCount() == 2) {
            index = 1;
        }
        binding.rowFirst.spinner.setSelection(index);

        binding.rowFirst.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores null, which validateInput rejects as no owner type chosen.
                viewModel.setSegment(owners.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Works the same way as the owner-type spinner, but the labels come from getKind and the
     * result goes to setRegion.
     */
    private void setupSiteTypeSpinner(List<TagRecord> regions){
        if(regions == null) {
            regions = new ArrayList<>();
        }
        if(regions.isEmpty() || regions.get(0) != null) {
            regions.add(0, null);
        }
        final List<TagRecord> sites = regions;
        List<String> siteTypes = new ArrayList<String>();
        for(TagRecord i: regions){
            if(i == null) {
                siteTypes.add(getResources().getString(R.string.common_please_select));
            }else{
                siteTypes.add(UiHelper.textOrDummy(context, i.getKind()));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_dropdown_item,siteTypes);
        binding.rowSecond.spinner.setAdapter(adapter);
        int index = 0;
        if(adapter.getCount() == 2) {
            index = 1;
        }
        binding.rowSecond.spinner.setSelection(index);
        binding.rowSecond.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it stores a null region.
                viewModel.setRegion(sites.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted. getCode is required
     * only when auto-generate is false.
     */
    private boolean validateInput() {
        if (CommonUtils.isBlank(viewModel.getName().get())) {
            UiHelper.showToastFromResource(this.context, R.string.name_select_warning);
            return false;
        }
        if (CommonUtils.isFalse(viewModel.isAutoGenerateCode())) {
            if (CommonUtils.isBlank(viewModel.getCode().get())) {
                UiHelper.showToastFromResource(this.context, R.string.code_select_warning);
                return false;
            }
        }
        if (CommonUtils.isBlank(viewModel.getAddress().get())) {
            UiHelper.showToastFromResource(this.context, R.string.address_select_warning);
            return false;
        }
        if (CommonUtils.isBlank(viewModel.getMobile().get())) {
            UiHelper.showToastFromResource(this.context, R.string.mobile_select_warning);
            return false;
        }

        // A null region or segment means the spinner is still on its placeholder row.
        if (viewModel.getRegion().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.validation_site_type);
            return false;
        }
        if (viewModel.getSegment().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.validation_site_owner_type);
            return false;
        }

        if (CommonUtils.isBlank(viewModel.getContact().get())) {
            UiHelper.showToastFromResource(this.context, R.string.owner_name_select_warning);
            return false;
        }
        // getRemarks holds the owner's mobile, which matches the owner-mobile warning here and
        // setOwnerMobile in submitSite.
        if (CommonUtils.isBlank(viewModel.getRemarks().get())) {
            UiHelper.showToastFromResource(this.context, R.string.owner_mobile_select_warning);
            return false;
        }
        if (CommonUtils.isBlank(viewModel.getEmail().get())) {
            UiHelper.showToastFromResource(this.context, R.string.owner_email_select_warning);
            return false;
        }

        // The customer is set only by the market child fragment's selection listener.
        if (viewModel.getCustomer().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.market_select_warning);
            return false;
        }
        // A photo counts as chosen only when imageListener has stored a selection with a non-blank
        // title.
        if(viewModel.getSelection() == null || CommonUtils.isBlank(viewModel.getSelection().getTitle())){
            UiHelper.showToastFromResource(this.context, R.string.image_validation);
            return false;
        }
        return true;
    }

    /**
     * Called only after validateInput, so the region, segment, customer and selection are non-null
     * here. Text fields go through nullToEmpty.
     */
    private void submitSite() {
        SiteDTO site = new SiteDTO();
        site.setGuid(this.guid);

        site.setName(CommonUtils.nullToEmpty(viewModel.getName().get()));
        site.setCode(CommonUtils.nullToEmpty(viewModel.getCode().get()));
        site.setAddress(CommonUtils.nullToEmpty(viewModel.getAddress().get()));
        site.setMobile(CommonUtils.nullToEmpty(viewModel.getMobile().get()));

        // The selected region and segment pass through their mappers into the site-type and
        // owner-type DTOs.
        site.setSiteType(SiteTypeMapper.toSiteTypeDto(viewModel.getRegion().getValue()));
        site.setOwnerType(SiteOwnerTypeMapper.toSiteOwnerTypeDto(viewModel.getSegment().getValue()));

        site.setOwnerName(CommonUtils.nullToEmpty(viewModel.getContact().get()));
        site.setOwnerMobile(CommonUtils.nullToEmpty(viewModel.getRemarks().get()));
        site.setOwnerEmail(CommonUtils.nullToEmpty(viewModel.getEmail().get()));
        // Coordinates of the latest location fix, null while there is none
        site.setLatitude(viewModel.getLatitude());
        site.setLongitude(viewModel.getLongitude());
        // Set Market
        SiteMarketDTO siteMarket = new SiteMarketDTO();
        siteMarket.setMarket(MarketMapper.toMarketDTO(viewModel.getCustomer().getValue()));
        // Exactly one market is sent, wrapped as a single SiteMarketDTO.
        site.setSiteMarketList(Collections.singletonList(siteMarket));
        // Set Product Lines
        List<EntityRef> lines = viewModel.getLines().getValue();
        // The product-line list is set only when there are lines. Each non-null entry becomes a
        // SiteProductLineDTO carrying only its id.
        if(CommonUtils.isNotEmpty(lines)){
            List<SiteProductLineDTO> productLines = new ArrayList<>();
            for(EntityRef e: lines){
                if(e != null){
                    SiteProductLineDTO productLine = new SiteProductLineDTO();
                    ProductLineDTO p = new ProductLineDTO();
                    p.setId(e.getId());
                    productLine.setProductLine(p);
                    productLines.add(productLine);
                }
            }
            site.setSiteProductLineList(productLines);
        }
        // Set Image
        if(viewModel.getSelection() != null){
            site.setImage(viewModel.getSelection().getTitle());
        }

        // The reply comes back to onResult2 under SiteCreateRequest.requestCode.
        SiteCreateRequest request = new SiteCreateRequest(context, this);
        request.createSite(site);
    }

    private void fetchSite(Long id) {
        // The reply comes back to onResult2 under SiteDetailsRequest.requestCode and is saved
        // locally. A null id is passed on as is.
        SiteDetailsRequest sdr = new SiteDetailsRequest(context, this);
        sdr.loadSite(id);
    }

    /* ===================== Observers ===================== */

    private void observeViewModel() {
        // All three observers use the view lifecycle. Each new spinner list rebuilds its adapter
        // and resets its selection.
        observeSiteTypes(viewModel.getRegions());
        observeOwnerTypes(viewModel.getSegments());
        observeProductLines(viewModel.getLines());
    }

    private void observeProductLines(LiveData<List<EntityRef>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showProductLines);
    }

    private void observeOwnerTypes(LiveData<List<ItemEntity>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupOwnerTypeSpinner);
    }

    private void observeSiteTypes(LiveData<List<TagRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupSiteTypeSpinner);
    }

    /*****************location stuff start*********************/
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Updates start only if fine or coarse location is granted. Otherwise latitude and
        // longitude stay unset, and submitSite sends them as they are.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Removing the earlier callback keeps a reconnect from leaving two callbacks
            // registered.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // A fix with a zero latitude or longitude is dropped. When a result
                            // holds several locations, the last accepted one wins.
                            if (CommonUtils.isNotEqual(latitude, 0D) && CommonUtils.isNotEqual(longitude, 0D)) {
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
    /*****************location stuff end*********************/

    @Override
    public void onResume() {
        super.onResume();
        (((HomeActivity) requireActivity())).hideBottomNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are stopped before the client is disconnected, and disconnect runs only
        // if the client is connected or connecting.
        if (fusedLocationClient != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    private void showMarketFragment() {
        // The chosen market becomes the view model's customer, which validateInput requires.
        // replace keeps a single child in the container.
        MarketLevelFragment fragment = MarketLevelFragment.newInstance();
        fragment.setSelectionListener(viewModel::setCustomer);

        FragmentTransaction ft =
                getChildFragmentManager().beginTransaction();
        ft.replace(R.id.market_fragment_container, fragment);
        ft.commit();
    }
}
