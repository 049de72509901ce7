/*
 * Backs a sales-return editing screen by gathering database-backed LiveData for one return: its
 * header, market records, a stock flag, product details, depots and batch price lists, along with
 * the cart lines the screen edits. Each load method gets a LiveData from a repository singleton
 * built on the app database and adds it as a source of a MediatorLiveData, so later database
 * changes reach observers. Batch lookups go through batchMap, which re-keys the batch list by
 * visit id. A cache of product details lets getCartLine build new cart lines. Selection, index and
 * the batch setting are plain fields that send no notifications.
 */
package app.domain;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.ShipmentInfo;
import app.model.TicketPayment;
import app.enums.SettingKey;
import app.helper.SettingsUtils;
import app.repository.ChemistRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistMarketRepository;
import app.repository.PriceListRepository;
import app.repository.ProductRepository;
import app.repository.ReturnReasonRepository;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model4.ProductItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnManageViewModel extends AndroidViewModel {

    /**
     * Read once from settings in the constructor; later changes to the setting do not reach this
     * instance.
     */
    private boolean manageBatchNo;
    private MediatorLiveData<OrderRecord> header = new MediatorLiveData<>();
    private MutableLiveData<Long> depotId = new MutableLiveData<>();
    private MediatorLiveData<List<ItemRecord>> items = new MediatorLiveData<>();
    private ObservableField<String> searchText = new ObservableField<>();
    private MediatorLiveData<Boolean> stockAvailable = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductDetail>> details = new MediatorLiveData<>();
    private MediatorLiveData<List<TicketPayment>> batches = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductItem>> cartLines = new MediatorLiveData<>();
    private MutableLiveData<Double> amount = new MutableLiveData<>();
    private Long selectedId;
    private MutableLiveData<ItemRecord> selectedItem = new MutableLiveData<>();
    private int selectedIndex = 0;

    /**
     * Filled only by cacheDetail and emptied by clearCache; getCartLine can only build lines for
     * ids stored here.
     */
    private HashMap<Long, ProductDetail> detailCache = new HashMap<>();
    /**
     * Recomputed from batches on each emission. As a Transformations.map result it only updates
     * while it is observed, so batchById returns null until some observer is active and batches
     * has a value.
     */
    private LiveData<Map<Long, TicketPayment>> batchMap = Transformations.map(batches, SalesReturnManageViewModel::toMapById);
    private AppDatabase database;
    private LiveData<List<ShipmentInfo>> depots;

    public SalesReturnManageViewModel(Application application) {
        super(application);
        database = ((DalveNoApplication) application).getDatabase();
        ReturnReasonRepository repo = ReturnReasonRepository.getInstance(database);
        // Loaded once in the constructor; isDepotActive scans this list.
        depots = repo.getAll();
        readBatchSetting(application.getApplicationContext());
    }

    private void readBatchSetting(Context context) {
        manageBatchNo = SettingsUtils.getBooleanSetting(context, SettingKey.MANAGE_DEPOT_STOCK_WITH_BATCH_NO);
    }

    /**
     * loadBatches reads the header's current value, which the header source may not have delivered
     * yet; with no header it adds nothing, and it can be called again once the header arrives.
     */
    public void loadReturn(Long id) {
        ChemistRepository2 repository = ChemistRepository2.getInstance(database);
        header.addSource(repository.getById(id), header::setValue);
        loadChemistMarkets(id);
        loadStockFlag(id);
        loadBatches();
    }

    private void loadChemistMarkets(Long id) {
        ChemistMarketRepository repository = ChemistMarketRepository.getInstance(database);
        LiveData<List<ItemRecord>> records = repository.getMarketsForChemist(getApplication().getApplicationContext(), id);
        items.addSource(records, items::postValue);
    }

    private void loadStockFlag(Long id) {
        ChemistRepository repository = ChemistRepository.getInstance(database);
        LiveData<Boolean> flag = repository.isAssigned(id);
        stockAvailable.addSource(flag, stockAvailable::postValue);
    }

    public void loadLines(Boolean returnAll) {
        ProductRepository repository = ProductRepository.getInstance(database);
        // Any value that CommonUtils.isTrue rejects, such as false, loads only the active
        // products.
        if (CommonUtils.isTrue(returnAll)) {
            // Uses the depot id at call time. setDepotId sets it at once on the main thread but posts
            // from other threads, so an id set off the main thread may not be visible yet.
            LiveData<List<ProductDetail>> records = repository.getByCategory(depotId.getValue());
            // Each call adds another source to details, and sources from earlier calls stay
            // attached.
            details.addSource(records, details::setValue);
        } else {
            LiveData<List<ProductDetail>> records = repository.getActive();
            details.addSource(records, details::setValue);
        }
    }

    /**
     * An empty or missing cart counts as incomplete, and so does any null line or any line without
     * a quantity.
     */
    public boolean hasIncompleteLine() {
        List<ProductItem> lines = getCartLines().getValue();
        if (CommonUtils.isNullOrEmpty(lines)) {
            return true;
        }
        for (ProductItem line : lines) {
            if (line == null || CommonUtils.isBlank(line.getQuantity())) {
                return true;
            }
        }
        return false;
    }

    public void loadBatches() {
        PriceListRepository repository = PriceListRepository.getInstance(database);
        OrderRecord record = getHeader().getValue();
        if (record == null) {
            return;
        }

        // A header with an end time loads price lists by its count. Otherwise batches depend on
        // the selected item and load, by its stock id, only when that item has a total. When
        // neither holds, batches keeps its previous value.
        if (record.getEndTime() != null) {
            LiveData<List<TicketPayment>> records = repository.getPriceLists(record.getCount());
            batches.addSource(records, batches::postValue);
        } else {
            ItemRecord selectedItem = getSelectedItem().getValue();
            if (selectedItem != null && selectedItem.getTotal() != null) {
                LiveData<List<TicketPayment>> records = repository.getPriceListsByFilter(
                    selectedItem.getStockId()
                );
                batches.addSource(records, batches::postValue);
            }
        }
    }

    private void resetState() {
    }

    public void setDepotId(Long id) {
        // LiveData.setValue may only run on the main thread, so other threads post the id, which
        // applies it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            depotId.setValue(id);
        } else {
            depotId.postValue(id);
        }
    }

    public void setSearchText(String text) {
        searchText.set(text);
    }

    public boolean hasSelection() {
        return selectedId != null;
    }

    public void cacheDetail(Long id, ProductDetail detail) {
        detailCache.put(id, detail);
    }

    /**
     * Returns the gift flag of the first depot whose warehouse id equals the argument. Example:
     * depots [{warehouseId 7, gift true}] give true for 7 and false for 8; a null id, an unloaded
     * list or no match also give false.
     */
    public boolean isDepotActive(Long depotId) {
        if (depotId == null) {
            return false;
        }
        List<ShipmentInfo> records = getDepots().getValue();
        if (CommonUtils.isNotEmpty(records)) {
            for (ShipmentInfo record : records) {
                if (record == null) {
                    continue;
                }
                if (CommonUtils.isEqual(record.getWarehouseId(), depotId)) {
                    return CommonUtils.isTrue(record.getGift());
                }
            }
        }
        return false;
    }

    public LiveData<List<ProductDetail>> getDetails() {
        return details;
    }

    /**
     * Looks up by the detail's product id, which has to equal a batch's visit id because batchMap
     * is keyed that way.
     */
    public TicketPayment batchForDetail(ProductDetail detail) {
        if (detail != null) {
            return batchById(detail.getProductId());
        }
        return null;
    }

    /**
     * Goes through the line's detail; a null line or a null detail yields null.
     */
    public TicketPayment batchForLine(ProductItem line) {
        if (line != null) {
            return batchForDetail(line.getDetail());
        }
        return null;
    }

    public TicketPayment batchById(Long id) {
        Map<Long, TicketPayment> map = getBatchMap().getValue();
        if (map != null) {
            return map.get(id);
        }
        return null;
    }

    /**
     * Null entries are skipped, and if two batches share a visit id the later one in the list
     * wins.
     */
    private static Map<Long, TicketPayment> toMapById(List<TicketPayment> items) {
        Map<Long, TicketPayment> map = new HashMap<>();
        for (TicketPayment item : items) {
            if (item != null) {
                map.put(item.getVisitId(), item);
            }
        }
        return map;
    }

    public void clearCache() {
        detailCache.clear();
    }

    public void setSelectedId(Long id) {
        selectedId = id;
    }

    public void setSelectedItem(ItemRecord item) {
        // Uses setValue, so this method and setCartLines must be called on the main thread.
        selectedItem.setValue(item);
    }

    public void setCartLines(List<ProductItem> lines) {
        cartLines.setValue(lines);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        resetState();
    }

    /**
     * Edits the current list in place, so observers get the same list object again and cannot tell
     * a change from a new instance.
     */
    public void updateCartLine(ProductItem line) {
        List<ProductItem> lines = cartLines.getValue();
        if (lines == null) {
            return;
        }

        // Same instance already in the list: only notify observers
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i) == line) {
                cartLines.setValue(lines);
                return;
            }
        }

        // Otherwise replace the line of the same product
        for (int i = 0; i < lines.size(); i++) {
            ProductItem existing = lines.get(i);
            // Only the first line with the same product id is replaced; if none matches, the list
            // is left as is and observers are not notified.
            if (existing.getDetail().getProductId().equals(line.getDetail().getProductId())) {
                lines.set(i, line);
                cartLines.setValue(lines);
                return;
            }
        }
    }

    /**
     * Each call returns a new line seeded with the cached detail and its width; it returns null if
     * cacheDetail was never called for this id or clearCache has run since.
     */
    public ProductItem getCartLine(Long productId) {
        ProductDetail detail = detailCache.get(productId);
        if (detail != null) {
            ProductItem line = new ProductItem();
            line.setDetail(detail);
            line.setWidth(detail.getWidth());
            return line;
        }
        return null;
    }

    public boolean isManageBatchNo() {
        return manageBatchNo;
    }

    public LiveData<OrderRecord> getHeader() {
        return header;
    }

    public LiveData<Long> getDepotId() {
        return depotId;
    }

    public LiveData<List<ItemRecord>> getItems() {
        return items;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public LiveData<Boolean> getStockAvailable() {
        return stockAvailable;
    }

    public LiveData<List<TicketPayment>> getBatches() {
        return batches;
    }

    public LiveData<List<ShipmentInfo>> getDepots() {
        return depots;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public LiveData<ItemRecord> getSelectedItem() {
        return selectedItem;
    }

    public LiveData<List<ProductItem>> getCartLines() {
        return cartLines;
    }

    public LiveData<Map<Long, TicketPayment>> getBatchMap() {
        return batchMap;
    }

    public LiveData<Double> getAmount() {
        return amount;
    }
}
