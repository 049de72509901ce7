/*
 * Tracks the state of a sales-return detail screen: the invoice being returned against, the cart
 * of return lines, and running available quantities per product and per batch. Setting invoice
 * details rebuilds three lookup maps from the invoice items. adjustQuantities and revertQuantities
 * lower or restore those running figures, separately from any change to the cart list. The
 * filtered item and batch lists are read from the adjusted maps rather than from the raw invoice
 * values, so they reflect quantities already taken.
 */
package app.domain;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;

import app.model.ShipmentInfo;
import app.helper.SettingsUtils;
import app.repository.ReturnReasonRepository;
import app.enums.SettingKey;
import app.model3.CartItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnDetailViewModel
    extends AndroidViewModel {

    /**
     * Treats a missing value as zero, so map lookups and DTO fields can be used in arithmetic
     * without null checks.
     */
    private static double toDoubleOrZero(Double value) {
        return value != null ? value : 0d;
    }

    /**
     * Joins product id and batch number with a pipe, so 42 and "B7" give "42|B7"; string
     * concatenation renders a null id as "null". Both filling and reading batchQuantityByKey go
     * through this method, so the keys always match.
     */
    public static String buildBatchKey(
        Long productId, String batchNo
    ) {
        return productId + "|" + batchNo;
    }
    private Long outletId;
    private AppDatabase database;
    private LiveData<List<ShipmentInfo>> stockList;
    private Long productId;
    private Long invoiceDetailId;
    private MediatorLiveData<List<CartItem>> cartItems = new MediatorLiveData<>();

    /**
     * If an invoice lists the same product twice, the later item replaces the earlier one here and
     * in both quantity maps.
     */
    private Map<Long, InvoiceDetailsForSalesReturnDto.ItemDto> itemsByProductId = new HashMap<>();

    /**
     * Starts from the invoice value and is lowered or raised by adjustQuantities, so it can go
     * below zero.
     */
    private Map<Long, Double> availableQuantityByProduct =
        new HashMap<>();

    private Map<Long, Double> availableBonusByProduct =
        new HashMap<>();


    /**
     * Keyed by buildBatchKey; a batch is charged for quantity and bonus together.
     */
    private Map<String, Double> batchQuantityByKey =
        new HashMap<>();
    private MutableLiveData<InvoiceDetailsForSalesReturnDto>
        invoiceDetails = new MutableLiveData<>();

    private double extraCharge;
    private Long invoiceId;
    private boolean fromInvoice;
    private boolean editable;
    private ObservableField<String> messageEvent =
        new ObservableField<>();
    private boolean manageBatchNo;

    /**
     * Called only from the constructor, so a later change to the setting is not seen by an
     * existing instance.
     */
    private void loadManageBatchSetting(Context context) {

        manageBatchNo =
            SettingsUtils.getBooleanSetting(context,
                SettingKey.MANAGE_DEPOT_STOCK_WITH_BATCH_NO);

    }

    /**
     * Returns zero for any batch with no entry, including batches skipped for having a blank
     * number.
     */
    public double getBatchAvailableQuantity(
        Long productId, String batchNo
    ) {

        return toDoubleOrZero(
            batchQuantityByKey.get(
                buildBatchKey(productId, batchNo)));
    }

    private void populateItemMaps(
        InvoiceDetailsForSalesReturnDto invoiceDetails
    ) {

        // All four maps are cleared first so that a new or null invoice keeps no values from a
        // previous one, including adjustments already made.
        itemsByProductId.clear();
        availableQuantityByProduct.clear();
        availableBonusByProduct.clear();
        batchQuantityByKey.clear();

        if (invoiceDetails == null
            || CommonUtils.isEmpty(
            invoiceDetails.getItems())) {
            return;
        }

        for (InvoiceDetailsForSalesReturnDto.ItemDto item : invoiceDetails.getItems()) {

            // Items without a product id cannot be keyed and are left out of every map, so lookups
            // for them return null or zero.
            if (item == null
                || item.getProduct() == null
                || item.getProduct().getId() == null) {
                continue;
            }

            Long productId =
                item.getProduct().getId();

            itemsByProductId.put(productId, item);

            availableQuantityByProduct.put(productId,
                toDoubleOrZero(
                    item.getTotalAvailableQuantity()));

            availableBonusByProduct.put(productId,
                toDoubleOrZero(
                    item.getTotalAvailableBonus()));

            if (CommonUtils.isNotEmpty(item.getBatchItems())) {

                for (InvoiceDetailsForSalesReturnDto.BatchItemDto batchItem : item.getBatchItems()) {

                    // Batches with a blank number are skipped, and a later batch with the same
                    // number replaces an earlier one's quantity.
                    if (batchItem == null
                        || !CommonUtils.hasText(batchItem.getBatchNo())) {
                        continue;
                    }

                    batchQuantityByKey.put(
                        buildBatchKey(productId,
                            batchItem.getBatchNo()),
                        toDoubleOrZero(
                            batchItem.getAvailableQuantity()));
                }
            }
        }
    }

    public SalesReturnDetailViewModel(
        Application application
    ) {
        super(application);

        // The cast requires the application class to be DalveNoApplication; any other Application
        // fails here with a ClassCastException.
        database =
            ((DalveNoApplication) application).getDatabase();

        ReturnReasonRepository repository =
            ReturnReasonRepository.getInstance(
                database);

        // The returned LiveData may not hold a value yet; isProductAvailable treats that the same
        // as no match.
        stockList = repository.getAll();

        // Starts with an empty list so that getValue is non-null for addCartItem and
        // removeCartItem.
        cartItems.setValue(
            new ArrayList<>());

        loadManageBatchSetting(
            application.getApplicationContext()
        );
    }

    public boolean isFromInvoice() {
        return fromInvoice;
    }

    public boolean hasInvoiceDetailId() {
        return invoiceDetailId != null;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Returns the gift flag of the first stock entry whose warehouse id equals the given id. It
     * returns false for a null id, an empty or unloaded list, or no matching entry.
     */
    public boolean isProductAvailable(
        Long productId
    ) {

        if (productId == null) {
            return false;
        }
        List<ShipmentInfo> list = getStockList().getValue();
        if (CommonUtils.isNotEmpty(list)) {
            for (ShipmentInfo item : list) {
                if (item == null) {
                    continue;
                }
                if (CommonUtils.isEqual(
                    item.getWarehouseId(),
                    productId)) {
                    return CommonUtils.isTrue(item.getGift());
                }
            }
        }

        return false;
    }

    public boolean isManageBatchNo() {
        return manageBatchNo;
    }

    public double getAvailableQuantity(Long productId) {
        return toDoubleOrZero(
            availableQuantityByProduct.get(productId));
    }

    public double getAvailableBonus(Long productId) {
        return toDoubleOrZero(
            availableBonusByProduct.get(productId));
    }

    /**
     * Sets the same list again so that observers are notified after a line inside it was changed
     * in place.
     */
    public void refreshCart(){
        setCartItems(cartItems.getValue());
    }

    /**
     * The product maps take quantity and bonus separately, while the batch entry takes their sum.
     * For example, available 10, bonus 2 and batch 8 with deltas 3 and 1 become 7, 1 and 4. A
     * blank batch number leaves the batch figures untouched.
     */
    public void adjustQuantities(
        Long productId, String batchNo,
        double quantityDelta, double bonusDelta
    ) {

        if (productId == null) {
            return;
        }

        availableQuantityByProduct.put(productId,
            getAvailableQuantity(productId)
                - quantityDelta);

        availableBonusByProduct.put(productId,
            getAvailableBonus(productId)
                - bonusDelta);

        if (CommonUtils.hasText(batchNo)) {

            String key = buildBatchKey(productId,
                batchNo);

            batchQuantityByKey.put(key,
                getBatchAvailableQuantity(productId,
                    batchNo)
                    - (quantityDelta
                    + bonusDelta));
        }
    }

    /**
     * Out-of-range positions are ignored. The list is changed in place and then set again so that
     * observers receive it.
     */
    public void removeCartItem(int pos) {
        List<CartItem> items=cartItems.getValue();
        if (items!=null&&pos>=0
            &&pos<items.size()) {
            items.remove(pos);
            setCartItems(items);
        }
    }

    /**
     * Negates both values and passes them to adjustQuantities, so reverting 3 and 1 adds them
     * back. The batch figure is restored only if the same batch number is passed.
     */
    public void revertQuantities(
        Long productId, String batchNo,
        double quantity, double bonus
    ) {
        adjustQuantities(productId, batchNo, -quantity,
            -bonus);
    }

    public void setOutletId(Long outletId) {
        this.outletId = outletId;
    }

    public void postMessage(String message) {
        messageEvent.set(message);
    }

    public void setFromInvoice(boolean fromInvoice) {
        this.fromInvoice = fromInvoice;
    }

    public void setExtraCharge(double extraCharge) {
        this.extraCharge = extraCharge;
    }

    /**
     * The LiveData is set before the maps are rebuilt, so an observer that setValue calls
     * synchronously still sees the previous maps.
     */
    public void setInvoiceDetails(
        InvoiceDetailsForSalesReturnDto invoiceDetails) {
        this.invoiceDetails.setValue(invoiceDetails);
        populateItemMaps(invoiceDetails);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setInvoiceDetailId(Long invoiceDetailId) {
        this.invoiceDetailId = invoiceDetailId;
    }

    /**
     * MediatorLiveData.setValue must be called on the main thread.
     */
    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems.setValue(cartItems);
    }

    public void addCartItem(CartItem item) {

        // The current list is changed rather than copied, so observers receive the same instance
        // they already hold.
        List<CartItem> items = cartItems.getValue();

        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(item);

        setCartItems(items);
    }

    /**
     * Keeps only batches whose running available quantity is above zero, so batches used up
     * through adjustQuantities drop out even though the invoice still lists them.
     */
    public List<InvoiceDetailsForSalesReturnDto.BatchItemDto> getBatchItemsForProduct(
        Long productId
    ) {

        List<InvoiceDetailsForSalesReturnDto.BatchItemDto> result =
            new ArrayList<>();

        InvoiceDetailsForSalesReturnDto.ItemDto item =
            getItemByProductId(productId);

        if (item == null
            || CommonUtils.isEmpty(
            item.getBatchItems())) {
            return result;
        }

        for (InvoiceDetailsForSalesReturnDto.BatchItemDto batch : item.getBatchItems()) {

            if (batch == null
                || !CommonUtils.hasText(batch.getBatchNo())) {
                continue;
            }

            double availableItems = getBatchAvailableQuantity(productId, batch.getBatchNo());

            if (availableItems > 0.0) {

                result.add(batch);
            }
        }

        return result;
    }

    /**
     * Keeps, in invoice order, the items whose running available quantity is above zero.
     */
    public List<InvoiceDetailsForSalesReturnDto.ItemDto> getInvoiceItemsWithStock() {

        List<InvoiceDetailsForSalesReturnDto.ItemDto> result = new ArrayList<>();

        InvoiceDetailsForSalesReturnDto invoice = invoiceDetails.getValue();

        if (invoice == null
            || CommonUtils.isEmpty(
            invoice.getItems())) {
            return result;
        }

        for (InvoiceDetailsForSalesReturnDto.ItemDto item : invoice.getItems()) {

            if (item == null || item.getProduct() == null ||
                item.getProduct().getId() == null) {
                continue;
            }

            if (getAvailableQuantity(
                item.getProduct().getId()) > 0.0) {

                result.add(item);
            }
        }

        return result;
    }

    public Long getOutletId() {
        return outletId;
    }

    public ObservableField<String> getMessageEvent() {
        return messageEvent;
    }

    /**
     * Takes the invoice's max return amount, or zero when the invoice or the value is missing, and
     * adds extraCharge only when an invoice detail id is set. For example, 500 with an extra
     * charge of 20 gives 520 with a detail id and 500 without one.
     */
    public double getMaxReturnAmount() {

        InvoiceDetailsForSalesReturnDto invoice = invoiceDetails.getValue();

        double maxAmount = (invoice != null && invoice.getMaxReturnAmount() != null) ? invoice.getMaxReturnAmount() : 0d;

        if (hasInvoiceDetailId()) {
            maxAmount += extraCharge;
        }

        return maxAmount;
    }

    public LiveData<InvoiceDetailsForSalesReturnDto> getInvoiceDetails() {
        return invoiceDetails;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public InvoiceDetailsForSalesReturnDto.ItemDto getItemByProductId(
        Long productId
    ) {

        if (productId == null) {
            return null;
        }

        return itemsByProductId.get(productId);
    }

    public Long getProductId() {
        return productId;
    }

    public LiveData<List<ShipmentInfo>> getStockList() {
        return stockList;
    }

    public Long getInvoiceDetailId() {
        return invoiceDetailId;
    }

    public LiveData<List<CartItem>> getCartItems() {
        return cartItems;
    }

    public double getCartValue() {

        List<CartItem> items = cartItems.getValue();

        double total = 0.0;

        // A null or empty cart totals zero.
        if (!CommonUtils.isNotEmpty(items)) {
            return total;
        }

        for (CartItem item : items) {

            if (item == null) {
                continue;
            }

            // A null rate or quantity counts as zero, so rate 12.5 with no quantity adds nothing,
            // while rate 12.5 with quantity 4 adds 50.
            total += toDoubleOrZero(item.getRate()) * toDoubleOrZero(item.getQuantity());
        }

        return total;
    }
}
