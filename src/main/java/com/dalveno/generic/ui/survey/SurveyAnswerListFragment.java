package com.dalveno.generic.ui.survey;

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

import app.databinding.RecyclerListBinding11;
import app.surveyrespondent.SurveyRespondentListLoader;
import app.survey.SurveyRespondentAdapter;
import app.survey.RespondentListViewModel;
import app.survey.SharedFilterViewModel;
import app.survey.SurveyAnswerFilterDialog;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * List of survey answers for one respondent kind (survey_for 1 chemist, 2 site, 3 doctor, 4
 * employee), of one respondent when its id comes along; TYPE 4 and 5 are the team's answers, the
 * others the user's own. Each answer opens its survey details.
 */
public class SurveyAnswerListFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private RecyclerListBinding11 binding;
    private RespondentListViewModel viewModel;
    private SharedFilterViewModel filterViewModel;
    private SurveyRespondentAdapter adapter;
    private int type;
    private int surveyFor;
    private Long employeeId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_answer_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RespondentListViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        readArguments();
        setupRecyclerView();
        viewModel.getRespondentList().observe(getViewLifecycleOwner(), answers -> adapter.setAllRespondents(answers));
        // The filter dialog raises the loading state once it has set a new filter.
        filterViewModel.getLoadingState().observe(getViewLifecycleOwner(), apply -> {
            if (CommonUtils.isTrue(apply)) {
                filterViewModel.setLoadingState(false);
                reloadAnswers();
            }
        });
        reloadAnswers();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        type = args.getInt("TYPE", 0);
        surveyFor = args.getInt("survey_for", 0);
        // Only the id of the respondent kind asked for is read.
        if (surveyFor == 1 && args.containsKey("CHEMIST_ID")) {
            viewModel.setChemistId(args.getLong("CHEMIST_ID"));
        } else if (surveyFor == 2 && args.containsKey("site_id")) {
            viewModel.setSiteId(args.getLong("site_id"));
        } else if (surveyFor == 3 && args.containsKey("DOCTOR_ID")) {
            viewModel.setDoctorId(args.getLong("DOCTOR_ID"));
        } else if (surveyFor == 4 && args.containsKey("employee_id")) {
            employeeId = args.getLong("employee_id");
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        adapter = new SurveyRespondentAdapter(context);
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
        SurveyAnswerFilterDialog.newInstance().show(getChildFragmentManager(), "filter");
        return true;
    }

    private void reloadAnswers() {
        viewModel.clearRespondents();
        SurveyRespondentListLoader loader = new SurveyRespondentListLoader(context, this);
        loader.setRole(type);
        loader.setFilterType(surveyFor);
        loader.setChemistId(viewModel.getChemistId());
        loader.setSiteId(viewModel.getSiteId());
        loader.setDoctorId(viewModel.getDoctorId());
        loader.setEmployeeId(employeeId);
        loader.setDateFilter(filterViewModel.getFilterModel());
        loader.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isEqual(event.getRequestId(), SurveyRespondentListLoader.requestCode)) return;
        // An error has been shown by the loader; each page is added to the ones before it.
        if (event.getData() instanceof List) {
            viewModel.appendRespondents((List<SurveyRespondentDTO>) event.getData());
        }
    }
}
