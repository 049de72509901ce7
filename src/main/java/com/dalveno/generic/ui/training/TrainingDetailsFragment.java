/*
 * Shows one training in a data-bound layout that includes a WebView, lets the user post a comment
 * on it, and lists who has seen it. The training comes from the "TRAINING" argument into
 * TrainingDetailViewModel and is refreshed by TrainingDetailsLoader. That loader and
 * TrainingActivitySaver both report back through onResult2, told apart by request id. Taps and
 * long presses on inline data:image pictures go through the WebView hit test: a tap writes a
 * cached copy and opens ImageViewerDialog, while a long press asks for confirmation and then saves
 * the image to Downloads. pendingImageUrl carries the chosen image across the confirmation dialog
 * and, below Android 10, across the storage permission request.
 */
package com.dalveno.generic.ui.training;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.training.TrainingActivitySaver;
import app.training.TrainingDetailsLoader;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import imageviewer.ImageViewerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.databinding.WebViewBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import app.training.ui.SeenByAdapter;
import app.training.ui.TrainingDetailViewModel;

/**
 * Displays a training in an embedded {@link android.webkit.WebView}, posts comments on it and
 * previews or saves its inline images.
 */
public class TrainingDetailsFragment extends Fragment implements RetrofitResponseListener {

  /**
   * Set in onAttach and used as the Context for toasts, dialogs, loaders and file access, so all
   * of these assume the fragment is attached.
   */
  private Context context;
  private TrainingDetailViewModel viewModel;
  private SeenByAdapter adapter;
  private WebViewBinding binding;
  /**
   * Registered in onCreate because activity-result launchers must be registered before the
   * fragment is started; its answer goes to onPermissionResult.
   */
  private ActivityResultLauncher<String> permissionLauncher;
  /**
   * Data URI of the image the user chose to save. It survives the confirm dialog and the
   * permission request, and is cleared after a save attempt, on cancel or on permission denial.
   */
  private String pendingImageUrl;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters here. The view model must exist before it is bound. The training must be set
    // from the arguments before refreshTraining reads its id. The adapter must be created before
    // observers deliver data to it. binding is non-null because onCreateView runs before
    // onActivityCreated.
    viewModel = new ViewModelProvider(this).get(TrainingDetailViewModel.class);
    binding.setModel(viewModel);
    loadTrainingFromArguments();
    setupClickListeners();
    setupRecyclerView();
    refreshTraining();
    observeViewModel();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    permissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated here because setupWebView and onActivityCreated both use binding; context is
    // already set, since onAttach runs before this.
    binding = DataBindingUtil.inflate(inflater, R.layout.training_details_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setupWebView();
    return binding.getRoot();
  }

  /**
   * Receives the user's answer to the WRITE_EXTERNAL_STORAGE request. When it is granted,
   * downloadPendingImage runs again and now passes the permission check.
   */
  private void onPermissionResult(boolean granted) {
    if (granted) {
      downloadPendingImage();
    } else {
      pendingImageUrl = null;
      UiHelper.showToastFromResource(context, R.string.storage_permission_required);
    }
  }

  /**
   * The Boolean from getLoaded is not read. Each change reloads the current activities into the
   * list adapter and turns commenting on.
   */
  private void onSeenStateChanged(Boolean ignored) {
    updateAdapter(viewModel.getActivities().getValue());
    if (adapter != null) {
      adapter.setCanComment(true);
    }
  }

  private static void onParticipantsChanged(List<TrainingActivityDTO> participants) {
    // no-op
  }

  private static void onAttendanceChanged(List<TrainingActivityDTO> attendance) {
    // no-op
  }

  private void onTrainingChanged(TrainingDTO training) {
    viewModel.loadTraining(training);
  }

  private void loadTrainingFromArguments() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The key "TRAINING" must hold a serializable TrainingDTO. Without arguments nothing is set
      // here.
      TrainingDTO training = (TrainingDTO) arguments.getSerializable("TRAINING");
      viewModel.setTraining(training);
    }
  }

  private void setupClickListeners() {
    // A title click records attended, a body click records not attended and opens the seen-by
    // dialog, and the button submits the comment.
    binding.titleText.setOnClickListener(this::markAttended);
    binding.bodyText.setOnClickListener(this::markNotAttended);
    binding.button.setOnClickListener(this::onSubmitClicked);
  }

  private void setupRecyclerView() {
    configureRecyclerView();
  }

  private void refreshTraining() {
    fetchTrainingDetails();
  }

  /**
   * Each observer is bound to the view lifecycle, so callbacks stop once the view is destroyed;
   * the participants and attendance observers do nothing.
   */
  private void observeViewModel() {
    observeTraining(viewModel.getTraining());
    observeParticipants(viewModel.getActivities());
    observeAttendance(viewModel.getSeenActivities());
    observeSeenFlag(viewModel.getLoaded());
  }

  private void observeSeenFlag(LiveData<Boolean> field) {
    field.observe(getViewLifecycleOwner(), this::onSeenStateChanged);
  }

  private void observeParticipants(LiveData<List<TrainingActivityDTO>> field) {
    field.observe(getViewLifecycleOwner(), TrainingDetailsFragment::onParticipantsChanged);
  }

  private void observeAttendance(LiveData<List<TrainingActivityDTO>> field) {
    field.observe(getViewLifecycleOwner(), TrainingDetailsFragment::onAttendanceChanged);
  }

  private void observeTraining(LiveData<TrainingDTO> field) {
    field.observe(getViewLifecycleOwner(), this::onTrainingChanged);
  }

  private void updateAdapter(List<TrainingActivityDTO> dataSet) {
    if (adapter != null) {
      adapter.setActivities(dataSet);
    }
  }

  /**
   * Rejects a comment that CommonUtils.isEmpty treats as empty, and shows a warning toast in that
   * case.
   */
  private boolean isCommentValid() {
    String comment = viewModel.getComment().get();
    if (CommonUtils.isEmpty(comment)) {
      UiHelper.showToastFromResource(context, R.string.comment_warning);
      return false;
    }
    return true;
  }

  private void onSubmitClicked(View view) {
    submitIfValid();
  }

  private void submitIfValid() {
    if (isCommentValid()) {
      submitActivity();
    }
  }

  // Passes touches to the gesture detector without consuming them.
  private static boolean onWebViewTouch(GestureDetector detector, View view, MotionEvent event) {
    detector.onTouchEvent(event);
    return false;
  }

  /**
   * Returns true, consuming the long press, only when the hit test finds an inline data:image
   * picture. Other long presses keep the WebView's default behaviour.
   */
  private boolean onWebViewLongClick(View view) {
    if (getImageUrlAtHitTest() == null) {
      return false;
    }
    confirmImageDownload();
    return true;
  }

  /**
   * Reads the hit test again. If it no longer yields an image, a failure toast is shown instead of
   * the dialog. OK starts the download and Cancel drops the pending URI.
   */
  private void confirmImageDownload() {
    String imageUrl = getImageUrlAtHitTest();
    if (imageUrl == null) {
      UiHelper.showToastFromResource(context, R.string.image_download_failed);
      return;
    }
    pendingImageUrl = imageUrl;
    UiHelper.showTwoButtonDialog(
        context,
        R.string.download_image_title,
        R.string.download_image_confirm_message,
        true,
        R.string.action_dialog_ok,
        this::onDownloadConfirmed,
        R.string.action_dialog_cancel,
        this::onDownloadCancelled);
  }

  private void onDownloadConfirmed(DialogInterface dialogInterface, int which) {
    downloadPendingImage();
  }

  private void onDownloadCancelled(DialogInterface dialogInterface, int which) {
    pendingImageUrl = null;
  }

  /**
   * Single taps on anything other than an inline data:image picture are ignored.
   */
  private void onImageTapped() {
    String imageUrl = getImageUrlAtHitTest();
    if (imageUrl == null) {
      return;
    }
    cacheAndShowPreview(imageUrl);
  }

  private void setupWebView() {
    WebSettings settings = binding.webView.getSettings();
    // JavaScript and wide-viewport overview mode are enabled for the loaded content. The gesture
    // detector is built here, where context has already been set by onAttach.
    settings.setJavaScriptEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    GestureDetector gestureDetector =
        new GestureDetector(
            context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onSingleTapConfirmed(MotionEvent e) {
                onImageTapped();
                // The return value has no effect, because the touch listener discards the
                // detector's result.
                return false;
              }
            });
    // Tap detection runs alongside the WebView's own touch handling, so the long-click listener
    // below still fires.
    binding.webView.setOnTouchListener(
        (view, event) -> onWebViewTouch(gestureDetector, view, event));
    binding.webView.setOnLongClickListener(this::onWebViewLongClick);
  }

  private void submitActivity() {
    TrainingActivityDTO dto = new TrainingActivityDTO();
    // The comment passes through CommonUtils.sanitize and is paired with TrainingDTO.getMinimal of
    // the current training. The saver's reply is handled in onResult2 under
    // TrainingActivitySaver.requestCode.
    dto.setComment(CommonUtils.sanitize(viewModel.getComment().get()));
    dto.setTraining(TrainingDTO.getMinimal(viewModel.getTraining().getValue()));
    new TrainingActivitySaver(context, this).addTrainingActivity(dto);
  }

  private void markAttended(View view) {
    viewModel.setAttended(true);
  }

  private void markNotAttended(View view) {
    viewModel.setAttended(false);
    showSeenByDialog();
  }

  /**
   * Skips the request when no training or no id is known. The reply is handled in onResult2 under
   * TrainingDetailsLoader.requestCode.
   */
  private void fetchTrainingDetails() {
    TrainingDetailsLoader detailsLoader = new TrainingDetailsLoader(context, this);
    TrainingDTO dto = viewModel.getTraining().getValue();
    if (dto != null && dto.getId() != null) {
      detailsLoader.loadTraining(dto.getId());
    }
  }

  private void configureRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());
    binding.recycler.setLayoutManager(layoutManager);
    binding.recycler.addItemDecoration(dividerItemDecoration);

    // Kept in a field so that observers and onSeenStateChanged can update it; until this runs,
    // updateAdapter does nothing.
    adapter = new SeenByAdapter(context);
    binding.recycler.setAdapter(adapter);
  }

  /**
   * Returns the hit-test extra only for image or image-link hits whose extra starts with
   * "data:image". Remote image URLs and all other targets give null, so only inline images can be
   * previewed or saved.
   */
  private String getImageUrlAtHitTest() {
    WebView.HitTestResult result = binding.webView.getHitTestResult();
    if (result == null) {
      return null;
    }
    int type = result.getType();
    if (type != WebView.HitTestResult.IMAGE_TYPE
        && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
      return null;
    }
    String extra = result.getExtra();
    if (CommonUtils.isEmpty(extra) || !extra.startsWith("data:image")) {
      return null;
    }
    return extra;
  }

  @Override
  public void onResult2(ResponseEvent evt) {
    // Request ids tell the two callers apart. An ErrorInfo payload or a payload of the wrong type
    // becomes a logged exception, so a failure leaves the screen unchanged and shows no message.
    if (evt == null) {
      return;
    }
    if (CommonUtils.isEqual(evt.getRequestId(), TrainingDetailsLoader.requestCode)) {
      try {
        if (evt.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        TrainingDTO training = (TrainingDTO) evt.getData();
        viewModel.setTraining(training);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(evt.getRequestId(), TrainingActivitySaver.requestCode)) {
      try {
        if (evt.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // After a successful save, the comment field is cleared and the training is fetched again
        // to show the saved state.
        viewModel.setComment("");
        fetchTrainingDetails();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void cacheAndShowPreview(String dataUrl) {
    try {
      ImageData imageData = decodeDataUri(dataUrl);
      // A timestamped name gives each tap its own file in the cache directory. The bitmap is
      // re-encoded at quality 100 in the format chosen by decodeDataUri, and the viewer receives a
      // file: URI pointing to it.
      File file = new File(
          context.getCacheDir(),
          "training_preview_" + System.currentTimeMillis() + imageData.extension);
      try (java.io.OutputStream outputStream = new FileOutputStream(file)) {
        imageData.bitmap.compress(imageData.format, 100, outputStream);
      }
      ImageViewerDialog viewerDialog =
          ImageViewerDialog.newInstance("file:" + file.getAbsolutePath(), null);
      viewerDialog.show(getChildFragmentManager(), "training_image_viewer");
    } catch (Exception e) {
      e.printStackTrace();
      UiHelper.showToastFromResource(context, R.string.image_download_failed);
    }
  }

  private void saveImageToStorage(String dataUri) {
    try {
      ImageData imageData = decodeDataUri(dataUri);
      String fileName =
          "training_" + System.currentTimeMillis() + imageData.extension;
      Uri uri;
      // From API 29, MediaStore's Downloads collection is used; older versions write to the public
      // Downloads directory directly. A null URI means the write did not succeed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        uri = saveImageToMediaStore(
            imageData.bitmap, fileName, imageData.mimeType, imageData.format);
      } else {
        uri = saveImageLegacy(imageData.bitmap, fileName, imageData.format);
      }
      if (uri != null) {
        UiHelper.showToastFromResource(context, R.string.image_downloaded);
        openImage(uri, imageData.mimeType);
      } else {
        UiHelper.showToastFromResource(context, R.string.image_download_failed);
      }
    } catch (Exception e) {
      e.printStackTrace();
      UiHelper.showToastFromResource(context, R.string.image_download_failed);
    }
  }

  /**
   * Expects the form "data:<mime>;...,<base64>". For "data:image/png;base64,...", the first ';'
   * ends the MIME part, giving "image/png", and everything after the first ',' is Base64-decoded.
   * A missing ';' or ',', or bytes BitmapFactory cannot decode, throw IllegalArgumentException.
   * Any MIME type without "png" is re-encoded as JPEG with ".jpg".
   */
  private ImageData decodeDataUri(String dataUri) {
    int metaDelimiterIndex = dataUri.indexOf(';');
    int payloadDelimiterIndex = dataUri.indexOf(',');
    if (metaDelimiterIndex < 0 || payloadDelimiterIndex < 0) {
      throw new IllegalArgumentException("Malformed data URI");
    }
    String mimeType = dataUri.substring("data:".length(), metaDelimiterIndex);
    String base64Data = dataUri.substring(payloadDelimiterIndex + 1);
    byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    if (bitmap == null) {
      throw new IllegalArgumentException("Unable to decode image");
    }
    boolean isPng = mimeType.contains("png");
    Bitmap.CompressFormat format = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    String extension = isPng ? ".png" : ".jpg";
    return new ImageData(bitmap, isPng ? "image/png" : "image/jpeg", format, extension);
  }

  /**
   * With no pending image, nothing happens. If the permission is missing, the URI stays pending
   * and onPermissionResult calls back here once the user answers.
   */
  private void downloadPendingImage() {
    if (pendingImageUrl == null) {
      return;
    }
    if (hasStoragePermission()) {
      saveImageToStorage(pendingImageUrl);
      pendingImageUrl = null;
    } else {
      permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
  }

  private boolean hasStoragePermission() {
    // Writing through MediaStore from API 29 needs no storage permission, so only older versions
    // check WRITE_EXTERNAL_STORAGE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return true;
    }
    return androidx.core.content.ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  private Uri saveImageToMediaStore(
      Bitmap bitmap,
      String fileName,
      String mimeType,
      Bitmap.CompressFormat format) throws IOException {
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
    // Inserts a Downloads entry with the file name, MIME type and relative path. Returns null if
    // the insert or the stream opening fails, and saveImageToStorage reports that as a failure.
    Uri uri = context.getContentResolver()
        .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    if (uri == null) {
      return null;
    }
    try (java.io.OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
      if (outputStream == null) {
        return null;
      }
      bitmap.compress(format, 100, outputStream);
    }
    return uri;
  }

  private Uri saveImageLegacy(
      Bitmap bitmap,
      String fileName,
      Bitmap.CompressFormat format) throws IOException {
    File directory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    // If the Downloads directory is missing and cannot be created, null is returned.
    if (!directory.exists()) {
      if (!directory.mkdirs()) {
        return null;
      }
    }
    File file = new File(directory, fileName);
    try (java.io.OutputStream outputStream = new FileOutputStream(file)) {
      bitmap.compress(format, 100, outputStream);
    }
    // The media scan makes the new file visible to other apps. The URI comes from FileProvider
    // with the package name plus ".provider" as authority. getUriForFile throws
    // IllegalArgumentException if no matching provider covers the file, and the caller catches
    // that.
    MediaScannerConnection.scanFile(
        context,
        new String[]{file.getAbsolutePath()},
        null,
        null);
    return FileProvider.getUriForFile(
        context,
        context.getPackageName() + ".provider",
        file);
  }

  private void openImage(Uri uri, String mimeType) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(uri, mimeType);
      // The read grant lets the receiving app open the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      UiHelper.showToastFromResource(context, R.string.image_download_failed);
    }
  }

  private void showSeenByDialog() {
    // Nothing is shown when there are no seen activities. The shared dialog layout's cancel, done
    // and search views are hidden, and setCanComment(false) makes the list read-only.
    List<TrainingActivityDTO> participants = viewModel.getSeenActivities().getValue();
    if (CommonUtils.isEmptyList(participants)) {
      return;
    }
    View dialogView =
        LayoutInflater.from(context).inflate(R.layout.common_dialog_fragment, null);
    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
    dialogView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
    dialogView.findViewById(R.id.btn_done).setVisibility(View.GONE);
    dialogView.findViewById(R.id.search_view).setVisibility(View.GONE);
    dialogView.setPadding(0, 0, 0, 0);

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
    SeenByAdapter dialogAdapter = new SeenByAdapter(context);
    dialogAdapter.setCanComment(false);
    dialogAdapter.setActivities(participants);
    recyclerView.setAdapter(dialogAdapter);

    new AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.seen_by_number_of_user_tv, String.valueOf(participants.size())))
        .setView(dialogView)
        .setPositiveButton(R.string.action_dialog_ok, null)
        .show();
  }

  /** A decoded inline image with its MIME type, compress format and file extension. */
  private static class ImageData {

    private final Bitmap bitmap;
    private final String mimeType;
    private final Bitmap.CompressFormat format;
    /**
     * Includes the leading dot, for example ".png", so it is appended directly to file names.
     */
    private final String extension;

    private ImageData(
        Bitmap bitmap,
        String mimeType,
        Bitmap.CompressFormat format,
        String extension) {
      this.bitmap = bitmap;
      this.mimeType = mimeType;
      this.format = format;
      this.extension = extension;
    }
  }
}
