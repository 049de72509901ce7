/*
 * Shows a searchable dialog for choosing a doctor by hosting a DoctorListFragment created with
 * type 1, and it passes its own listener down to that child. Search text goes to the child's
 * filter. The dialog watches the activity-scoped selection LiveData: when a doctor with an owner
 * id arrives, it is reported to the listener, cleared in the shared model, and the dialog closes.
 * setListener must be called before onActivityCreated, because the listener is copied into the
 * child there. A manage icon navigates to the doctor management destination instead.
 */
package com.dalveno.generic.ui.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.seliconPlus.everest.R;

import app.databinding.SearchBinding;

import app.helper.AppPrefs;

import app.model.ContactDetail;

import app.doctor.DoctorPermissionViewModel;
import app.doctor.SelectionViewModel;

public class DoctorListDialogFragment extends DialogFragment {

    private SearchBinding binding;
    private DoctorPermissionViewModel doctorListViewModel;
    private SelectionViewModel dialogViewModel;
    private OnDoctorSelectedListener listener;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DoctorListDialogFragment() {
    }

    public static DoctorListDialogFragment newInstance() {
        return new DoctorListDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if(dialog!=null) {
            Window window =dialog.getWindow();
            if(window!=null) {
                // requestFeature only works before the window's content is set, which is why the
                // title is removed here during view creation.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doctorListViewModel = new ViewModelProvider(this).get(DoctorPermissionViewModel.class);
        binding.setViewModel(doctorListViewModel);
        // shared view model (between fragments)
        dialogViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        // Type 1 makes the child a selection list; its adapter receives this same listener as its
        // selection listener, so a null listener here stays null in the child.
        final DoctorListFragment fragment = DoctorListFragment.newInstance(1);
        fragment.setListener(listener);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

        // Expanding and then clearing focus shows the search field open without leaving it
        // focused.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                fragment.filterDoctors(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Live typing filters only when the text becomes empty, which restores the full
                // list; any other query waits for submit.
                if (s.isEmpty()) fragment.filterDoctors(s);
                return false;
            }
        });

        observeDoctor(dialogViewModel.getSelected());

        binding.includedToolbar.cancelButton.setOnClickListener(this::onCancelClicked);
        // Save and cancel both only dismiss, so a choice takes effect solely through the selection
        // observer.
        binding.includedToolbar.saveButton.setOnClickListener(this::onCloseClicked);
        binding.iconView.setOnClickListener(this::onManageClicked);

    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onManageClicked(View view) {
        openManageDoctor();
    }

    private void openManageDoctor() {
        // Stores null as the add-doctor information first, the same step DoctorListFragment takes
        // before opening this destination.
        AppPrefs.setDoctorAddInformation(getContext(), null);
        Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_doctor_manage);
    }

    private void observeDoctor(LiveData<ContactDetail> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onDoctorSelected);
    }

    private void onDoctorSelected(ContactDetail doctor) {
        // The null written back below is ignored here, so clearing the selection does not call the
        // listener or dismiss a second time.
        if(listener == null || doctor == null || doctor.getOwnerId() == null) return;
        listener.onSelected(doctor);
        // Clearing the activity-scoped selection stops LiveData from replaying this doctor to the
        // next observer as a stale choice.
        dialogViewModel.setSelected(null);
        dismiss();
    }

    public void setListener(OnDoctorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback through which the dialog and the list it hosts report the chosen doctor.
     */
    public interface OnDoctorSelectedListener {
        void onSelected(ContactDetail doctor);
    }
}
