/*
 * Drives the screen for creating a doctor, editing an existing one, or continuing a locally saved
 * draft, with the mode read from the TYPE argument into the fragment-scoped DoctorViewModel.
 * onActivityCreated runs a fixed sequence: view models, pending draft restore, arguments, location
 * client, click listeners, views, observers and one-time requests. The initialized flag keeps
 * one-time work from repeating when the same instance gets a new view. Picks from dialogs,
 * spinners, text fields and child fragments are written into the view models, and LiveData
 * observers redraw the matching containers; chambers live in an activity-scoped ChamberViewModel
 * shared with the chamber screens reached by navigation. Save keeps a DoctorDTO as JSON in a local
 * draft record, submit validates and sends it through the add or edit service, and their answers
 * come back through onResult2, which dispatches on request id.
 */
package com.dalveno.generic.ui.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.chamber.LoadingViewModel;
import app.databinding.IconTextBinding2;
import app.databinding.ImageTextItemBinding3;
import app.databinding.ImageTitleBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.ThreeIconBinding;
import app.doctor.ChamberViewModel;
import app.doctor.DoctorViewModel;
import app.doctor.SelectionViewModel;
import app.doctor.service.DoctorAddService;
import app.doctor.service.DoctorEditService;
import app.doctor.service.DoctorDetailsService;
import app.enums.MaritalStatus;
import app.enums.Religion;
import app.helper.AppPrefs;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.mapper.AcademicDegreeMapper;
import app.mapper.ChamberMapper;
import app.mapper.ContactTypeMapper;
import app.mapper.DoctorCategoryMapper;
import app.mapper.DoctorDesignationMapper;
import app.mapper.DoctorImageTypeMapper;
import app.mapper.InstituteMapper;
import app.mapper.MarketMapper;
import app.mapper.ProductBrandMapper;
import app.mapper.SpecialityMapper;
import app.mapper.SubSegmentMapper;
import app.mapper.SubSpecialityMapper;
import app.model.CategoryItem;
import app.model.Chamber;
import app.model.Chemist;
import app.model.ChannelRecord;
import app.model.ContactDetail;
import app.model.Institute;
import app.model.NoteRecord;
import app.model.ProductPrice;
import app.model.ProfileRecord;
import app.model.ReminderEntry;
import app.model.ReportFilter;
import app.model.Segment;
import app.model.ShipmentRecord;
import app.model.StatusRecord;
import app.model.StoreContact;
import app.model3.EntityRef;
import app.model3.ImageRecord;
import app.picker.MultiSelectDialogFragment;
import app.repository.DoctorRepository;
import app.repository.SingleItemRepository;
import app.subsegment.SubSegmentFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorBrandDTO;
import com.dalveno.generic.dto.DoctorContactDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorImageDTO;
import com.dalveno.generic.dto.DoctorInfoDto.DoctorSpecialDayDto;
import com.dalveno.generic.dto.DoctorMarketDTO;
import com.dalveno.generic.dto.DoctorSpecialDayDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.generic.dto.DoctorSubSegmentDTO;
import com.dalveno.generic.dto.DoctorSubSpecialityDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteDoctorDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.SpecialDayDTO;
import com.dalveno.generic.dto.SpecialityDTO;
import com.dalveno.generic.dto.SubSpecialityDTO;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import specialday.SpecialDayListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Hosts the doctor form and is also its own GoogleApiClient callback and the
 * RetrofitResponseListener for the services it starts with this, so connection events and service
 * answers arrive on this instance.
 */
public class DoctorManageFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, RetrofitResponseListener {

    private final String tag = "DoctorManageFragment";
    private Context context;
    private TabbedPagerBinding binding;
    private DoctorViewModel doctorViewModel;
    private SelectionViewModel mainViewModel;
    private ChamberViewModel chamberViewModel;
    private LoadingViewModel progressViewModel;
    /**
     * Set false in onCreate and true once the save-result observer is registered, so that observer
     * is added on the first view of this instance only, while the other observers are added on
     * every view creation.
     */
    private Boolean observing;
    private FirebaseAnalytics analytics;

    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Generated once in onCreate and copied by buildDoctorDto into every DoctorDTO, so a retried
     * submit from the same fragment instance carries the same value.
     */
    private String guid;

    /**
     * False until the first onActivityCreated finishes; checks on it keep the name prefix, doctor
     * loading, the special-day request, chamber clearing, argument ids and two observers from
     * repeating when the same instance gets a new view.
     */
    private boolean initialized = false;
    private PhotoManager imagePicker;
    /**
     * Maps a doctor image type id to the server image for it; mapDoctorImages adds entries and
     * looks them up by ReminderEntry.getContactId, and nothing here removes them.
     */
    private Map<Long, DoctorImageDTO> imagesByType = new HashMap<>();
    /**
     * Brands replaced in a slot by onBrandsSelected, re-enabled and handed to the view model with
     * setSelectedItems; in edit mode buildDoctorDto appends them to the sent brands, where enabled
     * true is sent as deleted true.
     */
    private List<EntityRef> removedBrands = new ArrayList<>();
    /**
     * One ImageRecord per image type, aligned by index with getSubSpecialities(); initImagePicker
     * builds it with Arrays.asList, so entries can be replaced with set but the size is fixed.
     */
    private List<ImageRecord> images;
    /**
     * Receives the picker's result: the bitmap comes from PhotoManager.getBitmap() and the encoded
     * string is stored as the record's title, because buildDoctorDto sends the title as the image
     * data.
     */
    private PhotoListener imageCallback = new PhotoListener() {
        @Override
        public void onImageEncoded(String encodedImage, String fullAddress, String fileType) {
            try {
                if (imagePicker == null) {
                    return;
                }
                Bitmap img = imagePicker.getBitmap();
                if (img == null) {
                    return;
                }
                // The profile image buttons pass getSelectedIndex() as the slot and the typed
                // slots pass their list index, so equality with the picker's orientation routes
                // the result to the profile image, and any other value to that index of images.
                int index = doctorViewModel.getSelectedIndex();
                if (index == imagePicker.getOrientation()) {
                    ImageRecord imageDto = doctorViewModel.getDoctorAddressInfo().getValue();
                    if (imageDto == null) {
                        imageDto = new ImageRecord();
                    }
                    imageDto.setImage(img);
                    imageDto.setTitle(encodedImage);
                    doctorViewModel.setDoctorAddressInfo(imageDto);
                } else {
                    ImageRecord data = images.get(imagePicker.getOrientation());
                    data.setImage(img);
                    data.setTitle(encodedImage);
                    // Only the typed slots are redrawn here; the profile image is redrawn by
                    // observeProfileImage when getDoctorAddressInfo changes.
                    showImageSlots(doctorViewModel.getSubSpecialities().getValue());
                }
            } catch (Exception ex) {
                // Any failure, such as a slot index outside images, is printed and the picked
                // image is dropped.
                ex.printStackTrace();
            }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {

        }
    };

    public DoctorManageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is already set at this point because onAttach runs before onCreate.
        guid = CommonUtils.generateGuid(context);
        observing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_manage_fragment, container, false);
        analytics = FirebaseAnalytics.getInstance(context);
        // Binding to the view lifecycle stops data-bound LiveData in the layout from updating a
        // view that has been destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViewModels must run first since every later step reads the view models;
        // readArguments runs after restoreDraft, so the arguments' mode and ids apply on top of a
        // restored form, and setupLocationClient needs that mode. Observers are registered after
        // the views exist, and requestData runs last, before initialized turns true.
        initViewModels();
        restoreDraft();
        readArguments();
        setupLocationClient();
        bindClickListeners();
        initViews();
        observeViewModel();
        requestData();
        initialized = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes clear the draft JSON that saveDraft stored before the picker opened,
        // whatever the result; 901 calls loadCapturedImage only on RESULT_OK, and 902 also needs
        // the returned Intent for processPickedImage.
        if(requestCode == 901 || requestCode == 902){
            AppPrefs.setDoctorAddInformation(context, null);
        }
        if(requestCode == 901){
            if(resultCode == Activity.RESULT_OK){
                if(imagePicker != null){
                    imagePicker.loadCapturedImage();
                }
            }
        }else if(requestCode == 902 && resultCode == Activity.RESULT_OK){
            if(imagePicker != null && data != null){
                imagePicker.processPickedImage(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates are requested only if fine or coarse location is granted; with neither, no
        // callback is registered and the view model keeps whatever latitude and longitude it
        // holds.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Any earlier callback is removed first so a reconnect does not leave two callbacks
        // writing into the view model.
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Fixes are ignored outside mode 0, matching setupLocationClient, which only
                // connects in that mode; a fix whose latitude or longitude is not different from
                // 0.0 per CommonUtils.isDifferent is skipped, and within one batch the last
                // accepted fix wins.
                if(doctorViewModel.getEditMode() != 0){
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        if (CommonUtils.isDifferent(latitude, 0.0) && CommonUtils.isDifferent(longitude, 0.0)) {
                            doctorViewModel.setLatitude(latitude);
                            doctorViewModel.setLongitude(longitude);
                        }
                    }
                }
            }
        };
        // Uses the request built in setupLocationClient, a 10 000 ms interval at high accuracy.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates and the API client are released at fragment destruction, not view
        // destruction, so they keep running while this fragment waits on the back stack.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // --------- FIREBASE ANALYTICS - START ---------
        ((HomeActivity) requireActivity()).hideBottomNavigation();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DoctorManageFragment");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // --------- FIREBASE ANALYTICS - END ---------
    }

    private void initViewModels() {
        // The doctor form state is scoped to this fragment, while selection, chamber and loading
        // state are scoped to the activity so other screens of it read and write the same
        // instances.
        doctorViewModel = new ViewModelProvider(this).get(DoctorViewModel.class);
        binding.setAccount(doctorViewModel);
        mainViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        chamberViewModel = new ViewModelProvider(requireActivity()).get(ChamberViewModel.class);
        progressViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        binding.setContact(chamberViewModel);
    }

    private void initViews() {
        updateToolbarTitle();
        // The prefix is applied only on the first view so a rebuilt view does not overwrite a name
        // already typed.
        if (!initialized) {
            applyDoctorNamePrefix();
        }
        showSegmentFragment();
        refreshChamberViews();
        showMarketFragment();
        setupReligionSpinner();
        setupMaritalStatusSpinner();
        // Starts with an empty profile slot; observeProfileImage redraws it once a record is
        // available.
        showProfileImage(null);
        renderProductBrands();
    }

    private void updateToolbarTitle(){
        // Mode 1 shows the edit title; modes 0 and 2 both show the create title.
        if(doctorViewModel.getEditMode() == 1){
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_doctor_edit);
        }else{
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_doctor_create);
        }
    }

    /**
     * Draws getMaximumNumberOfBrandInDoctor() brand rows. Row i takes its name from the view
     * model's selected brands list if it has a non-null entry at i (and records it with
     * putSelectedItem), else from the per-index map, else a numbered placeholder. Example: maximum
     * 3, list [A], empty map gives rows A, placeholder 2, placeholder 3; a maximum of 0 draws
     * nothing.
     */
    private void renderProductBrands(){
        binding.brandContainer.removeAllViews();
        List<EntityRef> values = doctorViewModel.getSelectedBrands();
        int counter = doctorViewModel.getMaximumNumberOfBrandInDoctor();
        for(int i=0; i<counter; i++){
            IconTextBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doctor_add_brand_item, null, false);
            if(CommonUtils.isNotEmpty(values) && i < values.size() && values.get(i) != null){
                EntityRef item = values.get(i);
                itemBinding.title.setText(item.getName());
                doctorViewModel.putSelectedItem(i, item);
            } else {
                if(doctorViewModel.getSelectedItemMap().get(i) != null){
                    EntityRef item = doctorViewModel.getSelectedItemMap().get(i);
                    if(item != null && item.getName() != null){
                        itemBinding.title.setText(item.getName());
                    }
                }else{
                    String title = String.format(Locale.US,
                            getResources().getString(R.string.product_brand_item_title_tv),
                            CommonUtils.formatNumber(i+1));
                    itemBinding.title.setText(title);
                }

            }
            // The lambda can only capture an effectively final copy of i.
            int index = i;
            itemBinding.icon.setOnClickListener(view -> onBrandFieldClick(index, itemBinding, view));
            binding.brandContainer.addView(itemBinding.getRoot());
        }
        // Once copied into the per-index map, the list is cleared, so later renders draw from the
        // map.
        if(CommonUtils.isNotEmpty(values)){
            values.clear();
        }
    }

    /**
     * Runs on the first view only: loads the doctor in edit mode, starts the special-day request
     * through requestPermissions, and empties the shared chamber list for a new doctor or a draft.
     */
    private void requestData() {
        if (!initialized) {
            loadDoctorIfEditing();
            requestPermissions();
            if (doctorViewModel.getEditMode() == 0 || doctorViewModel.getEditMode() == 2) {
                // The activity-scoped chamber list could otherwise still hold chambers from an
                // earlier doctor; in mode 1 it is instead filled by onDoctorChambersLoaded.
                chamberViewModel.clearChambers();
            }
        }
    }

    private void loadDoctorIfEditing() {
        if (doctorViewModel.getEditMode() == 1) {
            // The id comes from readArguments' DOCTOR_ID; the answer arrives in onResult2 under
            // DoctorDetailsService.classTag.
            fetchDoctor(doctorViewModel.getDoctorId().getValue());
        }
    }

    private void bindClickListeners(){
        binding.degreeLayout.getRoot().setOnClickListener(this::onDegreeFieldClick);
        binding.designationLayout.getRoot().setOnClickListener(this::onDesignationFieldClick);
        binding.specialityLayout.getRoot().setOnClickListener(this::onSpecialityFieldClick);
        binding.subSpecialityLayout.getRoot().setOnClickListener(this::onSubSpecialityFieldClick);
        binding.instituteLayout.getRoot().setOnClickListener(this::onInstituteFieldClick);
        binding.chamberListButton.setOnClickListener(this::onChamberListClick);
        binding.addChamberButton.setOnClickListener(this::onChamberManageClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.discardButton.setOnClickListener(this::onDiscardClick);
    }

    private void onDegreeFieldClick(View view){
        showDegreeDialog();
    }

    private void onDesignationFieldClick(View view){
        showDesignationDialog();
    }

    private void onSpecialityFieldClick(View view){
        showSpecialityDialog();
    }

    private void onSubSpecialityFieldClick(View view){
        showSubSpecialityDialog();
    }

    private void onInstituteFieldClick(View view){
        showInstituteDialog();
    }

    private void onChamberListClick(View view){
        openChamberList();
    }

    private void onChamberManageClick(View view){
        openAddChamber();
    }

    private void onSaveClick(View view){
        saveDoctor();
    }

    private void onSubmitClick(View view){
        submit();
    }

    private void onDiscardClick(View view){
        discardDoctor();
    }

    private void onBrandFieldClick(int index, IconTextBinding2 binding, View view){
        showProductBrandDialog(index, binding);
    }

    private void openChamberList() {
        Bundle args = new Bundle();
        args.putBoolean("DOCTOR_ADD", true);
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.dest_chamber_list, args);
    }

    /**
     * Sends TYPE 2 for a new doctor or a draft and TYPE 3 for an edit, adding DOCTOR_ID only when
     * the id is known; the chamber draft in preferences is cleared before navigating.
     */
    private void openAddChamber() {
        Bundle args = new Bundle();
        args.putBoolean("DOCTOR_ADD", true);
        if (doctorViewModel.getEditMode() == 0 || doctorViewModel.getEditMode() == 2) {
            args.putInt("TYPE", 2);
        } else if (doctorViewModel.getEditMode() == 1) {
            args.putInt("TYPE", 3);
            if (doctorViewModel.getDoctorId().getValue() != null) {
                args.putLong("DOCTOR_ID", doctorViewModel.getDoctorId().getValue());
            }
        }
        AppPrefs.setChamberAddInformation(context, null);
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.dest_chamber_manage, args);
    }


    /**
     * Sends TYPE 4 with the chamber itself; the index stored with setChamberId is the chamber's
     * position in the full shared list, including entries refreshChamberViews hides.
     */
    private void openEditChamber(Chamber item, int index) {
        if (item == null) return;
        Bundle args = new Bundle();
        args.putInt("TYPE", 4);
        args.putSerializable("CHAMBER", item);
        chamberViewModel.setChamberId(index);
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.dest_chamber_manage, args);
    }

    private void confirmDeleteChamber(int index, String itemName) {
        // Deletion waits for confirmation in the warning dialog, whose positive handler calls
        // deleteChamber with the same index.
        UiHelper.showDeleteWarning(context, itemName, (dialog, id) -> onConfirmDeleteChamber(index, dialog, id));
    }

    /**
     * In edit mode the chamber is only flagged deleted and stays in the list, so buildDoctorDto
     * sends it with the flag; in other modes it is removed and the list republished. The index
     * must be a position in the full list, as refreshChamberViews passes it. selectedPosition,
     * which holds the shown chamber count, drops by one but not below zero.
     */
    public void deleteChamber(int index) {
        List<ChamberDTO> chamberList = chamberViewModel.getChambers().getValue();
        if (chamberList != null && chamberList.get(index) != null) {
            if (doctorViewModel.getEditMode() == 1) {
                chamberList.get(index).setDeleted(true);
            } else {
                chamberList.remove(index);
                chamberViewModel.setChambers(chamberList);
            }
        }
        Integer count = doctorViewModel.getSelectedPosition().getValue();
        if (count != null && count != 0) {
            doctorViewModel.setSelectedPosition(count - 1);
        }
        refreshChamberViews();
    }

    /**
     * Offers only brands not yet chosen in any slot, through getAvailableProductBrands; the result
     * replaces the brand at this row's index.
     */
    private void showProductBrandDialog(int index, IconTextBinding2 binding){
        List<EntityRef> options = getAvailableProductBrands();
        List<EntityRef> selectedBrands = doctorViewModel.getSelectedBrands();
        showMultiSelectDialog("product_brand", options, selectedBrands,
                (selectedValues, what) -> onBrandsSelected(index, binding, selectedValues, what));
    }

    /**
     * Only the first chosen value is used. If the slot already held a brand, that brand is
     * re-enabled and added to removedBrands, which buildDoctorDto sends as deleted in edit mode,
     * before the new brand takes the slot and the row's title.
     */
    private void onBrandsSelected(int index, IconTextBinding2 binding,
                                      List<EntityRef> selectedValues, int what){
        if(!CommonUtils.isNotEmpty(selectedValues)){
            return;
        }
        EntityRef item = selectedValues.get(0);
        if(item == null){
            return;
        }
        if (doctorViewModel.getSelectedItemMap().get(index) != null){
            EntityRef oldItem = doctorViewModel.getSelectedItemMap().get(index);
            if(oldItem != null){
                oldItem.setEnabled(true);
            }
            removedBrands.add(oldItem);
            doctorViewModel.setSelectedItems(removedBrands);
        }
        doctorViewModel.putSelectedItem(index, item);
        binding.title.setText(item.getName());
    }

    /**
     * Maps the doctor's chambers from getDoctorMarkets into DTOs, publishes them in the shared
     * chamber view model and sets selectedPosition to their count before redrawing; this observer
     * is registered on the first view only.
     */
    private void onDoctorChambersLoaded(List<Chamber> dataList) {
        List<ChamberDTO> chambers = ChamberMapper.toDtos(doctorViewModel.getDoctorMarkets().getValue());
        chamberViewModel.setChambers(chambers);
        if (CommonUtils.isNotEmpty(chambers)) {
            doctorViewModel.setSelectedPosition(chambers.size());
        }
        refreshChamberViews();
    }

    /**
     * Sets selectedPosition to the number of chambers shown. Modes 0 and 2 count all entries,
     * since deletion removes them there; mode 1 skips soft-deleted ones. Example: [A, B deleted,
     * C] gives 2 in mode 1. A null list leaves everything unchanged.
     */
    private void onChambersLoaded(List<ChamberDTO> dataList) {
        if (dataList == null) {
            return;
        }
        if (doctorViewModel.getEditMode() == 0 || doctorViewModel.getEditMode() == 2) {
            int count = dataList.size();
            doctorViewModel.setSelectedPosition(count);
        } else if (doctorViewModel.getEditMode() == 1) {
            int count = 0;
            for (ChamberDTO item : dataList) {
                if (CommonUtils.isTrue(item.getDeleted())) {
                    continue;
                }
                count += 1;
            }
            doctorViewModel.setSelectedPosition(count);
        }
        refreshChamberViews();
    }

    /**
     * Rebuilds one row per chamber whose deleted flag CommonUtils.isNotTrue accepts. The counter i
     * advances for skipped entries too, so the index given to edit and delete is the position in
     * the full list: for [A deleted, B], B's row gets index 1.
     */
    private void refreshChamberViews() {
        List<ChamberDTO> dataList = chamberViewModel.getChambers().getValue();
        binding.chamberContainer.removeAllViews();
        if (!CommonUtils.isNotEmpty(dataList)) {
            return;
        }
        int i = 0;
        for (ChamberDTO chamber : dataList) {
            if (chamber == null || !CommonUtils.isNotTrue(chamber.getDeleted())) {
                i += 1;
                continue;
            }
            ImageTextItemBinding3 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chamber_with_address_list_item,
                    null, false);
            itemBinding.setProductState(ChamberMapper.toModel(chamber));
            itemBinding.setSelected(true);
            int index = i;
            String title = chamber.getName();
            itemBinding.containerLayout.setOnClickListener(view -> onEditChamberClick(chamber, index, view));
            itemBinding.iconImage.setOnClickListener(view -> onDeleteChamberClick(index, title, view));
            binding.chamberContainer.addView(itemBinding.getRoot());
            i += 1;
        }
    }

    private void onEditChamberClick(ChamberDTO chamber, int index, View view){
        openEditChamber(ChamberMapper.toModel(chamber), index);
    }

    private void onDeleteChamberClick(int index, String title, View view){
        confirmDeleteChamber(index, title);
    }

    /**
     * Replaces the child market fragment each call with one built from the view model's market
     * list and the two per-market lists that buildDoctorDto reads by the same index; its listener
     * writes changes back with setAttributes.
     */
    private void showMarketFragment() {
        DoctorMarketListFragment fragment = DoctorMarketListFragment.newInstance(doctorViewModel.getContactList().getValue(),
                doctorViewModel.getChamberInfos(), doctorViewModel.getBrandIds());
        fragment.setListener(doctorViewModel::setAttributes);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.market_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Replaces the child sub-segment fragment with one seeded from the current selection; its
     * listener stores segments with setChamberList and selections with setSubSegmentSelection, the
     * two lists validateDoctor compares by index.
     */
    private void showSegmentFragment() {
        SubSegmentFragment fragment = SubSegmentFragment.newInstance(true, false,
                doctorViewModel.getSubSegmentSelection().getValue(), false);
        fragment.setListener(new SubSegmentFragment.Listener() {
            @Override
            public void onSegmentsChanged(List<Segment> model) {
                doctorViewModel.setChamberList(model);
            }

            @Override
            public void onSubSegmentsChanged(List<StatusRecord> list) {
                doctorViewModel.setSubSegmentSelection(list);
            }
        });
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.segment_sub_segment_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Clears the preferences draft before validating; mode 1 goes to the edit service, and modes 0
     * and 2 both create a doctor.
     */
    private void submit() {
        AppPrefs.setDoctorAddInformation(context, null);
        if (!validateDoctor()) return;
        if (doctorViewModel.getEditMode() == 1) {
            updateDoctor();
        } else {
            createDoctor();
        }
    }

    /**
     * Only for a new doctor and only when the setting is on, the name starts as the prefix plus a
     * space; validateDoctor treats a name equal to the bare prefix as empty.
     */
    private void applyDoctorNamePrefix() {
        boolean isAddDoctorNamePrefix = CommonUtils.isTrue(doctorViewModel.isAddDoctorNamePrefix());
        if (!isAddDoctorNamePrefix) {
            return;
        }
        if (doctorViewModel.getEditMode() == 0) {
            String prefix = getResources().getString(R.string.doctor_name_prefix);
            doctorViewModel.setDoctorName(prefix + " ");
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false; true
     * means every enabled rule passed. Example for the name rule: prefix "Dr." and name "Dr. "
     * trims to "Dr.", equals the prefix and is rejected.
     */
    private boolean validateDoctor() {
        String doctorName = CommonUtils.trim(doctorViewModel.getDoctorName().get());
        String dummy = CommonUtils.trim(getResources().getString(R.string.doctor_name_prefix));
        if (CommonUtils.isBlank(doctorName) || CommonUtils.isSame(CommonUtils.trim(doctorName), dummy)) {
            UiHelper.showToastFromResource(context, R.string.doctor_name_select_warning);
            return false;
        }
        // A code is required only when the auto-generate setting is false per CommonUtils.isFalse.
        boolean codeRequired = CommonUtils.isFalse(doctorViewModel.isAutoGenerateDoctorCode());
        if (codeRequired) {
            if (CommonUtils.isBlank(doctorViewModel.getDoctorCode().get())) {
                UiHelper.showToastFromResource(context, R.string.code_select_warning);
                return false;
            }
        }
        boolean isDoctorDegreeNeed = CommonUtils.isTrue(doctorViewModel.isDoctorDegreeRequired());
        if (isDoctorDegreeNeed) {
            // hasActiveItems needs at least one entry whose enabled flag is null or false, the
            // flag buildDoctorDto sends as deleted; a list holding only re-enabled entries fails.
            if (CommonUtils.isEmpty(doctorViewModel.getDegreeList().getValue()) || !hasActiveItems(doctorViewModel.getDegreeList().getValue())) {
                UiHelper.showToastFromResource(context, R.string.degree_select_warning);
                return false;
            }
        }
        boolean isDoctorDesignationNeed = CommonUtils.isTrue(doctorViewModel.isDoctorDesignationRequired());
        if (isDoctorDesignationNeed) {
            // The designation setting checks getSelectedSpecialities, the list
            // onDesignationsSelected fills and buildDoctorDto turns into the doctor's designation.
            if (CommonUtils.isEmpty(doctorViewModel.getSelectedSpecialities().getValue()) || !hasActiveItems(doctorViewModel.getSelectedSpecialities().getValue())) {
                UiHelper.showToastFromResource(context, R.string.designation_select_warning);
                return false;
            }
        }
        boolean isDoctorSpecialityNeed = CommonUtils.isTrue(doctorViewModel.isDoctorSpecialityRequired());
        if (isDoctorSpecialityNeed) {
            if (CommonUtils.isEmpty(doctorViewModel.getSpecialityList().getValue()) || !hasActiveItems(doctorViewModel.getSpecialityList().getValue())) {
                UiHelper.showToastFromResource(context, R.string.speciality_select_warning);
                return false;
            }
        }
        int maxBrandCount = doctorViewModel.getMaximumNumberOfBrandInDoctor();
        int count = doctorViewModel.getSelectedItemList().size();
        // Brands are checked only when at least one brand slot exists and the brand setting is on.
        if(maxBrandCount > 0){
            boolean isDoctorProductBrandsNeed = CommonUtils.isTrue(doctorViewModel.isDoctorProductBrandRequired());
            if (isDoctorProductBrandsNeed) {
                if (CommonUtils.isEmpty(doctorViewModel.getSelectedItemList()) || !hasActiveItems(doctorViewModel.getSelectedItemList())) {
                    UiHelper.showToastFromResource(context, R.string.product_brand_select_warning);
                    return false;
                }
            }
        }
        // Soft-deleted chambers do not count, so a doctor whose chambers were all deleted in edit
        // mode has zero.
        int selectedChamber = countActiveChambers(chamberViewModel.getChambers().getValue());
        boolean isDoctorChamberNeed = CommonUtils.isTrue(doctorViewModel.isDoctorChamberRequired());
        if (isDoctorChamberNeed) {
            if (selectedChamber == 0) {
                UiHelper.showToastFromResource(context, R.string.chamber_create_warning);
                return false;
            }
        }
        boolean isDoctorInstituteRequired = CommonUtils.isTrue(doctorViewModel.isDoctorInstituteRequired());
        if (isDoctorInstituteRequired) {
            if (CommonUtils.sizeOf(doctorViewModel.getInstituteList().getValue()) == 0
                    || !hasActiveItems(doctorViewModel.getInstituteList().getValue())) {
                UiHelper.showToastFromResource(context, R.string.doctor_institute_warning);
                return false;
            }
        }
        // The combined setting passes with either a chamber or an institute: 0 chambers and 1
        // active institute passes, 0 and 0 fails.
        int selectedInstitute = countActiveInstitutes(doctorViewModel.getInstituteList().getValue());
        boolean isDoctorChamberOrInstituteNeed = CommonUtils.isTrue(doctorViewModel.isDoctorChamberOrInstituteRequired());
        if (isDoctorChamberOrInstituteNeed) {
            if (selectedChamber == 0 && selectedInstitute == 0) {
                UiHelper.showToastFromResource(context, R.string.doctor_chamber_institute_warning);
                return false;
            }
        }
        // In mode 0 an invalid location fails only when the chamber-required setting is on; other
        // modes skip the location check.
        boolean isDoctorLocationsNeed = CommonUtils.isTrue(doctorViewModel.isDoctorChamberRequired());
        if (doctorViewModel.getEditMode() == 0) {
            if (isDoctorLocationsNeed) {
                if (CommonUtils.isInvalidLocation(doctorViewModel.getLatitude(), doctorViewModel.getLongitude())) {
                    UiHelper.showToastFromResource(context, R.string.location_validation);
                    return false;
                }
            }
        }
        try {
            List<ProfileRecord> contacts = doctorViewModel.getContactTypes().getValue();
            if (CommonUtils.isNotEmpty(contacts)) {
                int n = contacts.size();
                for (int i = 0; i < n; i++) {
                    ProfileRecord contact = contacts.get(i);
                    if (contact == null) {
                        continue;
                    }
                    if (!CommonUtils.isTrue(contact.getVisible())) {
                        continue;
                    }
                    // Numbers are read by contact type index, the order renderContactFields builds
                    // getContactNumbers in; only visible types must be filled, and an exception in
                    // this loop is printed before checking moves on.
                    String value = doctorViewModel.getContactNumbers().get(i);
                    if (CommonUtils.isTrue(CommonUtils.isBlank(value))) {
                        String message = String.format(Locale.US, getResources().getString(R.string.doctor_contact_fill_warning_tv), contact.getDisplayName());
                        UiHelper.showToast(context, message);
                        return false;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // At least one market must be selected, counted by countSelectedMarkets; with the
        // single-market setting more than one is rejected.
        int marketSize = countSelectedMarkets(doctorViewModel.getContactList().getValue());
        if (marketSize == 0) {
            UiHelper.showToastFromResource(context, R.string.market_select_warning);
            return false;
        }
        boolean singleMarket = CommonUtils.isTrue(doctorViewModel.isDoctorWillBeAssignedInSingleMarket());
        if (singleMarket && marketSize > 1) {
            UiHelper.showToastFromResource(context, R.string.single_market_select_warning);
            return false;
        }
        List<Segment> chambers = doctorViewModel.getChamberList().getValue();
        List<StatusRecord> selectionList = doctorViewModel.getSubSegmentSelection().getValue();
        int segmentLength = CommonUtils.sizeOf(selectionList);
        int chambersLength = CommonUtils.sizeOf(chambers);
        // Every segment needs a selection at the same index with a lineNo. Example: 2 segments and
        // 1 selection fail on size; 2 and 2 where the second selection has no lineNo fail with the
        // second segment's name.
        if(segmentLength < chambersLength){
            UiHelper.showToastFromResource(context, R.string.validation_sub_segment);
            return false;
        }
        if(CommonUtils.isNotEmpty(chambers) && CommonUtils.isNotEmpty(selectionList)){
            for(int i=0; i<chambers.size(); i++){
                Segment chamber = chambers.get(i);
                String name = chamber == null ? null : chamber.getName();
                StatusRecord selection = selectionList.get(i);
                if(selection == null || selection.getLineNo() == null){
                    UiHelper.showToast(context, UiHelper.formatResourceWithText(context, R.string.validation_please_set_tv, name));
                    return false;
                }
            }
        }
        // These four settings check the mobile, phone, address and email fields, the same fields
        // buildDoctorDto sends as division, district, thana and union.
        boolean divisionRequired = CommonUtils.isTrue(doctorViewModel.isDoctorDivisionRequired());
        if(divisionRequired && CommonUtils.isBlank(doctorViewModel.getDoctorMobile().get())){
            UiHelper.showToastFromResource(context, R.string.validation_division);
            return false;
        }
        boolean districtRequired = CommonUtils.isTrue(doctorViewModel.isDoctorDistrictRequired());
        if(districtRequired && CommonUtils.isBlank(doctorViewModel.getDoctorPhone().get())){
            UiHelper.showToastFromResource(context, R.string.validation_district);
            return false;
        }
        boolean thanaRequired = CommonUtils.isTrue(doctorViewModel.isDoctorThanaRequired());
       if(thanaRequired && CommonUtils.isBlank(doctorViewModel.getDoctorAddress().get())){
            UiHelper.showToastFromResource(context, R.string.validation_thana);
            return false;
        }
        boolean unionRequired = CommonUtils.isTrue(doctorViewModel.isDoctorUnionRequired());
        if(unionRequired && CommonUtils.isBlank(doctorViewModel.getDoctorEmail().get())){
            UiHelper.showToastFromResource(context, R.string.validation_union);
            return false;
        }
        try {
            // Image types flagged by getIsSent need a non-blank title in images at the same index;
            // an exception in this loop is printed and validation still passes.
            List<ReminderEntry> imageTypeList = doctorViewModel.getSubSpecialities().getValue();
            if (CommonUtils.isNotEmpty(imageTypeList)) {
                int n = imageTypeList.size();
                for (int i = 0; i < n; i++) {
                    ReminderEntry question = imageTypeList.get(i);
                    if (question == null) {
                        continue;
                    }if (!CommonUtils.isTrue(question.getIsSent())) {
                        continue;
                    }
                    boolean imageMissing = CommonUtils.isBlank(images.get(i).getTitle());
                    if (CommonUtils.isTrue(imageMissing)) {
                        String message = String.format(Locale.US, getResources().getString(R.string.doctor_image_select_warning_tv), question.getMessage());
                        UiHelper.showToast(context, message);
                        return false;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    private void createDoctor() {
        // buildDoctorDto is shared by create, edit and both draft paths, so a field added there
        // reaches all of them.
        DoctorDTO dto = buildDoctorDto();
        // A new doctor goes through DoctorAddService (doctor/add). An edit goes through
        // DoctorEditService (doctor/edit), and both are answered in onResult2.
        new DoctorAddService(context, this).addDoctor(dto);
    }

    private void updateDoctor() {
        // Sends the same DTO as createDoctor, carrying the doctor id from the view model; the
        // answer is handled in onResult2 under DoctorEditService.classTag.
        DoctorDTO dto = buildDoctorDto();
        new DoctorEditService(context, this).saveDoctor(dto);
    }

    /**
     * Registers the observers that tie view model data to the views; most are added on every view
     * creation with the view lifecycle owner, while the save result, the doctor's chambers and the
     * draft payload are registered on the first view only.
     */
    private void observeViewModel() {
        observeDoctorId(doctorViewModel.getDoctorId());
        if (!observing) {
            observeSaveResult(doctorViewModel.getDoctorDetail());
            observing = true;
        }
        observeDegreeOptions(doctorViewModel.getDegreeOptions());
        observeDegrees(doctorViewModel.getDegreeList());
        observeDesignationOptions(doctorViewModel.getDesignationList());
        observeDesignations(doctorViewModel.getSelectedSpecialities());
        observeSpecialityOptions(doctorViewModel.getSpecialityOptions());
        observeSpecialityList(doctorViewModel.getSpecialityList());
        observeSpecialDays(doctorViewModel.getSpecialDayList());
        observeSubSpecialityOptions(doctorViewModel.getSubSpecialityOptions());
        observeSubSpecialities(doctorViewModel.getBrandSelection());
        observeBrandOptions(doctorViewModel.getBrandList());
        observeInstituteOptions(doctorViewModel.getInstitutes());
        observeInstitutes(doctorViewModel.getInstituteList());
        observeSegments(doctorViewModel.getChamberList());
        observeSelectedSubSegments(doctorViewModel.getSubSegmentSelection());
        observeDoctorSubSegments(doctorViewModel.getSubSegments());
        observeChamberList(chamberViewModel.getChambers());
        if (!initialized) {
            observeChambers(doctorViewModel.getDoctorMarkets());
        }
        observeContacts(doctorViewModel.getContactTypes());
        observeMarkets(doctorViewModel.getContactList());
        observeMarketsFromDoctor(doctorViewModel.getDoctorAttributes());
        observeImageTypes(doctorViewModel.getSubSpecialities());
        observeReloadFlag(doctorViewModel.getSaveSuccess());
        observeChamberRefresh(progressViewModel.getLoading());
        observeDoctorRecordId(doctorViewModel.getSavedDoctorId());
        observeDoctorImages(doctorViewModel.getDoctorImages());
        if (!initialized) {
            observeDoctorDraft(doctorViewModel.getDoctorPayload());
        }
        observeReligion(doctorViewModel.getSelectedDesignation());
        observeMaritalStatus(doctorViewModel.getSelectedType());
        observeProfileImage(doctorViewModel.getDoctorAddressInfo());
    }

    private void observeDegreeOptions(LiveData<List<CategoryItem>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onDegreeOptionsLoaded);
    }
    private static void onDegreeOptionsLoaded(List<CategoryItem> degrees) {
    }
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A missing TYPE defaults to 0, a new doctor; with no arguments at all setEditMode is not
        // called and the view model keeps its own mode.
        int editMode = bundle.getInt("TYPE", 0);
        doctorViewModel.setEditMode(editMode);
        // TYPE 1 edits an existing doctor, TYPE 2 continues a saved draft
        if (editMode == 1) {
            // Ids are taken on the first view only, so a rebuilt view does not reset them.
            if (!initialized) {
                if (bundle.containsKey("DOCTOR_ID")) {

                    Long doctorId = bundle.getLong("DOCTOR_ID");
                    doctorViewModel.setDoctorId(doctorId);
                }
            }
        } else if (editMode == 2) {
            if (!initialized) {
                if (bundle.containsKey("DOCTOR_ID")) {
                    // In mode 2 the id names the saved draft record; observeDoctorRecordId passes
                    // it to loadDoctorPayload.
                    Long accountId = bundle.getLong("DOCTOR_ID");
                    doctorViewModel.setSavedDoctorId(accountId);
                }
            }
        }

    }

    /**
     * Restores the JSON that saveDraft put in preferences before opening the camera or gallery,
     * then clears it so it is applied only once.
     */
    private void restoreDraft() {
        String info = AppPrefs.getDoctorAddInformation(context);
        if (info != null) {
            Gson gson = new Gson();
            Chemist draft = gson.fromJson(info, Chemist.class);
            doctorViewModel.parseDoctorPayload(draft);
            AppPrefs.setDoctorAddInformation(context, null);
        }
    }

    private void discardDoctor() {
        // Deletes the local draft record under getSavedDoctorId, then shows a dialog that leads
        // back.
        deleteDraft();
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.discard_successful);
    }

    /**
     * Validates first, then stores a Chemist record carrying the saved draft id, a null doctor id,
     * the name and the DoctorDTO as JSON through SingleItemRepository, unlike saveDraft, which
     * writes to preferences without validation.
     */
    private void saveDoctor() {
        AppPrefs.setDoctorAddInformation(context, null);
        if (!validateDoctor()) return;
        Chemist draft = new Chemist();
        draft.setId(doctorViewModel.getSavedDoctorId().getValue());
        draft.setDoctorId(null);
        draft.setName(doctorViewModel.getDoctorName().get());
        draft.setPayload(new Gson().toJson(buildDoctorDto()));
        Application application = requireActivity().getApplication();
        DalveNoApplication app = (DalveNoApplication) application;
        SingleItemRepository.getInstance(app.getDatabase()).saveSingle(draft);
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.save_successful);
    }

    /**
     * Keeps the current form in preferences, with the draft id, doctor id, name and DoctorDTO JSON
     * wrapped in one Chemist JSON, so restoreDraft can rebuild the form after a camera or gallery
     * round trip.
     */
    private void saveDraft() {
        Chemist draft = new Chemist();
        Long draftId = doctorViewModel.getSavedDoctorId().getValue();
        draft.setId(draftId);
        Long doctorId = doctorViewModel.getDoctorId().getValue();
        draft.setDoctorId(doctorId);
        String name = doctorViewModel.getDoctorName().get();
        draft.setName(name);
        Gson gson = new Gson();
        DoctorDTO dto = buildDoctorDto();
        String json = gson.toJson(dto);
        draft.setPayload(json);
        String statusJson = gson.toJson(draft);
        AppPrefs.setDoctorAddInformation(context, statusJson);
    }

    private void observeDoctorId(LiveData<Long> data) {
        // Every change of the doctor id makes the view model load that doctor's details.
        data.observe(getViewLifecycleOwner(), doctorViewModel::loadDoctorDetails);
    }

    private void observeDesignationOptions(LiveData<List<StoreContact>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onDesignationOptionsLoaded);
    }

    private static void onDesignationOptionsLoaded(List<StoreContact> designations) {
    }

    private void observeDegrees(LiveData<List<EntityRef>> data) {
        data.observe(getViewLifecycleOwner(), this::showDegreeNames);
    }

    private void observeDesignations(LiveData<List<EntityRef>> data) {
        data.observe(getViewLifecycleOwner(), this::showDesignationNames);
    }

    private void observeSubSpecialities(LiveData<List<EntityRef>> data) {
        data.observe(getViewLifecycleOwner(), this::showSubSpecialityNames);
    }

    private void observeInstitutes(LiveData<List<EntityRef>> data) {
        data.observe(getViewLifecycleOwner(), this::showInstituteNames);
    }

    private void observeChambers(LiveData<List<Chamber>> data) {
        data.observe(getViewLifecycleOwner(), this::onDoctorChambersLoaded);
    }

    private void observeSpecialityOptions(LiveData<List<NoteRecord>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onSpecialityOptionsLoaded);
    }

    private static void onSpecialityOptionsLoaded(List<NoteRecord> specialities) {
    }

    private void observeSpecialityList(LiveData<List<EntityRef>> data) {
        data.observe(getViewLifecycleOwner(), this::onSpecialitiesChanged);
    }

    private void observeSpecialDays(LiveData<List<DoctorSpecialDayDto>> data) {
        data.observe(getViewLifecycleOwner(), this::renderSpecialDays);
    }

    private void observeSubSpecialityOptions(LiveData<List<ChannelRecord>> data) {
        // Each new sub-speciality option list is passed to refreshSelection.
        data.observe(getViewLifecycleOwner(), doctorViewModel::refreshSelection);
    }

    private void observeBrandOptions(LiveData<List<ProductPrice>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onBrandOptionsLoaded);
    }

    private static void onBrandOptionsLoaded(List<ProductPrice> brands) {
    }

    private void observeSegments(LiveData<List<Segment>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onSegmentsLoaded);
    }

    private static void onSegmentsLoaded(List<Segment> segments) {
    }

    private void observeMarkets(LiveData<List<ShipmentRecord>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onMarketsLoaded);
    }

    private static void onMarketsLoaded(List<ShipmentRecord> markets) {
    }

    private void observeInstituteOptions(LiveData<List<Institute>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onInstituteOptionsLoaded);
    }

    private static void onInstituteOptionsLoaded(List<Institute> institutes) {
    }

    private void observeSelectedSubSegments(LiveData<List<StatusRecord>> data) {
        data.observe(getViewLifecycleOwner(), DoctorManageFragment::onSubSegmentOptionsLoaded);
    }

    private static void onSubSegmentOptionsLoaded(List<StatusRecord> subSegments) {
    }

    private void observeChamberList(LiveData<List<ChamberDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::onChambersLoaded);
    }

    private void observeContacts(LiveData<List<ProfileRecord>> data) {
        data.observe(getViewLifecycleOwner(), this::renderContactFields);
    }

    private void observeMarketsFromDoctor(LiveData<List<ReportFilter>> data) {
        data.observe(getViewLifecycleOwner(), this::onMarketsUpdated);
    }

    private void observeImageTypes(LiveData<List<ReminderEntry>> data) {
        data.observe(getViewLifecycleOwner(), this::onImageTypesLoaded);
    }

    private void observeReloadFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void observeChamberRefresh(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onChamberRefreshFlag);
    }

    private void observeSaveResult(LiveData<ContactDetail> data) {
        // The save result is fed to populateFromDetail; this observer is registered on the first
        // view only.
        data.observe(getViewLifecycleOwner(), doctorViewModel::populateFromDetail);
    }

    private void observeDoctorRecordId(LiveData<Long> data) {
        data.observe(getViewLifecycleOwner(), doctorViewModel::loadDoctorPayload);
    }

    private void observeDoctorDraft(LiveData<Chemist> data) {
        // A draft record loaded for mode 2 is parsed into the form by parseDoctorPayload, the same
        // path restoreDraft uses.
        data.observe(getViewLifecycleOwner(), doctorViewModel::parseDoctorPayload);
    }

    private void observeDoctorImages(LiveData<List<DoctorImageDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::onDoctorImagesLoaded);
    }

    private void observeReligion(LiveData<Religion> data) {
        data.observe(getViewLifecycleOwner(), this::onReligionChanged);
    }

    private void observeMaritalStatus(LiveData<MaritalStatus> data) {
        data.observe(getViewLifecycleOwner(), this::onMaritalStatusChanged);
    }

    private void observeProfileImage(LiveData<ImageRecord> data) {
        data.observe(getViewLifecycleOwner(), this::onProfileImageLoaded);
    }

    private void onProfileImageLoaded(ImageRecord item){
        showProfileImage(item);
    }

    /**
     * Options are the full brand list minus every brand already in a slot, matched through
     * EntityRef equality by removeAll.
     */
    private List<EntityRef> getAvailableProductBrands(){
        List<EntityRef> options = ProductBrandMapper.toSelectOptions(doctorViewModel.getBrandList().getValue());
        List<EntityRef> selectedBrands = doctorViewModel.getSelectedItemList();
        if(CommonUtils.isNotEmpty(selectedBrands)){
            options.removeAll(selectedBrands);
        }
        return options;
    }

    private void onReligionChanged(Religion item){
        setupReligionSpinner();
    }

    private void onMaritalStatusChanged(MaritalStatus item){
        setupMaritalStatusSpinner();
    }

    /**
     * A true flag redraws the contact fields and brand rows, then resets the flag to false so the
     * next true triggers a new redraw.
     */
    private void onReloadRequested(Boolean flag) {
        if (CommonUtils.isTrue(flag)) {
            renderContactFields(doctorViewModel.getContactTypes().getValue());
            renderProductBrands();
            doctorViewModel.setSaveSuccess(false);
        }
    }

    /**
     * The Boolean is unboxed, so the loading value must be non-null; a true value redraws the
     * chambers and resets loading to false.
     */
    private void onChamberRefreshFlag(Boolean needToRefresh) {
        if (!needToRefresh) {
            return;
        }
        refreshChamberViews();
        progressViewModel.setLoading(false);
    }

    /**
     * Shows the chosen specialities and passes them to loadInstituteSelection.
     */
    private void onSpecialitiesChanged(List<EntityRef> items) {
        showSpecialityNames(items);
        doctorViewModel.loadInstituteSelection(items);
    }

    /**
     * Applies the doctor's market attributes, then rebuilds the market child fragment so it starts
     * from the updated lists.
     */
    private void onMarketsUpdated(List<ReportFilter> marketList) {
        doctorViewModel.applyDoctorAttributes(marketList);
        showMarketFragment();
    }

    /**
     * One row per non-null special day: the subtitle shows the day's name, the title the formatted
     * date and opens the date picker, and the clear icon appears only when a date is set. Row
     * indexes match the list, so skipped nulls keep later rows pointing at the right entries.
     */
    private void renderSpecialDays(List<DoctorSpecialDayDto> items) {
        binding.specialDaysLayout.container.removeAllViews();
        if (!CommonUtils.isNotEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            DoctorSpecialDayDto item = items.get(i);
            if (item == null) {
                continue;
            }
            ImageTitleBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doctor_special_day_item, binding.specialDaysLayout.container, false);
            String dayName = item.getSpecialDay() != null && CommonUtils.hasText(item.getSpecialDay().getName()) ? item.getSpecialDay().getName() : null;
            rowBinding.subtitleView.setText(dayName);
            rowBinding.titleView.setText(formatDayDisplay(item.getDay()));
            rowBinding.titleView.setOnClickListener(view -> onEditSpecialDayClick(index, view));
            boolean hasDay = CommonUtils.hasText(item.getDay());
            rowBinding.iconView.setVisibility(hasDay ? View.VISIBLE : View.GONE);
            rowBinding.iconView.setOnClickListener(view -> onClearSpecialDayClick(index, view));
            binding.specialDaysLayout.container.addView(rowBinding.getRoot());
        }
    }

    private void onEditSpecialDayClick(int index, View view) {
        pickSpecialDayDate(index);
    }

    private void onClearSpecialDayClick(int index, View view) {
        clearSpecialDay(index);
    }

    /**
     * Rebuilds the profile image slot; a bitmap is shown if present, otherwise a non-null title is
     * loaded by Picasso as a path, with an error drawable on failure. A null record leaves the
     * slot empty.
     */
    private void showProfileImage(ImageRecord image) {
        ThreeIconBinding itemBinding;
        binding.profileImageContainer.removeAllViews();
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_add_layout, binding.imageContainer, false);
        itemBinding.setLabel(context.getResources().getString(R.string.common_profile_image));
        itemBinding.setSecondIconVisible(true);
        itemBinding.setFirstIconVisible(true);
        itemBinding.secondIcon.setOnClickListener(view -> onPickImageClick(view));
        itemBinding.thirdIcon.setOnClickListener(view -> onCaptureImageClick(view));
        try {
            if (image != null) {
                if (image.getImage() != null) {
                    itemBinding.firstIcon.setImageBitmap(image.getImage());
                } else {
                    if (image.getTitle() != null) {
                        String imagePath = CommonUtils.trim(image.getTitle());
                        Picasso.get().load(imagePath).error(R.drawable.baseline_sync_problem_24).into(itemBinding.firstIcon);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        binding.profileImageContainer.addView(itemBinding.getRoot());
    }

    private void onPickImageClick(View view) {
        pickImageFromGallery(doctorViewModel.getSelectedIndex());
    }

    private void onCaptureImageClick(View view) {
        captureImageFromCamera(doctorViewModel.getSelectedIndex());
    }

    /**
     * Draws one slot per non-null image type, showing images at the same index; a null list clears
     * the container. A missing or failing entry in images is printed and the slot is still added
     * without a preview.
     */
    private void showImageSlots(List<ReminderEntry> dataList) {
        ThreeIconBinding itemBinding;
        binding.imageContainer.removeAllViews();
        if (!CommonUtils.isNotEmpty(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            int index = i;
            ReminderEntry imageSlot = dataList.get(i);
            if (imageSlot == null) {
                continue;
            }
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_add_layout, binding.imageContainer, false);
            itemBinding.setLabel(imageSlot.getMessage());
            itemBinding.setSecondIconVisible(true);
            itemBinding.setFirstIconVisible(true);
            itemBinding.secondIcon.setOnClickListener(view -> onPickImageAtIndex(index, view));
            itemBinding.thirdIcon.setOnClickListener(view -> onCaptureImageAtIndex(index, view));
            try {
                ImageRecord image = images.get(i);
                if (image != null) {
                    if (image.getImage() != null) {
                        itemBinding.firstIcon.setImageBitmap(image.getImage());
                    } else {
                        if (image.getTitle() != null) {
                            String imagePath = CommonUtils.trim(image.getTitle());
                            Picasso.get().load(imagePath).error(R.drawable.baseline_sync_problem_24).into(itemBinding.firstIcon);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            binding.imageContainer.addView(itemBinding.getRoot());
        }
    }

    private void onPickImageAtIndex(int index, View view){
        pickImageFromGallery(index);
    }

    private void onCaptureImageAtIndex(int index, View view){
        captureImageFromCamera(index);
    }

    /**
     * Out-of-range indexes and null entries are ignored; clearing sets the day to null, which
     * buildDoctorDto sends as a deletion for a saved entry, and hands the list back to the view
     * model.
     */
    private void clearSpecialDay(int index) {
        List<DoctorSpecialDayDto> items = doctorViewModel.getSpecialDayList().getValue();
        if (items == null) {
            return;
        }
        if (index < 0 || index >= items.size()) {
            return;
        }
        DoctorSpecialDayDto item = items.get(index);
        if(item == null){
            return;
        }
        item.setDay(null);
        doctorViewModel.setSpecialDayList(items);
    }

    /**
     * The picker starts at the entry's saved date, or today when the day is empty or does not
     * parse.
     */
    private void pickSpecialDayDate(int index) {
        List<DoctorSpecialDayDto> items = doctorViewModel.getSpecialDayList().getValue();
        if (items == null) {
            return;
        }
        if (index < 0 || index >= items.size()) {
            return;
        }
        DoctorSpecialDayDto item = items.get(index);
        if(item == null){
            return;
        }
        Calendar current = DateUtils.parseIsoDate(item.getDay());
        if(current == null){
            current = Calendar.getInstance();
        }
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, day) -> {
            onSpecialDayDateSet(item, items, view, year, month, day);
        };
        // DatePickerDialog and Calendar both number months from 0, so the fields pass through
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(context, dateListener, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Builds the date on a calendar for now, stores it on the entry through
     * DateUtils.formatDashDate, the form parseIsoDate reads back, and hands the list back to the
     * view model.
     */
    private void onSpecialDayDateSet(DoctorSpecialDayDto item, List<DoctorSpecialDayDto> items,
                                     DatePicker datePicker, int year, int month, int dayOfMonth){
        Calendar result = Calendar.getInstance();
        result.set(Calendar.YEAR, year);
        result.set(Calendar.MONTH, month);
        result.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String selectedDate = DateUtils.formatDashDate(result);
        item.setDay(selectedDate);
        doctorViewModel.setSpecialDayList(items);
    }

    /**
     * saveDraft runs first so the form can be restored after the camera round trip; imagePicker
     * must already exist, which initImagePicker ensures once image types arrive, and the slot
     * index is stored as the picker's orientation for imageCallback.
     */
    private void captureImageFromCamera(int index) {
        saveDraft();
        imagePicker.setOrientation(index);
        imagePicker.captureImage();
    }

    /**
     * Same steps as captureImageFromCamera, but the image comes from the gallery.
     */
    private void pickImageFromGallery(int index) {
        saveDraft();
        imagePicker.setOrientation(index);
        imagePicker.openGallery();
    }

    /**
     * Places server images into their slots, then redraws every slot.
     */
    private void onDoctorImagesLoaded(List<DoctorImageDTO> imageList){
        mapDoctorImages(imageList);
        showImageSlots(doctorViewModel.getSubSpecialities().getValue());
    }

    private void onConfirmDeleteChamber(int index, DialogInterface dialog, int selected){
        deleteChamber(index);
    }

    private void showDegreeDialog() {
        List<EntityRef> options = AcademicDegreeMapper.toSelectOptions(doctorViewModel.getDegreeOptions().getValue());
        List<EntityRef> selectedItems = doctorViewModel.getDegreeList().getValue();
        showSingleSelectDialog("degree", options, selectedItems, this::onDegreesSelected);
    }

    private void showDesignationDialog() {
        // Opens with isMulti true and nothing preselected; buildDoctorDto sends only the first
        // chosen entry as the designation.
        List<EntityRef> options = DoctorDesignationMapper.valuesFromDesignations(doctorViewModel.getDesignationList().getValue());
        showSingleOrMultiSelectDialog("doctor_designation", true, options, null, this::onDesignationsSelected);
    }

    private void showSpecialityDialog() {
        boolean isSingle = doctorViewModel.isDoctorWillHaveSingleSpeciality();
        List<EntityRef> options = SpecialityMapper.toSelectItems(doctorViewModel.getSpecialityOptions().getValue());
        List<EntityRef> selectedItems = doctorViewModel.getSpecialityList().getValue();
        showSingleOrMultiSelectDialog("speciality", isSingle, options, selectedItems, this::onSpecialitiesSelected);
    }

    private void showSubSpecialityDialog() {
        boolean isSingle = doctorViewModel.isDoctorWillHaveSingleSpeciality();
        List<EntityRef> options = SubSpecialityMapper.toSelectItems(doctorViewModel.getSubSpecialityOptions().getValue());
        List<EntityRef> selectedItems = doctorViewModel.getBrandSelection().getValue();
        showSingleOrMultiSelectDialog("sub_speciality", isSingle, options, selectedItems, this::onSubSpecialitiesSelected);
    }

    private void showInstituteDialog() {
        List<EntityRef> options = InstituteMapper.toSelectItems(doctorViewModel.getInstitutes().getValue());
        List<EntityRef> selectedItems = doctorViewModel.getInstituteList().getValue();
        showSingleSelectDialog("institute", options, selectedItems, this::onInstitutesSelected);
    }

    private void showSingleSelectDialog(String dialogTag, List<EntityRef> options, List<EntityRef> selectedItems, MultiSelectDialogFragment.OnResultListener resultListener) {
        showSingleOrMultiSelectDialog(dialogTag, false, options, selectedItems, resultListener);
    }

    private void showMultiSelectDialog(String dialogTag, List<EntityRef> options, List<EntityRef> selectedItems, MultiSelectDialogFragment.OnResultListener resultListener) {
        showSingleOrMultiSelectDialog(dialogTag, true, options, selectedItems, resultListener);
    }

    /**
     * The result listener is set after show, which commits the transaction asynchronously, so the
     * dialog exists with its listener before any choice is made.
     */
    private void showSingleOrMultiSelectDialog(String dialogTag, boolean isMulti, List<EntityRef> options, List<EntityRef> selectedItems, MultiSelectDialogFragment.OnResultListener resultListener) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialogFragment = MultiSelectDialogFragment.newInstance(options, selectedItems, isMulti);
        dialogFragment.show(fragmentTransaction, dialogTag);
        dialogFragment.setOnResultListener(resultListener);
    }

    private void onDegreesSelected(List<EntityRef> selectedValues, int what) {
        doctorViewModel.setDegreeList(selectedValues);
    }

    private void onDesignationsSelected(List<EntityRef> selectedValues, int what) {
        doctorViewModel.setSelectedSpecialities(selectedValues);
    }

    private void onSubSpecialitiesSelected(List<EntityRef> selectedValues, int what) {
        doctorViewModel.setBrandSelection(selectedValues);
    }

    private void onSpecialitiesSelected(List<EntityRef> selectedValues, int what) {
        doctorViewModel.setSpecialityList(selectedValues);
    }

    private void onInstitutesSelected(List<EntityRef> selectedValues, int what) {
        doctorViewModel.setInstituteList(selectedValues);
    }

    /**
     * Builds one input per contact type, labelled with the type's name and prefilled through
     * setHint with the saved number. Each watcher writes the typed text into values at its row's
     * index, and values is then handed to setContactNumbers, the list validateDoctor and
     * buildDoctorDto read. A null list leaves the current fields in place.
     */
    private void renderContactFields(List<ProfileRecord> dataList) {
        if (dataList == null) {
            return;
        }
        binding.contactContainer.removeAllViews();
        List<String> values = extractContacts(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            int index = i;
            SearchFieldBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_layout, binding.contactContainer, false);
            try {
                itemBinding.setSearchText(dataList.get(i).getDisplayName());
                itemBinding.setHint(values.get(i));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            itemBinding.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        values.set(index, editable.toString());
                    }
                }
            });
            binding.contactContainer.addView(itemBinding.getRoot());
        }
        doctorViewModel.setContactNumbers(values);
    }

    /**
     * Returns one entry per contact type, in the same order: the saved contact found by the type's
     * account id in getContactsByBrandId, or an empty string.
     */
    private List<String> extractContacts(List<ProfileRecord> dataList) {
        List<String> data = new ArrayList<>();
        Map<Long, DoctorContactDTO> contactMap = doctorViewModel.getContactsByBrandId();
        if (dataList != null) {
            for (ProfileRecord item : dataList) {
                DoctorContactDTO dto = contactMap.get(item.getAccountId());
                data.add(dto == null ? "" : dto.getContact());
            }
        }
        return data;
    }

    private void showDegreeNames(List<EntityRef> entries) {
        showItemNames(entries, binding.degreeLayout.container);
    }

    private void showDesignationNames(List<EntityRef> entries) {
        showItemNames(entries, binding.designationLayout.container);
    }

    private void showSpecialityNames(List<EntityRef> entries) {
        showItemNames(entries, binding.specialityLayout.container);
    }

    private void showInstituteNames(List<EntityRef> entries) {
        showItemNames(entries, binding.instituteLayout.container);
    }

    private void showSubSpecialityNames(List<EntityRef> entries) {
        showItemNames(entries, binding.subSpecialityLayout.container);
    }

    /**
     * Lists names of non-null entries whose enabled flag CommonUtils.isNotTrue accepts, the flag
     * buildDoctorDto sends as deleted; a null or empty list leaves the layout empty.
     */
    private void showItemNames(List<EntityRef> entries, LinearLayout layout) {
        layout.removeAllViews();
        if (!CommonUtils.isNotEmpty(entries)) {
            return;
        }
        for (EntityRef item : entries) {
            if (item == null || !CommonUtils.isNotTrue(item.getEnabled())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(item.getName());
            layout.addView(textView);
        }
    }

    /**
     * True when any non-null entry has enabled null or false. Example: [null, enabled true,
     * enabled null] is true; [enabled true] is false, as is an empty list.
     */
    private boolean hasActiveItems(List<EntityRef> entries) {
        boolean hasData = false;
        if (CommonUtils.isNotEmpty(entries)) {
            for (EntityRef item : entries) {
                if (item == null) {
                    continue;
                }
                if (item.getEnabled() == null || !item.getEnabled()) {
                    hasData = true;
                    break;
                }
            }
        }
        return hasData;
    }

    /**
     * Counts non-null chambers not flagged deleted; [A, B deleted, null] gives 1.
     */
    private int countActiveChambers(List<ChamberDTO> dataList) {
        int selected = 0;
        if (CommonUtils.isNotEmpty(dataList)) {
            for (ChamberDTO entry : dataList) {
                if (entry == null) {
                    continue;
                }
                if (!CommonUtils.isTrue(entry.getDeleted())) {
                    selected += 1;
                }
            }
        }
        return selected;
    }

    /**
     * Counts non-null markets whose express flag CommonUtils.isNotTrue accepts, the same flag
     * buildDoctorDto sends as the market's deleted flag.
     */
    private int countSelectedMarkets(List<ShipmentRecord> marketList) {
        int selected = 0;
        if (CommonUtils.isNotEmpty(marketList)) {
            for (ShipmentRecord market : marketList) {
                if (market == null) {
                    continue;
                }
                if (CommonUtils.isNotTrue(market.getExpress())) {
                    selected++;
                }
            }
        }
        return selected;
    }

    /**
     * Counts non-null institutes not enabled, the same rule hasActiveItems uses.
     */
    private int countActiveInstitutes(List<EntityRef> instituteList) {
        int selected = 0;
        if (CommonUtils.isNotEmpty(instituteList)) {
            for (EntityRef institute : instituteList) {
                if (institute == null) {
                    continue;
                }
                if (!CommonUtils.isTrue(institute.getEnabled())) {
                    selected++;
                }
            }
        }
        return selected;
    }

    /**
     * Assembles the DTO sent by submit and stored by both draft paths. For each linked list the
     * link id comes from getOwnerId, the deleted flag from getEnabled and the nested entity from
     * the entry's id and name; a list is set only when the view model holds entries for it.
     */
    private DoctorDTO buildDoctorDto() {
        DoctorDTO dto = new DoctorDTO();
        dto.setGuid(guid);
        dto.setId(doctorViewModel.getDoctorId().getValue());
        dto.setName(CommonUtils.trim(doctorViewModel.getDoctorName().get()));
        dto.setCode(CommonUtils.trim(doctorViewModel.getDoctorCode().get()));
        dto.setAddress(CommonUtils.trim(doctorViewModel.getDoctorDescription().get()));
        List<EntityRef> degreeList = doctorViewModel.getDegreeList().getValue();
        if (CommonUtils.isNotEmpty(degreeList)) {
            List<DoctorDegreeDTO> data = new ArrayList<>();
            for (EntityRef degree : degreeList) {
                if (degree == null) continue;
                AcademicDegreeDTO degreeDto = new AcademicDegreeDTO();
                degreeDto.setId(degree.getId());
                degreeDto.setName(degree.getName());
                DoctorDegreeDTO doctorDegreeDto = new DoctorDegreeDTO();
                doctorDegreeDto.setId(degree.getOwnerId());
                doctorDegreeDto.setDeleted(degree.getEnabled());
                doctorDegreeDto.setDegree(degreeDto);
                data.add(doctorDegreeDto);
            }
            dto.setDoctorDegreeList(data);
        }
        List<EntityRef> designationList = doctorViewModel.getSelectedSpecialities().getValue();
        if (CommonUtils.isNotEmpty(designationList)) {
            // Only the first chosen designation is sent.
            dto.setDoctorDesignation(DoctorDesignationMapper.dtoFromDesignation(DoctorDesignationMapper.designationFromValue(designationList.get(0))));
        }
        List<EntityRef> specialityList = doctorViewModel.getSpecialityList().getValue();
        if (CommonUtils.isNotEmpty(specialityList)) {
            List<DoctorSpecialityDTO> data = new ArrayList<>();
            for (EntityRef speciality : specialityList) {
                if (speciality == null) continue;
                SpecialityDTO specialityDto = new SpecialityDTO();
                specialityDto.setId(speciality.getId());
                specialityDto.setName(speciality.getName());
                DoctorSpecialityDTO doctorSpecialityDto = new DoctorSpecialityDTO();
                doctorSpecialityDto.setId(speciality.getOwnerId());
                doctorSpecialityDto.setDeleted(speciality.getEnabled());
                doctorSpecialityDto.setSpeciality(specialityDto);
                data.add(doctorSpecialityDto);
            }
            dto.setDoctorSpecialityList(data);
        }
        List<EntityRef> brandList = doctorViewModel.getBrandSelection().getValue();
        if (CommonUtils.isNotEmpty(brandList)) {
            List<DoctorSubSpecialityDTO> data = new ArrayList<>();
            for (EntityRef brand : brandList) {
                if (brand == null) continue;
                SubSpecialityDTO subSpecialityDto = new SubSpecialityDTO();
                subSpecialityDto.setId(brand.getId());
                subSpecialityDto.setName(brand.getName());
                DoctorSubSpecialityDTO doctorSubSpecialityDto = new DoctorSubSpecialityDTO();
                doctorSubSpecialityDto.setId(brand.getOwnerId());
                doctorSubSpecialityDto.setDeleted(brand.getEnabled());
                doctorSubSpecialityDto.setSubSpeciality(subSpecialityDto);
                data.add(doctorSubSpecialityDto);
            }
            dto.setDoctorSubSpecialityList(data);
        }
        List<EntityRef> selectedBrands = doctorViewModel.getSelectedItemList();
        // In edit mode brands replaced in a slot are appended, so the server receives them marked
        // deleted alongside the current ones.
        if(doctorViewModel.getEditMode() == 1){
            if(CommonUtils.isNotEmpty(doctorViewModel.getSelectedItems())){
                selectedBrands.addAll(doctorViewModel.getSelectedItems());
            }
        }
        if (CommonUtils.isNotEmpty(selectedBrands)) {
            List<DoctorBrandDTO> data = new ArrayList<>();
            // Priority follows slot order from 1: brands [A, B] get 1 and 2, and null entries take
            // no number.
            int priority = 1;
            for (EntityRef brand : selectedBrands) {
                if (brand == null) continue;
                ProductBrandDTO brandDto = new ProductBrandDTO();
                brandDto.setId(brand.getId());
                brandDto.setName(brand.getName());
                DoctorBrandDTO doctorBrandDto = new DoctorBrandDTO();
                doctorBrandDto.setId(brand.getOwnerId());
                doctorBrandDto.setDeleted(brand.getEnabled());
                doctorBrandDto.setProductBrand(brandDto);
                doctorBrandDto.setPriority(priority);
                data.add(doctorBrandDto);
                priority++;
            }
            dto.setDoctorBrandList(data);
        }
        // Saved sub-segments are keyed by sub-segment id and each current selection removes its
        // own entry by lineNo. Example: saved 10 and 20, selection 10 leaves 20, which is sent as
        // deleted.
        List<StatusRecord> subSegmentList = doctorViewModel.getSubSegmentSelection().getValue();
        Map<Long, DoctorSubSegmentDTO> savedSubSegmentMap = new HashMap<>();
        if (subSegmentList != null) {
            List<DoctorSubSegmentDTO> data = new ArrayList<>();
            List<DoctorSubSegmentDTO> savedList = doctorViewModel.getSubSegments().getValue();
            if (savedList != null) {
                for (DoctorSubSegmentDTO subSegment : savedList) {
                    if (subSegment == null || subSegment.getSubSegment() == null) {
                        continue;
                    }
                    savedSubSegmentMap.put(subSegment.getSubSegment().getId(), subSegment);
                }
            }
            for (StatusRecord subSegment : subSegmentList) {
                if (subSegment == null) continue;
                DoctorSubSegmentDTO item = savedSubSegmentMap.get(subSegment.getLineNo());
                if (item != null) {
                    savedSubSegmentMap.remove(subSegment.getLineNo());
                }
                DoctorSubSegmentDTO doctorSubSegmentDto = new DoctorSubSegmentDTO();
                doctorSubSegmentDto.setId(subSegment.getEndDay());
                doctorSubSegmentDto.setDeleted(subSegment.getClosed());
                doctorSubSegmentDto.setSubSegment(SubSegmentMapper.toDto(subSegment));
                data.add(doctorSubSegmentDto);
            }
            // previously saved sub-segments that are no longer selected are sent as deleted
            if(!savedSubSegmentMap.keySet().isEmpty()){
                Set<Long> keys = savedSubSegmentMap.keySet();
                for(Long key: keys){
                    DoctorSubSegmentDTO item = savedSubSegmentMap.get(key);
                    if(item != null){
                        item.setDeleted(true);
                        data.add(item);
                    }
                }
            }
            dto.setDoctorSubSegmentList(data);
        }
        List<EntityRef> instituteList = doctorViewModel.getInstituteList().getValue();

        if (CommonUtils.isNotEmpty(instituteList)) {
            List<InstituteDoctorDTO> data = new ArrayList<>();
            for (EntityRef institute : instituteList) {
                if (institute == null) continue;
                InstituteDTO instituteDto = new InstituteDTO();
                instituteDto.setId(institute.getId());
                instituteDto.setName(institute.getName());
                InstituteDoctorDTO instituteDoctorDto = new InstituteDoctorDTO();
                instituteDoctorDto.setId(institute.getOwnerId());
                instituteDoctorDto.setDeleted(institute.getEnabled());
                instituteDoctorDto.setInstitute(instituteDto);
                data.add(instituteDoctorDto);
            }
            dto.setDoctorInstituteList(data);
        }
        List<ChamberDTO> chamberList = chamberViewModel.getChambers().getValue();
        // The whole shared chamber list is sent, including chambers flagged deleted in edit mode.
        dto.setChamberList(chamberList);

        try {
            if (doctorViewModel.getContactNumbers() != null && doctorViewModel.getContactTypes().getValue() != null) {
                List<DoctorContactDTO> data = new ArrayList<>();
                List<ProfileRecord> types = doctorViewModel.getContactTypes().getValue();
                // Only non-blank numbers are sent, trimmed, each with the contact type at the same
                // index; in edit mode the saved contact's id for that type is reused so the server
                // can match it. An exception here is printed and contacts are sent as far as
                // built.
                for (int i = 0; i < doctorViewModel.getContactNumbers().size(); i++) {
                    String number = doctorViewModel.getContactNumbers().get(i);
                    if (CommonUtils.hasText(number)) {
                        DoctorContactDTO contactDto = new DoctorContactDTO();
                        if(doctorViewModel.getEditMode() == 1){
                            ProfileRecord contactType = types.get(i);
                            if(contactType != null){
                                DoctorContactDTO existingContact = doctorViewModel.getContactsByBrandId().get(contactType.getAccountId());
                                if(existingContact != null){
                                    contactDto.setId(existingContact.getId());
                                }
                            }
                        }
                        contactDto.setContact(number);
                        contactDto.setContactType(ContactTypeMapper.toContactTypeDto(types.get(i)));
                        contactDto.setContact(CommonUtils.trim(number));
                        data.add(contactDto);
                    }
                    dto.setDoctorContactList(data);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        List<DoctorMarketDTO> data = new ArrayList<>();
        List<ShipmentRecord> markets = doctorViewModel.getContactList().getValue();
        if (CommonUtils.isNotEmpty(markets)) {
            // i counts every position, null markets included, so it stays aligned with
            // getChamberInfos and getBrandIds, which hold category and prescription count per
            // market.
            int i = 0;
            for (ShipmentRecord market : markets) {
                if (market == null) {
                    i += 1;
                    continue;
                }
                DoctorMarketDTO marketDto = new DoctorMarketDTO();
                marketDto.setId(market.getInsuredValue());
                marketDto.setDeleted(market.getExpress());
                marketDto.setMarket(MarketMapper.toMarketDTO(market));
                marketDto.setCategory(DoctorCategoryMapper.toDoctorCategoryDto(doctorViewModel.getChamberInfos().get(i)));
                if (doctorViewModel.getBrandIds() != null) {
                    marketDto.setAveragePrescriptionCount(doctorViewModel.getBrandIds().get(i));
                }
                data.add(marketDto);
                i += 1;
            }
        }
        dto.setDoctorMarketList(data);
        // The mobile, phone, address, email and website fields are sent as division, district,
        // thana, union and remarks.
        dto.setDivision(CommonUtils.trim(doctorViewModel.getDoctorMobile().get()));
        dto.setDistrict(CommonUtils.trim(doctorViewModel.getDoctorPhone().get()));
        dto.setThana(CommonUtils.trim(doctorViewModel.getDoctorAddress().get()));
        dto.setUnion(CommonUtils.trim(doctorViewModel.getDoctorEmail().get()));
        dto.setRemarks(CommonUtils.trim(doctorViewModel.getDoctorWebsite().get()));
        Religion religion = doctorViewModel.getSelectedDesignation().getValue();
        if(religion != null){
            dto.setReligion(religion.getName());
        }
        MaritalStatus maritalStatus = doctorViewModel.getSelectedType().getValue();
        if(maritalStatus != null){
            dto.setMaritalStatus(maritalStatus.getName());
        }
        dto.setHobby(CommonUtils.trim(doctorViewModel.getDoctorRemarks().get()));
        // getDoctorNote's text is parsed by CommonUtils.parseNumber into the yearly business
        // capacity.
        dto.setYearlyBusinessCapacity(CommonUtils.parseNumber(doctorViewModel.getDoctorNote().get()));
        List<ReminderEntry> imageTypes = doctorViewModel.getSubSpecialities().getValue();
        List<DoctorImageDTO> images = new ArrayList<>();
        if(CommonUtils.isNotEmpty(imageTypes)){
            for(int i=0; i<imageTypes.size(); i++){
                ReminderEntry imageType = imageTypes.get(i);
                if(imageType == null){
                    continue;
                }
                // Images are matched to types by index; slots without a non-empty title are left
                // out, and the list is set whenever image types exist, even if empty.
                ImageRecord image = this.images.get(i);
                if (image == null){
                    continue;
                }
                if(!CommonUtils.isNotNullOrEmpty(image.getTitle())){
                    continue;
                }
                DoctorImageDTO dto1 = new DoctorImageDTO();
                dto1.setId(image.getId());
                dto1.setImage(image.getTitle());
                dto1.setImageType(DoctorImageTypeMapper.dtoFromImageType(imageType));
                images.add(dto1);
            }
            dto.setDoctorImageList(images);
        }
        ImageRecord image = doctorViewModel.getDoctorAddressInfo().getValue();
        if(image != null){
            // The profile image's title, the encoded string from imageCallback, is sent as the
            // doctor's image.
            dto.setImage(image.getTitle());
        }
        List<DoctorSpecialDayDto> specialDays = doctorViewModel.getSpecialDayList().getValue();
        List<DoctorSpecialDayDTO> dtos = new ArrayList<>();
        if(CommonUtils.isNotEmpty(specialDays)){
            for(DoctorSpecialDayDto item: specialDays){
                if(item == null){ continue; }
                // Entries without a special day id are skipped; a set day is sent as not deleted,
                // and a day-less entry without its own id is skipped.
                if(item.getSpecialDay() == null || item.getSpecialDay().getId() == null) { continue; }
                if(CommonUtils.hasText(item.getDay())){
                    dtos.add(toSpecialDayDto(item, false));
                    continue;
                }
                // a cleared day of an already saved entry is sent as deleted
                if(item.getId() == null){ continue; }
                dtos.add(toSpecialDayDto(item, true));

            }
        }
        if(CommonUtils.isNotEmpty(dtos)){
            dto.setSpecialDayList(dtos);
        }
        return dto;
    }

    /**
     * Copies id, day and the special day's id and name into the request shape with the given
     * deleted flag.
     */
    private DoctorSpecialDayDTO toSpecialDayDto(DoctorSpecialDayDto item, boolean deleted){
        DoctorSpecialDayDTO dto = new DoctorSpecialDayDTO();
        dto.setId(item.getId());
        dto.setDeleted(deleted);
        dto.setDay(item.getDay());
        if(item.getSpecialDay() != null){
            SpecialDayDTO specialDayDTO = new SpecialDayDTO();
            specialDayDTO.setId(item.getSpecialDay().getId());
            specialDayDTO.setName(item.getSpecialDay().getName());
            dto.setSpecialDay(specialDayDTO);
        }
        return dto;
    }

    private void deleteDraft() {
        Application application = requireActivity().getApplication();
        DalveNoApplication app = (DalveNoApplication) application;
        SingleItemRepository repository = SingleItemRepository.getInstance(app.getDatabase());
        Long id = doctorViewModel.getSavedDoctorId().getValue();
        // Deletes the local draft record under getSavedDoctorId; called on discard and after a
        // successful add or edit.
        repository.deleteById(id);
    }

    private void fetchDoctor(Long doctorId) {
        // The answer arrives in onResult2 under DoctorDetailsService.classTag.
        new DoctorDetailsService(context, this).fetchDetails(doctorId);
    }

    private void observeDoctorSubSegments(LiveData<List<DoctorSubSegmentDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::onSubSegmentsLoaded);
    }

    /**
     * Converts the saved sub-segments into the selection with convertSubSegments, then rebuilds
     * the sub-segment fragment so it starts from that selection.
     */
    private void onSubSegmentsLoaded(List<DoctorSubSegmentDTO> dataList){
        doctorViewModel.convertSubSegments(dataList);
        showSegmentFragment();
    }

    private void onImageTypesLoaded(List<ReminderEntry> dataList){
        // The picker and images must exist before the slots are drawn, since showImageSlots reads
        // images.
        initImagePicker();
        showImageSlots(dataList);
    }

    /**
     * Resizes images to the number of image types only when the count differs, keeping existing
     * records otherwise; each new slot gets an empty ImageRecord. The picker is created again on
     * every call.
     */
    private void initImagePicker(){
        List<ReminderEntry> items = doctorViewModel.getSubSpecialities().getValue();
        if(items != null && (images == null || images.size() != items.size())){
            images = Arrays.asList(new ImageRecord[items.size()]);
            for(int i=0; i<images.size(); i++){
                images.set(i, new ImageRecord());
            }
        }
        imagePicker = new PhotoManager(context, this, imageCallback);
    }

    /**
     * Indexes server images by image type id, skipping entries without an id or type id, then for
     * each type puts a record with that id, the decoded bitmap and the raw string as title into
     * images at the type's index. Types without a match keep their current record.
     */
    private void mapDoctorImages(List<DoctorImageDTO> dataList){
        if(dataList == null){
            return;
        }
        for(DoctorImageDTO item: dataList){
            if(item.getId() == null) { continue; }
            if(item.getImageType() == null) { continue; }
            if(item.getImageType().getId() == null) { continue; }
            imagesByType.put(item.getImageType().getId(), item);
        }
        if(doctorViewModel.getSubSpecialities().getValue() != null){
            int i = 0;
            for(ReminderEntry type: doctorViewModel.getSubSpecialities().getValue()){
                if(images != null) {
                    DoctorImageDTO image = imagesByType.get(type.getContactId());
                    if(image != null){
                        ImageRecord mappedImage = new ImageRecord();
                        mappedImage.setId(image.getId());
                        mappedImage.setImage(CommonUtils.decodeBitmap(image.getImage()));
                        mappedImage.setTitle(image.getImage());
                        images.set(i, mappedImage);
                    }
                }
                i += 1;
            }
        }

    }


    /**
     * Builds the religion choices with a placeholder at position 0. The selection is found by
     * display name, or forced to 1 when there is exactly one real option; a null or empty source
     * yields only the placeholder.
     */
    private void setupReligionSpinner() {
        List<Religion> items = doctorViewModel.getAllDesignations();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The null placeholder is inserted only if position 0 is not null yet, so a list the view
        // model hands out again is not given a second placeholder.
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<String> values = new ArrayList<>();
        for (Religion item : items) {
            values.add(item == null ? getResources().getString(R.string.common_please_select) : UiHelper.textOrDummy(context, item.getDisplayName()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, values);
        binding.religionLayout.spinner.setAdapter(adapter);
        int selectedPosition = 0;
        if (doctorViewModel.getSelectedDesignation().getValue() != null) {
            selectedPosition = UiHelper.findPositionOrZero(values, doctorViewModel.getSelectedDesignation().getValue().getDisplayName());
        }
        // With one real option plus the placeholder, that option is chosen automatically.
        if (items.size() == 2) {
            selectedPosition = 1;
        }
        binding.religionLayout.spinner.setSelection(selectedPosition);
        List<Religion> sourceList = items;
        binding.religionLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Religion item = sourceList.get(position);
                // The observer sets the spinner up again, so only a change is passed on.
                if (item != doctorViewModel.getSelectedDesignation().getValue()) doctorViewModel.setSelectedDesignation(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same steps as the religion spinner; the listener passes on only a changed value, because the
     * marital status observer builds the spinner again on every change.
     */
    private void setupMaritalStatusSpinner() {
        List<MaritalStatus> items = doctorViewModel.getAllTypes();
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<String> values = new ArrayList<>();
        for (MaritalStatus item : items) {
            values.add(item == null ? getResources().getString(R.string.common_please_select) : UiHelper.textOrDummy(context, item.getDisplayName()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, values);
        binding.maritalStatusLayout.spinner.setAdapter(adapter);
        int selectedPosition = 0;
        if (doctorViewModel.getSelectedType().getValue() != null) {
            selectedPosition = UiHelper.findPositionOrZero(values, doctorViewModel.getSelectedType().getValue().getDisplayName());
        }
        if (items.size() == 2) {
            selectedPosition = 1;
        }
        binding.maritalStatusLayout.spinner.setSelection(selectedPosition);
        List<MaritalStatus> sourceList = items;
        binding.maritalStatusLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MaritalStatus item = sourceList.get(position);
                if (item != doctorViewModel.getSelectedType().getValue()) doctorViewModel.setSelectedType(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns null for an empty day, the raw text when it does not parse or format, and otherwise
     * the date as "dd MMM, yyyy".
     */
    private String formatDayDisplay(String day) {
        if (CommonUtils.isNullOrEmpty(day)) return null;
        Calendar calendar = DateUtils.parseIsoDate(day);
        if (calendar == null) return day;
        String displayDate = DateUtils.formatDate("dd MMM, yyyy", calendar);
        if (CommonUtils.isNullOrEmpty(displayDate)) return day;
        else return displayDate;
    }

    private void requestPermissions() {
        // Starts the special-day list request; its answer is handled in onResult2 and stored with
        // setSpecialDays.
        SpecialDayListRequest task = new SpecialDayListRequest(context, this);
        task.request();
    }

    /**
     * Builds a high-accuracy location request and connects a GoogleApiClient whose onConnected
     * starts updates; nothing happens outside mode 0 or when a client already exists.
     */
    private void setupLocationClient() {
        // location is only collected while creating a new doctor
        if (doctorViewModel.getEditMode() != 0 || googleApiClient != null) return;
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 10 000 ms, used as both the normal and the fastest interval.
        int intervalInMilliSeconds = 10000;
        locationRequest.setInterval(intervalInMilliSeconds);
        locationRequest.setFastestInterval(intervalInMilliSeconds);
        if (context != null) {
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

    /**
     * Dispatches service answers by request id; any other id is ignored. An ErrorInfo payload is
     * ignored for special days, and for the doctor calls it raises an exception so the catch block
     * handles the failure.
     */
    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        if (CommonUtils.isEqual(responseEvent.getRequestId(), SpecialDayListRequest.requestCode)) {
            if (responseEvent.getData() instanceof ErrorInfo) {
                return;
            }
            try {
                List specialDayList = (List) responseEvent.getData();
                doctorViewModel.setSpecialDays(specialDayList);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), DoctorEditService.classTag)
        || CommonUtils.isEqual(responseEvent.getRequestId(), DoctorAddService.requestId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // After a successful add or edit: the draft is deleted, the returned id is
                // published to the activity-scoped selection, shared chambers are cleared, the
                // data-loaded flag is set and the doctor is fetched again.
                deleteDraft();
                Long doctorId = null;
                if (responseEvent.getData() instanceof Long) {
                    doctorId = (Long) responseEvent.getData();
                }
                ContactDetail doctor = new ContactDetail();
                doctor.setOwnerId(doctorId);
                mainViewModel.setSelected(doctor);
                chamberViewModel.clearChambers();
                doctorViewModel.setDataLoaded(true);
                fetchDoctor(doctorId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), DoctorDetailsService.classTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // A fetched doctor is saved through DoctorRepository; the success dialog appears
                // only once setDataLoaded(true) has run after an add or edit, and any failure then
                // shows the sync-problem variant instead.
                if (responseEvent.getData() instanceof DoctorDTO) {
                    DoctorDTO item = (DoctorDTO) responseEvent.getData();
                    Application application = requireActivity().getApplication();
                    DalveNoApplication app = (DalveNoApplication) application;
                    DoctorRepository repository = DoctorRepository.getInstance(app.getDatabase());
                    repository.save(item);
                    if(doctorViewModel.isDataLoaded()){
                        UiHelper.showBackDialog(context, binding.getRoot(),
                                R.string.dialog_title_success, R.string.doctor_submit_successful);
                    }
                    return;
                }
                throw new Exception();
            } catch (Exception ex) {
                ex.printStackTrace();
                if(doctorViewModel.isDataLoaded()){
                    UiHelper.showBackDialog(context, binding.getRoot(),
                            R.string.dialog_title_success, R.string.doctor_submit_successful_sync_problem);
                }
            }
        }
    }
}
