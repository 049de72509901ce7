/*
 * Runs an exam attempt one question at a time. On first creation a JoinExamTask request is sent;
 * its reply in onResult2 stores the join time and questions in an activity-scoped
 * ExamPaperViewModel and sets the 1-based question index, held in timeLeft, to 1. An observer on
 * that index redraws the question by type, scrolls the question list and sets the previous and
 * next states. Submitting sends the current question's options through SubmitAnswerTask, and the
 * reply advances, shows a completion dialog or opens the progress list. A CountDownTimer that runs
 * until the exam end leaves for the exam list when it expires.
 */
package com.dalveno.generic.ui.examV2;

import app.exam.AnsweringQuestionAdapter;
import app.exam.ExamPaperViewModel;
import app.exam.OnSwipeListener;
import app.exam.SwipeTouchListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.enums.QuestionType;

import com.dalveno.generic.dto.examV2.AnsweringOptionDto;
import com.dalveno.generic.dto.examV2.AnsweringPaperDTO;
import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.dalveno.generic.dto.examV2.SubmitAnswerRequest;
import com.dalveno.generic.response.AnswerJoinResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.examlist.JoinExamTask;
import app.examlist.SubmitAnswerTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.AnsweringQuestionBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.SearchFieldBinding;

public class ExamV2AddFragment extends Fragment implements RetrofitResponseListener, OnSwipeListener {

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and other
     * fragments of the same activity share it.
     */
    private ExamPaperViewModel viewModel;
    private ExpandableItemBinding binding;
    private Context context;

    private AnsweringQuestionAdapter questionListAdapter;

    /**
     * Only one timer is kept: startTimer cancels the previous one before replacing it, and
     * onDestroyView cancels and clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by handleBack before submitting, and never cleared here; a successful submit reply then
     * shows the completion dialog instead of advancing.
     */
    private boolean submitting = false;
    private boolean fromQuestionPreview = false;
    /**
     * Set by navigateToProgressList for the final submit; the reply clears it and opens the
     * progress list.
     */
    private boolean finishing = false;

    /**
     * Fields outlive view recreation, so the join request is sent only on the first
     * onActivityCreated of a fragment instance.
     */
    private boolean initialized = false;

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is missing, so the exam id is then 0 rather
            // than null.
            Long examId = arguments.getLong("POSITION_KEY");
            fromQuestionPreview = arguments.getBoolean("FROM_QUESTION_PREVIEW", false);
            viewModel.setExamId(examId);
        }
    }

    /**
     * Sets click listeners
     */
    private void setClickListeners() {
        // Roles by view: confirmButton submits, cancelButton goes to the previous question,
        // closeButton to the next, emptyText acts as back and iconView opens the progress list.
        binding.confirmButton.setOnClickListener(view -> onSubmitClick(view));
        binding.cancelButton.setOnClickListener(view -> onPreviousClick(view));
        binding.closeButton.setOnClickListener(view -> onNextClick(view));
        binding.emptyText.setOnClickListener(view -> onBackButtonClick(view));
        binding.iconView.setOnClickListener(view -> onProgressListClick(view));
    }

    private void requestJoinExam() {
        // This fragment is the listener, so the reply is handled in onResult2 under
        // JoinExamTask.requestTag.
        JoinExamTask joinExamTask = new JoinExamTask(context, this);
        joinExamTask.setExamId(viewModel.getExamId());
        joinExamTask.request();
    }

    /**
     * @return true if at least one option of the current question is selected
     */
    private boolean isCurrentQuestionAnswered() {
        // The current index is the map key; a null index, a missing question or a question without
        // options all give false.
        if (viewModel.getQuestionMap().get(viewModel.getTimeLeft().getValue()) != null) {
            AnsweringQuestionDto question = viewModel.getQuestionMap().get(viewModel.getTimeLeft().getValue());
            if (question != null && question.getAnswerOptions() != null) {
                for (AnsweringOptionDto option : question.getAnswerOptions()) {
                    if (CommonUtils.isChecked(option.getSelected())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void onSubmitClick(View view) {
        submitCurrentAnswer();
    }

    private void onPreviousClick(View view) {
        goToPreviousQuestion();
    }

    private void onNextClick(View view) {
        goToNextQuestion();
    }

    private void onBackButtonClick(View view) {
        handleBack();
    }

    private void onProgressListClick(View view) {
        navigateToProgressList();
    }

    private static void updateCheckBoxSelection(AnsweringOptionDto option, CompoundButton buttonView, boolean newState) {
        // Only changes made by the user are stored, not the initial setChecked
        if (buttonView.isPressed()) {
            // The listener is attached after setChecked in renderCheckBoxes, and this check also
            // drops any later programmatic change.
            option.setSelected(newState);
        }
    }

    /**
     * Marks the option for the checked radio button as selected and clears all others.
     */
    private static void updateRadioSelection(Map<Integer, AnsweringOptionDto> participantsMap, List<AnsweringOptionDto> participants, RadioGroup group, int checkedId) {
        // checkedId is the id given in renderRadioButtons; a cleared group reports -1, which finds
        // no option and changes nothing.
        AnsweringOptionDto selected = participantsMap.get(checkedId);
        if (selected != null) {
            for (AnsweringOptionDto answeringOption : participants) {
                if (answeringOption == null || !answeringOption.equals(selected)) {
                    continue;
                }
                answeringOption.setSelected(true);
                // Clears every option not equal to the chosen one, so the selected flags in the
                // DTOs follow the single choice in the group.
                for (AnsweringOptionDto participant : participants) {
                    if (participant == null || participant.equals(answeringOption)) {
                        continue;
                    }
                    participant.setSelected(false);
                }
            }
        }
    }

    private void onExitRequested(Boolean shouldExit) {
        // The flag lives in the activity-scoped view model, so it is reset before leaving; left
        // true, the next observer of this flag would receive it and exit at once.
        if (shouldExit) {
            viewModel.setSubmitted(false);
            NavController navController = Navigation.findNavController(binding.getRoot());
            navController.navigateUp();
        }
    }

    private void onQuestionIndexChanged(Integer index) {
        if (index != null) {
            renderQuestion(index);
            scrollToQuestion(index);
            updateNavigationButtons(index);
        }
    }

    private void renderQuestion(Integer index) {
        // Old question views are removed first so only one question shows; with a null index or a
        // missing question the area stays empty.
        binding.footerLayout.removeAllViews();
        if (index != null) {
            AnsweringQuestionDto question = viewModel.getQuestionMap().get(index);
            if (question != null) {
                viewModel.setCurrentQuestion(question.getMarks());
                String questionType = question.getQuestionType();
                LayoutInflater inflater = LayoutInflater.from(context);
                AnsweringQuestionBinding answeringQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.answering_question_layout, binding.footerLayout, false);
                answeringQuestionBinding.setQuestion(question);
                // A type that matches none of the three names gets the question layout with no
                // option controls.
                if (CommonUtils.isEqualText(questionType, QuestionType.RADIO_BUTTON.getName())) {
                    renderRadioButtons(answeringQuestionBinding.container, question.getAnswerOptions());
                } else if (CommonUtils.isEqualText(questionType, QuestionType.CHECK_BOX.getName())) {
                    renderCheckBoxes(answeringQuestionBinding.container, question.getAnswerOptions());
                } else if (CommonUtils.isEqualText(questionType, QuestionType.TEXT_INPUT.getName())) {
                    renderTextInput(answeringQuestionBinding.container, question.getAnswerOptions());
                }
                binding.footerLayout.addView(answeringQuestionBinding.getRoot());
            }
        }
    }

    private void updateNavigationButtons(int index) {
        // Example with 5 questions: index 1 gives enabled false and expanded true, index 3 both
        // true, and index 5 enabled true and expanded false.
        binding.setEnabled(index > 1);
        binding.setExpanded(index < viewModel.getQuestionMap().size());
    }

    private void renderCheckBoxes(LinearLayout layout, List<AnsweringOptionDto> options) {
        layout.removeAllViews();
        if (CommonUtils.isNotEmpty(options)) {
            for (AnsweringOptionDto option : options) {
                if (option == null) {
                    continue;
                }
                AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
                int leftSpaceInPixel = (int) getResources().getDimension(R.dimen.component_margin);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(leftSpaceInPixel);
                checkBox.setLayoutParams(params);

                String text = UiHelper.textOrDummy(context, option.getOptionText());
                checkBox.setText(text);
                // The checked state is set before the listener is attached, so restoring a saved
                // selection does not write back to the option.
                checkBox.setChecked(CommonUtils.isChecked(option.getSelected()));
                layout.addView(checkBox);

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateCheckBoxSelection(option, buttonView, isChecked));
            }
        }
    }

    private void renderRadioButtons(LinearLayout layout, List<AnsweringOptionDto> options) {
        layout.removeAllViews();

        // Radio button ids are used as keys to find the option
        Map<Integer, AnsweringOptionDto> participantsMap = new HashMap<>();

        RadioGroup radioGroup = new RadioGroup(context);
        if (CommonUtils.isNotEmpty(options)) {
            // ii counts only non-null options, so ids run from 0 in display order and match the
            // map keys; options [A, null, B] give A id 0 and B id 1.
            int ii = 0;
            for (AnsweringOptionDto option : options) {
                if (option == null) {
                    continue;
                }

                RadioButton radioButton = new RadioButton(context);
                radioButton.setTextAppearance(R.style.RadioButtonTextStyle);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 8, 0, 0);
                radioButton.setLayoutParams(params);
                int id = ii;
                radioButton.setId(id);
                participantsMap.put(id, option);
                String text = UiHelper.textOrDummy(context, option.getOptionText());
                radioButton.setText(text);
                // setChecked runs before the button joins the group and before the group listener
                // exists, so the restored selection does not call updateRadioSelection.
                radioButton.setChecked(CommonUtils.isChecked(option.getSelected()));
                radioGroup.addView(radioButton);
                ii++;
            }
        }

        // The listener changes the option objects in the question's own list, which is the list
        // submitAnswer sends.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateRadioSelection(participantsMap, options, group, checkedId));
        layout.addView(radioGroup);
    }

    private void renderTextInput(LinearLayout layout, List<AnsweringOptionDto> options) {
        // A null options list leaves the container without an input field.
        if (options == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        SearchFieldBinding searchFieldBinding = DataBindingUtil.inflate(inflater, R.layout.text_input_layout, layout, false);
        searchFieldBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        layout.addView(searchFieldBinding.getRoot());
    }

    private void setupQuestionList() {
        // Built from the question map's values in the map's iteration order; each refreshUi call
        // makes a new adapter, including the call after the join reply.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.listView.setLayoutManager(layoutManager);
        questionListAdapter = new AnsweringQuestionAdapter(context);
        List<AnsweringQuestionDto> list = new ArrayList<>(viewModel.getQuestionMap().values());
        questionListAdapter.setQuestions(list);
        binding.listView.setAdapter(questionListAdapter);
    }

    private void startTimer() {
        // The duration is in minutes: 135 gives the hour-and-minute text with 2 and 15, 120 gives
        // only hours with 2, and 45 gives only minutes with 45.
        Integer durationInMinutes = viewModel.getDuration();
        if (durationInMinutes != null) {
            long duration = durationInMinutes.intValue();
            String title;
            long hours = duration / 60;
            long minutes = duration % 60;
            if (hours > 0) {
                if (minutes > 0) {
                    title = UiHelper.formatResourceWithTwoTexts(context, R.string.exam_duration_hour_min, CommonUtils.formatNumber(hours), CommonUtils.formatNumber(minutes));
                } else {
                    title = UiHelper.formatResourceWithText(context, R.string.exam_duration_hour, CommonUtils.formatNumber(hours));
                }
            } else {
                title = UiHelper.formatResourceWithText(context, R.string.exam_duration_minutes, CommonUtils.formatNumber(minutes));
            }
            binding.setTitle(title);
        }

        // The countdown needs the live-from, live-to and instructions values; instructions holds
        // the join time that onResult2 stores.
        if (CommonUtils.isNotNull(viewModel.getLiveFrom()) && CommonUtils.isNotNull(viewModel.getLiveTo()) && CommonUtils.isNotNull(viewModel.getInstructions())) {


            Date joinedAt = DateUtils.parseDateTime(viewModel.getInstructions());

            Date examStartAt = DateUtils.parseDateTime(viewModel.getLiveFrom());
            Date examEndAt = DateUtils.parseDateTime(viewModel.getLiveTo());

            // Remaining time: exam end minus join time, less the time passed since joining
            long passedTime = new Date().getTime() - joinedAt.getTime();
            // The join time cancels out, leaving end minus now: ending 12:00, joined 11:00 and now
            // 11:20 give 60 - 20 = 40 minutes.
            long timeDiff = examEndAt.getTime() - joinedAt.getTime() - passedTime;

            // refreshUi runs in onActivityCreated and again after the join reply, so an older
            // timer is stopped before a new one is made.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // When the end has already passed, no timer runs and the status text is not updated.
            if (timeDiff > 0) {

                countDownTimer = new CountDownTimer(timeDiff, 1000) {
                    public void onTick(long millisUntilFinished) {

                        // Convert milliseconds to hours, minutes, and seconds
                        long millisInSeconds = millisUntilFinished / 1000;
                        long seconds = millisInSeconds % 60;
                        long minutes = (millisInSeconds / 60) % 60;
                        // Example: 3,725,000 ms is 3725 s, shown as 01 Hr:02 min:05 sec; under an
                        // hour the hour part is dropped.
                        long hours = millisInSeconds / 3600;
                        if (hours > 0) {
                            binding.statusText.setText(String.format("%02d Hr:%02d min:%02d sec", hours, minutes, seconds));
                        } else {
                            binding.statusText.setText(String.format("%02d min:%02d sec", minutes, seconds));
                        }
                    }

                    public void onFinish() {
                        // Navigation happens only while the attached context is an Activity.
                        if (context instanceof Activity) {
                            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
                            navController.navigate(R.id.dest_exam_list_v2);
                        }
                    }
                };
                countDownTimer.start();
            }
        }
    }

    private void updateToolbar() {
        if (CommonUtils.isNotNull(viewModel.getExamTitle())) {
            ((HomeActivity) requireActivity()).setToolbarTitle(viewModel.getExamTitle());
        }
    }

    private void refreshUi() {
        // Order: toolbar title, then timer, then a fresh question list built from the current
        // question map.
        updateToolbar();
        startTimer();
        setupQuestionList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With activity scope, questions loaded by an earlier join are still present when this
        // view is rebuilt.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        viewModel = viewModelProvider.get(ExamPaperViewModel.class);
        binding.setItem(viewModel);

        // Passes this fragment as the OnSwipeListener for swipes on the root layout.
        new SwipeTouchListener(context, binding.rootLayout, this);

        readArguments();
        if (!initialized) {
            requestJoinExam();
        }
        setClickListeners();
        refreshUi();
        observeViewModel();
        initialized = true;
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

        binding = DataBindingUtil.inflate(inflater, R.layout.exam_v2_add_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick from writing to a binding whose views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) {
            return;
        }

        if (CommonUtils.isSameRequest(response.getRequestId(), JoinExamTask.requestTag)) {
            try {
                if (!(response.getData() instanceof ErrorInfo)) {
                    AnswerJoinResponseData data = (AnswerJoinResponseData) response.getData();
                    // The current time is stored through setInstructions; startTimer parses it
                    // back as the join time.
                    viewModel.setInstructions(DateUtils.formatIsoDateTime(Calendar.getInstance()));

                    // load existing questions and options
                    AnsweringPaperDTO paper = data.getContent();
                    viewModel.loadPaper(paper);
                    viewModel.loadQuestions(paper.getAnsweredQuestions());
                    // Starts at the first question; the index observer then renders it.
                    viewModel.setTimeLeft(1);
                    refreshUi();
                } else {
                    // An ErrorInfo reply is logged through the catch and nothing is loaded.
                    throw new Exception();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), SubmitAnswerTask.requestTag)) {
            try {
                // The reply data is taken as a boolean success flag; any other type throws and is
                // logged.
                boolean status = (boolean) response.getData();

                // finishing is cleared once handled. submitting is never reset, so once set it
                // decides every later successful submit response. The checks run in this order, so
                // finishing wins over submitting.
                if (finishing) {
                    finishing = false;
                    if (context instanceof Activity) {
                        NavController controller = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
                        controller.navigate(R.id.dest_exam_progress_list);
                    }

                } else if (submitting && status) {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.submit_successful, R.string.exam_completed_successfully);
                } else if (status && viewModel.getTimeLeft().getValue() != null) {
                    int currentPosition = viewModel.getTimeLeft().getValue().intValue();
                    if (currentPosition != viewModel.getQuestionMap().size()) {
                        viewModel.setTimeLeft(viewModel.getTimeLeft().getValue() + 1);
                    } else {
                        UiHelper.showBackDialog(context, binding.getRoot(), R.string.submit_successful, R.string.exam_completed_successfully);
                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void observeViewModel() {
        observeQuestionIndex(viewModel.getTimeLeft());
        observeExitRequest(viewModel.getSubmitted());
    }

    private void observeExitRequest(LiveData<Boolean> exitAction) {
        exitAction.observe(getViewLifecycleOwner(), shouldExit -> onExitRequested(shouldExit));
    }

    private void observeQuestionIndex(LiveData<Integer> questionIndex) {
        questionIndex.observe(getViewLifecycleOwner(), index -> onQuestionIndexChanged(index));
    }

    /**
     * @return true if the current question is answered, otherwise shows a message
     */
    private boolean validateAnswered() {
        // Shows a toast and returns false when no option of the current question is selected.
        if (isCurrentQuestionAnswered()) {
            return true;
        }
        UiHelper.showToastFromResource(context, R.string.exam_answer_submit_validation);
        return false;
    }

    private void handleBack() {
        // An answered question is submitted before leaving, with submitting set so the reply shows
        // the completion dialog; an unanswered one leaves without sending anything.
        if (isCurrentQuestionAnswered()) {
            submitting = true;
            submitCurrentAnswer();
        } else {
            NavController navController = Navigation.findNavController(binding.getRoot());
            navController.navigateUp();
        }
    }

    private void navigateToProgressList() {
        // The final submit is sent only at the last question with an answer, and the progress list
        // then opens from the reply; otherwise it opens at once.
        if (viewModel.getTimeLeft().getValue() != null && viewModel.getTimeLeft().getValue().intValue() == viewModel.getQuestionMap().size() && isCurrentQuestionAnswered()) {
            finishing = true;
            submitCurrentAnswer();
        } else {
            NavController controller = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            controller.navigate(R.id.dest_exam_progress_list);
        }
    }

    private void goToPreviousQuestion() {
        // The index stays at least 1; onSwipeRight uses the same rule.
        if (viewModel.getTimeLeft().getValue() != null && viewModel.getTimeLeft().getValue().intValue() > 1) {
            viewModel.setTimeLeft(viewModel.getTimeLeft().getValue() - 1);
        }
    }

    private void submitCurrentAnswer() {
        submitAnswer();
    }

    private void goToNextQuestion() {
        // Moving forward does not submit, and the index stops at the question count; onSwipeLeft
        // uses the same rule.
        if (viewModel.getTimeLeft().getValue() != null && viewModel.getTimeLeft().getValue().intValue() != viewModel.getQuestionMap().size()) {
            viewModel.setTimeLeft(viewModel.getTimeLeft().getValue() + 1);
        }
    }


    @Override
    public void onSwipeRight() {
        if (viewModel.getTimeLeft().getValue() != null && viewModel.getTimeLeft().getValue().intValue() > 1) {
            viewModel.setTimeLeft(viewModel.getTimeLeft().getValue() - 1);
        }
    }


    @Override
    public void onSwipeLeft() {
        if (viewModel.getTimeLeft().getValue() != null && viewModel.getTimeLeft().getValue().intValue() != viewModel.getQuestionMap().size()) {
            viewModel.setTimeLeft(viewModel.getTimeLeft().getValue() + 1);
        }
    }

    private void submitAnswer() {
        // With no option selected a toast is shown and nothing is sent.
        if (!validateAnswered()) {
            return;
        }

        if (viewModel.getQuestionMap().get(viewModel.getTimeLeft().getValue()) != null) {
            AnsweringQuestionDto question = viewModel.getQuestionMap().get(viewModel.getTimeLeft().getValue());
            if (question != null) {
                SubmitAnswerRequest request = new SubmitAnswerRequest();

                // Without options the request carries only the paper id.
                if (question.getAnswerOptions() != null) {
                    request.setAnsweringQuestionId(question.getId());
                    request.setAnsweredOptions(question.getAnswerOptions());
                }
                request.setAnswerPaperId(viewModel.getPaperId());
                // The reply comes back through onResult2 under SubmitAnswerTask.requestTag.
                SubmitAnswerTask submitAnswerTask = new SubmitAnswerTask(context, this);
                submitAnswerTask.submitAnswer(request);
            }
        }
    }

    private void scrollToQuestion(int index) {
        if (questionListAdapter != null) {
            // The list scrolls to a 0-based position; the adapter takes the 1-based index.
            binding.listView.scrollToPosition(index - 1);
            questionListAdapter.setSelectedPosition(index);
        }
    }
}
