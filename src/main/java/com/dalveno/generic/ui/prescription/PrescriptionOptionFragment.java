/*
 * Lets the user add prescription images to a local save queue in three ways: picking one image,
 * taking photos with a camera app, or capturing through CameraXActivity, which is launched at once
 * when the TYPE argument is 1. Each route ends in onActivityResult, which hands image paths to
 * savePrescription; that builds a durable QueueRecord per image and stores it through
 * LookupRepository. For the plain camera app, openCamera stores the media store image count in the
 * view model before launching, and saveAllImages later treats every row past that count as new.
 * The plain camera route always navigates up afterwards, the CameraX route whenever it got a
 * SectionList back.
 */
package com.dalveno.generic.ui.prescription;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.camerax.CameraXActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.QueueRecord;
import app.databinding.TwoButtonBinding;
import app.helper.ImageFileCompressor;
import app.helper.PhotoManager;
import app.helper.PrescriptionMapper;
import app.menu.MenuFragment;
import app.repository.LookupRepository;
import app.enums.EventType;
import app.viewmodel.VisitViewModel;
import app.model3.SectionList;
import app.model3.ContactRecord;

import app.error.ErrorLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrescriptionOptionFragment extends Fragment {
    private Context context;
    private VisitViewModel viewModel;
    private TwoButtonBinding binding;
    private PhotoManager imagePicker;
    /**
     * Request code for CameraXActivity; the picker and camera-app routes use the literals 901 and
     * 903 in onActivityResult instead.
     */
    private final int CAMERA_REQUEST_CODE = 105;
    /**
     * Set from the TYPE argument in onActivityCreated; only the value 1 changes behaviour, by
     * launching CameraX straight away.
     */
    private int type = 0;


    public PrescriptionOptionFragment() {
        // Required empty public constructor
    }

    /**
     * Collects the DATA column of each row from startI to the end of the cursor, which with a
     * query sorted by DATE_ADDED are the newest images. Example: 12 rows and startI 10 give an
     * array of two paths, from positions 10 and 11. Returns null, not an empty array, when startI
     * is at or past the row count, and saveAllImages reads null as nothing to save.
     */
    private String[] getImagePaths(Cursor cursorI, int startI) {
        int countInt = cursorI.getCount() - startI;
        String[] filePathStringArr = null;
        if (countInt > 0) {
            filePathStringArr = new String[countInt];
            int colIndexInt = cursorI.getColumnIndex(MediaStore.Images.Media.DATA);
            for (int i = startI; i < cursorI.getCount(); i++) {
                cursorI.moveToPosition(i);
                filePathStringArr[i - startI] = cursorI.getString(colIndexInt);
            }
        }
        return filePathStringArr;
    }

    private void openCamera() {
        // remember the current image count so that images taken with the camera app can be found afterwards
        Cursor c = queryImages();
        viewModel.setPage(c.getCount());
        c.close();
        // The still image camera action opens the camera app for as many photos as the user takes,
        // rather than one capture; its return under 903 is handled by saveAllImages.
        Intent imageCaptureB = new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        PackageManager packageManagerPM = requireActivity().getPackageManager();
        List<ResolveInfo> listRIL = packageManagerPM.queryIntentActivities(imageCaptureB, 0);
        // Without this check startActivityForResult would throw when no app handles the intent; a
        // toast is shown instead.
        if (listRIL.size() > 0) {
            startActivityForResult(imageCaptureB, 903);
        } else {
            UiHelper.showToastFromResource(context, R.string.no_camera_app);
        }
    }

    /**
     * A new PhotoManager is made on each click and kept in the field, because onActivityResult
     * reads the chosen path from it under request 901.
     */
    private void openImagePicker() {
        imagePicker = new PhotoManager(context, this, null);
        imagePicker.captureImage();
    }

    private void onPickClick(View v) {
        openImagePicker();
    }

    private void onCameraClick(View v) {
        openCamera();
    }

    /**
     * Sorted by DATE_ADDED ascending, so rows added after an earlier query appear at the end.
     * Callers must close the returned cursor.
     */
    private Cursor queryImages() {
        String[] projections = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        ContentResolver crCR = requireActivity().getContentResolver();
        return crCR.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.MediaColumns.DATE_ADDED);
    }

    /**
     * Runs when the camera app returns, whatever its result code, and saves each image whose row
     * position is at or beyond the count stored by openCamera. A toast reports how many are being
     * saved or that there is nothing, and the screen navigates up in both cases.
     */
    private void saveAllImages() {
        Cursor cursor = queryImages();
        int page = viewModel.getPage();
        String[] imagePaths = getImagePaths(cursor, page);
        if (imagePaths != null) {
            UiHelper.showToast(context, String.format(getResources().getString(R.string.prescription_saving_tv), imagePaths.length));
            for (String imagePath : imagePaths) {
                savePrescription(imagePath);
            }
        } else {
            UiHelper.showToastFromResource(context, R.string.nothing_to_save);
        }
        cursor.close();
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigateUp();
    }

    /**
     * For images that have no separate copied file.
     */
    private void savePrescription(String imagePath) {
        savePrescription(imagePath, null);
    }

    /**
     * Builds one durable QueueRecord with a generated caption, the current time and headers
     * derived from imagePath, then writes it through the repository. Any exception is logged and
     * swallowed, so one failing image does not stop the loops in saveAllImages and
     * onActivityResult from saving the rest.
     */
    private void savePrescription(String imagePath, String copiedPath) {
        try {
            LookupRepository repository = LookupRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
            QueueRecord queue = new QueueRecord();
            queue.setCaption(CommonUtils.generateUniqueId(context));
            queue.setCreatedOn(Calendar.getInstance());
            if (CommonUtils.isNotEmpty(copiedPath)) {
                File pCompressedFile = ImageFileCompressor.compressImageToSize(new File(copiedPath), 100);
                if (pCompressedFile != null && pCompressedFile.exists()) {
                    queue.setCorrelationId(pCompressedFile.getAbsolutePath());
                }
            }

            queue.setHeaders(CommonUtils.toHeaders(imagePath));
            if (CommonUtils.isNotEmpty(copiedPath)) {
                queue.setCorrelationId(copiedPath);
            }
            queue.setDurable(true);
            repository.saveRecord(queue);
            UiHelper.showToastFromResource(context, R.string.prescription_saved);

        } catch (Exception e) {
            ErrorLogger.logException(e, "PrescriptionOptionFragment > savePrescription");
            e.printStackTrace();
        }
    }

    /**
     * Asks CameraXActivity for the back camera and for copies of the images; its result arrives
     * under CAMERA_REQUEST_CODE carrying a SectionList.
     */
    private void openCameraX() {
        Intent cameraXIntent = new Intent(context, CameraXActivity.class);
        cameraXIntent.putExtra("IS_BACK_CAMERA", true);
        cameraXIntent.putExtra("SHOULD_COPY_IMAGE", true);
        startActivityForResult(cameraXIntent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle argumentsB = getArguments();
        if (argumentsB != null) {
            type = argumentsB.getInt("TYPE", 0);
        }
        // The image count written in openCamera is read back from this same view model in
        // saveAllImages after the camera app returns.
        viewModel = ViewModelProviders.of(this).get(VisitViewModel.class);
        binding.firstButton.setOnClickListener(this::onPickClick);
        binding.secondButton.setOnClickListener(this::onCameraClick);

        // Each time the activity is created, a fresh MenuFragment of prescription menu items
        // replaces whatever sits in the menu container.
        MenuFragment menuFragment = MenuFragment.newInstance((ArrayList) PrescriptionMapper.getPrescriptionMenuItems(context));
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.menu_fragment_container, menuFragment);
        transaction.commit();

        if (type == 1) { // 1 = capture
            openCameraX();
        }
    }


    /**
     * Routes by request code: 901 saves the picker's single image when the result is OK, 903
     * always runs saveAllImages, and CAMERA_REQUEST_CODE saves every entry of the returned
     * SectionList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK && imagePicker != null) {
                savePrescription(imagePicker.getImagePath());
            }
        } else if (requestCode == 903) {
            saveAllImages();
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // In these records the phone field carries the image path and the email field
                    // the copied file path, as passed to savePrescription below.
                    SectionList sectionList = (SectionList) bundle.getSerializable("CAMERAX_DATA");
                    if (sectionList != null) {
                        List<ContactRecord> sectionsL = sectionList.getSections();
                        if (sectionsL != null) {
                            UiHelper.showToast(context, String.format(getResources().getString(R.string.prescription_saving_tv), sectionsL.size()));
                            // Event entries are collected and written in one saveEntries call
                            // after the loop; null records are skipped but still counted in the
                            // toast's number.
                            List recordsL = new ArrayList<>();
                            for (ContactRecord contactI : sectionsL) {
                                if (contactI != null) {
                                    recordsL.add(viewModel.buildEntry(EventType.PRESCRIPTION, "Rx Saved. ImagePath:  " + contactI.getPhone() + ". copiedFilePath: " + contactI.getEmail()));
                                    savePrescription(contactI.getPhone(), contactI.getEmail());
                                }
                            }
                            viewModel.saveEntries(recordsL);

                        } else {
                            UiHelper.showToastFromResource(context, R.string.nothing_to_save);
                        }
                        // Navigation happens whenever a SectionList arrived, even if its sections
                        // list was null.
                        NavController navController = Navigation.findNavController(binding.getRoot());
                        navController.navigateUp();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for toasts, the PhotoManager and the CameraX intent; onAttach runs before
        // onActivityCreated, so it is set by then.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onActivityCreated needs this binding for the button listeners, and the camera routes use
        // its root to find the NavController.
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_option_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

}
