package app.helper;

import android.graphics.Bitmap;

/**
 * ImageCaptureListener
 * <p>
 * Listener interface for image operations
 */
public interface ImageCaptureListener {

    /**
     * Occurs when bitmap is ready
     */
    void onBitmapReady(Bitmap bitmap);

    /**
     * Occurs when image is encoded to Base64
     *
     * @param imageBase64 image in base64 format
     * @param format      format of image
     * @param path        path of image
     */
    void onImageEncoded(String imageBase64, String format, String path);

}
