/*
 * Lets the user build a sales return against one invoice, either as a new return or by editing one
 * passed in from an earlier screen. Arguments fill the fragment-scoped SalesReturnDetailViewModel,
 * the invoice loader fetches invoice details, and onResult2 stores them and then seeds the cart
 * from the existing return. LiveData observers re-render the product rows and the three totals
 * whenever the cart, invoice or reason list changes. Quantity and bonus edits go through a dialog
 * that checks them against per-product and per-batch availability kept in the view model. Submit
 * validates the cart and sends an add or update request, and the success dialog then navigates
 * away.
 */
package com.dalveno.generic.ui.salesReturn;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.TextUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.AddReturnWithInvoiceRequest;
import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;
import com.dalveno.generic.dto.dms.SalesReturnDto;
import com.dalveno.generic.dto.dms.UpdateReturnWithInvoiceRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.ShipmentInfo;

import app.domain.SalesReturnDetailViewModel;
import app.domain.ProgressViewModel;

import app.salesreturn.ReturnWithInvoiceAddTask;
import app.salesreturn.ReturnWithInvoiceUpdateTask;

import app.alphaorder.service.InvoiceDetailsForSalesReturnLoader;

import app.databinding.ProductDetailBindingBase;
import app.databinding.DetailFormBinding;

import app.model3.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Screen for adding a sales return against an invoice, or updating an existing one.
 */
public class SalesReturnWithInvoiceManageFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Host context captured in onAttach; used for dialogs, row inflation, resources and, cast to
     * Activity, for finding the navigation host.
     */
    private Context context;
    /**
     * Screen binding; priceA holds the maximum return amount, priceB the cart total and priceC the
     * invoice amount minus the cart total.
     */
    private ProductDetailBindingBase binding;
    /**
     * Fragment-scoped model holding ids, invoice details, cart rows, reasons and availability; it
     * outlives view recreation, which is why onActivityCreated guards the invoice load with
     * isFromInvoice.
     */
    private SalesReturnDetailViewModel returnViewModel;
    /**
     * Activity-scoped, so other screens see it; here it is only used to set loading before
     * navigating to the details screen.
     */
    private ProgressViewModel sharedViewModel;
    /**
     * Existing return passed in the arguments; null when adding a new return. Its products are
     * read once by loadSalesReturnItems.
     */
    private SalesReturnDto salesReturn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sales_return_with_invoice_manage_fragment, container, false);
        // Ties the binding's LiveData updates to the view lifecycle so they stop once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        returnViewModel = new ViewModelProvider(this).get(SalesReturnDetailViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);
        // The layout reads its price info from the view model itself.
        binding.setPriceInfo(returnViewModel);

        // Arguments must be read first, because fetchInvoice needs the invoice id and update mode
        // depends on the invoice detail id.
        readArguments();
        observeData();
        setListeners();

        // Acts as a once-per-model flag: when the view is recreated with the retained model, the
        // invoice is not fetched again and the cart is not seeded twice.
        if (!returnViewModel.isFromInvoice()) {
            returnViewModel.setFromInvoice(true);
            loadInvoice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
        // The update title is used only when an existing return supplied an invoice detail id.
        if (returnViewModel.hasInvoiceDetailId()) ((HomeActivity) requireActivity())
                .setToolbarTitle(getString(R.string.navigation_sales_return_with_invoice_update));
    }

    /**
     * Read the fragment arguments passed by previous screens.
     */
    private void readArguments() {
        Bundle bundle = this.getArguments();
        // Each id is set only when its key is present, so a missing key leaves the view model's
        // current value in place.
        if (bundle != null) {
            if (bundle.containsKey("ID")) returnViewModel.setInvoiceId(bundle.getLong("ID"));
            if (bundle.containsKey("CHEMIST_ID")) returnViewModel.setOutletId(bundle.getLong("CHEMIST_ID"));
            if (bundle.containsKey("MARKET_ID")) returnViewModel.setProductId(bundle.getLong("MARKET_ID"));
            // Passing SALES_RETURN_DTO puts the screen in update mode: its id becomes the invoice
            // detail id and its note becomes the message sent as the request note.
            if (bundle.containsKey("SALES_RETURN_DTO")) {
                salesReturn = (SalesReturnDto) bundle.getSerializable("SALES_RETURN_DTO");
                if (salesReturn != null) {
                    returnViewModel.setInvoiceDetailId(salesReturn.getId());
                    returnViewModel.postMessage(salesReturn.getNote());
                }
            }
        }
    }

    private void setListeners() {
        // The remove image and the chamber text both open the same product picker.
        binding.imageRemove.setOnClickListener(this::onSelectProductClick);
        binding.textChamber.setOnClickListener(this::onAddProductClick);
        binding.buttonSubmit.setOnClickListener(this::onSubmitClick);
    }

    // ---------- loading ----------

    private void loadInvoice() {
        fetchInvoice();
    }

    // ---------- observe LiveData ----------

    private void observeData() {
        // Each observer is bound to the view lifecycle, and each emission redraws rows or totals.
        observeInvoice(returnViewModel.getInvoiceDetails());
        observeProducts(returnViewModel.getCartItems());
        observeReasons(returnViewModel.getStockList());
    }

    private void observeInvoice(LiveData<InvoiceDetailsForSalesReturnDto> data) {
        data.observe(getViewLifecycleOwner(), invoiceDto -> onInvoiceChanged(invoiceDto));
    }

    private void onInvoiceChanged(InvoiceDetailsForSalesReturnDto invoiceDto) {
        // Only the totals depend on the invoice amount, so rows are not rebuilt here.
        refreshTotals();
    }

    private void observeReasons(LiveData<List<ShipmentInfo>> data) {
        data.observe(getViewLifecycleOwner(), reasons -> onReasonsChanged(reasons));
    }

    private void onReasonsChanged(List<ShipmentInfo> reasons) {
        final List<CartItem> items = returnViewModel.getCartItems().getValue();
        // When reasons arrive after rows are drawn, refreshCart re-emits the cart so rows redraw
        // and findReasonName can resolve labels; an empty cart has nothing to redraw.
        if (CommonUtils.isNotEmpty(items)) {
            returnViewModel.refreshCart();
        }
    }

    private void observeProducts(LiveData<List<CartItem>> data) {
        data.observe(getViewLifecycleOwner(), cartProducts -> renderProducts(cartProducts));
    }

    private void renderProducts(List<CartItem> cartProducts) {
        // Rows are rebuilt from scratch on every emission, so each row's captured position always
        // matches the current list.
        binding.layoutAdd.removeAllViews();
        if (CommonUtils.isNotEmpty(cartProducts)) {
            int len = cartProducts.size();
            for (int i = 0; i < len; i++) {
                CartItem cartItem = cartProducts.get(i);
                // A null entry is skipped but its index still counts, so positions stay equal to
                // list indices used by removeCartItem.
                if (cartItem == null) continue;
                // Only the last row gets false for the binding's selected flag.
                View view = createProductRow(i, cartItem, i == len - 1);
                if (view != null) {
                    binding.layoutAdd.addView(view);
                }
            }
        }
        // Totals are refreshed after every cart change, including an empty cart.
        refreshTotals();
    }

    // ---------- calculation ----------

    private void refreshTotals() {
        // Example: invoice amount 1000 and cart value 250 give priceB 250 and priceC 750; with no
        // invoice loaded the amount counts as 0, so priceC becomes -250.
        double totalReturnAmount = returnViewModel.getCartValue();
        binding.setPriceB(totalReturnAmount);
        InvoiceDetailsForSalesReturnDto invoiceDto = returnViewModel.getInvoiceDetails().getValue();
        double invoiceAmount = (invoiceDto != null) ? safeDouble(invoiceDto.getInvoiceAmount()) : 0d;
        binding.setPriceC(invoiceAmount - totalReturnAmount);
        binding.setPriceA(returnViewModel.getMaxReturnAmount());
    }

    /**
     * Build a return cart row from a previously submitted sales return.
     */
    private CartItem salesReturnProductToCartItem(SalesReturnDto.SalesReturnProductDto returnProduct,
                                                  boolean returnsBatch) {
        // Returns null when the product or its id is missing; the caller skips such entries.
        if (returnProduct == null || returnProduct.getProduct() == null
                || returnProduct.getProduct().getId() == null) {
            return null;
        }

        Long productId = returnProduct.getProduct().getId();
        double quantity = safeDouble(returnProduct.getQty());
        double bonus = safeDouble(returnProduct.getBonus());
        // Rate is resolved before the item value fallback below uses it.
        double rate = resolveRate(productId, returnProduct);

        CartItem cartItem = new CartItem();
        cartItem.setProductId(productId);
        cartItem.setProductName(returnProduct.getProduct().getName());
        cartItem.setProductCode(returnProduct.getProduct().getCode());
        cartItem.setRate(rate);
        // The batch number is kept only when the view model manages batch numbers; without it
        // applyEdit skips the batch availability check.
        cartItem.setBatchNo(returnsBatch ? returnProduct.getBatchNo() : null);
        cartItem.setQuantity(quantity);
        cartItem.setBonus(bonus);
        if (returnProduct.getReturnReason() != null) {
            cartItem.setReasonId(returnProduct.getReturnReason().getId());
        }
        // A stored item value wins; otherwise it is quantity times rate, e.g. 4 × 12.5 = 50.
        cartItem.setItemValue(returnProduct.getItemValue() != null
                ? returnProduct.getItemValue() : quantity * rate);
        return cartItem;
    }

    private double resolveRate(Long productId, SalesReturnDto.SalesReturnProductDto returnProduct) {
        // Rate order: the invoice item's rate, then stored value divided by quantity, then the
        // product trade price, then 0. Example: no invoice item, value 90 and quantity 3 give 30.
        InvoiceDetailsForSalesReturnDto.ItemDto itemDto = returnViewModel.getItemByProductId(productId);
        if (itemDto != null && itemDto.getRate() != null) {
            return itemDto.getRate();
        }

        double quantity = safeDouble(returnProduct.getQty());
        // The quantity check avoids dividing by zero for bonus-only rows.
        if (quantity > 0d && returnProduct.getItemValue() != null) {
            return returnProduct.getItemValue() / quantity;
        }

        if (returnProduct.getProduct() != null && returnProduct.getProduct().getTradePrice() != null) {
            return returnProduct.getProduct().getTradePrice();
        }

        // A zero rate makes recomputed item values 0, which validate rejects whenever quantity is
        // above zero.
        return 0d;
    }

    /**
     * Every nullable number in this class is read as zero through this helper.
     */
    private static double safeDouble(Double value) {
        return value != null ? value : 0d;
    }

    /**
     * Finds the reason whose warehouse id equals the given id and returns its display text; null
     * when the id is null, the list is not loaded, or nothing matches.
     */
    private String findReasonName(Long reasonId) {
        if (reasonId == null) return null;

        final List<ShipmentInfo> reasons = returnViewModel.getStockList().getValue();

        if (CommonUtils.isNotEmpty(reasons)) {
            for (ShipmentInfo reason : reasons) {
                if (reason == null) continue;
                if (CommonUtils.isEqualLong(reason.getWarehouseId(), reasonId)) {
                    return UiHelper.getDisplayText(context, reason.getShipMethod());
                }
            }
        }
        return null;
    }

    /**
     * Create view for product item
     */
    private View createProductRow(final int position, final CartItem cartItem, boolean isLast) {
        // Inflated without a parent; renderProducts adds the root to the layout.
        DetailFormBinding formBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.sales_return_with_invoice_product_list_item, null, false);
        // Binding variables carry other data than their names: address gets the product name, name
        // the batch, title the reason, amount the quantity, latitude the bonus and quantity the
        // item value.
        formBinding.setActive(returnViewModel.isManageBatchNo());
        formBinding.setAddress(cartItem.getProductName());
        formBinding.setCode(cartItem.getProductCode());
        formBinding.setName(cartItem.getBatchNo());
        formBinding.setTitle(findReasonName(cartItem.getReasonId()));
        formBinding.setAmount(cartItem.getQuantity());
        formBinding.setLatitude(cartItem.getBonus());
        formBinding.setQuantity(cartItem.getItemValue());
        formBinding.setSelected(!isLast);
        // click listener for quantity
        formBinding.detailLayout.setOnClickListener(v -> onEditQuantityClick(cartItem, v));
        // click listener for bonus
        formBinding.containerLayout.setOnClickListener(v -> onEditBonusClick(cartItem, v));
        // click listener for delete icon
        formBinding.iconView.setOnClickListener(v -> onDeleteClick(position, cartItem, v));
        // long click for delete
        formBinding.getRoot().setOnLongClickListener(v -> onItemLongClick(position, cartItem, v));
        // Delete taps and long presses share confirmDelete; editing opens the dialog in quantity
        // or bonus mode.
        return formBinding.getRoot();
    }

    private void onEditQuantityClick(CartItem cartItem, View v) {
        showQuantityDialog(cartItem, true);
    }

    private void onEditBonusClick(CartItem cartItem, View v) {
        showQuantityDialog(cartItem, false);
    }

    private void onDeleteClick(int position, CartItem cartItem, View v) {
        confirmDelete(position, cartItem);
    }

    private boolean onItemLongClick(int position, CartItem cartItem, View v) {
        confirmDelete(position, cartItem);
        // Returning true consumes the long press so no normal click follows it.
        return true;
    }

    private void showQuantityDialog(final CartItem cartItem, final boolean isQuantity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(isQuantity ? R.string.common_quantity : R.string.common_bonus);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        final EditText editText = new EditText(context);
        InputFilter[] filters = new InputFilter[1];
        final int decimalPlaces = 2;
        // Input is limited to two decimal places by the filter and to numeric decimal entry by the
        // input type.
        filters[0] = TextUtils.decimalFilter(decimalPlaces);
        editText.setFilters(filters);
        double existingQuantity = safeDouble(cartItem.getQuantity());
        double existingBonus = safeDouble(cartItem.getBonus());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The field is prefilled only for a nonzero value, so a new amount starts empty.
        if (isQuantity) {
            if (existingQuantity != 0) editText.setText(QuantityFormatter.format(existingQuantity));
        } else {
            if (existingBonus != 0) editText.setText(QuantityFormatter.format(existingBonus));
        }

        // The shown limit is remaining availability plus what this row already holds, since that
        // amount was deducted when the row was added. Example: 6 available and 4 in the row show
        // 10.
        final double productQuantity = isQuantity
                ? returnViewModel.getAvailableQuantity(cartItem.getProductId()) + existingQuantity
                : returnViewModel.getAvailableBonus(cartItem.getProductId()) + existingBonus;
        addQuantityRow(context, layout, editText, productQuantity);

        builder.setView(layout);
        // The positive button gets no listener here; bindDialogPositive replaces its click handler
        // so invalid input keeps the dialog open.
        builder.setPositiveButton(R.string.action_dialog_ok, null);
        builder.setNegativeButton(R.string.action_dialog_cancel, null);

        AlertDialog dialog = builder.create();
        // Bound on show because the dialog's buttons can be fetched only after it is shown.
        dialog.setOnShowListener(d -> bindDialogPositive(dialog, editText, isQuantity, existingQuantity, existingBonus, cartItem, d));

        // Window flags are cleared and the soft input forced visible so the keyboard opens with
        // the focused field.
        Window window = dialog.getWindow();
        if (window != null) {
            editText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        dialog.show();
    }

    private static void addQuantityRow(
            Context context, LinearLayout layout, EditText editText, double productQuantity) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the field take all space left beside the
        // available-quantity text.
        LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f);
        linearLayout.addView(editText, editTextLayoutParams);
        TextView textView = new TextView(context);
        textView.setText(context.getResources()
                .getString(R.string.return_available_quantity_suffix, UiHelper.formatNumber(productQuantity)));
        linearLayout.addView(textView);
        layout.addView(linearLayout);
    }

    private void bindDialogPositive(AlertDialog dialog, EditText editText, boolean isQuantity,
                                    double existingQuantity, double existingBonus,
                                    CartItem cartItem, DialogInterface d) {
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setOnClickListener(v -> applyEdit(editText, isQuantity, existingQuantity,
                existingBonus, cartItem, dialog, v));
    }

    /**
     * Validate and apply an edited quantity/bonus, then refresh the cart.
     */
    private void applyEdit(EditText editText, boolean isQuantity, double existingQuantity,
                           double existingBonus, CartItem cartItem, AlertDialog dialog, View v) {
        // Parsed input is capped at 100000 before any checks.
        double enteredValue = QuantityFormatter.parse(editText.getText().toString());
        final int maxEntry = 100000;
        if (enteredValue > maxEntry) enteredValue = maxEntry;
        // Only the edited field changes; the other keeps its existing value.
        double newQuantity = isQuantity ? enteredValue : existingQuantity;
        double newBonus = isQuantity ? existingBonus : enteredValue;
        double total = newQuantity + newBonus;
        // Both values zero is rejected with an error on the field, and the dialog stays open.
        if (total <= 0) {
            editText.setError(getResources()
                    .getString(R.string.return_quantity_or_bonus_add_validation));
            return;
        }
        double deltaQuantity = newQuantity - existingQuantity;
        double deltaBonus = newBonus - existingBonus;
        Long productId = cartItem.getProductId();
        // Limits add back the row's own amount. Example: 2 more available and 3 in the row allow
        // up to 5, so entering 6 is refused.
        if (newQuantity > returnViewModel.getAvailableQuantity(productId) + existingQuantity) {
            UiHelper.showMessageText(context, UiHelper.formatResourceWithText(context,
                    R.string.return_quantity_exceeds_validation,
                    cartItem.getProductName()));
            return;
        }
        if (newBonus > returnViewModel.getAvailableBonus(productId) + existingBonus) {
            UiHelper.showMessageText(context, UiHelper.formatResourceWithText(context,
                    R.string.return_bonus_exceeds_validation,
                    cartItem.getProductName()));
            return;
        }
        String batchNo = cartItem.getBatchNo();
        // The batch check runs only for rows with a batch number and compares quantity plus bonus
        // against batch availability plus the row's old total.
        if (CommonUtils.hasText(batchNo)
                && total > returnViewModel.getBatchAvailableQuantity(productId, batchNo) + existingQuantity + existingBonus) {
            UiHelper.showMessageText(context, UiHelper.formatResourceWithText(context,
                    R.string.return_batch_quantity_exceeds_validation,
                    batchNo));
            return;
        }
        // Only the differences are applied to availability, e.g. raising quantity from 3 to 5
        // consumes 2, while lowering it releases the difference.
        returnViewModel.adjustQuantities(productId, batchNo, deltaQuantity, deltaBonus);
        cartItem.setQuantity(newQuantity);
        cartItem.setBonus(newBonus);
        // Item value uses quantity alone; bonus adds no value. Example: 5 × 12.5 = 62.5.
        cartItem.setItemValue(newQuantity * safeDouble(cartItem.getRate()));
        // Re-emits the cart so rows and totals redraw; the dialog closes only after every check
        // passed.
        returnViewModel.refreshCart();
        dialog.dismiss();
    }

    private void confirmDelete(final int position, final CartItem cartItem) {
        try {
            // A failure while showing the confirmation is printed and otherwise ignored.
            UiHelper.showDeleteConfirmation(context, cartItem.getProductName(), (dialog, which) -> onDeleteConfirmed(position, cartItem, dialog, which));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int position, CartItem cartItem, DialogInterface dialog, int which) {
        // The row is removed by index, then its quantity and bonus are returned to availability,
        // mirroring the deduction in onProductPicked.
        returnViewModel.removeCartItem(position);
        returnViewModel.revertQuantities(cartItem.getProductId(), cartItem.getBatchNo(),
                safeDouble(cartItem.getQuantity()), safeDouble(cartItem.getBonus()));
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private List<AddReturnWithInvoiceRequest.ReturnProduct> buildReturnProducts() {
        // The same product list is used by both add and update requests.
        List<AddReturnWithInvoiceRequest.ReturnProduct> returnProducts = new ArrayList<>();

        List<CartItem> list = returnViewModel.getCartItems().getValue();
        if (CommonUtils.isNotEmpty(list)) {
            for (CartItem item : list) {
                if (item == null) continue;
                double quantity = safeDouble(item.getQuantity());
                double bonus = safeDouble(item.getBonus());

                AddReturnWithInvoiceRequest.ReturnProduct requestProduct = new AddReturnWithInvoiceRequest.ReturnProduct();
                requestProduct.setProductId(item.getProductId());
                requestProduct.setBatchNo(item.getBatchNo());
                requestProduct.setQty(quantity);
                requestProduct.setBonus(bonus);
                requestProduct.setRate(item.getRate());
                requestProduct.setItemValue(item.getItemValue());
                requestProduct.setReasonId(item.getReasonId());

                // Everything counts as damaged by default; if isProductAvailable holds for the
                // row's reason, the whole quantity plus bonus counts as fine instead. Example:
                // quantity 4 and bonus 1 send 5 fine or 5 damaged.
                double fineQuantity = 0d;
                double damagedQuantity = quantity + bonus;
                // the return reason decides whether the items count as fine or damaged
                if (returnViewModel.isProductAvailable(item.getReasonId())) {
                    fineQuantity = quantity + bonus;
                    damagedQuantity = 0d;
                }
                requestProduct.setFineQty(fineQuantity);
                requestProduct.setDamagedQty(damagedQuantity);

                returnProducts.add(requestProduct);
            }
        }
        return returnProducts;
    }

    private void submit() {
        // validate
        if (!validate()) return;
        // update an existing return
        if (returnViewModel.hasInvoiceDetailId()) {
            UpdateReturnWithInvoiceRequest dto = buildUpdateRequest();
            new ReturnWithInvoiceUpdateTask(context, this).updateReturnWithInvoice(dto);
        } else { // else add
            AddReturnWithInvoiceRequest request = buildAddRequest();
            new ReturnWithInvoiceAddTask(context, this).addReturnWithInvoice(request);
        }
    }

    private UpdateReturnWithInvoiceRequest buildUpdateRequest() {
        // The update request carries the return id but no market id, unlike the add request.
        UpdateReturnWithInvoiceRequest dto = new UpdateReturnWithInvoiceRequest();
        dto.setId(returnViewModel.getInvoiceDetailId());
        dto.setInvoiceId(returnViewModel.getInvoiceId());
        dto.setChemistId(returnViewModel.getOutletId());
        // The note comes from the message event, seeded from the existing return's note in
        // readArguments.
        dto.setNote(returnViewModel.getMessageEvent().get());
        dto.setProducts(buildReturnProducts());
        return dto;
    }

    private AddReturnWithInvoiceRequest buildAddRequest() {
        AddReturnWithInvoiceRequest request = new AddReturnWithInvoiceRequest();
        request.setInvoiceId(returnViewModel.getInvoiceId());
        request.setChemistId(returnViewModel.getOutletId());
        request.setMarketId(returnViewModel.getProductId());
        request.setNote(returnViewModel.getMessageEvent().get());
        request.setProducts(buildReturnProducts());
        return request;
    }


    /**
     * Checks stop at the first failure: empty cart, a row with no reason, a row with zero quantity
     * and bonus, a row with quantity but zero value, then cart total above the maximum; bonus-only
     * rows may have zero value.
     */
    private boolean validate() {
        final List<CartItem> list = returnViewModel.getCartItems().getValue();
        if (CommonUtils.isEmpty(list)) {
            UiHelper.showMessage(context, R.string.order_add_validation_product);
            return false;
        }
        for (CartItem item : list) {
            if (item == null) continue;
            if (item.getReasonId() == null) {
                UiHelper.showMessageText(context, UiHelper.formatResourceWithText(context,
                        R.string.return_reason_add_validation, item.getProductName()));
                return false;
            }

            double quantity = safeDouble(item.getQuantity());
            double bonus = safeDouble(item.getBonus());
            if (quantity + bonus <= 0) {
                UiHelper.showMessage(context,
                        R.string.return_quantity_or_bonus_add_validation);
                return false;
            }
            if (quantity > 0 && CommonUtils.isZero(item.getItemValue())) {
                UiHelper.showMessageText(context, UiHelper.formatResourceWithText(context,
                        R.string.return_amount_not_zero_validation, item.getProductName()));
                return false;
            }
        }

        // The maximum is enforced only when the invoice supplies one.
        InvoiceDetailsForSalesReturnDto invoiceDto = returnViewModel.getInvoiceDetails().getValue();
        if (invoiceDto != null
                && invoiceDto.getMaxReturnAmount() != null
                && returnViewModel.getCartValue() > returnViewModel.getMaxReturnAmount()) {
            UiHelper.showOkDialog(context, R.string.dialog_title_warning,
                    R.string.return_max_amount_exceeds_validation);
            return false;
        }
        return true;
    }

    private void onAddProductClick(View view) {
        openProductPicker();
    }

    private void onSelectProductClick(View view) {
        openProductPicker();
    }

    private void openProductPicker() {
        InvoiceDetailsForSalesReturnDto invoiceDto = returnViewModel.getInvoiceDetails().getValue();
        // Taps do nothing until the invoice details have loaded.
        if (invoiceDto == null) return;
        ReturnUtils.showProductPicker(context, returnViewModel, cartItem -> onProductPicked(cartItem));
    }

    private void onProductPicked(CartItem cartItem) {
        // Adding the row and then deducting its amounts keeps availability in step with the cart.
        returnViewModel.addCartItem(cartItem);
        returnViewModel.adjustQuantities(cartItem.getProductId(), cartItem.getBatchNo(),
                safeDouble(cartItem.getQuantity()), safeDouble(cartItem.getBonus()));
    }

    private void fetchInvoice() {
        Long invoiceId = returnViewModel.getInvoiceId();
        // No request is sent without an invoice id; the response is handled in onResult2.
        if (invoiceId != null) new InvoiceDetailsForSalesReturnLoader(context, this).fetchInvoice(invoiceId);
    }

    /**
     * Load the items of an existing sales return into the cart once the
     * invoice details are available.
     */
    private void loadSalesReturnItems() {
        // isEditable makes this run once: it is set true at the end even when no return was
        // passed, so later invoice results add nothing.
        if (returnViewModel.isEditable()) return;
        if (salesReturn == null) return;
        Set<SalesReturnDto.SalesReturnProductDto> products = salesReturn.getProducts();
        if (products != null && !products.isEmpty()) {
            final boolean returnsBatch = returnViewModel.isManageBatchNo();
            for (SalesReturnDto.SalesReturnProductDto returnProduct : products) {
                // Runs after setInvoiceDetails, so resolveRate can take rates from the loaded
                // invoice items.
                CartItem cartItem = salesReturnProductToCartItem(returnProduct, returnsBatch);
                if (cartItem != null) {
                    returnViewModel.addCartItem(cartItem);
                }
            }

            // The stored return amount is preferred; otherwise the cart value just built is passed
            // to setExtraCharge.
            double totalReturnAmount = salesReturn.getReturnAmount() != null
                    ? salesReturn.getReturnAmount() : returnViewModel.getCartValue();
            returnViewModel.setExtraCharge(totalReturnAmount);
        }
        returnViewModel.setEditable(true);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // Results are matched by request id; an ErrorInfo payload is thrown into the catch, so it
        // is only printed and the screen stays as it is.
        if (event == null) return;

        if (CommonUtils.isEqual(event.getRequestId(), InvoiceDetailsForSalesReturnLoader.requestId)) {
            try {
                Object dataObj = event.getData();
                if (dataObj instanceof ErrorInfo) throw new Exception();
                InvoiceDetailsForSalesReturnDto invoiceDto = (InvoiceDetailsForSalesReturnDto) dataObj;
                returnViewModel.setInvoiceDetails(invoiceDto);
                loadSalesReturnItems();
                // priceA is set again because the maximum return amount depends on the invoice
                // just stored.
                binding.setPriceA(returnViewModel.getMaxReturnAmount());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), ReturnWithInvoiceAddTask.requestCode)) {
            try {
                Object dataObj = event.getData();
                if (dataObj instanceof ErrorInfo) throw new Exception();
                // Confirming the success dialog goes to the invoice list.
                UiHelper.showDialog(context, R.string.dialog_title_success,
                        R.string.return_submit_successful, false, R.string.action_dialog_ok,
                        (dialog, which) -> onInvoiceListDialogOk(dialog, which));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), ReturnWithInvoiceUpdateTask.requestCode)) {
            try {
                Object dataObj = event.getData();
                if (dataObj instanceof ErrorInfo) throw new Exception();
                // Confirming the update success dialog goes to the return details.
                UiHelper.showDialog(context, R.string.dialog_title_success,
                        R.string.return_update_submit_successful, false,
                        R.string.action_dialog_ok, (dialog, which) -> onUpdateSuccessDialogOk(dialog, which));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void onInvoiceListDialogOk(DialogInterface dialog, int which) {
        navigateToInvoiceList();
    }

    private void onUpdateSuccessDialogOk(DialogInterface dialog, int which) {
        navigateToDetails();
    }

    private void navigateToInvoiceList() {
        try {
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(
                    R.id.my_nav_host_fragment));
            // Pops back to the invoice list if it is on the back stack, keeping it; otherwise
            // navigates to it fresh.
            if (!navController.popBackStack(
                    R.id.dest_alpha_invoice_list, false)) {
                navController.navigate(R.id.dest_alpha_invoice_list);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void navigateToDetails() {
        try {
            // Loading is set on the activity-scoped model before leaving this screen.
            if (sharedViewModel != null) sharedViewModel.setLoading(true);
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(
                    R.id.my_nav_host_fragment));
            if (!navController.popBackStack(
                    R.id.dest_sales_return_details, false)) {
                Bundle args = new Bundle();
                // A fresh details destination gets the return id under "ID" only when one is
                // known.
                if (returnViewModel.getInvoiceDetailId() != null)
                    args.putLong("ID", returnViewModel.getInvoiceDetailId());
                navController.navigate(R.id.dest_sales_return_details, args);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
