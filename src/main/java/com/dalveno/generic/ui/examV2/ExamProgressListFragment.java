/*
 * Shows the exam's questions as a four-column grid built from the activity-scoped
 * ExamPaperViewModel. Picking a question or submitting the paper returns to the previous screen.
 * The grid takes the question map's values. The view model's timeLeft value serves as the
 * adapter's question count, and when it equals the map size it turns on showAll in the layout.
 * Because the paper view model comes from the activity, the current-question and submitted values
 * set here are the ones any fragment of the same activity reads.
 */
package com.dalveno.generic.ui.examV2;

import android.app.Activity;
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ButtonListBinding2;
import app.exam.ExamPaperViewModel;
import app.exam.ObjectListViewModel;
import app.exam.OnQuestionSelectedListener;
import app.exam.QuestionProgressAdapter;

import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExamProgressListFragment extends Fragment
        implements RetrofitResponseListener, OnQuestionSelectedListener {

    // region Variables
    private Context context;
    /**
     * Inflated in onCreateView; its button submits the paper and its recyclerView holds the
     * question grid.
     */
    private ButtonListBinding2 binding;
    private QuestionProgressAdapter adapter;
    private ObjectListViewModel listViewModel;
    /**
     * Activity-scoped, so it is the same instance any fragment of the host activity gets;
     * setupGrid reads it, which is why it is obtained first in onViewCreated.
     */
    private ExamPaperViewModel paperViewModel;

    private boolean initialized = false;
    // endregion Variables

    // region Actions
    private void submitPaper() {
        // Nothing happens unless the attached context is an Activity; then neither the submitted
        // flag is set nor does navigation occur.
        if (context instanceof Activity) {
            paperViewModel.setSubmitted(true);
            // Leaves this screen only after the submitted flag is stored in the shared view model.
            Navigation.findNavController(binding.getRoot()).popBackStack();
        }
    }
    // endregion Actions

    // region Helpers

    // region Read Arguments
    private void readArguments() {
        getArguments();
    }

    // endregion read Arguments

    // endregion Helpers

    // region Setup
    private void setupInitialState() {
    }

    private void setupClickListeners() {
        binding.button.setOnClickListener(this::onSubmitClicked);
    }

    private void setupGrid() {
        // Four question cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Grid order follows the iteration order of the question map's values, copied into a new
        // list.
        List<AnsweringQuestionDto> items = new ArrayList<>(paperViewModel.getQuestionMap().values());
        adapter = new QuestionProgressAdapter(context, this);
        adapter.setQuestions(items);
        // The current timeLeft value, when present, is handed to the adapter as its question
        // count; a null value leaves the adapter's own default.
        if (paperViewModel.getTimeLeft().getValue() != null) {
            adapter.setQuestionCount(paperViewModel.getTimeLeft().getValue());
        }
        binding.recyclerView.setAdapter(adapter);
    }

    private void onTimeLeftChanged(Integer timeLeft) {
        if (timeLeft != null) {
            // Compares the value with the number of questions, e.g. 10 questions and a value of 10
            // turn showAll on while 9 does not; nothing here turns it back off.
            if (timeLeft == paperViewModel.getQuestionMap().size()) {
                binding.setShowAll(true);
            }
        }
    }

    //endregion Setup

    // region Observers
    private void onItemsChanged(List<Object> items) {
    }

    private void observeViewModels() {
        observeItems(listViewModel.getItems());

        observeTimeLeft(paperViewModel.getTimeLeft());
    }

    private void observeItems(LiveData<List<Object>> items) {
        items.observe(getViewLifecycleOwner(), this::onItemsChanged);
    }

    private void observeTimeLeft(LiveData<Integer> timeLeft) {
        timeLeft.observe(getViewLifecycleOwner(), this::onTimeLeftChanged);
    }
    // endregion Observers

    // region Actions

    private void onSubmitClicked(View v) {
        submitPaper();
    }

    // endregion Actions

    // region Interface Implementations

    // region OnQuestionSelectedListener
    @Override
    public void onQuestionSelected(int n) {
        // The chosen index is stored in the shared view model before this screen is popped.
        paperViewModel.setCurrentQuestion(n);
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }
    // endregion OnQuestionSelectedListener

    // region RetrofitResponseListener
    @Override
    public void onResult2(ResponseEvent e) {
    }
    // endregion RetrofitResponseListener

    // endregion Interface Implementations

    // region Overrides
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used to build the grid's layout manager and adapter and checked by submitPaper.
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_progress_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Hides the bottom navigation while the grid is shown; the host must be HomeActivity.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment-scoped, so it is discarded along with this fragment.
        listViewModel = new ViewModelProvider(this).get(ObjectListViewModel.class);
        paperViewModel = new ViewModelProvider(requireActivity()).get(ExamPaperViewModel.class);
        readArguments();
        // The grid and its adapter are rebuilt on every view creation, reading the current
        // questions each time.
        setupGrid();
        if (!initialized) {
            setupInitialState();
        }
        setupClickListeners();
        // Observers follow the view lifecycle and are registered anew for each view.
        observeViewModels();
        initialized = true;
    }
    // endregion Overrides
}
