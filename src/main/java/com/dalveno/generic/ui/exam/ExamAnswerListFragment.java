/*
 * Shows a list of exam answers (survey respondents) for a date range and refreshes it on demand.
 * On first creation it puts a seven-day search window into the activity-scoped shared view model.
 * It then asks RespondentListTask for respondents in that window. The result comes back through
 * onResult2, is stored in the fragment-scoped view model, and that model's LiveData pushes the
 * list into the RecyclerView adapter. Any screen sharing the activity can set the shared refresh
 * or reload flag, which clears and refetches the list. A search box filters the loaded rows on
 * submit.
 */
package com.dalveno.generic.ui.exam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.criteria.Event;
import app.databinding.RecyclerViewBinding;
import app.examlist.RespondentListTask;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.survey2.SurveyRespondentListAdapter;
import examui.ExamAnswerSharedViewModel;
import examui.ExamAnswerListViewModel;

public class ExamAnswerListFragment extends Fragment implements RetrofitResponseListener {
    private RecyclerViewBinding binding;
    private Context context;
    private ExamAnswerListViewModel viewModel;
    private ExamAnswerSharedViewModel sharedViewModel;
    private SurveyRespondentListAdapter adapter;
    /**
     * This is an instance field, so it stays true when the same fragment instance runs
     * onActivityCreated again with a new view. That limits the date window and the network fetch
     * to the first run.
     */
    private boolean initialized = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_answer_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this the host never calls onCreateOptionsMenu, so the search action would not
        // appear.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void loadEmployeeArgument() {
        Bundle bundle = getArguments();
        // The key is checked first because getLong returns 0 for a missing key, and 0 would then
        // be passed on as if it were an id.
        if(bundle != null && bundle.containsKey("employee_id")) {
            Long employeeId = bundle.getLong("employee_id");
            this.viewModel.setEmployeeId(employeeId);
        }
    }

    private void loadLastWeekAnswers() {
        if (!initialized) {
            // Both calendars start at the current moment and only the start is moved. The window
            // therefore runs from exactly seven days ago, at the same time of day, up to now.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Event event = new Event();

            int days = -7;
            startDate.add(Calendar.DATE, days);
            event.setStart(startDate);
            event.setEnd(endDate);
            // The window is stored in the activity-scoped model, where fetchAnswerList reads it
            // back. It is written only on the first run, so a window changed elsewhere is not
            // overwritten.
            sharedViewModel.setSearchCriteria(event);
        }
    }

    private void refreshAnswers() {
        // Clearing first empties the shown list while the new request is pending; the fresh list
        // arrives later in onResult2.
        viewModel.clear();
        fetchAnswerList();
    }

    private void onRefreshRequested(Boolean performRefresh) {
        if(performRefresh) {
            refreshAnswers();
            // The flag is reset because LiveData replays its last value to each new observer; if
            // it were left true, every recreated view would refetch.
            sharedViewModel.setRefreshRequested(false);
        }
    }

    private void onReloadRequested(Boolean performReload) {
        if(performReload) {
            refreshAnswers();
            sharedViewModel.setReloadRequested(false);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SurveyRespondentListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchAnswerList() {
        // The fragment passes itself as the listener, so the response comes back to onResult2
        // below and is matched by RespondentListTask.requestTag.
        RespondentListTask task = new RespondentListTask(context, this);
        task.setDateRange(sharedViewModel.getSearchCriteria());
        task.request();
    }

    private void observeViewModel() {
        observeAnswers(viewModel.getAnswerList());
        observeReload(sharedViewModel.getReloadRequested());
        observeRefresh(sharedViewModel.getRefreshRequested());
    }

    private void observeRefresh(LiveData<Boolean> performRefresh) {
        // The observer is tied to the view lifecycle, so it stops with the view and is attached
        // afresh on each onActivityCreated without doubling up.
        performRefresh.observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    private void observeReload(LiveData<Boolean> performReload) {
        performReload.observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void observeAnswers(LiveData<List<SurveyRespondentDTO>> answers) {
        answers.observe(getViewLifecycleOwner(), this::showAnswers);
    }

    private void showAnswers(List<SurveyRespondentDTO> answerList) {
        // This guards against an emission that arrives before setupRecyclerView has created the
        // adapter.
        if(adapter != null) {
            adapter.setSourceItems(answerList);
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null){
            return;
        }
        Integer requestId = event.getRequestId();

        // Responses with any other request id are ignored.
        if(CommonUtils.isEqual(requestId, RespondentListTask.requestTag)) {
            try {
                // A payload that is not a List throws here and is only logged, which leaves the
                // current list unchanged.
                List<SurveyRespondentDTO> answerList  = (List<SurveyRespondentDTO>) event.getData();
                viewModel.setAnswerList(answerList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list view model belongs to this fragment and is kept while the fragment instance
        // lives. The shared one belongs to the activity, so the flags and search criteria set
        // there are visible to its other fragments.
        viewModel = new ViewModelProvider(this).get(ExamAnswerListViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ExamAnswerSharedViewModel.class);
        loadEmployeeArgument();
        loadLastWeekAnswers();
        setupRecyclerView();
        // The view model's list survives view recreation, so later runs only re-observe it and let
        // LiveData replay the stored answers.
        if(!initialized) {
            refreshAnswers();
        }
        observeViewModel();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.survey_answer_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false lets the SearchView do its default handling; typing alone does
                // not filter anything.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    // This filters only the rows the adapter already holds; no new request is
                    // made.
                    adapter.getFilter().filter(query);
                }
                return false;
            }
        });
    }
}
