/*
 * Holds the state behind an order editing screen. At construction it reads permission flags and
 * order settings once, then exposes repository queries through MediatorLiveData sources keyed by
 * the chosen chemist, market or order, and keeps the order's discount and total figures as
 * LiveData for the screen to observe. A typical flow starts with loadOrder and a chemist id, which
 * wires the order, the market list and the assignment status and then tries loadItems. An existing
 * order is filled in through loadOrderDetails from a saved session, or through applyOrderDetails
 * from a details object. Many setters use postValue, so their values reach observers, and later
 * getValue calls, only on a later main-thread pass.
 */
package app.alphaorder;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.DeviceSession;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;

import app.mapper.InvoiceTypeMapper;
import app.mapper.ProductMapper;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.helper.SettingsUtils;
import app.helper.PermissionUtils;

import app.repository.ChemistRepository;
import app.repository.InvoiceTypeRepository;
import app.repository.PriceListRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistMarketRepository;
import app.repository.ProductRepository;

import app.enums.Permission;
import app.enums.PaymentType2;
import app.enums.SettingKey;

import app.model3.SavedOrderData;

/**
 * As an AndroidViewModel it keeps the Application, which gives the application context used for
 * settings, permissions, string resources and the database.
 */
public class AlphaOrderEditViewModel extends AndroidViewModel {
    /**
     * Only stored and returned here; it starts at 0 and is never read by any calculation in this
     * class.
     */
    private int selectedIndex = 0;
    private Long customerId;
    private Long orderId;
    /**
     * Read through getValue by loadProducts, so a chemist id must already be delivered before a
     * category-filtered product load, or the query gets null.
     */
    private MutableLiveData<Long> chemistId = new MutableLiveData<>();
    private MutableLiveData<Boolean> paymentChoiceVisible = new MutableLiveData<>();

    /**
     * Filled only by loadOrder; loadItems reads its current value to choose which price list query
     * to run.
     */
    private MediatorLiveData<OrderRecord> orderLiveData = new MediatorLiveData<>();
    private MediatorLiveData<List<ItemRecord>> marketList = new MediatorLiveData<>();
    private MutableLiveData<ItemRecord> selectedMarket = new MutableLiveData<>();
    private MediatorLiveData<Boolean> customerExists = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductDetail>> productList = new MediatorLiveData<>();
    private MediatorLiveData<List<TicketPayment>> itemList = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductItem>> lineItems = new MediatorLiveData<>();
    private MediatorLiveData<List<ProductItem>> freeLineItems = new MediatorLiveData<>();
    private MutableLiveData<List<String>> productLabels = new MutableLiveData<>();

    /**
     * Text typed by the user; the callback registered in the constructor mirrors every change into
     * amountValue as a parsed number.
     */
    private final ObservableField<String> amountText = new ObservableField<>();
    private final ObservableField<Double> amountValue = new ObservableField<>();
    private final ObservableField<String> percentDiscountText = new ObservableField<>();
    private final ObservableField<String> flatDiscountText = new ObservableField<>();
    /**
     * Starts from the settings in the constructor and afterwards follows the user's toggle;
     * isFlatDiscountApplied reads it only when both discount kinds are allowed.
     */
    private final MutableLiveData<Boolean> flatDiscountEnabled = new MutableLiveData<>();
    /**
     * Starts at 0.0, which sends recalculateTotals to its fallback of summing preview line prices
     * until a real subtotal is posted.
     */
    private final MutableLiveData<Double> subTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> productTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> bonusTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> vatTotal = new MutableLiveData<>(0.0);
    private LiveData<List<FlagRecord>> invoiceTypes;
    private final MutableLiveData<Double> vatTotalAmount = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> additionalDiscountTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> discountTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> grandTotal = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> percentDiscountAmount = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> flatDiscountAmount = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> additionalDiscountAmount = new MutableLiveData<>(0.0);
    private MutableLiveData<List<List<CampaignDTO>>> campaignGroups = new MutableLiveData<>();
    private MutableLiveData<List<CampaignDTO>> campaigns = new MutableLiveData<>();
    private MutableLiveData<List<CampaignDTO>> offerCampaigns = new MutableLiveData<>();
    private MutableLiveData<List<OrderOfferDTO>> orderOffers = new MutableLiveData<>();
    private List<AvailableOptionalSpecialCampaignDto> optionalCampaigns;

    private MutableLiveData<AlphaOrderPreviewDto> orderPreview = new MutableLiveData<>();
    private MutableLiveData<Calendar> deliveryDate = new MutableLiveData<>();
    private MutableLiveData<Calendar> collectionDate = new MutableLiveData<>();
    private MutableLiveData<String> paymentType = new MutableLiveData<>();
    private Calendar orderDate;
    private String currencySymbol;
    private String saleType;
    private ObservableField<String> searchKeyword = new ObservableField<>();
    private MutableLiveData<Boolean> zeroQuantityFound = new MediatorLiveData<>();
    private MutableLiveData<FlagRecord> selectedInvoiceType = new MutableLiveData<>();
    private MutableLiveData<AvailableOptionalSpecialCampaignDto> optionalCampaign = new MutableLiveData<>();
    private MutableLiveData<Boolean> adjustmentApplied = new MutableLiveData<>();
    /**
     * Recomputed from itemList on every change; as a Transformations.map result it only updates
     * while something observes it, so findProductById sees null without an active observer.
     */
    private LiveData<Map<Long, TicketPayment>> productMap = Transformations.map(itemList, list -> mapProductsById(list));
    private final MutableLiveData<Double> discountAmount = new MutableLiveData<>();
    private final MutableLiveData<Double> vatAmount = new MutableLiveData<>();
    /**
     * Always the sum of discountAmount and vatAmount; both sources are registered in the
     * constructor and feed recalculateTotalAdjustment.
     */
    private final MediatorLiveData<Double> totalAdjustment = new MediatorLiveData<>();

    /**
     * The flags below are filled once in the constructor from settings and permissions, and
     * nothing in this class reloads them.
     */
    private boolean calculateVat;
    private boolean applyAdjustment;
    private boolean viewInvoiceType;
    private boolean viewPaymentOption;
    private boolean defaultPaymentCash;
    private boolean deliveryDateRequired;
    private boolean collectionDateRequired;
    private boolean applyAdditionalDiscount;
    private boolean applyFlatDiscount;
    private boolean additionalDiscountMandatory;
    private boolean viewCampaign;
    private boolean selectOptionalCampaigns;

    private AppDatabase database;

    /**
     * Permissions and settings must load before the discount toggle and payment visibility are
     * set, because both of those steps read the flags.
     */
    public AlphaOrderEditViewModel(Application application) {
        super(application);
        currencySymbol = CommonUtils.getCurrencySymbol(application.getApplicationContext());
        orderDate = Calendar.getInstance();
        database = ((DalveNoApplication) application).getDatabase();
        loadViewPermissions(application.getApplicationContext());
        loadOrderSettings(application.getApplicationContext());
        // Example: with flat and percent discounts both allowed this starts false and the user's
        // toggle decides; with only flat allowed it starts true.
        flatDiscountEnabled.setValue(applyFlatDiscount && !applyAdditionalDiscount);
        // The cash or credit choice is shown only when the invoice type is hidden and the payment
        // option setting is on.
        setPaymentChoiceVisible(!viewInvoiceType && viewPaymentOption);
        // When neither the invoice type nor the payment choice is shown, the payment type is fixed
        // from the default-cash setting instead of being picked by the user.
        if (!viewInvoiceType && !viewPaymentOption) {
            PaymentType2 type = defaultPaymentCash ? PaymentType2.CASH : PaymentType2.CREDIT;
            setPaymentType(type.getName());
        }
        // Keeps amountValue as a numeric copy of amountText, so a binding can read the number
        // without parsing the text itself.
        amountText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                amountValue.set(CommonUtils.parseDouble(amountText.get()));
            }
        });
        // The invoice type query is created once and kept for the life of the view model.
        invoiceTypes = InvoiceTypeRepository.getInstance(database).getAll();
        // Both sources call handlers that ignore the value they are given and recompute the sum
        // from the current values of both fields.
        totalAdjustment.addSource(discountAmount, this::onAdditionalDiscountChanged);
        totalAdjustment.addSource(vatAmount, this::onVatAmountChanged);
    }

    /**
     * Each call registers one more source on customerExists; sources added by earlier calls stay
     * attached.
     */
    private void loadCustomerExists(Long chemistId) {
        ChemistRepository repository = ChemistRepository.getInstance(database);
        customerExists.addSource(repository.isAssigned(chemistId), customerExists::postValue);
    }

    /**
     * Every flag is read once from stored settings; a setting changed after construction has no
     * effect on this instance.
     */
    private void loadOrderSettings(Context context) {
        calculateVat = SettingsUtils.getBooleanSetting(context, SettingKey.CALCULATE_VAT);
        applyAdjustment = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADJUSTMENT);
        viewPaymentOption = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.ORDER_VIEW_PAYMENT_CASH_CREDIT_OPTION
        );
        defaultPaymentCash = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.ORDER_DEFAULT_PAYMENT_OPTION_IS_CASH
        );
        deliveryDateRequired = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.DELIVERY_DATE_IS_REQUIRED
        );
        collectionDateRequired = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.COLLECTION_DATE_IS_REQUIRED
        );
        applyAdditionalDiscount = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.APPLY_ADDITIONAL_DISCOUNT_IN_ORDER
        );
        applyFlatDiscount = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.APPLY_ADDITIONAL_FLAT_DISCOUNT_IN_ORDER
        );
        additionalDiscountMandatory = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.ADDITIONAL_DISCOUNT_IS_MANDATORY_FOR_ORDER
        );
    }

    /**
     * Permission checks are done once, at construction time.
     */
    private void loadViewPermissions(Context context) {
        viewCampaign = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
        viewInvoiceType = PermissionUtils.hasPermission(context, Permission.VIEW_INVOICE_TYPE);
        selectOptionalCampaigns = PermissionUtils.hasPermission(
            context,
            Permission.ORDER_ALPHA_SELECT_OPTIONAL_CAMPAIGNS
        );
    }

    /**
     * Null entries are skipped and the key comes from getVisitId; when two entries share an id,
     * the later one replaces the earlier one.
     */
    private static Map mapProductsById(List<TicketPayment> priceLists) {
        Map<Long, TicketPayment> mapProducts = new HashMap<>();
        for (TicketPayment item : priceLists) {
            if (item != null) {
                Long productId = item.getVisitId();
                mapProducts.put(productId, item);
            }
        }
        return mapProducts;
    }

    private void onAdditionalDiscountChanged(Double value) {
        recalculateTotalAdjustment();
    }

    private void onVatAmountChanged(Double value) {
        recalculateTotalAdjustment();
    }

    /**
     * Markets for the given chemist are posted into marketList; each call adds one more source.
     */
    private void loadMarkets(Long chemistId) {
        ChemistMarketRepository repository = ChemistMarketRepository.getInstance(database);
        marketList.addSource(
            repository.getMarketsForChemist(getApplication().getApplicationContext(), chemistId),
            marketList::postValue
        );
    }

    public LiveData<Double> getBonusTotal() {
        return bonusTotal;
    }

    public LiveData<Double> getAdditionalDiscountTotal() {
        return additionalDiscountTotal;
    }

    /**
     * The category branch passes the current chemist id, so it depends on setChemistId having
     * already delivered its value; each call adds a source beside those already added.
     */
    public void loadProducts(Boolean filterByCategory) {
        ProductRepository repository = ProductRepository.getInstance(database);
        if (CommonUtils.isTrue(filterByCategory)) {
            productList.addSource(repository.getByCategory(chemistId.getValue()), productList::setValue);
        } else {
            productList.addSource(repository.getActive(), productList::setValue);
        }
    }

    /**
     * The value here is the one posted into vatTotal, which setTotals fills from its third
     * argument.
     */
    public LiveData<Double> getPayableTotal() {
        return vatTotal;
    }

    /**
     * Has no effect when no order value is present yet. An order with an end time loads price
     * lists by its count; otherwise a selected market with a non-null total is required and its
     * stock id filters the lists.
     */
    public void loadItems() {
        PriceListRepository repository = PriceListRepository.getInstance(database);
        OrderRecord order = getOrderLiveData().getValue();
        if (order != null) {
            if (order.getEndTime() != null) {
                itemList.addSource(repository.getPriceLists(order.getCount()), itemList::postValue);
            } else {
                ItemRecord selectedMarket = getSelectedMarket().getValue();
                if (selectedMarket == null || selectedMarket.getTotal() == null) {
                    return;
                }
                itemList.addSource(repository.getPriceListsByFilter(selectedMarket.getStockId()), itemList::postValue);
            }
        }
    }

    public LiveData<Double> getProductTotal() {
        return productTotal;
    }

    /**
     * Clears both the chosen optional campaign and the list of offered ones, and flags an
     * adjustment only once both an invoice type and a market are selected.
     */
    public void resetAdjustment() {
        setOptionalCampaign(null);
        setOptionalCampaigns(null);
        if (selectedInvoiceType.getValue() != null && selectedMarket.getValue() != null) {
            adjustmentApplied.setValue(true);
        }
    }

    public LiveData<Double> getVatTotal() {
        return vatTotalAmount;
    }

    /**
     * Reuses session fields for order data: session id as customer id, start time as order date,
     * device id as chemist id, and the OS version field as the JSON of the saved order.
     */
    public void loadOrderDetails(DeviceSession session) {
        if (session == null) {
            return;
        }
        setCustomerId(session.getSessionId());
        setOrderDate(session.getStartedAt());
        setChemistId(session.getDeviceId());
        Gson gson = new Gson();
        // A null JSON string makes Gson return null, which skips the whole restore block below,
        // including the delivery date.
        SavedOrderData orderData = gson.fromJson(
            session.getOsVersion(),
            new TypeToken<SavedOrderData>() {}.getType()
        );
        if (orderData != null) {
            setLineItems(orderData.getLineItems());
            setCurrencySymbol(orderData.getCurrencySymbol());
            setSaleType(orderData.getSaleType());
            // The saved sale type is used as both the sale type and the payment type.
            setPaymentType(orderData.getSaleType());
            setInvoiceType(orderData.getInvoiceType());
            Long marketId = orderData.getStockId();
            if (marketId != null) {
                // The market is rebuilt as a bare ItemRecord that carries only its stock id.
                ItemRecord market = new ItemRecord();
                market.setStockId(marketId);
                setSelectedMarket(market);
            }
            setDeliveryDate(session.getEndedAt());
        }
    }

    public LiveData<Calendar> getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Fills the screen from a details object: ids, dates, market, invoice type and sale type, then
     * the preview, the discount fields, the delivery date and the optional campaign.
     */
    public void applyOrderDetails(AlphaOrderDetailsDto details) {
        if (details == null) {
            return;
        }
        setOrderId(details.getId());
        setOrderDate(DateUtils.parseIsoDateTimeAlt(details.getCreatedAt()));
        AlphaOrderDetailsDto.ChemistDto chemist = details.getChemist();
        if (chemist != null) {
            setChemistId(chemist.getId());
        }
        AlphaOrderDetailsDto.MarketDto market = details.getMarket();
        if (market != null) {
            Long marketId = market.getId();
            // Only the stock id is set on this market record, just as in loadOrderDetails.
            ItemRecord selectedMarket = new ItemRecord();
            selectedMarket.setStockId(marketId);
            setSelectedMarket(selectedMarket);
        }
        setInvoiceType(InvoiceTypeMapper.toModelFromAlphaOrder(details.getInvoiceType()));
        setSaleType(details.getSaleType());
        // The sale type again serves as the payment type as well.
        setPaymentType(details.getSaleType());
        applyOrderPreviewFromDetails(details);
        // A non-zero flat discount wins over a percent discount; example: flat 5 and percent 10
        // enable flat mode and show only 5. When both are zero, neither field is changed.
        if (details.getFlatDiscount() != 0) {
            // Enabling flat mode clears the percent text, so the order of these two calls matters:
            // setting the text first would leave it intact but the other field blank.
            setFlatDiscountEnabled(true);
            setFlatDiscountText(CommonUtils.formatAmount(details.getFlatDiscount()));
        } else if (details.getAdditionalDiscountPercent() != 0) {
            setFlatDiscountEnabled(false);
            setPercentDiscountText(CommonUtils.formatAmount(details.getAdditionalDiscountPercent()));
        }
        setDeliveryDate(DateUtils.parseIsoDateAlt(details.getDeliveryDate()));
        if (CommonUtils.isNotEmpty(details.getOptionalCampaignList())) {
            AvailableOptionalSpecialCampaignDto campaign = new AvailableOptionalSpecialCampaignDto();
            for (AlphaOrderDetailsDto.OptionalCampaign orderCampaign : details.getOptionalCampaignList()) {
                campaign.setCampaignName(orderCampaign.getName());
                campaign.setCampaignId(orderCampaign.getId());
                campaign.setDescription(orderCampaign.getDescription());
            }
            setOptionalCampaign(campaign);
        }
    }

    public LiveData<Boolean> getZeroQuantityFound() {
        return zeroQuantityFound;
    }

    /**
     * Turns the discount text into posted discount figures and a grand total based on the current
     * order preview.
     */
    public void recalculateTotals() {
        if (!isAnyDiscountApplied()) {
            discountTotal.postValue(0.0);
            additionalDiscountAmount.postValue(0.0);
            flatDiscountAmount.postValue(0.0);
            percentDiscountAmount.postValue(0.0);
            // Without any discount setting, the grand total adds back the discounts already in the
            // preview; example: payable 90, additional 8, flat 2 gives 100.
            AlphaOrderPreviewDto preview = orderPreview.getValue();
            double total = preview == null
                ? 0.0
                : preview.getTotalPayable() + preview.getTotalAdditionalDiscount() + preview.getFlatDiscount();
            grandTotal.postValue(total);
        } else {
            // When no positive subtotal has been posted, the prices of the preview lines are
            // summed instead; example: lines of 100 and 150 give 250.
            double subtotal = CommonUtils.valueOrDefault(subTotal.getValue(), false);
            if (subtotal <= 0) {
                AlphaOrderPreviewDto preview = orderPreview.getValue();
                if (preview != null) {
                    List<AlphaOrderPreviewDto.LineItem> lineItems = preview.getLineItems();
                    if (lineItems != null) {
                        for (AlphaOrderPreviewDto.LineItem item : lineItems) {
                            subtotal += item.getPrice();
                        }
                    }
                }
            }
            boolean flatApplied = isFlatDiscountApplied();
            ObservableField<String> discountText = flatApplied ? flatDiscountText : percentDiscountText;
            // Only the field for the active discount kind is parsed; the other field is ignored.
            double discountValue = CommonUtils.parseDouble(discountText.get());
            double discountAmount;
            if (flatApplied) {
                discountAmount = discountValue;
            } else {
                // The percent is taken of the subtotal; example: 10 of 250 gives 25.0.
                discountAmount = (discountValue / 100.0) * subtotal;
            }
            // round to two decimal places
            discountAmount = Math.round(discountAmount * 100.0) / 100.0;
            // In percent mode this carries the percent itself, such as 10, not the amount it
            // produces.
            double additionalDiscount = flatApplied ? 0 : discountValue;
            discountTotal.postValue(discountAmount);
            additionalDiscountAmount.postValue(additionalDiscount);
            flatDiscountAmount.postValue(flatApplied ? 0.0 : discountAmount);
            percentDiscountAmount.postValue(flatApplied ? discountAmount : 0.0);
            AlphaOrderPreviewDto preview = orderPreview.getValue();
            // Built the same way as the no-discount case, so the new discount replaces the one
            // already in the preview.
            double baseTotal = preview == null
                ? 0.0
                : preview.getTotalPayable() + preview.getTotalAdditionalDiscount() + preview.getFlatDiscount();
            // Clamped at zero; example: base 100 with a discount of 120 gives 0.0, not -20.
            grandTotal.postValue(Math.max(0.0, baseTotal - discountAmount));
        }
    }

    public LiveData<Double> getGrandTotal() {
        return grandTotal;
    }

    /**
     * Clears the zero-quantity flag, the free items and the preview before a new pricing result
     * arrives.
     */
    public void resetPricing() {
        setZeroQuantityFound(false);
        setFreeLineItems(null);
        setOrderPreview(null);
    }

    public LiveData<Double> getPercentDiscountAmount() {
        return percentDiscountAmount;
    }

    /**
     * Clears the text of the kind being switched away from, so at most one discount field holds a
     * value after each toggle.
     */
    public void setFlatDiscountEnabled(boolean enabled) {
        flatDiscountEnabled.setValue(enabled);
        ObservableField<String> resetField = enabled ? percentDiscountText : flatDiscountText;
        resetField.set("");
    }

    /**
     * Returns 0.0 unless flat discounts are allowed and currently active.
     */
    public double getFlatDiscountValue() {
        if (applyFlatDiscount && isFlatDiscountApplied()) {
            return CommonUtils.parseDouble(flatDiscountText.get());
        }
        return 0.0;
    }

    public void setFlatDiscountText(String text) {
        flatDiscountText.set(text);
    }

    /**
     * Unlike getFlatDiscountValue, this returns null instead of 0.0 when flat mode is off or the
     * text is not numeric.
     */
    public Double getFlatDiscountOrNull() {
        if (applyFlatDiscount && isFlatDiscountApplied() && CommonUtils.isNumeric(flatDiscountText.get())) {
            return CommonUtils.parseDouble(flatDiscountText.get());
        }
        return null;
    }

    public void setPercentDiscountText(String text) {
        percentDiscountText.set(text);
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setFreeLineItems(List<ProductItem> items) {
        freeLineItems.postValue(items);
    }

    public LiveData<Boolean> getCustomerExists() {
        return customerExists;
    }

    public void setVatAmount(double amount) {
        vatAmount.postValue(amount);
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setCampaignGroups(List<List<CampaignDTO>> groups) {
        campaignGroups.postValue(groups);
    }

    public LiveData<List<FlagRecord>> getInvoiceTypes() {
        return invoiceTypes;
    }

    /**
     * setValue is only allowed on the main thread, so calls from other threads fall back to
     * postValue and are delivered later.
     */
    public void setChemistId(Long chemistId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.chemistId.setValue(chemistId);
        } else {
            this.chemistId.postValue(chemistId);
        }
    }

    public LiveData<AlphaOrderPreviewDto> getOrderPreview() {
        return orderPreview;
    }

    public void setCollectionDate(Calendar value) {
        collectionDate.postValue(value);
    }

    public LiveData<String> getPaymentType() {
        return paymentType;
    }

    public void setOrderDate(Calendar orderDate) {
        this.orderDate = orderDate;
    }

    public LiveData<List<String>> getProductLabels() {
        return productLabels;
    }

    /**
     * Arguments map by position: the third feeds getPayableTotal, the fourth
     * getAdditionalDiscountTotal and the fifth getVatTotal, whatever the parameter names suggest.
     */
    public void setTotals(double totalAmount, double totalQuantity, double totalFreQuantity, double totalPrice, double vat) {
        productTotal.postValue(totalAmount);
        bonusTotal.postValue(totalQuantity);
        vatTotal.postValue(totalFreQuantity);
        additionalDiscountTotal.postValue(totalPrice);
        vatTotalAmount.postValue(vat);
    }

    public LiveData<List<ProductDetail>> getProductList() {
        return productList;
    }

    public void setDeliveryDate(Calendar value) {
        deliveryDate.postValue(value);
    }

    public LiveData<Map<Long, TicketPayment>> getProductMap() {
        return productMap;
    }

    public void setZeroQuantityFound(Boolean found) {
        zeroQuantityFound.postValue(found);
    }

    /**
     * Resolves through the product id into the price list map and returns null when the product or
     * the map is missing.
     */
    public TicketPayment findProduct(ProductDetail product) {
        if (product != null) {
            return findProductById(product.getProductId());
        }
        return null;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Goes from a line item to its product detail and then through findProduct.
     */
    public TicketPayment findLineItemProduct(ProductItem product) {
        if (product != null) {
            return findProduct(product.getProduct());
        }
        return null;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns null until productMap has been computed, which happens only while it is observed.
     */
    public TicketPayment findProductById(Long id) {
        Map<Long, TicketPayment> map = getProductMap().getValue();
        if (map != null) {
            return map.get(id);
        }
        return null;
    }

    public void setOrderPreview(AlphaOrderPreviewDto value) {
        orderPreview.postValue(value);
    }

    public LiveData<List<TicketPayment>> getItemList() {
        return itemList;
    }

    /**
     * Wraps the details in a new preview and posts it; a null input leaves the current preview
     * unchanged.
     */
    public void applyOrderPreviewFromDetails(AlphaOrderDetailsDto details) {
        if (details == null) {
            return;
        }
        AlphaOrderPreviewDto preview = new AlphaOrderPreviewDto(details);
        setOrderPreview(preview);
    }

    /**
     * Splits the preview lines into ordered items, which are returned, and free items, which are
     * posted. A null preview or null line list returns null and posts null free items.
     */
    public List<ProductItem> mapLineItems(AlphaOrderPreviewDto preview) {
        List<AlphaOrderPreviewDto.LineItem> resultItems = preview == null ? null : preview.getLineItems();
        List<ProductItem> items = null;
        List<ProductItem> freeItems = null;
        if (resultItems != null) {
            items = new ArrayList<>();
            freeItems = new ArrayList<>();
            for (AlphaOrderPreviewDto.LineItem item : resultItems) {
                ProductItem productItem = new ProductItem();
                productItem.setId(item.getId());
                productItem.setProduct(ProductMapper.toProductModelFromAlphaOrder(item.getProduct()));
                productItem.setQuantity(item.getQuantity());
                productItem.setUnitPrice(item.getUnitPrice());
                productItem.setPrice(item.getPrice());
                productItem.setVat(item.getVat());
                productItem.setDiscount(item.getItemDiscount());
                productItem.setBonus(item.getBonus());
                productItem.setTotalQuantity(item.getTotalQty());
                productItem.setTotalAmount(item.getTotalAmount());
                // items without ordered quantity are kept apart as free items
                if (item.getQuantity() == 0) {
                    // The flag is only ever set to true here; resetPricing is what clears it.
                    setZeroQuantityFound(true);
                    freeItems.add(productItem);
                } else {
                    items.add(productItem);
                }
            }
        }
        setFreeLineItems(freeItems);
        return items;
    }

    /**
     * Uses setValue, so this must run on the main thread.
     */
    public void setPaymentType(String value) {
        paymentType.setValue(value);
    }

    public String getSaleType() {
        return saleType;
    }

    /**
     * Builds one label per non-null row from the name-and-code format, passing the unit first and
     * the name second, with textOrDummy filling in blank values.
     */
    public void loadProductNames(List<ProductDetail> rows) {
        Context context = getApplication().getApplicationContext();
        List<String> productNames = new ArrayList<>();
        if (CommonUtils.isNotEmpty(rows)) {
            String format = context.getString(R.string.name_and_code_tv);
            for (ProductDetail row : rows) {
                if (row != null) {
                    String productAbbr = row.getUnit();
                    String productFullName = row.getProductName();
                    String formattedName = String.format(
                        Locale.US,
                        format,
                        UiHelper.textOrDummy(context, productAbbr),
                        UiHelper.textOrDummy(context, productFullName)
                    );
                    productNames.add(formattedName);
                }
            }
        }
        // An empty or null input still posts an empty list, so the labels are cleared rather than
        // left stale.
        productLabels.postValue(productNames);
    }

    public LiveData<ItemRecord> getSelectedMarket() {
        return selectedMarket;
    }

    public void setDiscountAmount(double amount) {
        discountAmount.postValue(amount);
    }

    public LiveData<FlagRecord> getSelectedInvoiceType() {
        return selectedInvoiceType;
    }

    public void setSubTotal(double amount) {
        subTotal.postValue(amount);
    }

    public LiveData<List<ProductItem>> getLineItems() {
        return lineItems;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public LiveData<AvailableOptionalSpecialCampaignDto> getOptionalCampaign() {
        return optionalCampaign;
    }

    public void setCampaigns(List<CampaignDTO> list) {
        campaigns.setValue(list);
    }

    public LiveData<Boolean> getAdjustmentApplied() {
        return adjustmentApplied;
    }

    public void setSelectedMarket(ItemRecord value) {
        selectedMarket.setValue(value);
    }

    public LiveData<Boolean> getPaymentChoiceVisible() {
        return paymentChoiceVisible;
    }

    public void setInvoiceType(FlagRecord invoiceType) {
        selectedInvoiceType.setValue(invoiceType);
    }

    public List<AvailableOptionalSpecialCampaignDto> getOptionalCampaigns() {
        return optionalCampaigns;
    }

    public void setOrderOffers(List<OrderOfferDTO> list) {
        orderOffers.postValue(list);
    }

    public LiveData<Double> getFlatDiscountAmount() {
        return flatDiscountAmount;
    }

    public void setLineItems(List<ProductItem> items) {
        lineItems.setValue(items);
    }

    public LiveData<Double> getTotalAdjustment() {
        return totalAdjustment;
    }

    public void setOptionalCampaign(AvailableOptionalSpecialCampaignDto campaign) {
        optionalCampaign.postValue(campaign);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setAdjustmentApplied(Boolean value) {
        adjustmentApplied.postValue(value);
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setPaymentChoiceVisible(Boolean value) {
        paymentChoiceVisible.postValue(value);
    }

    public LiveData<Double> getDiscountTotal() {
        return discountTotal;
    }

    public void setOptionalCampaigns(List<AvailableOptionalSpecialCampaignDto> campaigns) {
        this.optionalCampaigns = campaigns;
    }

    public LiveData<Boolean> getFlatDiscountEnabled() {
        return flatDiscountEnabled;
    }

    /**
     * Missing values count as zero; example: a discount of 5 with no VAT posted gives 5.0.
     */
    public void recalculateTotalAdjustment() {
        Double discount = discountAmount.getValue();
        Double vat = vatAmount.getValue();
        Double discountValue = discount == null ? 0.0 : discount;
        Double vatValue = vat == null ? 0.0 : vat;
        totalAdjustment.postValue(discountValue + vatValue);
    }

    public ObservableField<String> getFlatDiscountText() {
        return flatDiscountText;
    }

    /**
     * Decides which discount text the totals use.
     */
    public boolean isFlatDiscountApplied() {
        // when both discount kinds are allowed, the user's toggle decides
        if (applyAdditionalDiscount && applyFlatDiscount) {
            return CommonUtils.isTrue(flatDiscountEnabled.getValue());
        }
        // With only one kind allowed the setting decides alone: flat-only gives true and
        // percent-only gives false.
        return applyFlatDiscount;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Returns the percent only when percent discounts are allowed, flat mode is off and the text
     * is numeric; otherwise null.
     */
    public Double getAdditionalDiscountOrNull() {
        if (applyAdditionalDiscount && !isFlatDiscountApplied() && CommonUtils.isNumeric(percentDiscountText.get())) {
            return CommonUtils.parseDouble(percentDiscountText.get());
        }
        return null;
    }

    public boolean isOptionalCampaignsEnabled() {
        return selectOptionalCampaigns;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public ObservableField<String> getPercentDiscountText() {
        return percentDiscountText;
    }

    public boolean isViewInvoiceType() {
        return viewInvoiceType;
    }

    public LiveData<Double> getAdditionalDiscountAmount() {
        return additionalDiscountAmount;
    }

    public boolean isAdditionalDiscountMandatory() {
        return additionalDiscountMandatory;
    }

    public ObservableField<Double> getAmountValue() {
        return amountValue;
    }

    public boolean isApplyAdditionalDiscount() {
        return applyAdditionalDiscount;
    }

    public LiveData<List<ProductItem>> getFreeLineItems() {
        return freeLineItems;
    }

    public boolean isApplyFlatDiscount() {
        return applyFlatDiscount;
    }

    public LiveData<List<List<CampaignDTO>>> getCampaignGroups() {
        return campaignGroups;
    }

    /**
     * True when either discount kind is allowed; recalculateTotals uses this to pick its branch.
     */
    public boolean isAnyDiscountApplied() {
        return applyAdditionalDiscount || applyFlatDiscount;
    }

    public LiveData<OrderRecord> getOrderLiveData() {
        return orderLiveData;
    }

    public boolean isFlatAndAdditionalDiscount() {
        return applyAdditionalDiscount && applyFlatDiscount;
    }

    public LiveData<Long> getChemistIdLive() {
        return chemistId;
    }

    public LiveData<List<ItemRecord>> getMarketList() {
        return marketList;
    }

    public LiveData<Calendar> getCollectionDateLive() {
        return collectionDate;
    }

    public ObservableField<String> getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Wires the order, the markets and the assignment status for a chemist, then tries loadItems,
     * which does nothing until an order value is present; each call adds new sources.
     */
    public void loadOrder(Long chemistId) {
        ChemistRepository2 repository = ChemistRepository2.getInstance(database);
        orderLiveData.addSource(repository.getById(chemistId), orderLiveData::setValue);
        loadMarkets(chemistId);
        loadCustomerExists(chemistId);
        loadItems();
    }

    public Calendar getOrderDate() {
        return orderDate;
    }
}
