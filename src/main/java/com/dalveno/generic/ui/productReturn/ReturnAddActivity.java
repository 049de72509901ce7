/*
 * Collects and submits a product return, either for a distributor when the IS_PRIMARY extra is
 * true or for a customer otherwise. The mode is fixed once from the launching intent. The user
 * picks the customer, the distributor and the products through other list screens started for a
 * result. The picks, per-item quantities, reason, stock source, comment and photo are kept in
 * fields that onActivityResult and the click handlers update. On submit, validateInput checks
 * those fields, then each return item becomes its own DTO and the batch is posted with Retrofit.
 * The reply, whether read from the body or parsed from the error body, goes through
 * handleSubmitResponse, which closes the screen on success.
 */
package com.dalveno.generic.ui.productReturn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.BaseMultipleAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.ui.customer.CustomerListActivity;
import com.dalveno.generic.ui.distributor.DistributorListActivity;
import com.dalveno.generic.ui.product.OrderProductActivity;
import com.dalveno.generic.ui.stock.StockListActivity;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.CustomerReturnApi;
import app.api.DistributorReturnApi;
import app.binding.ToolbarActivity;
import app.enums.DisputeReason;
import app.enums.SettingKey;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.helper.PhotoListener;
import app.helper.PhotoManager;
import app.helper.SettingsUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Setup is split across the inherited init hooks: initToolbar assigns every view field, and
 * initObservers and the update methods dereference those fields, so they depend on initToolbar
 * having run first.
 */
public class ReturnAddActivity extends ToolbarActivity {

    // CUSTOMER
    private LinearLayout customerAddLayout;
    /**
     * Customer views: the add layout and the selected-customer layout are toggled so that at most
     * one shows, and in primary mode both are hidden.
     */
    private ImageView customerAddButton;
    private LinearLayout customerLayout;
    private TextView customerNameView;
    private ImageView customerRemoveButton;
    private TextView customerCodeView;
    private TextView customerAddressView;

    // DISTRIBUTOR
    private LinearLayout distributorAddLayout;
    /**
     * Distributor views are used in both modes and toggle between the add layout and the
     * selected-distributor details, depending on whether distributor is null.
     */
    private ImageView distributorAddButton;
    private LinearLayout distributorLayout;
    private TextView distributorNameView;
    private ImageView distributorRemoveButton;
    private TextView distributorCodeView;
    private TextView distributorAddressView;

    // PRODUCT LIST
    private ImageView addItemButton;
    /**
     * Container whose rows are removed and rebuilt from returnItems on every refreshProductList
     * call, so it never holds state of its own.
     */
    private LinearLayout productListLayout;

    // RETURN
    private Spinner returnReasonSpinner;

    // RETURN FROM
    private LinearLayout returnFromLayout;
    /**
     * The stock-source radios sit in returnFromLayout, which is only visible in primary mode,
     * where one of them must be checked before products can be picked or the return submitted.
     */
    private RadioButton mainStockRadio;
    private RadioButton returnStockRadio;

    // COMMENT
    private EditText commentEditText;

    // IMAGE
    private ImageView browseButton;
    /**
     * Both buttons lazily create the shared imagePicker, and returnImageView receives its preview
     * bitmap.
     */
    private ImageView captureButton;
    private ImageView returnImageView;

    private Button submitButton;

    /**
     * Read from the IS_PRIMARY extra and false when the extra or the whole extras bundle is
     * missing; it selects distributor-return or customer-return behaviour throughout.
     */
    private boolean isPrimary;
    /**
     * Set only by imagePickerCallback and null until a photo is encoded; the same path and type
     * are copied onto every submitted item.
     */
    private String imagePath;
    private String imageType;
    private PhotoManager imagePicker;
    private boolean tradePriceCalculated;

    /**
     * Either may be preset from the launching extras (only the one matching the mode) or replaced
     * by a list-screen result; the add/remove buttons set them back to null.
     */
    private CustomerDTO customer;
    private DistributorDTO distributor;
    /**
     * Null until the first product is added, so methods that read it check for null first;
     * positions in this list are the indices captured by the row listeners.
     */
    private List<ReturnDTO> returnItems;
    /**
     * Parallel to the spinner's display list: position 0 holds the placeholder prompt and later
     * positions hold enum names, so a spinner position indexes both lists.
     */
    private List<String> returnReasons;
    /**
     * Request codes that onActivityResult uses to tell which list screen is returning a selection.
     */
    private final int DISTRIBUTOR_REQUEST_CODE = 101;
    private final int CUSTOMER_REQUEST_CODE = 102;
    private final int PRODUCT_REQUEST_CODE = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        // Inflates the return form whose view ids initToolbar later looks up.
        setContentView(R.layout.activity_return_add);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the object matching the mode is read from extras, so a distributor extra passed in
        // customer mode is ignored; with no extras the screen starts in customer mode with nothing
        // selected.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            isPrimary = extras.getBoolean("IS_PRIMARY", false);
            if(isPrimary) {
                distributor = (DistributorDTO) extras.getSerializable("DISTRIBUTOR_DETAILS_KEY");
            } else {
                customer = (CustomerDTO) extras.getSerializable("CUSTOMER_DETAILS_KEY");
            }
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Every listener forwards to a private handler; the button fields must already be assigned
        // by initToolbar or these calls fail on null.
        customerAddButton.setOnClickListener(v -> onCustomerAddClick(v));
        customerRemoveButton.setOnClickListener(v -> onCustomerRemoveClick(v));
        distributorAddButton.setOnClickListener(v -> onDistributorAddClick(v));
        distributorRemoveButton.setOnClickListener(v -> onDistributorRemoveClick(v));
        addItemButton.setOnClickListener(v -> onAddItemClick(v));
        browseButton.setOnClickListener(v -> onBrowseClick(v));
        captureButton.setOnClickListener(v -> onCaptureClick(v));
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    protected void initData() {
        super.initData();
        // The setting key depends on isPrimary, so this relies on initViews having already read
        // the mode from the extras.
        tradePriceCalculated = SettingsUtils.getBooleanSetting(this, isPrimary ?
                SettingKey.CALCULATE_TRADE_PRICE_FOR_PRIMARY_ORDER : SettingKey.CALCULATE_TRADE_PRICE_FOR_SECONDARY_ORDER);
    }

    @Override
    protected void initToolbar() {
        // Binds every view field of the form here; the other hooks use these fields, so this
        // lookup has to happen before them.
        super.initToolbar();

        // CUSTOMER
        customerAddLayout = findViewById(R.id.ll_customer_add);
        customerAddButton = findViewById(R.id.iv_customer_add);
        customerLayout = findViewById(R.id.ll_customer);
        customerNameView = findViewById(R.id.tv_customer_name);
        customerRemoveButton = findViewById(R.id.iv_customer_remove);
        customerCodeView = findViewById(R.id.tv_customer_code);
        customerAddressView = findViewById(R.id.tv_customer_address);

        // DISTRIBUTOR
        distributorAddLayout = findViewById(R.id.ll_distributor_add);
        distributorAddButton = findViewById(R.id.iv_distributor_add);
        distributorLayout = findViewById(R.id.ll_distributor);
        distributorNameView = findViewById(R.id.tv_distributor_name);
        distributorRemoveButton = findViewById(R.id.iv_distributor_remove);
        distributorCodeView = findViewById(R.id.tv_distributor_code);
        distributorAddressView = findViewById(R.id.tv_distributor_address);

        // PRODUCT LIST
        addItemButton  = findViewById(R.id.iv_add_item);
        productListLayout = findViewById(R.id.ll_product_list);

        // RETURN
        returnReasonSpinner = findViewById(R.id.spinner_return_reason);

        // RETURN FROM
        returnFromLayout = findViewById(R.id.ll_return_from);
        mainStockRadio = findViewById(R.id.radio_main_stock);
        returnStockRadio = findViewById(R.id.radio_return_stock);

        // COMMENT
        commentEditText = findViewById(R.id.et_comment);

        // IMAGE
        browseButton = findViewById(R.id.iv_browse);
        captureButton = findViewById(R.id.iv_capture);
        returnImageView = findViewById(R.id.iv_return);

        // SUBMIT
        submitButton = findViewById(R.id.btn_submit);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Redraws customer, distributor and product rows from the current fields, then rebuilds
        // the reason spinner, which also resets its selection to the placeholder at position 0.
        updateCustomerView();
        updateDistributorView();
        refreshProductList();
        setupReturnReasons();
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // The stock-source section only applies to distributor returns, so it is hidden in
        // customer mode.
        setViewVisible(returnFromLayout, isPrimary);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each list-screen branch acts only on RESULT_OK with non-null data and extras, so a
        // cancelled pick leaves the current selection unchanged.
        if(requestCode == DISTRIBUTOR_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    Bundle extras = data.getExtras();
                    if(extras != null) {
                        distributor = (DistributorDTO) extras.getSerializable("DISTRIBUTOR_DETAILS_KEY");
                        updateDistributorView();
                    }
                }
            }
        } else if(requestCode == CUSTOMER_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    Bundle extras = data.getExtras();
                    if(extras != null) {
                        customer = (CustomerDTO) extras.getSerializable("CUSTOMER_DETAILS_KEY");
                        updateCustomerView();
                    }
                }
            }
        } else if(requestCode == PRODUCT_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    Bundle extras = data.getExtras();
                    if(extras != null) {
                        ProductDTO dto = (ProductDTO) extras.getSerializable("PRODUCT_DETAILS_KEY");
                        // A picked product is not added directly; the quantity dialog comes first
                        // and its OK button performs the add.
                        if(dto != null) { showQuantityDialog(dto); }
                    }
                }
            }
        } else if(requestCode == 901) {
            if(resultCode == Activity.RESULT_OK) {
                // Results for request codes 901 and 902 are handed to imagePicker and ignored if
                // no picker has been created yet.
                if(imagePicker != null) imagePicker.loadCapturedImage();
            }
        } else if(requestCode == 902) {
            if (resultCode == RESULT_OK && data != null) {
                if(imagePicker != null) {
                    imagePicker.processPickedImage(data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; only the Yes action reaches onExitConfirmed and finishes,
        // while No keeps the entered data.
        showYesNoMessage(R.string.dialog_title_warning, getResources().getString(R.string.return_add_exit_confirm),
                (dialog, which) -> onExitConfirmed(dialog, which), null);
    }

    /**
     * Created on first use by browseImage or capturePicture, and reused afterwards so one callback
     * keeps receiving results.
     */
    private void createImagePicker() { imagePicker = new PhotoManager(this, imagePickerCallback); }
    PhotoListener imagePickerCallback = new PhotoListener() {
        @Override
        public void onImageEncoded(String path, String type, String fileName) {
            // Stores the encoded image for submission; a later photo overwrites the earlier one,
            // so only the last chosen image is sent.
            imagePath = path;
            imageType = type;
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // Shows the chosen photo as a preview; the bitmap itself is not what gets submitted.
            returnImageView.setImageBitmap(bitmap);
        }
    };

    // CUSTOMER
    private void onCustomerAddClick(View view) { openCustomerList(); }
    private void onCustomerRemoveClick(View view) { clearCustomer(); }
    /**
     * In primary mode the customer section stays hidden even if a customer object is set;
     * otherwise a set customer shows its name, code and address through formatted string
     * resources, and null shows the add layout.
     */
    private void updateCustomerView() {
        if(isPrimary) {
            customerAddLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.GONE);
        } else {
            if(customer != null) {
                // name
                String customerName = String.format(getResources().getString(R.string.order_add_customer_name), customer.getCustomerName());
                customerNameView.setText(customerName);
                // code
                String customerCode = String.format(getResources().getString(R.string.order_add_customer_code), customer.getCustomerCode());
                customerCodeView.setText(customerCode);
                // address
                String customerAddress = String.format(getResources().getString(R.string.order_add_customer_address), customer.getAddress());
                customerAddressView.setText(customerAddress);
                // add layout
                customerAddLayout.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
            } else {
                customerAddLayout.setVisibility(View.VISIBLE);
                customerLayout.setVisibility(View.GONE);
            }
        }
    }
    private void clearCustomer() {
        // Clearing the field and redrawing brings the add layout back, and validateInput will then
        // reject submission in customer mode.
        customer = null;
        updateCustomerView();
    }
    private void openCustomerList() {
        // SELECT_ONLY asks the list to return a choice, which arrives in onActivityResult under
        // CUSTOMER_DETAILS_KEY.
        Intent intent = new Intent(this, CustomerListActivity.class);
        intent.putExtra("SELECT_ONLY", true);
        startActivityForResult(intent, CUSTOMER_REQUEST_CODE);
    }
    private void handleCustomerResponse(BaseMultipleAddResponse response) {
        // Customer and distributor replies share the same success and error handling.
        handleSubmitResponse(response);
    }

    // DISTRIBUTOR
    private void onDistributorAddClick(View view) { openDistributorList(); }
    private void onDistributorRemoveClick(View view) { clearDistributor(); }
    private void updateDistributorView() {
        // Same toggle as the customer view, but without a mode check, so the distributor section
        // appears in both modes.
        if(distributor != null) {
            // name
            String distributorName = String.format(getResources().getString(R.string.order_add_distributor_name), distributor.getName());
            distributorNameView.setText(distributorName);
            // code
            String distributorCode = String.format(getResources().getString(R.string.order_add_distributor_code), distributor.getCode());
            distributorCodeView.setText(distributorCode);
            // address
            String distributorAddress = String.format(getResources().getString(R.string.order_add_distributor_address), distributor.getAddress());
            distributorAddressView.setText(distributorAddress);
            // add layout
            distributorAddLayout.setVisibility(View.GONE);
            distributorLayout.setVisibility(View.VISIBLE);
        } else {
            distributorAddLayout.setVisibility(View.VISIBLE);
            distributorLayout.setVisibility(View.GONE);
        }
    }
    private void clearDistributor() {
        distributor = null;
        updateDistributorView();
    }
    private void openDistributorList() {
        Intent intent = new Intent(this, DistributorListActivity.class);
        intent.putExtra("SELECT_ONLY", true);
        // Passes the current customer along, which is null when none is selected.
        intent.putExtra("CUSTOMER_DETAILS_KEY", customer);
        startActivityForResult(intent, DISTRIBUTOR_REQUEST_CODE);
    }
    private void handleDistributorResponse(BaseMultipleAddResponse response) {
        handleSubmitResponse(response);
    }

    // PRODUCT LIST
    private void onAddItemClick(View view) { openProductPicker(); }
    /**
     * Returning true consumes the long press so no other click handling follows it.
     */
    private boolean onProductLongClick(final int index, View view) {
        confirmRemoveProduct(index);
        return true;
    }
    private void refreshProductList() {
        // Nothing to draw before the first product is added; the layout keeps whatever rows it
        // had.
        if(returnItems == null) return;
        // LinearLayout
        productListLayout.removeAllViews();
        // product list
        for (int i = 0; i < returnItems.size(); i++) {
            ReturnDTO returnItem = returnItems.get(i);
            // Null items or products are skipped, but i still counts them, so each row's captured
            // index matches the item's real position in returnItems.
            if(returnItem == null) continue;

            final int index = i;
            ProductDTO product = returnItem.getProduct();
            if(product == null) continue;

            // main View
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            // name
            String productName = String.format("%s", product.getName());
            // Name weight 2 against the quantity field's weight 1 gives the name about two thirds
            // of the row width.
            TextView nameView = createProductNameView(productName, 2);
            linearLayout.addView(nameView);
            // quantity
            String quantity = String.format(Locale.US, "%.0f", returnItem.getQuantity());
            EditText quantityField = createQuantityField(quantity, i);
            linearLayout.addView(quantityField);
            // add View
            linearLayout.setOnLongClickListener(view -> onProductLongClick(index, view));
            productListLayout.addView(linearLayout);
        }
    }
    private void openProductPicker() {
        Intent intent = null;
        if(isPrimary) {
            // Distributor returns pick from the distributor's stock, so a distributor with an id
            // and a stock source are required before the picker opens.
            if(distributor == null || distributor.getId() == null) {
                showToast(R.string.order_add_validation_distributor);
                return;
            }

            if(!mainStockRadio.isChecked() && !returnStockRadio.isChecked()) {
                showToast(R.string.return_validation_stock_from);
                return;
            }

            intent = new Intent(this, StockListActivity.class);
            String stockListType = null;
            // The checked radio chooses which of the distributor's stock lists to show, main or
            // return stock.
            if (mainStockRadio.isChecked()) {
                stockListType = "DISTRIBUTOR_STOCK_LIST";
            } else if (returnStockRadio.isChecked()) {
                stockListType = "DISTRIBUTOR_RETURN_STOCK_LIST";
            }
            intent.putExtra("TYPE", stockListType);
            intent.putExtra("SELECT_ONLY", true);
            intent.putExtra("DISTRIBUTOR_DETAILS_KEY", distributor);
        } else {
            // Customer returns pick from the general product list instead of a distributor's
            // stock.
            intent = new Intent(this, OrderProductActivity.class);
            intent.putExtra("SELECT_ONLY", true);
            intent.putExtra("IS_PRIMARY", isPrimary);
        }
        startActivityForResult(intent, PRODUCT_REQUEST_CODE);
    }
    private void confirmRemoveProduct(final int index) {
        // The message names the product at the pressed index, so the item and its product must be
        // non-null, as the rendered rows guarantee.
        String message = String.format(getResources().getString(R.string.order_add_product_delete_message), returnItems.get(index).getProduct().getName());
        showYesNoMessage(R.string.dialog_title_warning, message,
                (dialog, which) -> removeReturnItem(index, dialog, which), null);
    }
    private void removeReturnItem(int index, DialogInterface dialog, int which) {
        // Rebuilding after removal re-indexes all rows, since later items shift down by one.
        returnItems.remove(index);
        refreshProductList();
    }
    private void showQuantityDialog(ProductDTO product) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.order_add_product_quantity);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Simple vertical layout holding one numeric field; the padding keeps the input off the
        // dialog edges.
        layout.setPadding(20, 0, 20, 0);
        final EditText editTextOne = new EditText(this);
        // Number-class input gives a digit keyboard; the typed value is still parsed defensively
        // in onQuantityConfirmed.
        editTextOne.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(editTextOne);
        alert.setView(layout);
        alert.setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> {
            onQuantityConfirmed(product, editTextOne, dialog, which);
        });
        alert.setNegativeButton(R.string.action_dialog_cancel, null);
        alert.show();
    }
    private void onQuantityConfirmed(final ProductDTO product, final EditText editText, final DialogInterface dialog, int which) {
        // Empty or unparseable text becomes quantity 1 through parseQuantity.
        String value = editText.getText().toString();
        addProduct(product, parseQuantity(value));
    }
    private void addProduct(ProductDTO product, int quantity) {
        // A product without an id cannot be returned, so it is silently dropped.
        if(product == null || product.getId() == null) return;

        // returnItems
        if(returnItems == null) returnItems = new ArrayList<>();

        // check existing
        int existingIndex = -1;
        for (int i = 0; i < returnItems.size(); i++) {
            ReturnDTO tmp = returnItems.get(i);
            // Duplicates are detected with ProductDTO.equals, so the same product picked twice
            // merges into one row.
            if(product.equals(tmp.getProduct())) {
                existingIndex = i;
                break;
            }
        }

        ReturnDTO item = new ReturnDTO();
        // For a new product the row is appended; otherwise the amounts add up, for example an
        // existing 3 plus a new 2 gives 5.
        if(existingIndex == -1) {
            // add new
            item.setProduct(product);
            item.setQuantity((double) quantity);
            returnItems.add(item);
        } else {
            ReturnDTO existing = returnItems.get(existingIndex);
            existing.setQuantity(existing.getQuantity()+quantity);
        }
        refreshProductList();
    }
    private EditText createQuantityField(String value, int index) {
        EditText editText = new EditText(this);
        // Width 0 with weight 1 lets the field share the row with the name view by weight rather
        // than by content size.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1);
        editText.setPadding(10, 10, 10, 10);
        editText.setLayoutParams(linearParams);
        editText.setGravity(Gravity.CENTER);
        // The text is set before the watcher is attached, so filling in the initial value does not
        // write back into the item.
        editText.setText(value);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit writes straight into the item at the captured index; clearing the
                // field stores 1, because parseQuantity treats empty text as 1.
                int quantity = parseQuantity(s.toString());
                ReturnDTO item = returnItems.get(index);
                item.setQuantity((double) quantity);
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        return editText;
    }
    private int parseQuantity(String value) {
        // Default 1 covers null, blank and invalid input, for example "" gives 1, "abc" gives 1, "
        // 5" gives 1 because parseInt does not trim, and "5" gives 5.
        int intValue = 1;
        if(value != null && value.trim().length() > 0) {
            try {
                intValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return intValue;
    }
    private TextView createProductNameView(String value, float weight) {
        TextView nameView = new TextView(this);
        // Width 0 plus the weight argument sizes the view by its share of the row.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                weight);
        nameView.setPadding(10, 10, 10, 10);
        nameView.setLayoutParams(linearParams);
        nameView.setGravity(Gravity.CENTER);
        nameView.setText(value);
        nameView.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
        return nameView;
    }

    // RETURN
    private void setupReturnReasons() {
        // Builds two parallel lists: codes for submission and labels for display, each starting
        // with the same "select" prompt so that position 0 means no reason chosen.
        returnReasons = new ArrayList<>();
        List<String> reasonDisplayNames = new ArrayList<String>();
        returnReasons.add(getResources().getString(R.string.return_reason_select));;
        reasonDisplayNames.add(getResources().getString(R.string.return_reason_select));
        for(DisputeReason reason : DisputeReason.values()) {
            // The enum name is what gets submitted, while the user only sees getDisplayName.
            returnReasons.add(reason.name());
            reasonDisplayNames.add(reason.getDisplayName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                reasonDisplayNames);
        returnReasonSpinner.setAdapter(adapter);
        // Each rebuild starts from the prompt, so any earlier reason choice is lost.
        returnReasonSpinner.setSelection(0);
    }

    // IMAGE
    private void onBrowseClick(View view) { browseImage(); }
    private void onCaptureClick(View view) { capturePicture(); }
    private void browseImage() {
        // The picker is created on first use, and later calls reuse it so the same callback
        // receives results.
        if(imagePicker == null) createImagePicker();
        imagePicker.openGallery();
    }
    private void capturePicture() {
        if(imagePicker == null) createImagePicker();
        imagePicker.captureImage();
    }

    // SUBMIT
    private void onSubmitClick(View view) { submit(); }
    private void submit() {
        // Nothing is sent unless every check passes; each failing check shows its own toast.
        if(validateInput()) {
            submitReturn();
        }
    }
    private boolean validateInput() {
        // customer
        if(!isPrimary) {
            // A customer with an id is required only in customer mode.
            if(customer == null || customer.getId() == null) {
                showToast(R.string.order_add_validation_customer);
                return false;
            }
        }

        // distributor
        if(distributor == null || distributor.getId() == null) {
            // A distributor with an id is required in both modes, since both request types carry
            // it.
            showToast(R.string.order_add_validation_distributor);
            return false;
        }

        // itemList
        if(returnItems == null || returnItems.size() == 0) {
            showToast(R.string.return_validation_product);
            return false;
        }

        // return reason
        int positiion = returnReasonSpinner.getSelectedItemPosition();
        // Position 0 is the placeholder prompt, so a real reason must be chosen.
        if(positiion == 0) {
            showToast(R.string.return_validation_return_reason);
            return false;
        }

        // mainStockRadio, returnStockRadio
        if(isPrimary) {
            // Primary returns must state their stock source, which submitDistributorReturn turns
            // into a Boolean.
            if(!mainStockRadio.isChecked() && !returnStockRadio.isChecked()) {
                showToast(R.string.return_validation_stock_from);
                return false;
            }
        }
        return true;
    }
    private void submitReturn() {
        // The mode chooses the endpoint and the DTO type.
        if(isPrimary) { submitDistributorReturn(); }
        else { submitCustomerReturn(); }
    }
    private void handleSubmitResponse(BaseMultipleAddResponse response) {

        try {
            // Any exception from these checks, including the MissingDataException ones, is caught
            // below and its message shown in an error alert, leaving the screen open for another
            // try.
            validateResponse(response);

            BaseMultipleAddResponseData data = response.getData();
            // The reply must carry data and at least one created id to count as success.
            if(data == null) throw new MissingDataException("Data");

            List<Long> idList = data.getIdList();
            if(idList == null || idList.size() == 0) throw new MissingDataException("IdList");
            // Only a reply with a non-empty id list closes the screen with the success message.
            showMessageAndFinish(R.string.dialog_title_success, R.string.return_add_submit_successful);
        } catch (Exception ex) {
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }
    private void submitCustomerReturn() {
        // API client
        Retrofit client = ApiClientFactory.getSfaService(this);

        // DTO
        CustomerReturnDTO dto = new CustomerReturnDTO();
        // The spinner position maps through the parallel returnReasons list to the enum name;
        // validateInput has already ruled out position 0.
        int positiion = returnReasonSpinner.getSelectedItemPosition();
        String returnReason = returnReasons.get(positiion);
        String comment = commentEditText.getText().toString();
        List<CustomerReturnDTO> list = new ArrayList<>();
        if(returnItems != null) {
            // Each return item becomes its own request entry with the shared customer,
            // distributor, reason, note and image, so one photo and comment apply to all items.
            for (ReturnDTO returnItem : returnItems) {
                CustomerReturnDTO customerReturnItemDTO = new CustomerReturnDTO();
                customerReturnItemDTO.setCustomer(customer);
                customerReturnItemDTO.setDistributor(distributor);
                customerReturnItemDTO.setProduct(returnItem.getProduct());
                customerReturnItemDTO.setQuantity(returnItem.getQuantity());
                customerReturnItemDTO.setReturnReason(returnReason);
                customerReturnItemDTO.setNote(comment);
                customerReturnItemDTO.setImage(imagePath);
                customerReturnItemDTO.setImageType(imageType);
                list.add(customerReturnItemDTO);
            }
        }
        dto.setList(list);

        // call
        CustomerReturnApi customerReturnApi = client.create(CustomerReturnApi.class);
        Call<BaseMultipleAddResponse> call = customerReturnApi.addCustomerReturn(dto);
        // Progress is shown before the call and hidden at the start of both callbacks, so it
        // clears on success, error and network failure alike.
        showProgress();
        call.enqueue(new Callback<BaseMultipleAddResponse>() {
            @Override
            public void onFailure(Call<BaseMultipleAddResponse> call, Throwable throwable) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
            }

            @Override
            public void onResponse(Call<BaseMultipleAddResponse> call, Response<BaseMultipleAddResponse> response) {
                hideProgress();
                // check if not authorized
                if (response.code() == 401) {
                    // On 401 the token is refreshed and the user is told; the return is not
                    // resent, so the user has to submit again.
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || response.body() != null) {
                    // A body present even on a non-2xx status is handled like a normal reply.
                    handleCustomerResponse(response.body());
                } else {
                    BaseMultipleAddResponse dto = null;
                    // For error statuses the body is read from errorBody and parsed with Jackson
                    // into the same response type, so server error messages reach
                    // handleSubmitResponse. If reading or parsing fails, it is logged and shown as
                    // an error.
                    try {
                        String errorResponse = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        dto = objectMapper.readValue(errorResponse, BaseMultipleAddResponse.class);
                        handleCustomerResponse(dto);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }
        });

    }
    private void submitDistributorReturn() {
        // API client
        Retrofit client = ApiClientFactory.getSfaService(this);

        // DTO
        DistributorReturnDTO dto = new DistributorReturnDTO();
        // Same reason lookup as the customer path.
        int positiion = returnReasonSpinner.getSelectedItemPosition();
        String returnReason = returnReasons.get(positiion);
        String comment = commentEditText.getText().toString();
        // Stays null only if neither radio is checked, which validateInput rules out in primary
        // mode; true means main stock and false means return stock.
        Boolean returnFromMainStock = null;
        if(mainStockRadio.isChecked()) {
            returnFromMainStock = true;
        } else if(returnStockRadio.isChecked()) {
            returnFromMainStock = false;
        }

        List<DistributorReturnDTO> list = new ArrayList<>();
        if(returnItems != null) {
            // One DistributorReturnDTO per item, each sharing the reason, stock source, note and
            // image.
            for (ReturnDTO returnItem : returnItems) {
                DistributorReturnDTO customerReturnItemDTO = new DistributorReturnDTO();
                customerReturnItemDTO.setDistributor(distributor);
                customerReturnItemDTO.setProduct(returnItem.getProduct());
                customerReturnItemDTO.setQuantity(returnItem.getQuantity());
                customerReturnItemDTO.setReturnReason(returnReason);
                customerReturnItemDTO.setReturnFromMainStock(returnFromMainStock);
                customerReturnItemDTO.setNote(comment);
                customerReturnItemDTO.setImage(imagePath);
                customerReturnItemDTO.setImageType(imageType);
                list.add(customerReturnItemDTO);
            }
        }
        dto.setList(list);

        // call
        DistributorReturnApi distributorReturnApi = client.create(DistributorReturnApi.class);
        Call<BaseMultipleAddResponse> call = distributorReturnApi.addDistributorReturn(dto);
        // Progress handling matches the customer path, with both callbacks hiding it first.
        showProgress();
        call.enqueue(new Callback<BaseMultipleAddResponse>() {
            @Override
            public void onFailure(Call<BaseMultipleAddResponse> call, Throwable throwable) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
            }

            @Override
            public void onResponse(Call<BaseMultipleAddResponse> call, Response<BaseMultipleAddResponse> response) {
                hideProgress();
                // check if not authorized
                if (response.code() == 401) {
                    // Same 401 handling as the customer path: refresh the token and ask the user
                    // to resubmit.
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || response.body() != null) {
                    // Replies with a body go to the shared submit handler even when the status is
                    // not successful.
                    handleDistributorResponse(response.body());
                } else {
                    BaseMultipleAddResponse dto = null;
                    // Error bodies are parsed into the same response type, and a parse failure is
                    // logged and shown as an error.
                    try {
                        String errorResponse = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        dto = objectMapper.readValue(errorResponse, BaseMultipleAddResponse.class);
                        handleDistributorResponse(dto);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }
        });
    }

    // EXIT
    private void onExitConfirmed(DialogInterface dialog, int which) { finish(); }
}
