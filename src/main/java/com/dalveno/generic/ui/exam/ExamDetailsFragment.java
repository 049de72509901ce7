/*
 * Shows the details of one exam and opens its questions, in one of two modes chosen by the
 * FROM_ANSWER_LIST argument. In answer-list mode the "survey" argument holds a respondent record,
 * and the full details of that respondent are fetched and bound. Binding covers the embedded
 * survey, approval views in the header and approval notes in the footer. It also sets the
 * employee, edit, approve and validity flags in the activity-scoped ExamSharedViewModel. In the
 * other mode the argument holds a survey: the fragment checks whether the user already has an exam
 * and loads the exam details. Responses arrive through onResult2 and go into the fragment-scoped
 * FormViewModel, whose LiveData drives the binding, and a true shared save result pops this
 * screen.
 */
package com.dalveno.generic.ui.exam;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.SimpleFormBinding;
import app.examlist.ExamDetailsTask;
import app.examlist.RespondentDetailsTask;
import app.examlist.UserHasAnyExamTask;
import app.helper.ApprovalViewBuilder;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import app.survey2.FormViewModel;
import examui.ExamSharedViewModel;

public class ExamDetailsFragment extends Fragment implements RetrofitResponseListener {
    private SimpleFormBinding binding;
    private FormViewModel surveyViewModel;
    private ExamSharedViewModel sharedViewModel;
    private Context context;
    private boolean fromAnswerList = false;
    /**
     * This instance field survives view recreation. Arguments are therefore put into the view
     * model, and network requests made, only on the first onActivityCreated.
     */
    private boolean initialized = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeSaveResult(LiveData<Boolean> saveResult) {
        saveResult.observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    private void observeRespondent(LiveData<SurveyRespondentDTO> respondent) {
        respondent.observe(getViewLifecycleOwner(), this::bindRespondent);
    }

    private void openQuestions() {
        Bundle args = new Bundle();
        // The survey and respondent are passed as they currently stand, and either may be null
        // (for example, the respondent in survey mode). The mode flag is passed along with them.
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        args.putSerializable("survey", surveyDTO);
        SurveyRespondentDTO respondentDTO = surveyViewModel.getRespondent().getValue();
        args.putSerializable("survey_respondent", respondentDTO);
        args.putBoolean("FROM_ANSWER_LIST", fromAnswerList);
        NavController controller = Navigation.findNavController(binding.getRoot());
        controller.navigate(R.id.dest_exam_question, args);
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // This stays false when there are no arguments, so the shared edit flag is then switched
        // off.
        boolean canEdit = false;
        if(args != null) {
            fromAnswerList = args.getBoolean("FROM_ANSWER_LIST", false);
            Serializable serializable = args.getSerializable("survey");
            // The same "survey" key carries a SurveyRespondentDTO in answer-list mode and a
            // SurveyDTO otherwise. If the flag and the payload do not match, the cast below throws
            // a ClassCastException.
            if(fromAnswerList) {
                SurveyRespondentDTO respondentDTO = (SurveyRespondentDTO) serializable;
                // Only on the first run: when the view is recreated, the view model already holds
                // a value, possibly one replaced by fetched details.
                if (!initialized) {
                    surveyViewModel.setRespondent(respondentDTO);
                }
                surveyViewModel.setFromAnswerList(true);
                canEdit = CommonUtils.isTrue(respondentDTO.getCanEdit());
            } else {
                SurveyDTO surveyDTO = (SurveyDTO) serializable;
                if (!initialized) {
                    surveyViewModel.setSurvey(surveyDTO);
                }
                // A survey opened outside answer-list mode is always editable. In answer-list mode
                // the respondent decides, and bindSurvey later overwrites that value with the
                // fetched details.
                canEdit = true;
            }
        }
        // This is written on every run, so a value left in the activity-scoped model by an earlier
        // screen is replaced.
        sharedViewModel.setCanEdit(canEdit);
    }

    private void setupClickListeners() {
        binding.saveButton.setOnClickListener(this::onQuestionsClicked);
    }

    private void fetchDetails() {
        // This depends on fromAnswerList, so loadArguments must run before it.
        if (!initialized) {
            if (fromAnswerList) {
                fetchRespondent();
            } else {
                // Both requests use the survey id set by loadArguments, and each is skipped when
                // that survey or its id is missing.
                refreshSurvey();
                fetchSurvey();
            }
        }
    }

    private void onQuestionsClicked(View view) {
        openQuestions();
    }

    private void onSaveResult(Boolean saveResult) {
        if(CommonUtils.isTrue(saveResult)){
            // The flag is reset only in answer-list mode. Coming from the exam list it stays true,
            // and ExamListFragment, which observes the same activity-scoped flag, pops itself and
            // resets it once its view observes again.
            if(fromAnswerList){
                sharedViewModel.setSaveResult(false);
            }
            NavController controller = Navigation.findNavController(binding.getRoot());
            controller.popBackStack();
        }
    }

    private void bindRespondent(SurveyRespondentDTO respondent) {
        bindSurvey(respondent);
        bindApprovals(respondent);
        bindApprovalNotes(respondent);
    }

    private void bindSurvey(SurveyRespondentDTO respondent) {
        if(respondent != null){
            // The respondent's question list is copied onto its survey before the survey is
            // published, so the published survey carries this respondent's questions.
            respondent.getSurvey().setQuestionList(respondent.getQuestionList());
            surveyViewModel.setSurvey(respondent.getSurvey());
            BaseEntityDTO employee =  respondent.getEmployee();
            if(employee != null){
                sharedViewModel.setEmployeeId(employee.getId());
            }
            // This overrides the edit flag set by loadArguments with the fetched respondent's
            // value; isTrue makes null count as false.
            sharedViewModel.setCanEdit(CommonUtils.isTrue(respondent.getCanEdit()));
            sharedViewModel.setCanApprove(CommonUtils.isTrue(respondent.getCanApprove()));
        }
    }

    private void bindApprovals(SurveyRespondentDTO respondent) {
        // The header is cleared first because the observer can fire more than once, for example
        // for the argument copy and then the fetched copy. Without the clear, views would stack
        // up; a null respondent leaves the header empty.
        binding.header.container.removeAllViews();
        if (respondent != null) {
            ApprovalViewBuilder.addApprovalViews(context, binding.header.container, respondent.getApprovalList());
        }
    }

    private void bindApprovalNotes(SurveyRespondentDTO respondent) {
        binding.footer.container.removeAllViews();
        boolean hasApprovalNote = false;
        if (respondent != null) {
            List<ApprovalDTO> approvalList = respondent.getApprovalList();
            // An approval is skipped when it is null, has no approver, or has no note text. For
            // example, three approvals, one with no approver and one with an empty note, add one
            // caption and one content view.
            if (CommonUtils.hasItems(approvalList)) {
                for (ApprovalDTO approvalDTO : approvalList) {
                    if (approvalDTO == null) continue;
                    UserDTO userDTO = approvalDTO.getApprovedBy();
                    if (userDTO == null) continue;
                    if (!CommonUtils.hasText(approvalDTO.getApprovalNote())) continue;
                    hasApprovalNote = true;
                    // The caption fills the payment_approval_tv format with the approver's name,
                    // code and designation and the 12-hour formatted creation time, each passed
                    // through UiHelper.displayText.
                    String approvalText = String.format(context.getString(R.string.payment_approval_tv),
                            UiHelper.displayText(context, userDTO.getName()),
                            UiHelper.displayText(context, userDTO.getCode()),
                            UiHelper.displayText(context, userDTO.getDesignation()),
                            UiHelper.displayText(context, DateUtils.formatDateTime12Parsed(approvalDTO.getCreatedAt())));
                    TextView captionTv = new TextView(context);
                    captionTv.setText(approvalText);
                    captionTv.setTypeface(captionTv.getTypeface(), Typeface.BOLD);
                    TextView contentTv = new TextView(context);
                    contentTv.setText(approvalDTO.getApprovalNote());
                    binding.footer.container.addView(captionTv);
                    binding.footer.container.addView(contentTv);
                }
            }
        }
        // When no approval has a note, a single view with the dummy_string text is added so the
        // footer is not left empty.
        if(!hasApprovalNote) {
            TextView tv = new TextView(context);
            tv.setText(R.string.dummy_string);
            binding.footer.container.addView(tv);
        }
    }

    private void fetchSurvey() {
        ExamDetailsTask task = new ExamDetailsTask(context, this);
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if(surveyDTO != null && surveyDTO.getId() != null) {
            task.loadExamDetails(surveyDTO.getId());
        }
    }

    private void fetchRespondent() {
        RespondentDetailsTask task = new RespondentDetailsTask(context, this);
        SurveyRespondentDTO respondentDTO = surveyViewModel.getRespondent().getValue();
        if(respondentDTO != null && respondentDTO.getId() != null) {
            task.loadRespondentDetails(respondentDTO.getId());
        }
    }

    private void refreshSurvey() {
        UserHasAnyExamTask task = new UserHasAnyExamTask(context, this);
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if(surveyDTO != null && surveyDTO.getId() != null) {
            task.checkUserHasAnyExam(surveyDTO.getId());
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null){
            return;
        }
        Integer requestId = event.getRequestId();

        // Responses are routed by request id. In each branch an ErrorInfo payload is turned into
        // an exception, so the catch only logs it and the view model keeps its current value.
        if(CommonUtils.isEqual(requestId, UserHasAnyExamTask.requestTag)){
            try {
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean userHasAnyExam = (Boolean) event.getData();
                surveyViewModel.setUserHasAnyExam(userHasAnyExam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(requestId, ExamDetailsTask.requestTag)) {
            try {
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                SurveyDTO surveyDTO = (SurveyDTO) event.getData();
                surveyViewModel.setSurvey(surveyDTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(requestId, RespondentDetailsTask.requestTag)) {
            try {
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                SurveyRespondentDTO respondentDTO = (SurveyRespondentDTO) event.getData();
                // The exam counts as valid only while the current time is strictly before
                // examValidTo. If valid-to is one hour ahead the flag is true; once that moment
                // passes it is false. A respondent without a survey throws here and is only
                // logged, so neither the flag nor the respondent is set.
                Calendar examValidTo = DateUtils.parseIsoDateTimeAlt(respondentDTO.getSurvey().getExamValidTo());
                Calendar currentDate = Calendar.getInstance();
                sharedViewModel.setExamValid(currentDate.before(examValidTo));
                // Setting the respondent triggers bindRespondent through the observer registered
                // in observeViewModel.
                surveyViewModel.setRespondent(respondentDTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // FormViewModel is scoped to this fragment and outlives its view. ExamSharedViewModel is
        // scoped to the activity and is also used by ExamListFragment.
        surveyViewModel = new ViewModelProvider(this).get(FormViewModel.class);
        binding.setViewModel(surveyViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ExamSharedViewModel.class);
        // Order matters here. The view models must exist before loadArguments writes to them, and
        // loadArguments sets fromAnswerList and the starting values that fetchDetails reads.
        loadArguments();
        setupClickListeners();
        observeViewModel();
        fetchDetails();
        // This is set last so that every step above still sees first-run state.
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void observeViewModel() {
        // When the view is recreated, this observer replays the stored respondent, rebuilding the
        // header and footer without a new request.
        LiveData<SurveyRespondentDTO> respondent = surveyViewModel.getRespondent();
        observeRespondent(respondent);
        observeSaveResult(sharedViewModel.getSaveResult());
    }
}
