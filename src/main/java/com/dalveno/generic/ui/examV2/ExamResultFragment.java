/*
 * Shows the result of a finished exam. readArguments copies the exam info, the answer, the
 * question totals and a duration title from the fragment arguments into a fragment-scoped
 * ExamQuestionViewModel. The answer LiveData then drives the rendering: each delivery clears and
 * rebuilds the question list and restyles the status label. Each answered question becomes one
 * numbered item, with its options drawn as check boxes or radio buttons by question type. Option
 * colours mark right and wrong choices, and the label reads not evaluated, passed or failed
 * against the exam's pass mark.
 */
package com.dalveno.generic.ui.examV2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AnsweredOptionBinding;
import app.databinding.AnsweredOptionBinding3;
import app.databinding.ExamAnswerItemBinding;
import app.databinding.SalesSummaryBinding;
import app.enums.EvaluationState;
import app.enums.QuestionType;
import app.exam.ExamQuestionViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.examV2.AnsweredOptionDto;
import com.dalveno.generic.dto.examV2.AnsweredQuestionDto;
import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Set;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExamResultFragment extends Fragment {

    // region Variables
    private Context context;
    /**
     * The fragment's own layout binding; the render methods declare local bindings with the same
     * name, so this.binding is written where the fragment's layout is meant.
     */
    private SalesSummaryBinding binding;
    /**
     * Created in onViewCreated; it must exist before readArguments, which writes into it.
     */
    private ExamQuestionViewModel viewModel;

    private boolean initialized = false;
    // endregion Variables


    private View createCheckBoxView(AnsweredOptionDto option) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without a parent, so the XML layout parameters of its root are not applied; the
        // options container gives it default ones when it is added.
        AnsweredOptionBinding binding = DataBindingUtil.
                inflate(inflater, R.layout.custom_check_box, null, false);
        binding.setOption(option);
        if (option != null) {
            int textColor = ContextCompat.getColor(this.context, R.color.colorGrayLight);
            // Grey by default; a selected correct option turns green, a correct option that was
            // not selected gets the dark title colour, and a selected wrong option stays grey.
            if (CommonUtils.isTrue(option.getSelected()) && CommonUtils.isTrue(option.getCorrect())) {
                textColor = ContextCompat.getColor(this.context, R.color.colorGreenLight);
            } else if (CommonUtils.isFalse(option.getSelected()) && CommonUtils.isTrue(option.getCorrect())) {
                textColor = ContextCompat.getColor(this.context, R.color.colorTitleTextDarkBlack);
            }
            binding.text.setTextColor(textColor);
        }
        return binding.getRoot();
    }

    private View createRadioView(AnsweredOptionDto option) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        AnsweredOptionBinding3 binding = DataBindingUtil.
                inflate(inflater, R.layout.custom_radio_button, null, false);
        binding.setAnsweredOption(option);
        if (option != null) {
            int textColor = ContextCompat.getColor(this.context, R.color.colorGrayLight);
            // Same colour rules as the check box view, applied to the radio button's text.
            if (CommonUtils.isTrue(option.getSelected()) && CommonUtils.isTrue(option.getCorrect())) {
                textColor = ContextCompat.getColor(this.context, R.color.colorGreenLight);
            } else if (CommonUtils.isFalse(option.getSelected()) && CommonUtils.isTrue(option.getCorrect())) {
                textColor = ContextCompat.getColor(this.context, R.color.colorTitleTextDarkBlack);
            }
            binding.optionTextView.setTextColor(textColor);
        }
        return binding.getRoot();
    }


    // region Helpers

    // region Read Arguments
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Every key is optional; an absent key leaves the matching view model value untouched.
            if (arguments.containsKey("EXAM_INFO")) {
                // The stored values are cast directly, so a value of another type under these keys
                // throws ClassCastException.
                ExamInfoDTO examInfo =
                        (ExamInfoDTO) arguments.getSerializable("EXAM_INFO");
                viewModel.setExamInfo(examInfo);
            }
            if (arguments.containsKey("EXAM_ANSWER")) {
                ExamAnswerDto answer =
                        (ExamAnswerDto) arguments.getSerializable("EXAM_ANSWER");
                viewModel.setAnswer(answer);
                // The title is the time between joining and finishing, formatted for display; this
                // step runs only when the answer read from the arguments is not null.
                if (answer != null) {
                    viewModel.setTitle(DateUtils.formatDurationBetween(context, answer.getJoinedAt(), answer.getFinishedAt()));
                }
            }
            if (arguments.containsKey("TOTAL_QUESTION")) {
                // getInt is read only after containsKey, so a missing key never reaches the view
                // model as 0.
                int questionNumber = arguments.getInt("TOTAL_QUESTION");
                viewModel.setQuestionNumber(questionNumber);
            }
            if (arguments.containsKey("ANSWERED_QUESTION")) {
                int questionCount = arguments.getInt("ANSWERED_QUESTION");
                viewModel.setQuestionCount(questionCount);
            }
        }
    }
    // endregion read Arguments

    // endregion Helpers

    // region Setup
    private void setupInitialState() {

    }
    //endregion Setup

    // region Observers
    private void onAnswerChanged(ExamAnswerDto answer) {
        // Runs on every delivery of the answer, including null, which clears the questions and
        // shows the default status.
        renderQuestions(answer);
        renderStatus(answer);
    }

    private void renderQuestions(ExamAnswerDto answer) {
        // Clearing first keeps a re-delivery, such as after the view is recreated, from
        // duplicating items.
        binding.rootLayout.removeAllViews();

        if (answer != null) {
            Set<AnsweredQuestionDto> answeredQuestions = answer.getAnsweredQuestions();
            if (answeredQuestions != null) {
                // Numbering starts at 1 and follows the set's iteration order.
                int count = 1;
                for (AnsweredQuestionDto answeredQuestion : answeredQuestions) {
                    if (answeredQuestion != null) {
                        LayoutInflater inflater = LayoutInflater.from(this.context);
                        ExamAnswerItemBinding binding = DataBindingUtil.
                                inflate(inflater, R.layout.question_or_answer_list_item, null, false);
                        // Each item gets both the whole answer and its own question, so the item
                        // layout can bind to either.
                        binding.setAnswer(answer);
                        binding.setAnsweredQuestion(answeredQuestion);
                        binding.correctText.setText(count + "");
                        // Options go into the item's own rootLayout, not the fragment's.
                        renderOptions(answeredQuestion.getQuestionType(), binding.rootLayout, answeredQuestion.getAnsweredOptions());
                        this.binding.rootLayout.addView(binding.getRoot());
                    }
                    // null entries still take a number
                    count++;
                }
            }
        }
    }

    private void renderStatus(ExamAnswerDto answer) {
        // These defaults stay when the answer is null or its status matches neither name: the
        // not-evaluated text in the rejected colour on the passed background.
        int textColor = ContextCompat.getColor(this.context, R.color.colorRejected);
        int backgroundColor = ContextCompat.getColor(this.context, R.color.colorPassedBackground);
        String labelText = EvaluationState.NOT_EVALUATED.getDisplayName();
        if (answer != null) {
            if (CommonUtils.isEqual(answer.getStatus(), EvaluationState.NOT_EVALUATED.getName())) {
                labelText = EvaluationState.NOT_EVALUATED.getDisplayName();
                backgroundColor = ContextCompat.getColor(this.context, R.color.colorPending);
                textColor = ContextCompat.getColor(this.context, R.color.colorTextWhite);
            } else if (CommonUtils.isEqual(answer.getStatus(), EvaluationState.EVALUATED.getName())) {
                // The pass mark comes from the exam info set in readArguments; without it the pass
                // mark is 0, so any non-negative mark passes.
                ExamInfoDTO info = viewModel.getExamInfo().getValue();
                int passMarks = 0;
                if (info != null) {
                    passMarks = info.getPassMark();
                }
                // A mark equal to the pass mark passes, e.g. with a pass mark of 40, 40 passes and
                // 39 fails.
                if (answer.getMarks() >= passMarks) {
                    labelText = this.context.getString(R.string.passed);
                    backgroundColor = ContextCompat.getColor(context, R.color.colorPassedBackground);
                    textColor = ContextCompat.getColor(context, R.color.colorPassed);
                } else {
                    labelText = context.getString(R.string.failed);
                    backgroundColor = ContextCompat.getColor(context, R.color.colorRejected);
                    textColor = ContextCompat.getColor(context, R.color.colorTextWhite);
                }

            }
        }
        // The label text goes through the view model, while its colours are set on the view
        // directly.
        viewModel.setMessage(labelText);
        binding.labelText.setTextColor(textColor);
        ColorStateList stateList = ColorStateList.valueOf(backgroundColor);
        // Tints the label's existing background instead of replacing it.
        ViewCompat.setBackgroundTintList(binding.labelText, stateList);
    }

    private void renderOptions(String questionType,
                               LinearLayout optionsLayout,
                               List<AnsweredOptionDto> options) {
        // Removes whatever the item layout already holds in this container before the options are
        // added.
        optionsLayout.removeAllViews();
        if (options != null) {
            for (AnsweredOptionDto option : options) {
                if (option != null) {
                    View optionView = null;
                    // Only the check-box and radio-button types produce views; options of any
                    // other type are skipped, leaving the container empty.
                    if (CommonUtils.isEqual(questionType, QuestionType.CHECK_BOX.getName())) {
                        optionView = createCheckBoxView(option);
                    } else if (CommonUtils.isEqual(questionType, QuestionType.RADIO_BUTTON.getName())) {
                        optionView = createRadioView(option);
                    }
                    if (optionView != null) {
                        optionsLayout.addView(optionView);
                    }
                }
            }
        }
    }

    private void observeViewModel() {
        observeAnswer(viewModel.getAnswer());
    }

    private void observeAnswer(LiveData<ExamAnswerDto> answer) {
        // Bound to the view lifecycle, so the answer is rendered again for each new view.
        answer.observe(getViewLifecycleOwner(), this::onAnswerChanged);
    }
    // endregion Observers

    // region Overrides
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for inflating option and question views and for colour and string lookups.
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_result_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The result screen shows the bottom navigation; the host must be HomeActivity.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment-scoped, so its values come only from this fragment's arguments.
        viewModel = new ViewModelProvider(this).get(ExamQuestionViewModel.class);
        binding.setSummary(viewModel);
        // Arguments are copied before the answer observer is registered, so the values they set
        // are in place before the first render.
        readArguments();
        if (!initialized) {
            setupInitialState();
        }
        observeViewModel();
        initialized = true;
    }
    // endregion Overrides
}
