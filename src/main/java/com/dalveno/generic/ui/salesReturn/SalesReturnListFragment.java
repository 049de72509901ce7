/*
 * Lists sales returns for the date criteria stored as the session Reservation in the
 * activity-scoped ProgressViewModel. The list can be narrowed to a chemist taken from the
 * arguments, and search text filters it further inside the adapter. onActivityCreated reads the
 * arguments, decides whether data is already loaded, seeds a default filter, fetches, builds the
 * list and starts observing. Each SalesReturnListTask result reaches onResult2, which hands it to
 * the fragment-scoped SalesReturnListViewModel through addToList; its observed items then feed the
 * adapter. True saving or loading flags in the shared model each clear the list and fetch again,
 * then reset themselves.
 */
package com.dalveno.generic.ui.salesReturn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import app.criteria.Reservation;
import app.databinding.RecyclerListBinding9;
import app.salesreturn.SalesReturnListTask;
import app.domain.ProgressViewModel;
import app.domain.SalesReturnFilterDialog;
import app.domain.SalesReturnListAdapter;
import app.domain.SalesReturnListViewModel;
import app.util.CommonUtils;

import java.util.Calendar;
import java.util.List;

public class SalesReturnListFragment extends Fragment implements RetrofitResponseListener {

    private RecyclerListBinding9 binding;
    private SalesReturnListViewModel viewModel;
    private ProgressViewModel sharedViewModel;
    private Context context;

    /**
     * Read from "TYPE"; only the value 1 makes readArguments take a chemist id.
     */
    private int returnType = 0;
    /**
     * Null means no chemist restriction is passed to the task.
     */
    private Long chemistId;

    private SalesReturnListAdapter adapter;
    /**
     * Kept on the fragment instance, so a recreated view neither reseeds the filter nor refetches.
     */
    private boolean loaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_return_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SalesReturnListViewModel.class);
        binding.setListModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);

        readArguments();
        // On state restore, an existing session means the criteria and data are already present,
        // so the default filter and the fetch are both skipped.
        if (savedInstanceState != null && sharedViewModel.getSession() != null) loaded = true;
        setDefaultFilter();

        if (!loaded) {
            // This runs before setupRecyclerView, so the adapter is still null here. updateAdapter
            // tolerates that, and the observer added later receives the current items.
            resetAndFetch();
        }
        setupRecyclerView();
        observeViewModels();
        loaded = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.return_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs only when the query is submitted.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing does not filter; only clearing the text re-applies an empty query, which
                // brings back the full list. Returning false leaves the default handling to the
                // SearchView.
                if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            returnType = bundle.getInt("TYPE", 0);
            if (returnType == 1) {
                chemistId = bundle.getLong("CHEMIST_ID", -1);
                // getLong cannot return null, so the -1 default is mapped back to null to mean no
                // chemist.
                chemistId = chemistId == -1 ? null : chemistId;
            }
        }
    }

    private void observeViewModels() {
        observeList(viewModel.getItems());
        observeRefresh(sharedViewModel.getSaving());
        observeLoading(sharedViewModel.getLoading());
    }

    private void observeList(LiveData<List<SalesReturnListDto>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::updateAdapter);
    }

    private void observeRefresh(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    private void observeLoading(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void setDefaultFilter() {
        if (!loaded) {
            // Start and end are both the current moment, so the default range covers today only;
            // the code criterion is cleared.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Reservation criteria = new Reservation();
            criteria.setCode(null);
            criteria.setStart(startDate);
            criteria.setEnd(endDate);
            // The new criteria replace the session. This only happens when nothing was loaded yet,
            // so a filter chosen earlier is kept on return.
            sharedViewModel.setSession(criteria);
        }
    }

    private void resetAndFetch() {
        // Items are cleared before the request, because onResult2 passes results to addToList
        // rather than replacing the list.
        viewModel.setItems(null);
        fetchList();
    }

    private void onRefreshRequested(Boolean b) {
        if (b) {
            resetAndFetch();
            // Each flag is reset after handling, so one request gives one reload and the false
            // emission is ignored.
            sharedViewModel.setSaving(false);
        }
    }

    private void onReloadRequested(Boolean b) {
        if (b) {
            resetAndFetch();
            sharedViewModel.setLoading(false);
        }
    }

    private void updateAdapter(List<SalesReturnListDto> list) {
        if (adapter != null) {
            adapter.setAllItems(list);
        }
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        // The dividers use the layout manager's vertical orientation, so they appear between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, ((LinearLayoutManager) layoutManager).getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new SalesReturnListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchList() {
        // A new task is created for each fetch. It reads the session at call time, so criteria
        // changed by the filter dialog apply from the next fetch onward.
        SalesReturnListTask requestService = new SalesReturnListTask(context, this);
        requestService.setChemistId(chemistId);
        requestService.setFilter(sharedViewModel.getSession());
        requestService.request();
    }

    private void showFilterDialog() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        SalesReturnFilterDialog dialogFragment = SalesReturnFilterDialog.newInstance();
        dialogFragment.show(fragmentTransaction, "filter");
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;

        if (CommonUtils.isEqual(responseEvent.getRequestId(), SalesReturnListTask.requestCode)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The unchecked cast assumes the task delivers a List of SalesReturnListDto. A
                // failed cast or an error payload is only printed, and the shown list is left
                // unchanged.
                List<SalesReturnListDto> list = (List<SalesReturnListDto>) responseEvent.getData();
                viewModel.addToList(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
