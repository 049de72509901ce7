/*
 * Builds and submits a single mileage claim from values bound through MileageClaimViewModel. The
 * user picks a date, a transport option from a spinner, a market in an embedded child fragment and
 * a meter photo, and types mileage, meter reading and a note. Each change of the selected date
 * requests that day's claims, and the reply comes back in onResult2 and is stored in the view
 * model. Submitting runs isFormValid, uploads a picked photo that has no server id yet, and only
 * then builds the claim DTO and sends it; the add reply shows a success dialog. onAttach must
 * store the context before onCreate reads the guid from it.
 */
package com.dalveno.generic.ui.mileageClaim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.mileageclaim.MileageClaimViewModel;
import app.databinding.FrameBinding;
import app.helper.DatePickerHelper;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.mapper.MarketMapper;
import app.mapper.TransportMapper;
import app.model.CategoryMeta;
import app.model3.ImageRecord;
import app.criteria.OrderCriteria;
import app.settings.FileUploader;
import app.mileageclaim.MileageClaimAdd;
import app.mileageclaim.MileageClaimList;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements RetrofitResponseListener so the list and add requests created here both report back
 * through onResult2, which tells them apart by request id.
 */
public class MileageClaimAddFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private MileageClaimViewModel viewModel;
    private FrameBinding binding;
    private PhotoManager cameraHelper;
    /**
     * Read once in onCreate and set on every claim this fragment submits.
     */
    private String guid;

    /**
     * Opens the picker seeded with the current selected date and writes the chosen date to the
     * view model; the date observer then reloads claims for that day.
     */
    private void onDateClick(View view) {
        DatePickerHelper.showDatePicker(
                context,
                viewModel.getSelectedDate().getValue(),
                viewModel::setSelectedDate
        );
    }


    /**
     * Receives images handled by PhotoManager: it stores the note in a new ImageRecord with no id,
     * which marks the image as still to upload, and shows the bitmap on the first bottom icon. A
     * null helper or bitmap leaves the previous record in place.
     */
    private PhotoListener imageListener = new PhotoListener() {

        @Override
        public void onImageEncoded(String path, String encoded, String note) {
            try {
                if (cameraHelper != null) {
                    Bitmap bitmap = cameraHelper.getBitmap();
                    if (bitmap != null) {
                        ImageRecord record = new ImageRecord();
                        record.setNote(note);
                        viewModel.setClaimFilter(record);
                        binding.bottomInclude.firstIcon.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
        }

    };

    private void initCameraHelper() {
        cameraHelper = new PhotoManager(context, this, imageListener);

    }

    private void onGalleryClick(View view) {
        openGallery();

    }

    private void onCameraClick(View view) {
        openCamera();
    }


    private void onSubmitClick(View view) {
        validateAndSubmit();
    }


    private static void onClaimsChanged(List<MileageClaimDTO> claims) {
        
    }

    /**
     * Upload callback: an ErrorInfo payload is thrown and caught here, so the claim is not sent. A
     * Long payload becomes the record's id, which submitMileageClaim then puts on the claim as the
     * meter image.
     */
    private void onImageUploadResult(ImageRecord meterImage, ResponseEvent event) {
        try {
            if (event.getData() instanceof ErrorInfo) throw new Exception();
            if (event.getData() instanceof Long) meterImage.setId((Long) event.getData());
            submitMileageClaim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Embeds the market picker in market_fragment_container, seeded with the current selection;
     * its choice goes straight to the view model, where isFormValid and submitMileageClaim read
     * it.
     */
    private void showMarketFragment() {
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(viewModel.getSelectedItem().getValue());
        fragment.setSelectionListener(viewModel::setSelectedItem);
        FragmentTransaction tra = getChildFragmentManager().beginTransaction();
        tra.replace(R.id.market_fragment_container, fragment);
        tra.commit();
    }

    /**
     * Fills the transport spinner from the observed list, with a please-select entry backed by
     * null at index 0.
     */
    private void populateDetailSpinner(List<CategoryMeta> detailList) {
        if (detailList == null) detailList = new ArrayList<>();
        // Adds the null placeholder unless index 0 already holds one. The received list itself is
        // changed, so a second delivery of the same list does not get a second placeholder.
        if (detailList.isEmpty() || detailList.get(0) != null) detailList.add(0, null);
        List<String> items = new ArrayList<>();
        for (CategoryMeta detail : detailList) {
            String text = detail == null ? getResources().getString(R.string.common_please_select) : UiHelper.textOrDummy(context, detail.getNote());
            items.add(text);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
        binding.footerInclude.spinner.setAdapter(adapter);
        // With exactly one real option, e.g. [null, car] of size 2, that option is preselected at
        // index 1. Otherwise the placeholder stays selected, e.g. [null, car, bike] gives 0.
        int selIndex = detailList.size() == 2 ? 1 : 0;
        binding.footerInclude.spinner.setSelection(selIndex);
        final List<CategoryMeta> fDetailList = detailList;
        binding.footerInclude.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into the list, so picking the placeholder stores null,
                // which isFormValid rejects with the transport warning.
                viewModel.setSelectedDetail(fDetailList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showMarketSection() {
        showMarketFragment();
    }

    /**
     * Builds the DTO from view-model state only. It runs after validation and after any image
     * upload, so the record's id is present if an upload succeeded.
     */
    private void submitMileageClaim() {
        MileageClaimDTO claim = new MileageClaimDTO();
        claim.setGuid(guid);
        claim.setClaimDate(DateUtils.formatIsoDate(viewModel.getSelectedDate().getValue()));
        claim.setTransport(TransportMapper.toTransportDto(viewModel.getSelectedDetail().getValue()));
        // Mileage comes from the title text field and the meter reading from the date text field,
        // each parsed with CommonUtils.parseNumber.
        claim.setMileage(CommonUtils.parseNumber(viewModel.getTitleText().get()));
        claim.setMeterReading(CommonUtils.parseNumber(viewModel.getDateText().get()));

        ImageRecord image = viewModel.getClaimFilter();
        // The image id is sent only once it is known, either from an earlier upload or from the
        // upload callback that precedes this call.
        if (image != null && image.getId() != null) {
            claim.setMeterImage(image.getId().toString());
        }
        claim.setMarket(MarketMapper.toMarketDTO(viewModel.getSelectedItem().getValue()));
        claim.setNote(CommonUtils.normalize(viewModel.getNoticeText().get()));


        // The reply arrives in onResult2 under MileageClaimAdd.requestId.
        MileageClaimAdd add = new MileageClaimAdd(context, this);
        add.addMileageClaim(claim);
    }


    /**
     * Requests the claims for one date with filter mode 1; onResult2 stores the returned list
     * through setClaimList.
     */
    private void loadClaimsForDate(Calendar date) {
        OrderCriteria filter = new OrderCriteria();
        filter.setDate(date);

        MileageClaimList list = new MileageClaimList(context, this);
        list.setFilterMode(1);
        list.setFilter(filter);
        list.request();
    }

    /**
     * Must run after the view model is created. LiveData hands its current value to a new
     * observer, so a date that is already set triggers an immediate load.
     */
    private void observeViewModel() {
        observeSelectedDate(viewModel.getSelectedDate());
        observeClaims(viewModel.getClaimList());
        observeDetails(viewModel.getHistory());
    }

    private void observeSelectedDate(LiveData<Calendar> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                date -> loadClaimsForDate(date)
        );
    }

    private void observeClaims(LiveData<List<MileageClaimDTO>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                list -> onClaimsChanged(list)
        );
    }

    private void observeDetails(LiveData<List<CategoryMeta>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                details -> populateDetailSpinner(details)
        );
    }

    // A picked image that is not uploaded yet is uploaded first; the claim is submitted from the upload callback.
    private void uploadPendingImageThenSubmit() {
        boolean uploadStarted = false;
        ImageRecord meterImage = viewModel.getClaimFilter();
        // Uploads only when the record has no id yet and carries a note; isFormValid has already
        // made sure that one of the two is present.
        if (meterImage != null && meterImage.getId() == null && CommonUtils.isNotEmpty(meterImage.getNote())) {
            uploadStarted = true;
            // The callback keeps this record so that the returned id is set on it before the claim
            // is built.
            new FileUploader(context, event -> onImageUploadResult(meterImage, event)).uploadFile(meterImage.getNote());
        }
        if (!uploadStarted) submitMileageClaim();
    }

    /**
     * Checks the fields in a fixed order (transport, mileage, meter reading, meter image, market)
     * and stops at the first gap with a single toast.
     */
    private boolean isFormValid() {
        if (viewModel.getSelectedDetail().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_transport);
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getTitleText().get())) {
            UiHelper.showToastFromResource(context, R.string.validation_mileage);
            return false;
        }
        if (CommonUtils.isEmpty(viewModel.getDateText().get())) {
            UiHelper.showToastFromResource(context, R.string.validation_meter_reading);
            return false;
        }
        // A meter image counts as present when a record exists with either a note still to upload
        // or an id.
        if (viewModel.getClaimFilter() == null || (CommonUtils.isEmpty(viewModel.getClaimFilter().getNote()) && viewModel.getClaimFilter().getId() == null)) {
            UiHelper.showToastFromResource(context, R.string.validation_meter_image);
            return false;
        }
        if (viewModel.getSelectedItem().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.market_select_warning);
            return false;
        }
        return true;
    }

    private void openGallery() {
        cameraHelper.openGallery();
    }

    private void openCamera() {
        cameraHelper.captureImage();
    }

    private void validateAndSubmit() {
        if (isFormValid()) uploadPendingImageThenSubmit();
    }

    private void bindListeners() {
        binding.headerInclude.container.setOnClickListener(view -> {
            onDateClick(view);
        });
        binding.bottomInclude.secondIcon.setOnClickListener(view -> {
            onGalleryClick(view);
        });
        binding.bottomInclude.thirdIcon.setOnClickListener(view -> {
            onCameraClick(view);
        });
        binding.actionButton.setOnClickListener(view -> {
            onSubmitClick(view);
        });
    }

    private void setupViews() {

    }

    /**
     * Runs after onCreateView, so binding is already set. The view model must be obtained before
     * binding, listeners and observers use it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MileageClaimViewModel.class);
        binding.setViewModel(viewModel);
        initCameraHelper();
        bindListeners();
        observeViewModel();
        showMarketSection();
        setupViews();
    }


    /**
     * Routes replies by request id. An ErrorInfo payload is turned into an exception that is only
     * logged, so no dialog or list update follows.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), MileageClaimAdd.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), MileageClaimList.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // The payload is cast unchecked to a list of claims.
                List<MileageClaimDTO> claims = (List<MileageClaimDTO>) event.getData();
                viewModel.setClaimList(claims);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only RESULT_OK results reach the helper. Request code 902 also needs a non-null intent,
     * because processPickedImage is passed that intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraHelper != null) cameraHelper.loadCapturedImage();
            }
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraHelper != null && data != null) cameraHelper.processPickedImage(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * onAttach has run by this point, so the stored context is available for reading the guid.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guid = CommonUtils.getGuid(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.mileage_claim_add_fragment,
                container,
                false
        );
        // Ties bound LiveData updates to the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Hides the host's bottom navigation each time the form resumes. The host must be a
     * HomeActivity for this cast to succeed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

}
