/*
 * Renders a survey as one row per question and writes every edit straight into the answer objects
 * held by the survey in SurveyDetailViewModel. From there the survey goes either to the server or
 * to local storage. The launch arguments set the mode and the survey, and the activity-scoped
 * SurveyRespondentViewModel carries the editable and approvable flags plus four ids that other
 * screens also see. Submitting runs validateAnswers, countPendingUploads and uploadPendingFiles in
 * that order; uploads run one at a time, each result re-entering uploadPendingFiles until no local
 * path remains, and only then is the respondent created or updated. Server replies for create,
 * update and approve come back through onResult2, matched by request code, while saving stores the
 * whole survey as JSON in a ScheduleRecord that mode 3 later reloads.
 */
package com.dalveno.generic.ui.survey;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.QuestionOptionDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SurveyAnswerDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyQuestionDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.OrderRecord;
import app.model.ScheduleRecord;
import app.model.Site;

import app.model3.ContactRecord;

import app.surveyrespondent.SurveyRespondentApprover;
import app.surveyrespondent.SurveyRespondentCreator;
import app.surveyrespondent.SurveyRespondentUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.AbstractApprovalButtonsBinding;
import app.databinding.ClearableInputBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SurveyQuestionBinding3;
import app.databinding.TextInputFormBinding;

import app.helper.AttachmentListener;
import app.helper.CameraHelper;
import app.helper.FileDownloader;
import app.helper.FilePicker;
import app.helper.ListCallback;
import app.helper.PhotoListener;

import app.survey.SharedFilterViewModel;
import app.survey.SurveyDetailViewModel;
import app.survey.SurveyRespondentViewModel;

import app.repository.SampleRepository;

import app.settings.FileUploader;

import app.enums.FormFieldType;

/**
 * Screen that renders a survey's questions, collects answers, uploads attachments and then
 * submits, saves, discards, approves or rejects the respondent. The mode comes from the "TYPE"
 * argument. Modes 1 and 3 submit through the creator, and mode 3 is first restored from a locally
 * saved copy. Mode 2 loads an existing respondent and sends it through the updater.
 */
public class SurveyQuestionFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Activity-scoped and shared with other screens; this fragment writes to it only after an
     * approve or reject reply succeeds, through setSavingState(true).
     */
    private SharedFilterViewModel submitViewModel;
    private Context context;
    /**
     * Scoped to this fragment. Holds the mode, the survey and, in mode 2, the respondent; the
     * question and answer lists inside the survey are the one store every row reads and writes,
     * and both the submit payload and the saved JSON are built from them.
     */
    private SurveyDetailViewModel surveyViewModel;
    /**
     * Scoped to the activity, so its values outlive this fragment. isFiltered decides whether rows
     * accept input, isShowAll whether approval is enabled, and its four ids fill both the
     * respondent payload and the saved record.
     */
    private SurveyRespondentViewModel sessionViewModel;
    /**
     * Set in createHelpers during onActivityCreated; until then both are null, which is why
     * onActivityResult checks them before forwarding a result.
     */
    private CameraHelper imageHelper;
    private FilePicker fileHelper;
    /**
     * Number of answers whose value is a local path still to upload. countPendingUploads sets it
     * before uploadPendingFiles starts, and every FileUploader is handed this total.
     */
    private int pendingUploadCount;
    /**
     * Inflated in onCreateView and used by every later step, so nothing that touches it may run
     * before that callback.
     */
    private AbstractApprovalButtonsBinding binding;


    /**
     * Shows the question text in a toast and returns false, so a validation check can report and
     * fail in one return statement.
     */
    private boolean showValidationError(String ss){
        UiHelper.showToast(this.context,
                UiHelper.formatResourceWithText(
                        this.context, R.string.validation_please_set_tv, ss));
        return false;
    }

    private void createHelpers() {
        imageHelper = new CameraHelper(context, this, null);
        fileHelper = new FilePicker(context, this, null);
    }

    // =====================================================
    // UI BINDING
    // =====================================================

    /**
     * <P> Bind survey, filters and mode variables </P>
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each fragment instance gets its own SurveyDetailViewModel, while the two providers below
        // use requireActivity, so their view models are the same objects other fragments of the
        // activity see.
        surveyViewModel = new ViewModelProvider(this).get(SurveyDetailViewModel.class);
        binding.setSelectedItem(surveyViewModel);

        sessionViewModel = new ViewModelProvider(requireActivity()).get(SurveyRespondentViewModel.class);

        submitViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);


        // Helpers are created before the click listeners and rows that call into them are bound.
        // The submit and approval buttons follow what readArguments allows.
        readArguments();
        // Worked values: mode 1 or 3 gives visible true and enabled false; mode 2 with canEdit
        // false and canApprove true gives visible false and enabled true.
        binding.setVisible(sessionViewModel.isFiltered());
        binding.setEnabled(sessionViewModel.isShowAll());
        createHelpers();
        bindClickListeners();
        observeLiveData();
        // Rows are built last, once the survey has been placed in the view model; with no survey
        // set, populateQuestions only clears the layout.
        populateQuestions();
    }

    // =====================================================
    // LIVE DATA OBSERVERS
    // =====================================================
    private void observeLiveData() {
        // Each observer is bound to the view's lifecycle and stops when the view is destroyed;
        // saveSurvey reads the same LiveData values directly with getValue.
        observeSurveyData(sessionViewModel.getSurveyData());
        observeRespondentData(sessionViewModel.getRespondentData());
        observeSurveyResultData(sessionViewModel.getSurveyResultData());
        observeAnswerData(sessionViewModel.getAnswerData());
    }

    private void observeSurveyData(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), customer -> onStatusChanged(customer));
    }

    private void observeSurveyResultData(LiveData<ContactDetail> liveData) {
        liveData.observe(getViewLifecycleOwner(), orderRecord -> onFormDataChanged(orderRecord));
    }

    private void observeAnswerData(LiveData<CustomerProfile> liveData) {
        liveData.observe(getViewLifecycleOwner(), contactDetail -> onUserDataChanged(contactDetail));
    }

    private void observeRespondentData(LiveData<Site> liveData) {
        liveData.observe(getViewLifecycleOwner(), site -> onSelectionChanged(site));
    }

    private static void onStatusChanged(OrderRecord customer) {
    }

    private void readArguments() {
        // Without arguments the mode keeps whatever the view model already holds and no survey is
        // set.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Mode defaults to 0 when "TYPE" is missing; in mode 0 a submit uploads nothing and
            // sends nothing, because uploadPendingFiles only reacts to modes 1, 2 and 3.
            int position = bundle.getInt("TYPE", 0);
            surveyViewModel.setPosition(position);

            SurveyDTO surveyDTO = (SurveyDTO) bundle.getSerializable("survey");
            surveyViewModel.setSurvey(surveyDTO);

            // A new or saved survey is answered; an existing respondent is edited or approved as
            // the server allows it.
            sessionViewModel.setFiltered(position != 2);
            // Approval stays off in every mode except 2, where the respondent's flag decides it.
            sessionViewModel.setShowAll(false);
            if (position == 2) {
                SurveyRespondentDTO respondentDTO = (SurveyRespondentDTO) bundle.getSerializable("survey_respondent");
                surveyViewModel.setRespondent(respondentDTO);
                // A null respondent turns both flags off, so mode 2 then shows a read-only screen
                // with approval disabled.
                sessionViewModel.setFiltered(respondentDTO != null && CommonUtils.isTrue(respondentDTO.getCanEdit()));
                sessionViewModel.setShowAll(respondentDTO != null && CommonUtils.isTrue(respondentDTO.getCanApprove()));
            } else if (position == 3) {
                ScheduleRecord savedSurvey = (ScheduleRecord) bundle.getSerializable("saved_survey");
                // loadFrom receives the saved record even when it is null; the four ids below are
                // restored only when the record exists.
                surveyViewModel.loadFrom(savedSurvey);
                // the respondent ids as saveSurvey kept them
                if (savedSurvey != null) {
                    // These getters mirror the setters in saveSurvey slot by slot: startMillis
                    // holds the session survey id, endMillis the respondent id, duration the site
                    // id and interval the doctor id, so changing one side without the other mixes
                    // the ids up.
                    sessionViewModel.setSurveyId(savedSurvey.getStartMillis());
                    sessionViewModel.setRespondentId(savedSurvey.getEndMillis());
                    sessionViewModel.setSiteId(savedSurvey.getDuration());
                    sessionViewModel.setDoctorId(savedSurvey.getInterval());
                }
            }

            // Empties the arguments once they are read, so the serialized survey and saved record
            // no longer sit in the bundle.
            bundle.clear();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_question_fragment, container, false);
        // Lets the binding follow LiveData for as long as the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for helpers, dialogs, toasts and inflation throughout; onAttach runs before
        // onCreateView, so it is set before any of them.
        this.context = context;
    }

    // =====================================================
// ACTIVITY RESULTS
// =====================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code forwards its result to one helper method; a result other than
        // RESULT_OK is dropped, and the second image branch also needs non-null data.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK && imageHelper != null) {
                imageHelper.loadCapturedImage();
            }

        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK && imageHelper != null && data != null) {
                imageHelper.processPickedImage(data);
            }

        } else if (requestCode == 951) {
            if (resultCode == Activity.RESULT_OK && fileHelper != null) {
                fileHelper.handleSingleResult(data);
            }

        } else if (requestCode == 952) {
            if (resultCode == Activity.RESULT_OK && fileHelper != null) {
                fileHelper.handleMultipleResult(data);
            }
        }
    }

    /**
     * <P> Upload pending image/file attachments one by one </P>
     */
    private void uploadPendingFiles() {
        // Walks the image and file answers in question order and stops at the first local path,
        // handing it to a FileUploader. The upload's callback stores the returned id and calls
        // this method again, so each pass starts over and skips what is already done; a pass that
        // finds nothing left falls through to the final submit.
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if (surveyDTO != null) {
            List<SurveyQuestionDTO> questionList = surveyDTO.getQuestionList();
            if (CommonUtils.isNotEmpty(questionList)) {
                // Progress number given to the uploader: one plus the uploaded ids met earlier in
                // this pass. Example: two new images in one question; the first pass uploads the
                // first with counter 1, and once its id is back the second pass counts that id and
                // uploads the second with counter 2, while pendingUploadCount stays 2.
                int counter = 1;

                for (SurveyQuestionDTO question : questionList) {
                    if (question == null) {
                        continue;
                    }

                    String type = question.getQuestionType();
                    if (!CommonUtils.equalsText(type, FormFieldType.IMAGE.getName()) &&
                            !CommonUtils.equalsText(type, FormFieldType.MULTIPLE_IMAGE.getName()) &&
                            !CommonUtils.equalsText(type, FormFieldType.FILE.getName()) &&
                            !CommonUtils.equalsText(type, FormFieldType.MULTIPLE_FILE.getName())) {
                        continue;
                    }

                    List<SurveyAnswerDTO> answerList = question.getAnswerList();
                    if (CommonUtils.isNotEmpty(answerList)) {
                        for (int i = 0; i < answerList.size(); i++) {
                            SurveyAnswerDTO answer = answerList.get(i);

                            // Remove trailing null placeholder if present
                            if (i == answerList.size() - 1 && answer == null) {
                                // Drops a null in the last slot; the null check below then skips
                                // it, and the loop ends because the size has fallen to i.
                                answerList.remove(i);
                            }

                            if (answer == null) {
                                continue;
                            }

                            String fileOrUrl = answer.getImageOrFile();
                            // Sequence is reset to the current list index on every pass, so an
                            // order changed with the move icons is what gets sent.
                            answer.setSequence(i);

                            // Nulls and values starting with "http" need no upload and do not
                            // advance the counter.
                            if (fileOrUrl == null || fileOrUrl.startsWith("http")) {
                                continue;
                            }

                            try {
                                // A value that parses as a long counts as an id from an earlier
                                // upload; anything else is taken as a local path and uploaded.
                                Long.parseLong(fileOrUrl);
                            } catch (NumberFormatException e) {
                                FileUploader fileUploader = new FileUploader(context, responseEvent ->
                                        onUploadResult(answer, responseEvent));
                                fileUploader.setUploadCounts(counter, pendingUploadCount);
                                fileUploader.uploadFile(fileOrUrl);
                                // Returns at once so only one upload is in flight; the chain
                                // resumes in onUploadResult, and if that callback gets an error
                                // the chain stops and nothing is submitted.
                                return;
                            }

                            counter++;
                        }
                    }
                }
            }
        }

        // if no uploads were triggered by the file/image path above,
        // all attachments are already persisted. Fire the final submit now.
        if (surveyViewModel.getPosition() == 1 || surveyViewModel.getPosition() == 3) {
            // Modes 1 and 3 create a new respondent and mode 2 updates the loaded one; any other
            // mode ends here without a request.
            submitRespondent();
        } else if (surveyViewModel.getPosition() == 2) {
            submitForm();
        }
    }
// =====================================================
// VALIDATION
// =====================================================

    /**
     * <P> Validate all survey questions before initiating uploads </P>
     *
     * @return true if all required questions have valid answers
     */
    private boolean validateAnswers() {
        // Checks questions in order and stops at the first failure, showing that question's text;
        // a missing survey passes.
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if (surveyDTO == null) {
            return true;
        }

        List<SurveyQuestionDTO> questionList = surveyDTO.getQuestionList();
        if (CommonUtils.isNotEmpty(questionList)) {
            for (SurveyQuestionDTO question : questionList) {
                if (question == null) {
                    continue;
                }

                String type = question.getQuestionType();
                // Headers hold no answer and are never checked.
                if (CommonUtils.equalsText(type, FormFieldType.HEADER.getName())) {
                    continue;
                }

                List<SurveyAnswerDTO> answerList = question.getAnswerList();
                // Any question with an empty answer list fails here whatever its type, including
                // an untouched text question without options, whose list populateQuestions left
                // empty. Number and decimal questions get no check beyond this one.
                if (CommonUtils.isEmpty(answerList)) {
                    return showValidationError(question.getQuestion());
                }

                // Single or multiple selection
                if (CommonUtils.equalsText(type, FormFieldType.SINGLE_SELECTION.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.MULTIPLE_SELECTION.getName())) {
                    // At least one non-null answer marked selected is required.
                    boolean hasSelection = false;

                    for (SurveyAnswerDTO answer : answerList) {
                        if (answer != null && CommonUtils.isTrue(answer.getSelected())) {
                            hasSelection = true;
                        }
                    }

                    if (!hasSelection) {
                        return showValidationError(question.getQuestion());
                    }

                    // Text input
                } else if (CommonUtils.equalsText(type, FormFieldType.TEXT.getName())) {
                    // Only the first answer is checked, because addTextInput writes the typed text
                    // into slot 0.
                    SurveyAnswerDTO first = answerList.get(0);
                    boolean filled = first != null && CommonUtils.hasText(first.getAnswer());
                    if (!filled) {
                        return showValidationError(question.getQuestion());
                    }

                    // Image / file input
                } else if (CommonUtils.equalsText(type, FormFieldType.IMAGE.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.MULTIPLE_IMAGE.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.FILE.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.MULTIPLE_FILE.getName())) {
                    // Only the first slot is checked, so a multiple question passes once its first
                    // row holds a value.
                    SurveyAnswerDTO first = answerList.get(0);
                    boolean missing = first == null || CommonUtils.isBlank(first.getImageOrFile());
                    if (missing) {
                        return showValidationError(question.getQuestion());
                    }
                }
            }
        }

        return true;
    }

    /**
     * <P> Swap positions of two answers and refresh the relevant row layout </P>
     *
     * @param index2  target position
     * @param isImage true for image rows, false for file rows
     */
    private void swapAnswers(int index1, int index2, boolean isImage, SurveyQuestionDTO question, LinearLayout container) {
        // After the swap the container is cleared and rows are rebuilt from index 0, each row
        // adding the next, so the whole list is redrawn in the new order and always as multiple
        // rows. An index2 beyond the last answer returns early; an index1 of -1, from moving the
        // first row up, throws at the first get and is logged, so nothing changes.
        try {
            if (index2 > question.getAnswerList().size() - 1) {
                return;
            }
            SurveyAnswerDTO tempAnswer = question.getAnswerList().get(index1);
            question.getAnswerList().set(index1, question.getAnswerList().get(index2));
            question.getAnswerList().set(index2, tempAnswer);
            container.removeAllViews();
            if (isImage) {
                addImageRow(container, question, 0, true);
            } else {
                addFileRow(container, question, 0, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * <P> Count how many image/file attachments exist in the survey before starting uploads </P>
     */
    private void countPendingUploads() {
        // Reset first, so a repeated submit does not add to the previous total.
        pendingUploadCount = 0;
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if (surveyDTO == null) {
            return;
        }

        List<SurveyQuestionDTO> questionList = surveyDTO.getQuestionList();
        if (CommonUtils.isNotEmpty(questionList)) {
            for (SurveyQuestionDTO question : questionList) {
                if (question == null) {
                    continue;
                }

                String type = question.getQuestionType();
                if (!CommonUtils.equalsText(type, FormFieldType.IMAGE.getName()) &&
                        !CommonUtils.equalsText(type, FormFieldType.MULTIPLE_IMAGE.getName()) &&
                        !CommonUtils.equalsText(type, FormFieldType.FILE.getName()) &&
                        !CommonUtils.equalsText(type, FormFieldType.MULTIPLE_FILE.getName())) {
                    continue;
                }

                List<SurveyAnswerDTO> answerList = question.getAnswerList();
                if (CommonUtils.isNotEmpty(answerList)) {
                    for (int i = 0; i < answerList.size(); i++) {
                        SurveyAnswerDTO answer = answerList.get(i);
                        if (answer == null) {
                            continue;
                        }

                        // Uses the same filters as uploadPendingFiles (type, null, "http" prefix,
                        // numeric id), so the total matches the uploads the chain will start;
                        // unlike that method, it leaves trailing nulls in place.
                        String fileOrUrl = answer.getImageOrFile();
                        if (fileOrUrl == null || fileOrUrl.startsWith("http")) {
                            continue;
                        }

                        try {
                            Long.parseLong(fileOrUrl);
                            // existing remote file – no upload needed
                        } catch (NumberFormatException e) {
                            // local file path waiting to be uploaded
                            pendingUploadCount++;
                        }
                    }
                }
            }
        }
    }

    private void clearSurveyCache() {
        // Deletes the locally saved copy keyed by the survey view model's id; the delete is
        // asynchronous and its outcome is not awaited.
        SampleRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
                .deleteAsync(surveyViewModel.getSurveyId());
    }

    // =====================================================
// SUBMIT ACTIONS
// =====================================================

    /**
     * <P> Assemble a SurveyRespondentDTO from current survey state </P>
     *
     * @return the respondent payload to send to the server
     */
    private SurveyRespondentDTO buildRespondentDto() {
        // Builds a fresh DTO from the current state: each id becomes a reference object holding
        // only that id and is left unset when the id is null. The respondent id is set only when a
        // respondent was loaded, so mode 2 carries the existing record's id and new submissions
        // carry none.
        SurveyRespondentDTO respondentDTO = new SurveyRespondentDTO();
        respondentDTO.setGuid(surveyViewModel.getUserName());

        BaseEntityDTO existingRespondent = surveyViewModel.getRespondent().getValue();
        if (existingRespondent != null) {
            respondentDTO.setId(existingRespondent.getId());
        }

        // Session ids map as they stand: survey id to chemist, respondent id to site, site id to
        // doctor, doctor id to employee; readArguments and saveSurvey use the same four getters.
        if (sessionViewModel.getSurveyId() != null) {
            ChemistDTO chemist = new ChemistDTO();
            chemist.setId(sessionViewModel.getSurveyId());
            respondentDTO.setChemist(chemist);
        }

        if (sessionViewModel.getRespondentId() != null) {
            SiteDTO site = new SiteDTO();
            site.setId(sessionViewModel.getRespondentId());
            respondentDTO.setSite(site);
        }

        if (sessionViewModel.getSiteId() != null) {
            DoctorDTO doctor = new DoctorDTO();
            doctor.setId(sessionViewModel.getSiteId());
            respondentDTO.setDoctor(doctor);
        }

        if (sessionViewModel.getDoctorId() != null) {
            UserDTO employee = new UserDTO();
            employee.setId(sessionViewModel.getDoctorId());
            respondentDTO.setEmployee(employee);
        }

        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if (surveyDTO != null) {
            // The survey itself goes only as an id reference, while the question list with all
            // answers is passed along with it.
            SurveyDTO surveyRef = new SurveyDTO();
            surveyRef.setId(surveyDTO.getId());
            respondentDTO.setSurvey(surveyRef);
            respondentDTO.setQuestionList(surveyDTO.getQuestionList());
        }

        return respondentDTO;
    }

    // =====================================================
    // EVENT LISTENERS
    // =====================================================

    /**
     * <P> Bind UI click listeners to their handler methods </P>
     */
    private void bindClickListeners() {
        // Buttons are wired as they stand: rejectButton saves, approveButton discards,
        // cancelButton submits, and the two buttons inside filterTop approve and reject.
        binding.rejectButton.setOnClickListener(this::onSaveClicked);
        binding.approveButton.setOnClickListener(this::onDiscardClicked);
        binding.cancelButton.setOnClickListener(this::onSubmitClicked);
        binding.filterTop.approveButton.setOnClickListener(this::onApproveClicked);
        binding.filterTop.rejectButton.setOnClickListener(this::onRejectClicked);
    }

    private void saveSurvey() {
        // The event id is the survey view model id that clearSurveyCache later deletes by, the
        // four session ids fill the numeric slots readArguments reads back in mode 3, and the text
        // slots hold display names from the observed LiveData, null when no value has arrived.
        ScheduleRecord scheduleRecord = new ScheduleRecord();
        scheduleRecord.setEventId(surveyViewModel.getSurveyId());
        scheduleRecord.setTitle(surveyViewModel.getUserName());
        scheduleRecord.setStartDate(surveyViewModel.getDate());
        scheduleRecord.setStartMillis(sessionViewModel.getSurveyId());
        OrderRecord customerProfile = sessionViewModel.getSurveyData().getValue();
        scheduleRecord.setLabel(customerProfile != null ? customerProfile.getCity() : null);
        scheduleRecord.setEndMillis(sessionViewModel.getRespondentId());
        Site site = sessionViewModel.getRespondentData().getValue();
        scheduleRecord.setReason(site != null ? site.getName() : null);
        scheduleRecord.setDuration(sessionViewModel.getSiteId());
        ContactDetail orderRecord = sessionViewModel.getSurveyResultData().getValue();
        scheduleRecord.setOwner(orderRecord != null ? orderRecord.getLastName() : null);
        scheduleRecord.setInterval(sessionViewModel.getDoctorId());
        CustomerProfile contactDetail = sessionViewModel.getAnswerData().getValue();
        scheduleRecord.setZone(contactDetail != null ? contactDetail.getFirstName() : null);
        // The summary holds the whole survey, answers included, as JSON; with no survey Gson
        // writes the text "null" and the location stays unset.
        Gson gson = new Gson();
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        scheduleRecord.setSummary(gson.toJson(surveyDTO));
        if (surveyDTO != null) {
            scheduleRecord.setLocation(surveyDTO.getName());
        }

        // The save is asynchronous; the success dialog below is shown without waiting for it.
        SampleRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).saveAsync(scheduleRecord);

        sessionViewModel.setLoadingState(true);
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.save_successful);
    }

    private void discardSurvey() {
        // Clears the local copy without contacting the server.
        sessionViewModel.setLoadingState(true);
        clearSurveyCache();
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.discard_successful);
    }

    private void submitSurvey() {
        // Counting must come before uploading because each upload is handed pendingUploadCount; an
        // invalid survey stops here after its toast.
        boolean isValid = validateAnswers();
        if (isValid) {
            countPendingUploads();
            uploadPendingFiles();
        }
    }

    private void approveSurvey() {
        // Approval sends no comment; rejection goes through the dialog to collect one.
        submitApproval(true, null);
    }

    private void rejectSurvey() {
        showRejectionDialog();
    }

    private void onSaveClicked(View v) {
        saveSurvey();
    }

    private void onDiscardClicked(View v) {
        discardSurvey();
    }

    private void onSubmitClicked(View v) {
        submitSurvey();
    }

    private void onApproveClicked(View v) {
        approveSurvey();
    }

    private void onRejectClicked(View v) {
        rejectSurvey();
    }

    private static void onFormDataChanged(ContactDetail orderRecord) {
    }

    private static void onUserDataChanged(CustomerProfile contactDetail) {
    }


    private static void onSelectionChanged(Site site) {
    }


    /**
     * <P> Trigger approval/rejection submission </P>
     *
     * @param approved true to approve, false to reject
     * @param comment  rejection reason or null
     */
    private void submitApproval(Boolean approved, String comment) {
        // Sends nothing when no respondent is loaded, and readArguments loads one only in mode 2.
        // This fragment is passed as the listener, and onResult2 matches the reply by
        // SurveyRespondentApprover.requestCode.
        SurveyRespondentApprover approver = new SurveyRespondentApprover(context, this);
        if (surveyViewModel.getRespondent().getValue() != null) {
            approver.approve(surveyViewModel.getRespondent().getValue().getId(),
                    approved, comment);
        }
    }

    /**
     * <P> Trigger submission of a new or saved respondent </P>
     */
    private void submitRespondent() {
        // Reached in modes 1 and 3 once every upload is done; onResult2 matches the reply by
        // SurveyRespondentCreator.requestCode.
        SurveyRespondentDTO respondentDTO = buildRespondentDto();
        new SurveyRespondentCreator(context, this).create(respondentDTO);
    }

    /**
     * <P> Trigger submission of an edited respondent </P>
     */
    private void submitForm() {
        // Mode 2 counterpart of submitRespondent, matched in onResult2 by
        // SurveyRespondentUpdater.requestCode.
        SurveyRespondentDTO respondentDTO = buildRespondentDto();
        SurveyRespondentUpdater updater = new SurveyRespondentUpdater(context, this);
        updater.update(respondentDTO);
    }

    /**
     * <P> Present a text input dialog to capture the rejection reason </P>
     */
    private void showRejectionDialog() {
        // The plain EditText is the dialog's only view; OK rejects with its text, and Cancel or
        // dismissing the dialog sends nothing.
        final EditText commentBox = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_comment)
                .setMessage(R.string.reason_for_rejection)
                .setView(commentBox)
                .setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onApprovalConfirmed(commentBox, dialog, which))
                .setNegativeButton(R.string.action_dialog_cancel, null)
                .create()
                .show();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // Replies are matched by request id. In each branch an ErrorInfo payload throws, so the
        // catch skips the success steps and only logs, leaving the screen unchanged.
        if (responseEvent == null) {
            return;
        }

        if (CommonUtils.isSameCode(responseEvent.getRequestId(), SurveyRespondentCreator.requestCode)) {
            try {
                Object data = responseEvent.getData();
                if (data instanceof ErrorInfo) {
                    throw new Exception();
                }
                sessionViewModel.setLoadingState(true);
                // the locally saved copy is removed only after the server confirms the submission
                clearSurveyCache();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CommonUtils.isSameCode(responseEvent.getRequestId(), SurveyRespondentUpdater.requestCode)) {
            try {
                Object data = responseEvent.getData();
                if (data instanceof ErrorInfo) {
                    throw new Exception();
                }
                sessionViewModel.setLoadingState(true);
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CommonUtils.isSameCode(responseEvent.getRequestId(), SurveyRespondentApprover.requestCode)) {
            try {
                Object data = responseEvent.getData();
                if (data instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The payload is cast to Boolean: true picks the approve message, false the reject
                // message and null the generic one; a payload of another type fails the cast and
                // ends in the catch.
                Boolean status = (Boolean) data;
                int message = CommonUtils.isTrue(status) ? R.string.approve_successful :
                        CommonUtils.isFalse(status) ? R.string.reject_successful :
                                R.string.operation_successful;

                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, message);
                sessionViewModel.setLoadingState(true);
                // Only the approval branch raises the activity-wide saving state, and it does so
                // after the dialog is shown.
                submitViewModel.setSavingState(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onApprovalConfirmed(EditText input, DialogInterface dialog, int which) {
        // OK always rejects: approved is false and the typed text, possibly empty, becomes the
        // comment.
        submitApproval(false, input.getText().toString());
    }

    // =====================================================
// QUESTION UI CONSTRUCTION
// =====================================================

    /**
     * <P> Store the uploaded attachment id on the answer and continue with the remaining uploads </P>
     */
    private void onUploadResult(SurveyAnswerDTO answerDTO, ResponseEvent responseEvent) {
        // Runs once per upload. An ErrorInfo reply throws, is logged and ends the chain without a
        // submit. A Long id replaces the local path as a decimal string, which the next pass of
        // uploadPendingFiles treats as done because it parses as a long.
        try {
            Object uploadResponse = responseEvent.getData();
            if (uploadResponse instanceof ErrorInfo) {
                throw new Exception();
            }

            if (uploadResponse instanceof Long) {
                Long attachmentId = (Long) uploadResponse;
                answerDTO.setImageOrFile(attachmentId.toString());
            }

            // process next file in queue
            uploadPendingFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the file row for the answer at position and, for multiple questions, may add the
     * following row, so one call from populateQuestions or swapAnswers draws the whole chain. A
     * row whose position is past the answer list is the empty slot for the next pick.
     */
    private void addFileRow(LinearLayout container, SurveyQuestionDTO question, int position, boolean isMultiple) {
        TextInputFormBinding fileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_file_layout, container, false);

        fileBinding.setHint("File");
        // Editing follows the session's editable flag, and the visible flag follows isMultiple.
        fileBinding.setEnabled(sessionViewModel.isFiltered());
        fileBinding.setVisible(isMultiple);

        try {
            // When position is past the list, get throws, the catch skips the rest of this block,
            // and the row gets no text and no open action.
            String imageOrFile = question.getAnswerList().get(position).getImageOrFile();
            fileBinding.setText(imageOrFile);
            // Any stored value starts out checked, including links and numeric ids.
            fileBinding.setChecked(true);
            // a local path has not been uploaded yet
            if (imageOrFile != null && imageOrFile.startsWith("/")) {
                fileBinding.setChecked(false);
            }

            // The listener keeps the value read at this moment; after a new pick or an upload the
            // row still opens the old value until it is rebuilt.
            fileBinding.submitButton.setOnClickListener(v -> openFile(imageOrFile, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            fileBinding.setLabel(question.getAnswerList().get(position).getCaption());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In read-only mode the caption field takes no keyboard input and loses its background.
        if (!sessionViewModel.isFiltered()) {
            fileBinding.inputField.setInputType(InputType.TYPE_NULL);
            fileBinding.inputField.setBackground(null);
        }

        // single file handler
        AttachmentListener singleListener = new AttachmentListener() {
            @Override
            public void onAttachmentReady(ContactRecord attachmentData) {
                // Grows the list by at most one, so it relies on the row's position being no more
                // than the current size, which holds for rows this method builds.
                if (attachmentData == null) {
                    return;
                }

                List<SurveyAnswerDTO> answers = question.getAnswerList();
                if (answers.size() <= position) {
                    answers.add(new SurveyAnswerDTO());
                }

                SurveyAnswerDTO answer = answers.get(position);
                if (answer == null) {
                    answer = new SurveyAnswerDTO();
                    answers.set(position, answer);
                }

                // The picked path is taken from the record's getPhone value and stored as it is;
                // it is uploaded at submit.
                answer.setImageOrFile(attachmentData.getPhone());

                fileBinding.setText(attachmentData.getPhone());
                fileBinding.setChecked(false);

                // Picking into the last row of a multiple question adds an empty row after it for
                // the next pick.
                if (isMultiple && position == answers.size() - 1) {
                    addFileRow(container, question, position + 1, true);
                }
            }
        };

        // multiple file handler
        ListCallback listCallback = new ListCallback() {
            @Override
            public void onResult(List<ContactRecord> items) {
                // The first item fills this row. Each later item is placed at the end of the
                // answer list: any view at that index in the container is removed first (a missing
                // one throws and is logged) and a row is built for it. After the last item one
                // more empty row follows.
                try {
                    if (!CommonUtils.isNotEmpty(items)) {
                        return;
                    }
                    for (int i = 0; i < items.size(); i++) {
                        ContactRecord picked = items.get(i);
                        if (picked == null) {
                            continue;
                        }
                        int idxToUse = position;
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (i != 0) {
                            idxToUse = answers.size();
                            try {
                                container.removeViewAt(idxToUse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (answers.size() <= idxToUse) {
                            answers.add(new SurveyAnswerDTO());
                        }

                        SurveyAnswerDTO answer = answers.get(idxToUse);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(idxToUse, answer);
                        }
                        answer.setImageOrFile(picked.getPhone());
                        // Only the first item updates this row's own text; later items show in
                        // their own rows.
                        if (i == 0 && CommonUtils.hasText(picked.getPhone())) {
                            fileBinding.setText(picked.getPhone());
                            fileBinding.setChecked(false);
                        }
                        if (isMultiple && idxToUse == answers.size() - 1) {
                            if (i != 0) {
                                addFileRow(container, question, idxToUse, true);
                            }
                            if (i == items.size() - 1) {
                                addFileRow(container, question, idxToUse + 1, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // iconClear and iconRight move this answer up and down one place; iconLeft opens the
        // picker that matches the question's mode.
        fileBinding.iconClear.setOnClickListener(v -> moveAnswerUp(position, question, container, v));
        fileBinding.iconRight.setOnClickListener(v -> moveAnswerDown(position, question, container, v));
        fileBinding.iconLeft.setOnClickListener(v -> {
            if (isMultiple) {
                fileHelper.pickMultipleFiles(listCallback);
            } else {
                fileHelper.pickFile(singleListener);
            }
        });

        // The caption typed here goes to the answer at this row's position. An empty list gets one
        // answer first, but a row past a non-empty list has no slot, so get throws and the text is
        // logged instead of stored.
        fileBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null) {
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (answers.isEmpty()) {
                            answers.add(new SurveyAnswerDTO());
                        }
                        SurveyAnswerDTO answer = answers.get(position);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(position, answer);
                        }
                        answer.setCaption(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The row is added before the follow-up check below, so rows appear in index order.
        container.addView(fileBinding.getRoot());

        try {
            String imageOrFile = question.getAnswerList().get(position).getImageOrFile();
            // Applies in mode 2, the only mode where readArguments sets a respondent. Example with
            // two answers: if canEdit is false, row 0 adds row 1 and row 1 adds none; if canEdit
            // is true, row 1 adds row 2, which reads past the list and ends the chain as an empty
            // slot for new files.
            if (CommonUtils.hasText(imageOrFile) && isMultiple) {
                SurveyRespondentDTO respondentDTO = surveyViewModel.getRespondent().getValue();
                if (respondentDTO != null) {
                    if ((CommonUtils.isTrue(respondentDTO.getCanEdit()) && position < question.getAnswerList().size())
                            || position < question.getAnswerList().size() - 1) {
                        addFileRow(container, question, position + 1, true);
                    }
                }
            }

            // Modes 1 and 3 continue one row past the last stored answer, leaving an empty slot at
            // the end; that empty row ends the chain because reading its answer throws.
            if (surveyViewModel.getPosition() == 3 || surveyViewModel.getPosition() == 1) {
                if (CommonUtils.hasText(imageOrFile) && isMultiple) {
                    SurveyDTO survey = surveyViewModel.getSurvey().getValue();
                    if (survey != null && position < question.getAnswerList().size()) {
                        addFileRow(container, question, position + 1, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row and chaining rules as addFileRow, but the value is shown as a thumbnail and the
     * pick icons go to the camera helper or to the multi-image picker.
     */
    private void addImageRow(LinearLayout container, SurveyQuestionDTO question, int index, boolean isMultiple) {
        final ClearableInputBinding imgBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_image_layout, container, false);

        imgBinding.setInputValue("Image");
        imgBinding.setFocusable(sessionViewModel.isFiltered());
        imgBinding.setIconsVisible(sessionViewModel.isFiltered());
        // Caption editing needs both the editable flag and a multiple question, while clearEnabled
        // follows isMultiple alone.
        imgBinding.setEditable(sessionViewModel.isFiltered() && isMultiple);
        imgBinding.setClearEnabled(isMultiple);

        try {
            String imageOrFile = question.getAnswerList().get(index).getImageOrFile();
            if (CommonUtils.hasText(imageOrFile)) {
                // A value starting with "/" is a local path and gets the file: scheme so Picasso
                // reads it from disk; other values load as they are, all through encodePath, with
                // a fallback drawable on failure.
                String finalPath = imageOrFile.startsWith("/") ? "file:" + imageOrFile : imageOrFile;
                Picasso.get()
                        .load(CommonUtils.encodePath(finalPath))
                        .error(R.drawable.baseline_sync_problem_24)
                        .into(imgBinding.clearIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            imgBinding.setHintText(question.getAnswerList().get(index).getCaption());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!sessionViewModel.isFiltered()) {
            imgBinding.inputEditText.setInputType(InputType.TYPE_NULL);
            imgBinding.inputEditText.setBackground(null);
        }

        // camera callback
        PhotoListener cameraListener = new PhotoListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
            }

            @Override
            public void onImageEncoded(String base64, String fileName, String path) {
                try {
                    // The arguments passed in are not read; the bitmap and path come back from the
                    // helper, and a missing helper or bitmap leaves the answer unchanged.
                    if (imageHelper == null) {
                        return;
                    }
                    Bitmap bmp = imageHelper.getBitmap();
                    if (bmp == null) {
                        return;
                    }

                    List<SurveyAnswerDTO> answers = question.getAnswerList();
                    if (answers.size() <= index) {
                        answers.add(new SurveyAnswerDTO());
                    }

                    SurveyAnswerDTO answer = answers.get(index);
                    if (answer == null) {
                        answer = new SurveyAnswerDTO();
                        answers.set(index, answer);
                    }
                    answer.setImageOrFile(imageHelper.getImagePath());

                    imgBinding.clearIcon.setImageBitmap(bmp);

                    // For the last row of a multiple question, any view already at index + 1 is
                    // removed before the next empty row is built there, so that slot holds one
                    // row; a missing view throws and is logged.
                    if (isMultiple && index == answers.size() - 1) {
                        try {
                            container.removeViewAt(index + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        addImageRow(container, question, index + 1, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // gallery callback
        ListCallback galleryListCallback = new ListCallback() {
            @Override
            public void onResult(List<ContactRecord> items) {
                try {
                    if (!CommonUtils.isNotEmpty(items)) {
                        return;
                    }

                    // Same placement as the file picker: the first item fills this row, later
                    // items are appended to the list and each gets a row, and one empty row
                    // follows the last.
                    for (int i = 0; i < items.size(); i++) {
                        ContactRecord picked = items.get(i);
                        if (picked == null) {
                            continue;
                        }
                        int targetIdx = index;
                        List<SurveyAnswerDTO> answers = question.getAnswerList();

                        if (i != 0) {
                            targetIdx = answers.size();
                            try {
                                container.removeViewAt(targetIdx);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (answers.size() <= targetIdx) {
                            answers.add(new SurveyAnswerDTO());
                        }

                        SurveyAnswerDTO answer = answers.get(targetIdx);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(targetIdx, answer);
                        }
                        answer.setImageOrFile(picked.getPhone());

                        // Only the first item appears in this row's thumbnail; here the file:
                        // scheme goes in front of the already encoded path.
                        if (i == 0 && CommonUtils.hasText(picked.getPhone())) {
                            Picasso.get()
                                    .load("file:" + CommonUtils.encodePath(picked.getPhone()))
                                    .error(R.drawable.baseline_sync_problem_24)
                                    .into(imgBinding.clearIcon);
                        }
                        if (isMultiple && targetIdx == answers.size() - 1) {
                            if (i != 0) {
                                addImageRow(container, question, targetIdx, true);
                            }
                            if (i == items.size() - 1) {
                                addImageRow(container, question, targetIdx + 1, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Wiring as it stands: searchIcon calls pickImage and filterIcon calls
        // captureImageWithListener, both with the camera listener; micIcon opens the multi-image
        // picker with the gallery callback, and closeIcon and backIcon move the row up and down.
        imgBinding.searchIcon.setOnClickListener(v -> takePhoto(cameraListener, v));
        imgBinding.filterIcon.setOnClickListener(v -> pickImageFromGallery(cameraListener, v));
        imgBinding.micIcon.setOnClickListener(v -> pickFileFromDevice(galleryListCallback, v));
        imgBinding.closeIcon.setOnClickListener(v -> moveImageUp(index, question, container, v));
        imgBinding.backIcon.setOnClickListener(v -> moveImageDown(index, question, container, v));

        // Caption writes follow the same slot rule as in addFileRow.
        imgBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null) {
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (answers.isEmpty()) {
                            answers.add(new SurveyAnswerDTO());
                        }
                        SurveyAnswerDTO answer = answers.get(index);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(index, answer);
                        }
                        answer.setCaption(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        container.addView(imgBinding.getRoot());

        // Same follow-up row rules as addFileRow: with a respondent the canEdit flag decides, and
        // in modes 1 and 3 the chain always ends with one empty row.
        try {
            String imageOrFile = question.getAnswerList().get(index).getImageOrFile();
            if (CommonUtils.hasText(imageOrFile) && isMultiple) {
                SurveyRespondentDTO respondentDTO = surveyViewModel.getRespondent().getValue();
                if (respondentDTO != null) {
                    if ((CommonUtils.isTrue(respondentDTO.getCanEdit()) && index < question.getAnswerList().size())
                            || index < question.getAnswerList().size() - 1) {
                        addImageRow(container, question, index + 1, true);
                    }
                }
            }
            if (surveyViewModel.getPosition() == 3 || surveyViewModel.getPosition() == 1) {
                if (CommonUtils.hasText(imageOrFile) && isMultiple) {
                    SurveyDTO survey = surveyViewModel.getSurvey().getValue();
                    if (survey != null && index < question.getAnswerList().size()) {
                        addImageRow(container, question, index + 1, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSingleSelect(LinearLayout container, List<SurveyAnswerDTO> answers) {
        container.removeAllViews();
        // Maps each option id to the int view id given to its radio button, so the change listener
        // can tell which answer was checked.
        Map<Long, Integer> mIdMap = new HashMap<>();

        RadioGroup radioGroup = new RadioGroup(context);
        if (CommonUtils.isNotEmpty(answers)) {
            for (SurveyAnswerDTO answerDTO : answers) {
                if (answerDTO == null) {
                    continue;
                }
                QuestionOptionDTO option = answerDTO.getOption();
                if (option == null) {
                    continue;
                }
                if (option.getId() == null) {
                    continue;
                }

                RadioButton radioButton = new RadioButton(context);
                // The cast keeps only the low 32 bits of the id, and the map stores the same
                // narrowed value, so updateRadioSelection compares matching numbers. Options
                // without an id get no button.
                radioButton.setId((int) option.getId().longValue());
                mIdMap.put(option.getId(), (int) option.getId().longValue());
                radioButton.setText(UiHelper.textOrDummy(context, option.getOption()));
                // Buttons are checked before the listener is attached, so restoring saved choices
                // does not rewrite the answers.
                radioButton.setChecked(CommonUtils.isTrue(answerDTO.getSelected()));
                // In read-only mode buttons ignore taps but still show their state.
                radioButton.setClickable(sessionViewModel.isFiltered());
                radioGroup.addView(radioButton);
            }
        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateRadioSelection(answers, mIdMap, group, checkedId));

        container.addView(radioGroup);
    }

    private void addTextInput(LinearLayout container, SurveyQuestionDTO question) {
        if (question == null) {
            return;
        }
        // The question text goes to setSearchText and the stored answer to setHint.
        SearchFieldBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_layout, container, false);
        textBinding.setSearchText(question.getQuestion());
        // Number and decimal questions get numeric input; other types keep the layout's input
        // type.
        if (CommonUtils.equalsText(question.getQuestionType(), FormFieldType.NUMBER.getName())) {
            textBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (CommonUtils.equalsText(question.getQuestionType(), FormFieldType.DECIMAL_POINT.getName())) {
            textBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // Runs after the numeric types are set, so read-only mode overrides them.
        if (!sessionViewModel.isFiltered()) {
            textBinding.inputField.setInputType(InputType.TYPE_NULL);
            textBinding.inputField.setBackground(null);
        }
        try {
            textBinding.setHint(question.getAnswerList().get(0).getAnswer());
        } catch (Exception e) {
            e.printStackTrace();
        }

        textBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null) {
                        // Text answers always live in slot 0; an empty list gets one answer before
                        // the write.
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (answers.isEmpty()) {
                            answers.add(new SurveyAnswerDTO());
                        }
                        SurveyAnswerDTO answer = answers.get(0);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(0, answer);
                        }
                        answer.setAnswer(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        container.addView(textBinding.getRoot());
    }

    private void populateMultiSelect(LinearLayout container, List<SurveyAnswerDTO> answers) {
        container.removeAllViews();
        if (CommonUtils.isNotEmpty(answers)) {
            for (SurveyAnswerDTO answerDTO : answers) {
                if (answerDTO == null) {
                    continue;
                }
                QuestionOptionDTO option = answerDTO.getOption();
                if (option == null) {
                    continue;
                }
                AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
                checkBox.setText(UiHelper.textOrDummy(context, option.getOption()));
                checkBox.setChecked(CommonUtils.isTrue(answerDTO.getSelected()));
                checkBox.setClickable(sessionViewModel.isFiltered());
                container.addView(checkBox);
                // The listener is attached after the initial check, and updateCheckState acts only
                // on presses, so programmatic checks never change the answer.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateCheckState(answerDTO, buttonView, isChecked));
            }
        }
    }

    private void populateQuestions() {
        // Question views are rebuilt from scratch on each call.
        binding.buttonLayout.removeAllViews();
        SurveyDTO surveyDTO = surveyViewModel.getSurvey().getValue();
        if (surveyDTO == null) {
            return;
        }
        List<SurveyQuestionDTO> questionList = surveyDTO.getQuestionList();
        if (CommonUtils.isNotEmpty(questionList)) {
            // Numbers non-header questions from 1; a header shows the number of the next question
            // but does not advance it. Example: header, question, question are shown as 1, 1, 2.
            int counter = 1;
            for (int i = 0; i < questionList.size(); i++) {
                SurveyQuestionDTO question = questionList.get(i);
                if (question == null) {
                    continue;
                }
                String type = question.getQuestionType();
                SurveyQuestionBinding3 binding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_question_layout, binding.buttonLayout, false);
                binding2.setQuestion(question);
                binding2.setPosition(counter);
                boolean required;
                if (CommonUtils.equalsText(type, FormFieldType.HEADER.getName())) {
                    required = false;
                } else {
                    counter++;
                    required = true;
                }
                binding2.setRequired(required);
                List<SurveyAnswerDTO> answerList = question.getAnswerList();
                // With no answers yet, one unselected answer per option is created and stored on
                // the question, so selection rows have objects to mark; a question without options
                // gets an empty list that its text or file row fills later.
                if (CommonUtils.isEmpty(answerList)) {
                    answerList = new ArrayList<>();
                    question.setAnswerList(answerList);
                    List<QuestionOptionDTO> optionList = question.getOptionList();
                    if (CommonUtils.isNotEmpty(optionList)) {
                        for (QuestionOptionDTO option : optionList) {
                            SurveyAnswerDTO answer = new SurveyAnswerDTO();
                            answer.setOption(option);
                            answerList.add(answer);
                        }
                    }
                }
                if (CommonUtils.equalsText(type, FormFieldType.SINGLE_SELECTION.getName())) {
                    populateSingleSelect(binding2.container, answerList);
                } else if (CommonUtils.equalsText(type, FormFieldType.MULTIPLE_SELECTION.getName())) {
                    populateMultiSelect(binding2.container, answerList);
                } else if (CommonUtils.equalsText(type, FormFieldType.TEXT.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.NUMBER.getName()) ||
                        CommonUtils.equalsText(type, FormFieldType.DECIMAL_POINT.getName())) {
                    addTextInput(binding2.container, question);
                } else if (CommonUtils.equalsText(type, FormFieldType.IMAGE.getName())) {
                    addImageRow(binding2.container, question, 0, false);
                } else if (CommonUtils.equalsText(type, FormFieldType.MULTIPLE_IMAGE.getName())) {
                    addImageRow(binding2.container, question, 0, true);
                } else if (CommonUtils.equalsText(type, FormFieldType.FILE.getName())) {
                    addFileRow(binding2.container, question, 0, false);
                } else if (CommonUtils.equalsText(type, FormFieldType.MULTIPLE_FILE.getName())) {
                    addFileRow(binding2.container, question, 0, true);
                } else if (CommonUtils.equalsText(type, FormFieldType.HEADER.getName())) {
                    // Headers show only their text, in title colour, and get no input.
                    binding2.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.colorTextTitle));
                } else {
                    // Any unknown type falls back to a text input.
                    addTextInput(binding2.container, question);
                }
                binding.buttonLayout.addView(binding2.getRoot());
            }
        }
    }

    // row event handlers
    private void openFile(String imageOrFile, View view) {
        // Passes the stored value, which may be a local path, a link or an id, to FileDownloader
        // as it is.
        FileDownloader.downloadFile(context, imageOrFile);
    }

    private void moveAnswerUp(int position, SurveyQuestionDTO question, LinearLayout container, View view) {
        // Swaps with the previous slot; for row 0 the index is -1, and swapAnswers then changes
        // nothing.
        swapAnswers(position - 1, position, false, question, container);
    }

    private void moveAnswerDown(int position, SurveyQuestionDTO question, LinearLayout container, View view) {
        // Swaps with the next slot; on the last row swapAnswers returns early.
        swapAnswers(position, position + 1, false, question, container);
    }

    private void takePhoto(PhotoListener cameraListener, View view) {
        imageHelper.pickImage(cameraListener);
    }

    private void pickImageFromGallery(PhotoListener cameraListener, View view) {
        imageHelper.captureImageWithListener(cameraListener);
    }

    private void pickFileFromDevice(ListCallback galleryListCallback, View view) {
        fileHelper.pickMultipleImages(galleryListCallback);
    }

    private void moveImageUp(int position, SurveyQuestionDTO question, LinearLayout container, View view) {
        swapAnswers(position - 1, position, true, question, container);
    }

    private void moveImageDown(int position, SurveyQuestionDTO question, LinearLayout container, View view) {
        swapAnswers(position, position + 1, true, question, container);
    }

    private static void updateCheckState(SurveyAnswerDTO answerDTO, CompoundButton buttonView, boolean isChecked) {
        // isPressed tells a user tap apart from programmatic setChecked calls, so only taps write
        // the answer.
        if (buttonView.isPressed()) {
            answerDTO.setSelected(isChecked);
        }
    }

    private static void updateRadioSelection(List<SurveyAnswerDTO> answers, Map<Long, Integer> mIdMap, RadioGroup group, int checkedId) {
        // Every answer is rewritten, not only the checked one: each answer's selected becomes
        // whether its option's mapped id matches checkedId under isSameCode, so the previous
        // choice is cleared when another is picked.
        for (SurveyAnswerDTO answerDTO : answers) {
            if (answerDTO == null) {
                continue;
            }
            BaseEntityDTO baseEntityDTO = answerDTO.getOption();
            if (baseEntityDTO == null) {
                continue;
            }
            Boolean selected = CommonUtils.isSameCode(mIdMap.get(baseEntityDTO.getId()), checkedId);
            answerDTO.setSelected(selected);
        }
    }
}
