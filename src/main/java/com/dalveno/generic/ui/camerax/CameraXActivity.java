/*
 * Shows a CameraX preview and lets the user take several photos in a row. Each photo is saved to a
 * new JPEG in app storage, optionally duplicated, and recorded in a SectionList that is returned
 * when the user leaves. onCreate either starts the camera or requests permission, and the
 * permission result then either starts it or closes the screen. Once the camera provider is ready,
 * the use cases are bound to the activity lifecycle and the capture button is wired. Saves run on
 * a single-thread executor, while the list and counter are updated on the main thread. onCreate
 * sets imageCountText after super.onCreate, so initToolbar must already have run inside it.
 */
package com.dalveno.generic.ui.camerax;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.ToolbarActivity;
import app.model3.ContactRecord;
import app.model3.SectionList;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraXActivity extends ToolbarActivity{

    /**
     * Created in onCreate from newSingleThreadExecutor, which is why onDestroy can cast it to
     * ExecutorService. Save callbacks and any image copy run here, one at a time.
     */
    private Executor executor;
    /**
     * Released in onDestroy.
     */
    private final MediaActionSound shutterSound = new MediaActionSound();
    private Context context;
    private final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own permission request.
     */
    private int requestCode = 1001;
    /**
     * When true, each saved photo gets a sibling copy whose path is stored with the record.
     */
    private boolean shouldCopyImage;

    // Data
    private String imagePath;
    private boolean useBackCamera = true;

    // Views
    private PreviewView previewView;
    private ImageView captureButton;
    private LottieAnimationView animationView;
    private TextView imageCountText;
    private Chip doneButton;

    /**
     * Gains one ContactRecord per saved photo, and Back and Done return it under CAMERAX_DATA.
     */
    private SectionList capturedImages = new SectionList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The executor must exist before startCamera, because captures hand their save callbacks
        // to it.
        executor = Executors.newSingleThreadExecutor();
        context = this;
        // Starts at zero. Each save overwrites it with the list size.
        imageCountText.setText("0");
        if (hasCameraPermission()) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_camerax);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets queued save callbacks finish but accepts no new ones.
        shutterSound.release();
        ((ExecutorService) executor).shutdown();
    }

    @Override
    protected void initViews(){
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults apply without extras: back camera, no copy.
            useBackCamera = bundle.getBoolean("IS_BACK_CAMERA", true);
            shouldCopyImage = bundle.getBoolean("SHOULD_COPY_IMAGE", false);
        }
    }

    @Override
    public void initObservers(){
        // Only Done is wired here. The capture button gets its listener in bindCameraUseCases, so
        // taps before the camera is bound do nothing.
        doneButton.setOnClickListener(this::onDoneClicked);
    }

    @Override
    protected void initToolbar() {
        previewView = findViewById(R.id.camera);
        captureButton = findViewById(R.id.iv_capture);
        animationView = findViewById(R.id.animation_view);
        imageCountText = findViewById(R.id.tv_image_count);
        doneButton = findViewById(R.id.btn_done);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // This path returns only the last saved imagePath under IMAGE_PATH, not the captured list,
        // and only when IS_OK is true.
        if (requestCode == 6501){
            Bundle bundle = data.getExtras();
            if (bundle != null){
                boolean isOk = bundle.getBoolean("IS_OK");
                if (isOk){
                    Intent intent = new Intent();
                    intent.putExtra("IMAGE_PATH", imagePath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK even when no photo was taken. In that case the SectionList's sections
        // have never been set.
        Intent intent = new Intent();
        intent.putExtra("CAMERAX_DATA", capturedImages);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    private boolean hasCameraPermission() {
        // Returns true only when every listed permission is granted. The array currently holds the
        // camera permission alone.
        for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode){
            // Grant state is read again rather than taken from grantResults. A denial closes the
            // screen after a toast.
            if (hasCameraPermission()) {
                startCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    private void requestCameraPermission(){
        ActivityCompat.requestPermissions(this, cameraPermissions, this.requestCode);
    }

    private void startCamera(){
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor once the provider is ready. An ExecutionException
        // or InterruptedException ends setup without binding, so the capture button stays unwired.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    bindCameraUseCases(cameraProvider);
                } catch (ExecutionException | InterruptedException e) {

                }
            }

        }, ContextCompat.getMainExecutor(this));
    }

    void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        // For example, with IS_BACK_CAMERA false the front lens is required.
        int cameraFacing = useBackCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(cameraFacing).build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        // Capture in the current display rotation
        ImageCapture imageCapture = new ImageCapture.Builder().setTargetRotation(getWindowManager().getDefaultDisplay().getRotation()).build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Binding to this activity's lifecycle lets CameraX start and stop the camera with the
        // screen.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
        // The listener captures this particular ImageCapture instance, so every tap uses the bound
        // use case.
        captureButton.setOnClickListener(view -> onCaptureClicked(imageCapture, view));
    }

    private void onCaptureClicked(@NonNull ImageCapture imageCapture, View view) {
        // The sound and animation start before the capture and play whether or not the save
        // succeeds.
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        // The click already arrives on the main thread, so runOnUiThread runs the animation at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCaptureAnimation();
            }
        });
        takePicture(imageCapture);
    }

    private void onDoneClicked(@NonNull View view){
        onBackPressed();
    }

    private void showCaptureAnimation(){
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        // Old listeners are cleared on each capture so that only one listener hides the view when
        // the animation ends.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void takePicture(@NonNull ImageCapture imageCapture){
        File imageFile = createImageFile();
        // createImageFile already creates an empty file, so exists() normally short-circuits. A
        // null file from a failed create ends the capture here.
        if (imageFile == null || (!imageFile.exists() && !imageFile.mkdir())){
            return;
        }
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(imageFile).build();
        // The callback runs on executor, off the main thread, so the copy below does not block the
        // UI.
        imageCapture.takePicture(outputFileOptions, executor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        String message = "Pic captured at " + imageFile.getAbsolutePath();
                        imagePath = imageFile.getAbsolutePath();
                        // The copy finishes before the record is posted. The copy path is null
                        // when copying is off or the source is missing.
                        String copyImagePath = shouldCopyImage ? copyImage(imagePath) : null;
                        Log.d("asdImagePath", message);
                        // capturedImages is updated on the main thread, where onBackPressed
                        // reads it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<ContactRecord> currentList = capturedImages.getSections();
                                // Sections are null until the first photo is saved.
                                if (currentList == null) {
                                    currentList = new ArrayList<>();
                                }
                                // The record's phone field holds the original path and its email
                                // field holds the copy path, which may be null.
                                currentList.add(createImageItem(imageFile.getAbsolutePath(), copyImagePath));
                                capturedImages.setSections(currentList);
                                imageCountText.setText(currentList.size()+"");
                            }
                        });
                    }
                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        exception.printStackTrace();
                        Log.d("asdImage", "Image saved error");
                    }
                }
        );
    }

    /**
     * The prefix combines a formatted timestamp with epoch seconds, for example 12345678 ms gives
     * "12345". createTempFile adds its own random part, so two captures in the same second still
     * get distinct files. The file goes in external app storage when available, otherwise internal
     * storage, and null is returned on IOException.
     */
    private File createImageFile(){
        try {
            final String fileTimestamp = Long.toString(System.currentTimeMillis() / 1000);
            File file = File.createTempFile(
                    "DalveNo_" + DateUtils.formatFileTimestamp() + "_" + fileTimestamp,  /* prefix */
                    ".jpg",         /* suffix */
                    CommonUtils.hasExternalStorage() ? context.getExternalFilesDir(null) : context.getFilesDir()
            );
            String imageFilePath = file.getAbsolutePath();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String copyImage(String imagePath){
        String cpyImagePath = null;
        final String FILE_NAME = "copy_of_";
        File inputFile = new File(imagePath);
        // A missing source yields null, which the record then stores as its copy path.
        if (!inputFile.exists()) return null;
        // The copy is placed in the same directory with a prefixed name, so photo.jpg becomes
        // copy_of_photo.jpg.
        File outputFile = new File(inputFile.getParent(), FILE_NAME + inputFile.getName());
        cpyImagePath = CommonUtils.copyFile(inputFile, outputFile);
        return cpyImagePath;
    }

    private ContactRecord createImageItem(String imagePath, String copyImagePath){
        ContactRecord item = new ContactRecord();
        item.setPhone(imagePath);
        item.setEmail(copyImagePath);
        return item;
    }
}
