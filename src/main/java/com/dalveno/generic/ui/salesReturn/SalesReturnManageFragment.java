/*
 * Lets the user create a sales return or edit an existing one, then submit it through
 * ReturnAddTask or ReturnUpdateTask. readArguments decides the mode: TYPE 2 loads a passed
 * SalesReturnDto for editing, and the other accepted types take an optional chemist id. The view
 * model's cart-line LiveData is the shared state. Adding, editing and removing lines all write
 * back to it, and its observer rebuilds the product rows and stores the summed line values in the
 * binding's amount. Validation and the add request both read that amount. Server results come back
 * through onResult2, matched by request code.
 */
package com.dalveno.generic.ui.salesReturn;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.AddReturnRequest;
import com.dalveno.generic.dto.dms.SalesReturnDto;
import com.dalveno.generic.dto.dms.UpdateReturnRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.ItemRecord;
import app.model.ProductDetail;
import app.model.ShipmentInfo;
import app.model.TicketPayment;

import app.model4.ProductItem;

import app.mapper.ProductMapper;

import app.domain.ProgressViewModel;
import app.domain.SalesReturnManageViewModel;

import app.model3.EntityRef;

import app.picker.MultiSelectDialogFragment;

import app.stock.dialog.SalesReturnProductDialogFragment;

import app.databinding.AmountFormBinding;
import app.databinding.ChipDetailBinding;

import app.salesreturn.ReturnAddTask;
import app.salesreturn.ReturnUpdateTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class SalesReturnManageFragment extends Fragment
	implements com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener {

    /**
     * Assigned in onAttach and used for toasts, dialogs and view inflation.
     */
    private Context context;
    /**
     * Created in onCreateView. Besides the views, it holds the running total that validateForm and
     * buildAddRequest read.
     */
    private AmountFormBinding binding;
    private SalesReturnManageViewModel viewModel;
    /**
     * Activity-scoped model; the only write to it is setting loading to true after a successful
     * update.
     */
    private ProgressViewModel sharedViewModel;
    /**
     * Set only in edit mode (TYPE 2). It prefills the cart, preselects the market and supplies the
     * adjustment for the update request.
     */
    private SalesReturnDto salesReturn;
	/**
	 * Guards populateFromSalesReturn so the original return's products are copied into the cart at
	 * most once per fragment instance.
	 */
	private boolean productsLoaded = false;

	private void observeAmount(LiveData<Double> data) {
		// The callback discards every value; only the observation itself is registered.
		data.observe(this.getViewLifecycleOwner(), SalesReturnManageFragment::ignoreAmount);
	}

	/**
	 * Shared by validateForm and showProductDialog: with no market chosen it shows a toast and
	 * reports false.
	 */
	private boolean isMarketSelected() {
		if (viewModel.getSelectedItem().getValue() == null) {
			UiHelper.showToastFromResource(context, R.string.order_validation_market);
			return false;
		}
		return true;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so the user sees exactly one
	 * toast. The order is: header, market, a non-empty cart, no incomplete line, then per-line
	 * batch, reason and value, and finally the total.
	 */
	private boolean validateForm() {

		if (viewModel.getHeader().getValue() == null) {
			UiHelper.showToastFromResource(context, R.string.order_validation_chemist);
			return false;
		}
		if (!isMarketSelected()) return false;
		if (CommonUtils.isEmpty((Collection) viewModel.getCartLines().getValue())) {
			UiHelper.showToastFromResource(context, R.string.order_add_validation_product);
			return false;
		}
		if (viewModel.hasIncompleteLine()) {
			UiHelper.showToastFromResource(
					context,
					R.string.dms_return_add_validation_product_cannot_be_zero_quantity);
			return false;
		}
		if (CommonUtils.isNotEmpty((Collection) viewModel.getCartLines().getValue())) {
			for (ProductItem item : viewModel.getCartLines().getValue()) {
				// A missing batch only counts as an error when the view model manages batch
				// numbers.
				if (viewModel.isManageBatchNo() && CommonUtils.isBlank(item.getBatchNo())) {
					UiHelper.showToast(
							context,
							UiHelper.formatResourceWithText(
									context, R.string.return_product_no_batch_validation,
									item.getDetail().getUnit()));
					return false;
				}
				String productLabel = item.getDetail().getUnit();
				if (viewModel.isManageBatchNo()) {
					// Adds the batch to the label, e.g. unit "Box" with batch "B12" becomes "Box &
					// B12 batch", so the reason toast names the exact line.
					productLabel = productLabel + " & " + item.getBatchNo() + " batch";
				}
				if (item.getReasonId() == null) {
					UiHelper.showToast(
							context,
							UiHelper.formatResourceWithText(
									context, R.string.return_reason_add_validation,
									productLabel));
					return false;
				}
				// Only null or exactly zero is rejected here; a negative line value passes this
				// check. Line values are recomputed as quantity × width on every render.
				if (item.getItemValue() == null
						|| (item.getItemValue() != null && item.getItemValue() == 0)) {
					UiHelper.showToast(
							context,
							UiHelper.formatResourceWithText(
									context, R.string.return_amount_not_zero_validation,
									item.getDetail().getUnit()));
					return false;
				}
			}
		}
		// The amount is the sum from updateTotal, so lines that cancel out (e.g. 50 and -50) still
		// fail here even though each is non-zero.
		if (binding.getAmount() == null || binding.getAmount() <= 0) {
			UiHelper.showToastFromResource(context, R.string.return_amount_validation);
			return false;
		}
		return true;
	}

	/**
	 * Maps each cart line to a request product, skipping null lines and lines without a detail. A
	 * missing quantity or bonus becomes 0.
	 */
	private List<AddReturnRequest.ReturnProduct> buildProducts() {
		List<AddReturnRequest.ReturnProduct> products = new ArrayList<>();
		List<ProductItem> cartLines = viewModel.getCartLines().getValue();
		if (CommonUtils.isNotEmpty(cartLines)) {
			for (ProductItem item : cartLines) {
				if (item == null) continue;
				ProductDetail detail = item.getDetail();
				if (detail == null) continue;
				AddReturnRequest.ReturnProduct product = new AddReturnRequest.ReturnProduct();
				product.setProductId(detail.getProductId());
				double qty = item.getQuantity() != null ? item.getQuantity() : 0.0;
				double bonus = item.getBonus() != null ? item.getBonus() : 0.0;
				product.setQty(qty);
				product.setBonus(bonus);
				product.setRate(item.getRate());
				// The combined quantity goes entirely to fine or entirely to damaged, depending on
				// the reason. For example, qty 3 and bonus 1 give fineQty 4 and damagedQty 0 when
				// isDepotActive is true, and the reverse otherwise.
				if (viewModel.isDepotActive(item.getReasonId())) {
					product.setFineQty(qty + bonus);
					product.setDamagedQty(0.0);
				} else {
					product.setFineQty(0.0);
					product.setDamagedQty(qty + bonus);
				}
				product.setBatchNo(item.getBatchNo());
				// Left unset when the line has no value, so the request keeps its own default.
				if (item.getItemValue() != null) {
					product.setItemValue(item.getItemValue());
				}
				product.setReasonId(item.getReasonId());
				products.add(product);
			}
		}
		return products;
	}

	private static double toDouble(Double value) {
		return value == null ? 0.0 : value;
	}

	/**
	 * Returns 0 for null, blank or unparsable text. The trim is used only for the emptiness test,
	 * so "5 " or "2.5" also fall to 0.
	 */
	private int parseQuantity(String value) {
		int quantity = 0;
		if (value != null && value.trim().length() > 0) {
			try {
				quantity = Integer.parseInt(value);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		}
		return quantity;
	}

	/**
	 * Derives a per-unit price for a stored line. It prefers stored value ÷ quantity (value 50,
	 * qty 4 gives 12.5), then the product's trade price, else 0. A quantity of 0 or less skips the
	 * division.
	 */
	private double getUnitRate(SalesReturnDto.SalesReturnProductDto product) {
		double quantity = toDouble(product.getQty());
		if (quantity > 0 && product.getItemValue() != null) {
			return product.getItemValue() / quantity;
		}
		if (product.getProduct() != null && product.getProduct().getTradePrice() != null) {
			return product.getProduct().getTradePrice();
		}
		return 0.0;
	}

	/**
	 * Looks the reason up in the depots list by warehouse id and returns its ship-method text. It
	 * returns null when the id is null or nothing matches.
	 */
	private String getReasonName(Long id) {
		if (id == null) {
			return null;
		}
		List<ShipmentInfo> reasons = viewModel.getDepots().getValue();
		if (CommonUtils.isNotEmpty(reasons)) {
			for (ShipmentInfo reason : reasons) {
				if (reason == null) continue;
				if (CommonUtils.isEqual(reason.getWarehouseId(), id)) {
					return UiHelper.textOrDummy(context, reason.getShipMethod());
				}
			}
		}
		return null;
	}

	private AddReturnRequest buildAddRequest() {
		AddReturnRequest request = new AddReturnRequest();
		// The chemist id travels in the view model's depot id LiveData, set by readArguments.
		request.setChemistId(viewModel.getDepotId().getValue());
		request.setNote(viewModel.getSearchText().get());
		if (viewModel.getSelectedItem().getValue() != null) {
			request.setMarketId(viewModel.getSelectedItem().getValue().getStockId());
		}
		if (binding.getAmount() != null) {
			// Left unset when there is no total, which validateForm already rejects before submit
			// builds this request.
			request.setReturnAmount(binding.getAmount());
		}
		request.setProducts(buildProducts());
		return request;
	}

	/**
	 * Unlike the add request, this sets no return amount. It marks the return active and copies
	 * the adjustment from the original return, when one was loaded.
	 */
	private UpdateReturnRequest buildUpdateRequest() {
		UpdateReturnRequest request = new UpdateReturnRequest();
		request.setId(viewModel.getSelectedId());
		request.setChemistId(viewModel.getDepotId().getValue());
		request.setNote(viewModel.getSearchText().get());
		request.setActive(Boolean.TRUE);
		if (viewModel.getSelectedItem().getValue() != null) {
			request.setMarketId(viewModel.getSelectedItem().getValue().getStockId());
		}
		if (salesReturn != null) {
			request.setAdjustment(salesReturn.getAdjustment());
		}
		request.setProducts(buildProducts());
		return request;
	}

	/**
	 * Batch-managed returns pick one product at a time and open the quantity editor; otherwise a
	 * multi-product dialog edits the whole cart.
	 */
	private void onAddButtonClick() {
		boolean manageBatchNo = viewModel.isManageBatchNo();
		if (manageBatchNo) {
			showProductPicker();
		} else {
			showProductDialog();
		}
	}

	/**
	 * Edit mode is decided by hasSelection: an update when a return id is selected, an add
	 * otherwise. Both tasks report back through onResult2 because this fragment is passed as the
	 * listener.
	 */
	private void submit() {
		if (!validateForm()) return;
		if (viewModel.hasSelection()) {
			UpdateReturnRequest request = buildUpdateRequest();
			new ReturnUpdateTask(context, this).updateReturn(request);
		} else {
			AddReturnRequest request = buildAddRequest();
			new ReturnAddTask(context, this).addReturn(request);
		}
	}

	/**
	 * TYPE is stored as the selected index. Type 2 needs SALES_RETURN_DTO; without it the method
	 * returns before any depot id is set. Types 0, 1 and 3 take an optional CHEMIST_ID. Any other
	 * type leaves the depot id untouched.
	 */
	private void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			int type = arguments.getInt("TYPE", 0);
			viewModel.setSelectedIndex(type);
			Long chemistId = null;
			if (type == 2) {
				if (arguments.containsKey("SALES_RETURN_DTO")) {
					salesReturn = (SalesReturnDto) arguments.getSerializable("SALES_RETURN_DTO");
				}
				if (salesReturn == null) return;
				viewModel.setSelectedId(salesReturn.getId());
				viewModel.setSearchText(salesReturn.getNote());
				if (salesReturn.getChemist() != null) {
					chemistId = salesReturn.getChemist().getId();
				}
			} else {
				if (type != 0 && type != 1 && type != 3) {
					return;
				}
				if (arguments.containsKey("CHEMIST_ID")) {
					chemistId = arguments.getLong("CHEMIST_ID");
				}
			}
			viewModel.setDepotId(chemistId);
		}
	}

	private void bindListeners() {
		// The add and product buttons start the same flow.
		binding.addButton.setOnClickListener(this::onAddClick);
		binding.productButton.setOnClickListener(this::onProductClick);
		binding.submitButton.setOnClickListener(this::onSubmitClick);
	}

	private void onAddClick(View view) {
		this.onAddButtonClick();
	}

	private void onProductClick(View view) {
		this.onAddButtonClick();
	}

	private void onSubmitClick(View view) {
		this.submit();
	}

	/**
	 * A tap on the row's icon and a long press on the row both ask for confirmation before
	 * removing.
	 */
	private void onRemoveClick(int i, ProductItem item, View view) {
		this.confirmRemove(i, item);
	}

	private boolean onRemoveLongClick(int i, ProductItem item, View view) {
		this.confirmRemove(i, item);
		// Returning true consumes the long press so no click follows it.
		return true;
	}

	/**
	 * Quantity edits rewrite the row's top value view; bonus edits rewrite the bottom one.
	 */
	private void onQuantityClick(ProductItem item, ChipDetailBinding binding, View view) {
		this.showAmountDialog(item, binding.lngView, true);
	}

	private void onBonusClick(ProductItem item, ChipDetailBinding binding, View view) {
		this.showAmountDialog(item, binding.latView, false);
	}

	/**
	 * Quantity accepts decimals through QuantityFormatter; bonus is parsed as a whole number, so
	 * "2.5" becomes 0. Both are capped at 100000, so typing 250000 stores and shows 100000. The
	 * row text is updated directly, and then the line is pushed to the view model.
	 */
	private void applyAmount(boolean forQuantity, EditText input, ProductItem item, TextView display, DialogInterface dialog, int which) {
		String value;
		if (forQuantity) {
			double amount = QuantityFormatter.parse(input.getText().toString());
			if (amount > 100000) amount = 100000;
			item.setQuantity(amount);
			value = UiHelper.formatDouble(context, amount);
		} else {
			int units = parseQuantity(input.getText().toString());
			if (units > 100000) units = 100000;
			item.setBonus((double) units);
			value = String.valueOf(units);
		}
		display.setText(value);
		viewModel.updateCartLine(item);
	}

	/**
	 * The index is the one captured when the row was built. The list is re-set through the view
	 * model after the in-place removal so the change is published.
	 */
	private void removeProductAt(int index, DialogInterface dialog, int which) {
		List<ProductItem> cartLines = viewModel.getCartLines().getValue();
		if (cartLines != null) {
			cartLines.remove(index);
			viewModel.setCartLines(cartLines);
		}
	}

	/**
	 * Writes the editor's values onto the given item and appends it to the cart, creating the list
	 * when the cart has none yet.
	 */
	private void addProduct(ProductItem source, Double quantity, Double bonus, Long reasonId, String batchNo) {
		source.setQuantity(quantity);
		source.setBonus(bonus);
		source.setReasonId(reasonId);
		source.setBatchNo(batchNo);
		List<ProductItem> cartLines = viewModel.getCartLines().getValue();
		if (cartLines == null) cartLines = new ArrayList<>();
		cartLines.add(source);
		viewModel.setCartLines(cartLines);
	}

	private void onPickerSelected(EntityRef entityRef) {
		// A null selection is ignored; otherwise the line for the picked id is fetched from the
		// view model and opened in the editor.
		if (entityRef != null) {
			ProductItem source = viewModel.getCartLine(entityRef.getId());
			openProductEditor(source);
		}
	}

	private void loadProducts(List<ProductDetail> details) {
		this.replaceProducts(details);
	}

	private static void ignoreList(List<TicketPayment> items) {
	}

	/**
	 * When the reason list changes, the existing cart is re-set so rows are rebuilt and reason
	 * names from getReasonName can resolve. An empty cart is left alone.
	 */
	private void refreshProducts(List<ShipmentInfo> reasons) {
		List<ProductItem> cartLines = viewModel.getCartLines().getValue();
		if (CommonUtils.isNotEmpty(cartLines)) {
			viewModel.setCartLines(cartLines);
		}
	}

	private void onMarketChanged(ItemRecord market) {
		// A different market means different batches, so they are reloaded.
		viewModel.loadBatches();
	}

	private static void ignoreAmount(Double value) {
	}

	/**
	 * Rebuilds the product-detail cache from scratch; a null or empty list leaves it empty.
	 */
	private void replaceProducts(List<ProductDetail> details) {
		viewModel.clearCache();
		if (CommonUtils.isNotEmpty(details)) {
			for (ProductDetail detail : details) {
				viewModel.cacheDetail(detail.getProductId(), detail);
			}
		}
	}

	/**
	 * Builds parallel id and name lists for the spinner. Index 0 is always a null placeholder
	 * shown as the "please select" text. The placeholder is only inserted when the first entry is
	 * not already null, so a list delivered again keeps a single placeholder.
	 */
	private void populateMarkets(List<ItemRecord> markets) {
		if (markets == null) {
			markets = new ArrayList<>();
		}
		// The first entry is the "please select" placeholder.
		if (markets.isEmpty() || markets.get(0) != null) {
			markets.add(0, null);
		}
		List<Long> ids = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (ItemRecord market : markets) {
			if (market == null) {
				ids.add(null);
				names.add(getResources().getString(R.string.common_please_select));
			} else {
				ids.add(market.getStockId());
				names.add(UiHelper.textOrDummy(context, market.getName()));
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names);
		binding.spinnerLayout.spinner.setAdapter(adapter);
		// In edit mode with nothing chosen yet, the original return's market is preselected by
		// matching its id to a stock id.
		if (viewModel.getSelectedItem().getValue() == null && salesReturn != null && salesReturn.getMarket() != null) {
			Long marketId = salesReturn.getMarket().getId();
			for (ItemRecord market : markets) {
				if (market == null) continue;
				if (CommonUtils.isEqual(market.getStockId(), marketId)) {
					viewModel.setSelectedItem(market);
					break;
				}
			}
		}
		int selectionIndex = 0;
		if (viewModel.getSelectedItem().getValue() != null) {
			selectionIndex = UiHelper.findPosition(ids, viewModel.getSelectedItem().getValue().getStockId());
		}
		// Exactly one real market plus the placeholder (e.g. [null, A]) auto-selects A at position
		// 1, overriding any earlier index.
		if (markets.size() == 2) {
			selectionIndex = 1;
			viewModel.setSelectedItem(markets.get(1));
		}
		binding.spinnerLayout.spinner.setSelection(selectionIndex);
		List<ItemRecord> options = markets;
		binding.spinnerLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Positions map straight onto the markets list, so choosing the placeholder at 0
				// sets the selection to null.
				viewModel.setSelectedItem(options.get(pos));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Inflates one cart row. A null item yields null, which renderProducts skips. The line value
	 * is quantity × detail width (4 × 12.5 = 50) and is written back into the item, replacing any
	 * stored value on every render.
	 */
	private View createProductView(int index, ProductItem item, boolean last) {
		if (item == null) {
			return null;
		}
		ChipDetailBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sales_return_product_list_item, null, false);
		if (item.getDetail() != null) {
			view.setStreet(item.getDetail().getUnit());
			view.setSubtitle(item.getDetail().getProductName());
		}
		double distance = 0;
		if (item.getQuantity() != null && item.getDetail() != null && item.getDetail().getWidth() != null) {
			distance = item.getQuantity() * item.getDetail().getWidth();
		}
		view.setDistance(distance);
		item.setItemValue(distance);
		if (viewModel.isManageBatchNo()) {
			view.setChipText(item.getBatchNo());
		}
		if (CommonUtils.isNegative(item.getQuantity())) {
			view.lngView.setTextColor(ContextCompat.getColorStateList(context, R.color.colorRed));
		}
		view.setLongitude(item.getQuantity());
		view.setLatitude(item.getBonus());
		// Every row except the last is marked selected.
		view.setSelected(!last);
		view.topRow.setOnClickListener(v -> this.onQuantityClick(item, view, v));
		view.bottomRow.setOnClickListener(v -> this.onBonusClick(item, view, v));
		// Remove handlers capture this render's index, which only stays right until the list
		// changes.
		view.icon.setOnClickListener(v -> this.onRemoveClick(index, item, v));
		view.getRoot().setOnLongClickListener(v -> this.onRemoveLongClick(index, item, v));
		view.setCity(getReasonName(item.getReasonId()));
		return view.getRoot();
	}

	/**
	 * Clears and rebuilds all rows from the given list, then recalculates the total.
	 */
	private void renderProducts(List<ProductItem> items) {
		binding.productListLayout.removeAllViews();
		if (CommonUtils.isNotEmpty(items)) {
			int size = items.size();
			for (int index = 0; index < size; index++) {
				ProductItem item = items.get(index);
				if (item == null) continue;
				if (item.getQuantity() != null && item.getDetail() != null && item.getDetail().getWidth() != null) {
					double quantity = item.getQuantity();
					double width = item.getDetail().getWidth();
				}
				View view = createProductView(index, item, index == size - 1);
				if (view != null) {
					binding.productListLayout.addView(view);
				}
			}
		}
		updateTotal();
	}

	/**
	 * Sums the line values from the cart LiveData, not from the rendered argument, skipping null
	 * lines and values. For example, 50 and 20.5 give a total of 70.5 in the binding.
	 */
	private void updateTotal() {
		double total = 0;
		if (CommonUtils.isNotEmpty((Collection) viewModel.getCartLines().getValue())) {
			for (ProductItem item : viewModel.getCartLines().getValue()) {
				if (item == null || item.getItemValue() == null) continue;
				total += item.getItemValue();
			}
		}
		binding.setAmount(total);
	}

	private void loadInitialProducts() {
		this.populateFromSalesReturn();
	}

	/**
	 * Only runs in edit mode and only once. Each stored product becomes a cart line with a fresh
	 * ProductDetail: the name goes in the unit, the code in the product name, and the derived unit
	 * rate in the width. Products without an id are skipped. An empty product set still marks
	 * loading as done.
	 */
	private void populateFromSalesReturn() {
		if (productsLoaded) return;
		if (salesReturn == null) return;
		Set<SalesReturnDto.SalesReturnProductDto> products = salesReturn.getProducts();
		if (products == null || products.isEmpty()) {
			productsLoaded = true;
			return;
		}
		boolean manageBatchNo = viewModel.isManageBatchNo();
		List<ProductItem> cartLines = new ArrayList<>();
		for (SalesReturnDto.SalesReturnProductDto productDto : products) {
			if (productDto == null) continue;
			if (productDto.getProduct() == null || productDto.getProduct().getId() == null) continue;
			double quantity = toDouble(productDto.getQty());
			double bonus = toDouble(productDto.getBonus());
			double rate = getUnitRate(productDto);
			ProductDetail detail = new ProductDetail();
			detail.setProductId(productDto.getProduct().getId());
			detail.setUnit(productDto.getProduct().getName());
			detail.setProductName(productDto.getProduct().getCode());
			detail.setWidth(rate);
			ProductItem item = new ProductItem();
			item.setDetail(detail);
			item.setRate(rate);
			item.setQuantity(quantity);
			item.setBonus(bonus);
			// The batch is kept only when batch numbers are managed.
			item.setBatchNo(manageBatchNo ? productDto.getBatchNo() : null);
			if (productDto.getReturnReason() != null) {
				item.setReasonId(productDto.getReturnReason().getId());
			}
			// Falls back to quantity × rate when no value was stored, e.g. 3 × 12.5 = 37.5.
			item.setItemValue(productDto.getItemValue() != null
				? productDto.getItemValue() : quantity * rate);
			cartLines.add(item);
		}
		viewModel.setCartLines(cartLines);
		productsLoaded = true;
	}

	/**
	 * Opens a one-field dialog for the quantity or the bonus. The field is prefilled only when the
	 * current value is non-zero, and the bonus shows its integer part. Cancel changes nothing.
	 */
	private void showAmountDialog(ProductItem item, TextView display, boolean forQuantity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(forQuantity ? R.string.common_quantity : R.string.common_bonus);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(20, 0, 20, 0);
		EditText field = new EditText(context);
		if (forQuantity) {
			field.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (item.getQuantity() != null && item.getQuantity() != 0) {
				field.setText(QuantityFormatter.format(item.getQuantity()));
			}
		} else {
			field.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
			if (item.getBonus() != null && item.getBonus() != 0) {
				field.setText(String.valueOf(item.getBonus().intValue()));
			}
		}
		layout.addView(field);
		builder.setView(layout);
		builder.setPositiveButton(R.string.action_dialog_ok, (dialog, which) ->
			applyAmount(forQuantity, field, item, display, dialog, which));
		builder.setNegativeButton(R.string.action_dialog_cancel, null);
		Dialog dialog = builder.create();
		Window window = dialog.getWindow();
		if (window != null) {
			field.requestFocus();
			// Clearing these flags and forcing the soft input visible opens the keyboard on the
			// focused field as the dialog appears.
			window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
		dialog.show();
	}

	/**
	 * Shows the multi-select dialog in this fragment's child fragment manager and routes the
	 * picked entity to the listener.
	 */
	private void showPicker(
		String dialogTag,
		List<EntityRef> data,
		MultiSelectDialogFragment.OnItemSelectedListener listener) {
		FragmentTransaction fm = getChildFragmentManager().beginTransaction();
		MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(data, null, true);
		dialog.show(fm, dialogTag);
		dialog.setOnItemSelectedListener(listener);
	}

	/**
	 * Any exception while building the warning, such as a line without a detail, is printed and no
	 * dialog appears.
	 */
	private void confirmRemove(int index, ProductItem item) {
		try {
			UiHelper.showDeleteWarning(
				context, item.getDetail().getUnit(),
				(dialog, which) -> this.removeProductAt(index, dialog, which));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires a market and passes its stock id, the cached details and the current cart. On
	 * confirmation the cart is replaced by copies of the returned lines, not appended to.
	 */
	private void showProductDialog() {
		if (!isMarketSelected()) return;
		FragmentTransaction fm = getChildFragmentManager().beginTransaction();
		SalesReturnProductDialogFragment dialog = SalesReturnProductDialogFragment.newInstance(
			viewModel.getSelectedItem().getValue() != null ? viewModel.getSelectedItem().getValue().getStockId() : null,
			viewModel.getDetails().getValue(),
			viewModel.getCartLines().getValue());
		dialog.show(fm, "product");
		dialog.setOnSelectionListener(new SalesReturnProductDialogFragment.ProductSelectionListener() {
			@Override
			public void onProductsSelected(List<ProductItem> products) {
				List<ProductItem> previousLines = new ArrayList<>();
				if (CommonUtils.isNotEmpty(products)) {
					for (ProductItem item : products) {
						if (item == null) continue;
						ProductItem clone = new ProductItem(
							item.getId(),
							item.getLineNo(),
							item.getDetail(),
							item.getQuantity(),
							item.getPrice(),
							item.getRate(),
							item.getItemValue(),
							viewModel.batchForLine(item),
							item.getReasonId()
						);
						clone.setBonus(item.getBonus());
						clone.setBatchNo(item.getBatchNo());
						clone.setSelected(item.getSelected());
						previousLines.add(clone);
					}
				}
				viewModel.setCartLines(previousLines);
			}
		});
	}

	/**
	 * The editor receives the existing line, the whole cart, the reasons and the batch flag; its
	 * result is applied through addProduct.
	 */
	private void openProductEditor(ProductItem existing) {
		SalesReturnQuantityDialog.show(
			context,
			existing.getDetail(),
			existing,
			viewModel.getCartLines().getValue(),
			viewModel.getDepots().getValue(),
			viewModel.isManageBatchNo(),
			(quantity, bonus, reasonId, batchNo) ->
				this.addProduct(existing, quantity, bonus, reasonId, batchNo));
	}

	/**
	 * Picker options come from the cached product details, not from the cart.
	 */
	private void showProductPicker() {
		List<EntityRef> options = ProductMapper.toSelectOptions(
			viewModel.getDetails().getValue());
		showPicker("product", options, entity -> this.onPickerSelected(entity));
	}

	private void observeViewModel() {
		observeAmount(viewModel.getAmount());
		observeChemistId(viewModel.getDepotId());
		observeMarkets(viewModel.getItems());
		observeMarket(viewModel.getSelectedItem());
		observeLoading(viewModel.getStockAvailable());
		observeSelectedProducts(viewModel.getDetails());
		observeLoading(viewModel.getStockAvailable());
		observeWarehouses(viewModel.getBatches());
		observeCart(viewModel.getCartLines());
		observeReasons(viewModel.getDepots());
	}

	private void observeChemistId(LiveData<Long> data) {
		// Each new chemist id triggers loading of return data in the view model.
		data.observe(getViewLifecycleOwner(), viewModel::loadReturn);
	}

	private void observeMarkets(LiveData<List<ItemRecord>> data) {
		data.observe(getViewLifecycleOwner(), this::populateMarkets);
	}

	private void observeLoading(LiveData<Boolean> data) {
		data.observe(getViewLifecycleOwner(), viewModel::loadLines);
	}

	private void observeSelectedProducts(LiveData<List<ProductDetail>> data) {
		data.observe(getViewLifecycleOwner(), this::loadProducts);
	}

	private void observeWarehouses(LiveData<List<TicketPayment>> data) {
		// Batches are observed but the values are not used here.
		data.observe(getViewLifecycleOwner(), SalesReturnManageFragment::ignoreList);
	}

	private void observeReasons(LiveData<List<ShipmentInfo>> data) {
		data.observe(getViewLifecycleOwner(), this::refreshProducts);
	}

	private void observeMarket(LiveData<ItemRecord> data) {
		data.observe(getViewLifecycleOwner(), this::onMarketChanged);
	}

	private void observeCart(LiveData<List<ProductItem>> data) {
		data.observe(getViewLifecycleOwner(), this::renderProducts);
	}

	/**
	 * Null events and unknown request codes are ignored. An ErrorInfo payload is turned into an
	 * exception that is only printed, so the user sees no success dialog. A successful update also
	 * sets the shared loading flag before showing the back dialog.
	 */
	@Override
	public void onResult2(com.dalveno.generic.retrofitServiceImpl.ResponseEvent event) {
		if (event == null) return;
		try {
			if (CommonUtils.isSameRequest(event.getRequestId(), ReturnAddTask.requestCode)) {
				if (event.getData() instanceof ErrorInfo) {
					throw new Exception();
				}
				UiHelper.showBackDialog(
					context,
					binding.getRoot(),
					R.string.dialog_title_success,
					R.string.return_submit_successful);
			} else if (CommonUtils.isSameRequest(event.getRequestId(), ReturnUpdateTask.requestCode)) {
				if (event.getData() instanceof ErrorInfo) {
					throw new Exception();
				}
				if (sharedViewModel != null) {
					sharedViewModel.setLoading(Boolean.TRUE);
				}
				UiHelper.showBackDialog(
					context,
					binding.getRoot(),
					R.string.dialog_title_success,
					R.string.return_update_submit_successful);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The view model has to exist before readArguments writes into it and before observers are
		// attached. loadInitialProducts runs last, after the arguments have set salesReturn.
		viewModel = new ViewModelProvider(this).get(SalesReturnManageViewModel.class);
		sharedViewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);
		binding.setItem(viewModel);
		this.readArguments();
		this.observeViewModel();
		this.bindListeners();
		this.loadInitialProducts();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Kept for later use by toasts, dialogs and inflation.
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.sales_return_manage_fragment, container, false);
		// Lets the layout's binding expressions follow LiveData for as long as the view lives.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		((HomeActivity) requireActivity()).hideBottomNavigation();
		if (this.viewModel.hasSelection()) {
			((HomeActivity) requireActivity()).setToolbarTitle(getString(R.string.navigation_sales_return_update));
		}
	}

}
