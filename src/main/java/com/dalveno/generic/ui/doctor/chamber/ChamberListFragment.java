/*
 * Lists a doctor's chambers in a RecyclerView and offers an add action whose visibility depends on
 * permissions. onActivityCreated picks a mode from the arguments: in add mode (DOCTOR_ADD true)
 * the adapter is filled once from the current value of the activity-scoped ChamberViewModel, and
 * otherwise it follows the chamber LiveData of a ChamberListViewModel built for DOCTOR_ID. In both
 * modes it watches the shared LoadingViewModel flag: when the flag is true it asks
 * DoctorDetailsService to refetch the doctor, clears the flag, and onResult2 later saves the
 * returned DoctorDTO through DoctorRepository. The adapter is created in onCreateView, which runs
 * before onActivityCreated loads the data.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chamber.ChamberListAdapter;
import app.chamber.LoadingViewModel;
import app.databinding.ChamberListBinding;
import app.doctor.ChamberViewModel;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.mapper.ChamberMapper;
import app.model.Chamber;
import app.repository.DoctorRepository;
import app.doctor.service.DoctorDetailsService;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chamber list fragment
 *
 */
public class ChamberListFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Host context kept from onAttach; it is used for the layout manager, the adapter, the
     * permission checks and the doctor details service.
     */
    private Context context;
    private ChamberListViewModel viewModel;
    private LoadingViewModel sharedViewModel;
    private ChamberViewModel doctorViewModel;
    /**
     * Created in onCreateView; the null checks in the list setters skip updates that arrive before
     * it exists.
     */
    private ChamberListAdapter adapter;
    private ChamberListBinding binding;
    /**
     * Stays FALSE unless the arguments contain the DOCTOR_ADD key.
     */
    private Boolean addMode = Boolean.FALSE;

    /**
     * Update chamber list
     */
    private void updateChamberList() {
        if (adapter != null) {
            // Reads a single snapshot with getValue instead of observing, so later changes to the
            // activity's chamber list do not refresh this screen; a null value clears the adapter
            // with an empty list.
            List<ChamberDTO> chamberDTOS = doctorViewModel.getChambers().getValue();
            List<Chamber> chambers = new ArrayList<>();
            if (chamberDTOS != null) {
                chambers = ChamberMapper.toModels(chamberDTOS);
            }
            adapter.setChambers(chambers);
        }
    }

    /**
     * Set chambers
     *
     * @param chambers chambers
     */
    private void setChambers(List<Chamber> chambers) {
        if (adapter != null) {
            adapter.setChambers(chambers);
        }
    }

    /**
     * On sync flag changed
     *
     * @param syncFlag sync flag
     */
    private void onSyncFlagChanged(Boolean syncFlag) {
        // Unboxing requires a non-null value on the shared LiveData.
        if (syncFlag) {
            // Setting the flag back to false makes it a one-shot trigger: the observer fires again
            // with false and does nothing, and a later true starts another sync.
            syncDoctor();
            // reset the flag
            sharedViewModel.setLoading(false);
        }
    }

    /**
     * Open add or edit chamber screen
     */
    private void openAddOrEditChamber() {
        Bundle args = new Bundle();
        // Add mode sends TYPE 2 with DOCTOR_ADD, and otherwise TYPE 0 with the doctor id from the
        // view model.
        if (addMode) {
            args.putInt("TYPE", 2);
            args.putBoolean("DOCTOR_ADD", true);
        } else {
            args.putInt("TYPE", 0);
            args.putLong("DOCTOR_ID", viewModel.getDoctorId());
        }
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_chamber_manage, args);
    }

    /**
     * Sync doctor information
     */
    private void syncDoctor() {
        // The fragment is passed as the listener, so the reply arrives in onResult2 and is matched
        // there by DoctorDetailsService.classTag.
        new DoctorDetailsService(context, this)
                .fetchDetails(viewModel.getDoctorId());
    }

    /**
     * Load data
     */
    private void loadData() {
        // Add mode has no doctor id to query, so it uses the list the activity already holds.
        if (addMode) {
            updateChamberList();
        } else {
            observeChambers(viewModel.getChambers());
        }
        // Registered in both modes, so a sync request is handled whichever way the list was
        // loaded.
        observeSyncFlag(sharedViewModel.getLoading());
    }

    private void observeChambers(LiveData<List<Chamber>> data) {
        data.observe(getViewLifecycleOwner(), this::setChambers);
    }

    private void observeSyncFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onSyncFlagChanged);
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) {
            return;
        }
        // The fragment may receive other responses; only the doctor details reply is handled here.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), DoctorDetailsService.classTag)) {
            try {
                // An ErrorInfo payload is sent to the catch block by throwing, so errors and
                // failed casts alike are only printed and nothing is saved.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                DoctorDTO doctor = (DoctorDTO) responseEvent.getData();
                // The repository is obtained with the application's database on every reply.
                DoctorRepository doctorRepository = DoctorRepository.getInstance(
                        ((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                doctorRepository.save(doctor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        Long doctorId = null;
        if (bundle != null) {
            // getLong falls back to -1 when the key is missing, so doctorId is -1 for arguments
            // without DOCTOR_ID and null only when there are no arguments at all.
            doctorId = bundle.getLong("DOCTOR_ID", -1);
            if (bundle.containsKey("DOCTOR_ADD")) {
                addMode = bundle.getBoolean("DOCTOR_ADD");
            }
        }
        // create view model
        ChamberListViewModel.ChamberListViewModelFactory factory =
                new ChamberListViewModel.ChamberListViewModelFactory(
                        requireActivity().getApplication(), doctorId);
        // Scoped to this fragment; the factory is used only when no instance exists yet.
        viewModel = new ViewModelProvider(this, factory).get(ChamberListViewModel.class);
        // bind view model with UI element
        binding.setViewModel(viewModel);
        // Activity scope shares these view models with the other fragments of the same activity,
        // such as the details screen that also watches the loading flag.
        sharedViewModel = new ViewModelProvider(requireActivity())
                .get(LoadingViewModel.class);
        doctorViewModel = new ViewModelProvider(requireActivity())
                .get(ChamberViewModel.class);
        // load data
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chamber_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chamber_list_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, layoutManager.getOrientation()
        );
        // The adapter is created here, before onActivityCreated pushes any data into it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new ChamberListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Returning false for any other item lets the activity or other fragments handle it.
        if (itemId == R.id.action_add) {
            openAddOrEditChamber();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The add item is hidden only when the user has neither permission; either one is enough
        // to keep it visible.
        if (!PermissionUtils.hasPermission(context, Permission.CREATE_CHAMBER)
                && !PermissionUtils.hasPermission(context, Permission.EDIT_DOCTOR)) {
            MenuItem menuItem = menu.findItem(R.id.action_add);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
