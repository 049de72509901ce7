package com.dalveno.generic.ui.rxSurvey;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.chamber.LoadingViewModel;
import app.databinding.FragmentContainerBinding5;
import app.doctor.ChamberViewModel;
import app.doctor.SelectionViewModel;
import app.model3.EntityRef;
import app.filter.DoctorViewModel;
import app.mapper.AcademicDegreeMapper;
import app.mapper.ChamberMapper;
import app.mapper.DoctorDesignationMapper;
import app.mapper.MarketMapper;
import app.model.CategoryItem;
import app.model.Chamber;
import app.model.Chemist;
import app.model.ContactDetail;
import app.model.ReportFilter;
import app.model.ShipmentRecord;
import app.model.StoreContact;
import app.picker.MultiSelectDialogFragment;
import app.repository.DoctorRepository;
import app.repository.SingleItemRepository;
import app.doctor.service.DoctorDetailsService;
import app.doctor.service.DoctorUpdateService;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorImageDTO;
import com.dalveno.generic.dto.DoctorMarketDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for creating or editing a doctor. Mode 0 creates, 1 edits an existing doctor and 2 works
 * from a saved doctor id. Results of the update and details calls come back through onResponse.
 */
public class RxSurveyDoctorManageFragment extends Fragment implements RetrofitResponseListener {

    private FragmentContainerBinding5 binding;
    private DoctorViewModel surveyViewModel;
    private Context context;

    /**
     * Guards the doctor detail observer so it is attached once per fragment instance, even when
     * the view is recreated and observeViewModel runs again.
     */
    private Boolean initialized;
    private SelectionViewModel doctorViewModel;
    private String guid;
    private ChamberViewModel cacheViewModel;
    private LoadingViewModel progressViewModel;
    /**
     * False until the first onActivityCreated finishes. One-time work is skipped on later view
     * recreations: reading the doctor id, the default name, the first fetch, clearing chambers,
     * and the address and response observers.
     */
    private boolean activityCreated = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment. The selection, chamber and loading models are scoped to the
        // activity, so they are shared with other screens and outlive this fragment.
        surveyViewModel = new ViewModelProvider(this).get(DoctorViewModel.class);
        binding.setViewModel(surveyViewModel);
        doctorViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        cacheViewModel = new ViewModelProvider(requireActivity()).get(ChamberViewModel.class);
        progressViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);

        // Arguments must be read before setupView and observeViewModel, because both branch on the
        // mode set here.
        readArguments();
        bindClickListeners();
        setupView();
        observeViewModel();

        // Run only on first creation, so a view rebuilt after returning from the back stack does
        // not refetch the doctor or wipe chambers the user has entered.
        if (!activityCreated) {
            loadDoctorIfEdit();
            // The shared chamber cache may still hold another doctor's chambers, so it is emptied
            // when creating or working from a saved id.
            if (surveyViewModel.getMode() == 0 || surveyViewModel.getMode() == 2) {
                cacheViewModel.clearChambers();
            }
        }

        activityCreated = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set in onAttach, which always runs before onCreate, so it is non-null here.
        guid = CommonUtils.getGuid(context);
        initialized = false;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_doctor_manage_fragment, container, false);
        // LiveData bound in the layout only updates while this fragment's view is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onResult2(ResponseEvent event) {

        // The update response must come first. It deletes the saved draft, selects the new id,
        // then triggers the details fetch whose response produces the success dialog.
        if (event == null) {
            return;
        }

        if (CommonUtils.isEqual(event.getRequestId(), DoctorUpdateService.requestId)) {

            try {
                // An ErrorInfo payload is routed to the catch block. No fetch follows and no
                // dialog is shown.
                if (event.getData() instanceof ErrorInfo) throw new Exception();

                clearCachedDoctor();

                // A non-Long payload leaves doctorId null, and that null is still passed to
                // fetchDoctor.
                Long doctorId = (event.getData() instanceof Long)
                        ? (Long) event.getData()
                        : null;

                ContactDetail entityRef = new ContactDetail();
                entityRef.setOwnerId(doctorId);
                doctorViewModel.setSelected(entityRef);
                cacheViewModel.clearChambers();
                // Marks that the success dialog should appear once the details response arrives.
                this.surveyViewModel.setContactEditable(true);

                fetchDoctor(doctorId);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CommonUtils.isEqual(event.getRequestId(), DoctorDetailsService.classTag)) {

            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                if (!(event.getData() instanceof DoctorDTO)) throw new Exception();

                DoctorDTO dto = (DoctorDTO) event.getData();

                DalveNoApplication app = (DalveNoApplication) requireActivity().getApplication();
                DoctorRepository repo = DoctorRepository.getInstance(app.getDatabase());

                // The fetched doctor is stored locally, so the list reflects the saved data
                // without a further sync.
                repo.save(dto);


                if (this.surveyViewModel.isContactEditable()) {
                    UiHelper.showBackDialog(
                            context,
                            binding.getRoot(),
                            R.string.dialog_title_success,
                            R.string.doctor_submit_successful
                    );
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (this.surveyViewModel.isContactEditable()) {
                    UiHelper.showBackDialog(
                            context,
                            binding.getRoot(),
                            R.string.dialog_title_success,
                            R.string.doctor_submit_successful_sync_problem
                    );
                }
            }
        }

    }

    private void observeChamberDtos(LiveData<List<ChamberDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChambersChanged);
    }

    private void observeMarketList(LiveData<List<ShipmentRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), RxSurveyDoctorManageFragment::onMarketListChanged);
    }

    private void observeChamberList(LiveData<List<Chamber>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChamberLoaded);
    }

    private void observeSingleFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onResetFlagChanged);
    }

    private void observeSaveFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onSaveStatusChanged);
    }

    private void observeDesignations(LiveData<List<EntityRef>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::populateDesignationChips);
    }

    private void observeDegrees(LiveData<List<EntityRef>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::populateDegreeChips);
    }

    private void observeDoctorIdValue(LiveData<Long> liveData) {
        liveData.observe(getViewLifecycleOwner(), surveyViewModel::loadDoctorRelations);
    }

    private void observeSelectedMarkets(LiveData<List<ReportFilter>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onMarketsSelected);
    }

    private void observeSaveResult(LiveData<Chemist> liveData) {
        liveData.observe(getViewLifecycleOwner(), surveyViewModel::populateFromResponse);
    }

    private void observeSpecialties(LiveData<List<CategoryItem>> liveData) {
        liveData.observe(getViewLifecycleOwner(), RxSurveyDoctorManageFragment::onSpecialtiesChanged);
    }

    private void observeDoctorId(LiveData<Long> liveData) {
        liveData.observe(getViewLifecycleOwner(), surveyViewModel::loadDoctorSummary);
    }

    private void observeDoctorDetail(LiveData<ContactDetail> liveData) {
        liveData.observe(getViewLifecycleOwner(), surveyViewModel::populateFromDetail);
    }

    private void observeProducts(LiveData<List<StoreContact>> liveData) {
        liveData.observe(getViewLifecycleOwner(), RxSurveyDoctorManageFragment::onProductsChanged);
    }

    private void observeImages(LiveData<List<DoctorImageDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), RxSurveyDoctorManageFragment::onImagesChanged);
    }

    private static void onMarketListChanged(List<ShipmentRecord> shipmentRecords) {
    }

    /**
     * The chamber list argument is ignored. The current addresses value is read instead, and the
     * first chamber fills the chamber fields. A blank phone keeps any number already entered.
     */
    private void onChamberLoaded(List<Chamber> chambers) {
        List<ChamberDTO> chamberDtos = ChamberMapper.toDtos(surveyViewModel.getAddresses().getValue());
        cacheViewModel.setChambers(chamberDtos);
        if (CommonUtils.isNotEmpty(chamberDtos)) {
            ChamberDTO dto = chamberDtos.get(0);
            surveyViewModel.setCode(dto.getName());
            surveyViewModel.setDesignation(dto.getAddress());
            if (CommonUtils.hasText(dto.getPhone())) {
                surveyViewModel.setChamber(dto.getPhone());
            }

        }
    }

    /**
     * The count passed on is the number of chambers. In mode 1, entries flagged deleted are
     * excluded. For example, 3 chambers with 1 deleted gives 2.
     */
    private void onChambersChanged(List<ChamberDTO> chamberDtos) {
        if (chamberDtos != null) {
            // A null list is ignored, and an unknown mode leaves the limit unchanged.
            if (surveyViewModel.getMode() == 0 || surveyViewModel.getMode() == 2) {
                surveyViewModel.setBrandCountLimit(chamberDtos.size());
            } else if (surveyViewModel.getMode() == 1) {
                // In edit mode only chambers that are not deleted are counted
                int count = 0;
                for (ChamberDTO dto : chamberDtos) {
                    if (CommonUtils.isTrue(dto.getDeleted())) {
                        continue;
                    }
                    count++;
                }
                surveyViewModel.setBrandCountLimit(count);
            }
            refreshViews();
        }
    }

    private void onSaveStatusChanged(Boolean completed) {
        // Unboxing throws if the loading LiveData ever emits null.
        if (completed) {
            refreshViews();
            progressViewModel.setLoading(false);
        }
    }

    private static void onSpecialtiesChanged(List<CategoryItem> categoryItems) {
    }

    private static void onProductsChanged(List<StoreContact> products) {
    }

    private static void onImagesChanged(List<DoctorImageDTO> doctorImageDTOS) {
    }


    /**
     * Each new market filter list replaces the market picker with a fresh child fragment.
     */
    private void onMarketsSelected(List<ReportFilter> reportFilters) {
        surveyViewModel.setSelectionLists(reportFilters);
        showMarketFragment();
    }

    private void onResetFlagChanged(Boolean reset) {
        if (CommonUtils.isTrue(reset)) {
            surveyViewModel.setDataReady(false);
        }
    }

    private void refreshViews() {
    }

    private void populateDegreeChips(List<EntityRef> entityRefs) {
        populateChips(entityRefs, binding.firstImageLabel.container);
    }

    private void populateDesignationChips(List<EntityRef> entityRefs) {
        populateChips(entityRefs, binding.secondImageLabel.container);
    }

    /**
     * Only entries whose enabled flag counts as selected are shown. Null entries are skipped, and
     * the layout is cleared first so repeated emissions do not duplicate chips.
     */
    private void populateChips(List<EntityRef> entityRefs, LinearLayout chipLayout) {
        chipLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(entityRefs)) {
            for (EntityRef ref : entityRefs) {
                if (ref == null || !CommonUtils.isSelected(ref.getEnabled())) {
                    continue;
                }
                TextView chip = new TextView(context);
                chip.setText(ref.getName());
                chipLayout.addView(chip);
            }
        }
    }

    private void onDesignationsSelected(List<EntityRef> selected, int requestCode) {
        surveyViewModel.setSelectedLocations(selected);
    }

    private void onDegreesSelected(List<EntityRef> selected, int requestCode) {
        surveyViewModel.setDegrees(selected);
    }

    private void onDegreeClick(View v) {
        showDegreeDialog();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onDesignationClick(View v) {
        showDesignationDialog();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // If TYPE is missing, mode defaults to 0 (create).
            int mode = args.getInt("TYPE", 0);
            surveyViewModel.setMode(mode);
            String sampleName = args.getString("RX_SURVEY");
            if (!activityCreated) surveyViewModel.setName(sampleName);
            // The doctor id is taken only on first creation, so a value the user changed in the
            // ViewModel is not reset on view recreation.
            if (mode == 1 && !activityCreated && args.containsKey("DOCTOR_ID")) {
                Long doctorId = args.getLong("DOCTOR_ID");
                surveyViewModel.setDoctorId(doctorId);
            } else if (mode == 2 && !activityCreated && args.containsKey("DOCTOR_ID")) {
                Long doctorId = args.getLong("DOCTOR_ID");
                surveyViewModel.setSavedDoctorId(doctorId);
            }
        }
    }

    private void bindClickListeners() {
        binding.firstImageLabel.imageView.setOnClickListener(this::onDegreeClick);
        binding.secondImageLabel.imageView.setOnClickListener(this::onDesignationClick);
        binding.actionButton.setOnClickListener(this::onSubmitClick);
    }

    private void loadDoctorIfEdit() {
        if (surveyViewModel.getMode() == 1) {
            // A missing doctor id LiveData value passes null to the service.
            fetchDoctor(surveyViewModel.getDoctorId().getValue());
        }
    }

    /**
     * Replaces any previous selection with the single picked segment.
     */
    private void addMarket(ShipmentRecord segment) {
        List<ShipmentRecord> selectedList = new ArrayList<>();
        selectedList.add(segment);
        surveyViewModel.setSegmentSelections(selectedList);
    }

    private void setDefaultName() {
        // The prefix is pre-filled only when creating. validateInput rejects a name that is only
        // the prefix, which forces the user to type a real name.
        if (CommonUtils.isTrue(surveyViewModel.isNamePrefixEnabled()) && surveyViewModel.getMode() == 0) {
            String prefix = getResources().getString(R.string.doctor_name_prefix);
            surveyViewModel.setName(prefix + " ");
        }
    }

    private void showMarketFragment() {
        MarketLevelFragment fragment = MarketLevelFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Replace, not add, so repeated calls leave a single picker in the container.
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // The listener is set after commit. This works because the commit runs asynchronously, so
        // the fragment is not yet attached when the listener is assigned.
        fragment.setSelectionListener(this::addMarket);
    }

    private void updateTitle() {
        if (surveyViewModel.getMode() == 1) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_doctor_edit);
        } else {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_doctor_create);
        }
    }

    private void setupView() {
        updateTitle();
        if (!activityCreated) {
            setDefaultName();
        }
        refreshViews();
        showMarketFragment();
    }

    private void showDegreeDialog() {
        List<CategoryItem> divisions = surveyViewModel.getDivisions().getValue();
        List<EntityRef> degreeOptions = AcademicDegreeMapper.toSelectOptions(divisions);
        List<EntityRef> selected = surveyViewModel.getDegrees().getValue();
        showSelectionDialog("degree", degreeOptions, selected, this::onDegreesSelected);
    }

    private void showDesignationDialog() {
        List<EntityRef> values = DoctorDesignationMapper.valuesFromDesignations(surveyViewModel.getBrandOptions().getValue());
        // Designation is chosen as text with no preselection. Only its first entry is used when
        // building the DTO.
        showSelectionDialogWithTag("doctor_designation", true, values, null, this::onDesignationsSelected);
    }

    private void showSelectionDialog(String tag, List<EntityRef> available, List<EntityRef> selected,
                                     MultiSelectDialogFragment.OnResultListener listener) {
        showSelectionDialogWithTag(tag, false, available, selected, listener);
    }

    private void showSelectionDialogWithTag(String tag, boolean isText, List<EntityRef> available, List<EntityRef> selected,
                                            MultiSelectDialogFragment.OnResultListener listener) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(available, selected, isText);
        dialog.show(transaction, tag);
        // The listener is not preserved across recreation of the dialog, so after a configuration
        // change results may not be delivered.
        dialog.setOnResultListener(listener);
    }

    private void fetchDoctor(Long doctorId) {
        DoctorDetailsService service = new DoctorDetailsService(context, this);
        service.fetchDetails(doctorId);
    }

    private void clearCachedDoctor() {
        DalveNoApplication app = (DalveNoApplication) requireActivity().getApplication();
        SingleItemRepository repo = SingleItemRepository.getInstance(app.getDatabase());
        // Removes the locally saved draft for the saved doctor id once the server accepts the
        // doctor.
        repo.deleteById(surveyViewModel.getSavedDoctorId().getValue());
    }

    private void updateDoctorNoOp() {
    }

    private void createDoctor() {
        DoctorDTO dto = buildDoctorDto();
        DoctorUpdateService service = new DoctorUpdateService(context, this);
        service.updateDoctor(dto);
    }

    private void submit() {
        if (validateInput()) {
            // Edit mode submits nothing, so only modes 0 and 2 reach the server.
            if (surveyViewModel.getMode() == 1) {
                updateDoctorNoOp();
            } else {
                createDoctor();
            }
        }
    }

    private DoctorDTO buildDoctorDto() {
        DoctorDTO dto = new DoctorDTO();
        dto.setGuid(guid);
        dto.setId(surveyViewModel.getDoctorId().getValue());
        dto.setName(CommonUtils.trimText(surveyViewModel.getName().get()));
        dto.setCode(CommonUtils.trimText(surveyViewModel.getAlternateName().get()));

        List<EntityRef> degrees = surveyViewModel.getDegrees().getValue();
        if (CommonUtils.isNotEmpty(degrees)) {
            List<DoctorDegreeDTO> degreeDtos = new ArrayList<>();
            for (EntityRef degreeRef : degrees) {
                if (degreeRef != null) {
                    AcademicDegreeDTO degree = new AcademicDegreeDTO();
                    degree.setId(degreeRef.getId());
                    degree.setName(degreeRef.getName());

                    DoctorDegreeDTO doctorDegree = new DoctorDegreeDTO();
                    doctorDegree.setId(degreeRef.getOwnerId());
                    // The degree's enabled flag is sent as its deleted flag.
                    doctorDegree.setDeleted(degreeRef.getEnabled());
                    doctorDegree.setDegree(degree);

                    degreeDtos.add(doctorDegree);
                }
            }
            dto.setDoctorDegreeList(degreeDtos);
        }

        List<EntityRef> designations = surveyViewModel.getSelectedLocations().getValue();
        if (CommonUtils.isNotEmpty(designations)) {
            dto.setDoctorDesignation(DoctorDesignationMapper.dtoFromDesignation(
                    DoctorDesignationMapper.designationFromValue(designations.get(0))));
        }

        List<ChamberDTO> chamberDtos = new ArrayList<>();
        ChamberDTO chamberDto = new ChamberDTO();
        chamberDto.setName(surveyViewModel.getCode().get());
        chamberDto.setAddress(surveyViewModel.getDesignation().get());
        chamberDto.setPhone(surveyViewModel.getChamber().get());
        chamberDtos.add(chamberDto);
        dto.setChamberList(chamberDtos);

        List<DoctorMarketDTO> marketDtos = new ArrayList<>();
        List<ShipmentRecord> segments = surveyViewModel.getSegmentSelections().getValue();
        if (CommonUtils.isNotEmpty(segments)) {
            int index = 0;
            for (ShipmentRecord segment : segments) {
                if (segment != null) {
                    DoctorMarketDTO marketDto = new DoctorMarketDTO();
                    marketDto.setId(segment.getInsuredValue());
                    // The market's express flag is sent as deleted. The prescription count is
                    // looked up by position, and index advances even for null segments so
                    // positions stay aligned with getSelectedIds.
                    marketDto.setDeleted(segment.getExpress());
                    marketDto.setMarket(MarketMapper.toMarketDTO(segment));
                    if (surveyViewModel.getSelectedIds() != null) {
                        // getSelectedIds is assumed to have at least as many entries as segments,
                        // otherwise get throws.
                        Integer count = surveyViewModel.getSelectedIds().get(index);
                        marketDto.setAveragePrescriptionCount(count);
                    }
                    marketDtos.add(marketDto);
                }
                index++;
            }
        }
        dto.setDoctorMarketList(marketDtos);

        return dto;
    }

    private boolean validateInput() {
        String name = CommonUtils.trimText(surveyViewModel.getName().get());
        String prefix = CommonUtils.trimText(getResources().getString(R.string.doctor_name_prefix));

        // The comparison against the prefix is done after trimming both sides. The name prefix
        // plus a space from setDefaultName therefore counts as no name.
        if (CommonUtils.isEmpty(name) || CommonUtils.isEqual(CommonUtils.trimText(name), prefix)) {
            UiHelper.showToastFromResource(context, R.string.doctor_name_select_warning);
            return false;
        }

        if (CommonUtils.isEmpty(surveyViewModel.getCode().get())) {
            UiHelper.showToastFromResource(context, R.string.chamber_name_select_warning);
            return false;
        }

        if (CommonUtils.isEmpty(surveyViewModel.getDesignation().get())) {
            UiHelper.showToastFromResource(context, R.string.chamber_address_select_warning);
            return false;
        }

        String chamberNumber = surveyViewModel.getChamber().get();
        // The length check applies only to numeric input when a digit count is configured. For
        // example, with 11 digits, 0171234567 is rejected. Non-numeric or empty numbers skip both
        // phone checks.
        if (CommonUtils.isNumeric(chamberNumber) && surveyViewModel.getMobileDigits() != 0
                && chamberNumber.length() != surveyViewModel.getMobileDigits()) {
            String template = getResources().getString(R.string.customer_validation_mobile_digit);
            UiHelper.showToast(context, String.format(template, surveyViewModel.getMobileDigits()));
            return false;
        }

        if (CommonUtils.isNumeric(chamberNumber) && !chamberNumber.startsWith("0")) {
            UiHelper.showToastFromResource(context, R.string.chamber_validation_mobile_number_starts_with);
            return false;
        }

        List<ShipmentRecord> segments = surveyViewModel.getSegmentSelections().getValue();
        int selectedCount = countSelectedMarkets(segments);
        // At least one market must be marked selected. When the single-market flag is set, exactly
        // one is required.
        if (selectedCount == 0) {
            UiHelper.showToastFromResource(context, R.string.market_select_warning);
            return false;
        }

        if (CommonUtils.isTrue(surveyViewModel.isSingleMarketAssigned()) && selectedCount > 1) {
            UiHelper.showToastFromResource(context, R.string.single_market_select_warning);
            return false;
        }

        return true;
    }

    /**
     * Null segments and segments whose express (deleted) flag is set are not counted. Null or empty
     * input gives 0.
     */
    private int countSelectedMarkets(List<ShipmentRecord> segments) {
        int count = 0;
        if (CommonUtils.isNotEmpty(segments)) {
            for (ShipmentRecord segment : segments) {
                if (segment != null && CommonUtils.isNotTrue(segment.getExpress())) {
                    count++;
                }
            }
        }
        return count;
    }

    private void observeViewModel() {
        observeDoctorIdValue(surveyViewModel.getDoctorId());
        if (!initialized) {
            observeDoctorDetail(surveyViewModel.getDoctorDetail());
            initialized = true;
        }
        observeSpecialties(surveyViewModel.getDivisions());
        observeDegrees(surveyViewModel.getDegrees());
        observeProducts(surveyViewModel.getBrandOptions());
        observeDesignations(surveyViewModel.getSelectedLocations());
        observeChamberDtos(cacheViewModel.getChambers());
        // Observers added only on first creation keep running for the view lifecycle. After
        // recreation they are not re-attached, so chamber autofill and response population happen
        // only once.
        if (!activityCreated) {
            observeChamberList(surveyViewModel.getAddresses());
        }
        observeMarketList(surveyViewModel.getSegmentSelections());
        observeSelectedMarkets(surveyViewModel.getSegments());
        observeSingleFlag(surveyViewModel.getDataReady());
        observeSaveFlag(progressViewModel.getLoading());
        observeDoctorId(surveyViewModel.getSavedDoctorId());
        observeImages(surveyViewModel.getImages());
        if (!activityCreated) {
            observeSaveResult(surveyViewModel.getDoctorResponse());
        }
    }

}
