package com.dalveno.generic.ui.rxSurvey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;
import util.SuggestionAdapter;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.RxSurveyAccompanyWithDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.RxSurveyDetailDTO;
import com.dalveno.generic.dto.RxSurveyTypeDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.DoctorListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.DeadlineRecord;
import app.model.OrderSummary;
import app.model.RegionNote;
import app.model.ShipmentRecord;
import app.model.SupportTicket;

import app.filter.PrescriptionFormViewModel;

import app.mapper.MarketMapper;

import app.model3.ProductRecord;

import app.databinding.EditTextFormBinding;
import app.databinding.LinearSummaryBinding;
import app.databinding.ProductInvoiceFormBinding;

import market.MarketLevelFragment;

import app.helper.CameraHelper;
import app.helper.ImageFileCompressor;
import app.helper.ImageViewerLauncher;
import app.helper.PhotoListener;
import app.helper.UserPrefs;

import app.repository.DoctorRepository;
import app.repository.NoteRepository;

import app.enums.ActivityType;

import app.doctor.service.DoctorMarketListService;

import app.prescription.PrescriptionAddRequest;

import app.rxsurvey.CreateRxSurvey;

import app.settings.FileUploader;

import app.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RxSurveyManageFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private ProductInvoiceFormBinding binding;
    private boolean argumentsHandled = false;
    private PrescriptionFormViewModel viewModel;

    private boolean rotateOnLoad;
    private CameraHelper imagePicker;
    boolean imageChanged = false;
    private int surveyType;

    private DoctorMarketListService doctorLoader;
    private PhotoListener imagePickerCallback = new PhotoListener() {
        @Override
        public void onImageEncoded(String filename, String extension, String path) {
            viewModel.setNameFilter(filename);

            // The image is stored only when the path differs from the current one, so re-encoding
            // the same file does not store it twice or mark it changed.
            if (viewModel.getCodeFilter() != null &&
                    !CommonUtils.isEqual(viewModel.getCodeFilter().getValue(), path)) {

                viewModel.setCodeFilter(path);
                viewModel.storeImage(path, context);

                // rotateOnLoad is set only by startCapture. The path is resolved against the app
                // storage directory once, then the flag is cleared so later images use the raw
                // path.
                if (rotateOnLoad) {
                    String resolvedPath = CommonUtils.resolvePath(path, CommonUtils.getStorageDir(context));
                    rotateOnLoad = false;
                    viewModel.setCodeFilter(resolvedPath);
                } else {
                    viewModel.setCodeFilter(path);
                }

                // Marks that a new image needs uploading. uploadImageAndSubmit skips the upload
                // when this is still false.
                imageChanged=true;
            }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            viewModel.setBitmap(bitmap);
            binding.deleteIcon.setImageBitmap(bitmap);
        }
    };


    private void observeViewModel() {
        observeDoctor(viewModel.getDoctorDetail());
        observeChambers(viewModel.getDoctorSearch());
        observeSurveyTypes(viewModel.getTerritories());
        observePrescriptionTypes(viewModel.getProductList());
        observeImagePath(viewModel.getCodeFilter());
        observeProductList(viewModel.getFilteredDoctors());
        observeAccompanyUsers(viewModel.getSamples());
        observeOptionList(viewModel.getHistoryList());
        observeDoctors(viewModel.getPrescriptionList());
        observeDoctorNames(viewModel.getDoctorNames());
        observeValidity(viewModel.getMarketMatches());
        observeProductIds(viewModel.getPendingIds());
        observeSubmitState(viewModel.getConfirmed());
    }

    private void initDefaultDate() {
        if (surveyType == 0 && viewModel.getCalendarData().getValue() == null){
            viewModel.setCalendarData(Calendar.getInstance());
        }
    }

    public void prefillFromArguments(SupportTicket ticket) {
        if (ticket == null) return;

        viewModel.setDoctorId(ticket.getTicketId());

        if (ticket.getSubject() != null)
            viewModel.setStoragePath(ticket.getSubject());

        if (ticket.getDueDate() != null)
            viewModel.setCalendarData(ticket.getDueDate());

        viewModel.setCodeFilter(CommonUtils.sanitize(ticket.getPriority()));
        viewModel.storeImage(ticket.getPriority(), context);

        viewModel.setRemarks(CommonUtils.sanitize(ticket.getStatus()));
        viewModel.setEnabled(ticket.getIsClosed());
    }
    private void setTitle() {
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.setToolbarTitleRes(R.string.navigation_rx_survey_add);
    }

    private void showUserRoleDialog() {
        if (!(context instanceof Activity)) return;

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        AccompanyDialog dialog =
                AccompanyDialog.newInstance(viewModel.getParentMarketIds());

        dialog.show(ft, "User With Role Add");

        dialog.setData(
                viewModel.getSamples().getValue(),
                selectedUsers -> onUserRoleSelected(dialog, selectedUsers)
        );
    }

    private  void initView(){
        setTitle();
        showMarketFragment();
    }

    private RxSurveyDTO buildSurveyDto() {
        RxSurveyDTO dto = new RxSurveyDTO();

        dto.setGuid(viewModel.getStoragePath());

        // User
        UserDTO userDto = new UserDTO();
        userDto.setId(UserPrefs.getUser(context).getId());
        dto.setUser(userDto);

        // Market
        dto.setId(viewModel.getDefaultMarketId());
        dto.setMarket(MarketMapper.toMarketDTO(viewModel.getMarketData().getValue()));

        // Doctor
        ContactDetail doctor = viewModel.getDoctorDetail().getValue();
        if (doctor != null) {
            DoctorDTO doctorDto = new DoctorDTO();
            doctorDto.setId(doctor.getOwnerId());
            doctorDto.setName(doctor.getLastName());
            dto.setDoctor(doctorDto);

            // Chamber
            Chamber chamber = viewModel.getDoctorData().getValue();
            if (chamber != null) {
                ChamberDTO chamberDto = new ChamberDTO();
                chamberDto.setId(chamber.getId());
                chamberDto.setName(chamber.getName());
                dto.setChamber(chamberDto);
            }
        }

        // Type
        RegionNote type = viewModel.getSelectedTerritory().getValue();
        if (type != null) {
            RxSurveyTypeDTO typeDto = new RxSurveyTypeDTO();
            typeDto.setId(type.getRegionId());
            typeDto.setName(type.getText());
            dto.setType(typeDto);
        }

        // Prescription Type
        OrderSummary prescriptionType = viewModel.getSelectedProduct().getValue();
        if (prescriptionType != null) {
            PrescriptionTypeDTO prescriptionDto = new PrescriptionTypeDTO();
            prescriptionDto.setId(prescriptionType.getCustomerId());
            prescriptionDto.setName(prescriptionType.getStatus());
            dto.setPrescriptionType(prescriptionDto);
        }

        // Accompany With List
        List<RxSurveyAccompanyWithDTO> accompanyList = null;
        List<CustomerProfile> samples = viewModel.getSamples().getValue();
        if (samples != null) {
            accompanyList = new ArrayList<>();
            for (CustomerProfile customer : samples) {
                RxSurveyAccompanyWithDTO rxSurveyAccompanyWith = new RxSurveyAccompanyWithDTO();

                UserDTO accompanyWith = new UserDTO();
                accompanyWith.setId(customer.getAccountId());
                accompanyWith.setName(customer.getFirstName());

                rxSurveyAccompanyWith.setAccompanyWith(accompanyWith);
                accompanyList.add(rxSurveyAccompanyWith);
            }
        }
        dto.setAccompanyWithList(accompanyList);

        // Image
        if (viewModel.getSelectedId() != null) {
            dto.setImage(viewModel.getSelectedId().toString());
        }

        // Detail List (Products)
        List<RxSurveyDetailDTO> detailList = null;
        List<ProductRecord> productList = viewModel.getFilteredDoctors().getValue();

        if (CommonUtils.isNotEmptyList(productList)) {
            detailList = new ArrayList<>();

            // Serial numbers start at 1 and count only non-null records, so they stay contiguous
            // when nulls are skipped.
            int serial = 1;
            for (ProductRecord productRecord : productList) {
                if (productRecord == null) continue;

                RxSurveyDetailDTO detailDto = new RxSurveyDetailDTO();

                // Featured records are sent as competitor products and the rest as own products.
                // Both use parentId and title.
                if (productRecord.isFeatured()) {
                    CompetitorProductDTO competitorDto = new CompetitorProductDTO();
                    competitorDto.setId(productRecord.getParentId());
                    competitorDto.setName(productRecord.getTitle());
                    detailDto.setCompetitorProduct(competitorDto);
                } else {
                    ProductDTO productDto = new ProductDTO();
                    productDto.setId(productRecord.getParentId());
                    productDto.setName(productRecord.getTitle());
                    detailDto.setProduct(productDto);
                }

                detailDto.setCount(productRecord.getRank());
                detailDto.setSerial(serial++);

                detailList.add(detailDto);
            }
        }

        dto.setDetailList(detailList);

        // Date
        Calendar calendar = viewModel.getCalendarData().getValue();
        if (calendar != null) {
            dto.setDate(DateUtils.formatIsoDate(calendar));
        }

        return dto;
    }

    private void submitSurvey() {
        // 1. Build DTO
        RxSurveyDTO dto = buildSurveyDto();

        // 2. Create API call
        CreateRxSurvey createRxSurvey = new CreateRxSurvey(context, this);

        // 3. Call service
        createRxSurvey.create3(dto);
    }


    private void renderPrescriptionTypes(List<OrderSummary> prescriptionTypes) {
        if (prescriptionTypes == null) {
            prescriptionTypes = new ArrayList<>();
        }

        // Inserts a null "select" placeholder at position 0 unless one is already there. This
        // keeps re-delivery of the same list from stacking placeholders. Note that it mutates the
        // list received from LiveData.
        if (prescriptionTypes.isEmpty() || prescriptionTypes.get(0) != null) {
            prescriptionTypes.add(0, null);
        }

        List<Long> prescriptionTypeIdList = new ArrayList<>();
        List<String> prescriptionTypeNameList = new ArrayList<>();

        for (OrderSummary prescriptionType : prescriptionTypes) {
            if (prescriptionType == null) {
                prescriptionTypeIdList.add(null);
                prescriptionTypeNameList.add(
                        getResources().getString(R.string.prescription_type_select)
                );
            } else {
                prescriptionTypeIdList.add(prescriptionType.getCustomerId());
                prescriptionTypeNameList.add(
                        UiHelper.textOrDummy(context, prescriptionType.getStatus())
                );
            }
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                prescriptionTypeNameList
        );
        binding.brandSpinner.setAdapter(spinnerAdapter);

        // With exactly one real option (placeholder plus one), that option is preselected.
        // Otherwise the placeholder stays selected.
        int defaultSelection = (prescriptionTypes.size() == 2) ? 1 : 0;
        int selectedPosition =
                viewModel.getSelectedProduct().getValue() != null
                        ? UiHelper.findPosition(
                        prescriptionTypeIdList,
                        viewModel.getSelectedProduct().getValue().getCustomerId())
                        : defaultSelection;

        binding.brandSpinner.setSelection(selectedPosition);

        List<OrderSummary> prescriptionTypeList = prescriptionTypes;
        binding.brandSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {

                        // Selecting the placeholder row stores null, which validateForm later
                        // rejects as a missing prescription type.
                        viewModel.setSelectedProduct(prescriptionTypeList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // no-op
                    }
                }
        );
    }

    private void renderChamberSpinner(List<Chamber> chambers) {
        if (chambers == null) {
            chambers = new ArrayList<>();
        }

        // Same placeholder rule as the other spinners: position 0 is always null, meaning no
        // chamber chosen.
        if (chambers.isEmpty() || chambers.get(0) != null) {
            chambers.add(0, null);
        }

        List<Long> chamberIdList = new ArrayList<>();
        List<String> chamberNameList = new ArrayList<>();

        for (Chamber chamber : chambers) {
            if (chamber == null) {
                chamberIdList.add(null);
                chamberNameList.add(
                        getResources().getString(R.string.rx_survey_select_chamber)
                );
            } else {
                chamberIdList.add(chamber.getId());
                chamberNameList.add(
                        UiHelper.textOrDummy(context, chamber.getName())
                );
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                chamberNameList
        );

        binding.unitSpinner.setAdapter(adapter);

        // A single real chamber is picked automatically. With zero or several chambers, the user
        // must choose.
        int defaultPosition = (chambers.size() == 2) ? 1 : 0;
        int selectedPosition =
                (viewModel.getDoctorData().getValue() != null)
                        ? UiHelper.findPosition(
                        chamberIdList,
                        viewModel.getDoctorData().getValue().getId()
                )
                        : defaultPosition;

        binding.unitSpinner.setSelection(selectedPosition);

        List<Chamber> chamberList = chambers;
        binding.unitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {

                        viewModel.setDoctorData(chamberList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // no-op
                    }
                }
        );
    }

    private void renderAccompanyUsers(List<CustomerProfile> users) {
        binding.toolbar.container.removeAllViews();

        if (CommonUtils.isNotEmptyList(users)) {
            int index = 0;

            for (CustomerProfile user : users) {
                if (user == null) {
                    continue;
                }

                LinearSummaryBinding itemBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.user_and_role_list_item,
                                null,
                                false
                        );

                itemBinding.setSummary(user);

                int currentIndex = index;

                itemBinding.container.setOnLongClickListener(v ->
                        onAccompanyLongClick(user, currentIndex, v)
                );

                binding.toolbar.container.addView(itemBinding.getRoot());

                index++;
            }
        }
    }

    private void renderProducts(List<ProductRecord> products) {
        binding.taxLayout.removeAllViews();

        if (CommonUtils.isNotEmptyList(products)) {
            int index = 0;

            for (ProductRecord product : products) {
                if (product != null &&
                        CommonUtils.isNotFalse(product.isActive())) {

                    EditTextFormBinding itemBinding =
                            DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.product_with_compititor_name_list_item,
                                    null,
                                    false
                            );

                    itemBinding.setEnabled(true);
                    itemBinding.setHint(
                            product.getRank() != null ? product.getRank().toString() : ""
                    );

                    itemBinding.input.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            // no-op
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // onTextChanged only flags values above 999. Non-numeric or
                            // overflowing text would make parseInt throw here, so the input is
                            // expected to be digits only.
                            String value = s.toString();
                            int rank = CommonUtils.hasText(value)
                                    ? Integer.parseInt(value)
                                    : 0;

                            // 999 is the upper limit per product. The same limit is enforced again
                            // in hasInvalidQuantity at submit time, since this listener only shows
                            // an error and does not block the value.
                            if (rank > 999) {
                                itemBinding.input.setEnabled(true);
                                itemBinding.input.setError(
                                        context.getResources().getString(
                                                R.string.rx_survey_product_quantity_validation
                                        )
                                );
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty text leaves the stored rank unchanged instead of resetting it
                            // to 0. Non-empty text is parsed and written straight into the record
                            // and the product map.
                            if (CommonUtils.isNotEmpty(s.toString())) {
                                int rank = Integer.parseInt(s.toString());
                                updateProductQuantity(product, rank);
                            }
                        }
                    });

                    itemBinding.setErrorText(product.getTitle());

                    itemBinding.setTitle(product.getSubtitle());
                    itemBinding.setSubtitle(product.getUrl());

                    String serialTitle = "(" + product.getSubtitle() + ")";
                    itemBinding.setSubtitle(product.getUrl());

                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    builder.append(product.getTitle());
                    builder.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.colorTitleTextDarkBlack
                                    )
                            ),
                            0,
                            product.getTitle().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    builder.setSpan(
                            new AbsoluteSizeSpan(14, true),
                            0,
                            product.getTitle().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    int start = builder.length();

                    builder.append(" " + serialTitle);
                    builder.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.colorTextGray
                                    )
                            ),
                            start,
                            builder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    builder.setSpan(
                            new AbsoluteSizeSpan(11, true),
                            start,
                            builder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    itemBinding.counterText.setText(builder);

                    int currentIndex = index;

                    itemBinding.container.setOnLongClickListener(v ->
                            onProductLongClick(currentIndex, product, v)
                    );

                    itemBinding.endIcon.setOnClickListener(v ->
                            onMoveUpClick(currentIndex, products, v)
                    );

                    itemBinding.startIcon.setOnClickListener(v ->
                            onMoveDownClick(currentIndex, products, v)
                    );

                    binding.taxLayout.addView(itemBinding.getRoot());
                }
                // Position in the full list, counting skipped entries too
                index++;
            }
        }
    }

    private void clearForm() {
        viewModel.setNameFilter(null);
        viewModel.setCodeFilter(null);
        viewModel.setPosition(0);
        binding.deleteIcon.setImageResource(R.drawable.baseline_image_24);
    }

    private void viewImage() {
        if (viewModel.getCodeFilter() != null &&
                CommonUtils.isNotEmpty(viewModel.getCodeFilter().getValue())) {

            ImageViewerLauncher.openImageViewerForSurvey(
                    context,
                    viewModel.getCodeFilter().getValue(),
                    true
            );
        }
    }

    private void onSubmitStateChanged(Boolean confirmed) {
        updateSubmitVisibility();

        // Runs the load-and-history work only once per confirmation. The busy flag set below
        // blocks repeats until something clears it.
        if (CommonUtils.isTrue(confirmed) && !viewModel.isBusy()) {
            // With a recent market cached, the local data is used immediately. Otherwise doctors
            // are fetched page by page, and the same follow-up runs when the last page arrives in
            // onResult2.
            if (viewModel.containsRecentMarket()) {
                viewModel.loadSurveys();
                viewModel.addToHistory();
                updateImageActionVisibility(true);
            } else {
                loadDoctors();
            }
            viewModel.setBusy(true);
        } else {
            updateImageActionVisibility(false);
        }
    }



    /**
     * Write errors are only printed. The File is returned whether or not the write succeeded.
     */
    public File saveBitmapToFile(Bitmap bitmap, String imagePath) {
        File file = new File(imagePath);
        try {
            file.createNewFile();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapData = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private void updateImageActionVisibility(Boolean status) {
        int visibility = View.GONE;

        if (CommonUtils.hasText(viewModel.getCodeFilter().getValue()) &&
                CommonUtils.isTrue(status)) {
            visibility = View.VISIBLE;
        }

        binding.priceLayout.setVisibility(visibility);
    }

    private void updateSubmitVisibility() {
        Boolean marketValid = viewModel.getMarketMatches().getValue();
        Boolean confirmed = viewModel.getConfirmed().getValue();
        String imagePath = viewModel.getCodeFilter().getValue();

        // The save button is shown only under the same three conditions that updateSubmitEnabled
        // uses.
        int visibility =
                (CommonUtils.isTrue(marketValid)
                        && CommonUtils.isNotEmpty(imagePath)
                        && !CommonUtils.isChecked(confirmed))
                        ? View.VISIBLE
                        : View.GONE;

        binding.saveButton.setVisibility(visibility);
    }

    private void updateSubmitEnabled() {
        Boolean marketValid = viewModel.getMarketMatches().getValue();
        Boolean confirmed = viewModel.getConfirmed().getValue();
        String imagePath = viewModel.getCodeFilter().getValue();

        Boolean enabled =
                CommonUtils.isTrue(marketValid)
                        && CommonUtils.isNotEmpty(imagePath)
                        && !CommonUtils.isChecked(confirmed);

        // Confirmation requires a valid market, a non-empty image path and no confirmation yet.
        viewModel.setConfirmed(enabled);
    }



    public void loadDoctors() {
        ShipmentRecord deputyData = viewModel.getMarketData().getValue();

        // The request starts only when a market is chosen and no load is running. The busy flag is
        // set either way, so a call while no market is selected also blocks later loads until it
        // is reset.
        if (deputyData != null && !viewModel.isBusy()) {
            loadDoctorsForMarket(context, deputyData);
        }

        viewModel.setBusy(true);
    }

    @SuppressLint("CheckResult")
    private void loadDoctorsForMarket(Context context, ShipmentRecord deputyData) {
        if (deputyData != null) {
            doctorLoader =
                    new DoctorMarketListService(context, this);

            doctorLoader.setMarketIdList(
                    new ArrayList<>(Collections.singletonList(deputyData.getCarrierId()))
            );

            // The page number starts at -1 because loadNextDoctorPage advances before requesting,
            // so the first request is page 0, with 100 doctors per page.
            doctorLoader.setPageNumber(-1);
            doctorLoader.setRecordPerPage(100);

            loadNextDoctorPage();
        }
    }
    public void loadNextDoctorPage() {
        doctorLoader.goToNextPage();
        doctorLoader.request();
    }

    private void observeSurveyTypes(LiveData<List<RegionNote>> regions) {
        regions.observe(this.getViewLifecycleOwner(), this::renderSurveyTypes);
    }
    private void observeSubmitState(LiveData<Boolean> state) {
        state.observe(
                getViewLifecycleOwner(),
                this::onSubmitStateChanged
        );
    }

    private void observeImagePath(LiveData<String> imagePath) {
        imagePath.observe(
                getViewLifecycleOwner(),
                this::onImagePathChanged
        );
    }

    private void observeOptionList(LiveData<List<DeadlineRecord>> options) {
        options.observe(
                getViewLifecycleOwner(),
                this::onOptionListChanged
        );
    }

    private void observeValidity(LiveData<Boolean> valid) {
        valid.observe(getViewLifecycleOwner(), this::onValidityChanged);
    }

    private void observePrescriptionTypes(LiveData<List<OrderSummary>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), this::renderPrescriptionTypes);
    }

    private void observeDoctors(LiveData<List<ContactDetail>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), viewModel::loadDoctorNames);
    }

    private void observeDoctorNames(LiveData<List<String>> liveData) {
        liveData.observe(
                this.getViewLifecycleOwner(),
                this::setupDoctorAutocomplete
        );
    }

    private void observeProductIds(LiveData<List<Long>> ids) {
        ids.observe(getViewLifecycleOwner(), this::onProductIdsChanged);
    }
    private void observeDoctor(LiveData<ContactDetail> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), this::onDoctorChanged);
    }

    private void observeChambers(LiveData<List<Chamber>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), this::renderChamberSpinner);
    }

    private void observeAccompanyUsers(LiveData<List<CustomerProfile>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), this::renderAccompanyUsers);
    }

    private void observeProductList(LiveData<List<ProductRecord>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), products -> {
            renderProducts(products);
            syncProductMap(products);
        });
    }

    private void setupDoctorAutocomplete(List<String> doctorNames) {

        SuggestionAdapter adapter = new SuggestionAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                doctorNames
        );

        binding.searchInput.setAdapter(adapter);
        binding.searchInput.setThreshold(1);

        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.searchInput.showDropDown();
            }
        });

        binding.searchInput.setOnClickListener(v ->
                binding.searchInput.showDropDown()
        );

        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                String input = s.toString().toLowerCase();
                List<String> filtered = new ArrayList<>();

                // Doctor names are matched case-insensitively by substring. When nothing matches,
                // the add-doctor link is shown.
                for (String name : doctorNames) {
                    if (name.toLowerCase().contains(input)) {
                        filtered.add(name);
                    }
                }

                if (filtered.isEmpty()) {
                    binding.quantityLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.quantityLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.searchInput.setOnItemClickListener((parent, view, position, id) -> {

            try {
                binding.searchInput.setText("");

                String selected = adapter.getItem(position);

                if (selected != null) {
                    // The doctor code is whatever follows the last dash in the suggestion text.
                    // Without a dash, lastIndexOf returns -1 and the whole string is used.
                    int dashIndex = selected.lastIndexOf("-");
                    String doctorCode =
                            CommonUtils.sanitize(selected.substring(dashIndex + 1));

                    hideKeyboard();

                    DoctorRepository repository =
                            DoctorRepository.getInstance(
                                    ((DalveNoApplication) requireActivity()
                                            .getApplication())
                                            .getDatabase()
                            );

                    // Lookup errors are swallowed by the surrounding catch, so a bad selection
                    // only leaves the field cleared.
                    LiveData<ContactDetail> doctorData = repository.getByCode(doctorCode);
                    doctorData.observe(getViewLifecycleOwner(), new Observer<ContactDetail>() {
                        @Override
                        public void onChanged(ContactDetail doctor) {
                            doctorData.removeObserver(this);
                            selectDoctor(doctor);
                        }
                    });
                }

            } catch (Exception ignored) {}
        });
    }

    private void onImagePathChanged(String path) {
        updateSubmitVisibility();
        loadImage(path);
    }

    private void onValidityChanged(Boolean valid) {
        updateSubmitVisibility();
    }

    private void onOptionListChanged(List<DeadlineRecord> options) {
        viewModel.setRecentHistory(options);
    }
    private void selectDoctor(ContactDetail doctor) {
        if (doctor != null) {
            viewModel.setDoctorDetail(doctor.getOwnerId());
        }
    }
    private void hideKeyboard() {

        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // getCurrentFocus can be null. A throwaway View gives a token to pass, so the call does
        // not crash.
        View view = getActivity().getCurrentFocus();

        if (view == null) {
            view = new View(requireActivity());
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onDoctorChanged(ContactDetail doctor) {
        // Load the doctor's chambers
        viewModel.loadDoctorSearch();
    }

    private void onProductIdsChanged(List<Long> productIds) {
        if (CommonUtils.isNotEmptyList(productIds)) {
            viewModel.saveDoctors(productIds);
        }
    }

    private void renderSurveyTypes(List<RegionNote> surveyTypes) {
        if (surveyTypes == null) {
            surveyTypes = new ArrayList<>();
        }

        // Same placeholder rule: position 0 is null, so the selected territory becomes null until
        // a real type is picked.
        if (surveyTypes.isEmpty() || surveyTypes.get(0) != null) {
            surveyTypes.add(0, null);
        }

        List<Long> typeIdList = new ArrayList<>();
        List<String> typeNameList = new ArrayList<>();

        for (RegionNote type : surveyTypes) {
            if (type == null) {
                typeIdList.add(null);
                typeNameList.add(
                        getResources().getString(R.string.rx_survey_type_select)
                );
            } else {
                typeIdList.add(type.getRegionId());
                typeNameList.add(
                        UiHelper.textOrDummy(context, type.getText())
                );
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                typeNameList
        );

        binding.typeSpinner.setAdapter(adapter);

        // Preselects the only real survey type when exactly one exists, for example a list of size
        // 2 (placeholder plus one) gives position 1.
        int defaultPosition = (surveyTypes.size() == 2) ? 1 : 0;
        int selectedPosition =
                (viewModel.getSelectedTerritory().getValue() != null)
                        ? UiHelper.findPosition(
                        typeIdList,
                        viewModel.getSelectedTerritory().getValue().getRegionId()
                )
                        : defaultPosition;

        binding.typeSpinner.setSelection(selectedPosition);

        List<RegionNote> surveyTypeList = surveyTypes;
        binding.typeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
                        viewModel.setSelectedTerritory(surveyTypeList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // no-op
                    }
                }
        );
    }

    private void setClickListeners() {

        // Add user role
        binding.toolbar.imageView.setOnClickListener(this::onAddUserRoleClick);

        binding.saveButton.setOnClickListener(this::onUpdateSubmitClick);

        // Clear selected doctor
        binding.closeIcon.setOnClickListener(this::onClearDoctorClick);

        // Reset form
        binding.refreshIcon.setOnClickListener(this::onResetClick);

        // Image capture, gallery and clearing
        binding.editIcon.setOnClickListener(this::onPickImageClick);
        binding.addIcon.setOnClickListener(this::onGalleryClick);
        binding.removeIcon.setOnClickListener(this::onClearImageClick);

        // Image actions
        binding.deleteIcon.setOnClickListener(this::onViewImageClick);
        binding.productIcon.setOnClickListener(this::onProductClick);

        // Image rotation
        binding.shareIcon.setOnClickListener(this::onRotateLeftClick);
        binding.infoIcon.setOnClickListener(this::onRotateRightClick);

        // Date selection
        binding.subtitleText.setOnClickListener(this::onDateClick);

        // Submit action
        binding.cancelButton.setOnClickListener(this::onSubmitClick);
        binding.productButton.setOnClickListener(this::onProductClick);
        binding.quantityLayout.setOnClickListener(this::onDoctorClick);

        // A dialog that the fragment manager recreated, after a rotation for example, gets its
        // caller's list and listener again.
        Fragment accompany = getChildFragmentManager().findFragmentByTag("User With Role Add");
        if (accompany instanceof AccompanyDialog) {
            ((AccompanyDialog) accompany).setData(viewModel.getSamples().getValue(), selectedUsers -> onUserRoleSelected((AccompanyDialog) accompany, selectedUsers));
        }
        Fragment product = getChildFragmentManager().findFragmentByTag("product");
        if (product instanceof ProductSelectionDialog) {
            ((ProductSelectionDialog) product).setCallback(products -> viewModel.setDoctorMap(products));
        }
    }

    private void onAddUserRoleClick(View view) {
        showUserRoleDialog();
    }

    private void onUpdateSubmitClick(View view) {
        updateSubmitEnabled();
    }
    private void showMarketFragment() {
        MarketLevelFragment fragment =
                MarketLevelFragment.newInstance(viewModel.getMarketData().getValue());

        fragment.setListener(viewModel::setMarketData);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Replaces any previous market fragment, so resetAll can show a fresh one with the cleared
        // market.
        ft.replace(R.id.market_fragment_container, fragment);
        ft.commit();
    }

    private void resetAll() {
        // Clear selection & reset fields
        viewModel.setDoctorData(null);
        viewModel.setDoctorDetail(null);
        // Setting the chamber to null twice is harmless. Confirmed is reset so the submit button
        // and the image actions hide.
        viewModel.setSamples(null);

        viewModel.setDoctorData(null);
        viewModel.setConfirmed(false);
        viewModel.setMarketData(null);
        showMarketFragment();
    }

    private void onResetClick(View view) {
        resetAll();
    }

    private void onDoctorClick(View view) {
        navigateToDoctorList();
    }

    private void onClearDoctorClick(View view) {
        clearDoctor();
    }

    private void onPickImageClick(View view) {
        requestImagePick();
    }

    private void onGalleryClick(View view) {
        startCapture();
    }

    private void onClearImageClick(View view) {
        clearForm();
    }

    private void onViewImageClick(View view) {
        viewImage();
    }

    private void onRotateLeftClick(View view) {
        rotateImage(false);
    }

    private void onRotateRightClick(View view) {
        rotateImage(true);
    }

    private void onDateClick(View view) {
        Calendar calendar = viewModel.getCalendarData().getValue();
        showDatePicker(calendar);
    }

    private void onSubmitClick(View view) {
        submitIfValid();
    }

    private void onProductClick(View view) {
        showProductDialog();
    }



    private void showDatePicker(Calendar currentDate) {

        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, day) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, day);

            setSurveyDate(selectedDate);
        };

        if (currentDate == null) {
            currentDate = Calendar.getInstance();
        }

        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(context, dateListener, year, month, day);

        datePickerDialog.show();
    }

    private void setSurveyDate(Calendar calendar) {
        viewModel.setCalendarData(calendar);
    }


    private void showProductDialog() {

        String imagePath = viewModel.getCodeFilter().getValue();

        FragmentTransaction transaction =
                getChildFragmentManager().beginTransaction();

        ProductSelectionDialog dialog = ProductSelectionDialog.newInstance(viewModel.getDoctorMap(), viewModel.getImagePath());

        dialog.show(transaction, "product");

        dialog.setCallback(products -> viewModel.setDoctorMap(products));
    }

    private void navigateToDoctorList() {
        Bundle bundle = new Bundle();
        bundle.putString("RX_SURVEY", binding.searchInput.getText().toString());
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_rx_survey_doctor_manage, bundle);
    }

    private boolean onAccompanyLongClick(CustomerProfile user, int position, View view) {
        UiHelper.showDeleteWarning(
                context,
                user.getFirstName(),
                (dialog, which) -> {
                    viewModel.removeSample(position);
                }
        );
        return true;
    }

    private boolean onProductLongClick(int index, ProductRecord record, View itemView) {
        confirmRemoveProduct(index, record);
        return true;
    }

    private void onMoveUpClick(int index, List<ProductRecord> records, View view) {

        int sourceIndex = index;
        int targetIndex = index - 1;

        // Moving up swaps with the previous entry. For index 2, entries 1 and 2 trade places.
        swapProducts(targetIndex, sourceIndex, records);
    }

    private void onMoveDownClick(int index, List<ProductRecord> records, View view) {

        int sourceIndex = index;
        int targetIndex = index + 1;

        // Moving down swaps with the next entry. For index 2, entries 2 and 3 trade places.
        swapProducts(sourceIndex, targetIndex, records);
    }

    private void swapProducts(int from, int to, List<ProductRecord> records) {
        try {
            // Guards the ends of the list. Moving the first row up gives from = -1, and moving the
            // last row down gives to = size. Either case returns without change, so the edge rows
            // are no-ops rather than wrapping around.
            if (from == -1 || to > records.size() - 1) {
                return;
            }

            ProductRecord temp = records.get(from);
            records.set(from, records.get(to));
            records.set(to, temp);

            // Re-posting the mutated list triggers observeProductList, which re-renders the rows
            // and rebuilds the product map in the new order.
            viewModel.setFilteredDoctors(records);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateProductQuantity(ProductRecord record, int rank) {
        if (record == null) {
            return;
        }

        record.setRank(rank);
        viewModel.getDoctorMap().put(record.getParentId(),record);
    }

    private void syncProductMap(List<ProductRecord> products) {

        Map<Long, ProductRecord> map = viewModel.getDoctorMap();

        if (map == null) {
            return;
        }

        map.clear();

        if (products != null) {
            for (ProductRecord product : products) {
                if (product != null) {
                    viewModel.putDoctor(product.getParentId(), product);
                }
            }
        }
    }

    private void confirmRemoveProduct(int index, ProductRecord record) {
        try {
            UiHelper.showDeleteWarning(
                    context,
                    record.getTitle(),
                    (dialog, which) -> removeProduct(record, index, dialog, which)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeProduct(ProductRecord record, int index,DialogInterface dialog, int which) {

        List<ProductRecord> products = viewModel.getFilteredDoctors().getValue();

        viewModel.removeDoctor(record.getParentId());

        if (products != null) {
            // Removes by position, which relies on index being the full-list position captured at
            // render time. The map entry is removed by id on the line above.
            products.remove(index);
            viewModel.setFilteredDoctors(products);
        }
    }

    private void requestImagePick() {
        startImagePicker();
    }
    private void startImagePicker() {
        imagePicker =
                new CameraHelper(context, this, imagePickerCallback);

        imagePicker.captureImage();
    }

    private void loadImage(String path) {
        imagePicker =
                new CameraHelper(context, this, imagePickerCallback);

        // Remote URLs are loaded with Picasso and show a sync-problem icon on failure. Local paths
        // are decoded by CameraHelper, which reports the bitmap back through onBitmapReady.
        if (CameraHelper.isHttpUrl(path)) {
            Picasso.get()
                    .load(CommonUtils.sanitize(path))
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(binding.deleteIcon);
        } else {
            imagePicker.loadImage(path);
        }
    }
    private void startCapture() {
        imagePicker =
                new CameraHelper(context, this, imagePickerCallback);

        rotateOnLoad = true;
        imagePicker.openGallery();
    }

    private void onUserRoleSelected(AccompanyDialog dialog, List<CustomerProfile> products) {
        viewModel.setSamples(products);
        dialog.dismiss();
    }

    private void clearDoctor() {
        viewModel.setDoctorDetail(null);
    }

    private void rotateImage(boolean rotateRight) {
        // Rotation needs both the decoded bitmap and a file path, because the rotated result
        // overwrites that file.
        if (viewModel.getBitmap() == null || viewModel.getCodeFilter().getValue() == null) {
            return;
        }

        // The angle accumulates from the stored value. Starting at 0, two right turns give 180 and
        // one left turn then gives 90. It is reset to 0 by clearForm.
        int angle = viewModel.getPosition();

        if (rotateRight) {
            angle += 90;
        } else {
            angle -= 90;
        }

        AppLogger.log("angle: " + angle);
        viewModel.setPosition(angle);

        Bitmap original = viewModel.getBitmap();
        Bitmap rotated =
                CommonUtils.rotateBitmap(original, angle);

        binding.deleteIcon.setImageBitmap(rotated);

        if (viewModel.getCodeFilter().getValue() != null) {
            // Overwrites the image at its current path with a quality-100 JPEG, so the upload
            // sends the rotated pixels.
            File saved = saveBitmapToFile(rotated, viewModel.getCodeFilter().getValue());

            if (saved != null) {
                String savedPath = saved.getAbsolutePath();
                Log.d("Rotate", "image path after rotation: " + savedPath);
            }
        }
    }


    private void submitIfValid() {
        if (validateForm()) {
            uploadImageAndSubmit();
        }
    }

    private boolean validateForm() {
        if (viewModel.getMarketData().getValue() == null) {
            UiHelper.showToastFromResource(
                    context, R.string.rx_survey_select_market);
            return false;
        }

        if (viewModel.getDoctorDetail().getValue() == null) {
            UiHelper.showToastFromResource(
                    context, R.string.prescription_doctor_select_warning);
            return false;
        }

        if (viewModel.getDoctorData().getValue() == null) {
            UiHelper.showToastFromResource(
                    context, R.string.prescription_chamber_select_warning);
            return false;
        }

        if (viewModel.getSelectedProduct().getValue() == null) {
            UiHelper.showToastFromResource(
                    context, R.string.prescription_type_mandatory);
            return false;
        }

        // An image counts as present if either the file name or the path is set.
        if (CommonUtils.isBlankString(viewModel.getNameFilter().getValue()) &&
                CommonUtils.isBlankString(viewModel.getCodeFilter().getValue())) {
            UiHelper.showToastFromResource(
                    context, R.string.image_validation);
            return false;
        }

        if (CommonUtils.isEmptyCollection(viewModel.getFilteredDoctors().getValue())) {
            UiHelper.showToastFromResource(
                    context, R.string.product_validation);
            return false;
        }

        if (hasInvalidQuantity()) {
            UiHelper.showToastFromResource(
                    context, R.string.rx_survey_product_quantity_validation);
            return false;
        }

        return true;
    }

    private boolean hasInvalidQuantity() {
        List<ProductRecord> products = viewModel.getFilteredDoctors().getValue();

        if (CommonUtils.isNotEmptyList(products)) {
            for (ProductRecord product : products) {
                // Null ranks pass. Only a rank above 999 blocks submission, matching the per-field
                // check in renderProducts.
                if (product.getRank() != null && product.getRank() > 999) {
                    return true;
                }
            }
        }
        return false;
    }

    private void uploadImageAndSubmit() {

        String imagePath = viewModel.getCodeFilter().getValue();
        AppLogger.log("image path on upload: " + imagePath);

        boolean uploadStarted = false;
        Long selectedId = viewModel.getSelectedId();

        // Survey type 1 is the prefilled-from-ticket path; forcing imageChanged here means its
        // existing image path is always uploaded when no uploaded image id is held yet, even if
        // the user never picked a new image.
        if(CommonUtils.isSameValue(surveyType,1)){
            imageChanged=true;
        }
        // Upload happens only when there is no uploaded image id yet, a local path exists, and the
        // image changed. Otherwise the survey is submitted directly, carrying whatever image id is
        // already set.
        if (selectedId == null &&
                CommonUtils.isNotEmpty(imagePath) && imageChanged) {

            FileUploader uploader = new FileUploader(
                    context,
                    this::onImageUploaded
            );

            uploader.setDescription(ActivityType.RX_SURVEY.getValue())
                    .upload(ImageFileCompressor.compressImage(new File(imagePath), context));
            uploadStarted = true;
        }

        // When an upload started, submission waits for onImageUploaded. This avoids sending the
        // survey before the image id is known.
        if (!uploadStarted) {
            submitSurvey();
        }
    }

    /**
     * Upload callback. An ErrorInfo payload skips submission, because the thrown exception is
     * caught and only printed. A Long payload becomes the image id used by buildSurveyDto. Any
     * other payload still submits, without an id.
     */
    private void onImageUploaded(ResponseEvent event) {
        try {
            if (event.getData() instanceof ErrorInfo) {
                throw new Exception();
            }

            if (event.getData() instanceof Long) {
                Long imageId = (Long) event.getData();
                viewModel.setSelectedId(imageId);
            }

            submitSurvey();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }

        // Responses are routed by request id. Each branch ignores ErrorInfo payloads by throwing
        // into its own catch, so a failed call shows no dialog and leaves the form as it was.
        if (CommonUtils.isSameValue(event.getRequestId(), CreateRxSurvey.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                clearImagesAfterSubmit();

                UiHelper.showTwoButtonDialog(
                        context,
                        R.string.dialog_title_success,
                        R.string.rx_survey_submit_successful,
                        false,
                        R.string.rx_survey_add_another,
                        (dialog, which) -> onAddAnotherClick(dialog, which),
                        R.string.rx_survey_finish,
                        (dialog, which) -> onFinishClick(dialog, which)
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (CommonUtils.isSameValue(event.getRequestId(), PrescriptionAddRequest.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                clearImagesAfterSubmit();

                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.edit_successful
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (CommonUtils.isSameValue(
                event.getRequestId(),
                DoctorMarketListService.classTag)) {

            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DoctorListResponseData responseData =
                        (DoctorListResponseData) event.getData();

                if (responseData != null) {
                    List<DoctorDTO> doctors = responseData.getContent();

                    viewModel.saveDoctorList(doctors);

                    // Paging continues while the server marks the page as not the last one (a page
                    // without the flag is the last). Each page's doctors are saved before the next
                    // page is requested.
                    if (CommonUtils.isNotFalse(responseData.getLast())) {
                        viewModel.loadSurveys();
                        viewModel.addToHistory();
                        updateImageActionVisibility(viewModel.getConfirmed().getValue());
                    } else {
                        loadNextDoctorPage();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clearImagesAfterSubmit() {
        // Local image files are deleted only for an enabled ticket or when the view model asks for
        // deletion after submit. The ticket note is removed from the local database after every
        // successful submit.
        if(CommonUtils.isTrue(viewModel.getEnabled().getValue())||viewModel.isDeleteImageAfterSubmit()){
            String codeImagePath = viewModel.getCodeFilter().getValue();
            deleteImageFile(codeImagePath);

            String remarksImagePath = viewModel.getRemarks();
            deleteImageFile(remarksImagePath);

            String currentImagePath = viewModel.getImagePath();
            deleteImageFile(currentImagePath);
        }
        NoteRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).delete(viewModel.getDoctorId());

    }

    private void onFinishClick(DialogInterface dialog, int which) {
        navigateBack();
    }

    private void navigateBack() {
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    private void onAddAnotherClick(DialogInterface dialog, int which) {
        resetFormAfterAdd();
    }

    private void resetFormAfterAdd() {
        binding.brandSpinner.setSelection(0);
        clearForm();
        viewModel.reset();
    }

    private void deleteImageFile(String imagePath) {

        // The media-store notification is sent only after a successful delete. A failed delete
        // returns early, so no stale scan is requested.
        if (CommonUtils.isNotEmpty(imagePath)) {
            File imageFile = null;

            try {
                imageFile = new File(imagePath);
                boolean deleted = imageFile.delete();

                AppLogger.log("File deleted (" + deleted + "):" + imagePath);
                if (!deleted) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{imagePath},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                AppLogger.log("Scanned path: %s", path);
                                AppLogger.log("Scanned uri: %s", uri);
                            }
                        }
                );

                Intent mediaScanIntent =
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(imageFile));

                requireActivity().sendBroadcast(mediaScanIntent);

            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(PrescriptionFormViewModel.class);
        binding.setViewModel(viewModel);
        // Arguments are applied only once per fragment instance. Re-creating the activity would
        // otherwise overwrite user edits with the ticket prefill again.
        if (!argumentsHandled) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                surveyType = bundle.getInt("TYPE", 0);

                // Type 1 opens an existing ticket passed under "RX_SURVEY". For type 0,
                // initDefaultDate sets today instead.
                if(surveyType==1){
                    SupportTicket ticket =
                            (SupportTicket) bundle.getSerializable("RX_SURVEY");
                    prefillFromArguments(ticket);
                }
            }
            argumentsHandled = true;
        }
        initDefaultDate();
        setClickListeners();
        observeViewModel();
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_manage_fragment, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 901 is the camera result: the captured image is loaded and marked enabled. 902 is a
        // gallery pick. 1286 returns from the all-files-access settings screen on Android 11+.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null) {
                    imagePicker.loadCapturedImage();
                }
                viewModel.setEnabled(true);
            }

        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null && data != null) {
                    imagePicker.processPickedImage(data);
                }
            }

        } else if (requestCode == 1286) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (Environment.isExternalStorageManager()) {
                    startImagePicker();
                } else {
                    UiHelper.showOkDialog(
                            context,
                            R.string.dialog_title_warning,
                            R.string.permission_allow_all_file_access
                    );
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.hideBottomNavigation();
    }
}
