/*
 * Shows a survey's questions as input views, stores what the user picks or types into the answer
 * objects of that survey, then validates, uploads local attachments one by one and sends the
 * respondent to be saved or updated. onActivityCreated takes a fragment-scoped view model that
 * holds the survey, respondent and guid, and an activity-scoped one that holds the employee id,
 * the editable flag and the save result. It then reads the arguments and builds one view per
 * question according to its type. Each input view writes straight into its question's answer list,
 * so buildRespondent later sends those same objects. On submit, validateAnswers runs first, then
 * countMissingFiles, then submitAnswers, which goes back through the upload callbacks until no
 * local path is left; the save or update result returns through onResult2.
 */
package com.dalveno.generic.ui.exam;

import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.QuestionOptionDTO;
import com.dalveno.generic.dto.SurveyAnswerDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyQuestionDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.CustomerProfile;

import app.examlist.SaveRespondentTask;
import task.UpdateRespondentTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ApplyButtonBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.ClearableInputBinding;
import app.databinding.SearchFieldBinding;

import app.helper.UserPrefs;
import app.helper.CameraHelper;
import app.helper.FileDownloader;
import app.helper.FilePicker;
import app.helper.PhotoListener;
import app.helper.ListCallback;
import app.helper.AttachmentListener;

import app.settings.FileUploader;

import app.enums.FormFieldType;

import app.model3.ContactRecord;

import app.survey.SurveyItemViewModel;
import examui.ExamSharedViewModel;

/**
 * Implements RetrofitResponseListener so the save and update tasks created in submitNew and
 * submitEdit can report back to onResult2.
 */
public class ExamQuestionFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Set in onAttach and used for every inflate, picker, toast and task, so nothing here may run
     * before the fragment is attached.
     */
    private Context context;
    private ApplyButtonBinding binding;
    /**
     * Fragment-scoped; its survey's question and answer lists are the objects every input view
     * writes into and that buildRespondent sends.
     */
    private SurveyItemViewModel surveyViewModel;
    /**
     * Activity-scoped, so its editable flag, employee id and save result are shared with the host
     * activity.
     */
    private ExamSharedViewModel userViewModel;
    /**
     * Read from the FROM_ANSWER_LIST argument; it chooses update over save and makes choice and
     * text controls clickable only through checkEmployee.
     */
    private boolean editMode = false;
    private CameraHelper imagePicker;
    private FilePicker filePicker;
    /**
     * Cached by checkEmployee; when the respondent is null it keeps whatever value an earlier call
     * left.
     */
    Long employeeId;
    /**
     * Total of local attachment paths, recomputed by countMissingFiles before each submission and
     * passed to each FileUploader as the total for its progress count.
     */
    private int missingFileCount;

    /**
     * Compares the respondent's employee id with the user id stored in UserPrefs; on a match it
     * also makes the submit area visible through the binding. It runs once per choice button or
     * text field in edit mode, so the same check repeats for each control.
     */
    private boolean checkEmployee() {
        if (surveyViewModel.getRespondent().getValue() != null) {
            employeeId = surveyViewModel.getRespondent().getValue().getEmployee().getId();
        }
        if (CommonUtils.isSameLong(employeeId, UserPrefs.getUserId(context))) {
            binding.setVisible(true);
            return true;
        }
        return false;
    }

    /**
     * Exchanges two entries of the answer list and then rebuilds the whole attachment column from
     * position 0, because every row's listeners hold the position they were built with. For
     * example, moving the row at position 2 up swaps entries 1 and 2, and rebuilding gives each
     * row its new index.
     */
    private void swapAnswers(int currentPos, int targetPos, boolean isImage, SurveyQuestionDTO question, LinearLayout container) {
        try {
            // Only the target index is bounds-checked; moving the first row up passes -1 as
            // currentPos, the get throws, and the catch leaves the list unchanged.
            if (targetPos > question.getAnswerList().size() - 1) return;

            SurveyAnswerDTO temp = question.getAnswerList().get(currentPos);
            question.getAnswerList().set(currentPos, question.getAnswerList().get(targetPos));
            question.getAnswerList().set(targetPos, temp);
            // Every child is removed because the rebuild starts at position 0 and chains the
            // following rows itself through the trailing-slot logic of addImageView or
            // addFileView.
            container.removeAllViews();
            if (isImage) {
                addImageView(container, question, 0, true);
            } else {
                addFileView(container, question, 0, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Counts attachments that are still local paths and must be uploaded before submitting.
    private void countMissingFiles() {
        // Reset first, so a second submit does not add to the previous total.
        missingFileCount = 0;
        SurveyDTO survey = surveyViewModel.getSurvey().getValue();
        if (survey == null) return;
        List<SurveyQuestionDTO> questions = survey.getQuestionList();
        if (!CommonUtils.hasItems(questions)) return;

        for (SurveyQuestionDTO question : questions) {
            if (question == null) continue;
            String questionType = question.getQuestionType();
            // Only image and file question types hold paths; all other types are skipped.
            if (!(CommonUtils.isSameText(questionType, FormFieldType.IMAGE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_IMAGE.getName())
                    || CommonUtils.isSameText(questionType, FormFieldType.FILE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_FILE.getName())))
                continue;

            List<SurveyAnswerDTO> answers = question.getAnswerList();
            if (!CommonUtils.hasItems(answers)) continue;

            for (int i = 0; i < answers.size(); i++) {
                SurveyAnswerDTO answer = answers.get(i);
                if (answer == null) continue;

                String path = answer.getImageOrFile();
                // A null path has nothing to upload, and a path starting with http is already
                // remote.
                if (path == null || path.startsWith("http")) continue;

                try {
                    // A path that parses as a long is taken as a server file id, which is what
                    // handleUploadResult stores after an upload. For example, "42" is not counted,
                    // while "/storage/a.jpg" fails to parse and is counted as one missing file.
                    Long.parseLong(path);
                } catch (NumberFormatException e) {
                    missingFileCount++;
                }
            }
        }
    }

    /**
     * Builds a new respondent that carries only ids for the respondent, employee and survey, plus
     * the view model's question list with the answers the views have filled in. The employee is
     * set only when the shared view model has an id, and the survey only when one is loaded.
     */
    private SurveyRespondentDTO buildRespondent() {
        SurveyRespondentDTO dto = new SurveyRespondentDTO();
        dto.setGuid(surveyViewModel.getGuid());
        SurveyRespondentDTO respondent = surveyViewModel.getRespondent().getValue();
        if (respondent != null) {
            dto.setId(respondent.getId());
        }
        if (userViewModel.getEmployeeId() != null) {
            UserDTO employee = new UserDTO();
            employee.setId(userViewModel.getEmployeeId());
            dto.setEmployee(employee);
        }
        SurveyDTO survey = surveyViewModel.getSurvey().getValue();
        if (survey != null) {
            SurveyDTO surveyDTO = new SurveyDTO();
            surveyDTO.setId(survey.getId());
            dto.setSurvey(surveyDTO);
            // Passes the live question list, so the answer values, captions and sequences set by
            // the views and by submitAnswers are what gets sent.
            dto.setQuestionList(survey.getQuestionList());
        }
        return dto;
    }

    /**
     * Validation stops at the first unanswered question and shows a toast. countMissingFiles must
     * run before submitAnswers because each uploader receives the total it computes.
     */
    private void submit() {
        if (validateAnswers()) {
            countMissingFiles();
            submitAnswers();
        }
    }

    /**
     * Arguments are cleared after reading, except for the edit flag, so that a recreated fragment
     * does not reset the view model from a stale bundle.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to false, so a bundle without the flag opens the survey for a new answer.
            editMode = bundle.getBoolean("FROM_ANSWER_LIST", false);
            if (bundle.containsKey("survey")) {
                SurveyDTO survey = (SurveyDTO) bundle.getSerializable("survey");
                surveyViewModel.setSurvey(survey);
                // The respondent and the view model's edit flag are read only when a survey is
                // present and edit mode is on.
                if (editMode) {
                    SurveyRespondentDTO surveyRe = (SurveyRespondentDTO) bundle.getSerializable("survey_respondent");
                    surveyViewModel.setRespondent(surveyRe);
                    surveyViewModel.setEditMode(true);
                }
            }
            bundle.clear();
            // The edit flag is put back after clearing, so a later read of the same bundle keeps
            // edit mode even though the survey is no longer there.
            bundle.putBoolean("FROM_ANSWER_LIST", editMode);
        }
    }

    /**
     * Only the submit button gets a listener here; each question row wires its own listeners while
     * renderQuestions builds it.
     */
    private void bindListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Both pickers receive this fragment, so their results come back to onActivityResult here. The
     * click handlers read these fields when they fire, so the fields must be set before any row
     * can be tapped.
     */
    private void initPickers() {
        imagePicker = new CameraHelper(context, this, null);
        filePicker = new FilePicker(context, this, null);
    }

    private void onSubmitClick(View v) {
        submit();
    }

    /**
     * Swaps this row's answer with the previous one; for position 0 the index -1 throws inside
     * swapAnswers and the catch leaves the list unchanged.
     */
    private void moveFileUp(int position, SurveyQuestionDTO question, LinearLayout container, View v) {
        swapAnswers(position - 1, position, false, question, container);
    }

    /**
     * Swaps this row's answer with the next one; on the last answer the target index is past the
     * end and swapAnswers returns without changes.
     */
    private void moveFileDown(int position, SurveyQuestionDTO question, LinearLayout container, View v) {
        swapAnswers(position, position + 1, false, question, container);
    }

    /**
     * allowMultiple decides which picker call runs and which of the two callbacks built in
     * addFileView receives the result.
     */
    private void onFilePickClick(boolean allowMultiple, ListCallback multiCallback, AttachmentListener singleCallback, View v) {
        if (allowMultiple) {
            filePicker.pickMultipleFiles(multiCallback);
        } else {
            filePicker.pickFile(singleCallback);
        }
    }

    /**
     * Hands the row's stored path or id to FileDownloader, so an attached file can be opened from
     * its row.
     */
    private void openFile(String fileUrl, View v) {
        FileDownloader.downloadFile(context, fileUrl);
    }

    /**
     * Gallery and camera both deliver to the same PhotoListener, so either source fills the same
     * image row.
     */
    private void onImageGalleryClick(PhotoListener callback, View v) {
        imagePicker.pickImage(callback);
    }

    private void onImageCameraClick(PhotoListener callback, View v) {
        imagePicker.captureImageWithListener(callback);
    }

    /**
     * Picking several images goes through filePicker and returns a list of ContactRecord, which is
     * handled like picking several files.
     */
    private void onFileAttachClick(ListCallback callback, View v) {
        filePicker.pickMultipleImages(callback);
    }

    private void moveImageUp(int position, SurveyQuestionDTO question, LinearLayout container, View v) {
        swapAnswers(position - 1, position, true, question, container);
    }

    private void moveImageDown(int position, SurveyQuestionDTO question, LinearLayout container, View v) {
        swapAnswers(position, position + 1, true, question, container);
    }


    /**
     * Inflates one attachment row for the answer at position, wires its pick, move and caption
     * handlers, adds it to the container, and may recurse to add the next row. Rows are added in
     * answer order, so a child's index in the container equals its answer index; the callbacks
     * depend on this when they remove the view at a computed index.
     */
    private void addFileView(LinearLayout container, SurveyQuestionDTO question, int position, boolean allowMultiple) {
        TextInputFormBinding fileViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_file_layout, container, false);
        fileViewBinding.setHint("File");
        fileViewBinding.setEnabled(userViewModel.isEditable());
        // The row's extra controls are shown only for questions that allow several files.
        fileViewBinding.setVisible(allowMultiple);

        try {
            // A new empty slot has no answer at this index; the get throws and the catch leaves
            // the row blank, and no open listener is attached.
            String existingPath = question.getAnswerList().get(position).getImageOrFile();
            fileViewBinding.setText(existingPath);
            fileViewBinding.setChecked(true);
            // A path starting with "/" is a local file not yet uploaded, so the row is unchecked;
            // remote URLs and numeric ids stay checked.
            if (existingPath != null && existingPath.startsWith("/")) {
                fileViewBinding.setChecked(false);
            }
            fileViewBinding.submitButton.setOnClickListener(v -> openFile(existingPath, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            fileViewBinding.setLabel(question.getAnswerList().get(position).getCaption());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TYPE_NULL and a null background make the caption field look like plain text and stop it
        // being offered as a normal keyboard-input box.
        fileViewBinding.inputField.setInputType(InputType.TYPE_NULL);
        fileViewBinding.inputField.setBackground(null);

        // Handles one picked file. It grows the list by one when the row is the end slot, replaces
        // a null entry, and stores file.getPhone() as the path. For example, with two answers and
        // this slot at position 2, the list grows to three. Because position 2 is now the last
        // index, the code tries to remove a view at index 3, which does not exist, so that throws
        // and is caught, and then appends a new empty slot at 3.
        AttachmentListener singleCallback = new AttachmentListener() {
            @Override
            public void onAttachmentReady(ContactRecord file) {
                if (file != null) {
                    List<SurveyAnswerDTO> answers = question.getAnswerList();
                    if (answers.size() <= position) {
                        answers.add(new SurveyAnswerDTO());
                    }
                    SurveyAnswerDTO answer = answers.get(position);
                    if (answer == null) {
                        answer = new SurveyAnswerDTO();
                        answers.set(position, answer);
                    }
                    answer.setImageOrFile(file.getPhone());
                    fileViewBinding.setText(file.getPhone());
                    fileViewBinding.setChecked(false);

                    // When the row replaces the last answer, the view after it is the empty slot,
                    // so that view is swapped for a new one bound to the new end index.
                    if (allowMultiple && position == answers.size() - 1) {
                        try {
                            container.removeViewAt(position + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        addFileView(container, question, position + 1, true);
                    }
                }
            }
        };

        // The first picked file fills this row's position. Each later file is added at the end of
        // the list after trying to remove the view already at that index, and then gets its own
        // row. After the last file an empty slot is added when its index is the end. For example,
        // with answers [a] and this slot at 1, picking two files stores f0 at 1 and f1 at 2, then
        // calls addFileView for 2 and for 3.
        ListCallback multiCallback = new ListCallback() {
            @Override
            public void onResult(List<ContactRecord> files) {
                try {
                    if (!CommonUtils.hasItems(files)) return;
                    for (int i = 0; i < files.size(); i++) {
                        ContactRecord file = files.get(i);
                        if (file == null) continue;
                        int currentPos = position;
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (i != 0) {
                            currentPos = answers.size();
                            try {
                                container.removeViewAt(currentPos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (answers.size() <= currentPos) {
                            answers.add(new SurveyAnswerDTO());
                        }
                        SurveyAnswerDTO answer = answers.get(currentPos);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(currentPos, answer);
                        }
                        answer.setImageOrFile(file.getPhone());
                        // Only the first file updates this row's text and checked state; later
                        // files are shown in the rows built for them.
                        if (i == 0 && CommonUtils.hasText(file.getPhone())) {
                            fileViewBinding.setText(file.getPhone());
                            fileViewBinding.setChecked(false);
                        }
                        if (allowMultiple && currentPos == answers.size() - 1) {
                            if (i != 0) addFileView(container, question, currentPos, true);
                            if (i == files.size() - 1) addFileView(container, question, currentPos + 1, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // iconClear moves this row up, iconRight moves it down, and iconLeft opens the picker.
        fileViewBinding.iconClear.setOnClickListener(v -> moveFileUp(position, question, container, v));
        fileViewBinding.iconRight.setOnClickListener(v -> moveFileDown(position, question, container, v));
        fileViewBinding.iconLeft.setOnClickListener(v -> onFilePickClick(allowMultiple, multiCallback, singleCallback, v));

        // The typed caption goes to the answer at this row's position. An empty list gets one
        // entry first, so a caption can be typed on the first row of a question that has no
        // answers yet.
        fileViewBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In the caption listeners, a null answer is replaced by a new one that is put back
                // into the list. A position beyond the list end throws and is caught.
                if (s != null) {
                    try {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Added before the trailing-slot recursion below, so the container's child order matches
        // the answer order.
        container.addView(fileViewBinding.getRoot());

        // Append an empty slot after an existing attachment so more can be added.
        try {
            String existing = question.getAnswerList().get(position).getImageOrFile();
            if (CommonUtils.hasText(existing) && allowMultiple) {
                SurveyRespondentDTO respondent = surveyViewModel.getRespondent().getValue();
                if (respondent != null) {
                    // A respondent that can edit gets rows chained while position < size, which
                    // ends in one empty slot. Without edit rights only existing answers are
                    // chained (< size - 1) and no empty slot follows. For example, with two
                    // answers: canEdit gives rows 0, 1 and an empty row 2 (reading row 2's path
                    // throws, which ends the chain); without it only rows 0 and 1 are built.
                    if (CommonUtils.isTrue(respondent.getCanEdit())) {
                        if (position < question.getAnswerList().size()) addFileView(container, question, position + 1, true);
                    } else if (position < question.getAnswerList().size() - 1) {
                        addFileView(container, question, position + 1, true);
                    }
                }
            }
            // With no respondent and a loaded survey, rows are chained the same way as for a
            // respondent that can edit, ending in one empty slot.
            if (CommonUtils.hasText(existing) && allowMultiple && surveyViewModel.getRespondent().getValue() == null && surveyViewModel.getSurvey().getValue() != null) {
                if (position < question.getAnswerList().size()) addFileView(container, question, position + 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one image row the same way addFileView builds file rows, but shows a thumbnail loaded
     * with Picasso and takes images from the gallery, the camera or a pick of several images. Its
     * container indexing and trailing-slot chaining follow the same rules.
     */
    private void addImageView(LinearLayout container, SurveyQuestionDTO question, int position, boolean allowMultiple) {
        ClearableInputBinding imageViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_image_layout, container, false);
        imageViewBinding.setInputValue("Image");
        imageViewBinding.setFocusable(userViewModel.isEditable());
        imageViewBinding.setIconsVisible(true);
        // Editing is allowed only when the shared view model is editable and the question takes
        // several images.
        imageViewBinding.setEditable(userViewModel.isEditable() && allowMultiple);
        imageViewBinding.setClearEnabled(allowMultiple);

        try {
            String existingPath = question.getAnswerList().get(position).getImageOrFile();
            if (CommonUtils.hasText(existingPath)) {
                // A local absolute path gets the "file:" scheme so Picasso reads it from disk; for
                // example "/sdcard/x.jpg" becomes "file:/sdcard/x.jpg". Remote URLs are passed
                // unchanged, and the error drawable appears when loading fails.
                String uri = existingPath.startsWith("/") ? "file:" + existingPath : existingPath;
                Picasso.get().load(CommonUtils.encodePath(uri))
                        .error(R.drawable.baseline_sync_problem_24)
                        .into(imageViewBinding.clearIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            imageViewBinding.setHintText(question.getAnswerList().get(position).getCaption());
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageViewBinding.inputEditText.setInputType(InputType.TYPE_NULL);
        imageViewBinding.inputEditText.setBackground(null);

        // Runs after the picker has encoded an image. The stored path is
        // imagePicker.getImagePath() and the thumbnail is imagePicker.getBitmap(); the base64,
        // mime type and file name arguments are not read, and nothing is stored unless the bitmap
        // exists.
        PhotoListener singleCallback = new PhotoListener() {
            @Override
            public void onImageEncoded(String base64, String mimeType, String fileName) {
                try {
                    if (imagePicker != null) {
                        Bitmap bitmap = imagePicker.getBitmap();
                        if (bitmap != null) {
                            List<SurveyAnswerDTO> answers = question.getAnswerList();
                            if (answers.size() <= position) {
                                answers.add(new SurveyAnswerDTO());
                            }
                            SurveyAnswerDTO answer = answers.get(position);
                            if (answer == null) {
                                answer = new SurveyAnswerDTO();
                                answers.set(position, answer);
                            }
                            answer.setImageOrFile(imagePicker.getImagePath());
                            imageViewBinding.clearIcon.setImageBitmap(bitmap);

                            // Same end-slot replacement as in addFileView: when this row now holds
                            // the last answer, the view after it is replaced by a new empty slot.
                            if (allowMultiple && position == answers.size() - 1) {
                                try {
                                    container.removeViewAt(position + 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                addImageView(container, question, position + 1, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {}
        };

        // Places picked images the same way the file multiCallback does: the first image at this
        // row, the others appended at the end of the list, each with its own row.
        ListCallback multiCallback = new ListCallback() {
            @Override
            public void onResult(List<ContactRecord> files) {
                try {
                    if (!CommonUtils.hasItems(files)) return;
                    for (int i = 0; i < files.size(); i++) {
                        ContactRecord file = files.get(i);
                        if (file == null) continue;
                        int currentPos = position;
                        List<SurveyAnswerDTO> answers = question.getAnswerList();
                        if (i != 0) {
                            currentPos = answers.size();
                            try {
                                container.removeViewAt(currentPos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (answers.size() <= currentPos) {
                            answers.add(new SurveyAnswerDTO());
                        }
                        SurveyAnswerDTO answer = answers.get(currentPos);
                        if (answer == null) {
                            answer = new SurveyAnswerDTO();
                            answers.set(currentPos, answer);
                        }
                        answer.setImageOrFile(file.getPhone());
                        // Only the first picked image is shown in this row, with the "file:"
                        // scheme added because picked entries are local paths.
                        if (i == 0 && CommonUtils.hasText(file.getPhone())) {
                            Picasso.get().load("file:" + CommonUtils.encodePath(file.getPhone()))
                                    .error(R.drawable.baseline_sync_problem_24)
                                    .into(imageViewBinding.clearIcon);
                        }
                        if (allowMultiple && currentPos == answers.size() - 1) {
                            if (i != 0) addImageView(container, question, currentPos, true);
                            if (i == files.size() - 1) addImageView(container, question, currentPos + 1, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // searchIcon opens the gallery, filterIcon the camera and micIcon the pick of several
        // images; closeIcon and backIcon move the row up and down.
        imageViewBinding.searchIcon.setOnClickListener(v -> onImageGalleryClick(singleCallback, v));
        imageViewBinding.filterIcon.setOnClickListener(v -> onImageCameraClick(singleCallback, v));
        imageViewBinding.micIcon.setOnClickListener(v -> onFileAttachClick(multiCallback, v));
        imageViewBinding.closeIcon.setOnClickListener(v -> moveImageUp(position, question, container, v));
        imageViewBinding.backIcon.setOnClickListener(v -> moveImageDown(position, question, container, v));

        // Caption handling matches the file row: an empty list gets one entry, and a null entry at
        // the position is replaced before the caption is set.
        imageViewBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    try {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        container.addView(imageViewBinding.getRoot());

        // Append an empty slot after an existing image so more can be added.
        try {
            // Same chaining rules as in addFileView: rows follow existing answers, and an empty
            // slot is added only when the respondent can edit or there is no respondent yet.
            String existing = question.getAnswerList().get(position).getImageOrFile();
            if (CommonUtils.hasText(existing) && allowMultiple) {
                SurveyRespondentDTO respondent = surveyViewModel.getRespondent().getValue();
                if (respondent != null) {
                    if (CommonUtils.isTrue(respondent.getCanEdit())) {
                        if (position < question.getAnswerList().size()) addImageView(container, question, position + 1, true);
                    } else if (position < question.getAnswerList().size() - 1) {
                        addImageView(container, question, position + 1, true);
                    }
                }
            }
            if (CommonUtils.hasText(existing) && allowMultiple && surveyViewModel.getRespondent().getValue() == null && surveyViewModel.getSurvey().getValue() != null) {
                if (position < question.getAnswerList().size()) addImageView(container, question, position + 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows one checkbox per answer that has an option. Answers without an option are skipped but
     * stay in the list, so validation still checks them.
     */
    private void addMultipleChoice(LinearLayout container, List<SurveyAnswerDTO> answers) {
        container.removeAllViews();
        if (!CommonUtils.hasItems(answers)) return;
        for (SurveyAnswerDTO answer : answers) {
            if (answer == null) continue;
            QuestionOptionDTO option = answer.getOption();
            if (option == null) continue;
            AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
            checkBox.setText(UiHelper.textOrDummy(context, option.getOption()));
            checkBox.setChecked(CommonUtils.isTrue(answer.getSelected()));
            // In edit mode only the respondent's own employee can tick; otherwise the shared
            // editable flag decides.
            checkBox.setClickable(editMode ? checkEmployee() : userViewModel.isEditable());
            container.addView(checkBox);
            // The listener is attached after setChecked, so setting the initial state does not
            // change the answer.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(answer, buttonView, isChecked));
        }
    }

    /**
     * isPressed limits updates to real user clicks, so programmatic check changes leave the
     * answer's selected flag unchanged.
     */
    private static void onCheckChanged(SurveyAnswerDTO answer, CompoundButton checkBox, boolean isChecked) {
        if (checkBox.isPressed()) {
            answer.setSelected(isChecked);
        }
    }

    /**
     * Builds one radio group. Each button's view id is its option id cast to int, and the map
     * keeps the same cast value for each option id, so selectOption can match a checked view id
     * back to an option.
     */
    private void addSingleChoice(LinearLayout container, List<SurveyAnswerDTO> answers) {
        container.removeAllViews();
        Map<Long, Integer> map = new HashMap<>();
        RadioGroup radioGroup = new RadioGroup(context);
        if (CommonUtils.hasItems(answers)) {
            for (SurveyAnswerDTO answer : answers) {
                if (answer == null) continue;
                QuestionOptionDTO option = answer.getOption();
                // Options without an id get no button; selectOption still resets their answers
                // when any button is checked.
                if (option == null || option.getId() == null) continue;
                RadioButton radioButton = new RadioButton(context);
                // The long id is narrowed to int, so ids above Integer.MAX_VALUE wrap; for example
                // 4294967297 becomes 1.
                radioButton.setId((int) option.getId().longValue());
                map.put(option.getId(), (int) option.getId().longValue());
                radioButton.setText(UiHelper.textOrDummy(context, option.getOption()));
                radioButton.setChecked(CommonUtils.isTrue(answer.getSelected()));
                radioButton.setClickable(editMode ? checkEmployee() : userViewModel.isEditable());
                radioGroup.addView(radioButton);
            }
        }
        // Attached after all buttons are added, so the initial checked states do not fire it.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectOption(answers, map, group, checkedId));
        container.addView(radioGroup);
    }

    /**
     * Sets the selected flag to TRUE on the answer whose mapped int equals the checked id and to
     * FALSE on every other answer with an option, so only one answer stays selected.
     */
    private static void selectOption(List<SurveyAnswerDTO> answers, Map<Long, Integer> map, RadioGroup group, int selectedId) {
        for (SurveyAnswerDTO answer : answers) {
            if (answer == null) continue;
            QuestionOptionDTO option = answer.getOption();
            if (option == null) continue;
            answer.setSelected(CommonUtils.isEqual(map.get(option.getId()), Integer.valueOf(selectedId)) ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * Shows one field for a text, number or decimal question. It reads and writes only the first
     * answer, and creates that answer on the first keystroke when the list is empty.
     */
    private void addTextInput(LinearLayout container, SurveyQuestionDTO question) {
        if (question == null) return;

        SearchFieldBinding inputFieldBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_layout, container, false);
        inputFieldBinding.setSearchText(question.getQuestion());

        String questionType = question.getQuestionType();
        // Number questions get the number keyboard and decimal questions also allow a decimal
        // point; other types keep the layout's default input type.
        if (CommonUtils.isSameText(questionType, FormFieldType.NUMBER.getName())) {
            inputFieldBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (CommonUtils.isSameText(questionType, FormFieldType.DECIMAL_POINT.getName())) {
            inputFieldBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        inputFieldBinding.inputField.setEnabled(editMode ? checkEmployee() : userViewModel.isEditable());
        // This reads the shared editable flag even in edit mode, so a field that checkEmployee
        // enabled loses its input type when the shared view model is not editable.
        if (!userViewModel.isEditable()) {
            inputFieldBinding.inputField.setInputType(InputType.TYPE_NULL);
            inputFieldBinding.inputField.setBackground(null);
        }

        try {
            // The saved answer is shown as the hint, not as text; an empty list throws
            // IndexOutOfBoundsException here and the catch leaves no hint.
            String answerText = question.getAnswerList().get(0).getAnswer();
            inputFieldBinding.setHint(answerText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        inputFieldBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    try {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        container.addView(inputFieldBinding.getRoot());
    }

    /**
     * Clears the question container and builds one wrapper per question: number, score, answer
     * seeding, then an input view chosen by type. It must run after readArguments has put the
     * survey into the view model, since an empty view model leaves the container empty.
     */
    private void renderQuestions() {
        binding.buttonContainer.removeAllViews();
        SurveyDTO survey = surveyViewModel.getSurvey().getValue();
        if (survey == null) return;

        List<SurveyQuestionDTO> questions = survey.getQuestionList();
        if (!CommonUtils.hasItems(questions)) return;

        int questionNumber = 1;

        for (int i = 0; i < questions.size(); i++) {
            SurveyQuestionDTO question = questions.get(i);
            if (question == null) continue;

            String questionType = question.getQuestionType();
            SurveyQuestionBinding questionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.exam_question_layout, binding.buttonContainer, false);
            questionBinding.setQuestion(question);
            questionBinding.setEditable(editMode);
            // Headers get the current number but do not advance it. For example, with [header,
            // text, header, image] the numbers are 1, 1, 2, 2, and the headers are marked with
            // setSelected(false).
            questionBinding.setPosition(questionNumber);
            // Headers are not numbered.
            boolean isPositiveQuestion = !CommonUtils.isSameText(questionType, FormFieldType.HEADER.getName());
            if (isPositiveQuestion) {
                questionNumber++;
            }
            questionBinding.setSelected(isPositiveQuestion);

            // The maximum score is shown as a whole number; for example 10.0 shows as "10".
            if (question.getScore() != null) {
                questionBinding.setAnswerText(String.valueOf(question.getScore().intValue()));
            }

            List<SurveyAnswerDTO> answers = question.getAnswerList();
            // An empty answer list is replaced by one answer per option and stored back on the
            // question, so the choice views and validateAnswers find one answer for each option.
            // Questions without options keep an empty list until the user types or attaches
            // something.
            if (CommonUtils.hasNoItems(answers)) {
                answers = new ArrayList<>();
                question.setAnswerList(answers);
                List<QuestionOptionDTO> options = question.getOptionList();
                if (CommonUtils.hasItems(options)) {
                    for (QuestionOptionDTO option : options) {
                        SurveyAnswerDTO answer = new SurveyAnswerDTO();
                        answer.setOption(option);
                        answers.add(answer);
                    }
                }
            } else {
                SurveyAnswerDTO firstAnswer = answers.get(0);
                if (editMode) {
                    // In edit mode the label shows achieved and maximum score through mark_tv,
                    // with "--" for a missing value; for example achieved null and score 10.0 give
                    // "--" and "10".
                    String maxScore = (question.getScore() != null) ? String.valueOf(question.getScore().intValue()) : "--";
                    String achievedScore = (firstAnswer.getAchievedScore() != null) ? String.valueOf(firstAnswer.getAchievedScore().intValue()) : "--";
                    questionBinding.setAnswerText(UiHelper.formatResourceWithTwoTexts(context, R.string.mark_tv, achievedScore, maxScore));
                }
            }

            // Types that match no branch fall back to a text input; headers get no input and only
            // a title colour.
            if (CommonUtils.isSameText(questionType, FormFieldType.SINGLE_SELECTION.getName())) {
                addSingleChoice(questionBinding.root, answers);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_SELECTION.getName())) {
                addMultipleChoice(questionBinding.root, answers);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.TEXT.getName()) || CommonUtils.isSameText(questionType, FormFieldType.NUMBER.getName())
                    || CommonUtils.isSameText(questionType, FormFieldType.DECIMAL_POINT.getName())) {
                addTextInput(questionBinding.root, question);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.IMAGE.getName())) {
                addImageView(questionBinding.root, question, 0, false);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_IMAGE.getName())) {
                addImageView(questionBinding.root, question, 0, true);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.FILE.getName())) {
                addFileView(questionBinding.root, question, 0, false);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_FILE.getName())) {
                addFileView(questionBinding.root, question, 0, true);
            } else if (CommonUtils.isSameText(questionType, FormFieldType.HEADER.getName())) {
                questionBinding.questionText.setTextColor(ContextCompat.getColor(context, R.color.colorTextTitle));
            } else {
                addTextInput(questionBinding.root, question);
            }

            binding.buttonContainer.addView(questionBinding.getRoot());
        }
    }

    /**
     * Observer that ignores the value; observeLiveData only uses it so the subscription follows
     * the view lifecycle.
     */
    private static void onStateChanged(CustomerProfile customer) {}

    /**
     * Matches the request id against the two tasks' requestTag values and ignores any other id.
     * ErrorInfo data jumps to the catch, so neither the save result nor the dialog is set. Success
     * sets the shared save result to TRUE and shows a back dialog with the submit or edit message.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        if (CommonUtils.isEqual(event.getRequestId(), SaveRespondentTask.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                userViewModel.setSaveResult(Boolean.TRUE);
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), UpdateRespondentTask.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                userViewModel.setSaveResult(Boolean.TRUE);
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Update path for edit mode; the task reports to onResult2 under
     * UpdateRespondentTask.requestTag.
     */
    private void submitEdit() {
        SurveyRespondentDTO dto = buildRespondent();
        new UpdateRespondentTask(context, this).updateRespondent(dto);
    }

    /**
     * Save path for new answers; the task reports to onResult2 under
     * SaveRespondentTask.requestTag.
     */
    private void submitNew() {
        SurveyRespondentDTO dto = buildRespondent();
        new SaveRespondentTask(context, this).saveRespondent(dto);
    }

    /**
     * Always returns false, so validateAnswers can show the toast and fail in one return
     * statement.
     */
    private boolean showValidationError(String questionText) {
        UiHelper.showToast(context, UiHelper.formatResourceWithText(context, R.string.validation_please_set_tv, questionText));
        return false;
    }

    private void observeStatus() {
        observeLiveData(userViewModel.getCustomerLiveData());
    }

    /**
     * Bound to the view lifecycle owner, so the observer is removed when the view is destroyed.
     */
    private void observeLiveData(LiveData<CustomerProfile> liveData) {
        liveData.observe(getViewLifecycleOwner(), ExamQuestionFragment::onStateChanged);
    }

    /**
     * On success the returned Long id replaces the local path as text, so the next pass of
     * submitAnswers counts it as uploaded and moves to the next file. ErrorInfo jumps to the
     * catch, which ends the upload chain without submitting.
     */
    private void handleUploadResult(SurveyAnswerDTO answer, ResponseEvent event) {
        try {
            if (event.getData() instanceof ErrorInfo) {
                throw new Exception();
            }
            if (event.getData() instanceof Long) {
                Long fileId = (Long) event.getData();
                answer.setImageOrFile(fileId.toString());
            }
            submitAnswers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uploads the next local attachment; once none are left, submits the answers.
    private void submitAnswers() {
        // Each pass walks questions and answers in order, sets each non-null answer's sequence to
        // its index, and counts answers that already hold ids. At the first local path it starts
        // one upload and returns. For example, with local paths "/a" and "/b" and missingFileCount
        // 2, the passes report 1 of 2, then 2 of 2, and the third pass finds nothing local and
        // submits.
        SurveyDTO survey = surveyViewModel.getSurvey().getValue();
        if (survey != null) {
            List<SurveyQuestionDTO> questions = survey.getQuestionList();
            if (CommonUtils.hasItems(questions)) {
                int uploadedCount = 0;
                for (SurveyQuestionDTO question : questions) {
                    if (question == null) continue;
                    String questionType = question.getQuestionType();
                    boolean isFileQuestion = CommonUtils.isSameText(questionType, FormFieldType.IMAGE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_IMAGE.getName())
                            || CommonUtils.isSameText(questionType, FormFieldType.FILE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_FILE.getName());
                    if (!isFileQuestion) continue;

                    List<SurveyAnswerDTO> answers = question.getAnswerList();
                    if (CommonUtils.hasItems(answers)) {
                        for (int j = 0; j < answers.size(); j++) {
                            SurveyAnswerDTO answer = answers.get(j);
                            // A null last entry, such as an end slot that was never filled, is
                            // removed; the loop condition then ends because the size has shrunk.
                            if (j == answers.size() - 1 && answer == null) {
                                answers.remove(j);
                            }
                            if (answer == null) continue;

                            String path = answer.getImageOrFile();
                            // The sequence is set before the null-path and http checks, so every
                            // non-null answer gets its list index, including remote ones.
                            answer.setSequence(j);

                            if (path == null || path.startsWith("http")) continue;

                            boolean isNumeric = true;
                            try {
                                Long.parseLong(path);
                            } catch (NumberFormatException e) {
                                isNumeric = false;
                            }
                            if (isNumeric) {
                                uploadedCount++;
                            } else {
                                // The callback captures this answer, so handleUploadResult writes
                                // the returned id into the same object before calling
                                // submitAnswers again.
                                FileUploader uploader = new FileUploader(context, result -> handleUploadResult(answer, result));
                                uploader.setUploadCounts(uploadedCount + 1, missingFileCount);
                                uploader.uploadFile(path);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no local path remains, including when there is no survey or no
        // questions.
        if (editMode) {
            submitEdit();
        } else {
            submitNew();
        }
    }

    /**
     * Returns true when there is no survey or no questions. Otherwise it checks the questions in
     * order, skips headers, and fails every other type on an empty answer list. Selections need
     * one selected answer, text needs a non-empty first answer, and attachments need a path or id
     * in the first answer. Number and decimal questions pass once their list has an entry.
     */
    private boolean validateAnswers() {
        SurveyDTO survey = surveyViewModel.getSurvey().getValue();
        if (survey == null) return true;

        List<SurveyQuestionDTO> questions = survey.getQuestionList();
        if (!CommonUtils.hasItems(questions)) return true;

        for (SurveyQuestionDTO question : questions) {
            if (question == null) continue;

            String questionType = question.getQuestionType();
            if (CommonUtils.isSameText(questionType, FormFieldType.HEADER.getName())) continue;

            List<SurveyAnswerDTO> answers = question.getAnswerList();
            if (CommonUtils.hasNoItems(answers)) {
                return showValidationError(question.getQuestion());
            }

            boolean isSingleOrMultiple = CommonUtils.isSameText(questionType, FormFieldType.SINGLE_SELECTION.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_SELECTION.getName());

            if (isSingleOrMultiple) {
                boolean hasSelection = false;
                for (SurveyAnswerDTO answer : answers) {
                    if (answer != null && CommonUtils.isTrue(answer.getSelected())) {
                        hasSelection = true;
                    }
                }
                if (!hasSelection) {
                    return showValidationError(question.getQuestion());
                }
            } else if (CommonUtils.isSameText(questionType, FormFieldType.TEXT.getName())) {
                // Only the first answer is checked, because addTextInput writes the text to index
                // 0.
                SurveyAnswerDTO firstAnswer = answers.get(0);
                boolean textEmpty = firstAnswer == null || !CommonUtils.hasText(firstAnswer.getAnswer());
                if (textEmpty) {
                    return showValidationError(question.getQuestion());
                }
            } else if (CommonUtils.isSameText(questionType, FormFieldType.IMAGE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_IMAGE.getName())
                    || CommonUtils.isSameText(questionType, FormFieldType.FILE.getName()) || CommonUtils.isSameText(questionType, FormFieldType.MULTIPLE_FILE.getName())) {
                // Only the first attachment is checked; later rows and empty end slots are not
                // checked here.
                SurveyAnswerDTO firstAnswer = answers.get(0);
                boolean imageEmpty = firstAnswer == null || CommonUtils.isEmptyText(firstAnswer.getImageOrFile());
                if (imageEmpty) {
                    return showValidationError(question.getQuestion());
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the binding from onCreateView and both view models must exist before
        // readArguments writes the survey and renderQuestions reads it.
        surveyViewModel = new ViewModelProvider(this).get(SurveyItemViewModel.class);
        binding.setViewModel(surveyViewModel);
        userViewModel = new ViewModelProvider(requireActivity()).get(ExamSharedViewModel.class);
        binding.setEnabled(userViewModel.isEditable());
        // The loading flag mirrors whether a save has already succeeded in the shared view model.
        binding.setLoading(CommonUtils.isTrue(userViewModel.getSaveResult().getValue()));

        readArguments();
        initPickers();
        bindListeners();
        observeStatus();
        renderQuestions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null) imagePicker.loadCapturedImage();
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) imagePicker.processPickedImage(data);
        } else if (requestCode == 951) {
            if (resultCode == Activity.RESULT_OK && filePicker != null) filePicker.handleSingleResult(data);
        } else if (requestCode == 952) {
            if (resultCode == Activity.RESULT_OK && filePicker != null) filePicker.handleMultipleResult(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_question_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }
}
