/*
 * Lists the available exams and leaves this screen when the shared save-result flag turns true. On
 * first creation it records the optional employee id in the activity-scoped ExamSharedViewModel,
 * clears the fragment-scoped list model and asks ExamListTask for the exams. The response comes
 * back through onResult2 and is stored in that model, whose LiveData feeds the RecyclerView
 * adapter. The save-result flag is also observed by ExamDetailsFragment, and whichever observer
 * reacts resets it before popping the back stack.
 */
package com.dalveno.generic.ui.exam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import app.examlist.ExamListTask;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.survey2.ListItems;
import app.survey2.SurveyListAdapter;
import examui.ExamSharedViewModel;

public class ExamListFragment extends Fragment implements RetrofitResponseListener {
    private ListBinding binding;
    private Context context;
    private ListItems listViewModel;
    private ExamSharedViewModel sharedViewModel;
    private SurveyListAdapter adapter;
    /**
     * This instance field survives view recreation, so the list is cleared and refetched only on
     * the first onActivityCreated.
     */
    private boolean initialized = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void loadArguments() {
        Long employeeId = null;
        Bundle args = getArguments();
        // The key is checked because getLong returns 0 for a missing key.
        if(args != null && args.containsKey("employee_id")) {
            employeeId = args.getLong("employee_id");
        }
        // The id is always written, and is null when absent, so an id left in the activity-scoped
        // model by an earlier screen is cleared.
        sharedViewModel.setEmployeeId(employeeId);
    }

    private void refreshList() {
        listViewModel.clearSurveys();
        fetchList();
    }

    private void onNavigateBack(Boolean navigateBack) {
        if(CommonUtils.isTrue(navigateBack)) {
            // The flag is reset before popping because LiveData replays its last value to new
            // observers. A flag left true would pop the next view that observes it.
            sharedViewModel.setSaveResult(false);
            Navigation.findNavController(binding.getRoot()).popBackStack();
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(dividerItemDecoration);
        adapter = new SurveyListAdapter(context);
        binding.recycler.setAdapter(adapter);
    }

    private void initList() {
        setupRecyclerView();
    }

    private void fetchList() {
        // The request takes no criteria, and its response reaches onResult2 matched by
        // ExamListTask.requestTag.
        ExamListTask task = new ExamListTask(context, this);
        task.request();
    }

    private void observeViewModel() {
        observeList(listViewModel.getSurveys());
        observeNavigation(sharedViewModel.getSaveResult());
    }

    private void observeList(LiveData<List<SurveyDTO>> listItems) {
        listItems.observe(getViewLifecycleOwner(), this::showList);
    }

    private void observeNavigation(LiveData<Boolean> navigateBack) {
        navigateBack.observe(getViewLifecycleOwner(), this::onNavigateBack);
    }

    private void showList(List<SurveyDTO> surveyList) {
        if(adapter != null) {
            adapter.setSourceItems(surveyList);
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null){
            return;
        }
        Integer requestId = event.getRequestId();

        if(CommonUtils.isEqual(requestId, ExamListTask.requestTag)) {
            try {
                // An ErrorInfo payload becomes an exception that is only logged, so the shown list
                // stays unchanged.
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                List<SurveyDTO> surveyList = (List<SurveyDTO>) event.getData();
                listViewModel.setSurveys(surveyList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(ListItems.class);
        binding.setState(listViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ExamSharedViewModel.class);
        // The shared view model must exist before loadArguments writes the employee id into it.
        loadArguments();
        initList();
        observeViewModel();
        // Only on the first run; a recreated view gets the stored list replayed by LiveData
        // instead.
        if(!initialized) {
            refreshList();
        }
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
