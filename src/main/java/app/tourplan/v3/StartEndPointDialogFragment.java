/*
 * Lets the user set either the start or the end point of the tour-plan day selected in the shared
 * TourPlanViewModel, as a doctor or a chemist picked from child list dialogs. The isStart argument
 * decides which half of the point each read and write touches. Observing the shared day copies its
 * stored point into StartEndPointViewModel, and each change to the four selection LiveData redraws
 * the single removable row through refreshEntries. Saving writes the current half back into the
 * day and passes the day to refreshDay. onActivityCreated must obtain both view models before
 * readArguments, which writes into one of them and sets a title on the binding.
 */
package app.tourplan.v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActionFormBinding2;
import app.databinding.ImageTextPairBinding;
import app.mapper.ChemistMapper;
import app.mapper.DoctorMapper;
import app.model.ContactDetail;
import app.model.OrderRecord;
import app.model3.TourPlanDay;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class StartEndPointDialogFragment extends DialogFragment {

    private ActionFormBinding2 binding;
    private StartEndPointViewModel viewModel;
    /**
     * Activity-scoped; it supplies the selected day, the two flags that decide whether the row is
     * enabled, and refreshDay.
     */
    private TourPlanViewModel sharedViewModel;
    private Context context;

    public StartEndPointDialogFragment() {
    }

    /**
     * The date and the start/end choice travel as arguments so they survive re-creation.
     */
    public static StartEndPointDialogFragment newInstance(Calendar date, boolean isStart) {
        StartEndPointDialogFragment fragment = new StartEndPointDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_DATA_HOLDER", date);
        args.putBoolean("IS_START", isStart);
        fragment.setArguments(args);
        return fragment;
    }

    // region Click Events
    private void onDoctorClick(View v) {
        showDoctorList();
    }

    private void onChemistClick(View v) {
        showChemistList();
    }

    private void onRemoveClick(boolean isStart, View view) {
        clearSelection(isStart);
    }

    private void onSaveClick(View v) {
        save();
    }
    // endregion

    // region Refresh UI

    private void bindClickListeners() {
        // dateText opens the doctor list and titleText opens the chemist list.
        binding.dateText.setOnClickListener(this::onDoctorClick);
        binding.titleText.setOnClickListener(this::onChemistClick);
        binding.submitButton.setOnClickListener(this::onSaveClick);
    }

    private void initViews() {

    }

    /**
     * Redraws the one-row list for the current half. A doctor takes precedence over a chemist.
     * With neither, the text is empty, validation is set to true and the container stays empty.
     * The row is bound as enabled only when both flagB and editable hold true.
     */
    private void refreshEntries() {
        binding.container.removeAllViews();
        boolean enabled = CommonUtils.isTrue(sharedViewModel.getFlagB().getValue()) && CommonUtils.isTrue(sharedViewModel.getEditable().getValue());
        boolean isStart = viewModel.isStart();
        ContactDetail doctor = isStart ? viewModel.getStartDoctor().getValue() : viewModel.getEndDoctor().getValue();
        OrderRecord chemist = isStart ? viewModel.getStartChemist().getValue() : viewModel.getEndChemist().getValue();

        ImageTextPairBinding dateBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.name_and_delete_layout, null, false);
        String text;
        if (doctor != null) {
            text = UiHelper.formatResourceWithText(context, R.string.doctor_tv, doctor.getLastName());
        } else if (chemist != null) {
            text = UiHelper.formatResourceWithText(context, R.string.chemist_tv, chemist.getCity());
        } else {
            text = "";
        }
        // validation is true exactly when there is nothing to show.
        boolean isInValid = CommonUtils.isEmpty(text);
        viewModel.setValidation(isInValid);
        if (isInValid) {
            return;
        }
        dateBinding.setTitle(text);
        dateBinding.setEnabled(enabled);
        dateBinding.iconView.setOnClickListener(view -> onRemoveClick(isStart, view));
        binding.container.addView(dateBinding.getRoot());
    }
    // endregion

    // region Data Manipulation
    private void clearSelection(boolean isStart) {
        if (isStart) {
            viewModel.setStartDoctor(null);
            viewModel.setStartChemist(null);
        } else {
            viewModel.setEndDoctor(null);
            viewModel.setEndChemist(null);
        }
        binding.container.removeAllViews();
    }

    /**
     * Writes the doctor and the chemist together, so picking one clears the other for that half;
     * for example, choosing a chemist passes null for the doctor.
     */
    private void setSelection(ContactDetail doctor, OrderRecord chemist) {
        if (viewModel.isStart()) {
            viewModel.setStartDoctor(doctor);
            viewModel.setStartChemist(chemist);
        } else {
            viewModel.setEndDoctor(doctor);
            viewModel.setEndChemist(chemist);
        }
    }
    // endregion

    private void showDoctorList() {
        // The list is shown through the child fragment manager, and only when the dialog is
        // attached to an Activity; the listener stores the pick and dismisses the list.
        if (context instanceof Activity) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            DoctorListDialog dialog = DoctorListDialog.newInstanceForDate(viewModel.getDate());
            dialog.show(ft, "Doctor List");
            dialog.setListener(model -> onDoctorSelected(dialog, model));
        }
    }

    private void showChemistList() {
        if (context instanceof Activity) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ChemistSelectDialogFragment mChemistDialog = ChemistSelectDialogFragment.newInstanceWithDate(viewModel.getDate());
            mChemistDialog.show(ft, "Chemist List");
            mChemistDialog.setChemistSelectListener(chemist -> onChemistSelected(mChemistDialog, chemist));
        }
    }

    // region Selection Changes
    private void onChemistSelected(ChemistSelectDialogFragment dialog, OrderRecord chemist) {
        // A null pick leaves the current selection as it was; the list is closed either way.
        if (chemist != null) {
            setSelection(null, chemist);
        }
        dialog.dismiss();
    }

    private void onDoctorSelected(DoctorListDialog mDoctorDialog, ContactDetail doctor) {
        if (doctor != null) {
            setSelection(doctor, null);
        }
        mDoctorDialog.dismiss();
    }
    // endregion

    // region Observers
    private static void onEnabledChanged(Boolean isEnabled) {
    }

    private static void onLoadingChanged(Boolean isLoading) {

    }

    private void onChemistChanged(OrderRecord chemist) {
        refreshEntries();
    }

    private void onDoctorChanged(ContactDetail doctor) {
        refreshEntries();
    }

    /**
     * Copies the stored start or end half of the day into the view model through the mappers. A
     * day with no point sets validation to true and leaves the selections untouched.
     */
    private void onPointChanged(TourPlanDay point) {
        TourPlanStartEndPointDTO startEndPoint = point.getStartEndPoint();
        if (startEndPoint != null) {
            DoctorDTO doctorDTO = viewModel.isStart() ? startEndPoint.getStartDoctor() : startEndPoint.getEndDoctor();
            ChemistDTO chemistDTO = viewModel.isStart() ? startEndPoint.getStartChemist() : startEndPoint.getEndChemist();
            setSelection(DoctorMapper.toDoctorModel(doctorDTO), ChemistMapper.toChemistModel(chemistDTO));
        } else {
            viewModel.setValidation(true);
        }
    }

    private void onStoredChemistChanged(OrderRecord chemist) {
        refreshEntries();
    }

    private void onStoredDoctorChanged(ContactDetail doctor) {
        refreshEntries();
    }

    /**
     * All four selection LiveData redraw the row, so a change to either half triggers
     * refreshEntries, which still shows only the half chosen by isStart.
     */
    private void observeData() {
        observePoint(sharedViewModel.getSelectedCalendarDay());
        observeStoredDoctor(viewModel.getStartDoctor());
        observeStoredChemist(viewModel.getStartChemist());
        observeDoctor(viewModel.getEndDoctor());
        observeChemist(viewModel.getEndChemist());
        observeEnabled(sharedViewModel.getFlagB());
        observeLoading(sharedViewModel.getEditable());
    }

    private void observeLoading(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), StartEndPointDialogFragment::onLoadingChanged);
    }

    private void observeEnabled(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), StartEndPointDialogFragment::onEnabledChanged);
    }

    private void observeChemist(LiveData<OrderRecord> data) {
        data.observe(getViewLifecycleOwner(), this::onChemistChanged);
    }

    private void observeDoctor(LiveData<ContactDetail> data) {
        data.observe(getViewLifecycleOwner(), this::onDoctorChanged);
    }

    private void observePoint(LiveData<TourPlanDay> data) {
        data.observe(getViewLifecycleOwner(), this::onPointChanged);
    }

    private void observeStoredChemist(LiveData<OrderRecord> data) {
        data.observe(getViewLifecycleOwner(), this::onStoredChemistChanged);
    }

    private void observeStoredDoctor(LiveData<ContactDetail> data) {
        data.observe(getViewLifecycleOwner(), this::onStoredDoctorChanged);
    }
    // endregion

    private TourPlanDay buildPoint() {
        TourPlanDay tourPlanDay = sharedViewModel.getSelectedCalendarDay().getValue();
        if (tourPlanDay != null) {
            TourPlanStartEndPointDTO startEndPoint = tourPlanDay.getStartEndPoint();
            boolean isStart = viewModel.isStart();
            if (startEndPoint == null) {
                startEndPoint = new TourPlanStartEndPointDTO();
            }
            if (isStart) {
                startEndPoint.setStartDoctor(DoctorMapper.toDoctorDTO(viewModel.getStartDoctor().getValue()));
                startEndPoint.setStartChemist(ChemistMapper.toChemistDto(viewModel.getStartChemist().getValue()));
            } else {
                startEndPoint.setEndDoctor(DoctorMapper.toDoctorDTO(viewModel.getEndDoctor().getValue()));
                startEndPoint.setEndChemist(ChemistMapper.toChemistDto(viewModel.getEndChemist().getValue()));
            }
            tourPlanDay.setStartEndPoint(startEndPoint);
        }
        return tourPlanDay;
    }

    private void save() {
        sharedViewModel.refreshDay(buildPoint());
        dismiss();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Calendar date = (Calendar) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
            // getBoolean gives false when the key is absent, so a missing flag means the end
            // point.
            boolean isStart = bundle.getBoolean("IS_START");
            viewModel.setDate(date);
            viewModel.setStart(isStart);
            binding.countText.setText(isStart ? context.getResources().getString(R.string.tour_plan_starting_point) : context.getResources().getString(R.string.tour_plan_ending_point));
        }
    }

    // region LifeCycle Events
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment-scoped; both view models are bound to the layout before readArguments and the
        // observers use them.
        viewModel = new ViewModelProvider(this).get(StartEndPointViewModel.class);
        binding.setListModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        binding.setDataModel(sharedViewModel);
        readArguments();
        initViews();
        observeData();
        bindClickListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.start_or_end_point_manage_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                // Full width, with the height fitted to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // endregion
}
