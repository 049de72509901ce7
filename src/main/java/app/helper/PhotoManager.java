package app.helper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

/**
 * The camera and gallery helper under the name the screens use; the work is CameraHelper's.
 */
public class PhotoManager extends CameraHelper {

    public PhotoManager(Context context, Fragment fragment, ImageCaptureListener listener) {
        super(context, fragment, listener);
    }

    public PhotoManager(Context context, ImageCaptureListener listener) {
        super(context, listener);
    }

    public PhotoManager(Fragment fragment, SavedStateHandle savedState, String imageKey) {
        super(fragment, savedState, imageKey);
    }

    public void openCamera() {
        captureImage();
    }

    public void onCameraResult() {
        loadCapturedImage();
    }

    public void onGalleryResult(Intent data) {
        processPickedImage(data);
    }
}
