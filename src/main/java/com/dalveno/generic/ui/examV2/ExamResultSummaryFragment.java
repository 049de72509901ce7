/*
 * Shows the outcome of one finished exam. The exam info from the arguments goes into a
 * fragment-scoped ExamSessionViewModel, and its observer starts an ExamAnswerPaperFetcher request
 * for that exam's id. The reply arrives in onResult2, which stores the answer and the time taken
 * in the view model. The answer observer then colours the status card through bindStatus and
 * counts total and answered questions through updateSummary. A tap on amountView forwards the exam
 * info, answer and counts to the result screen, and doneButton navigates up.
 */
package com.dalveno.generic.ui.examV2;

import app.exam.ExamSessionViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;

import app.databinding.OrderCardBinding;

import app.enums.EvaluationState;

import com.dalveno.generic.dto.examV2.AnsweredOptionDto;
import com.dalveno.generic.dto.examV2.AnsweredQuestionDto;
import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import exam.answer.ExamAnswerPaperFetcher;

import androidx.core.content.res.ResourcesCompat;

public class ExamResultSummaryFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Created in onViewCreated with this fragment as owner, so each fragment instance gets its own
     * and other screens do not share it.
     */
    private ExamSessionViewModel viewModel;
    private OrderCardBinding binding;
    /**
     * Set in onAttach; used for colours, strings and the fetcher, and cast to Activity to find the
     * nav host view.
     */
    private Context context;
    private boolean dataLoaded = false;

    private void observeAnswer(LiveData<ExamAnswerDto> examAnswer) {
        // Bound to the view lifecycle, so callbacks stop when the view is destroyed and start
        // again with the next view.
        examAnswer.observe(getViewLifecycleOwner(), answer -> onAnswerLoaded(answer));
    }

    private void observeExamInfo(LiveData<ExamInfoDTO> examInfo) {
        // Every non-null exam info value sends a new answer-paper request for its id; a null value
        // sends nothing.
        examInfo.observe(getViewLifecycleOwner(), info -> onExamInfoLoaded(info));
    }

    /**
     * Counts the questions and how many of them have at least one selected option.
     */
    private void updateSummary(ExamAnswerDto answer) {
        // Both start at zero, so a null answer or a null question list reports 0 of 0.
        Integer answered = 0;
        Integer total = 0;
        if (answer != null && answer.getAnsweredQuestions() != null) {
            total = answer.getAnsweredQuestions().size();
            // Example: three questions, the first with two selected options, the second with none
            // and the third with one, give total 3 and answered 2.
            for (AnsweredQuestionDto question : answer.getAnsweredQuestions()) {
                if (question.getAnsweredOptions() != null) {
                    for (AnsweredOptionDto option : question.getAnsweredOptions()) {
                        // An option with a null selected flag counts as unselected.
                        if (Boolean.TRUE.equals(option.getSelected())) {
                            answered++;
                            // Stops at the first selected option, so a question with several
                            // selections still counts once.
                            break;
                        }
                    }
                }
            }
        }
        // The total goes to questionNumber and the answered count to questionCount;
        // navigateToResult reads them back as TOTAL_QUESTION and ANSWERED_QUESTION.
        viewModel.setQuestionNumber(total);
        viewModel.setQuestionCount(answered);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without the EXAM_INFO key the view model gets no exam info from here, so this fragment
        // sends no answer request.
        if (bundle != null && bundle.containsKey("EXAM_INFO")) {
            ExamInfoDTO examInfo = (ExamInfoDTO) bundle.getSerializable("EXAM_INFO");
            viewModel.setExamInfo(examInfo);
        }
    }

    private void setListeners() {
        binding.amountView.setOnClickListener(view -> onViewResultClick(view));
        binding.doneButton.setOnClickListener(view -> onHomeClick(view));
    }

    private void onViewResultClick(View view) {
        navigateToResult();
    }

    private void onHomeClick(View view) {
        navigateUp();
    }

    private void onAnswerLoaded(ExamAnswerDto answer) {
        // bindStatus runs first and also sets the view model message; both steps read the same
        // answer.
        bindStatus(answer);
        updateSummary(answer);
    }

    private void onExamInfoLoaded(ExamInfoDTO examInfo) {
        if (examInfo != null) {
            fetchExamInfo(examInfo.getId());
        }
    }

    private void navigateUp() {
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigateUp();
    }

    private void navigateToResult() {
        Bundle bundle = new Bundle();
        // The exam info and answer are whatever the view model holds at tap time and can be null
        // if they have not loaded yet.
        bundle.putSerializable("EXAM_INFO", viewModel.getExamInfo().getValue());
        bundle.putSerializable("EXAM_ANSWER", viewModel.getAnswer().getValue());
        // The counts are added only once set, so the keys are absent until updateSummary has run.
        if (viewModel.getQuestionNumber().getValue() != null) {
            bundle.putInt("TOTAL_QUESTION", viewModel.getQuestionNumber().getValue().intValue());
        }
        if (viewModel.getQuestionCount().getValue() != null) {
            bundle.putInt("ANSWERED_QUESTION", viewModel.getQuestionCount().getValue().intValue());
        }

        // The nav controller comes from the activity's nav host view rather than this fragment's
        // root, which needs the attached context to be an Activity.
        NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_exam_result, bundle);
    }

    /**
     * Shows pending, passed or failed state depending on the evaluation status and the pass mark.
     */
    private void bindStatus(ExamAnswerDto answer) {
        // These defaults stay when the answer is null or its status matches neither NOT_EVALUATED
        // nor EVALUATED: the not-evaluated label, no icon and the rejected colours on a
        // passed-style background.
        String status = EvaluationState.NOT_EVALUATED.getDisplayName();
        Drawable drawable = null;
        int cardColor = ContextCompat.getColor(context, R.color.colorRejected);
        int textColor = ContextCompat.getColor(context, R.color.colorRejected);
        int textBackground = ContextCompat.getColor(context, R.color.colorPassedBackground);

        if (answer != null) {
            if (CommonUtils.isEqualText(answer.getStatus(), EvaluationState.NOT_EVALUATED.getName())) {
                status = EvaluationState.NOT_EVALUATED.getDisplayName();
                cardColor = ContextCompat.getColor(context, R.color.colorPending);
                textBackground = ContextCompat.getColor(context, R.color.colorPending);
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_question_mark, null);
                textColor = ContextCompat.getColor(context, R.color.colorTextWhite);
            } else if (CommonUtils.isEqualText(answer.getStatus(), EvaluationState.EVALUATED.getName())) {
                ExamInfoDTO examInfo = viewModel.getExamInfo().getValue();
                // With no exam info the pass mark is 0, so any non-negative mark passes.
                Integer passMark = examInfo != null ? examInfo.getPassMark() : 0;
                Integer marks = answer.getMarks();

                // Equal counts as a pass: with a pass mark of 40, marks of 40 show passed and 39
                // show failed.
                if (marks >= passMark) {
                    status = context.getString(R.string.passed);
                    drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tick, null);
                    cardColor = ContextCompat.getColor(context, R.color.colorCheck);
                    textBackground = ContextCompat.getColor(context, R.color.colorPassedBackground);
                    textColor = ContextCompat.getColor(context, R.color.colorPassed);
                } else {
                    status = context.getString(R.string.failed);
                    drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close, null);
                    cardColor = ContextCompat.getColor(context, R.color.colorRejected);
                    textBackground = ContextCompat.getColor(context, R.color.colorRejected);
                    textColor = ContextCompat.getColor(context, R.color.colorTextWhite);
                }
            }
        }
        // The label also goes to the view model message, so bound views show the same text as
        // nameView.
        viewModel.setMessage(status);
        binding.imageView.setBackground(drawable);
        binding.nameView.setText(status);
        binding.cardView.setCardBackgroundColor(cardColor);
        binding.dateView.setTextColor(textColor);
        ColorStateList backgroundColorTint = ColorStateList.valueOf(textBackground);
        ViewCompat.setBackgroundTintList(binding.dateView, backgroundColorTint);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.exam_result_summary_fragment, container, false);
        // Lets layout expressions bound to the view model's LiveData update for as long as this
        // view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The cast needs the host activity to be HomeActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the calls below, each of which uses it; arguments are
        // read before the observers are attached.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ExamSessionViewModel.class);
        binding.setItem(viewModel);

        readArguments();
        setListeners();
        observeData();
        dataLoaded = true;
    }

    private void fetchExamInfo(Long examId) {
        // The fetcher gets this fragment as listener, so its reply arrives in onResult2.
        ExamAnswerPaperFetcher fetcher = new ExamAnswerPaperFetcher(context, this);
        fetcher.fetchMyAnswerPaper(examId);
    }

    private void observeData() {
        observeExamInfo(viewModel.getExamInfo());
        observeAnswer(viewModel.getAnswer());
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) {
            return;
        }

        // Only responses carrying the fetcher's request code are handled; others are ignored.
        if (CommonUtils.isSameRequest(response.getRequestId(), ExamAnswerPaperFetcher.requestCode)) {
            try {
                // An ErrorInfo payload becomes an exception that the catch below logs, so the view
                // model keeps its earlier answer and title.
                if (!(response.getData() instanceof ErrorInfo)) {
                    ExamAnswerDto answer = (ExamAnswerDto) response.getData();
                    viewModel.setAnswer(answer);

                    // The title is the time between joining and finishing, formatted by DateUtils.
                    String duration = DateUtils.formatDurationBetween(context, answer.getJoinedAt(), answer.getFinishedAt());
                    viewModel.setTitle(duration);
                } else {
                    throw new Exception();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
