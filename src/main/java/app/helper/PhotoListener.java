package app.helper;

/**
 * The image callbacks under the name the screens use; they are those of ImageCaptureListener.
 */
public interface PhotoListener extends ImageCaptureListener {
}
