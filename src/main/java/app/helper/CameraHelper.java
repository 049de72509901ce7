/*
 * Captures a photo through a camera app or picks one from the gallery, then turns the chosen file
 * into a reduced, upright bitmap and a Base64 JPEG for an ImageCaptureListener. A capture first
 * creates an empty file in app storage and records its path in AppPrefs; when the camera returns,
 * loadCapturedImage reads that path back and passes it to loadImage, while gallery picks go
 * through processPickedImage, which resolves a file path from the media store. Both routes decode
 * at a quarter scale, resize to 800 pixels wide, rotate by the EXIF orientation tag, compress to
 * JPEG at quality 90, optionally store the path in a SavedStateHandle, and call onBitmapReady
 * before onImageEncoded. Results reach this class through registered launchers only with the third
 * constructor; otherwise they return to the host's onActivityResult, which must hand them to
 * loadCapturedImage or processPickedImage.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.enums.EventType;
import app.logging.AppLogger;
import app.repository.ActivityLogRepository;
import app.util.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraHelper {

    private static String TAG = "o3.u0";

    /**
     * Last bitmap produced by loadImage or processPickedImage; a failed decode sets it back to
     * null.
     */
    private Bitmap     bitmap;
    private int        orientation;
    /**
     * Key under which the chosen file path is written to viewModel; only the
     * fragment-and-SavedStateHandle constructor sets both, so with the other constructors no path
     * is stored.
     */
    private String     imageKey;
    private Context    context;
    private Fragment   fragment;
    private androidx.lifecycle.SavedStateHandle viewModel;
    /**
     * Single shared receiver for results; pickImage, captureImageWithListener and setListener
     * replace it, so whichever listener was set last when a result arrives is the one called.
     */
    private ImageCaptureListener listener;

    private AppDatabase           database;
    private ActivityLogRepository logger;

    /**
     * Both launchers are non-null only with the third constructor; when null, capture and gallery
     * fall back to startActivityForResult with request codes 901 and 902.
     */
    private ActivityResultLauncher<Intent> captureLauncher;
    private ActivityResultLauncher<Intent> pickLauncher;

    /**
     * The application object must supply the database; no launchers are registered, so results go
     * back to the fragment's onActivityResult.
     */
    public CameraHelper(Context context, Fragment fragment, ImageCaptureListener listener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
        this.database = ((DalveNoApplication) context.getApplicationContext()).getDatabase();
        this.logger = ActivityLogRepository.getInstance(database);
    }

    /**
     * With no fragment, capture and gallery cast the context to Activity, so this constructor
     * needs an Activity context or launching fails with ClassCastException.
     */
    public CameraHelper(android.content.Context context, ImageCaptureListener listener) {
        this.context = context;
        this.listener = listener;
        this.database = ((DalveNoApplication) context.getApplicationContext()).getDatabase();
        this.logger = ActivityLogRepository.getInstance(database);
    }
    /**
     * Fragment throws IllegalStateException when registerForActivityResult is called after the
     * fragment is created, and requireContext throws before the fragment is attached, so build
     * this from onAttach or onCreate.
     */
    public CameraHelper(Fragment fragment, androidx.lifecycle.SavedStateHandle viewModel, String imageKey) {
        this.context = fragment.requireContext();
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.imageKey = imageKey;
        this.database = ((DalveNoApplication) context.getApplicationContext()).getDatabase();
        this.logger = ActivityLogRepository.getInstance(database);

        this.captureLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                                   this::onCaptureResult);
        this.pickLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);
    }

    /**
     * The file's path is saved through AppPrefs before the camera runs, because the capture result
     * carries no path and loadCapturedImage reads it back from there.
     */
    private File createImageFile() throws IOException {
        boolean isSDPresent = isExternalStorageMounted();
        String label = "Acme_" + DateUtils.formatFileTimestamp();
        File storageDir;
        // Uses the app-specific external directory when shared storage is mounted, otherwise the
        // internal files directory; both are private to the app.
        if (isSDPresent) {
            storageDir = context.getExternalFilesDir(null);
        } else {
            storageDir = context.getFilesDir();
        }
        // createTempFile puts a random number between the label and the .jpg suffix, so captures
        // with the same timestamp still get distinct names; the file stays empty until the camera
        // writes into it.
        File image = File.createTempFile(label, ".jpg", storageDir);
        String imagePath = image.getAbsolutePath();
        AppPrefs.setImagePath(context, imagePath);
        return image;
    }

    private void dispatchTakePictureIntent() {
        Intent capturePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(logger!=null)logger.logEvent(EventType.TEST,"PhotoManager: dispatchTakePictureIntent method called");

        getCameraAppsResolveInfo();
        // Only proceeds when some app handles ACTION_IMAGE_CAPTURE; otherwise no file is created
        // and an error event is logged.
        if (capturePhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // A failed file creation leaves photoFile null, so the launch is skipped with only
                // the stack trace as a trace.
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI;
                if (Build.VERSION.SDK_INT >= 24) {
                    photoURI = FileProvider.getUriForFile(context,
                                                               "com.dalveno.seliconPlus.everest.provider",
                                                               photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                // EXTRA_OUTPUT makes the camera write the full image into photoFile rather than
                // return a thumbnail in the result intent, which is why the result handling reads
                // the file and ignores the intent.
                capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                if(fragment!=null) {
                    if(captureLauncher!=null) {
                        captureLauncher.launch(capturePhotoIntent);
                    } else {
                        // Results started this way return to the fragment's onActivityResult with
                        // code 901, not to onCaptureResult.
                        fragment.startActivityForResult(capturePhotoIntent, 901);
                    }
                } else {
                    ((Activity) context).startActivityForResult(capturePhotoIntent, 901);
                }
            }
        } else {
            if(logger!=null)logger.logEvent(EventType.ERROR,"PhotoManager: capturePhotoIntent.resolveActivity(context.getPackageManager()) null");
        }
    }

    /**
     * Collects the apps that answer ACTION_IMAGE_CAPTURE and returns an empty list when context is
     * null; from API 30 it appends the per-package queries, so an app matched by both the general
     * query and its own package query appears twice.
     */
    private List<ResolveInfo> getCameraAppsResolveInfo() {
        List<ResolveInfo> resolveInfo = new ArrayList<>();

        if (context == null) {
            if(logger!=null)logger.logEvent(EventType.ERROR,"PhotoManager: getCameraAppsResolveInfo method called but context null");
            return resolveInfo;
        }
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        PackageManager packageManager = context.getPackageManager();
        resolveInfo = packageManager.queryIntentActivities(intent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(logger!=null)logger.logEvent(EventType.TEST,"PhotoManager: getCameraSpecificAppsInfo added at resolveInfo for android above 10");
            resolveInfo.addAll(getCameraSpecificAppsResolveInfo());
        }
        if(logger!=null)logger.logEvent(EventType.TEST,"PhotoManager: ACTION_IMAGE_CAPTURE intent initialization");
        return resolveInfo;
    }

    /**
     * Packages queried one at a time from API 30 on; a package that is not installed or has no
     * capture activity adds an empty list.
     */
    static final String[] cameraAppPackages = new String[]{
            "best.camera","net.sourceforge.opencamera", "com.google.android.GoogleCamera",
            "tools.photo.hd.camera"
    };

    /**
     * setPackage limits the query to one package; the query runs once for the log line and again
     * for the returned list.
     */
    private static List<ResolveInfo> queryCameraAppsResolveInfo(String packageName,
                                                                PackageManager packageManager) {

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setPackage(packageName);
        AppLogger.log("package: " + packageName + ", " +
                    packageManager.queryIntentActivities(intent, 0).size());

        return packageManager.queryIntentActivities(intent, 0);
    }

    /**
     * This functions adds the camera apps resolve info for apps that are not
     * initially added because of changes in android 10.
     */
    private List<ResolveInfo> getCameraSpecificAppsResolveInfo() {
        List<ResolveInfo> resolveInfo = new ArrayList<>();

        if (context == null) {
            return resolveInfo;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : cameraAppPackages) {
            resolveInfo.addAll(queryCameraAppsResolveInfo(packageName, packageManager));
        }
        return resolveInfo;
    }

    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Matches any text starting with the four letters http, so both http and https URLs return
     * true; null returns false.
     */
    public static boolean isHttpUrl(String imageUrl) {
        return imageUrl != null && imageUrl.startsWith("http");
    }

    /**
     * Only RESULT_OK loads the image; on cancel the file from createImageFile is left in place and
     * the listener is not called.
     */
    private void onCaptureResult(ActivityResult result) {
        if(result.getResultCode() == Activity.RESULT_OK) {
            loadCapturedImage();
        }
    }

    /**
     * The picked URI arrives in the result intent; a null intent makes processPickedImage fail
     * inside its own catch, so no callback runs.
     */
    private void onPickResult(ActivityResult result) {
        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            processPickedImage(data);
        }
    }

    /**
     * createBitmap fits the output to the rotated bounds, so a 90 or 270 degree turn swaps width
     * and height; filtering is enabled for the resampling.
     */
    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Picks from the media-store external images collection; with a fragment but no launcher the
     * result returns with code 902 to the fragment's onActivityResult.
     */
    public void openGallery() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if(fragment!=null) {
            if(pickLauncher!=null) {
                pickLauncher.launch(pickPhotoIntent);
            } else {
                fragment.startActivityForResult(pickPhotoIntent, 902);
            }
        } else {
            ((Activity) context).startActivityForResult(pickPhotoIntent, 902);
        }
    }
    public void pickImage(ImageCaptureListener listener) {
        this.setListener(listener);
        openGallery();
    }
    public void captureImage() {
        dispatchTakePictureIntent();
    }
    public void captureImageWithListener(ImageCaptureListener listener) {
        this.setListener(listener);
        dispatchTakePictureIntent();
    }

    /**
     * Decodes at full size with no sampling, scaling or rotation, unlike loadImage; returns null
     * when the file cannot be decoded.
     */
    public Bitmap decodeBitmapFile(String imagePath) {
        return BitmapFactory.decodeFile(imagePath);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns the last path stored in AppPrefs, which createImageFile and processPickedImage both
     * write, so it reflects whichever ran last.
     */
    public String getImagePath() {
        return AppPrefs.getImagePath(context);
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Produces the same outputs as loadImage for a gallery result: the URI is resolved through the
     * media-store DATA column to a file path, that path replaces the stored one, and the file is
     * decoded, resized, rotated and encoded; every failure ends in the catch at the bottom with no
     * listener call.
     */
    public void processPickedImage(Intent data) {
        try {
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            // Throwing jumps straight to the outer catch, so nothing else runs for a result
            // without a URI.
            if (selectedImage == null) {
                throw new Exception();
            }
            Cursor cursor = context.getContentResolver()
                    .query(selectedImage, filePathColumn, null, null, null);
            // Stays empty when the resolver returns no cursor; the decode below then yields null
            // and the method returns early.
            String imagePathPicker = "";
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePathPicker = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
            }

            Log.d(TAG, "Image selected: " + imagePathPicker);
            // Overwrites the capture path, so getImagePath and loadCapturedImage afterwards see
            // the picked file.
            AppPrefs.setImagePath(context, imagePathPicker);

            // Process the image similar to loadImage()
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A sample size of 4 keeps one pixel in four along each side, about a sixteenth of the
            // memory; the same settings as loadImage.
            options.inSampleSize = 4;

            bitmap = BitmapFactory.decodeFile(imagePathPicker, options);
            if (bitmap == null) {
                return;
            }
            int newWidth = 800;
            int newHeight = (int) (bitmap.getHeight() * ((double) newWidth / bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            try {
                ExifInterface exif = new ExifInterface(imagePathPicker);
                int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                // Only the three plain rotations are handled; mirrored or transposed tags leave
                // the bitmap unrotated.
                switch (exifOrientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateBitmap(bitmap, 270);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Compresses the final rotated bitmap, so the Base64 text matches what onBitmapReady
            // receives.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

            // The saved-state entry is written before the listener runs, so a listener reading it
            // sees the new path.
            if (viewModel != null) {
                viewModel.set(imageKey, imagePathPicker);
            }
            if (listener != null) {
                listener.onBitmapReady(bitmap);
                listener.onImageEncoded(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT),
                        "JPEG", imagePathPicker);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the image captured
     */
    public void loadCapturedImage() {
        // Without a context the stored path cannot be read, so it returns with no callback.
        if(context==null) return;
        String imagePath =  AppPrefs.getImagePath(context);
        loadImage(imagePath);
    }

    /**
     * Shared pipeline for a local image file: an undecodable file ends the call with bitmap null
     * and no callbacks; unlike processPickedImage there is no outer catch, so unchecked exceptions
     * reach the caller.
     */
    public void loadImage(String imagePath) {
        Log.d(TAG, "ImagePath:  " + imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 4;

        bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return;
        }
        int newWidth = 800;
        // Example: a 4000x3000 file sampled by 4 decodes to 1000x750, and 750 * (800 / 1000.0) =
        // 600 gives 800x600; integer division would give 0, and the int cast drops any fraction.
        int newHeight = (int) (bitmap.getHeight() * ((double) newWidth / bitmap.getWidth()));
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        try {
            // Orientation comes from the file's EXIF data because the decoded bitmap has none; a
            // missing tag reads as ORIENTATION_NORMAL, and an IOException only prints its trace
            // and keeps the unrotated bitmap.
            ExifInterface exif = new ExifInterface(imagePath);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // With ORIENTATION_ROTATE_90 the 800x600 bitmap becomes 600x800.
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateBitmap(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateBitmap(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateBitmap(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

        if (viewModel != null) {
            viewModel.set(imageKey, imagePath);
        }
        if (listener != null) {
            listener.onBitmapReady(bitmap);
            // Base64.DEFAULT inserts a line break every 76 characters; the format argument is
            // always the literal JPEG.
            listener.onImageEncoded(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT),
                    "JPEG", imagePath);
        }
    }

    /**
     * Replaces the listener for every later result, including one already pending.
     */
    public void setListener(ImageCaptureListener l) {
        this.listener = l;
    }
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}
