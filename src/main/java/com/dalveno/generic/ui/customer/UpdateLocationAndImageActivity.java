/*
 * Captures the device's current location and a shop photo for either a customer or a distributor,
 * then sends both to the server. The "COMMAND" extra decides which DTO is loaded and updated.
 * initActivity starts a GoogleApiClient for fused location updates and loads the map; each fix is
 * stored in latitude and longitude and shown as a single marker. A camera capture writes to a
 * temporary file whose path is kept in AppPrefs. On the result, the image is downscaled, rotated
 * to match its EXIF orientation, compressed to JPEG and stored Base64-encoded in the DTO. The
 * update button validates the id, the location and the image, then posts the DTO through Retrofit
 * and reports the outcome in a dialog.
 */
package com.dalveno.generic.ui.customer;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import app.api.CustomerApi;
import app.api.DistributorApi;

import app.helper.ApiClientFactory;
import app.helper.AppPrefs;

import app.binding.ToolbarActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import app.error.MissingDataException;

public class UpdateLocationAndImageActivity extends ToolbarActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener,
		OnMapReadyCallback {

	//Logs
	private static String TAG = "com.dalveno.generic.ui.customer.UpdateLocationAndImageActivity";
	
	//UI variables
	private ImageView shopImageView;
	private ImageView captureImageView;
	private Button updateButton;
	
	//Google api services
	private LocationRequest locationRequest;
	/**
	 * Zero stands for no fix yet. Both the marker code and validation treat 0 on either axis as
	 * missing.
	 */
	private Double latitude = 0D;
	private Double longitude = 0D;
	private GoogleApiClient googleApiClient;
	/**
	 * Set while a location-settings check or its resolution dialog is pending, so that checks do
	 * not stack. It is cleared on SUCCESS or when the window regains focus.
	 */
	private boolean settingsRequested = false;
	/**
	 * Request codes that onActivityResult uses to tell the settings resolution apart from the
	 * camera result.
	 */
	private final int checkSettingsRequestCode = 101;
	private final int cameraRequestCode = 102;
	private GoogleMap googleMap;
	private Marker marker;
	
	//General variables
	private String imagePath = "";
	/**
	 * With a missing or unknown command, both DTOs stay null, and the update button then does
	 * nothing.
	 */
	private String command;
	private CustomerDTO customerDto;
	private DistributorDTO distributorDto;
	
	
	//---------------------------------------------------------------
	//
	//Activity lifecycle
	//
	//---------------------------------------------------------------
	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initContent()
	 */
	@Override
	protected void initContent() {
		setContentView(R.layout.activity_update_location_and_image);
	}
	
	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initViews()
	 */
	@Override
	protected void initViews() {
		super.initViews();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			command = bundle.getString("COMMAND");
			// A missing DTO extra is replaced by an empty one, so submitting later fails the id
			// check with a toast.
			if (CommonUtils.isEqual(command, "UPDATE_CUSTOMER_LOCATION_AND_IMAGE")) {
				customerDto = (CustomerDTO) bundle.getSerializable("CUSTOMER_DETAILS_KEY");
				if (customerDto == null) {
					customerDto = new CustomerDTO();
				}
			} else if (CommonUtils.isEqual(command, "UPDATE_DISTRIBUTOR_LOCATION_AND_IMAGE")) {
				distributorDto = (DistributorDTO) bundle.getSerializable("DISTRIBUTOR_DETAILS_KEY");
				if (distributorDto == null) {
					distributorDto = new DistributorDTO();
				}
			}
		}

	}
	
	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initObservers()
	 */
	@Override
	protected void initObservers() {
		super.initObservers();
		// Both views are looked up in initToolbar, so that must have run before this.
		captureImageView.setOnClickListener(v -> onCaptureClicked(v));
		updateButton.setOnClickListener(v -> onUpdateClicked(v));
	}

	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initBase()
	 */
	@Override
	protected void initBase() {
		super.initBase();
	}

	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initToolbar()
	 */
	@Override
	protected void initToolbar() {
		super.initToolbar();
		shopImageView = (ImageView) findViewById(R.id.iv_shop);
		captureImageView = (ImageView) findViewById(R.id.iv_capture);
		updateButton = (Button) findViewById(R.id.btn_update_location_image);
	}

	/* (non-Javadoc)
	 * @see app.binding.ToolbarActivity#initActivity()
	 */
	@Override
	protected void initActivity() {
		super.initActivity();
		// Builds locationRequest and googleApiClient, which onConnected and checkLocationSettings
		// both use.
		startLocationClient();
		initMap();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// If the location settings dialog is declined, the screen closes, since no location can be
		// collected.
		if(requestCode == checkSettingsRequestCode) {
			if(resultCode == RESULT_CANCELED) {
				//location services not enabled
				finish();
			}
		} else if (requestCode == cameraRequestCode) {
			if(resultCode == RESULT_OK) {
				imagePath = AppPrefs.getImagePath(this);
				Log.d(TAG, "Picture captured: " + imagePath);
				BitmapFactory.Options options =new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				// Decodes at a quarter of the width and height, then scales to a width of 800
				// while keeping the aspect ratio. For example, a 4000x3000 photo decodes to
				// 1000x750, and newHeight = 750 * 800 / 1000 = 600. Images narrower than 800 after
				// decoding are scaled up.
				options.inSampleSize = 4;
				Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
				if (bitmap == null) {
					return;
				}
				Bitmap resizedBitmap;
				int maxWidth = 800;
				int bitmapWidth = bitmap.getWidth();
				int bitmapHeight = bitmap.getHeight();
				int newHeight = (int) (bitmapHeight * (maxWidth / (double) bitmapWidth));
				resizedBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, newHeight, true);
				//rotate image according to its EXIF orientation
				ExifInterface ei = null;
				try {
					ei = new ExifInterface(imagePath);
					int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
					switch(orientation) {

			        case ExifInterface.ORIENTATION_ROTATE_90:
			        	resizedBitmap = rotateBitmap(resizedBitmap, 90);
			            break;
			        case ExifInterface.ORIENTATION_ROTATE_180:
			        	resizedBitmap = rotateBitmap(resizedBitmap, 180);
			            break;

			        case ExifInterface.ORIENTATION_ROTATE_270:
			        	resizedBitmap = rotateBitmap(resizedBitmap, 270);
			            break;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				 // Compressed at quality 90. These same bytes become the Base64 image stored in
				 // the DTO.
				 resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
				 shopImageView.setImageBitmap(resizedBitmap);
				// With an unknown command the preview is still shown, but no image is stored.
				if(CommonUtils.isEqual(command, "UPDATE_CUSTOMER_LOCATION_AND_IMAGE")) {
					customerDto.setImage(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
					customerDto.setImageType("JPEG");
				}  else if(CommonUtils.isEqual(command, "UPDATE_DISTRIBUTOR_LOCATION_AND_IMAGE")) {
					distributorDto.setImage(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
					distributorDto.setImageType("JPEG");
				}
			} else {
				// The capture was cancelled or failed, so the temporary file made for it is
				// removed. The path is read back from preferences, as set by createImageFile.
				try {
					imagePath = AppPrefs.getImagePath(this);
					File imgFile = new File(imagePath);
					imgFile.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks#onConnected(android.os.Bundle)
	 */
	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// Either permission is enough. Without both, no updates are requested, the coordinates
		// stay 0 and validation blocks the submit.
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener#onConnectionFailed(com.google.android.gms.common.ConnectionResult)
	 */
	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
	}
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks#onConnectionSuspended(int)
	 */
	@Override
	public void onConnectionSuspended(int i) {
	}
	
	@Override
	protected void onDestroy() {
		googleApiClient.disconnect();
		super.onDestroy();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Regaining focus while a check is flagged clears the flag, so a new check runs, for
		// example after the settings dialog closes. Losing focus while flagged skips the check.
		if(hasFocus && settingsRequested) {
			settingsRequested = false;
		}
		checkLocationSettings();
	}
	
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.location.LocationListener#onLocationChanged(android.location.Location)
	 */
	@Override
	public void onLocationChanged(@NonNull Location location) {
		// Stores the fix and redraws the marker. Any exception is only logged.
		try {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			updateMapMarker();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	//---------------------------------------------------------------
	//
	// UI Handlers
	//
	//---------------------------------------------------------------
	
	private void onCaptureClicked(View view) {
		takePicture();
	}
	
	private void onUpdateClicked(View view) {
		validateAndSubmit();
	}
	
	//---------------------------------------------------------------
	//
	// Utilities
	//
	//---------------------------------------------------------------
	private File createImageFile() throws IOException {
		// The name is a fixed prefix plus a timestamp, and createTempFile adds random characters
		// before ".jpg", which keeps names unique.
		String imageFileName = "Acmesoft_" + DateUtils.formatFileTimestamp();
		String fileType = ".jpg";
		File storageDir = null;
		// Uses the app's own external files directory when external storage is mounted, and the
		// internal files directory otherwise.
		if(isExternalStorageMounted()) {
			storageDir = getExternalFilesDir(null);
		} else {
			storageDir = getFilesDir();
		}
		File imageFile = File.createTempFile(imageFileName, fileType, storageDir);
		imagePath = imageFile.getAbsolutePath();
		// Saved so that onActivityResult can find the file after the camera returns.
		AppPrefs.setImagePath(this, imagePath);
		return imageFile;
	}
	
	private void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// If no app can handle image capture, nothing happens and no file is created.
		if (intent.resolveActivity(getPackageManager()) != null) {
			// Create the File where the photo should go
			File photoFile = null;
			try {
				photoFile = createImageFile();
			} catch (IOException ex) {
				// Error occurred while creating the File
				ex.printStackTrace();
			}
			// Continue only if the File was successfully created
			if (photoFile != null) {
				Uri fileUri;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					fileUri = FileProvider.getUriForFile(this,
							"com.dalveno.seliconPlus.everest.provider",
							photoFile);
				} else {
					fileUri = Uri.fromFile(photoFile);
				}
				intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
				startActivityForResult(intent, cameraRequestCode);
			}
		}
	}
	
	private void takePicture() {
		openCamera();
	}
	
	/**
	 * Success requires the response to pass validateResponse and to carry data with a non-null id.
	 * Any exception, including MissingDataException, is shown as an error alert.
	 */
	private void handleCustomerResponse(BaseAddResponse response) {
		try {
			validateResponse(response);
			BaseAddResponseData data = response.getData();
			if (data == null) {
				throw new MissingDataException("Data");
			}
			Long customerId = data.getId();
			if (customerId == null) {
				throw new MissingDataException("Id");
			}
			showMessageAndFinish(R.string.dialog_title_success, R.string.customer_update_successful);
		} catch (Exception e) {
			showAlertMessage(R.string.dialog_title_error, e.getMessage());
		}
	}
	
	private void handleDistributorResponse(BaseAddResponse response) {
		try {
			validateResponse(response);
			BaseAddResponseData data = response.getData();
			if (data == null) {
				throw new MissingDataException("Data");
			}
			Long id = data.getId();
			if (id == null) {
				throw new MissingDataException("Id");
			}
			showMessageAndFinish(R.string.dialog_title_success, R.string.distributor_update_location_and_image_successful);
		} catch (Exception e) {
			showAlertMessage(R.string.dialog_title_error, e.getMessage());
		}
	}

	
	/**
	 * Submits only after the matching validation passes. With any other command it does nothing.
	 */
	private void validateAndSubmit() {
		if (CommonUtils.isEqual(command, "UPDATE_CUSTOMER_LOCATION_AND_IMAGE")) {
			boolean flag = validateCustomer();
			if(flag) {
				updateCustomerLocation();
			}
		} else if (CommonUtils.isEqual(command, "UPDATE_DISTRIBUTOR_LOCATION_AND_IMAGE")) {
			boolean flag = validateDistributor();
			if (flag) {
				updateDistributorLocation();
			}
		}
	}
	
	private void startLocationClient() {
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Requests a fix every 10 seconds, and never faster.
		locationRequest.setInterval(10 * 1000);
		locationRequest.setFastestInterval(10 * 1000);
		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		googleApiClient.connect();
	}
	
	private void initMap() {
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// onMapReady receives the map later and draws any fix that is already known.
		mapFragment.getMapAsync((OnMapReadyCallback) this);
	}
	
	
	private boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}
	


	/**
	 * The latest fix is copied into the DTO at submit time, not when the photo is taken.
	 */
	private void updateCustomerLocation() {
		Retrofit apiClient = ApiClientFactory.getSfaService(this);
		customerDto.setLatitude(latitude);
		customerDto.setLongitude(longitude);
		Call<BaseAddResponse> call = apiClient.create(CustomerApi.class).editCustomer(customerDto);
		showProgress();
		call.enqueue(new Callback<BaseAddResponse>() {
			@Override
			public void onFailure(@NonNull Call<BaseAddResponse> call,@NonNull Throwable throwable) {
				hideProgress();
				showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
			}

			@Override
			public void onResponse(@NonNull Call<BaseAddResponse> call,@NonNull Response<BaseAddResponse> response) {
				hideProgress();
				// On 401, the token is refreshed and an alert is shown; the request is not sent
				// again.
				if (response.code() == 401) {
					try {
						AuthTokenManager.refreshToken(activityContext);
						showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
					} catch (Exception e) {
						e.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, e.getMessage());
					}
					return;
				}
				// If a body is present it is handled directly. Otherwise the error body is parsed
				// with Jackson into the same response type, so the server's message goes through
				// the same handler.
				if(response.isSuccessful() || response.body() != null) {
					handleCustomerResponse(response.body());
					return;
				}
				try {
					String strResponse = response.errorBody().string();
					// If the error body is missing or cannot be parsed, the exception is
					// logged and shown to the user.
					BaseAddResponse _response = new ObjectMapper().readValue(strResponse, BaseAddResponse.class );
					handleCustomerResponse(_response);
				} catch (Exception e) {
					e.printStackTrace();
					showAlertMessage(R.string.dialog_title_error, e.getMessage());
				}
			}
		});
	}

	/**
	 * Follows the customer flow, but uses DistributorApi and the distributor handler.
	 */
	private void updateDistributorLocation() {
		Retrofit apiClient = ApiClientFactory.getSfaService(this);
		distributorDto.setLatitude(latitude);
		distributorDto.setLongitude(longitude);
		Call<BaseAddResponse> call = apiClient.create(DistributorApi.class).editDistributor(distributorDto);
		showProgress();
		call.enqueue(new Callback<BaseAddResponse>() {
			@Override
			public void onFailure(@NonNull Call<BaseAddResponse> call,@NonNull Throwable throwable) {
				hideProgress();
				showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
			}

			@Override
			public void onResponse(@NonNull Call<BaseAddResponse> call,@NonNull Response<BaseAddResponse> response) {
				hideProgress();
				if (response.code() == 401) {
					try {
						AuthTokenManager.refreshToken(activityContext);
						showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
					} catch (Exception e) {
						e.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, e.getMessage());
					}
					return;
				}
				if(response.isSuccessful() || response.body() != null) {
					handleDistributorResponse(response.body());
					return;
				}
				try {
					String strResponse = response.errorBody().string();
					BaseAddResponse _response = new ObjectMapper().readValue(strResponse, BaseAddResponse.class );
					handleDistributorResponse(_response);
				} catch (Exception e) {
					e.printStackTrace();
					showAlertMessage(R.string.dialog_title_error, e.getMessage());
				}
			}
		});
	}

	
	private void checkLocationSettings() {
		// Skips while an earlier check or its resolution is still pending.
		if(settingsRequested)
			return;
		settingsRequested = true;
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);
		// Asks the settings dialog to always be shown, rather than letting the user turn it off.
		builder.setAlwaysShow(true);
		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
				.checkLocationSettings(googleApiClient, builder.build());
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
				final Status status = locationSettingsResult.getStatus();
				switch (status.getStatusCode()) {
					// Only SUCCESS clears the flag here. Other outcomes leave it set until the
					// window regains focus.
					case LocationSettingsStatusCodes.SUCCESS:
						settingsRequested = false;
						break;
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// The user's answer comes back through onActivityResult with
							// checkSettingsRequestCode.
							status.startResolutionForResult(UpdateLocationAndImageActivity.this, checkSettingsRequestCode);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
						break;
				}
			}
		});
	}
	
	//Rotate bitmap
	private Bitmap rotateBitmap(Bitmap source, float angle)
	{
	    // Returns a new bitmap. A rotation of 90 or 270 swaps width and height, so 800x600 becomes
	    // 600x800.
	    Matrix matrix = new Matrix();
	    matrix.postRotate(angle);
	    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
	private void updateMapMarker() {
		if (googleMap != null) {
			// Any earlier marker is removed so that only one is shown, and the camera zooms to
			// level 14 on the fix.
			if (latitude != null && longitude != null && latitude != 0 && longitude != 0) {
				if (marker != null) {
					marker.remove();
				}
				LatLng latLng = new LatLng(latitude, longitude);
				marker = googleMap.addMarker(new MarkerOptions()
						.position(latLng)
				);
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.maps.OnMapReadyCallback#onMapReady(com.google.android.gms.maps.GoogleMap)
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// The map may become ready after the first fix has arrived, so the marker is drawn here as
		// well.
		this.googleMap = googleMap;
		updateMapMarker();
	}

	
	//---------------------------------------------------------------
	//
	// Validation
	//
	//---------------------------------------------------------------
	private boolean validateCustomer() {
		// Checks the id, then the location, then the image, and shows a toast for the first
		// failure only. For example, with an id present and a latitude of 0, the location message
		// appears even if no image was taken.
		int msg = 0;
		if(customerDto == null || customerDto.getId() == null) {
			msg = R.string.customer_validation_id;
		} else if(latitude == null || longitude == null || latitude == 0 || longitude == 0) {
			msg = R.string.customer_validation_location;
		} else if(CommonUtils.isEmpty(customerDto.getImage())) {
			msg = R.string.customer_validation_image;
		} else {
			return true;
		}
		showToast(msg);
		return false;
	}
	
	/**
	 * Checks the same three things in the same order for the distributor DTO, using the
	 * distributor messages.
	 */
	private boolean validateDistributor() {
		int msg = 0;
		if (distributorDto == null || distributorDto.getId() == null) {
			msg = R.string.distributor_validation_id;
		} else if (latitude == null || longitude == null || latitude == 0 || longitude == 0) {
			msg = R.string.distributor_validation_location;
		} else if (CommonUtils.isEmpty(distributorDto.getImage())) {
			msg = R.string.distributor_validation_image;
		} else {
			return true;
		}
		showToast(msg);
		return false;
	}
	
}
