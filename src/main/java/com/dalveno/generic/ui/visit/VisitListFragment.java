package com.dalveno.generic.ui.visit;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.criteria.Period;
import app.databinding.ListBinding4;
import app.enums.ApprovalStatus;
import app.util.CommonUtils;
import app.visit.VisitListRequest;
import app.visit.ui.FilterSharedViewModel;
import app.visit.ui.VisitFilterDialogFragment;
import app.visit.ui.VisitListAdapter;
import app.visit.ui.VisitListViewModel;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * List of chemist or site visits (visit_for 1 or 2). TYPE 1 is one chemist's visits (CHEMIST_ID),
 * 6 one site's (site_id), 2 the user's own, 4 the team's and 5 the team's pending ones; the filter
 * dialog sets the status and the dates, which start at today.
 */
public class VisitListFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private ListBinding4 binding;
    private VisitListViewModel viewModel;
    private FilterSharedViewModel filterViewModel;
    private VisitListAdapter adapter;
    private int type;
    private int visitFor;
    private Long chemistId;
    private Long siteId;
    private boolean defaultFilterSet;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.visit_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        viewModel = new ViewModelProvider(this).get(VisitListViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(FilterSharedViewModel.class);
        if (!defaultFilterSet) {
            setDefaultFilter();
            defaultFilterSet = true;
        }
        setupRecyclerView();
        viewModel.getVisits().observe(getViewLifecycleOwner(), visits -> adapter.setVisits(visits));
        filterViewModel.getApplyFilter().observe(getViewLifecycleOwner(), apply -> {
            if (CommonUtils.isTrue(apply)) {
                filterViewModel.setApplyFilter(false);
                reloadVisits();
            }
        });
        filterViewModel.getResetFilter().observe(getViewLifecycleOwner(), reset -> {
            if (CommonUtils.isTrue(reset)) {
                filterViewModel.setResetFilter(false);
                setDefaultFilter();
                reloadVisits();
            }
        });
        reloadVisits();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        type = args.getInt("TYPE", 0);
        visitFor = args.getInt("visit_for", 0);
        if (type == 1 && args.containsKey("CHEMIST_ID")) {
            chemistId = args.getLong("CHEMIST_ID");
        }
        if (type == 6 && args.containsKey("site_id")) {
            siteId = args.getLong("site_id");
        }
    }

    /** Today, of any status; the team's to-do list (TYPE 5) only its pending visits. */
    private void setDefaultFilter() {
        Period filter = new Period();
        filter.setLabel(type == 5 ? ApprovalStatus.PENDING.getName() : null);
        filter.setStart(Calendar.getInstance());
        filter.setEnd(Calendar.getInstance());
        filterViewModel.setFilter(filter);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        adapter = new VisitListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != R.id.action_filter) {
            return false;
        }
        VisitFilterDialogFragment.newInstance().show(getChildFragmentManager(), "filter");
        return true;
    }

    private void reloadVisits() {
        viewModel.clearVisits();
        VisitListRequest request = new VisitListRequest(context, this);
        request.setMode(type);
        request.setRequiredType(visitFor);
        request.setChemistId(chemistId);
        request.setSiteId(siteId);
        request.setFilter(filterViewModel.getFilter());
        request.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isEqual(event.getRequestId(), VisitListRequest.tag)) return;
        // An error has been shown by the request; each page is added to the ones before it.
        if (event.getData() instanceof List) {
            viewModel.addVisits((List<VisitDTO>) event.getData());
        }
    }
}
