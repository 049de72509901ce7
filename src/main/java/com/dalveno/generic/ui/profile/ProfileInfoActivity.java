/*
 * Shows the signed-in user's profile (name, designation, code, creation-time date and clock, and
 * assigned markets with their parent markets) and lets the user submit an IN or OUT attendance
 * tagged with the current GPS position. The base activity's hooks drive setup: initBase loads the
 * user and the locally stored shifts and connects the Play services location client, initToolbar
 * binds every view, and refreshData fills the screen and starts loading today's attendance
 * records. The IN/OUT buttons stay disabled until a non-zero location fix has arrived and the
 * attendance list has loaded; the type of the last loaded record decides which button is enabled.
 * A click may first capture a selfie, which comes back through onActivityResult. It then validates
 * location and image, posts the attendance, saves the submit time and type in preferences, and
 * closes the screen on success.
 */
package com.dalveno.generic.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.AttendanceListResponse;
import com.dalveno.generic.response.AttendanceListResponseData;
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

import app.sqlitedao.DailyShiftDao;
import app.api.AttendanceApi;
import app.binding.ToolbarActivity;
import app.enums.Direction;
import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.ApiClientFactory;
import app.helper.AppPrefs;
import app.helper.LocationCache;
import app.helper.PermissionUtils;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.helper.SettingsUtils;
import app.helper.UserPrefs;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * The activity receives Play services connection events and fused location fixes itself, which is
 * why setupLocationClient and onConnected pass `this` as callback and listener.
 */
public class ProfileInfoActivity extends ToolbarActivity
		implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		LocationListener {

	private TextView tvDateMonth;
	private TextView tvYear;
	private TextView tvHourMin;
	private TextView tvAmPm;
	private TextView tvName;
	private TextView tvDesignation;
	private TextView tvCode;
	private TextView tvTotalCustomer;
	private TextView tvLastAttendanceTime;
	private LinearLayout llMarket;
	private CardView cvWaitingForLocation;
	private LinearLayout llAttendance;
	private LinearLayout llShift;
	private Spinner spinnerShift;
	private LinearLayout llAttendanceButtonSection;
	private Button btnAttendanceIn;
	private Button btnAttendanceOut;

	private LocationRequest locationRequest;
	private GoogleApiClient googleApiClient;
	private PhotoManager selfieCapture;

	private Calendar calendar;
	private UserDTO user;
	private List<DailyShiftDTO> shifts;
	private List<UserAttendanceDTO> attendanceList;
	private String attendanceType;

	/**
	 * Both coordinates start at 0.0, which onLocationChanged and isInputValid treat as "no fix".
	 * Each location update overwrites them.
	 */
	private Double latitude = 0.0;
	private Double longitude = 0.0;
	/**
	 * Guards requestLocationSettings so only one settings check is pending at a time. It is
	 * cleared on a SUCCESS result or when the window regains focus.
	 */
	private boolean settingsRequested = false;
	/**
	 * Request code for the system dialog asking to enable location. onActivityResult closes the
	 * activity if that dialog is cancelled.
	 */
	private final int resolutionRequestCode = 101;
	/**
	 * One DTO is reused for the whole screen. selfieListener fills its image fields, and
	 * submitAttendance fills location, type and shift just before posting.
	 */
	private UserAttendanceDTO attendance = new UserAttendanceDTO();
	/**
	 * Both this flag and attendanceLoaded must be true before updateAttendanceButtons enables
	 * either button.
	 */
	private boolean locationFound = false;
	private boolean attendanceLoaded = false;
	private boolean imageRequiredIn = false;
	private boolean imageRequiredOut = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initContent() {
		setContentView(R.layout.activity_profile_info);
	}

	@Override
	protected void initObservers() {
		super.initObservers();
		// Dereferences the buttons, so initToolbar must already have bound them or these calls
		// throw a NullPointerException.
		btnAttendanceIn.setOnClickListener(this::onAttendanceInClick);
		btnAttendanceOut.setOnClickListener(this::onAttendanceOutClick);
	}

	@Override
	protected void initData() {
		super.initData();
		imageRequiredIn = SettingsUtils.getBooleanSetting(this, SettingKey.IMAGE_REQUIRED_FOR_ATTENDANCE_IN);
		imageRequiredOut = SettingsUtils.getBooleanSetting(this, SettingKey.IMAGE_REQUIRED_FOR_ATTENDANCE_OUT);
	}

	@Override
	protected void onRefresh() {
		super.onRefresh();
	}

	@Override
	protected void initBase() {
		super.initBase();
		calendar = Calendar.getInstance();
		user = UserPrefs.getUser(this);
		// Must run before requestLocationSettings or onConnected can use locationRequest and
		// googleApiClient.
		setupLocationClient();
		// setupShiftSpinner later inserts a null placeholder at index 0 of this same list.
		shifts = new DailyShiftDao(this).findAll();
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// All content views are looked up here, not only toolbar views, so later hooks depend on
		// this one having run.
		tvDateMonth = (TextView) findViewById(R.id.tv_date_month);
		tvYear = (TextView) findViewById(R.id.tv_year);
		tvHourMin = (TextView) findViewById(R.id.tv_hour_min);
		tvAmPm = (TextView) findViewById(R.id.tv_am_pm);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvDesignation = (TextView) findViewById(R.id.tv_designation);
		tvCode = (TextView) findViewById(R.id.tv_code);
		tvTotalCustomer = (TextView) findViewById(R.id.tv_total_customer);
		llMarket = (LinearLayout) findViewById(R.id.ll_market);
		tvLastAttendanceTime = (TextView) findViewById(R.id.tv_last_attendance_time);
		cvWaitingForLocation = (CardView) findViewById(R.id.cv_waiting_for_location);
		llAttendance = (LinearLayout) findViewById(R.id.ll_attendance);
		llShift = (LinearLayout) findViewById(R.id.ll_shift);
		spinnerShift = (Spinner) findViewById(R.id.spinner_shift);
		llAttendanceButtonSection = (LinearLayout) findViewById(R.id.ll_attendance_button_section);
		btnAttendanceIn = (Button) findViewById(R.id.btn_attendance_in);
		btnAttendanceOut = (Button) findViewById(R.id.btn_attendance_out);
	}

	@Override
	protected void refreshData() {
		super.refreshData();
		this.tvName.setText(String.format("%s", UserPrefs.getUserName(this)));
		this.tvDesignation.setText(String.format("%s", UserPrefs.getUserDesignation(this)));
		this.tvCode.setText(String.format("%s", UserPrefs.getUserCode(this)));
		showDate();
		showLastAttendanceTime();
		// Depending on the shifts, this either loads attendance immediately or waits for a shift
		// to be picked in the spinner.
		refreshAttendanceState();
		showMarkets();
	}

	@Override
	protected void onDataRefreshed() {
		super.onDataRefreshed();
		setPermissionVisibility(tvLastAttendanceTime, Permission.SUBMIT_ATTENDANCE);
		setPermissionVisibility(llAttendance, Permission.SUBMIT_ATTENDANCE);
		setPermissionVisibility(llAttendanceButtonSection, Permission.SUBMIT_ATTENDANCE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled settings dialog means location stays off, so the screen is closed. Any other
		// result keeps it open.
		if (requestCode == resolutionRequestCode) {
			if (resultCode == RESULT_CANCELED) {
				finish();
			}
		} else if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
			if (selfieCapture != null) {
				selfieCapture.loadCapturedImage();
			}
			submitIfValid();
		}
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// Location updates only start once a location permission is granted
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
		PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			// Fixes arrive about every 10 seconds. If neither location permission is granted, no
			// updates are requested and the buttons stay disabled.
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	protected void onDestroy() {
		googleApiClient.disconnect();
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location location) {
		try {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			LocationCache.updateFromLocation(location);
			// A fix with exactly 0.0 latitude or longitude is cached but otherwise ignored. For
			// example, 23.8 / 90.4 sets locationFound, hides the waiting card and re-evaluates the
			// buttons, while 0.0 / 90.4 leaves everything disabled.
			if (latitude != null && longitude != null && CommonUtils.isNotEqualDouble(latitude, 0.0)
					&& CommonUtils.isNotEqualDouble(longitude, 0.0)) {
				locationFound = true;
				cvWaitingForLocation.setVisibility(View.GONE);
				updateAttendanceButtons();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The flag is reset only when focus returns while a check is pending, for example after
		// the settings dialog closes, so the call below starts a fresh check. On focus loss with a
		// pending check, the call below returns immediately.
		if (hasFocus && settingsRequested) {
			settingsRequested = false;
		}
		requestLocationSettings();
	}

	private void onAttendanceInClick(View view) {
		// The enum name string is both sent to the server and compared against loaded records'
		// types.
		setAttendanceType(Direction.IN.name());
	}

	private void onAttendanceOutClick(View view) {
		setAttendanceType(Direction.OUT.name());
	}

	private void updateAttendanceButtons() {
		// Until both a fix and the list are present, both buttons are disabled and IN is grayed.
		// OUT is grayed by the shared code at the end.
		if (!locationFound || !attendanceLoaded) {
			btnAttendanceIn.setEnabled(false);
			btnAttendanceOut.setEnabled(false);
			btnAttendanceIn.getBackground().setColorFilter(
					android.graphics.Color.GRAY,
					android.graphics.PorterDuff.Mode.SRC_IN
			);
		} else {
			// IN is enabled when there are no records or the last record is not IN. For example,
			// records [IN, OUT] give IN enabled and OUT disabled, and [IN] gives OUT enabled.
			boolean inEnabled = !CommonUtils.isNotEmptyList(attendanceList)
					|| !CommonUtils.isEqualString(
					attendanceList.get(attendanceList.size() - 1).getAttendanceType(),
					Direction.IN.name()
			);
			btnAttendanceIn.setEnabled(inEnabled);
			btnAttendanceOut.setEnabled(!inEnabled);
			if (inEnabled) {
				btnAttendanceIn.getBackground().setColorFilter(null);
			} else {
				btnAttendanceIn.getBackground().setColorFilter(
						Color.GRAY,
						PorterDuff.Mode.SRC_IN
				);
				btnAttendanceOut.getBackground().setColorFilter(null);
				// Returning here skips the final graying, so OUT keeps its normal color while it
				// is the enabled button.
				return;
			}
		}
		// The OUT button stays grayed out unless the last attendance was IN
		btnAttendanceOut.getBackground().setColorFilter(
				android.graphics.Color.GRAY,
				android.graphics.PorterDuff.Mode.SRC_IN
		);
	}

	private void refreshAttendanceState() {
		// The spinner is set up first because it may reset attendanceList and attendanceLoaded or
		// start a load; the button state is then recomputed from the current flags.
		setupShiftSpinner();
		updateAttendanceButtons();
	}

	private void showLastAttendanceTime() {
		if (!PermissionUtils.hasPermission(this, Permission.SUBMIT_ATTENDANCE)) return;
		// The stored value has the form "<millis>,<display name>", as written by
		// handleAttendanceSubmitResponse. Null keeps both placeholder strings, and a value without
		// a comma replaces only the time.
		String tempMillis = AppPrefs.getLastAttendanceTime(this);
		String time = getResources().getString(R.string.dummy_string);
		String type = getResources().getString(R.string.attendance);
		try {
			if (tempMillis != null) {
				String[] tempSplittedValues = tempMillis.split(",");
				try {
					if (tempSplittedValues.length > 0) {
						time = DateUtils.formatMillisDateTime12(tempSplittedValues[0]);
					}
					if (tempSplittedValues.length > 1) type = tempSplittedValues[1];
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		tvLastAttendanceTime.setText(String.format(getResources().getString(R.string.user_attendance_last_time), type, time));
	}

	private void showMarkets() {
		// For each market, a divider is added, then its own row if it has a level, then one row
		// for each parent that has a level.
		if (user == null) return;
		List<MarketDTO> marketList = user.getMarketList();
		if (marketList == null) return;
		for (MarketDTO market : marketList) {
			if (market == null) continue;
			llMarket.addView(createDivider());
			if (market.getMarketLevel() != null) {
				String label = market.getMarketLevel().getName();
				String value = market.getName();
				String code = market.getCode();
				View row = createMarketRow(label, value, code);
				llMarket.addView(row);
			}
			List<MarketDTO> parents = market.getParentList();
			if (parents == null) continue;
			for (MarketDTO parent : parents) {
				if (parent == null || parent.getMarketLevel() == null) continue;
				String label = parent.getMarketLevel().getName();
				String value = parent.getName();
				String code = parent.getCode();
				View row = createMarketRow(label, value, code);
				llMarket.addView(row);
			}
		}
	}

	/**
	 * Each row is a horizontal pair with a bold "label:" and a "value - code" text, placed 16dp
	 * below the previous view.
	 */
	private View createMarketRow(String label, String value, String code) {
		LinearLayout row = new LinearLayout(this);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		rowParams.setMargins(0, dpToPx(16), 0, 0);
		row.setLayoutParams(rowParams);

		TextView tvLabel = new TextView(this);
		tvLabel.setText(String.format("%s:   ", label));
		tvLabel.setTypeface(null, Typeface.BOLD);
		row.addView(tvLabel);

		TextView tvValue = new TextView(this);
		tvValue.setText(String.format("%s - %s", value, code));
		row.addView(tvValue);

		return row;
	}

	private View createDivider() {
		View divider = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				dpToPx(2)
		);
		lp.setMargins(0, dpToPx(16), 0, 0);
		divider.setLayoutParams(lp);
		divider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
		return divider;
	}

	private int dpToPx(int dp) {
		float scale = getResources().getDisplayMetrics().density;
		// Rounds half up. For example, 2dp at density 1.75 gives 3.5 + 0.5 = 4.0, which is 4px.
		return (int) (dp * scale + 0.5);
	}

	private void setupShiftSpinner() {
		if (shifts == null) this.shifts = new ArrayList<>();
		// With no shifts, the shift row is hidden and attendance is loaded at once with no shift
		// filter.
		if (CommonUtils.isEmptyList(shifts)) {
			setViewVisible(llShift, false);
			if (PermissionUtils.hasPermission(this, Permission.SUBMIT_ATTENDANCE)) loadAttendanceList();
			return;
		} else {
			setViewVisible(llShift, true);
		}
		List<String> tempList = new ArrayList<>();
		// The null placeholder is prepended only if it is not already there, so repeated refreshes
		// don't stack placeholders. Because the adapter is built from this list, spinner position
		// i matches shifts.get(i).
		if (shifts.isEmpty() || shifts.get(0) != null) shifts.add(0, null);
		for (DailyShiftDTO it : shifts) {
			tempList.add(it == null
					? getResources().getString(R.string.attendance_shift_select)
					: it.getName());
		}
		ArrayAdapter<String> spinnerShiftAdapter = new ArrayAdapter<>(
				this,
				android.R.layout.simple_spinner_dropdown_item,
				tempList
		);
		spinnerShift.setAdapter(spinnerShiftAdapter);
		// With exactly one real shift (size 2 including the placeholder), that shift is
		// preselected. Otherwise the placeholder is shown and the user must pick a shift.
		if (shifts.size() == 2) spinnerShift.setSelection(1);
		else spinnerShift.setSelection(0);
		spinnerShift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Any selection clears the loaded records and disables both buttons until the new
				// shift's list arrives. Picking the placeholder at position 0 leaves them
				// disabled.
				attendanceList = null;
				attendanceLoaded = false;
				updateAttendanceButtons();
				if (i == 0) return;
				if (!PermissionUtils.hasPermission(activityContext, Permission.SUBMIT_ATTENDANCE)) return;
				loadAttendanceList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	private void showDate() {
		// Every field comes from the calendar captured once in initBase, so the shown time is when
		// the activity was created, not a live clock.
		tvDateMonth.setText(String.format("%s %s", DateUtils.formatMonthName(this.calendar),
				this.calendar.get(Calendar.DAY_OF_MONTH)));
		tvYear.setText(String.format(Locale.US, "%d", this.calendar.get(Calendar.YEAR)));
		tvHourMin.setText(
				String.format("%s:%s", DateUtils.formatHour12(calendar), DateUtils.formatMinute(calendar)));
		tvAmPm.setText(String.format("%s", DateUtils.formatAmPm(calendar)));
	}

	private void loadAttendanceList() {
		// This requires VIEW_ATTENDANCE, in addition to the SUBMIT_ATTENDANCE that callers check.
		// Without it, attendanceLoaded never becomes true and both buttons stay disabled.
		if (!PermissionUtils.hasPermission(this, Permission.VIEW_ATTENDANCE)) return;
		if (this.user == null) return;
		Retrofit service = ApiClientFactory.getSfaService(this);
		AttendanceApi api = service.create(AttendanceApi.class);
		final SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
		searchCriteria.setUserId(this.user.getId());
		// The from and to bounds are both derived from the same calendar instant captured in
		// initBase.
		searchCriteria.setFromDateTime(DateUtils.formatIsoDateTimeStart(this.calendar));
		searchCriteria.setToDateTime(DateUtils.formatIsoDateTimeEnd(this.calendar));
		DailyShiftDTO selectedShift = UiHelper.getSelectedItem(spinnerShift, shifts);
		// A null selection (the placeholder or no shifts) sends the request without a shift
		// filter.
		if (selectedShift != null) searchCriteria.setShiftId(selectedShift.getId());
		Call<AttendanceListResponse> call = api.list(searchCriteria);
		showProgress();
		call.enqueue(new Callback<AttendanceListResponse>() {

			@Override
			public void onFailure(Call<AttendanceListResponse> call, Throwable ex) {
				hideProgress();
				showAlertMessage(R.string.dialog_title_error, ex.getMessage());
			}

			@Override
			public void onResponse(Call<AttendanceListResponse> call,
														 Response<AttendanceListResponse> rspns) {
				hideProgress();
				// On 401 the token is refreshed and a dialog is shown, but the list is not
				// requested again, so the buttons stay disabled.
				if (rspns.code() == 401) {
					try {
						AuthTokenManager.refreshToken(activityContext);
						showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
					} catch (Exception ex) {
						ex.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, ex.getMessage());
					}
				} else if (rspns.isSuccessful() || rspns.body() != null) {
					handleAttendanceList(rspns.body());
				} else {
					try {
						String jsonString = rspns.errorBody().string();
						ObjectMapper om = new ObjectMapper();
						AttendanceListResponse obj = om.readValue(jsonString, AttendanceListResponse.class);
						handleAttendanceList(obj);
					} catch (Exception ex) {
						ex.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, ex.getMessage());
					}
				}
			}
		});
	}


	/**
	 * This is the only place that sets attendanceLoaded to true. A null data or content object
	 * throws MissingDataException, whose message is shown. An empty content list is accepted and
	 * enables IN.
	 */
	private void handleAttendanceList(AttendanceListResponse responseBody) {
		try {
			validateResponse(responseBody);
			AttendanceListResponseData responseBodyObj = responseBody.getData();
			if (responseBodyObj == null) throw new MissingDataException("Data");
			List<UserAttendanceDTO> contentObj = responseBodyObj.getContent();
			if (contentObj == null) throw new MissingDataException("Attendance List");
			attendanceList = contentObj;
			attendanceLoaded = true;
			updateAttendanceButtons();
		} catch (Exception ex) {
			showAlertMessage(R.string.dialog_title_error, ex.getMessage());
		}
	}

	private void requestLocationSettings() {
		// settingsRequested is set before the asynchronous check, so repeated focus changes don't
		// start overlapping checks.
		if (settingsRequested) {
			return;
		}
		settingsRequested = true;
		LocationSettingsRequest.Builder builder =
				new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
		builder.setAlwaysShow(true);
		PendingResult<LocationSettingsResult> result =
				LocationServices.SettingsApi.checkLocationSettings(
						googleApiClient,
						builder.build()
				);
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final Status status = result.getStatus();
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.SUCCESS:
						// Location settings are already satisfied
						settingsRequested = false;
						break;
					// Shows the system dialog whose outcome reaches onActivityResult with
					// resolutionRequestCode. settingsRequested stays true until focus returns, and
					// status codes other than these two leave it set.
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// Show the dialog by calling startResolutionForResult(), and check the result
							// in onActivityResult().
							status.startResolutionForResult(
									ProfileInfoActivity.this,
									resolutionRequestCode
							);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
						break;
				}
			}
		});
	}

	private void setupLocationClient() {

		// Create the LocationRequest object
		locationRequest = LocationRequest.create();
		// connect() is asynchronous, so location updates begin only in onConnected.
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10 * 1000);        // 10 seconds, in milliseconds
		locationRequest.setFastestInterval(10 * 1000); // 10 seconds, in milliseconds

		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		googleApiClient.connect();
	}

	private void setAttendanceType(String type) {
		// The chosen type is kept in a field because validation, submission and the saved
		// last-attendance label all read it later.
		this.attendanceType = type;
		proceedWithAttendance();
	}

	private void proceedWithAttendance() {
		// When the type's image setting is on, submission is deferred until the selfie returns in
		// onActivityResult.
		if ((CommonUtils.isEqualString(attendanceType, Direction.IN.name()) && imageRequiredIn) ||
				(CommonUtils.isEqualString(attendanceType, Direction.OUT.name()) && imageRequiredOut)) {
			startSelfieCapture();
		} else {
			submitIfValid();
		}
	}

	/**
	 * Writes the encoded image and its extension onto the shared attendance DTO that
	 * submitAttendance posts.
	 */
	PhotoListener selfieListener = new PhotoListener() {
		@Override
		public void onImageEncoded(String encodedImage, String extension, String message) {
			attendance.setSelfieImage(encodedImage);
			attendance.setSelfieImageType(extension);
		}

		@Override
		public void onBitmapReady(Bitmap bitmap) {

		}
	};

	private void startSelfieCapture() {
		// A new PhotoManager is made per capture and kept in selfieCapture so onActivityResult can
		// load the result.
		selfieCapture = new PhotoManager(this, selfieListener);
		selfieCapture.captureImage();
	}

	private void submitIfValid() {
		if (isInputValid()) {
			submitAttendance();
		}
	}

	private void submitAttendance() {
		Retrofit service = ApiClientFactory.getSfaService(this);
		AttendanceApi api = service.create(AttendanceApi.class);
		// Uses the most recent fix at the moment of submitting.
		attendance.setLatitude(latitude);
		attendance.setLongitude(longitude);
		attendance.setAttendanceType(attendanceType);
		// A null shift is stored when the placeholder is selected or there are no shifts.
		DailyShiftDTO selectedShift = UiHelper.getSelectedItem(spinnerShift, shifts);
		attendance.setShift(selectedShift);
		Call<BaseAddResponse> call = api.add(attendance);
		showProgress();
		call.enqueue(new Callback<BaseAddResponse>() {

			@Override
			public void onFailure(Call<BaseAddResponse> call, Throwable ex) {
				hideProgress();
				showAlertMessage(R.string.dialog_title_error, ex.getMessage());
			}

			@Override
			public void onResponse(Call<BaseAddResponse> call,
														 Response<BaseAddResponse> rspns) {
				hideProgress();
				if (rspns.code() == 401) {
					try {
						AuthTokenManager.refreshToken(activityContext);
						showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
					} catch (Exception ex) {
						ex.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, ex.getMessage());
					}
				} else if (rspns.isSuccessful() || rspns.body() != null) {
					handleAttendanceSubmitResponse(rspns.body());
				} else {
					try {
						String jsonString = rspns.errorBody().string();
						ObjectMapper om = new ObjectMapper();
						BaseAddResponse obj = om.readValue(jsonString, BaseAddResponse.class);
						handleAttendanceSubmitResponse(obj);
					} catch (Exception ex) {
						ex.printStackTrace();
						showAlertMessage(R.string.dialog_title_error, ex.getMessage());
					}
				}
			}
		});
	}

	private void handleAttendanceSubmitResponse(BaseAddResponse responseBody) {
		try {
			validateResponse(responseBody);
			BaseAddResponseData responseBodyObj = responseBody.getData();
			if (responseBodyObj == null) throw new MissingDataException("Data");
			Long idObj = responseBodyObj.getId();
			if (idObj == null) throw new MissingDataException("Id");
			// The time and type are joined with a comma because showLastAttendanceTime splits the
			// value on that comma.
			AppPrefs.setLastAttendanceTime(this, System.currentTimeMillis() + "," +
					Direction.findByName(attendanceType).getDisplayName());
			// Success ends the activity, so the button state is not recomputed after a submit.
			showMessageAndFinish(R.string.dialog_title_success, R.string.user_attendance_submit_successful);
		} catch (Exception ex) {
			showAlertMessage(R.string.dialog_title_error, ex.getMessage());
		}
	}

	private boolean isInputValid() {
		// This repeats the 0.0 "no fix" rule from onLocationChanged, so submission is refused
		// without a real position.
		if (latitude == null || longitude == null || CommonUtils.isEqualDouble(latitude, 0.0) || CommonUtils
				.isEqualDouble(longitude, 0.0)) {
			showToast(R.string.user_attendance_location_validation);
			return false;
		}

		// When the chosen type's image setting is on, the selfie must be present on the reused
		// attendance DTO.
		if (((CommonUtils.isEqualString(attendanceType, Direction.IN.name()) && imageRequiredIn) ||
				(CommonUtils.isEqualString(attendanceType, Direction.OUT.name()) && imageRequiredOut)) &&
				CommonUtils.isEmptyString(attendance.getSelfieImage())) {
			showToast(R.string.user_attendance_image_validation);
			return false;
		}

		return true;
	}

}
