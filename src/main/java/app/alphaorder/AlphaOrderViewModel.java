/*
 * Holds the state of an order-entry screen: the chosen customer, its addresses, product and
 * price-list queries, discount inputs, computed totals and a restorable draft, all exposed as
 * LiveData or data-binding fields. Settings and permissions are read once in the constructor, and
 * they decide which discount mode applies and how the invoice type starts. Each repository query
 * is wired into a MediatorLiveData by removing the previous source before adding the new one, so
 * only the latest query feeds the screen. Many setters use postValue, so reading a value back with
 * getValue straight after such a call can still return the old one. Price lists are also indexed
 * by id through retailerMap for the payment lookups.
 */
package app.alphaorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.AlphaOrder;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;

import draft.AlphaOrderDraft;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.repository.ChemistRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistMarketRepository;
import app.repository.InvoiceTypeRepository;
import app.repository.PriceListRepository;
import app.repository.ProductRepository;

import app.enums.Permission;
import app.enums.PaymentType2;
import app.enums.SettingKey;

import lombok.Getter;
import lombok.Setter;

public class AlphaOrderViewModel extends AndroidViewModel {
    @Setter
    @Getter
    private Long retailerId;
    @Setter
    @Getter
    private int viewMode = 0;
    /**
     * Posted from setCustomerId and read by loadProducts. Because the write is posted, its value
     * can lag a call made just before.
     */
    private MutableLiveData<Long> customerIdLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    /**
     * Fed only by the current customerSource, which selectCustomer swaps in.
     */
    private MediatorLiveData<OrderRecord> retailerLive = new MediatorLiveData<>();

    private MediatorLiveData<List<ItemRecord>> retailerAddressesLive = new MediatorLiveData<>();
    private MutableLiveData<ItemRecord> addressLive = new MutableLiveData<>();

    /**
     * Carries the Boolean from ChemistRepository.isAssigned for the selected customer, set in
     * loadCustomerBalance.
     */
    private MediatorLiveData<Boolean> loadingLive = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductDetail>> productsLive = new MediatorLiveData<>();

    private MediatorLiveData<List<TicketPayment>> retailersLive = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductItem>> orderProductsLive = new MediatorLiveData<>();

    private MediatorLiveData<List<ProductItem>> selectedProductsLive = new MediatorLiveData<>();

    private MutableLiveData<List<String>> productNamesLive = new MutableLiveData<>();

    /**
     * Text input whose every change is parsed by the constructor's callback into
     * flatDiscountField.
     */
    private final @NonNull ObservableField<String> discountInput = new ObservableField<>();
    @Getter
    private final @NonNull ObservableField<Double> flatDiscountField = new ObservableField<>();
    @Getter
    private final @NonNull ObservableField<String> percentDiscountInput = new ObservableField<>();
    @Getter
    private final @NonNull ObservableField<String> flatDiscountInput = new ObservableField<>();

    /**
     * Only matters when both discount kinds are enabled: true selects the flat discount, false the
     * percentage (see isFlatDiscountActive).
     */
    private final MutableLiveData<Boolean> cashMode = new MutableLiveData<>();

    /**
     * Read by recalculateTotals as the subtotal for a percentage discount. When it is zero or
     * less, the preview's line-item prices are summed instead.
     */
    private final MutableLiveData<Double> additionalValue = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> subTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> totalDiscount = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> net = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> vat = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> payable = new MutableLiveData<>(0.0);

    private final MutableLiveData<Double> discount = new MutableLiveData<>(0.0);

    private final MutableLiveData<Double> vatInput = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> netTotal = new MutableLiveData<>(0.0);

    private final MutableLiveData<Double> rounding = new MutableLiveData<>(0.0);

    private final MutableLiveData<Double> grandTotal = new MutableLiveData<>(0.0);

    private MutableLiveData<List<List<CampaignDTO>>> campaigns = new MutableLiveData<>();

    private MutableLiveData<List<CampaignDTO>> campaignList = new MutableLiveData<>();

    private MutableLiveData<List<CampaignDTO>> campaignOptions = new MutableLiveData<>();

    private MutableLiveData<List<OrderOfferDTO>> offers = new MutableLiveData<>();

    private MutableLiveData<AlphaOrderPreviewDto> preview = new MutableLiveData<>();

    private MutableLiveData<java.util.Calendar> collectionDateLive = new MutableLiveData<>();
    private MutableLiveData<java.util.Calendar> collectionDateField = new MutableLiveData<>();
    private MutableLiveData<String> invoiceTypeLive = new MutableLiveData<>();
    @Getter
    private ObservableField<String> remarkField = new ObservableField<>();
    /**
     * No sources are ever added here, so it only changes through setAutoAddLive.
     */
    private MutableLiveData<Boolean> autoAddLive = new MediatorLiveData<>();

    private MutableLiveData<FlagRecord> orderFlagLive = new MutableLiveData<>();

    private MutableLiveData<AvailableOptionalSpecialCampaignDto> optionalCampaign = new MutableLiveData<>();
    /**
     * Its two sources only trigger resetSelections. The flag's value itself is set to true there,
     * or through setAutoAddFlag.
     */
    private MediatorLiveData<Boolean> autoAddFlag = new MediatorLiveData<>();
    private final MutableLiveData<Double> adjustmentValue = new MutableLiveData<>();
    private final MutableLiveData<Double> payableAmount = new MutableLiveData<>();
    /**
     * Always holds adjustmentValue plus payableAmount, recomputed whenever either one changes.
     */
    private final MediatorLiveData<Double> adjustmentLive = new MediatorLiveData<>();
    /**
     * Derived from retailersLive, keyed by visit id. Transformations.map only computes it while it
     * has an observer, so getValue returns null until then.
     */
    private final LiveData<Map<Long, TicketPayment>> retailerMap;
    /* Permissions */
    private boolean vatEnabled;
    private boolean adjustmentEnabled;
    private boolean cashCreditOptionEnabled;
    private boolean cashPaymentDefault;
    private boolean deliveryDateRequired;
    private boolean collectionDateRequired;
    @Getter
    private boolean additionalDiscountEnabled;
    @Getter
    private boolean flatDiscountEnabled;
    @Getter
    private boolean discountMandatory;
    private boolean campaignViewable;
    @Getter
    private boolean invoiceTypeViewable;
    @Getter
    private boolean optionalCampaignsEnabled;
    /* End of Permissions */
    @Setter
    @Getter
    private String remark;
    @Getter
    private Long customerId;
    @Setter
    @Getter
    private List<AvailableOptionalSpecialCampaignDto> optionalCampaigns;

    @Getter
    private String currencyCode;
    @Setter
    @Getter
    private Calendar orderDate;
    private AppDatabase database;

    private LiveData<List<FlagRecord>> orderLiveData;

    /**
     * The sources currently attached to each mediator are kept so the next load can detach them.
     * Without this, an old customer's query would keep writing into the same LiveData.
     */
    private LiveData<OrderRecord> customerSource;
    private LiveData<List<ItemRecord>> customerAddressesSource;
    private LiveData<Boolean> customerBalanceSource;
    private LiveData<List<ProductDetail>> productsSource;
    private LiveData<List<TicketPayment>> priceListsSource;


    @Setter
    private double latitude;
    @Setter
    private double longitude;

    @Setter
    private Double percentDiscountValue;
    @Setter
    private Double flatDiscountValue;

    /**
     * Reads permissions and settings first, because the cash-mode default and the invoice-type
     * initialisation just below depend on those flags. It then wires the discount callback, the
     * auto-add reset and the adjustment sum.
     */
    public AlphaOrderViewModel(@NonNull Application application) {
        super(application);
        retailerMap = Transformations.map(retailersLive, AlphaOrderViewModel::mapRetailersById);
        currencyCode = CommonUtils.getCurrencySymbol(application.getApplicationContext());
        orderDate = Calendar.getInstance();
        database = ((DalveNoApplication) application).getDatabase();
        loadCampaignPermissions(application.getApplicationContext());
        loadOrderPermissions(application.getApplicationContext());

        // Defaults to flat mode only when flat is the sole enabled discount. With both enabled it
        // starts in percentage mode. With neither enabled it is false.
        cashMode.setValue(flatDiscountEnabled && !additionalDiscountEnabled);

        // initialize invoice type value
        setInvoiceTypeFlag(!invoiceTypeViewable && cashCreditOptionEnabled);
        // The flag posted just above is true when the invoice type is hidden but the cash/credit
        // option is enabled. When the type is hidden and the option is off, the invoice type is
        // fixed to CASH or CREDIT according to the default-payment setting.
        if (!invoiceTypeViewable && !cashCreditOptionEnabled) {
            PaymentType2 paymentType = cashPaymentDefault ? PaymentType2.CASH : PaymentType2.CREDIT;
            setInvoiceTypeValue(paymentType.getName());
        }

        // Keeps flatDiscountField equal to the parsed number of discountInput on every edit.
        discountInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                flatDiscountField.set(CommonUtils.parseDouble(discountInput.get()));
            }
        });

        orderLiveData = InvoiceTypeRepository.getInstance(database).getAll();

        // A change of either the order flag or the address triggers resetSelections, unless view
        // mode is 3.
        autoAddFlag.addSource(orderFlagLive, order -> this.onOrderChanged(order));
        autoAddFlag.addSource(addressLive, address -> this.onAddressChanged(address));

        // Both sources run the same recompute, so adjustmentLive follows whichever input changed
        // last.
        adjustmentLive.addSource(adjustmentValue, payable -> this.onPayableChanged2(payable));
        adjustmentLive.addSource(payableAmount, payable -> this.onPayableChanged(payable));

    }

    private void onPayableChanged(Double payable) {
        recomputeTotal();
    }

    /**
     * Replaces the addresses query for the customer. Results are posted, so they reach observers
     * asynchronously.
     */
    private void loadCustomer(Long customerId) {
        ChemistMarketRepository chemistRepository = ChemistMarketRepository.getInstance(database);
        LiveData<List<ItemRecord>> source = chemistRepository.getMarketsForChemist(getApplication().getApplicationContext(), customerId);
        if (customerAddressesSource != null) {
            retailerAddressesLive.removeSource(customerAddressesSource);
        }
        customerAddressesSource = source;
        retailerAddressesLive.addSource(source, retailerAddressesLive::postValue);
    }

    /**
     * Same source-swap pattern as loadCustomer, feeding loadingLive from the assignment query.
     */
    private void loadCustomerBalance(Long customerId) {
        ChemistRepository chemistRepository = ChemistRepository.getInstance(database);
        LiveData<Boolean> source = chemistRepository.isAssigned(customerId);
        if (customerBalanceSource != null) {
            loadingLive.removeSource(customerBalanceSource);
        }
        customerBalanceSource = source;
        loadingLive.addSource(source, loadingLive::postValue);
    }

    /**
     * Each flag is read once here and never refreshed, so a settings change only takes effect in a
     * new view model.
     */
    private void loadOrderPermissions(Context context) {
        vatEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.CALCULATE_VAT);
        adjustmentEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADJUSTMENT);
        cashCreditOptionEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.ORDER_VIEW_PAYMENT_CASH_CREDIT_OPTION);
        cashPaymentDefault = SettingsUtils.getBooleanSetting(context, SettingKey.ORDER_DEFAULT_PAYMENT_OPTION_IS_CASH);
        deliveryDateRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DELIVERY_DATE_IS_REQUIRED);
        collectionDateRequired = SettingsUtils.getBooleanSetting(context, SettingKey.COLLECTION_DATE_IS_REQUIRED);
        additionalDiscountEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADDITIONAL_DISCOUNT_IN_ORDER);
        flatDiscountEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADDITIONAL_FLAT_DISCOUNT_IN_ORDER);
        discountMandatory = SettingsUtils.getBooleanSetting(context, SettingKey.ADDITIONAL_DISCOUNT_IS_MANDATORY_FOR_ORDER);
    }

    /**
     * Permission flags, also read only once at construction.
     */
    private void loadCampaignPermissions(Context context) {
        campaignViewable = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
        invoiceTypeViewable = PermissionUtils.hasPermission(context, Permission.VIEW_INVOICE_TYPE);
        optionalCampaignsEnabled = PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_SELECT_OPTIONAL_CAMPAIGNS);
    }

    /**
     * Null entries are skipped. If two entries share a visit id, HashMap.put keeps the later one.
     */
    private static Map<Long, TicketPayment> mapRetailersById(List<TicketPayment> retailers) {
        Map<Long, TicketPayment> map = new HashMap<>();
        for (TicketPayment retailer : retailers) {
            if (retailer != null) {
                map.put(retailer.getVisitId(), retailer);
            }
        }
        return map;
    }

    /**
     * Skipped in view mode 3, so in that mode changing the order flag keeps the current
     * selections.
     */
    private void onOrderChanged(FlagRecord order) {

        if (getViewMode() != 3) {
            resetSelections();
        }
    }

    private void onAddressChanged(ItemRecord address) {
        if (getViewMode() != 3) {
            resetSelections();
        }
    }

    /**
     * Same as onPayableChanged; it is bound to the adjustmentValue source.
     */
    private void onPayableChanged2(Double payable) {
        recomputeTotal();
    }


    /**
     * Swaps the customer source, then reloads addresses, the assignment flag and the price lists.
     * loadRetailerAddresses reads retailerLive's current value, which the new source has not yet
     * updated, so it uses whatever retailer value was already there.
     */
    public void selectCustomer(Long customerId) {
        ChemistRepository2 chemistRepository = ChemistRepository2.getInstance(database);
        LiveData<OrderRecord> source = chemistRepository.getById(customerId);
        if (customerSource != null) {
            retailerLive.removeSource(customerSource);
        }
        customerSource = source;
        retailerLive.addSource(source, retailerLive::setValue);
        loadCustomer(customerId);
        loadCustomerBalance(customerId);
        loadRetailerAddresses();
    }

    /**
     * A null exactRetailer counts as false through CommonUtils.isTrue, so the active products are
     * loaded.
     */
    public void loadProducts(Boolean exactRetailer) {
        ProductRepository productRepository = ProductRepository.getInstance(database);
        if (productsSource != null) {
            productsLive.removeSource(productsSource);
        }
        if (CommonUtils.isTrue(exactRetailer)) {
            // Uses the last value delivered on customerIdLive, which can lag a setCustomerId call
            // made just before.
            LiveData<List<ProductDetail>> source = productRepository.getByCategory(customerIdLive.getValue());
            productsSource = source;
            productsLive.addSource(source, productsLive::setValue);
        } else {
            LiveData<List<ProductDetail>> source = productRepository.getActive();
            productsSource = source;
            productsLive.addSource(source, productsLive::setValue);
        }
    }

    /**
     * Picks a price-list query by retailer. When the end time is set, the query uses getCount.
     * Otherwise it filters by the selected address's stock id.
     */
    public void loadRetailerAddresses() {
        PriceListRepository priceListRepository = PriceListRepository.getInstance(database);
        OrderRecord retailer = getRetailerLive().getValue();

        // With no retailer loaded it returns before detaching anything, so the previous price-list
        // query stays attached.
        if (retailer == null) return;
        if (priceListsSource != null) {
            retailersLive.removeSource(priceListsSource);
        }
        if (retailer.getEndTime() != null) {
            LiveData<List<TicketPayment>> source = priceListRepository.getPriceLists(retailer.getCount());
            priceListsSource = source;
            retailersLive.addSource(source, retailersLive::postValue);
        } else {
            ItemRecord address = getAddressLive().getValue();
            // Returns after the old source was detached, so retailersLive keeps its last list but
            // stops updating until a later call succeeds.
            if (address == null || address.getTotal() == null) return;
            LiveData<List<TicketPayment>> source = priceListRepository.getPriceListsByFilter(address.getStockId());
            priceListsSource = source;
            retailersLive.addSource(source, retailersLive::postValue);
        }
    }

    /**
     * Arms auto-add only when both an order flag and an address are present. The optional campaign
     * and the list of optional campaigns are cleared either way.
     */
    public void resetSelections() {
        FlagRecord owner = orderFlagLive.getValue();
        ItemRecord visitInfo = addressLive.getValue();
        if (owner != null && visitInfo != null) {
            autoAddFlag.setValue(true);
        }

        setOptionalCampaign(null);
        setOptionalCampaigns(null);
    }

    /**
     * Restores the ids, order date and customer from the stored order first. If the saved JSON
     * yields no draft, it stops there and the rest of the screen state is left as it was.
     */
    public void restoreDraft(AlphaOrder alphaOrder) {
        if (alphaOrder == null) return;
        setRetailerId(alphaOrder.getLocalId());
        setOrderDate(toCalendar(alphaOrder.getCreatedAt()));
        setCustomerId(alphaOrder.getChemistId());

        Gson gson = new Gson();
        AlphaOrderDraft alphaOrderDraft = gson.fromJson(alphaOrder.getSavedOrderJson(), new TypeToken<AlphaOrderDraft>() {
        }.getType());
        // Gson returns null for null or empty JSON input, which ends the restore here.
        if (alphaOrderDraft == null) return;

        setRetailers(alphaOrderDraft.getProducts());
        setCurrency(alphaOrderDraft.getCurrency());
        setPreview(alphaOrderDraft.getPreview());
        AlphaOrderPreviewDto preview = alphaOrderDraft.getPreview();
        // Only one discount input is refilled, chosen by the current mode. For example, with both
        // discounts enabled and cashMode true, a preview flat discount of 25 goes into
        // flatDiscountInput as the formatted amount. In that mode a percentage in the preview is
        // ignored.
        if (preview != null && isAnyDiscountEnabled()) {
            if (isFlatDiscountActive() && preview.getFlatDiscount() > 0) {
                flatDiscountInput.set(CommonUtils.formatAmount(preview.getFlatDiscount()));
            } else if (!isFlatDiscountActive() && preview.getAdditionalDiscountPercent() > 0) {
                percentDiscountInput.set(CommonUtils.formatAmount(preview.getAdditionalDiscountPercent()));
            }
        }
        setRemark(alphaOrderDraft.getInvoiceType());
        setInvoiceTypeValue(alphaOrderDraft.getInvoiceType());
        setOrder(alphaOrderDraft.getOrder());

        // Rebuilds the address with only its stock id, enough for the stock-id filter in
        // loadRetailerAddresses. Setting it also triggers the auto-add reset through addressLive.
        Long stockId = alphaOrderDraft.getStockId();
        if (stockId != null) {
            ItemRecord address = new ItemRecord();
            address.setStockId(stockId);
            setAddress(address);
        }
        setCollectionDateValue(toCalendar(alphaOrder.getDeliveryDate()));
        // The special campaign is only parsed when its stored JSON is non-empty, so an empty value
        // leaves the current optional campaign untouched.
        if (CommonUtils.isNotEmpty(alphaOrder.getSpecialCampaign())) {
            setOptionalCampaign(gson.fromJson(alphaOrder.getSpecialCampaign(), new TypeToken<AvailableOptionalSpecialCampaignDto>() {
            }.getType()));
        }
    }

    /**
     * Null-safe; a null date yields a null Calendar rather than the current time.
     */
    private static Calendar toCalendar(java.util.Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public void onDetailsLoaded(AlphaOrderDetailsDto details) {
    }


    /**
     * Recalculates the additional-discount figures and the grand total from the preview and the
     * active discount input. All results are posted, so observers see them asynchronously.
     */
    public void recalculateTotals() {
        // With discounts disabled, the discount outputs are zeroed and the grand total is the
        // gross figure, which adds the preview's additional and flat discounts back onto its
        // payable.
        if (!isAnyDiscountEnabled()) {
            discount.postValue(0.0);
            vatInput.postValue(0.0);
            netTotal.postValue(0.0);
            rounding.postValue(0.0);
            AlphaOrderPreviewDto prev = preview.getValue();
            if (prev != null) {
                // Example: payable 900, additional discount 100 and flat discount 0 give a gross
                // of 1000.
                double gross = prev.getTotalPayable() + prev.getTotalAdditionalDiscount() + prev.getFlatDiscount();
                grandTotal.postValue(gross);
            } else {
                grandTotal.postValue(0.0);
            }
            return;
        }

        // When the stored subtotal is zero or less, it falls back to the sum of the preview
        // line-item prices. With no preview the subtotal stays as it is.
        double subTotalValue = CommonUtils.getDoubleOr(additionalValue.getValue(), false);
        if (subTotalValue <= 0) {
            AlphaOrderPreviewDto previewLocal = preview.getValue();
            if (previewLocal != null && previewLocal.getLineItems() != null) {
                for (AlphaOrderPreviewDto.LineItem item : previewLocal.getLineItems()) {
                    subTotalValue += item.getPrice();
                }
            }
        }

        boolean flatDiscount = isFlatDiscountActive();
        String input = (flatDiscount ? flatDiscountInput : percentDiscountInput).get();
        double discountVal = CommonUtils.parseDouble(input);

        // A flat discount is taken as an amount. A percentage is applied to the subtotal: 10 on
        // 1234.50 gives 123.45.
        double discountAmount = flatDiscount
                ? discountVal
                : (discountVal / 100.0) * subTotalValue;
        // Rounds half-up to two decimals, so 33.335 becomes 33.34, subject to double
        // representation.
        discountAmount = Math.round(discountAmount * 100.0) / 100.0;

        // Each output carries a value for only one mode. vatInput and netTotal hold the percentage
        // and its amount, rounding holds the flat amount, and the fields of the other mode get 0.
        double vatPercent = flatDiscount ? 0.0 : discountVal;
        double roundingAmount = flatDiscount ? discountAmount : 0.0;

        discount.postValue(discountAmount);
        vatInput.postValue(vatPercent);
        netTotal.postValue(flatDiscount ? 0.0 : discountAmount);
        rounding.postValue(roundingAmount);

        double totalBeforeDiscount = 0.0;
        AlphaOrderPreviewDto previewLocal = preview.getValue();
        if (previewLocal != null) {
            totalBeforeDiscount = previewLocal.getTotalPayable()
                    + previewLocal.getTotalAdditionalDiscount()
                    + previewLocal.getFlatDiscount();
        }
        // Clamped at zero, so a discount larger than the gross gives 0. Example: a gross of 1000
        // with 10 percent of a 1000 subtotal gives 900.
        double total = Math.max(0.0, totalBeforeDiscount - discountAmount);
        grandTotal.postValue(total);
    }


    /**
     * Switches auto-add off and clears both the selected products and the preview.
     */
    public void clearSelections() {
        setAutoAddLive(false);
        setProductsSelected(null);
        setPreview(null);
    }

    /**
     * Null means no percentage applies: the percentage discount is disabled, flat mode is active,
     * or the input is empty.
     */
    @Nullable
    public Double getPercentDiscountOrNull() {
        return (additionalDiscountEnabled && !isFlatDiscountActive() && CommonUtils.isNotEmpty(percentDiscountInput.get()))
                ? CommonUtils.parseDouble(percentDiscountInput.get())
                : null;
    }

    /**
     * Computed from flatDiscountInput, not from the flatDiscountValue field. It returns 0.0 unless
     * the flat discount is enabled and active.
     */
    public double getFlatDiscountValue() {
        return (flatDiscountEnabled && isFlatDiscountActive())
                ? CommonUtils.parseDouble(flatDiscountInput.get())
                : 0.0;
    }

    @Nullable
    public Double getFlatDiscountOrNull() {
        return (flatDiscountEnabled && isFlatDiscountActive() && CommonUtils.isNotEmpty(flatDiscountInput.get()))
                ? CommonUtils.parseDouble(flatDiscountInput.get())
                : null;
    }

    /**
     * Treats either missing input as 0. For example, adjustment 5.0 plus payable 100.0 posts
     * 105.0.
     */
    public void recomputeTotal() {
        Double a = Objects.isNull(adjustmentValue.getValue()) ? 0.0 : adjustmentValue.getValue();
        Double p = Objects.isNull(payableAmount.getValue()) ? 0.0 : payableAmount.getValue();
        adjustmentLive.postValue(a + p);
    }

    public void setCashMode(boolean cash) {
        // Clears the input of the mode being left: switching to cash empties the percentage text,
        // switching back empties the flat text.
        cashMode.setValue(cash);
        (cash ? percentDiscountInput : flatDiscountInput).set("");
    }

    /**
     * True when at least one of the two discount kinds is enabled.
     */
    public boolean isAnyDiscountEnabled() {
        return additionalDiscountEnabled || flatDiscountEnabled;
    }

    public boolean isBothDiscountsEnabled() {
        return additionalDiscountEnabled && flatDiscountEnabled;
    }

    /**
     * With both discounts enabled, cashMode chooses, and a null cashMode counts as percentage.
     * Otherwise it is simply whether the flat discount is enabled.
     */
    public boolean isFlatDiscountActive() {
        return (additionalDiscountEnabled && flatDiscountEnabled)
                ? CommonUtils.isTrue(cashMode.getValue())
                : flatDiscountEnabled;
    }

    /**
     * Posts an empty list for a null or empty input. Each non-null product is formatted through
     * the name_and_code_tv string with its unit value and product name.
     */
    public void setProductNames(List<ProductDetail> products) {
        Context applicationContext = getApplication().getApplicationContext();
        List<String> names = new ArrayList<>();
        if (CommonUtils.hasItems(products)) {
            for (ProductDetail product : products) {
                if (product != null) {
                    String name = product.getUnit();
                    String code = product.getProductName();
                    // Locale.US fixes the formatting regardless of the device locale.
                    names.add(String.format(Locale.US,
                            applicationContext.getString(com.dalveno.seliconPlus.everest.R.string.name_and_code_tv),
                            UiHelper.toDisplayText(applicationContext, name), UiHelper.toDisplayText(applicationContext, code)));
                }
            }
        }
        productNamesLive.postValue(names);
    }

    /**
     * Looks up the price entry by product id in retailerMap. It returns null for a null product,
     * for an unbuilt map, or when no entry has that id.
     */
    public TicketPayment findPaymentForProduct(ProductDetail product) {
        if (product != null) {
            return findPaymentById(product.getProductId());
        }
        return null;
    }

    public TicketPayment findPaymentForItem(ProductItem item) {
        if (item != null) {
            return findPaymentForProduct(item.getProduct());
        }
        return null;
    }

    /**
     * Returns null while retailerMap has not computed a value, which happens while it has no
     * observer.
     */
    public TicketPayment findPaymentById(Long id) {
        Map<Long, TicketPayment> map = getRetailerMap().getValue();
        if (map != null) {
            return map.get(id);
        }
        return null;
    }

    /**
     * Posts all five totals independently, so observers can briefly see a mix of old and new
     * values.
     */
    public void setTotals(double subTotal, double totalDiscount, double net, double vat, double payable) {
        this.subTotal.postValue(subTotal);
        this.totalDiscount.postValue(totalDiscount);
        this.net.postValue(net);
        this.vat.postValue(vat);
        this.payable.postValue(payable);
    }

    public void setCurrency(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Keeps the plain field and the LiveData in step. The field updates at once, the LiveData
     * later.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
        customerIdLive.postValue(customerId);
    }

    public void setAdditionalValue(double value) {
        additionalValue.postValue(value);
    }

    public void setAdjustmentValue(double value) {
        adjustmentValue.postValue(value);
    }

    public void setPayableAmount(double value) {
        payableAmount.postValue(value);
    }

    public void setCampaigns(List<List<CampaignDTO>> list) {
        campaigns.postValue(list);
    }

    /**
     * Uses setValue, so it must be called on the main thread. The same applies to
     * setInvoiceTypeValue, setAddress and setRetailers.
     */
    public void setCampaignList(List<CampaignDTO> list) {
        campaignList.setValue(list);
    }

    public void setOffers(List<OrderOfferDTO> list) {
        offers.postValue(list);
    }

    /**
     * Posted, so recalculateTotals called right after may still read the previous preview.
     */
    public void setPreview(AlphaOrderPreviewDto dto) {
        preview.postValue(dto);
    }

    public void setCollectionDateValue(Calendar calendar) {
        collectionDateLive.postValue(calendar);
    }

    public void setCollectionDateField(Calendar calendar) {
        collectionDateField.postValue(calendar);
    }

    public void setInvoiceTypeValue(String invoiceType) {
        invoiceTypeLive.setValue(invoiceType);
    }

    public void setInvoiceTypeFlag(Boolean value) {
        loadingFlag.postValue(value);
    }

    public void setAutoAddLive(Boolean value) {
        autoAddLive.postValue(value);
    }

    public void setAutoAddFlag(Boolean value) {
        autoAddFlag.postValue(value);
    }

    public void setOrder(FlagRecord order) {
        orderFlagLive.postValue(order);
    }

    public void setAddress(ItemRecord address) {
        addressLive.setValue(address);
    }

    public void setRetailers(List<ProductItem> list) {
        orderProductsLive.setValue(list);
    }

    public void setProductsSelected(List<ProductItem> list) {
        selectedProductsLive.postValue(list);
    }

    public void setOptionalCampaign(AvailableOptionalSpecialCampaignDto dto) {
        optionalCampaign.postValue(dto);
    }

    /**
     * The getters below expose the mutable holders only as LiveData, so callers must go through
     * the setters to change them.
     */
    public LiveData<Long> getCustomerIdLive() {
        return customerIdLive;
    }

    public LiveData<Boolean> getLoadingFlag() {
        return loadingFlag;
    }

    public LiveData<OrderRecord> getRetailerLive() {
        return retailerLive;
    }

    public LiveData<List<ItemRecord>> getRetailerAddressesLive() {
        return retailerAddressesLive;
    }

    public LiveData<ItemRecord> getAddressLive() {
        return addressLive;
    }

    public LiveData<Boolean> getLoadingLive() {
        return loadingLive;
    }

    public LiveData<List<ProductDetail>> getProductsLive() {
        return productsLive;
    }

    public LiveData<List<TicketPayment>> getRetailersLive() {
        return retailersLive;
    }

    public LiveData<List<ProductItem>> getOrderProductsLive() {
        return orderProductsLive;
    }

    public LiveData<List<ProductItem>> getSelectedProductsLive() {
        return selectedProductsLive;
    }

    public LiveData<List<String>> getProductNamesLive() {
        return productNamesLive;
    }

    public LiveData<Boolean> getCashMode() {
        return cashMode;
    }

    public LiveData<Double> getSubTotal() {
        return subTotal;
    }

    public LiveData<Double> getTotalDiscount() {
        return totalDiscount;
    }

    public LiveData<Double> getNet() {
        return net;
    }

    public LiveData<Double> getVat() {
        return vat;
    }

    public LiveData<Double> getPayable() {
        return payable;
    }

    public LiveData<Double> getDiscount() {
        return discount;
    }

    public LiveData<Double> getVatInput() {
        return vatInput;
    }

    public LiveData<Double> getNetTotal() {
        return netTotal;
    }

    public LiveData<Double> getRounding() {
        return rounding;
    }

    public LiveData<Double> getGrandTotal() {
        return grandTotal;
    }

    public LiveData<List<List<CampaignDTO>>> getCampaigns() {
        return campaigns;
    }

    public LiveData<AlphaOrderPreviewDto> getPreview() {
        return preview;
    }

    public LiveData<Calendar> getCollectionDateLive() {
        return collectionDateLive;
    }

    public LiveData<Calendar> getCollectionDateField() {
        return collectionDateField;
    }

    public LiveData<String> getInvoiceTypeLive() {
        return invoiceTypeLive;
    }

    public LiveData<Boolean> getAutoAddLive() {
        return autoAddLive;
    }

    public LiveData<FlagRecord> getOrderFlagLive() {
        return orderFlagLive;
    }

    public LiveData<AvailableOptionalSpecialCampaignDto> getOptionalCampaign() {
        return optionalCampaign;
    }

    public LiveData<Boolean> getAutoAddFlag() {
        return autoAddFlag;
    }

    public LiveData<Double> getAdjustmentLive() {
        return adjustmentLive;
    }

    /**
     * Values here follow retailersLive only while this LiveData is observed.
     */
    public LiveData<Map<Long, TicketPayment>> getRetailerMap() {
        return retailerMap;
    }

    public LiveData<List<FlagRecord>> getOrderLiveData() {
        return orderLiveData;
    }

}
