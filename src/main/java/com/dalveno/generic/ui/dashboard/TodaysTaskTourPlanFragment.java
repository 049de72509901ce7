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

import app.todaystask.TaskCalendarViewModel;
import app.todaystask.TourPlanAdapter;
import app.databinding.ImageListBinding;
import app.tourplan.service.TourPlanListService;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Today's tour plan: the count of the user's tour plans for the day and, once the user opens the
 * section, the plans themselves, each opening the tour plan screen of that day.
 */
public class TodaysTaskTourPlanFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private ImageListBinding binding;
    private TaskCalendarViewModel viewModel;
    private TourPlanAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.todays_task_tour_plan_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TaskCalendarViewModel.class);
        binding.setViewModel(viewModel);
        adapter = new TourPlanAdapter(context);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        // The view model's loading flag is the open state of the plan section: its icons, its list
        // and its empty state follow it.
        binding.container.setOnClickListener(v -> viewModel.setLoading(!CommonUtils.isTrue(viewModel.getLoading().getValue())));
        viewModel.getTourPlans().observe(getViewLifecycleOwner(), plans -> adapter.setTourPlans(plans));
        viewModel.getCalendar().observe(getViewLifecycleOwner(), calendar -> adapter.setCalendar(calendar));
        requestPlans();
    }

    private void requestPlans() {
        viewModel.clearTourPlans();
        TourPlanListService service = new TourPlanListService(context, this);
        // Mode 2 asks for the plans of the one selected day.
        service.setDateMode(2);
        service.setDate(viewModel.getCalendar().getValue());
        service.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isEqual(event.getRequestId(), TourPlanListService.requestTag)) return;
        // An error has been shown by the request.
        if (event.getData() instanceof List) {
            viewModel.setTourPlans((List<TourPlanDTO>) event.getData());
        }
    }
}
