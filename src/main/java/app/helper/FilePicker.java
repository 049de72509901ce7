/*
 * Lets the user choose one or several documents or images with the system content picker, copies
 * each chosen item into the app's internal files directory, and reports it as a ContactRecord
 * whose name is the cleaned file name and whose phone field holds the copy's absolute path. The
 * launch methods only start the picker with request code 951 for one item or 952 for several; the
 * host must pass the returned intent to handleSingleResult or handleMultipleResult. The listeners
 * set by pickFile, pickMultipleFiles and pickMultipleImages stay in fields and decide where the
 * records go. Any copy error shows a toast and ends the whole result.
 */
package app.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.dalveno.seliconPlus.everest.R;

import app.logging.AppLogger;
import app.model3.ContactRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilePicker {

    private Context           context;
    private Fragment          fragment;
    /**
     * Single-item receiver; handleSingleResult prefers it over multiListener when both are set.
     */
    private AttachmentListener  singleListener;
    /**
     * List receiver; it also gets one-item lists from handleSingleResult when no single listener
     * is set.
     */
    private ListCallback multiListener;

    public FilePicker(Context context, Fragment fragment,  AttachmentListener  listener) {
        this.context = context;
        this.fragment = fragment;
        this.singleListener = listener;
    }

    /**
     * Copies in 1 KB chunks until read returns -1, replacing any existing file; only the output
     * stream is closed here, the caller owns the input stream.
     */
    private static void copyStream(InputStream in, File file) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
        }
    }

    /**
     * The provider's display name is cut to its last path segment, . and .. are rejected, spaces
     * become underscores, and an empty or rejected name falls back to temp_ followed by the
     * current milliseconds; My Scan.pdf becomes My_Scan.pdf, and sub/../.. falls back.
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName  = queryDisplayName(uri);
        if (fileName != null) {
            fileName = new File(fileName).getName();
            if (".".equals(fileName) || "..".equals(fileName)) {
                fileName = null;
            }
        }
        fileName = CommonUtils.isNotEmpty(fileName)?fileName.replaceAll(" ", "_"):
        "temp_" + System.currentTimeMillis();
        return fileName;
    }
    /**
     * Parses the text after the last slash: /items/42 gives 42, while a trailing slash, a
     * non-numeric tail or a null path all end in the catch as null.
     */
    public static Long parseIdFromPath(String path) {
        Long id;
        try {
            id = Long.parseLong(path.substring(path.lastIndexOf("/") + 1));
        } catch (Exception e) {
            id = null;
        }
        return id;
    }
    /**
     * Maps the extension to a MIME type, so report.pdf gives application/pdf; with no extension
     * getFileExtensionFromUrl returns an empty string and the lookup yields null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
    /**
     * Static form of queryDisplayName for callers without a FilePicker; returns null when there is
     * no resolver or cursor.
     */
    public static String getDisplayName(Context context, Uri contentUri) {
        String displayName = null;
        ContentResolver contentResolver = context.getContentResolver();
        if(contentResolver != null) {
            Cursor cursor = contentResolver.query(contentUri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read; DISPLAY_NAME is the name the provider shows the
                // user, not a file path.
                cursor.moveToFirst();
                try {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    displayName = cursor.getString(index);
                } finally {
                    cursor.close();
                }
            }
        }
        return displayName;
    }
    private String queryDisplayName(Uri uri) {
        String displayName = null;
        ContentResolver contentResolver = context.getContentResolver();
        if(contentResolver != null) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                try {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    displayName = cursor.getString(index);
                } finally {
                    cursor.close();
                }
            }
        }
        return displayName;
    }
    /**
     * With neither a fragment nor an Activity context nothing is launched, so no result will
     * arrive.
     */
    public void launchFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        if (fragment != null) {
            fragment.startActivityForResult(intent, 951);
        } else if(context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 951);
        }
    }
    public void pickFile(AttachmentListener listener) {
        setSingleListener(listener);
        launchFilePicker();
    }
    /**
     * Both multi-pick launchers use request code 952, so file and image picks share
     * handleMultipleResult.
     */
    public void launchMultiFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("*/*");

        if (fragment != null) {
            fragment.startActivityForResult(intent, 952);
        } else if(context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 952);
        }
    }
    public void pickMultipleFiles(ListCallback listener) {
        setMultiListener(listener);
        launchMultiFilePicker();
    }
    public void launchImageMultiPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("image/*");
        if (fragment != null) {
            fragment.startActivityForResult(intent, 952);
        } else if(context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 952);
        }
    }
    public void pickMultipleImages(ListCallback listener) {
        setMultiListener(listener);
        launchImageMultiPicker();
    }

    /**
     * Copies the single URI in the intent's data and delivers the record; handleMultipleResult
     * also calls this when the result has no ClipData. A null intent or null URI returns quietly,
     * and any copy error shows the failure toast.
     */
    public void handleSingleResult(Intent intent) {

        if (intent == null) {
            return;
        }

        AppLogger.log("contentUri: " + intent.getDataString());
        try {
            Uri contentUri = intent.getData();

            if (contentUri != null) {
                String name = getFileNameFromUri(contentUri);
                AppLogger.log("FileName: " + name);

                InputStream in = context.getContentResolver().openInputStream(contentUri);
                File local = context.getFilesDir();
                // A file with the same name already in the files directory is replaced by this
                // copy.
                File target = new File(local, name);
                String path = target.getAbsolutePath();
                AppLogger.log("File created path: " + path);
                // try-with-resources closes the provider stream even when the copy throws.
                try (InputStream input = in) {
                    copyStream(input, target);
                }
                ContactRecord attachment = new ContactRecord();
                attachment.setName(name);
                attachment.setPhone(path);
                if(singleListener!=null) {
                    singleListener.onAttachmentReady(attachment);
                } else if(multiListener!=null) {
                    // Wrapping in a one-item list lets a multi-pick caller receive a single
                    // selection.
                    multiListener.onResult(Collections.singletonList(attachment));
                }
            }
        } catch (Exception e) {
            UiHelper.showToastFromResource(context, R.string.file_attach_failed);
            e.printStackTrace();
        }
    }

    /**
     * Multiple selections arrive as ClipData; each item with a URI is copied like a single result
     * and collected, and the list is delivered once at the end.
     */
    public void handleMultipleResult(Intent resultData) {

        if (resultData == null) {
            return;
        }
        try {
            ClipData clip = resultData.getClipData();
            if (clip != null) {

                List<ContactRecord> attachments = new ArrayList<>();
                int n = clip.getItemCount();
                // An exception on any item skips delivery entirely: copies already made stay in
                // the files directory, but the listener receives nothing.
                for (int i = 0; i < n; i++) {
                    ClipData.Item item = clip.getItemAt(i);
                    if (item == null) {
                        continue;
                    }

                    Uri contentUri = item.getUri();
                    if (contentUri != null) {
                        String name = getFileNameFromUri(contentUri);
                        AppLogger.log("FileName: " + name);

                        InputStream in = context.getContentResolver().openInputStream(contentUri);
                        File local = context.getFilesDir();
                        File target = new File(local, name);
                        String path = target.getAbsolutePath();
                        AppLogger.log("File created path: " + path);
                        try (InputStream input = in) {
                            copyStream(input, target);
                        }

                        ContactRecord attachment = new ContactRecord();
                        attachment.setName(name);
                        attachment.setPhone(path);
                        attachments.add(attachment);

                    }
                }

                // An empty ClipData still calls onResult with an empty list; with no multiListener
                // the records are discarded.
                if(multiListener!=null) multiListener.onResult(attachments);

            } else {
                // SINGLE SELECTION
                handleSingleResult(resultData);
            }
        } catch (Exception e) {
            UiHelper.showToastFromResource(context, R.string.file_attach_failed);
            e.printStackTrace();
        }
    }

    public void setSingleListener(AttachmentListener singleListener) {
        this.singleListener = singleListener;
    }

    public void setMultiListener(ListCallback multiListener) {
        this.multiListener = multiListener;
    }
}
