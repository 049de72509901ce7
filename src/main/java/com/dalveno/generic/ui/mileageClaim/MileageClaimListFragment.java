/*
 * Lists mileage claims that match a filter held in the activity-scoped ClaimFilterViewModel, and
 * opens a claim's details on tap. Requests go through MileageClaimList, using the filter mode from
 * the TYPE argument. Replies are appended to the fragment-scoped ClaimListViewModel, whose
 * observer redraws every row. Reset and submit flags raised elsewhere trigger a clear-and-reload
 * and are then lowered. The initialized field limits the default filter and the first load to the
 * first view creation of this instance, so returning from details keeps the current filter and the
 * loaded claims.
 */
package com.dalveno.generic.ui.mileageClaim;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.databinding.ContainerBinding2;
import app.databinding.MileageClaimBinding2;

import app.mileageclaim.ClaimFilterViewModel;
import app.mileageclaim.ClaimListViewModel;
import app.mileageclaim.MileageClaimFilterDialog;
import app.mileageclaim.MileageClaimList;

import app.enums.ApprovalStatus;

import app.criteria.OrderCriteria;

public class MileageClaimListFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private ClaimListViewModel listViewModel;
    private ClaimFilterViewModel filterViewModel;
    private ContainerBinding2 binding;
    /**
     * Lives as long as the fragment instance, so it survives view re-creation; it is set at the
     * end of onActivityCreated.
     */
    private boolean initialized = false;

    private void observeClaims(LiveData<List<MileageClaimDTO>> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                claims -> renderClaims(claims)
        );
    }

    /**
     * TYPE defaults to 0. It is later used both as the request's filter mode and to choose the
     * default status filter.
     */
    private void readTypeArgument() {
        Bundle args = getArguments();
        if (args != null) {
            int count = args.getInt("TYPE", 0);
            listViewModel.setCount(count);
        }
    }

    private void applyDefaultFilter() {
        if (initialized) return;
        OrderCriteria filter = new OrderCriteria();
        // A count of 5 restricts the default filter to the waiting-for-approval status name; any
        // other count leaves the name null.
        filter.setName(listViewModel.getCount() == 5 ? ApprovalStatus.WAITING_FOR_APPROVAL.getName() : null);
        // The default date is the start of the current month.
        filter.setDate(DateUtils.startOfMonth(Calendar.getInstance()));
        filterViewModel.setFilterSelection(filter);
    }

    /**
     * Clearing first is needed because onResult2 appends, so a reload would otherwise add rows to
     * the old ones.
     */
    private void reloadClaims() {
        listViewModel.clearClaims();
        loadClaims();
    }

    private void openClaimDetails(MileageClaimDTO claim, View view) {
        Bundle bundle = new Bundle();
        // The key must match the one MileageClaimDetailsFragment reads.
        bundle.putSerializable("MILEAGE_CLAIM_DETAILS", claim);
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.dest_mileage_claim_details, bundle);
    }

    /**
     * Lowering the flag after the reload stops the last true value from causing a second reload
     * when the observer is attached again after view re-creation.
     */
    private void onSubmitFlag(Boolean submit) {
        if (submit) {
            reloadClaims();
            filterViewModel.setSubmitFlag(false);
        }
    }


    private void onResetFlag(Boolean reset) {
        if (reset) {
            reloadClaims();
            filterViewModel.setResetFlag(false);
        }
    }

    private void renderClaims(List<MileageClaimDTO> claims) {
        // Rows are rebuilt from scratch on each change; a null or empty list leaves the container
        // empty.
        binding.rootLayout.removeAllViews();
        if (CommonUtils.hasItems(claims)) {
            for (MileageClaimDTO claim : claims) {
                MileageClaimBinding2 itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.mileage_claim_list_item,
                        null,
                        false
                );
                itemBinding.setClaim(claim);
                itemBinding.getRoot().setOnClickListener(view -> {
                    openClaimDetails(claim, view);
                });
                binding.rootLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void loadClaims() {
        MileageClaimList list = new MileageClaimList(context, this);
        list.setFilterMode(listViewModel.getCount());
        // Reads the shared filter at call time, so each reload uses the current filter selection.
        list.setFilter(filterViewModel.getFilterSelection().getValue());
        list.request();
    }

    private void showFilterDialog() {
        FragmentTransaction tra = getChildFragmentManager().beginTransaction();
        // Hosted in the child fragment manager under the tag "filter".
        MileageClaimFilterDialog.newInstance().show(tra, "filter");
    }

    private void observeViewModel() {
        observeClaims(listViewModel.getClaims());
        observeResetFlag(filterViewModel.getResetFlag());
        observeSubmitFlag(filterViewModel.getSubmitFlag());
    }

    private void observeSubmitFlag(LiveData<Boolean> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                submit -> onSubmitFlag(submit)
        );
    }

    private void observeResetFlag(LiveData<Boolean> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                reset -> onResetFlag(reset)
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(ClaimListViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(ClaimFilterViewModel.class);
        binding.setPresenter(listViewModel);
        binding.setModel(filterViewModel);
        readTypeArgument();
        applyDefaultFilter();
        // The order matters: the filter must be set before the first load, and observers attach
        // afterwards. On later view creations no load is made, and the existing claims are simply
        // redrawn by the observer.
        if (!initialized) reloadClaims();
        observeViewModel();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = (ContainerBinding2) DataBindingUtil.inflate(
                inflater,
                R.layout.mileage_claim_list_fragment,
                container,
                false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.mileage_claim_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Other menu items are left unhandled by returning false.
        return false;
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), MileageClaimList.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<MileageClaimDTO> claims = (List<MileageClaimDTO>) event.getData();
                // Replies are appended rather than replacing the list; reloadClaims clears the
                // list beforehand.
                listViewModel.appendClaims(claims);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
