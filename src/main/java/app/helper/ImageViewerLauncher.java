/*
 * Static helpers that start an image viewer screen, passing the image location in the
 * "IMAGE_PATH_KEY" extra. Every method except openImageViewer turns a local path into a "file:"
 * string first, and only the survey variant can choose a different viewer activity.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalveno.generic.ui.imageViewer.ImageViewerActivity;
import com.dalveno.generic.ui.imageViewer.SurveyImageViewerActivity;

public class ImageViewerLauncher {
    /**
     * The URL goes into the extra unchanged, with no prefix added.
     */
    public static void openImageViewer(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("IMAGE_PATH_KEY", imageUrl);
        context.startActivity(intent);
    }

    public static void openImageViewerFromFile(Context context, String path) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // For example "/sdcard/a.jpg" becomes "file:/sdcard/a.jpg".
        intent.putExtra("IMAGE_PATH_KEY", "file:" + path);
        context.startActivity(intent);
    }

    public static void openImageViewerFromFileWithOptions(Context context, String path, Bundle bundle) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("IMAGE_PATH_KEY", "file:" + path);
        // The bundle is handed to startActivity as launch options; it is not added to the intent
        // extras.
        context.startActivity(intent, bundle);
    }

    public static void openImageViewerForSurvey(Context context, String path, boolean useSurvey) {
        Intent intent;
        if (useSurvey) {
            // True selects SurveyImageViewerActivity; the extra is the same in both branches.
            intent = new Intent(context, SurveyImageViewerActivity.class);
        } else {
            intent = new Intent(context, ImageViewerActivity.class);
        }
        intent.putExtra("IMAGE_PATH_KEY", "file:" + path);
        context.startActivity(intent);
    }

    public static void open(Context context, String path) {
        openImageViewerFromFile(context, path);
    }
}
