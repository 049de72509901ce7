package com.dalveno.generic.ui.rxSurvey;

import android.app.Activity;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.DalveNoApplication;
import app.databinding.DualButtonBinding2;
import app.filter.SelectedIndexViewModel;
import app.helper.CameraHelper;
import app.helper.ImageFileCompressor;
import app.model.SupportTicket;
import app.model3.ContactRecord;
import app.model3.SectionList;
import app.repository.NoteRepository;
import app.util.CommonUtils;
import app.util.UiHelper;
import com.dalveno.generic.ui.camerax.CameraXActivity;
import com.dalveno.seliconPlus.everest.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment for multiple captures of rx survey
 *
 */
public class MultipleRxSurveyImageCaptureFragment extends Fragment {

	private DualButtonBinding2 binding;
	private Context context;
	private SelectedIndexViewModel viewModel;
	private CameraHelper imagePicker;
	private final int CAMERAX_REQUEST_CODE = 105;

	public MultipleRxSurveyImageCaptureFragment() {
		// Required empty public constructor
	}

	/**
	 * Returns the DATA paths of cursor rows from startIndex to the end, or null if there are none.
	 * For example, 12 rows with startIndex 10 give the paths of rows 10 and 11.
	 */
	private String[] getImagePaths(Cursor mediaCursor, int startIndex) {
		int count = mediaCursor.getCount() - startIndex;
		if (count <= 0) {
			return null;
		}
		String[] paths = new String[count];
		String dataColumn = MediaStore.MediaColumns.DATA;
		int dataColumnIndex = mediaCursor.getColumnIndex(dataColumn);
		// Rows are sorted by DATE_ADDED, so rows at or after the stored count are the images added
		// since.
		for (int i = startIndex; i < mediaCursor.getCount(); i++) {
			mediaCursor.moveToPosition(i);
			paths[i - startIndex] = mediaCursor.getString(dataColumnIndex);
		}
		return paths;
	}

	/**
	 * Action for camera button
	 */
	private void startCameraIntent() {
		// Stores the current image count before the camera app opens, so saveGalleryImages can
		// later pick out only the new images.
		Cursor mediaCursor = queryImages();
		viewModel.setIndex(mediaCursor.getCount());
		mediaCursor.close();
		Intent takeVideoIntent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
		PackageManager packageManager = requireActivity().getPackageManager();
		List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(takeVideoIntent, 0);
		if (resolveInfoList.size() > 0) {
			// 903 must match the branch in onActivityResult that calls saveGalleryImages.
			startActivityForResult(takeVideoIntent,
					903);
		} else {
			UiHelper.showToastFromResource(this.context,
					R.string.no_camera_app);
		}
	}

	/**
	 * Starts image capture through the camera helper
	 */
	private void launchImagePicker() {
		imagePicker = new CameraHelper(this.context, MultipleRxSurveyImageCaptureFragment.this,
				null);
		imagePicker.captureImage();
	}

	/**
	 * First button click
	 *
	 * @param v clicked view
	 */
	private void onGalleryClick(View v) {
		launchImagePicker();
	}

	/**
	 * Second button click
	 *
	 * @param v clicked view
	 */
	private void onCameraClick(View v) {
		startCameraIntent();
	}

	private Cursor queryImages() {
		String[] projections = new String[]{MediaStore.MediaColumns.DATA,
				MediaStore.Images.Media._ID};
		return requireActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projections, null, null, MediaStore.Images.Media.DATE_ADDED);
	}

	private void saveGalleryImages() {
		Cursor images = queryImages();
		// Assumes images are only ever added after setIndex; a deletion shifts the offset and
		// picks the wrong rows.
		String[] imagePaths = getImagePaths(images, viewModel.getIndex());
		if (imagePaths != null) {
			UiHelper.showToast(this.context, String.format(getResources().getString(R.string.rx_survey_saved_multiple_images), imagePaths.length));
			for (String imagePath : imagePaths) {
				saveImage(imagePath);
			}
		} else {
			UiHelper.showToastFromResource(this.context, R.string.nothing_to_save);
		}
		images.close();
		// Always goes back once the save is done, even when there was nothing to save.
		Navigation.findNavController(binding.getRoot()).popBackStack();
	}

	/**
	 * Saves an image record through the repository
	 *
	 * @param imagePath image path
	 */
	private void saveImage(String imagePath) {
		this.saveImageRecord(imagePath, null);
	}

	/**
	 * Saves an image record through the repository
	 *
	 * @param imagePath           image path
	 * @param compressedImagePath path of the image to compress
	 */
	private void saveImageRecord(String imagePath, String compressedImagePath) {
		try {
			NoteRepository repository = NoteRepository
					.getInstance(((DalveNoApplication) requireActivity().getApplication())
							.getDatabase());
			SupportTicket ticket = new SupportTicket();
			ticket.setSubject(CommonUtils.getCurrentUserId(this.context));
			ticket.setDueDate(Calendar.getInstance());
			if (CommonUtils.hasText(compressedImagePath)) {
				ticket.setStatus(compressedImagePath);
				File compressedImageFile = new File(compressedImagePath);
				// Compresses the copied file to a size limit of 100; the absolute path of the
				// compressed file is stored only if it exists.
				File compressedFile = ImageFileCompressor
						.compressImageToSize(compressedImageFile, 100);
				if (compressedFile != null && compressedFile.exists()) {
					ticket.setStatus(compressedFile.getAbsolutePath());
				}
			}
			ticket.setPriority(CommonUtils.formatImagePath(imagePath));
			ticket.setIsClosed(true);
			repository.save(ticket);
			UiHelper.showToastFromResource(this.context,
					R.string.rx_survey_image_saved);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Launches camerax
	 */
	private void launchCameraX() {
		Intent intent = new Intent(this.context, CameraXActivity.class);
		intent.putExtra("IS_BACK_CAMERA", true);
		intent.putExtra("SHOULD_COPY_IMAGE", true);
		// CAMERAX_REQUEST_CODE ties this launch to the CameraX branch in onActivityResult.
		startActivityForResult(intent, CAMERAX_REQUEST_CODE);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The view model must exist before launchCameraX, because the result handlers read it.
		viewModel = new ViewModelProvider(this).get(SelectedIndexViewModel.class);
		binding.firstButton.setOnClickListener(view -> onGalleryClick(view));
		binding.secondButton.setOnClickListener(view -> onCameraClick(view));
		// Opens the camera as soon as the fragment's activity is first created.
		if (savedInstanceState == null) {
			launchCameraX();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 901 is assumed to be the request code CameraHelper uses; its image path is read back
		// from the helper.
		if (requestCode == 901) {
			if (resultCode == Activity.RESULT_OK) {
				if (imagePicker != null) {
					saveImage(imagePicker.getImagePath());
				}
			}
		} else if (requestCode == 903) {
			// Runs whatever the result code is, so images taken before the user cancels are still
			// picked up.
			saveGalleryImages();
		} else if (requestCode == CAMERAX_REQUEST_CODE) {
			// on success
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					// get multiple image data from intent
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						// CAMERAX_DATA must hold a SectionList; each record carries the original
						// path in getPhone and the copied path in getEmail.
						SectionList sectionList = (SectionList) bundle.getSerializable(
								"CAMERAX_DATA");
						if (sectionList != null) {
							List<ContactRecord> imageList = sectionList.getSections();
							if (imageList != null) {
								UiHelper.showToast(this.context, String.format(getResources().getString(R.string.rx_survey_saved_multiple_images), imageList.size()));
								//save multiple image
								for (ContactRecord record : imageList) {
									if (record != null) {
										this.saveImageRecord(record.getPhone(), record.getEmail());
									}
								}
							} else {
								UiHelper.showToastFromResource(this.context, R.string.nothing_to_save);
							}
							//navigate back
							Navigation.findNavController(binding.getRoot()).popBackStack();
						}
					}
				}
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = DataBindingUtil
				.inflate(inflater, R.layout.multiple_rx_survey_image_capture_fragment, container,
						false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		return binding.getRoot();
	}

}
