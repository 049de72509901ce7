/*
 * Collects a new customer (shop) request and posts it to the customer API along with the device's
 * latest coordinates. At startup it reads the user's market-level rank and the level hierarchy,
 * then loads customer types and the markets of the user's own level. It builds one spinner per
 * level from that level downward, and choosing a market at one level fetches the child markets of
 * the next level. The deepest chosen market scopes the distributor picker; that result, plus a
 * shop photo and a trade licence photo from gallery or camera, is written into the shared
 * customerDto. A fused-location client runs alongside, checking location settings on window focus
 * changes and storing each fix for submission, which first passes validateForm.
 */
package com.dalveno.generic.ui.customer;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerDistributorDTO;
import com.dalveno.generic.dto.CustomerMarketDTO;
import com.dalveno.generic.dto.CustomerProductBrandDTO;
import com.dalveno.generic.dto.CustomerProductLineDTO;
import com.dalveno.generic.dto.CustomerTypeDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.CustomerAddResponse;
import com.dalveno.generic.response.CustomerTypeListResponse;
import com.dalveno.generic.response.CustomerTypeListResponseData;
import com.dalveno.generic.response.MarketListResponse;
import com.dalveno.generic.response.MarketListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.ui.distributor.DistributorListActivity;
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

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.AppPrefs;
import app.helper.UserPrefs;
import app.helper.SettingsUtils;

import app.api.MarketApi;
import app.api.CustomerApi;
import app.api.CustomerTypeApi;

import app.binding.ToolbarActivity;

import app.enums.SettingKey;

/**
 * アクティビティ - 取引先要求
 */
@Deprecated
public class CustomerRequestActivity extends ToolbarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /** タグ */
    private static String TAG = CustomerRequestActivity.class.getCanonicalName();
    /** 有効編集テキスト ショップ - 名前 */
    private EditText shopNameEdit;
    /** 有効編集テキスト - ショップ - 名前 - オーナー */
    private EditText ownerNameEdit;
    /** 有効編集テキスト ショップ - 住所 */
    private EditText addressEdit;
    /** 有効編集テキスト - 携帯電話 */
    private EditText mobileEdit;
    /** スピナー ショップ - タイプ */
    private Spinner shopTypeSpinner;
    /** 市場コンテナ */
    private LinearLayout marketContainer;
    /** 画像ビュー - ディストリビュータ - 追加 */
    private ImageView distributorAddButton;
    /** テキスト ディストリビュータ */
    private TextView distributorText;
    /** 画像ビュー ショップ ショー */
    private ImageView shopImageView;
    /** 画像ビュー ショップ - ブラウズ */
    private ImageView shopBrowseButton;
    /** 画像ビュー ショップ ・キャプチャ */
    private ImageView shopCaptureButton;
    /** 画像ビュー - トレード・ライセンス・ショー */
    private ImageView tradeLicenseImageView;
    /** 画像ビュー トレード・ライセンス ブラウズ */
    private ImageView tradeLicenseBrowseButton;
    /** 画像ビュー - トレード・ライセンス キャプチャ */
    private ImageView tradeLicenseCaptureButton;
    /** ボタン 提出 */
    private Button submitButton;
    /** 位置リクエスト */
    private LocationRequest locationRequest;
    /** Google API クライアント */
    private GoogleApiClient googleApiClient;
    /** 取引先アカウント */
    private CustomerDTO customerDto;
    /** 流通業者 */
    private DistributorDTO distributorDto;
    /** 取引先タイプリスト */
    private List<CustomerTypeDTO> customerTypes;
    /** 利用者アカウント */
    private UserDTO userDto;
    /** 市場レベルリスト */
    private List<MarketLevelDTO> marketLevels;
    /** スピナーリスト&lt;スピナー&gt; - 市場 */
    private List<Spinner> marketSpinners;
    /** 市場リスト&lt;市場リスト&gt; 選択肢 - */
    private List<List<MarketDTO>> marketOptions;
    /** スクロールビュー */
    private ScrollView scrollView;
    /** 緯度・経度 */
    private Double latitude = 0.0, longitude = 0.0;
    /** ロケーションチェックは保留になっています。 */
    private boolean locationCheckPending = false;
    /** 要求 - 位置解決 */
    private final int REQUEST_LOCATION_RESOLUTION = 101;
    /** 要求 - イメージ・ピック */
    private final int REQUEST_PICK_IMAGE = 102;
    /** 要求 - キャプチャ - イメージ */
    private final int REQUEST_CAPTURE_IMAGE = 103;
    /** 要求 - ディストリビュータ */
    private final int REQUEST_DISTRIBUTOR = 104;
    /** Mobile の数字 */
    private int mobileDigits = 0;
    /** イメージ・ターゲットの保留中 */
    private int pendingImageTarget = 0;
    /** 画像パス */
    private String imagePath = "";
    /** イメージ・セレクト */
    boolean imageSelected;
    /** 市場レベル・ランク */
    private int marketLevelRank = -1;

    /**
     * ShopBrowseは、クリック
     *
     * @param view ビュー
     */
    private void onShopBrowseClick(View view) {
        // Target code 201 routes the result in onActivityResult to the shop image view and the
        // customer's main image and image type fields.
        pickImage(201);
    }

    /**
     * ShopCaptureは、クリック
     *
     * @param view ビュー
     */
    private void onShopCaptureClick(View view) {
        // Uses the same 201 target as browsing, but the image comes from the camera into a file
        // made by createImageFile.
        captureImage(201);
    }

    /**
     * TradeLicenseBrowseは、クリックされました。
     *
     * @param view ビュー
     */
    private void onTradeLicenseBrowseClick(View view) {
        // Target code 202 routes the result to the trade licence image view and the trade licence
        // image fields of customerDto.
        pickImage(202);
    }

    /**
     * TradeLicenseCaptureClickは、クリックされました。
     *
     * @param view ビュー
     */
    private void onTradeLicenseCaptureClick(View view) {
        // Uses the same 202 target as browsing, with the photo taken by the camera.
        captureImage(202);
    }

    /**
     * SubmitButtonClickは
     *
     * @param view ビュー
     */
    private void onSubmitClick(View view) {
        trySubmit();
    }

    /**
     * ディストリビュータの表示
     */
    private void showDistributor() {
        // Shows name, code and address on three lines; a null distributorDto, as after any market
        // selection change, shows the no-distributor placeholder text instead.
        if (distributorDto != null) {
            distributorText.setText(String.format(
                "%s\nCode: %s\nAddress: %s",
                distributorDto.getName(),
                distributorDto.getCode(),
                distributorDto.getAddress()));
        } else {
            distributorText.setText(R.string.customer_request_no_distributor);
        }
    }

    /**
     * 市場のレベルのビューを追加します。
     */
    private void addMarketLevelViews() {
        // Spinners are created only from the user's own level (rank - 1) down to the deepest
        // level. The slots above that level stay null in marketSpinners. With rank -1 no spinner
        // is added.
        for (int i = marketLevelRank - 1; i >= 0 && i < marketLevels.size(); i++) {
            // createMarketLevelView also stores each spinner in marketSpinners at index i, which
            // every later lookup relies on. Example: rank 3 with five levels adds views for
            // indices 2, 3 and 4.
            View view = createMarketLevelView(marketLevels.get(i), i);
            marketContainer.addView(view);
        }
    }

    /**
     * 市場スピナーを設定する
     *
     * @param levelIndex 市場レベルのインデックス
     */
    private void populateMarketSpinner(int levelIndex) {
        // Both lists are fixed-size and indexed by level; a level whose markets have not loaded
        // yet has null options and gets only the placeholder entry.
        List<MarketDTO> list = marketOptions.get(levelIndex);
        Spinner spinner      = marketSpinners.get(levelIndex);
        List<MarketDTO> markets = (list == null) ? new ArrayList<>() : list;
        List<String>  marketNames = new ArrayList<>();

        // Position 0 is always the placeholder, so spinner position p maps to markets index p - 1.
        marketNames.add(getResources().getString(R.string.market_select));
        for (MarketDTO dto : markets) {
            marketNames.add(
                (dto == null)
                ? getResources().getString(R.string.market_select)
                : dto.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
            android.R.layout.simple_spinner_item,
            marketNames);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "market level: " + levelIndex + " position:" + position);

                int markLevelIndex = levelIndex;

                // Choosing the placeholder clears the selection here and below; slots above the
                // user's rank hold no spinner and are skipped by the null check.
                if (position == 0) {

                    // reset this level and all deeper levels
                    for (int i = markLevelIndex; i < marketLevels.size(); i++) {
                        Spinner curSpinner = marketSpinners.get(i);

                        if (curSpinner != null) {
                            curSpinner.setSelection(0);
                        }
                    }
                } else {
                    // A real choice fetches the next level's markets with the chosen market as
                    // parent; the deepest level has no next level and loads nothing. Example:
                    // position 2 at level 1 uses marketOptions[1][1] as the parent for level 2.
                    int nextLevelIndex = markLevelIndex + 1;

                    if (nextLevelIndex < marketLevels.size()) {

                        // load new markets
                        Long marketLevelId = marketLevels.get(nextLevelIndex).getId();
                        Long parentMarketId = marketOptions.get(markLevelIndex).get(position - 1).getId();

                        loadMarkets(nextLevelIndex, marketLevelId, parentMarketId);
                    }
                }
                // The distributor list is opened per selected market, so any selection change,
                // including the placeholder, discards the chosen distributor and resets its text.
                distributorDto = null;
                showDistributor();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * 取引先タイプのスピナーを設定する
     */
    private void populateCustomerTypes() {
        // Runs before customer types arrive as well as after, so a missing list becomes empty and
        // the spinner then shows only the prompt.
        if (customerTypes == null) {
            customerTypes = new ArrayList<>();
        }
        // A null at index 0 lines customerTypes up with spinner positions, so submitCustomer reads
        // the type at the selected position directly and position 0 means nothing chosen.
        customerTypes.add(0, null);

        List<String> typeNames = new ArrayList<>();

        for (CustomerTypeDTO dto : customerTypes) {
            typeNames.add(
                (dto == null)
                ? getResources().getString(R.string.customer_type_select)
                : dto.getCustomerTypeName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
            android.R.layout.simple_spinner_item,
            typeNames);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shopTypeSpinner.setAdapter(adapter);
    }

    /**
     * 提出の取引先を
     */
    private void submitCustomer() {
        // Runs only after validateForm, which has already checked every text field read here, a
        // customer type other than the placeholder, a market and a non-null distributorDto.
        customerDto.setCustomerName(shopNameEdit.getText().toString());
        customerDto.setOwnerName(ownerNameEdit.getText().toString());
        customerDto.setAddress(addressEdit.getText().toString());
        customerDto.setMobile(mobileEdit.getText().toString());
        customerDto.setCustomerType(customerTypes.get(shopTypeSpinner.getSelectedItemPosition()));

        // 取引先の市場の設定
        MarketDTO               market = getSelectedMarket();
        // The market from getSelectedMarket, the deepest level with a selection, becomes the
        // customer's only market entry.
        CustomerMarketDTO       customerMarket = new CustomerMarketDTO();
        List<CustomerMarketDTO> cusMktList;

        customerMarket.setMarket(market);
        cusMktList = Collections.singletonList(customerMarket);
        customerDto.setCustomerMarketList(cusMktList);

        // 取引先ディストリビュータを設定する
        List<CustomerDistributorDTO> cusDistList = new ArrayList<>();
        // Holds exactly one distributor link, for the distributor picked in the list screen.
        CustomerDistributorDTO       cusDist = new CustomerDistributorDTO();

        cusDist.setDistributor(distributorDto);
        cusDistList.add(cusDist);
        customerDto.setCustomerDistributorList(cusDistList);

        // 取引先の製品ラインリストを設定する
        List<CustomerProductLineDTO> customerProductLineList;

        // Product lines and brands are copied from the distributor; when the distributor has no
        // such list, the matching customer list is left unset.
        if (distributorDto.getProductLineList() != null) {
            customerProductLineList = new ArrayList<>();

            for (ProductLineDTO pl : distributorDto.getProductLineList()) {
                CustomerProductLineDTO cpl = new CustomerProductLineDTO();

                cpl.setProductLine(pl);
                customerProductLineList.add(cpl);
            }
            customerDto.setCustomerProductLineList(customerProductLineList);
        }

        // get product brands
        if (distributorDto.getProductBrandList() != null) {
            List<CustomerProductBrandDTO> customerProductBrandList = new ArrayList<>();

            for (ProductBrandDTO pb : distributorDto.getProductBrandList()) {
                CustomerProductBrandDTO cpb = new CustomerProductBrandDTO();

                cpb.setProductBrand(pb);
                customerProductBrandList.add(cpb);
            }
            customerDto.setCustomerProductBrandList(customerProductBrandList);
        }

        // set customer location
        customerDto.setLatitude(latitude);
        // Both coordinates stay at their initial 0.0 if no location fix has arrived before
        // submission.
        customerDto.setLongitude(longitude);

        Call<CustomerAddResponse> apiCall = ApiClientFactory
            .getSfaService(this)
            .create(CustomerApi.class)
            .addCustomer(customerDto);

        // The progress indicator is hidden in both callbacks, whatever the outcome.
        showProgress();
        apiCall.enqueue(new Callback<CustomerAddResponse>() {
            @Override
            public void onFailure(Call<CustomerAddResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<CustomerAddResponse> call, Response<CustomerAddResponse> response) {
                hideProgress();

                try {
                    // A 401 refreshes the token and shows an error alert; the request is not sent
                    // again here.
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        onCustomerAdded(response.body());
                    } else {
                        // Otherwise the error body is parsed as JSON into the same response type
                        // so the server's error payload still reaches onCustomerAdded; a read or
                        // parse exception falls into the catch below and shows as an alert.
                        String errorJsonString = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        CustomerAddResponse customerAddResponse = objectMapper.readValue(
                            errorJsonString,
                            CustomerAddResponse.class);

                        onCustomerAdded(customerAddResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }

    /**
     * 取引先のタイプを読み込みます。
     */
    private void loadCustomerTypes() {
        // Empty search criteria are sent; the 401, success and error-body handling matches
        // submitCustomer, ending in onCustomerTypesLoaded.
        Call<CustomerTypeListResponse> apiCall = ApiClientFactory.getSfaService(this).create(CustomerTypeApi.class).listCustomerTypes(
            new SearchCriteriaDTO());

        showProgress();
        apiCall.enqueue(new Callback<CustomerTypeListResponse>() {
            @Override
            public void onFailure(Call<CustomerTypeListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<CustomerTypeListResponse> call,
                                   Response<CustomerTypeListResponse> response) {
                hideProgress();

                try {
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        onCustomerTypesLoaded(response.body());
                    } else {
                        String errorJsonString = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        CustomerTypeListResponse customerTypeResponse = objectMapper.readValue(
                            errorJsonString,
                            CustomerTypeListResponse.class);

                        onCustomerTypesLoaded(customerTypeResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }

    /**
     * 市場を読み込む
     *
     * @param i                市場レベルのインデックス
     * @param marketLevelId   市場レベル ID
     * @param parentMarketId 親の市場の ID
     */
    private void loadMarkets(int i, Long marketLevelId, Long parentMarketId) {
        // Uses the default service rather than the SFA service used for customers, and asks only
        // for active markets at the given level under the given parent; loadInitialMarkets passes
        // a null parent for the user's own level.
        MarketApi            marketApi = ApiClientFactory.getDefaultService(this).create(MarketApi.class);
        SearchCriteriaDTO    searchCriteriaDTO = new SearchCriteriaDTO();

        searchCriteriaDTO.setActive(Boolean.TRUE);
        searchCriteriaDTO.setMarketLevelId(marketLevelId);
        searchCriteriaDTO.setParentMarketId(parentMarketId);

        Call<MarketListResponse> apiCall = marketApi.list(searchCriteriaDTO);

        showProgress();
        apiCall.enqueue(new Callback<MarketListResponse>() {
            @Override
            public void onFailure(Call<MarketListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<MarketListResponse> call,
                                   Response<MarketListResponse> response) {
                hideProgress();

                try {
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        // The level index i is carried into the callback so the results land in
                        // that level's options and spinner.
                        onMarketsLoaded(response.body(), i);
                    } else {
                        String rbody = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        MarketListResponse marketListResponse = objectMapper.readValue(
                            rbody,
                            MarketListResponse.class);

                        onMarketsLoaded(marketListResponse, i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }

    /**
     * ロケーションの設定を確認します。
     */
    private void checkLocationSettings() {
        // While a check or its resolution dialog is outstanding the flag stays set, so repeated
        // focus changes do not start another check; onWindowFocusChanged clears it when focus
        // returns.
        if (locationCheckPending) {
            return;
        }

        locationCheckPending = true;

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(
                      locationRequest);

        // Asks Play services to always show the resolution dialog when settings need changing.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(
                                                                  googleApiClient,
                builder.build());

        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS :
                        // Only SUCCESS clears the flag here; for RESOLUTION_REQUIRED and any other
                        // status it stays set until the window regains focus.
                        locationCheckPending = false;

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED :
                        try {
                            // The user's answer returns in onActivityResult under
                            // REQUEST_LOCATION_RESOLUTION, where cancelling closes the activity.
                            status.startResolutionForResult(
                                CustomerRequestActivity.this,
                                REQUEST_LOCATION_RESOLUTION);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * イメージの向きを回転する
     *
     * @param b 　Bitmap b
     * @param i 回転する角度
     * @return ビットマップ
     */
    private Bitmap rotateBitmap(Bitmap b, float i) {
        // The matrix rotates about the origin, and createBitmap shifts the result into a new
        // bitmap whose width and height swap for 90 and 270 degrees; filtering smooths the
        // resampled pixels.
        Matrix matrix = new Matrix();

        matrix.postRotate(i);

        return Bitmap.createBitmap(
            b,
            0,
            0,
            b.getWidth(),
            b.getHeight(),
            matrix,
            true);
    }

    /**
     * ビューにスクロール
     *
     * @param view ビュー
     */
    private void scrollToView(View view) {
        // Only text fields take focus; other views such as the shop type spinner are just scrolled
        // to.
        if (view instanceof EditText) {
            view.requestFocus();
        }
        // Leaves a 32-pixel margin above the view's top position.
        scrollView.smoothScrollTo(0, view.getTop() - 32);
    }

    /**
     * フォーム検証
     *
     * @return 入力が有効な場合はtrue、それ以外の場合はfalseになります
     */
    private boolean validateForm() {
        // Checks run top to bottom and stop at the first failure with a toast; text fields and the
        // shop type spinner are also scrolled into view, while market, distributor and image
        // failures only show the toast.
        if (CommonUtils.isNullOrEmpty(shopNameEdit.getText().toString())) {
            showToast(R.string.customer_validation_name);
            scrollToView(shopNameEdit);

            return false;
        } else if (CommonUtils.isNullOrEmpty(ownerNameEdit.getText().toString())) {
            showToast(R.string.customer_validation_owner_name);
            scrollToView(ownerNameEdit);

            return false;
        } else if (CommonUtils.isNullOrEmpty(addressEdit.getText().toString())) {
            showToast(R.string.customer_validation_address);
            scrollToView(addressEdit);

            return false;
        } else {
            // The number is normalized before testing. The digit count applies only when the
            // setting is non-zero and the text is numeric: with 11 required, 0171234567 (ten
            // digits) fails, while text containing non-digits skips the length test.
            String mobNo = CommonUtils.normalizeText(mobileEdit.getText().toString());

            if (CommonUtils.isNullOrEmpty(mobNo)) {
                showToast(R.string.customer_validation_mobile);
                scrollToView(mobileEdit);

                return false;
            } else if ((mobileDigits != 0) && CommonUtils.isNumeric(mobNo) && (mobNo.length() != mobileDigits)) {
                showToast(String.format(
                    getResources().getString(R.string.customer_validation_mobile_digit),
                    mobileDigits));
                scrollToView(mobileEdit);

                return false;
            } else if (shopTypeSpinner.getSelectedItemPosition() == 0) {
                showToast(R.string.customer_validation_shop_type);
                scrollToView(shopTypeSpinner);

                return false;
            } else if (getSelectedMarket() == null) {
                // A selected market at any level from the user's own downward satisfies this
                // check.
                showToast(R.string.customer_validation_market);

                return false;
            } else if (distributorDto == null) {
                showToast(R.string.customer_validation_distributor);

                return false;
            } else if (CommonUtils.isNullOrEmpty(customerDto.getImage())) {
                // Only the shop image is required here; the trade licence image may stay empty.
                showToast(R.string.customer_validation_image);

                return false;
            }
        }

        return true;
    }

    /**
     * イメージファイルを作る
     *
     * @return 画像ファイル
     * @throws IOException ファイルを作成できない場合
     */
    private File createImageFile() throws IOException {
        // createTempFile adds random characters before the .jpg suffix, so two captures with the
        // same timestamp still get distinct files.
        String imageFileName = "Capture_" + DateUtils.formatFileTimestamp();
        // App-specific external storage is used when mounted, otherwise the app's internal files
        // directory.
        File   storageDir = isExternalStorageMounted()
                            ? getExternalFilesDir(null)
                            : getFilesDir();
        File   image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // The path is kept in the field and in AppPrefs; onActivityResult decodes the photo from
        // the AppPrefs copy and, on a cancelled capture, deletes the file named by the field.
        imagePath = image.getAbsolutePath();
        AppPrefs.setImagePath(this, imagePath);

        return image;
    }

    /**
     * キャプチャインテントをディスパッチする
     */
    private void dispatchCaptureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing is launched if no camera app handles the intent or the file cannot be created;
        // pendingImageTarget has still been set by captureImage.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;

            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                Uri photoUri = (Build.VERSION.SDK_INT >= 24)
                               ? FileProvider.getUriForFile(
                                   this,
                                   "com.dalveno.seliconPlus.everest.provider",
                                   imageFile)
                               : Uri.fromFile(imageFile);

                // With EXTRA_OUTPUT the camera writes the full photo to this file instead of
                // returning a thumbnail in the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        }
    }

    /**
     * 選択された市場を取得します。
     */
    private MarketDTO getSelectedMarket() {
        try {
            // Walks from the deepest level up to the user's own level and returns the first
            // non-placeholder choice, so the most specific market wins. Example: levels 2 and 3
            // chosen, level 4 not: level 3's market is returned.
            for (int i = marketLevels.size() - 1; i >= (marketLevelRank - 1); i--) {
                int     selection = marketSpinners.get(i).getSelectedItemPosition();

                if (selection > 0) {

                    // 市場を返す
                    MarketDTO market = marketOptions.get(i).get(selection - 1);

                    // Markets without an id are skipped and the search goes on at the level above.
                    if ((market != null) && (market.getId() != null)) {
                        return market;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup is logged and the method returns null, which every
            // caller treats as no market chosen.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * ビューを作成する
     *
     * @return ビュー
     */
    private View createMarketLevelView(MarketLevelDTO marketLevel, int i) {
        // Inflated without a parent; addMarketLevelViews attaches it to marketContainer.
        View     v = LayoutInflater.from(this).inflate(R.layout.listitem_market_dropdown, null);
        TextView tvMarketLevel = v.findViewById(R.id.tv_market_level);
        Spinner  spinnerMarket = v.findViewById(R.id.spinner_market);

        // The spinner is stored before the null check, so the level's slot is filled even when the
        // level itself is null.
        marketSpinners.set(i, spinnerMarket);
        if (marketLevel == null) {
            return v;
        }
        tvMarketLevel.setText(String.format("%s:", marketLevel.getName()));
        // Builds a placeholder-only adapter until loadMarkets fills this level's options.
        populateMarketSpinner(i);

        return v;
    }

    /**
     * ディストリビュータのリストを開く
     */
    private void openDistributorList() {
        Intent i = new Intent(this, DistributorListActivity.class);

        // The extras ask the list for a selection for customer creation, limited to the chosen
        // market; with no market the list is not opened and a toast is shown.
        i.putExtra("SELECT_ONLY", true);
        i.putExtra("TYPE", "TYPE_CUSTOMER_CREATE");

        MarketDTO market = getSelectedMarket();

        if ((market != null) && (market.getId() != null)) {
            i.putExtra("MARKET_ID", market.getId());
            startActivityForResult(i, REQUEST_DISTRIBUTOR);
        } else {
            showToast(R.string.customer_validation_market);
        }
    }

    /**
     * 画像を選択する
     *
     * @param imageResult イメージ結果
     */
    private void pickImage(int imageResult) {
        // The target is kept in a field because the picker result carries only REQUEST_PICK_IMAGE,
        // not which image it was for.
        pendingImageTarget = imageResult;

        Intent pickImageIntent = new Intent(Intent.ACTION_PICK,
                                     MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
    }

    /**
     * キャプチャイメージ
     *
     * @param imageResult イメージ結果
     */
    private void captureImage(int imageResult) {
        // Same target bookkeeping as pickImage before the camera is launched.
        pendingImageTarget = imageResult;
        dispatchCaptureIntent();
    }

    /**
     * 取引先が追加されたとき
     *
     * @param response レスポンス
     */
    private void onCustomerAdded(CustomerAddResponse response) {
        // validateResponse throws when the response reports failure; its message is shown instead
        // of the success dialog and the form stays open. On success, dismissing the dialog
        // finishes the activity.
        try {
            validateResponse(response);
            showConfirmMessage(
                R.string.dialog_title_success,
                getResources().getString(R.string.customer_add_success),
                this::onSuccessDialogDismissed);
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    /**
     * 取引先のタイプが読み込まれたとき
     *
     * @param response レスポンス
     */
    private void onCustomerTypesLoaded(CustomerTypeListResponse response) {
        try {
            // Data and content must both be present; a missing part throws MissingDataException,
            // shown as an error alert, and the spinner keeps its previous entries.
            validateResponse(response);

            CustomerTypeListResponseData data = response.getData();

            if (data == null) {
                throw new MissingDataException("Data");
            }

            List<CustomerTypeDTO> content = data.getContent();

            if (content == null) {
                throw new MissingDataException("Customer Type List");
            }
            // The server list replaces the field, then populateCustomerTypes puts its own null
            // placeholder at index 0.
            this.customerTypes = content;
            populateCustomerTypes();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    /**
     * 市場が読み込まれたとき
     *
     * @param response レスポンス
     * @param i        市場レベルのインデックス
     */
    private void onMarketsLoaded(MarketListResponse response, int i) {
        try {
            validateResponse(response);

            MarketListResponseData data = response.getData();

            if (data == null) {
                throw new MissingDataException("Data");
            }

            List<MarketDTO> content = data.getContent();

            if (content == null) {
                throw new MissingDataException("Market List");
            }
            // Replaces only this level's options; deeper levels keep their earlier options until a
            // new choice is made here.
            marketOptions.set(i, content);
            populateMarketSpinner(i);
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    /**
     * 入力を検証して提出する
     */
    private void trySubmit() {
        if (validateForm()) {
            submitCustomer();
        }
    }

    /**
     * ロケーションのクライアントを設定する
     */
    private void setupLocationClient() {
        // High-accuracy updates are requested every ten seconds, and no faster, once the client
        // connects; onConnected starts them.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);
        googleApiClient = new GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();
        // Connection is asynchronous; onConnected starts updates and onDestroy disconnects the
        // client.
        googleApiClient.connect();
    }

    /**
     * 市場のレベルの階層を読み込みます。
     */
    private void loadMarketLevelHierarchy() {
        // Without a stored user or hierarchy the list is empty, so no market spinners are created
        // and the per-level lists made in initBase have size zero.
        if (userDto != null) {
            marketLevels = userDto.getMarketLevelHierarchy();
        }
        if (marketLevels == null) {
            marketLevels = new ArrayList<>();
        }
    }

    /**
     * 取引先タイプと利用者のレベルの市場を読み込みます。
     */
    private void loadInitialMarkets() {
        loadCustomerTypes();

        // The rank is one-based, so rank 3 means index 2; that level loads with a null parent as
        // the top of the user's range, and a rank outside the hierarchy loads nothing.
        int i = marketLevelRank - 1;

        if ((marketLevels != null) && (i >= 0) && (marketLevels.size() > 0)) {
            if (i < marketLevels.size()) {
                loadMarkets(i, marketLevels.get(i).getId(), null);
            }
        }
    }

    /**
     * ランクを読み込む
     */
    private void loadUserMarketRank() {

        // 利用者の市場レベル・ランク
        if ((userDto != null) && (userDto.getUserRole() != null)) {
            // marketLevelRank stays -1 unless the user's role carries a market level with a rank.
            if ((userDto.getUserRole().getMarketLevel() != null) && (userDto.getUserRole().getMarketLevel().getRank() != null)) {
                marketLevelRank = userDto.getUserRole().getMarketLevel().getRank();
            }
        }
    }

    /**
     * 外部ストレージのマウントを確認してください。
     *
     * @return {@code true}：存在する。それ以外の場合、{@code false}
     */
    private boolean isExternalStorageMounted() {
        // Decides in createImageFile between external and internal app storage.
        String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 成功ダイアログが閉じられたときに実行される。
     *
     * @param dialog ダイアログ
     * @param which  どのような
     */
    private void onSuccessDialogDismissed(DialogInterface dialog, int which) {
        // Reached only from the success dialog, so the form closes after a customer has been
        // added.
        finish();
    }

    /**
     * DistributorAddクリックされたとき
     *
     * @param view ビュー
     */
    private void onDistributorAddClick(View view) {
        openDistributorList();
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_customer_request);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // The lambdas forward clicks to the private handlers; the button fields must already be
        // bound by initToolbar.
        distributorAddButton.setOnClickListener(view -> onDistributorAddClick(view));
        shopBrowseButton.setOnClickListener(view -> onShopBrowseClick(view));
        shopCaptureButton.setOnClickListener(view -> onShopCaptureClick(view));
        tradeLicenseBrowseButton.setOnClickListener(view -> onTradeLicenseBrowseClick(view));
        tradeLicenseCaptureButton.setOnClickListener(view -> onTradeLicenseCaptureClick(view));
        submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void initData() {
        super.initData();
        // A value of zero turns off the mobile digit count check in validateForm.
        this.mobileDigits = SettingsUtils.getIntSetting(
            this,
            SettingKey.NUMBER_OF_DIGITS_OF_MOBILE_NUMBER);
    }

    @Override
    protected void initBase() {
        super.initBase();
        // customerDto gathers image data in onActivityResult before the form fields are copied at
        // submit, so it is created once per activity.
        customerDto = new CustomerDTO();
        userDto = UserPrefs.getUser(this);

        loadUserMarketRank();
        loadMarketLevelHierarchy();

        // 市場レベルごとに1つ
        marketSpinners = Arrays.asList(new Spinner[marketLevels.size()]);
        // Arrays.asList gives fixed-size lists with one null slot per level, filled later by
        // set(); add() on them would throw. They must be sized after loadMarketLevelHierarchy.
        marketOptions = Arrays.asList(new List[marketLevels.size()]);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Binds the form views that every handler in this class reads.
        scrollView = (ScrollView) findViewById(R.id.sv_customer_request_main);
        shopNameEdit = (EditText) findViewById(R.id.et_customer_request_shop_name);
        ownerNameEdit = (EditText) findViewById(R.id.et_owner_name);
        addressEdit = (EditText) findViewById(R.id.et_customer_request_address);
        mobileEdit = (EditText) findViewById(R.id.et_customer_request_mobile);
        shopTypeSpinner = (Spinner) findViewById(R.id.spinner_shop_type);
        marketContainer = (LinearLayout) findViewById(R.id.ll_market);
        distributorAddButton = (ImageView) findViewById(R.id.iv_distributor_add);
        distributorText = (TextView) findViewById(R.id.tv_distributor);
        shopImageView = (ImageView) findViewById(R.id.iv_customer_request_show_shop);
        shopBrowseButton = (ImageView) findViewById(R.id.iv_customer_request_shop_browse);
        shopCaptureButton = (ImageView) findViewById(R.id.iv_customer_request_shop_capture);
        tradeLicenseImageView = (ImageView) findViewById(R.id.iv_customer_request_show_trade_license);
        tradeLicenseBrowseButton = (ImageView) findViewById(R.id.iv_customer_request_trade_license_browse);
        tradeLicenseCaptureButton = (ImageView) findViewById(R.id.iv_customer_request_trade_license_capture);
        submitButton = (Button) findViewById(R.id.btn_customer_request_submit);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Shows placeholders first: customer types and markets fill in as their loads complete,
        // and the distributor text starts with the no-distributor message.
        populateCustomerTypes();
        addMarketLevelViews();
        showDistributor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the location settings dialog closes the form.
        if ((requestCode == REQUEST_LOCATION_RESOLUTION) && (resultCode == RESULT_CANCELED)) {
            finish();
        }

        // get distributor
        if ((requestCode == REQUEST_DISTRIBUTOR) && (resultCode == RESULT_OK)) {
            if (data != null) {

                // get distributor details
                Bundle ext = data.getExtras();

                if (ext != null) {
                    // The chosen distributor arrives as a serialized DistributorDTO extra.
                    this.distributorDto = (DistributorDTO) ext.getSerializable(
                        "DISTRIBUTOR_DETAILS_KEY");

                    // update view
                    showDistributor();
                }
            }
        }

        // capture image
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Reads back the path that createImageFile stored in AppPrefs.
                imagePath = AppPrefs.getImagePath(this);
                Log.d(TAG, "Picture captured: " + imagePath);

                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // Shrink the resolution
                options.inSampleSize = 4;

                // inSampleSize 4 decodes at a quarter of each dimension, a sixteenth of the
                // pixels: a 4000x3000 photo decodes to 1000x750.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

                int    nh;
                int    width      = bitmap.getWidth();
                int    height     = bitmap.getHeight();
                int    newWidth   = 800;
                // Width is fixed at 800 and height keeps the aspect ratio, truncated: 1000x750
                // gives 750 * 0.8 = 600, so 800x600.
                double aspectRatio = height * ((double) newWidth / (double) width);

                nh = (int) aspectRatio;

                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, nh, true);

                // handle rotation
                try {
                    ExifInterface exifInterface = new ExifInterface(imagePath);
                    int           orientation   =
                        exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                    // The file's EXIF orientation is applied to the scaled bitmap so preview and
                    // upload appear upright; values other than these three, flips included, are
                    // left as is.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_180 :
                            scaled = rotateBitmap(scaled, 180f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90 :
                            scaled = rotateBitmap(scaled, 90f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270 :
                            scaled = rotateBitmap(scaled, 270f);
                            break;
                        default :
                            break;
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                imageSelected = true;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // The JPEG at quality 90, Base64-encoded with DEFAULT flags that wrap lines, is
                // the form customerDto carries to the server.
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);

                // The target set by the clicked button chooses which preview and which pair of
                // customer fields get the image; any other value leaves both unchanged.
                if (pendingImageTarget == 201) {
                    shopImageView.setImageBitmap(scaled);
                    customerDto.setImage(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                    customerDto.setImageType("JPEG");
                } else if (pendingImageTarget == 202) {
                    tradeLicenseImageView.setImageBitmap(scaled);
                    customerDto.setTradeLicenseImage(
                        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                    customerDto.setTradeLicenseImageType("JPEG");
                }
            } else {

                // remove last image
                try {
                    // On a cancelled or failed capture the file created for the camera is removed.
                    File f = new File(imagePath);

                    f.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // select image
        if ((requestCode == REQUEST_PICK_IMAGE) && (resultCode == RESULT_OK)) {
            if (data == null) {
                return;
            }
            try {
                Uri    selectedImage = data.getData();
                String imgDecodableString;
                // The MediaStore DATA column yields a filesystem path that decodeFile can read.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                if (selectedImage != null) {
                    Cursor imageCursor = getContentResolver().query(selectedImage,
                                         filePathColumn,
                                         null,
                                         null,
                                         null);

                    if (imageCursor != null) {

                        // Move to first row
                        imageCursor.moveToFirst();

                        int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);

                        imgDecodableString = imageCursor.getString(columnIndex);
                        imageCursor.close();
                    } else {
                        imgDecodableString = "";
                    }
                    Log.d(TAG, "Image selected: " + imgDecodableString);

                    // we can also decode stream
                    BitmapFactory.Options options = new BitmapFactory.Options();

                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    // Shrink the resolution
                    options.inSampleSize = 4;

                    // Same quarter sampling, 800-pixel-wide scaling, JPEG encoding and target
                    // routing as the camera branch.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgDecodableString, options);

                    int    width      = bitmap.getWidth();
                    int    height     = bitmap.getHeight();
                    int    newWidth   = 800;
                    int    nh;
                    double aspectRatio = height * ((double) newWidth / (double) width);

                    nh = (int) aspectRatio;
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, nh, true);

                    imageSelected = true;

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);

                    if (pendingImageTarget == 201) {
                        shopImageView.setImageBitmap(scaled);
                        customerDto.setImage(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                        customerDto.setImageType("JPEG");
                    } else if (pendingImageTarget == 202) {
                        tradeLicenseImageView.setImageBitmap(scaled);
                        customerDto.setTradeLicenseImage(
                            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                        customerDto.setTradeLicenseImageType("JPEG");
                    }
                } else {
                    // A result without a URI is treated as a failure; the catch below logs it and
                    // the previous image stays in place.
                    throw new Exception();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates start only when fine or coarse location permission is already granted; otherwise
        // latitude and longitude keep 0.0.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Each update calls onLocationChanged on this activity.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient,
                locationRequest,
                this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client connected in setupLocationClient.
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Only the latest fix is kept; submitCustomer copies these values into customerDto.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, as after the settings dialog closes, clears the pending flag so the
        // check below runs again; on focus loss the flag still blocks a repeat.
        if (hasFocus) {
            if (locationCheckPending == true) {
                locationCheckPending = false;
            }
        }
        checkLocationSettings();
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        // Location setup and the first loads start here; their callbacks fill the spinners that
        // refreshData builds.
        setupLocationClient();
        loadInitialMarkets();
    }
}
