/*
 * Downloads a URL into the public Downloads folder through the system DownloadManager, naming the
 * file from the server's Content-Disposition header. downloadFile shows a toast and starts a
 * background thread that sends a HEAD request, extracts the file name and then enqueues the
 * download. Any failure on that thread is reported by a toast posted to the main looper, since the
 * worker thread has none.
 */
package app.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dalveno.seliconPlus.everest.R;

import app.logging.AppLogger;
import app.util.UiHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * FileDownloader
 * <p>
 * Helps to download file
 */
public class FileDownloader {

    /**
     * Downloads the file from url provided and automatically determines the
     * filename if server returns name
     */
    public static void downloadFile(final Context context, final String url) {
        // A null context returns with no toast or request; a null or malformed url fails later on
        // the worker thread and shows the error toast.
        if (context == null) {
            return;
        }

        UiHelper.showToastFromResource(context, R.string.downloading_file);

        resolveFileNameAndDownload(context, url);
    }

    private static void resolveFileNameAndDownload(Context context, String url) {
        // Network I/O is not allowed on the main thread, so the lookup runs on a plain thread that
        // nothing keeps or cancels.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL uri = new URL(url);
                    urlConnection = (HttpURLConnection) uri.openConnection();
                    urlConnection.setRequestMethod("HEAD");
                    // Redirects are followed, so the name comes from the final response.
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.connect();
                    String fileName = urlConnection.getHeaderField("Content-Disposition");
                    // With no header or no "filename=" in it, this throws and is caught below, so
                    // nothing is downloaded and the user is told so.
                    fileName = fileName.split("filename=")[1];
                    // Example: attachment; filename="q1 report.pdf"; size=9 becomes "q1
                    // report.pdf" after the two splits, then loses its quotes and outer spaces,
                    // giving q1 report.pdf.
                    fileName = fileName.split(";")[0];
                    fileName = fileName.replace("filename=", "");
                    fileName = fileName.replace("\"", "");
                    fileName = fileName.trim();
                    // Keeps only the last path segment, so ../../x.pdf becomes x.pdf; a bare . or
                    // .. becomes an empty name.
                    fileName = new File(fileName).getName();
                    if (".".equals(fileName) || "..".equals(fileName)) {
                        fileName = "";
                    }
                    AppLogger.log("Filename: " + fileName);
                    enqueueDownload(context, url, fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(() -> UiHelper.showToast(context, "Could not download the file"));
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();

    }

    /**
     * Runs on the worker thread; fileName serves as both title and destination name, and the
     * notification stays visible during and after the download.
     */
    private static void enqueueDownload(Context context, String url, String fileName) {
        AppLogger.log("fileName: " + fileName);
        Uri fileUri = Uri.parse(url);
        String description = context.getString(R.string.downloading);
        DownloadManager.Request request =
                new DownloadManager.Request(fileUri).setTitle(fileName)
                        .setDescription(description)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The MIME type is looked up from the name's extension; when none is found no type is set
        // on the request.
        String mimeType = FilePicker.getMimeType(fileName);
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService may return null, in which case nothing is enqueued.
        if (downloadManager != null) {
            long id = downloadManager.enqueue(request);
            AppLogger.log("id: " + id);
        }
    }
}
