package com.dalveno.generic.ui.survey;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.CountListBinding;
import app.survey.SavedSurveyAdapter;
import app.survey.SurveyListViewModel;

/**
 * Lists the surveys saved on the device for one respondent kind ("survey_for" 1 to 4, as the
 * Saved Info items pass it); a row opens the survey form again.
 */
public class SavedSurveyListFragment extends Fragment {

    private CountListBinding binding;
    private Context context;
    private SurveyListViewModel viewModel;
    private SavedSurveyAdapter adapter;
    private boolean initialized = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.saved_survey_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SurveyListViewModel.class);
        binding.setItems(viewModel);
        setupRecyclerView();
        viewModel.getSurveys().observe(getViewLifecycleOwner(), surveys -> adapter.setSurveys(surveys));
        // each call adds a source to the view model, which lives as long as this fragment: once
        if (!initialized) {
            viewModel.setSurveyType(getArguments() != null ? getArguments().getInt("survey_for", 0) : 0);
        }
        initialized = true;
    }

    private void setupRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, lm.getOrientation()));
        adapter = new SavedSurveyAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
