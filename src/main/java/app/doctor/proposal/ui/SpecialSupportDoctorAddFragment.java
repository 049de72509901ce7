/*
 * Lets the user pick a doctor for one special-support entry in the proposal. An index passed in
 * through the arguments is stored in the fragment-scoped SpecialSupportProvidedViewModel. Whenever
 * the activity-scoped holder changes, the local model picks a request from the holder's items,
 * adopts it and fills its fields from it. Two icons open a doctor list dialog filtered by the
 * shared market or clear the current pick. isValid requires a picked doctor that has an owner id,
 * and get() passes the shared holder to the local model's addOrUpdateRequest and returns the
 * result.
 */
package app.doctor.proposal.ui;

import doctor.donation.SpecialSupportHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.seliconPlus.everest.R;

import app.model.ContactDetail;

import app.databinding.SpecialSupportDoctorAddFragmentBinding;

import app.helper.Provider;

import app.criteria.Order;

import app.tourplan.v3.DoctorListDialog;

public class SpecialSupportDoctorAddFragment extends Fragment implements Validatable, Provider<SpecialSupportHolder> {
    private SpecialSupportDoctorAddFragmentBinding binding;
    private SpecialSupportProvidedViewModel viewModel;
    private ProposalCreateViewModel sharedViewModel;
    private Context context;

    private void observeViewModel() {
        observeSupportRequest(viewModel.getRequest());
        observeSelectedDoctor(sharedViewModel.getSpecialSupport());
    }

    private void observeSupportRequest(LiveData<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> liveData) {
        liveData.observe(getViewLifecycleOwner(), request -> applySupportRequest(request));
    }

    private void observeSelectedDoctor(LiveData<SpecialSupportHolder> liveData) {
        liveData.observe(getViewLifecycleOwner(), request -> applySelectedDoctor(request));
    }

    /**
     * Opens the dialog only when the attached context is an Activity. The filter's status comes
     * from the shared market value, with the shipped flag set to true. show() commits the
     * transaction, so the dialog appears afterwards and its listener is already in place before
     * the user can pick anyone.
     */
    private void openDoctorList() {
        if (context instanceof Activity) {
            Order order = new Order();
            order.setStatus(sharedViewModel.getMarket().getValue());
            order.setShipped(true);
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            DoctorListDialog dialogFragment = DoctorListDialog.newInstanceForFilter(order);
            dialogFragment.show(transaction, "Doctor List");
            dialogFragment.setListener((pickedDoctor) -> {
                onDoctorPicked(dialogFragment, pickedDoctor);
            });
        }
    }

    private void clearSelectedDoctor() {
        viewModel.setSelectedDoctor(null);
    }

    /**
     * When the arguments lack DATA_KEY, the index stored is -1.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int index = bundle.getInt("DATA_KEY", -1);
            viewModel.setSelectedIndex(index);
        }
    }

    private void bindClickListeners() {
        binding.iconStart.setOnClickListener(v -> onSelectDoctorClick(v));
        binding.iconEnd.setOnClickListener(v -> onClearDoctorClick(v));
    }

    /**
     * A null pick keeps the earlier doctor, but the dialog is closed either way.
     */
    private void onDoctorPicked(DoctorListDialog dialogFragment, ContactDetail contactDetail) {
        if (contactDetail != null) {
            viewModel.setSelectedDoctor(contactDetail);
        }
        dialogFragment.dismiss();
    }

    private void onSelectDoctorClick(View v) {
        openDoctorList();
    }

    private void onClearDoctorClick(View v) {
        clearSelectedDoctor();
    }

    private void applySupportRequest(DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest request) {
        viewModel.populateFields(request);
    }

    /**
     * A null holder is ignored, which leaves the local request as it was.
     */
    private void applySelectedDoctor(SpecialSupportHolder specialSupportHolder) {
        if (specialSupportHolder != null) {
            viewModel.setRequest(viewModel.getSelectedRequest(specialSupportHolder.getItems()));
        }
    }

    /**
     * Stores the index under DATA_KEY so that loadArguments can read it back after the fragment is
     * recreated.
     */
    public static SpecialSupportDoctorAddFragment newInstance(int index) {
        SpecialSupportDoctorAddFragment fragment = new SpecialSupportDoctorAddFragment();
        Bundle args = new Bundle();
        args.putInt("DATA_KEY", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isValid() {
        // A doctor without an owner id counts as not selected, and the same warning is shown.
        ContactDetail selectedDoctor = viewModel.getSelectedDoctor().getValue();
        if (selectedDoctor == null || selectedDoctor.getOwnerId() == null) {
            UiHelper.showToastFromResource(context, R.string.doctor_select_warning);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The local model belongs to this fragment alone, while the shared model comes from the
        // activity and holds the holder and market shared across the proposal screens.
        viewModel = new ViewModelProvider(this).get(SpecialSupportProvidedViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);
        binding.setSummary(viewModel);
        // The index is stored before the observers are registered, so it is in place when the
        // holder is first delivered.
        loadArguments();
        bindClickListeners();
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.special_support_doctor_add_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public SpecialSupportHolder get() {
        // Passes the current shared holder, which may be null, to the local model and returns
        // whatever addOrUpdateRequest produces.
        SpecialSupportHolder parent = sharedViewModel.getSpecialSupport().getValue();
        return viewModel.addOrUpdateRequest(parent);
    }
}
