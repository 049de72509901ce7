package com.dalveno.generic.ui.rxSurvey;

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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.filter.RxSurveyFilterDialogFragment;
import app.filter.RxSurveyListAdapter;
import app.filter.RxSurveyListViewModel;
import app.filter.SharedFilterViewModel;

import app.rxsurvey.RxSurveyList;

import app.util.CommonUtils;

import app.criteria.DateRangeState;

import java.util.Calendar;
import java.util.List;

import app.databinding.RecyclerBinding15;

public class RxSurveyListFragment extends Fragment implements RetrofitResponseListener {

    private RecyclerBinding15 binding;
    private RxSurveyListViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    private Context context;
    private Long doctorId;
    private RxSurveyListAdapter adapter;
    private int type = 0;

    private boolean loaded = false;

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), RxSurveyList.requestId)) {
            try {
                Object data = event.getData();
                if (data instanceof ErrorInfo) throw new Exception();
                List<RxSurveyDTO> list = (List<RxSurveyDTO>) data;
                viewModel.addSurveys(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RxSurveyListViewModel.class);
        binding.setViewModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        readArguments();
        if (savedInstanceState != null && sharedViewModel.getFilter() != null) loaded = true;
        applyDefaultFilter();
        // Only the first creation loads data and sets the default filter; after the view is
        // recreated the already-loaded view model list is reused.
        if (!loaded) reloadSurveys();
        setupRecyclerView();
        observeViewModel();
        loaded = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.rx_survey_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The adapter is created later in onActivityCreated, so the search may run before
                // it exists.
                if (adapter != null) adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.rx_survey_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

    private void applyDefaultFilter() {
        if (!loaded) {
            Calendar startDate = Calendar.getInstance();
            // The default range spans today and the six days before it, seven days in all, with no
            // market.
            startDate.add(Calendar.DATE, -6);
            Calendar endDate = Calendar.getInstance();
            DateRangeState state = new DateRangeState();
            state.setMarket(null);
            state.setStartDate(startDate);
            state.setEndDate(endDate);
            sharedViewModel.setFilter(state);
        }
    }

    private void reloadSurveys() {
        // The list is cleared before fetching because results are appended through addSurveys.
        viewModel.setSurveys(null);
        fetchSurveys();
    }

    /**
     * The shared reset event triggers a reload, then is set back to false so that it does not fire
     * again when observed later.
     */
    private void onRefreshFlagChanged(Boolean refresh) {
        if (refresh) {
            reloadSurveys();
            sharedViewModel.postResetEvent(false);
        }
    }

    /**
     * The apply event from the filter dialog triggers a reload and is cleared the same way.
     */
    private void onResetFlagChanged(Boolean reset) {
        if (reset) {
            reloadSurveys();
            sharedViewModel.postApplyEvent(false);
        }
    }

    /**
     * Type 1 filters by doctor; a missing DOCTOR_ID reads as -1 and becomes null, meaning no
     * doctor filter.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("TYPE", 0);
            if (type == 1) {
                doctorId = arguments.getLong("DOCTOR_ID", -1L);
                if (doctorId == -1L) {
                    doctorId = null;
                }
            }
        }
    }

    private void showSurveys(List<RxSurveyDTO> list) {
        if (adapter != null) adapter.setSourceItems(list);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, layoutManager.getOrientation());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new RxSurveyListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchSurveys() {
        RxSurveyList request = new RxSurveyList(context, this);
        request.setDoctorId(doctorId);
        request.setFilter(sharedViewModel.getFilter());
        request.request();
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        RxSurveyFilterDialogFragment
                .newInstance()
                .show(ft, "filter");
    }

    private void observeViewModel() {
        observeSurveys(viewModel.getSurveys());
        // The apply event goes to the reset handler and the reset event to the refresh handler;
        // both reload the list.
        observeResetFlag(sharedViewModel.getApplyEvent());
        observeRefreshFlag(sharedViewModel.getResetEvent());
    }

    private void observeSurveys(LiveData<List<RxSurveyDTO>> data) {
        data.observe(getViewLifecycleOwner(), list -> {
            showSurveys(list);
        });
    }

    private void observeRefreshFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), (refresh) -> onRefreshFlagChanged(refresh));
    }

    private void observeResetFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), (reset) -> onResetFlagChanged(reset));
    }
}
