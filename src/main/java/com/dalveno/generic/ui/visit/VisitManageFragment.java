/*
 * Drives a visit form that creates or edits a visit and builds its input rows from the field list
 * the view model supplies. Arguments are read into the view model first, then LiveData observers
 * chain the loading steps and render each field as an image, file or text row. In add modes a
 * Google API client and the fused location provider stream coordinates for check-in and check-out,
 * while a chronometer times the visit. Submitting stops the timer, validates, and uploads
 * attachments one at a time before saving or updating; the result arrives in onResult2.
 */
package com.dalveno.generic.ui.visit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.dto.VisitFieldDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import app.model.ProductRank;
import app.model.UserAccount;

import app.mapper.ChemistMapper;
import app.mapper.SiteMapper;
import app.mapper.VisitTypeFieldMapper;
import app.mapper.VisitTypeMapper;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageTextBinding4;
import app.databinding.SearchFieldBinding;
import app.databinding.ThreeIconBinding;
import app.databinding.TimerEntryBinding;

import app.helper.PhotoManager;
import app.helper.FilePicker;
import app.helper.PhotoListener;
import app.helper.AttachmentListener;

import app.settings.FileUploader;

import app.visit.VisitSaveRequest;
import app.visit.VisitUpdateRequest;

import app.enums.DataType;

import app.model3.ContactRecord;
import app.model3.ImageRecord;

import app.visit.ui.VisitFormViewModel;
import app.visit.ui.FilterSharedViewModel;

public class VisitManageFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set in onCreateView and read by every render and timer method, so none of them may run
     * before the view exists.
     */
    private TimerEntryBinding binding;
    private VisitFormViewModel viewModel;
    private FilterSharedViewModel sharedViewModel;
    private Context context;
    /**
     * Generated once per fragment instance in onCreate and copied into every VisitDTO that this
     * fragment sends.
     */
    private String guid;

    private PhotoManager imagePicker;
    private FilePicker filePicker;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Kept as a field so the same callback instance can be removed on reconnect and in onDestroy.
     */
    private LocationCallback locationCallback;


    /**
     * Needs context, so it must run after onAttach; onActivityResult forwards activity results to
     * these two pickers.
     */
    private void initPickers() {
        imagePicker = new PhotoManager(context, this,null);
        filePicker = new FilePicker(context,this,null);
    }

    /**
     * Only flips the editing flag; the observer registered in observeStatus reacts by calling
     * onStatusChanged, which starts the timer.
     */
    private void onCheckInClick(View view) {
        viewModel.setEditing(true);
    }

    private void onSubmitClick(View view) {
        submitVisit();
    }

    private void onFileFieldClick(AttachmentListener listener,View view) {
        filePicker.pickFile(listener);
    }

    /**
     * Triggered by the second icon of an image row and delegates to pickImage; the picker later
     * reports back through the given PhotoListener.
     */
    private void onCameraClick(PhotoListener listener, View view) {
        imagePicker.pickImage(listener);
    }

    /**
     * Triggered by the third icon of an image row and delegates to captureImageWithListener on the
     * same picker.
     */
    private void onGalleryClick(PhotoListener listener, View view) {
        imagePicker.captureImageWithListener(listener);
    }

    /**
     * CommonUtils.isTrue is used so that a null value, such as one emitted before any state is
     * set, does not start the timer.
     */
    private void onStatusChanged(Boolean status) {
        if (CommonUtils.isTrue(status)) {
            startTimer();
        }
    }

    /**
     * Completion step of one attachment upload started by uploadPendingFiles. The returned server
     * id is written into the same record object, which is then stored again. Calling
     * uploadPendingFiles afterwards resumes the chain, and that record is now skipped because its
     * id is set.
     */
    private void onFieldUploaded(boolean isFileType, Object value, ProductRank field, boolean isImageType, ResponseEvent event) {
        try {
            // An error response is turned into an exception so that the catch below ends the
            // chain, and the visit is then neither saved nor updated.
            if (event.getData() instanceof ErrorInfo) {
                throw new Exception();
            }

            Long fileId = (Long) event.getData();

            if (isFileType && value instanceof ContactRecord) {
                ContactRecord contact = (ContactRecord) value;
                contact.setId(fileId);
                viewModel.putFieldValue(field, contact);
            } else if (isImageType && value instanceof ImageRecord) {
                ImageRecord img = (ImageRecord) value;
                img.setId(fileId);
                viewModel.putFieldValue(field, img);
            }
            uploadPendingFiles();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clearing the container first means each new field list rebuilds the rows instead of adding
     * to them. Values are not held by the views; each row reads its current value back from the
     * view model.
     */
    private void renderFields(List<ProductRank> fieldList) {
        binding.container.removeAllViews();
        if(CommonUtils.isNotEmpty(fieldList)) {
            for(ProductRank field: fieldList) {
                if (field == null) { continue; }
                if(CommonUtils.isEqual(field.getDescription(), DataType.IMAGE.getName())) {
                    addImageField(field);
                } else if(CommonUtils.isEqual(field.getDescription(), DataType.FILE.getName())) {
                    addFileField(field);
                } else {
                    addTextField(field);
                }
            }
        }
    }

    /**
     * Builds one file row. An existing ContactRecord fills the subtitle from its phone and the
     * title from its address. A newly picked attachment is stored by the listener, which sets the
     * subtitle from the name instead.
     */
    private void addFileField(ProductRank field) {
        if (field == null) {return;}

        ImageTextBinding4 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_layout, binding.container, false);
        itemBinding.setLabel(field.getTitle());
        itemBinding.setVisible(true);

        Object value = viewModel.getFieldValue(field);
        if(value instanceof ContactRecord) {
            ContactRecord contact = (ContactRecord) value;
            itemBinding.setSubtitle(contact.getPhone());
            itemBinding.setEnabled(true);
            itemBinding.setTitle(contact.getAddress());
        }



        AttachmentListener listener = new AttachmentListener() {
            @Override
            public void onAttachmentReady(ContactRecord contact) {
                // Stored even when contact is null, which clears any earlier value for this field.
                viewModel.putFieldValue(field,contact);
                if(contact != null) {
                    itemBinding.setSubtitle(contact.getName());
                    itemBinding.setEnabled(true);
                }
            }
        };

        itemBinding.imageView.setOnClickListener(v -> onFileFieldClick(listener,v));

        // The text typed in this row is written into the stored record's address, and
        // buildVisitDto later sends that address as the field description. Text typed before any
        // file has been picked is dropped because no record exists yet.
        itemBinding.includedLayout.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                 Object fieldValue = viewModel.getFieldValue(field);
                if(fieldValue instanceof ContactRecord) {
                    ContactRecord contact = (ContactRecord) fieldValue;
                    contact.setAddress(s.toString());
                    viewModel.putFieldValue(field,contact);
                }
             }
        });

        binding.container.addView(itemBinding.getRoot());
    }

    /**
     * Builds one image row: a preview in the first icon plus two buttons that share one
     * PhotoListener bound to this field.
     */
    private void addImageField(ProductRank field) {
        if (field == null) {return;}

        ThreeIconBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_add_layout, binding.container, false);
        itemBinding.setLabel(field.getTitle());
        itemBinding.setSecondIconVisible(true);
        itemBinding.setFirstIconVisible(true);

        Object value = viewModel.getFieldValue(field);
        if (value instanceof ImageRecord) {
            ImageRecord imgRec = (ImageRecord) value;
            // The subtitle is tried first as the preview path. Otherwise the local path kept in
            // note gets a file: prefix, so note /sdcard/a.jpg becomes file:/sdcard/a.jpg for
            // Picasso. If the load fails, Picasso shows the sync-problem drawable.
            String imgPath = imgRec.getSubtitle();
            if (CommonUtils.isEmpty(imgPath)) {
                imgPath = "file:" + imgRec.getNote();
            }
            if (CommonUtils.hasText(imgPath)) {
                Picasso.get()
                        .load(CommonUtils.orEmpty(imgPath))
                        .error(R.drawable.baseline_sync_problem_24)
                        .into(itemBinding.firstIcon);
            }
        }

        // The callback ignores its string arguments except the name. It reads the bitmap and path
        // from the shared imagePicker instead, so it relies on the picker still holding the latest
        // image when the callback fires.
        PhotoListener photoListener = new PhotoListener() {
            @Override
            public void onImageEncoded(String imageName, String imageData, String filePath) {
                try {
                    if (imagePicker != null) {
                        Bitmap bitmap = imagePicker.getBitmap();
                        if (bitmap != null) {
                            ImageRecord imageRecord = new ImageRecord();
                            imageRecord.setImage(bitmap);
                            imageRecord.setTitle(imageName);
                            // The local path is kept in note, and uploadPendingFiles later uploads
                            // from that path while the record's id is still null.
                            imageRecord.setNote(imagePicker.getImagePath());
                            viewModel.putFieldValue(field, imageRecord);
                            itemBinding.firstIcon.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }
        };
        itemBinding.secondIcon.setOnClickListener(view -> onCameraClick(photoListener,view));
        itemBinding.thirdIcon.setOnClickListener(view -> onGalleryClick(photoListener,view));

        binding.container.addView(itemBinding.getRoot());
    }

    /**
     * Builds one text row. The stored value is cast to String and shown as the hint. Every edit
     * replaces the stored value with the full current text, including an empty string.
     */
    private void addTextField(ProductRank field) {
        if (field == null) {return;}
        SearchFieldBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_layout, binding.container, false);
        itemBinding.setSearchText(field.getTitle());
        itemBinding.setHint((String) viewModel.getFieldValue(field));

        // Only LONG and DOUBLE field types restrict the keyboard, to integers and decimals
        // respectively; any other type keeps the layout's default input type.
        if (CommonUtils.isEqual(field.getDescription(), DataType.LONG.getName())) {
            itemBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (CommonUtils.isEqual(field.getDescription(), DataType.DOUBLE.getName())) {
            itemBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        itemBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    viewModel.putFieldValue(field, s.toString());
                }
            }
        });
        binding.container.addView(itemBinding.getRoot());
    }

    private void updateTitle() {
        // Sort modes 0 and 1 add a new visit, 2 edits an existing one
        if (viewModel.getSortMode() == 2) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_visit_edit);
        } else if (viewModel.getSortMode() == 0 || viewModel.getSortMode() == 1) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_visit_add);
        }
    }

    /**
     * Only sets the toolbar title, so it needs the sort mode that readArguments has already
     * stored.
     */
    private void initTitle() {
        updateTitle();
    }

    /**
     * Puts a please-select entry at position 0 and keeps two parallel lists, ids and labels, that
     * line up with the spinner positions.
     */
    private void setupVisitTypeSpinner(List<UserAccount> visitTypeList) {
        if (visitTypeList == null) {
            visitTypeList = new ArrayList<>();
        }

        // The placeholder is inserted into the list that was passed in. The null check at index 0
        // stops a second placeholder being added if the same list object is delivered again.
        if (visitTypeList.isEmpty() || visitTypeList.get(0) != null) {
            visitTypeList.add(0, null);
        }

        List<Long> visitTypeIdList = new ArrayList<>();
        List<String> visitTypeStrList = new ArrayList<>();

        for (UserAccount item : visitTypeList) {
            if (item == null) {
                visitTypeIdList.add(null);
                visitTypeStrList.add(getResources().getString(R.string.common_please_select));
                continue;
            }
            visitTypeIdList.add(item.getTerritoryId());
            visitTypeStrList.add(UiHelper.textOrDummy(context, item.getUsername()));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, visitTypeStrList);
        binding.bottomBar.spinner.setAdapter(adapter);
        int selectedPosition = 0;
        if (viewModel.getVisitType().getValue() != null) {
            selectedPosition = UiHelper.findPosition(visitTypeIdList, viewModel.getVisitType().getValue().getTerritoryId());
        }
        // A size of 2 means one real type plus the placeholder, so that single type is chosen at
        // once. For example, [null, A] selects position 1 even if no type was set before.
        if (visitTypeList.size() == 2) {
            selectedPosition = 1;
        }
        binding.bottomBar.spinner.setSelection(selectedPosition);
        final List<UserAccount> visitTypes = visitTypeList;
        binding.bottomBar.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 0 stores null, which validateInput then rejects as a missing
                // visit type.
                viewModel.setVisitType(visitTypes.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Both addVisit and updateVisit post the DTO with this fragment as listener; their results
     * come back in onResult2, matched by each request class's tag.
     */
    private void addVisit() {
        VisitDTO dto = buildVisitDto();
        VisitSaveRequest req = new VisitSaveRequest(context,this);
        req.save(dto);
    }

    private void updateVisit() {
        VisitDTO dto = buildVisitDto();
        VisitUpdateRequest visitUpdateRequest = new VisitUpdateRequest(context,this);
        visitUpdateRequest.update(dto);
    }

    /**
     * In add modes the chronometer starts at zero and the current coordinates become the check-in
     * point, overwriting any value set from an earlier location fix.
     */
    private void startTimer() {
        if (viewModel.getSortMode() == 0 || viewModel.getSortMode() == 1) {
            binding.timerView.setBase(SystemClock.elapsedRealtime());
            binding.timerView.start();
            viewModel.setCheckInLatitude(viewModel.getCurrentLatitude());
            viewModel.setCheckInLongitude(viewModel.getCurrentLongitude());
        } else if (viewModel.getSortMode() == 2) {
            // In edit mode the base is moved back by the stored duration so the display continues
            // from it. For example, 90 seconds gives a base of now minus 90000 ms, which shows
            // 01:30; the chronometer is not started here.
            int durationSec = 0;
            if (viewModel.getDuration() != null) {
                durationSec = viewModel.getDuration();
            }
            long milis = SystemClock.elapsedRealtime();
            long milis2 = durationSec * 1000;
            long resultMilis = milis - milis2;
            binding.timerView.setBase(resultMilis);
        }
    }

    /**
     * Called before validation, so check-out coordinates and duration are recaptured on every
     * submit attempt. Elapsed milliseconds are truncated to whole seconds, so 125400 ms becomes
     * 125. Edit mode keeps its existing duration and check-out values.
     */
    private void stopTimer() {
        if (viewModel.getSortMode() == 0 || viewModel.getSortMode() == 1) {
            viewModel.setCheckOutLatitude(viewModel.getCurrentLatitude());
            viewModel.setCheckOutLongitude(viewModel.getCurrentLongitude());
            long milis = SystemClock.elapsedRealtime() - binding.timerView.getBase();
            int sec = (int) (milis / 1000);
            viewModel.setDuration(sec);
        }
    }

    /**
     * Each LiveData triggers the next loading step in the view model: chemist id loads sites, site
     * id loads the item list, and visit type loads fields. Observers use the view lifecycle, so
     * they are removed when the view is destroyed.
     */
    private void observeData() {
        observeChemistId(viewModel.getChemistId());
        observeVisitId(viewModel.getSiteId());
        observeStatus(viewModel.getEditing());
        observeVisitTypes(viewModel.getVisitTypes());
        observeVisitType(viewModel.getVisitType());
        observeFields(viewModel.getFields());
    }

    private void observeChemistId(LiveData<Long> id) {
        id.observe(getViewLifecycleOwner(), viewModel::loadSites);
    }

    private void observeVisitType(LiveData<UserAccount> visitType) {
        visitType.observe(getViewLifecycleOwner(), viewModel::loadFields);
    }

    private void observeVisitId(LiveData<Long> key) {
        key.observe(getViewLifecycleOwner(), viewModel::loadItemList);
    }

    private void observeStatus(LiveData<Boolean> status) {
        status.observe(getViewLifecycleOwner(), this::onStatusChanged);
    }

    private void observeFields(LiveData<List<ProductRank>> fields) {
        fields.observe(getViewLifecycleOwner(), this::renderFields);
    }

    private void observeVisitTypes(LiveData<List<UserAccount>> visitTypes) {
        visitTypes.observe(getViewLifecycleOwner(), this::setupVisitTypeSpinner);
    }

    /**
     * Finds the first FILE or IMAGE field whose record has no server id, uploads it, and returns
     * at once. Each completion comes back through onFieldUploaded, which calls this method again.
     * Only when no attachment is left does it fall through and save or update the visit. For
     * example, with two new images this runs three times: upload, upload, then save.
     */
    private void uploadPendingFiles(){
        List<ProductRank> fieldList = viewModel.getFields().getValue();
        if(CommonUtils.isNotEmpty(fieldList)) {
            for (ProductRank field : fieldList) {
                if(field == null) {continue;}

                boolean isImageType = CommonUtils.isEqual(field.getDescription(), DataType.IMAGE.getName());
                boolean isFileType = CommonUtils.isEqual(field.getDescription(), DataType.FILE.getName());

                if (!isFileType && !isImageType) {
                    continue;
                }

                Object value = viewModel.getFieldValue(field);
                if (value == null) {
                    continue;
                }

                String targetAttachment = null;

                if (isFileType && value instanceof ContactRecord) {
                    ContactRecord contact = (ContactRecord) value;
                    if (contact.getId() == null) {
                        // A file record's path is read from getPhone, which addFileField also
                        // shows as the row subtitle.
                        targetAttachment = contact.getPhone();
                    }
                } else if (isImageType && value instanceof ImageRecord) {
                    ImageRecord img = (ImageRecord) value;
                    if (img.getId() == null) {
                        targetAttachment = img.getNote();
                    }
                }
                if(CommonUtils.isEmpty(targetAttachment)) {continue;}

                FileUploader uploader = new FileUploader(context, new RetrofitResponseListener() {
                    @Override
                    public void onResult2(ResponseEvent event) {
                        // The loop variables are captured so the callback updates exactly the
                        // record that was being uploaded.
                        onFieldUploaded(isFileType, value, field,isImageType,event);
                    }
                });
                uploader.uploadFile(targetAttachment);
                return;
            }
        }
        if(viewModel.getSortMode() == 0 || viewModel.getSortMode() == 1) {
            addVisit();
        } else if(viewModel.getSortMode() == 2) {
            updateVisit();
        }
    }

    /**
     * Checks are ordered, and only the first failure is reported as a toast. Active fields must
     * have a non-null value, but an empty string from a cleared text row still passes.
     */
    private boolean validateInput() {
        if (CommonUtils.isLocationMissing(viewModel.getCheckInLatitude(), viewModel.getCheckInLongitude())) {
            UiHelper.showToastFromResource(context, R.string.location_validation);
            return false;
        }

        if (CommonUtils.isLocationMissing(viewModel.getCheckOutLatitude(), viewModel.getCheckOutLongitude())) {
            UiHelper.showToastFromResource(context, R.string.location_validation);
            return false;
        }

        if (viewModel.getVisitType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_visit_type);
            return false;
        }

        // Query mode 1: visit for a chemist, 2: visit for a site
        if (viewModel.getQueryMode() == 1 && (viewModel.getSites().getValue() == null || viewModel.getSites().getValue().getCount() == null)) {
            UiHelper.showToastFromResource(context, R.string.validation_chemist);
            return false;

        } else if (viewModel.getQueryMode() == 2 && (viewModel.getItemList().getValue() == null || viewModel.getItemList().getValue().getId() == null)) {
            UiHelper.showToastFromResource(context, R.string.validation_site);
            return false;
        }
        List<ProductRank> fieldList = viewModel.getFields().getValue();
        if(CommonUtils.isNotEmpty(fieldList)) {
            for(ProductRank field: fieldList) {
                if(field == null) {continue;}
                if(CommonUtils.isTrue(field.getActive())) {
                    if(viewModel.getFieldValue(field) == null) {
                        UiHelper.showToast(context, UiHelper.formatResourceWithText(context,R.string.validation_please_set_tv,field.getTitle()));
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Collects the view model state into a DTO. Each field with a value becomes one VisitFieldDTO.
     * File and image fields send their uploaded id as the value, or null if they have none. Any
     * other field sends toString of its value. Only file fields carry a description, and it
     * becomes an empty string otherwise. If the field list is empty, no field list is set on the
     * DTO.
     */
    private VisitDTO buildVisitDto() {
        VisitDTO dto = new VisitDTO();
        dto.setGuid(guid);
        dto.setId(viewModel.getVisitId());
        dto.setChemist(ChemistMapper.toChemistDto(viewModel.getSites().getValue()));
        dto.setSite(SiteMapper.dtoFromSite(viewModel.getItemList().getValue()));
        dto.setNote(CommonUtils.orEmpty(viewModel.getNote().get()));
        dto.setVisitType(VisitTypeMapper.toVisitTypeDto(viewModel.getVisitType().getValue()));
        dto.setDuration(viewModel.getDuration());
        dto.setCheckInLatitude(viewModel.getCheckInLatitude());
        dto.setCheckInLongitude(viewModel.getCheckInLongitude());
        dto.setCheckOutLatitude(viewModel.getCheckOutLatitude());
        dto.setCheckOutLongitude(viewModel.getCheckOutLongitude());
        List<VisitFieldDTO> fieldDTOS = null;
        List<ProductRank> fields = viewModel.getFields().getValue();
        if(CommonUtils.isNotEmpty(fields)) {
            fieldDTOS = new ArrayList<>();
            for(ProductRank field: fields) {
                if(field == null) {continue;}
                Object fieldValueObj = viewModel.getFieldValue(field);
                if(fieldValueObj != null) {
                    VisitFieldDTO visitFieldDTO = new VisitFieldDTO();
                    visitFieldDTO.setId(viewModel.getFieldId(field));
                    visitFieldDTO.setField(VisitTypeFieldMapper.toVisitTypeFieldDTO(field));

                    String fVal = null;
                    String fileDescription = null;

                    if (CommonUtils.isEqual(field.getDescription(), DataType.FILE.getName()) && fieldValueObj instanceof ContactRecord) {
                        ContactRecord contact = (ContactRecord) fieldValueObj;
                        if (contact.getId() != null) {
                            fVal = contact.getId().toString();
                            fileDescription = contact.getAddress();
                        }
                    } else if (CommonUtils.isEqual(field.getDescription(), DataType.IMAGE.getName()) && fieldValueObj instanceof ImageRecord) {
                        ImageRecord imgRec = (ImageRecord) fieldValueObj;
                        fVal = imgRec.getId() != null ? imgRec.getId().toString() : null;
                    }else {
                        fVal = fieldValueObj.toString();
                    }
                    visitFieldDTO.setValue(fVal);
                    visitFieldDTO.setFieldDescription(CommonUtils.orEmpty(fileDescription));

                    fieldDTOS.add(visitFieldDTO);
                }
            }
            dto.setFieldList(fieldDTOS);
        }
        return dto;
    }

    /**
     * The timer is stopped before validation because validation checks the check-out coordinates
     * that stopTimer records.
     */
    private void submitVisit() {
        stopTimer();
        if (validateInput()) {
            uploadPendingFiles();
        }
    }

    /**
     * getInt falls back to 0 when a key is absent, so a missing TYPE is treated as an add. A
     * chemist or site id is set to null when its key is missing, rather than the 0 that getLong
     * would return.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            Integer type = args.getInt("TYPE", 0);
            viewModel.setSortMode(type);
            Integer visitFor = args.getInt("visit_for", 0);
            viewModel.setQueryMode(visitFor);

            if (type == 0 || 1 == type) {
                if (visitFor == 1) {
                    Long chemistId = null;
                    if (args.containsKey("CHEMIST_ID")) {
                        chemistId = args.getLong("CHEMIST_ID");
                    }
                    viewModel.setChemistId(chemistId);
                } else if (visitFor == 2) {
                    Long siteId = null;
                    if (args.containsKey("site_id")) {
                        siteId = args.getLong("site_id");
                    }
                    viewModel.setSiteId(siteId);
                }
            } else if (type == 2) {
                // Edit mode expects a serialized VisitDTO under the key visit and copies it into
                // the view model.
                VisitDTO visitDTO = (VisitDTO) args.getSerializable("visit");
                viewModel.populateFromVisit(visitDTO);
            }
        }
    }

    private void bindClickListeners() {
        binding.photoView.setOnClickListener(this::onCheckInClick);
        binding.actionButton.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Asks for high-accuracy fixes every 10 seconds; updates start only once the client reports
     * onConnected.
     */
    private void setupLocationClient() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);

        // The client is built once per fragment instance, and the null context check guards calls
        // made before onAttach.
        if (context != null && googleApiClient == null) {
            googleApiClient =
                    new GoogleApiClient.Builder(context)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();
        }

        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * Results from save and update are told apart by request tag. An error payload is thrown and
     * caught, so no dialog is shown. A successful update also raises the shared reset-filter flag
     * so screens using the same activity-scoped view model can react.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) {return;}
        if(CommonUtils.isSameRequest(event.getRequestId(), VisitSaveRequest.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isSameRequest(event.getRequestId(), VisitUpdateRequest.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
                sharedViewModel.setResetFilter(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The order here matters. The view model must exist before it is bound. Arguments must be read
     * before the title, the location setup and the observers, all of which depend on sort mode or
     * on ids already set. Location is tracked only in add modes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VisitFormViewModel.class);
        binding.setItem(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterSharedViewModel.class);
        readArguments();
        initPickers();
        if (viewModel.getSortMode() == 0 || viewModel.getSortMode() == 1) {
            setupLocationClient();
        }
        bindClickListeners();
        initTitle();
        observeData();
    }

    /**
     * Activity results are sent by request code: 901 and 902 go to the image picker, and 951 goes
     * to the file picker. Nothing happens if the result is not OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 901) {
            if(resultCode == Activity.RESULT_OK && imagePicker != null) {
                imagePicker.loadCapturedImage();
            }
        } else if(requestCode == 902) {
            if(resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
                imagePicker.processPickedImage(data);
            }
        } else if(requestCode == 951) {
            if(resultCode == Activity.RESULT_OK && filePicker != null) {
              filePicker.handleSingleResult(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the whole lifecycle because onCreate, the pickers and the location code all
        // need a context before or without a view.
        this.context = context;
    }

    /**
     * Runs only if either location permission is granted. Any earlier callback is removed first,
     * so a reconnect does not leave two update streams writing coordinates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // Fixes with a zero latitude or longitude are dropped. The first
                            // usable fix also fills check-in coordinates while they are still
                            // missing, so check-in has a value even before the timer starts.
                            if (CommonUtils.isNotEqual(latitude, 0.0) && CommonUtils.isNotEqual(longitude, 0D)) {
                                viewModel.setCurrentLatitude(latitude);
                                viewModel.setCurrentLongitude(longitude);
                                if (CommonUtils.isLocationMissing(viewModel.getCheckInLatitude(), viewModel.getCheckInLongitude())) {
                                    viewModel.setCheckInLatitude(latitude);
                                    viewModel.setCheckInLongitude(longitude);
                                }
                            }
                        }
                    }
                }
            };
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on onAttach having set context, which the fragment lifecycle guarantees happens
        // before onCreate.
        guid = CommonUtils.generateGuid(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.visit_manage_fragment, container, false);
        // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Stops location updates and disconnects only if the client is connected or connecting. This
     * runs in onDestroy, so updates keep flowing while the fragment's view is gone but the
     * fragment still exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
                googleApiClient.disconnect();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
