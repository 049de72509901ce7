/*
 * Lists claims of one list type, chosen by the TYPE argument and narrowed by a filter held in the
 * activity-scoped SharedFilterViewModel. On the first creation, the fragment sets a default filter
 * that starts at the beginning of the current month, then loads the list. The list loads again
 * whenever the shared filterApplied or filterCleared flag becomes true, and each flag is reset
 * after use. TaDaClaimDetailsFragment sets filterCleared after an approval. The menu opens
 * TaDaClaimFilterDialog, and tapping a row opens the details destination with that claim. Loader
 * results come back through onResult2 and are added to the list view model, which redraws the
 * rows.
 */
package com.dalveno.generic.ui.taDa;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.criteria.Shipment;
import app.databinding.PairSelectorBinding;
import app.databinding.TaDaClaimBinding;
import app.tadaclaim.SharedFilterViewModel;
import app.tadaclaim.TaDaClaimFilterDialog;
import app.tadaclaim.TaDaClaimListViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import tadaclaim.TaDaClaimListLoader;

public class TaDaClaimListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;

    private PairSelectorBinding binding;
    private TaDaClaimListViewModel listViewModel;
    private SharedFilterViewModel activityViewModel;
    /**
     * Stored on the fragment instance, so it survives a view rebuild; the default filter and the
     * initial load then happen only once.
     */
    private boolean initialized = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ta_da_claim_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this, onCreateOptionsMenu is never called and the filter action does not appear.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(TaDaClaimListViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        binding.setFirstData(listViewModel);
        binding.setSecondData(activityViewModel);
        // The type must be read first, because setupFilterDefaults and requestClaims both use the
        // selected position.
        readTypeArgument();
        // The filter must be in place before loadClaims, which sends its current value with the
        // request.
        setupFilterDefaults();
        if (!initialized) loadClaims();
        observeViewModel();
        initialized = true;
    }

    private void observeViewModel() {
        observeClaims(listViewModel.getTaDaClaims());
        observeRefreshFlag(activityViewModel.getFilterApplied());
        observeLoadingFlag(activityViewModel.getFilterCleared());
    }

    private void observeLoadingFlag(LiveData<Boolean> filterCleared) {
        filterCleared.observe(getViewLifecycleOwner(), aBoolean -> onPendingRefresh(aBoolean));
    }

    private void observeRefreshFlag(LiveData<Boolean> filterApplied) {
        filterApplied.observe(getViewLifecycleOwner(), aBoolean -> onCompletedRefresh(aBoolean));
    }

    private void loadClaims() {
        listViewModel.clearTaDaClaims();
        requestClaims();
    }

    private void readTypeArgument() {
        Bundle args = getArguments();
        if (args != null) {
            int type = args.getInt("TYPE", 0);
            listViewModel.setSelectedPosition(type);
        }
    }

    /**
     * Example: TYPE 4 or 5 sets filterOpened to true, while TYPE 0 sets it to false. In every
     * case, the filter's date starts at the first day of this month.
     */
    private void setupFilterDefaults() {
        if (!initialized) {
            Shipment filter = new Shipment();
            filter.setShipped(DateUtils.startOfMonth(Calendar.getInstance()));
            activityViewModel.setFilterOpened(listViewModel.getSelectedPosition() == 5
                    || listViewModel.getSelectedPosition() == 4);
            activityViewModel.setFilter(filter);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.ta_da_claim_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Returning false marks other items as unhandled, so other handlers can process them.
        return false;
    }

    private void observeClaims(LiveData<List<TaDaClaimDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), taDaClaims -> renderClaims(taDaClaims));
    }

    /**
     * Reloads, then resets the flag. LiveData gives its last value to each new observer, so a true
     * left in place would reload again on every view rebuild.
     */
    private void onPendingRefresh(Boolean isCleared) {
        if (isCleared) {
            loadClaims();
            activityViewModel.setFilterCleared(false);
        }
    }

    private void onCompletedRefresh(Boolean isApplied) {
        if (isApplied) {
            loadClaims();
            activityViewModel.setFilterApplied(false);
        }
    }

    private void renderClaims(List<TaDaClaimDTO> taDaClaimList) {
        // The container is rebuilt in full on each emission; an empty or null list leaves it
        // blank.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(taDaClaimList)) {
            for (TaDaClaimDTO taDaClaim : taDaClaimList) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                TaDaClaimBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ta_da_claim_list_item,
                        null, false);
                itemBinding.setTaDaClaim(taDaClaim);
                // The item's loading variable is bound to isTourTypeWithTaDaClaimEnabled, the same
                // value for every row.
                itemBinding.setLoading(listViewModel.isTourTypeWithTaDaClaimEnabled());
                itemBinding.getRoot().setOnClickListener(v -> openClaimDetails(taDaClaim, v));
                binding.container.addView(itemBinding.getRoot());
            }
        }
    }

    private void openClaimDetails(TaDaClaimDTO taDaClaim, View v) {
        Bundle args = new Bundle();
        // The key must match the one TaDaClaimDetailsFragment.readClaimArgument reads.
        args.putSerializable("TA_DA_DETAILS", taDaClaim);
        NavController controller = Navigation.findNavController(binding.getRoot());
        controller.navigate(
                R.id.dest_ta_da_claim_details,
                args);
    }

    private void requestClaims() {
        TaDaClaimListLoader loader = new TaDaClaimListLoader(context, this);
        // The list type sent is the position read from TYPE. The filter is the latest shared
        // value, which may have been changed by the filter dialog.
        loader.setListType(listViewModel.getSelectedPosition());
        loader.setFilter(activityViewModel.getFilter().getValue());
        loader.request();
    }

    private void showFilterDialog() {
        // The child fragment manager ties the dialog to this fragment; it still reaches the shared
        // filter model through the activity scope.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DialogFragment newFragment = TaDaClaimFilterDialog.newInstance();
        newFragment.show(fragmentTransaction, "filter");
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        if (CommonUtils.isEqual(responseEvent.getRequestId(), TaDaClaimListLoader.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<TaDaClaimDTO> taDaClaims = (List<TaDaClaimDTO>) responseEvent.getData();
                // Adds to the list that loadClaims emptied just before the request; errors are
                // logged and leave the list unchanged.
                listViewModel.addTaDaClaims(taDaClaims);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
