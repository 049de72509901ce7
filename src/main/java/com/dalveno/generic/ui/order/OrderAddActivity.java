package com.dalveno.generic.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ToolbarActivity;
import app.sqlitedao.OrderDao;
import app.model3.OrderSummary;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Edits a locally saved order: the quantity of each product line and the remarks, then saves it
 * back to the saved-order store. A line left at zero quantity is dropped on save.
 */
public class OrderAddActivity extends ToolbarActivity {

    // widgets
    private TextView customerNameView;
    private TextView distributorNameView;
    private LinearLayout productListLayout;
    private EditText remarksEditText;
    private TextView totalAmountView;
    private Button saveButton;

    // values from parent activity
    private boolean isPrimaryOrder = true;
    private OrderSummary savedOrder;

    // one quantity field per line of the saved order, in the same order
    private final List<EditText> quantityInputs = new ArrayList<>();

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_order_add);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimaryOrder = bundle.getBoolean("IS_PRIMARY_ORDER", true);
            savedOrder = (OrderSummary) bundle.getSerializable("SAVED_ORDER");
        }
        if (savedOrder == null) {
            savedOrder = new OrderSummary();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        customerNameView = findViewById(R.id.tv_customer_name);
        distributorNameView = findViewById(R.id.tv_distributor_name);
        productListLayout = findViewById(R.id.ll_product_list);
        remarksEditText = findViewById(R.id.et_remarks);
        totalAmountView = findViewById(R.id.tv_total_amount);
        saveButton = findViewById(R.id.btn_save);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        saveButton.setOnClickListener(v -> onSaveClick(v));
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        bindOrder();
    }

    /* ***********************
     *      Bind
     * *********************** */

    private void bindOrder() {
        setViewVisible(customerNameView, !isPrimaryOrder);
        customerNameView.setText(UiHelper.textOrDummy(this,
                savedOrder.getCustomer() != null ? savedOrder.getCustomer().getCustomerName() : null));
        distributorNameView.setText(UiHelper.textOrDummy(this,
                savedOrder.getDistributor() != null ? savedOrder.getDistributor().getName() : null));
        // The saved summary keeps the remarks in its currency field (see SavedOrderListActivity).
        remarksEditText.setText(savedOrder.getCurrency());
        totalAmountView.setText(UiHelper.textOrDummy(this, AmountFormatter.format(savedOrder.getPrice())));

        productListLayout.removeAllViews();
        quantityInputs.clear();
        if (savedOrder.getOrderDetails() == null) return;
        for (OrderDetailsBaseDTO detail : savedOrder.getOrderDetails()) {
            TextView nameView = new TextView(this);
            nameView.setText(UiHelper.textOrDummy(this,
                    detail != null && detail.getProduct() != null ? detail.getProduct().getName() : null));
            EditText quantityInput = new EditText(this);
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (detail != null && detail.getQuantity() != null) {
                quantityInput.setText(String.format(Locale.US, "%s", detail.getQuantity()));
            }
            productListLayout.addView(nameView);
            productListLayout.addView(quantityInput);
            quantityInputs.add(quantityInput);
        }
    }

    /* ***********************
     *      Actions
     * *********************** */

    private void onSaveClick(View view) {
        List<OrderDetailsBaseDTO> details = new ArrayList<>();
        Double price = savedOrder.getPrice() != null ? savedOrder.getPrice() : 0d;
        List<OrderDetailsBaseDTO> oldDetails = savedOrder.getOrderDetails();
        boolean hasLine = false;
        for (int i = 0; oldDetails != null && i < oldDetails.size(); i++) {
            if (oldDetails.get(i) == null) continue;
            Double quantity = parseQuantity(quantityInputs.get(i).getText().toString());
            if (quantity == null) {
                showToast(R.string.order_add_validation_quantity);
                return;
            }
            if (quantity > 0d) hasLine = true;
        }
        if (!hasLine) {
            showToast(R.string.order_add_validation_product);
            return;
        }
        for (int i = 0; oldDetails != null && i < oldDetails.size(); i++) {
            OrderDetailsBaseDTO detail = oldDetails.get(i);
            if (detail == null) continue;
            Double quantity = parseQuantity(quantityInputs.get(i).getText().toString());
            if (quantity == null) {
                showToast(R.string.order_add_validation_quantity);
                return;
            }
            // The line totals follow the quantity in proportion, and the order price by the same
            // difference, so discounts and campaigns already worked in stay as they were.
            double oldQuantity = detail.getQuantity() != null ? detail.getQuantity() : 0d;
            double oldTotal = detail.getTotalAmount() != null ? detail.getTotalAmount() : 0d;
            if (oldQuantity != 0d && quantity != oldQuantity) {
                double ratio = quantity / oldQuantity;
                detail.setSubTotal(scale(detail.getSubTotal(), ratio));
                detail.setVatTotal(scale(detail.getVatTotal(), ratio));
                detail.setDiscountTotal(scale(detail.getDiscountTotal(), ratio));
                detail.setTotalAmount(scale(detail.getTotalAmount(), ratio));
            }
            detail.setQuantity(quantity);
            double newTotal = quantity == 0d ? 0d
                    : (detail.getTotalAmount() != null ? detail.getTotalAmount() : 0d);
            price += newTotal - oldTotal;
            if (quantity > 0d) {
                details.add(detail);
            }
        }
        if (CommonUtils.isNullOrEmpty(details)) {
            showToast(R.string.order_add_validation_product);
            return;
        }
        savedOrder.setOrderDetails(details);
        savedOrder.setPrice(price);
        savedOrder.setCurrency(CommonUtils.cleanText(remarksEditText.getText().toString()));

        OrderDao orderDao = new OrderDao(this);
        if (savedOrder.getId() != null) {
            orderDao.updateOrder(savedOrder);
        } else {
            savedOrder.setId(orderDao.insertOrder(savedOrder));
        }
        showToast(R.string.save_successful);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Reads a typed quantity; empty counts as zero, a negative or unreadable one as null.
     */
    private Double parseQuantity(String text) {
        if (text == null || text.trim().isEmpty()) return 0d;
        try {
            double value = Double.parseDouble(text.trim());
            return value < 0d ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Double scale(Double value, double ratio) {
        return value != null ? value * ratio : null;
    }
}
