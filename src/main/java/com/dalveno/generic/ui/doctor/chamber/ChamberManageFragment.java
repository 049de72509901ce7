/*
 * Drives a chamber create/edit form whose mode comes from the "TYPE" argument. onActivityCreated
 * wires the fragment to a fragment-scoped ChamberViewModel and to two activity-scoped view models:
 * one holds a shared chamber list, the other a loading flag. It restores a JSON draft kept in
 * AppPrefs, then reads arguments, starts fused location updates and registers observers. On
 * submit, the form is validated and either sent through a network service, whose reply comes back
 * through onResult2, or written into the shared list before popping the back stack. onAttach must
 * run before onCreate, because guid generation and every service call use the stored context.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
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
import com.squareup.picasso.Picasso;

import app.mapper.ChamberTypeMapper;
import app.model.Chamber;
import app.model.ChamberType;
import app.model3.ImageRecord;
import app.util.CommonUtils;
import app.util.UiHelper;
import app.chamber.ChamberViewModel;
import app.chamber.LoadingViewModel;
import app.databinding.SubmitPanelBinding;
import app.helper.AppPrefs;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.repository.DoctorRepository;
import app.doctor.service.ChamberAdd;
import app.doctor.service.ChamberAddService;
import app.doctor.service.DoctorDetailsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RetrofitResponseListener so the chamber and doctor services report back through
 * onResult2, and implements the GoogleApiClient callbacks so location updates start once the
 * client connects.
 */
public class ChamberManageFragment extends Fragment
        implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private ChamberViewModel viewModel;
    private SubmitPanelBinding binding;
    private Context context;
    private PhotoManager imagePicker;
    /**
     * Generated once in onCreate and copied into every ChamberDTO this fragment builds.
     */
    private String guid;
    /**
     * Activity-scoped, so list edits made in modes 2, 3 and 4 stay visible to the screen that
     * opened this fragment after the back stack pops.
     */
    private app.doctor.ChamberViewModel chamberListViewModel;
    private LoadingViewModel refreshViewModel;
    private LocationRequest locationRequest;
    private GoogleApiClient apiClient;
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;

    /**
     * Receives PhotoManager results after a gallery pick or a camera capture.
     */
    private final PhotoListener imagePickerListener = new PhotoListener() {

        @Override
        public void onBitmapReady(Bitmap bitmap) {
        }

        // Keeps the encoded string as the ImageRecord title, which buildChamberDto later sends as
        // the image and validateInput checks for emptiness. It also shows the picker's bitmap in
        // the search bar icon. Failures are only printed, so the previous selection stays in
        // place.
        @Override
        public void onImageEncoded(String encoded, String format, String key) {
            try {
                if (imagePicker != null) {
                    Bitmap bitmap = imagePicker.getBitmap();
                    if (bitmap != null) {
                        ImageRecord imageRecord = new ImageRecord();
                        imageRecord.setImage(bitmap);
                        imageRecord.setTitle(encoded);
                        viewModel.setSelectedOption(imageRecord);
                        binding.searchBar.firstIcon.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Asks for high-accuracy fixes every 10 seconds (10 * 1000 ms). The client is built only once
     * and only when a context exists, and location updates start later in onConnected.
     */
    private void initLocation() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);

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

    private void initImagePicker() {
        imagePicker = new PhotoManager(context, this, imagePickerListener);
    }

    /**
     * The second search bar icon saves a draft and then opens the gallery.
     */
    private void onSaveClicked(View view) {
        saveThenCaptureImage();
    }

    /**
     * The third search bar icon saves a draft and then opens the camera capture.
     */
    private void onSaveDraftClicked(View view) {
        saveThenPickImage();
    }

    private void onSubmitClicked(View view) {
        submitForm();
    }

    /**
     * Rebinds the form whenever chamber data changes and refreshes the spinner so its selection
     * matches the bound chamber type.
     */
    private void onChamberUpdated(Chamber chamber) {
        viewModel.bindChamber(chamber);
        populateChamberTypes(viewModel.getChamberListData().getValue());
    }

    /**
     * Mode 4 receives its chamber already bound from the arguments, so only the other modes load
     * the chamber by id.
     */
    private void onChamberIdChanged(Long id) {
        if (viewModel.getSelectedIndex() != 4) {
            viewModel.loadChamber(id);
        }
    }

    /**
     * Fills the chamber type spinner from a list that gets a null placeholder at index 0. The ids
     * and labels lists are built in parallel, so spinner positions line up with the list entries.
     */
    private void populateChamberTypes(List<ChamberType> options) {
        if (options == null) {
            options = new ArrayList<>();
        }
        // The list is changed in place, so the check on the first entry stops a second placeholder
        // from being added when the same LiveData list is shown again.
        if (options.isEmpty() || options.get(0) != null) {
            options.add(0, null);
        }
        List<Long> ids = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ChamberType item : options) {
            if (item == null) {
                ids.add(null);
                labels.add((getResources().getString(R.string.common_please_select)));
            } else {
                ids.add(item.getId());
                labels.add(UiHelper.textOrDummy(context, item.getName()));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                labels
        );
        binding.listView.spinner.setAdapter(adapter);
        // With exactly one real type, for example [null, A], position 1 is chosen so A is
        // preselected. Otherwise the placeholder at position 0 is selected.
        int position = options.size() == 2 ? 1 : 0;
        // An existing chamber type overrides the default position and is found by id in the
        // parallel ids list.
        if (viewModel.getSegmentData().getValue() != null) {
            position = UiHelper.findPosition(ids, viewModel.getSegmentData().getValue().getId());
        }
        binding.listView.spinner.setSelection(position);
        final List<ChamberType> chamberTypes = options;
        binding.listView.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {
                        // Choosing the placeholder stores a null segment, which validateInput then
                        // rejects with the chamber type warning.
                        viewModel.setSegment(chamberTypes.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
    }

    /**
     * The notes value is first decoded as an encoded bitmap. If decoding gives null, it is loaded
     * as a trimmed URL through Picasso, which shows an error drawable when the load fails.
     */
    private void loadChamberImage() {
        if (viewModel.getNotes() != null) {
            if (CommonUtils.stringToBitmap(viewModel.getNotes()) != null) {
                binding.searchBar.firstIcon.setImageBitmap(CommonUtils.stringToBitmap(viewModel.getNotes()));
            } else {
                Picasso.get()
                        .load(CommonUtils.trim(viewModel.getNotes()))
                        .error(R.drawable.baseline_sync_problem_24)
                        .into(binding.searchBar.firstIcon);
            }
        }
    }

    /**
     * Modes 1 and 4 edit an existing chamber and get the edit title. Every other mode gets the
     * create title.
     */
    private void updateToolbarTitle() {
        if (viewModel.getSelectedIndex() == 1 || viewModel.getSelectedIndex() == 4) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_chamber_edit);
        } else {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_chamber_create);
        }
    }

    /**
     * Mode 0 path: posts a new chamber through ChamberAddService, and the reply arrives in
     * onResult2.
     */
    private void submitCreateChamber() {
        ChamberDTO dto = buildChamberDto();
        new ChamberAddService(context, this).addChamber(dto);
    }

    /**
     * Modes 2 and 3 do not call the network. The built chamber is appended to the shared list, or
     * to a new list if none exists yet, and the screen pops back.
     */
    private void addChamberToList() {
        ChamberDTO dto = buildChamberDto();
        List<ChamberDTO> chamberDTOList = chamberListViewModel.getChambers().getValue();
        if (chamberDTOList == null) {
            chamberDTOList = new ArrayList<>();
        }
        chamberDTOList.add(dto);
        chamberListViewModel.setChambers(chamberDTOList);
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    /**
     * Mode 1 path: sends the edited chamber through ChamberAdd, and onResult2 matches its reply by
     * request code.
     */
    private void submitUpdateChamber() {
        ChamberDTO dto = buildChamberDto();
        new ChamberAdd(context, this).addChamber(dto);
    }

    /**
     * Mode 4 replaces the list entry at the index given by the shared view model's chamber id and
     * raises the loading flag so the previous screen refreshes.
     */
    private void updateChamberInList() {
        ChamberDTO dto = buildChamberDto();
        List<ChamberDTO> chamberDTOList = chamberListViewModel.getChambers().getValue();
        int index = chamberListViewModel.getChamberId();
        if (chamberDTOList != null && chamberDTOList.size() >= index) {
            chamberDTOList.set(index, dto);
        }
        refreshViewModel.setLoading(true);
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    /**
     * Called after a successful mode 0 submit so the doctor record, which now includes the new
     * chamber, can be stored locally.
     */
    private void fetchDoctor(Long id) {
        new DoctorDetailsService(context, this).fetchDetails(id);
    }

    /**
     * Serializes the current form to JSON in AppPrefs before the camera or gallery opens, so
     * restoreDraft can rebuild the form if the fragment is recreated in the meantime.
     */
    private void saveDraft() {
        Chamber chamber = new Chamber();
        chamber.setId(viewModel.getChamberIdData().getValue());
        chamber.setName(viewModel.getChamberName().get());
        chamber.setAddress(viewModel.getChamberAddress().get());
        if (viewModel.getChamberCode() != null) {
            String chamberPracticeDaysString = viewModel.getChamberCode().get();
            if (chamberPracticeDaysString != null) {
                try {
                    // A non-numeric practice day value is skipped and leaves the count unset
                    // instead of stopping the save.
                    chamber.setPracticeDayCount(Integer.valueOf(chamberPracticeDaysString));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        chamber.setPhone(viewModel.getChamberMobile().get());
        if (viewModel.getSegmentData().getValue() != null) {
            chamber.setChamberTypeId(viewModel.getSegmentData().getValue().getId());
            chamber.setChamberTypeName(viewModel.getSegmentData().getValue().getName());
        }
        chamber.setRemarks(viewModel.getChamberPhone().get());

        Gson gson = new Gson();
        String json = gson.toJson(chamber);
        AppPrefs.setChamberAddInformationDuringDoctorAdd(context, json);
    }

    /**
     * These observers are registered last in onActivityCreated. LiveData then delivers the latest
     * value, so ids and chambers set earlier by readArguments still reach the handlers.
     */
    private void observeViewModel() {
        observeChamberId(viewModel.getChamberIdData());
        observeChamberData(viewModel.getChamberData());
        observeChamberTypes(viewModel.getChamberListData());
    }

    private void observeChamberData(LiveData<Chamber> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                x -> {
                    onChamberUpdated(x);
                }
        );
    }

    private void observeChamberTypes(LiveData<List<ChamberType>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                x -> {
                    populateChamberTypes(x);
                }
        );
    }

    private void observeChamberId(LiveData<Long> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                x -> {
                    onChamberIdChanged(x);
                }
        );
    }

    /**
     * Checks the fields in a fixed order and shows the message for the first field that fails. The
     * order is name, address, chamber type, image, location, phone length and phone prefix.
     */
    private boolean validateInput() {
        if (CommonUtils.isEmpty(viewModel.getChamberName().get())) {
            UiHelper.showMessage(
                    context,
                    R.string.chamber_name_select_warning
            );
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getChamberAddress().get())) {
            UiHelper.showMessage(
                    context,
                    R.string.chamber_address_select_warning
            );
            return false;
        }
        if (viewModel.getSegmentData().getValue() == null) {
            UiHelper.showMessage(
                    context,
                    R.string.chamber_type_select_warning
            );
            return false;
        }

        //image updation requirement
        if (CommonUtils.isTrue(viewModel.isChamberImageRequired()) && viewModel.getSelectedIndex() != 1 &&
                (viewModel.getSelectedOption() == null || CommonUtils.isEmpty(viewModel.getSelectedOption().getTitle())) ) {
            // Reached only when the view model requires an image, the mode is not 1, and no
            // encoded image title is present.
            UiHelper.showMessage(
                    context,
                    R.string.image_validation
            );
            return false;
        }

        //for location required
        if (CommonUtils.isLocationMissing(viewModel.getLatitude(), viewModel.getLongitude()) && viewModel.getSelectedIndex() != 1) {
            // Reached when the coordinates are missing and the mode is not 1, so edits of an
            // existing chamber can go through without a location fix.
            UiHelper.showMessage(
                    context,
                    R.string.location_validation
            );
            return false;
        }


        //check mobile number
        String mobileNumber = viewModel.getChamberMobile().get();
        // The length check applies only when a digit count is configured. For example, with a
        // count of 11, "0171234567" has 10 digits and gets the formatted message naming 11.
        if (CommonUtils.isNotEmpty(mobileNumber)
                && viewModel.getMobileDigitCount() != 0
                && mobileNumber.length() != viewModel.getMobileDigitCount() ) {
            UiHelper.showMessageText(
                    context,
                    String.format(
                            getResources().getString(R.string.customer_validation_mobile_digit),
                            viewModel.getMobileDigitCount()
                    )
            );
            return false;
        }
        // A phone number that is not empty must begin with "0". An empty phone number passes both
        // phone checks.
        if ( CommonUtils.isNotEmpty(mobileNumber) && !mobileNumber.startsWith("0")) {
            UiHelper.showMessage(
                    context,
                    R.string.chamber_validation_mobile_number_starts_with
            );
            return false;
        }
        return true;
    }

    /**
     * Runs before readArguments, so a chamber bound from the mode 4 arguments replaces any
     * restored draft values.
     */
    private void restoreDraft() {
        String json = AppPrefs.getChamberAddInformationDuringDoctorAdd(context);
        if (json != null) {
            Gson gson = new Gson();
            Chamber chamber = gson.fromJson(json, Chamber.class);
            viewModel.bindChamber(chamber);
        }
    }

    /**
     * Copies the form into a DTO and links it to a DoctorDTO that carries only the selected doctor
     * id. The name, address, remarks and practice day text are trimmed. A blank phone number
     * becomes null.
     */
    private ChamberDTO buildChamberDto() {
        DoctorDTO doctorDTO = new DoctorDTO();
        doctorDTO.setId(viewModel.getSelectedId());

        ChamberDTO chamberDTO = new ChamberDTO();
        chamberDTO.setId(viewModel.getChamberIdData().getValue());
        chamberDTO.setGuid(guid);
        chamberDTO.setDoctor(doctorDTO);
        String name = CommonUtils.trim(viewModel.getChamberName().get());
        String address = CommonUtils.trim(viewModel.getChamberAddress().get());
        String remarks = CommonUtils.trim(viewModel.getChamberPhone().get());
        String practiceDaysString = CommonUtils.trim(viewModel.getChamberCode().get());
        Integer practiceDays =
                CommonUtils.isNotBlank(practiceDaysString) ? Integer.valueOf(practiceDaysString) : null;
        String mobileNumber =
                CommonUtils.isNotBlank(viewModel.getChamberMobile().get())
                        ? viewModel.getChamberMobile().get()
                        : null;
        chamberDTO.setName(name);
        chamberDTO.setAddress(address);
        chamberDTO.setPracticeDayCount(practiceDays);
        chamberDTO.setRemarks(remarks);
        chamberDTO.setPhone(mobileNumber);
        chamberDTO.setChamberType(ChamberTypeMapper.toDto(viewModel.getSegmentData().getValue()));
        // A newly picked image, stored as its encoded title, takes precedence over the existing
        // notes value.
        chamberDTO.setImage(
                viewModel.getSelectedOption() != null
                        ? viewModel.getSelectedOption().getTitle()
                        : viewModel.getNotes()
        );
        chamberDTO.setLatitude(viewModel.getLatitude());
        chamberDTO.setLongitude(viewModel.getLongitude());

        return chamberDTO;
    }

    /**
     * The draft is written before the picker leaves the screen.
     */
    private void saveThenCaptureImage() {
        saveDraft();
        imagePicker.openGallery();
    }

    private void saveThenPickImage() {
        saveDraft();
        imagePicker.captureImage();
    }

    /**
     * The draft is cleared only after validation passes, so a rejected submit keeps it. Modes 2
     * and 3 share one path, and any mode other than 1 to 4 falls through to the create request.
     */
    private void submitForm() {
        if (validateInput()) {
            AppPrefs.setChamberAddInformationDuringDoctorAdd(context, null);
            if (viewModel.getSelectedIndex() == 1) {
                submitUpdateChamber();
            } else if (viewModel.getSelectedIndex() == 2
                    || viewModel.getSelectedIndex() == 3) {
                addChamberToList();
            } else if (viewModel.getSelectedIndex() == 4) {
                updateChamberInList();
            } else {
                submitCreateChamber();
            }
        }
    }

    /**
     * Mode 0 uses DOCTOR_ID and mode 1 uses CHAMBER_ID, and both leave the form enabled. Mode 3
     * uses DOCTOR_ID and mode 4 uses a CHAMBER object, and both disable the form, as does mode 2.
     * Without arguments the view model keeps its defaults.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("TYPE", 0);
            viewModel.setSelectedIndex(type);

            if (type == 1
                    && arguments.containsKey("CHAMBER_ID")) {
                Long chamberId = arguments.getLong("CHAMBER_ID");
                viewModel.setChamberId(chamberId);
                viewModel.setEnabled(true);
            }
            // The spinner is refreshed right away because the chamber types may already be loaded
            // before the observers are attached.
            if (type == 4
                    && arguments.containsKey("CHAMBER")) {
                Chamber chamber = (Chamber) arguments.get("CHAMBER");
                if (chamber != null) {
                    viewModel.setChamberId(chamber.getId());
                    viewModel.bindChamber(chamber);
                    populateChamberTypes(viewModel.getChamberListData().getValue());
                }
                viewModel.setEnabled(false);
            }
            if (type == 0
                    && arguments.containsKey("DOCTOR_ID")) {
                Long id = arguments.getLong("DOCTOR_ID");
                viewModel.setSelectedId(id);
                viewModel.setEnabled(true);
            }
            if (type == 3
                    && arguments.containsKey("DOCTOR_ID")) {
                Long id = arguments.getLong("DOCTOR_ID");
                viewModel.setSelectedId(id);
                viewModel.setEnabled(false);
            }
            if (type == 2) {
                viewModel.setEnabled(false);
            }
        }
    }

    private void setClickListeners() {
        binding.searchBar.secondIcon.setOnClickListener(this::onSaveClicked);
        binding.searchBar.thirdIcon.setOnClickListener(this::onSaveDraftClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Routes replies by request id. ChamberAddService and ChamberAdd replies finish a submit, and
     * a DoctorDetailsService reply finishes the doctor refresh that follows a mode 0 submit.
     */
    @Override
    public void onResult2(ResponseEvent _response) {
        if (_response == null) return;
        if (CommonUtils.isEqual(_response.getRequestId(), ChamberAddService.requestId) || CommonUtils.isEqual(_response.getRequestId(), ChamberAdd.requestCode)) {
            try {
                // An ErrorInfo payload is turned into an exception so the catch block handles it,
                // which here only prints the stack trace.
                if ((_response.getData() instanceof ErrorInfo)) {
                    throw new Exception();
                }
                // In mode 0, success leads to a doctor fetch, and the dialog is shown only after
                // that fetch returns. Other modes raise the loading flag and show the success
                // dialog straight away.
                if (viewModel.getSelectedIndex() == 0) {
                    if (viewModel.getSelectedId() != null) {
                        fetchDoctor(viewModel.getSelectedId());
                    }
                } else {
                    refreshViewModel.setLoading(true);
                    UiHelper.showBackDialog(
                            context,
                            binding.getRoot(),
                            R.string.dialog_title_success,
                            R.string.submit_successful
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(_response.getRequestId(), DoctorDetailsService.classTag)) {
            try {
                if ((_response.getData() instanceof ErrorInfo)) {
                    throw new Exception();
                } else if (_response.getData() instanceof DoctorDTO) {

                    // The returned doctor is saved into the application database through the
                    // DoctorRepository singleton before the success dialog appears.
                    DoctorDTO doctorDTO = (DoctorDTO) _response.getData();
                    DoctorRepository repository = DoctorRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                    repository.save(doctorDTO);
                    UiHelper.showBackDialog(
                            context,
                            binding.getRoot(),
                            R.string.dialog_title_success,
                            R.string.submit_successful
                    );
                } else {
                    throw new Exception();
                }
            } catch (Exception e) {
                // Reaching this block means the chamber itself was already submitted, so the
                // dialog still uses the success title but reports the sync problem message.
                e.printStackTrace();
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.chamber_submit_successful_sync_problem
                );
            }
        }
    }

    /**
     * Call order matters here. The view models must exist before the draft and arguments are read,
     * and the observers are attached last so they see the state set by the earlier steps.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChamberViewModel.class);
        binding.setData(viewModel);
        refreshViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        chamberListViewModel = new ViewModelProvider(requireActivity()).get(app.doctor.ChamberViewModel.class);
        restoreDraft();
        readArguments();
        initImagePicker();
        initLocation();
        updateToolbarTitle();
        loadChamberImage();
        setClickListeners();
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 901 loads the captured image and needs only an OK result. Request code 902
        // also needs the result Intent to process the picked image.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null) {
                    imagePicker.loadCapturedImage();
                }
            }
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
                imagePicker.processPickedImage(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept in a field because onCreate, the location setup and every service call use this
        // context.
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Starts updates only if fine or coarse location permission is granted. If neither is granted,
     * the coordinates stay unset and validation blocks submit outside mode 1.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // check permissions
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission
                                .ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {

            // Removes any earlier callback before a reconnect creates a new one, so updates are
            // not delivered twice.
            if (locationClient != null && locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }
            locationClient =
                    LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    for (Location location : locationResult.getLocations()) {
                        // Update location information in your app
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // Fixes whose latitude or longitude equals 0.0 are ignored. Every
                            // other fix overwrites the coordinates in the view model.
                            if (CommonUtils.isNotEqual(latitude, 0.0) && CommonUtils.isNotEqual(
                                    longitude,
                                    0.0
                            )) {
                                viewModel.setLatitude(latitude);
                                viewModel.setLongitude(longitude);
                            }
                        }
                    }
                }
            };
            locationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    null
            );
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The guid is generated once per fragment instance, so rebuilt DTOs for the same form reuse
     * it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.guid = CommonUtils.generateGuid(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setting the view lifecycle owner lets data binding observe LiveData from the bound view
        // model.
        binding = DataBindingUtil.inflate(inflater, R.layout.chamber_manage_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Stops the location callback and disconnects the client, because both were started for this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    /**
     * Hides the host activity's bottom navigation each time this form is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
