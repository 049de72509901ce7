/*
 * Lets the user review the product lines of an order, showing each line's quantity beside the
 * distributor's current stock. The OrderSummary arrives in the ORDER_DETAILS extra, or starts
 * empty. onRefresh requests stock for the distributor and products, and onResult2 stores the
 * reply, rebuilds the product-to-stock map and re-renders the rows. Quantity edits and long-press
 * deletions change the OrderSummary in place, and Done returns it as RESULT_OK in the same extra.
 */
package com.dalveno.generic.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stock.CurrentStockRequest;
import app.binding.ToolbarActivity;
import app.model3.OrderSummary;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.ProductStockDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderStockListActivity extends ToolbarActivity implements RetrofitResponseListener {

  private OrderSummary orderDetails;
  private List<ProductStockDTO> productStocks;
  /**
   * Maps product id to current stock, rebuilt from productStocks; it stays empty until a stock
   * response arrives, so every row shows 0 stock before then.
   */
  private Map<Long, Double> quantityByProduct;

  private LinearLayout dataLayout;
  private LinearLayout noDataLayout;
  private Button doneButton;

  /**
   * Blank input counts as 1, and so does text that is not an int, since the exception leaves the
   * default in place: "" and "abc" give 1, "12" gives 12.
   */
  private int parseQuantity(String quantity) {
    int quantityValue = 1;
    if (quantity == null || quantity.trim().length() == 0) {
      return quantityValue;
    }
    try {
      quantityValue = Integer.parseInt(quantity);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return quantityValue;
  }

  private void returnResult() {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("ORDER_DETAILS", orderDetails);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @SuppressLint("UseSparseArrays")
  private void buildQuantityMap() {
    quantityByProduct = new HashMap<>();
    if (CommonUtils.isEmpty(productStocks)) return;
    for (ProductStockDTO stock : productStocks) {
      if (stock == null || stock.getProduct().getId() == null) {
        continue;
      }
      if (stock.getQuantity() == null) {
        stock.setQuantity((double) 0);
      }
      quantityByProduct.put(stock.getProduct().getId(), stock.getQuantity());
    }
  }

  private void onDoneClick(View vl) {
    returnResult();
  }

  private boolean onItemLongClick(int position, View vl) {
    confirmDelete(position);
    return true;
  }

  /**
   * Positions come from the last render; refreshItems rebuilds every row, so the remaining rows
   * get positions that match the shortened list.
   */
  private void removeItem(int position, DialogInterface dialog, int which) {
    orderDetails.getOrderDetails().remove(position);
    refreshItems();
  }

  /**
   * Removes and recreates every row on each call, so each row's captured position always equals
   * its list index.
   */
  private void refreshItems() {
    if (CommonUtils.isEmpty(orderDetails.getOrderDetails())) {
      noDataLayout.setVisibility(View.VISIBLE);
      dataLayout.setVisibility(View.GONE);
    } else {
      noDataLayout.setVisibility(View.GONE);
      dataLayout.setVisibility(View.VISIBLE);
      View view;
      dataLayout.removeAllViews();
      for (int i = 0; i < orderDetails.getOrderDetails().size(); i++) {
        view = createItemView(orderDetails.getOrderDetails().get(i), i);
        if (view != null) {
          dataLayout.addView(view);
        }
      }
    }
  }

  /**
   * Returns null for a null line, which refreshItems skips; the index still advances, so later
   * rows keep their list positions.
   */
  private View createItemView(OrderDetailsBaseDTO orderDetail, int position) {
    if (orderDetail == null) return null;
    View view = LayoutInflater.from(this).inflate(R.layout.listitem_order_stock, null);
    TextView productText = view.findViewById(R.id.tv_product);
    EditText quantityText = view.findViewById(R.id.et_quantity);
    TextView stockText = view.findViewById(R.id.tv_stock);
    // A null quantity is set to 0 on the DTO, so both the formatter and the returned summary see a
    // number.
    if (orderDetail.getQuantity() == null) {
      orderDetail.setQuantity((double) 0);
    }
    Double current =
        orderDetail.getProduct() == null
            ? null
            : quantityByProduct.get(orderDetail.getProduct().getId());
    // Lines whose product is missing from the stock reply, or that have no product, show 0 stock.
    if (current == null) {
      current = (double) 0;
    }
    if (orderDetail.getProduct() != null) {
      productText.setText(UiHelper.textOrDummy(this, orderDetail.getProduct().getName()));
    }
    quantityText.setText(
        UiHelper.formatResource(this, R.string.common_double_to_int_tv, orderDetail.getQuantity()));
    stockText.setText(UiHelper.formatResource(this, R.string.common_double_to_int_tv, current));
    // Added after setText, so filling in the initial value does not write it back. Each keystroke
    // then stores the parsed value, which means clearing the field stores 1.
    quantityText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            int quantity = parseQuantity(s.toString());
            orderDetail.setQuantity((double) quantity);
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void afterTextChanged(Editable s) {}
        });
    view.setOnLongClickListener(vl -> onItemLongClick(position, vl));
    return view;
  }

  private void confirmDelete(int position) {
    showYesNoMessage(
        R.string.dialog_title_warning,
        String.format(
            getResources().getString(R.string.order_add_product_delete_message),
            orderDetails.getOrderDetails().get(position).getProduct() == null
                ? UiHelper.textOrDummy(this, null)
                : orderDetails.getOrderDetails().get(position).getProduct().getName()),
        (dialog, which) -> removeItem(position, dialog, which),
        null);
  }

  private void fetchStock() {
    // Without a distributor id or any lines there is nothing to ask for, so a toast is shown and
    // no request is sent.
    if (orderDetails.getDistributor() == null || orderDetails.getDistributor().getId() == null) {
      showToast(R.string.order_add_validation_distributor);
      return;
    }
    if (CommonUtils.isEmpty(orderDetails.getOrderDetails())) {
      showToast(R.string.order_add_validation_product);
      return;
    }
    SearchCriteriaDTO criteria = new SearchCriteriaDTO();
    criteria.setDistributorId(orderDetails.getDistributor().getId());
    List<Long> productIdList = new ArrayList<>();
    for (OrderDetailsBaseDTO orderDetail : orderDetails.getOrderDetails()) {
      // Lines with no product id are left out, and duplicate product ids are sent as they are.
      if (orderDetail == null || orderDetail.getProduct() == null || orderDetail.getProduct().getId() == null) continue;
      productIdList.add(orderDetail.getProduct().getId());
    }
    criteria.setProductIdList(productIdList);
    CurrentStockRequest stockRequest = new CurrentStockRequest(this, this);
    stockRequest.fetchCurrentStock(criteria);
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_order_stock_list);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initViews() {
    super.initViews();
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      orderDetails = (OrderSummary) extras.getSerializable("ORDER_DETAILS");
    }
    if (orderDetails == null) {
      orderDetails = new OrderSummary();
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    doneButton.setOnClickListener(vl -> onDoneClick(vl));
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    fetchStock();
  }

  @Override
  protected void initBase() {
    super.initBase();
    buildQuantityMap();
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    dataLayout = findViewById(R.id.ll_data);
    noDataLayout = findViewById(R.id.ll_no_data);
    doneButton = findViewById(R.id.btn_done);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    refreshItems();
  }

  @Override
  public void onResult2(ResponseEvent rEvent2) {
    if (rEvent2 == null) return;
    // Only the stock request's id is handled. A result that is not a list fails the cast, is
    // caught and printed, and leaves the previous stock in place.
    if (CommonUtils.isEqual(CurrentStockRequest.classHash, rEvent2.getRequestId())) {
      try {
        @SuppressWarnings("unchecked")
        List<ProductStockDTO> stockList = (List<ProductStockDTO>) rEvent2.getData();
        this.productStocks = stockList;
        buildQuantityMap();
        refreshData();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
