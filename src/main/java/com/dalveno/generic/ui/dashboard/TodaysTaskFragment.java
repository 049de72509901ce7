package com.dalveno.generic.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.todaystask.DoctorVisitPlanAdapter;
import app.todaystask.DoctorVisitPlanViewModel;
import app.databinding.ImageListBinding3;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import visitplan.DoctorVisitPlanListApi;

/**
 * Today's task: the count of today's approved doctor visit plans and, once the user opens the
 * section, the plans themselves, each opening its doctor or a visit for it.
 */
public class TodaysTaskFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private ImageListBinding3 binding;
    private DoctorVisitPlanViewModel viewModel;
    private DoctorVisitPlanAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.todays_task_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DoctorVisitPlanViewModel.class);
        binding.setDataModel(viewModel);
        setupRecyclerView();
        // The view model's loading flag is the open state of the plan section: its icons, its list
        // and its empty state follow it.
        binding.container.setOnClickListener(v -> viewModel.setLoading(!CommonUtils.isTrue(viewModel.getLoading().getValue())));
        viewModel.getVisitPlans().observe(getViewLifecycleOwner(), plans -> adapter.setDoctorVisitPlans(plans));
        viewModel.getCanCreate().observe(getViewLifecycleOwner(), canCreate -> {
            adapter.setCreateAllowed(canCreate);
            adapter.notifyDataSetChanged();
        });
        requestPlans();
    }

    private void setupRecyclerView() {
        adapter = new DoctorVisitPlanAdapter(context);
        adapter.setBrandAllowed(viewModel.getBrandAllowed().getValue());
        adapter.setSampleAllowed(viewModel.getSampleAllowed().getValue());
        adapter.setGiftAllowed(viewModel.getGiftAllowed().getValue());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void requestPlans() {
        viewModel.clearVisitPlans();
        DoctorVisitPlanListApi api = new DoctorVisitPlanListApi(context, this);
        // Mode 2 asks for the approved plans of the one selected day.
        api.setFilterMode(2);
        api.setSelectedDate(viewModel.getCalendar().getValue());
        api.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isEqual(event.getRequestId(), DoctorVisitPlanListApi.requestTag)) return;
        // An error has been shown by the request; pages of plans are added to those already in.
        if (event.getData() instanceof List) {
            viewModel.setVisitPlans((List<DoctorVisitPlanDTO>) event.getData());
        }
    }
}
