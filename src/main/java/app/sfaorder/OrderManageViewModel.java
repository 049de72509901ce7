/*
 * Holds the state of one order-entry screen as LiveData and observable fields, seeded in the
 * constructor from user preferences, settings and permissions. The screen fills it from a saved
 * draft through loadDraftOrder, from a server order through applyOrder, or by loading a customer.
 * Loading a customer chains markets, approval status and price-list products off repository
 * LiveData through MediatorLiveData sources. Product lookups go through productMap, a map derived
 * from products and keyed by getVisitId. Totals, tax, campaigns and offers are pushed in from
 * outside; the view model stores and republishes them but does not compute them.
 */
package app.sfaorder;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.enums.PaymentMode;
import app.enums.Permission;
import app.enums.SettingKey;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.mapper.ProductMapper;

import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.ReportRecord;
import app.model.TicketPayment;

import app.repository.ChemistRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistMarketRepository;
import app.repository.PriceListRepository;
import app.repository.ProductRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderDetailDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Some setters use setValue, which LiveData only allows on the main thread, and others use
 * postValue, which may be called from any thread. A posted value is applied later on the main
 * thread, so reading it back right after posting still returns the old value. If several posts
 * arrive before that, only the last is applied.
 */
public class OrderManageViewModel extends AndroidViewModel {
    // application
    private String companyCode;
    /**
     * Local id of a draft, copied from the draft record's getReportId; it stays null for orders
     * loaded through applyOrder.
     */
    private Long localOrderId;
    private AppDatabase database;
    /**
     * Id of an order loaded through applyOrder.
     */
    private Long orderId;
    /**
     * Screen mode; updateFormEnabled turns it into the formEnabled flag.
     */
    private int mode = 0;
    /**
     * Starts as the current time and is replaced when a draft or server order is loaded.
     */
    private Calendar orderDate;
    private boolean viewCampaign;
    private boolean calculateVat;
    private boolean applyAdjustment;
    private boolean deliveryDateRequired;
    private boolean collectionDateRequired;
    private boolean defaultPaymentCash;
    /**
     * Latitude and longitude are plain fields, not LiveData, so changing them notifies nobody.
     */
    private Double latitude;
    private Double longitude;

    // UI related
    private MutableLiveData<Long> chemistId;
    /**
     * Fed by ChemistRepository2 in loadCustomer; each value it receives also triggers
     * loadProducts.
     */
    private MediatorLiveData<OrderRecord> customer;
    private MediatorLiveData<List<ItemRecord>> markets;
    private MutableLiveData<ItemRecord> market;

    // order details
    private MediatorLiveData<Boolean> approved;
    private MediatorLiveData<List<ProductDetail>> distributors;
    private MediatorLiveData<List<ProductItem>> orderDetails;
    /**
     * Price-list entries; productMap is derived from this list.
     */
    private MediatorLiveData<List<TicketPayment>> products;
    private MutableLiveData<List<String>> nameAndCodes;
    /**
     * Raw adjustment text bound to the screen; a callback registered in the constructor parses it
     * into adjustmentValue.
     */
    private final ObservableField<String> adjustmentInput;
    private final ObservableField<Double> adjustmentValue;
    private MutableLiveData<Double> taxAmount;
    private MutableLiveData<Double> netAmount;
    private MutableLiveData<Double> totalAmount;
    private MutableLiveData<List<List<CampaignDTO>>> campaignGroups;
    private MutableLiveData<List<CampaignDTO>> campaigns;
    private MutableLiveData<List<CampaignDTO>> selectedCampaigns;
    private MutableLiveData<List<OrderOfferDTO>> orderOffers;
    private MutableLiveData<OrderDTO> order;
    private MutableLiveData<Calendar> deliveryDate;
    private MutableLiveData<Calendar> collectionDate;
    private MutableLiveData<String> paymentType;
    private ObservableField<String> remarks;

    // livedata
    private LiveData<Map<Long, TicketPayment>> productMap;

    // UI settings
    private MutableLiveData<Boolean> formEnabled;
    /**
     * Read from settings once at construction, like the other setting flags.
     */
    private boolean cashCreditOption;

    /**
     * The order of steps matters here. All holders except formEnabled are created first. Settings
     * are loaded before setPaymentType reads defaultPaymentCash, and products exists before
     * productMap is mapped from it. formEnabled is created last and holds no value until setMode
     * is called.
     */
    public OrderManageViewModel(Application application) {
        super(application);
        // UI related
        chemistId = new MutableLiveData<>();
        customer = new MediatorLiveData<>();
        markets = new MediatorLiveData<>();
        market = new MutableLiveData<>();

        // order details
        approved = new MediatorLiveData<>();
        distributors = new MediatorLiveData<>();
        products = new MediatorLiveData<>();
        orderDetails = new MediatorLiveData<>();
        nameAndCodes = new MutableLiveData<>();
        adjustmentInput = new ObservableField<>();
        adjustmentValue = new ObservableField<>();
        taxAmount = new MutableLiveData<>();
        netAmount = new MutableLiveData<>();
        totalAmount = new MutableLiveData<>();
        campaignGroups = new MutableLiveData<>();
        campaigns = new MutableLiveData<>();
        selectedCampaigns = new MutableLiveData<>();
        orderOffers = new MutableLiveData<>();
        order = new MutableLiveData<>();
        deliveryDate = new MutableLiveData<>();
        collectionDate = new MutableLiveData<>();
        paymentType = new MutableLiveData<>();
        remarks = new ObservableField<>();
        // init
        this.companyCode = UserPrefs.getOrganizationCode(application.getApplicationContext());
        this.orderDate = Calendar.getInstance();
        // The Application must be a DalveNoApplication, or this cast throws ClassCastException.
        this.database = ((DalveNoApplication) application).getDatabase();
        // load permissions
        loadPermissions(application.getApplicationContext());
        // load settings
        loadBooleanSettings(application.getApplicationContext());
        // adjustment
        adjustmentInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs whenever adjustmentInput notifies, including through setAdjustmentInput
                // during draft or order loading, so adjustmentValue tracks the text.
                adjustmentValue.set(CommonUtils.toDouble(adjustmentInput.get()));
            }
        });
        // default
        setPaymentType((isDefaultPaymentCash() ? PaymentMode.CASH : PaymentMode.CREDIT).getName());
        // live data
        productMap = Transformations.map(products, input -> {
            return buildProductMap(input);
        });
        // form enabled
        formEnabled = new MutableLiveData<>();
    }

    /**
     * Each flag is read once, so setting changes made while this view model lives are not seen.
     */
    private void loadBooleanSettings(Context context) {
        this.calculateVat = SettingsUtils.getBooleanSetting(context, SettingKey.CALCULATE_VAT);
        this.applyAdjustment = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADJUSTMENT);
        this.cashCreditOption =
                SettingsUtils.getBooleanSetting(
                        context, SettingKey.ORDER_VIEW_PAYMENT_CASH_CREDIT_OPTION);
        this.defaultPaymentCash =
                SettingsUtils.getBooleanSetting(
                        context, SettingKey.ORDER_DEFAULT_PAYMENT_OPTION_IS_CASH);
        this.deliveryDateRequired =
                SettingsUtils.getBooleanSetting(context, SettingKey.DELIVERY_DATE_IS_REQUIRED);
        this.collectionDateRequired =
                SettingsUtils.getBooleanSetting(context, SettingKey.COLLECTION_DATE_IS_REQUIRED);
    }

    private void loadPermissions(Context context) {
        this.viewCampaign = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
    }

    /**
     * Null items are skipped, and a later item with the same visit id replaces an earlier one. For
     * example, items with visit ids 5, 7 and 5 give two entries, with key 5 holding the third
     * item. The input list itself must not be null.
     */
    private static Map<Long, TicketPayment> buildProductMap(List<TicketPayment> input) {
        Map<Long, TicketPayment> result = new HashMap<>();
        for (TicketPayment item : input) {
            if (item != null) result.put(item.getVisitId(), item);
        }
        return result;
    }

    /**
     * postValue hands each emitted market list to the main thread. Every call attaches another
     * source to the mediator.
     */
    private void loadMarkets(Long chemistId) {
        ChemistMarketRepository repository = ChemistMarketRepository.getInstance(database);
        markets.addSource(
                repository.getMarketsForChemist(getApplication().getApplicationContext(), chemistId),
                markets::postValue);
    }

    /**
     * The approved flag follows the repository's isAssigned LiveData for this chemist id.
     */
    private void loadApprovalStatus(Long chemistId) {
        ChemistRepository repository = ChemistRepository.getInstance(database);
        approved.addSource(repository.isAssigned(chemistId), approved::postValue);
    }

    /**
     * Modes 0, 1, 3 and 4 enable the form, and every other value disables it. For example, mode 2
     * gives false and mode 3 gives true.
     */
    private void updateFormEnabled() {
        setFormEnabled(
                mode == 1
                        || mode == 4
                        || mode == 3
                        || mode == 0);
    }

    public LiveData<List<String>> getNameAndCodes() {
        return nameAndCodes;
    }

    public void setSelectedCampaigns(List<CampaignDTO> selectedCampaigns) {
        this.selectedCampaigns.setValue(selectedCampaigns);
    }

    public LiveData<List<ProductDetail>> getDistributors() {
        return distributors;
    }

    public void setMarket(ItemRecord market) {
        this.market.setValue(market);
    }

    public LiveData<Map<Long, TicketPayment>> getProductMap() {
        return productMap;
    }

    public void setOrderOffers(List<OrderOfferDTO> orderOffers) {
        this.orderOffers.postValue(orderOffers);
    }

    /**
     * Resolves through productMap by the distributor's product id, so it returns null until
     * products have loaded and the map has been computed.
     */
    public TicketPayment getProductForDistributor(ProductDetail distributor) {
        if (distributor != null) return getProductById(distributor.getProductId());
        return null;
    }

    public void setOrderDetails(List<ProductItem> orderDetails) {
        this.orderDetails.postValue(orderDetails);
    }

    /**
     * Goes from order line to its ProductDetail, then to the price-list entry, with null at any
     * missing step.
     */
    public TicketPayment getProductForDetail(ProductItem detail) {
        if (detail != null) return getProductForDistributor(detail.getProduct());
        return null;
    }

    public void setFormEnabled(Boolean formEnabled) {
        this.formEnabled.postValue(formEnabled);
    }

    /**
     * Reads the map's current value directly, without observing it.
     */
    public TicketPayment getProductById(Long id) {
        Map<Long, TicketPayment> map = getProductMap().getValue();
        if (map != null) return map.get(id);
        return null;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount.setValue(totalAmount);
    }

    public LiveData<List<TicketPayment>> getProducts() {
        return products;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount.setValue(taxAmount);
    }

    /**
     * Takes the customer's getCreatedAt value. Only when there is no customer, or that value is
     * null, does it fall back to the selected market's getTotal. For example, with no customer and
     * a market total of 42 the result is 42. A customer value of 10 wins over any market.
     */
    public Long getPartnerId() {
        OrderRecord orderRecord = customer.getValue();
        Long partnerId = orderRecord != null ? orderRecord.getCreatedAt() : null;
        if (partnerId == null) {
            ItemRecord market = this.market.getValue();
            if (market != null) return market.getTotal();
        }
        return partnerId;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount.setValue(netAmount);
    }

    public LiveData<List<CampaignDTO>> getCampaigns() {
        return campaigns;
    }

    /**
     * Every mode change recomputes formEnabled.
     */
    public void setMode(int mode) {
        this.mode = mode;
        updateFormEnabled();
    }

    public LiveData<List<CampaignDTO>> getSelectedCampaigns() {
        return selectedCampaigns;
    }

    public void setLocalOrderId(Long localOrderId) {
        this.localOrderId = localOrderId;
    }

    public LiveData<ItemRecord> getMarket() {
        return market;
    }

    public LiveData<List<OrderOfferDTO>> getOrderOffers() {
        return orderOffers;
    }

    public LiveData<List<ProductItem>> getOrderDetails() {
        return orderDetails;
    }

    public LiveData<Boolean> getFormEnabled() {
        return formEnabled;
    }

    public LiveData<Double> getTotalAmount() {
        return totalAmount;
    }

    public LiveData<Double> getTaxAmount() {
        return taxAmount;
    }

    public LiveData<Double> getNetAmount() {
        return netAmount;
    }

    public int getMode() {
        return mode;
    }

    public Long getLocalOrderId() {
        return localOrderId;
    }

    public boolean isViewCampaign() {
        return viewCampaign;
    }

    public boolean isApplyAdjustment() {
        return applyAdjustment;
    }

    public boolean isCalculateVat() {
        return calculateVat;
    }

    public boolean isCollectionDateRequired() {
        return collectionDateRequired;
    }

    public boolean isDefaultPaymentCash() {
        return defaultPaymentCash;
    }

    public boolean isDeliveryDateRequired() {
        return deliveryDateRequired;
    }

    public boolean isCashCreditOption() {
        return cashCreditOption;
    }

    /**
     * Markets and approval status start loading at once for the same id. The immediate
     * loadProducts call returns early unless a customer value is already present. Products are
     * loaded again each time the repository delivers the customer.
     */
    public void loadCustomer(Long customerId) {
        ChemistRepository2 repository2 = ChemistRepository2.getInstance(database);
        customer.addSource(repository2.getById(customerId), value -> {
            customer.setValue(value);
            loadProducts();
        });
        loadMarkets(customerId);
        loadApprovalStatus(customerId);
        loadProducts();
    }

    /**
     * With a true flag, products are filtered by category using chemistId as it stands at call
     * time. Because setChemistId posts, an id set earlier in the same main-thread pass is not
     * visible yet. A null flag counts as false.
     */
    public void loadDistributors(Boolean distributorRequired) {
        ProductRepository repository1 = ProductRepository.getInstance(database);
        if (CommonUtils.isTrue(distributorRequired)) {
            distributors.addSource(repository1.getByCategory(chemistId.getValue()), distributors::setValue);
        } else {
            distributors.addSource(repository1.getActive(), distributors::setValue);
        }
    }

    /**
     * A customer with an end time selects price lists by its start time. Otherwise the selected
     * market's total is used as the filter. The method returns silently when there is no customer,
     * or when the market branch has no market or no total. Changing the market does not call this
     * method.
     */
    public void loadProducts() {
        PriceListRepository repository3 = PriceListRepository.getInstance(database);
        OrderRecord customer = this.getCustomer().getValue();
        if (customer == null) return;
        if (customer.getEndTime() != null) {
            products.addSource(repository3.getPriceLists(customer.getStartTime()), products::postValue);
        } else {
            ItemRecord market = this.getMarket().getValue();
            if (market == null || market.getTotal() == null) return;
            products.addSource(repository3.getPriceListsByFilter(market.getTotal()), products::postValue);
        }
    }

    public ObservableField<Double> getAdjustmentValue() {
        return adjustmentValue;
    }

    /**
     * Copies a saved draft record into the order state, field by field, through the setters. Order
     * lines and selected campaigns come from JSON text parsed with Gson. A null draft changes
     * nothing.
     */
    public void loadDraftOrder(ReportRecord draftOrder) {
        if (draftOrder == null) return;
        this.setLocalOrderId(draftOrder.getReportId());
        this.setCompanyCode(draftOrder.getTitle());
        this.setOrderDate(draftOrder.getFromDate());
        this.setChemistId(draftOrder.getTotalRows());
        // The market is rebuilt with only its stock id set; when the draft has no market id, the
        // previous market stays.
        Long marketId = draftOrder.getPageCount();
        if (marketId != null) {
            ItemRecord market = new ItemRecord();
            market.setStockId(marketId);
            this.setMarket(market);
        }
        Gson gson = new Gson();
        // set order details
        this.setOrderDetails(
                gson.fromJson(
                        draftOrder.getAuthor(), new TypeToken<ArrayList<ProductItem>>() {}.getType()));
        // set adjustment
        this.setAdjustmentInput(CommonUtils.toText(CommonUtils.normalize(draftOrder.getMinValue())));
        this.setTotalAmount(draftOrder.getMaxValue());
        // load campaigns
        List<CampaignDTO> selectedCampaignsList =
                gson.fromJson(draftOrder.getUnit(), new TypeToken<ArrayList<CampaignDTO>>() {}.getType());
        // The same parsed list becomes both the selectable and the selected campaigns.
        this.setSelectedCampaigns(selectedCampaignsList);
        this.setCampaigns(selectedCampaignsList);
        // load order offers
        List<OrderOfferDTO> orderOffersList = new ArrayList<>();
        // Flattens every campaign's offers into one list. For example, campaigns with two offers
        // and one offer give three offers, and null campaigns are skipped. With no campaigns an
        // empty list is posted.
        if (CommonUtils.isNotEmpty(selectedCampaignsList)) {
            for (CampaignDTO campaign : selectedCampaignsList) {
                if (campaign == null) continue;
                if (CommonUtils.isNotEmpty(campaign.getOrderOfferList()))
                    orderOffersList.addAll(campaign.getOrderOfferList());
            }
        }
        this.setOrderOffers(orderOffersList);
        // set delivery date
        this.setDeliveryDate(draftOrder.getToDate());
        // set collection date
        this.setCollectionDate(draftOrder.getGeneratedOn());
        // set payment type
        this.setPaymentType(draftOrder.getFooter());
        // set latitude
        this.setLatitude(draftOrder.getAvgValue());
        // set longitude
        this.setLongitude(draftOrder.getPeakValue());
        // set remarks
        this.setRemarks(draftOrder.getCaption());
    }

    public ObservableField<String> getAdjustmentInput() {
        return adjustmentInput;
    }

    /**
     * Copies a server OrderDTO into the order state. Here the selected campaigns are rebuilt from
     * the offers' campaigns, the opposite direction from loadDraftOrder. Lines and selected
     * campaigns are replaced only when the order's lists are non-empty, so an empty list leaves
     * the earlier values in place. Campaigns, remarks and the local order id are not touched, and
     * a null order changes nothing.
     */
    public void applyOrder(OrderDTO order) {
        if (order == null) return;
        setOrderId(order.getId());
        // The order date becomes whatever parseIsoDateTimeAlt returns for the creation timestamp.
        setOrderDate(DateUtils.parseIsoDateTimeAlt(order.getCreatedAt()));
        BaseEntityDTO chemist = order.getChemist();
        if (chemist != null) {
            setChemistId(chemist.getId());
        }
        BaseEntityDTO market = order.getMarket();
        if (market != null) {
            Long marketId = market.getId();
            if (marketId != null) {
                ItemRecord marketItem = new ItemRecord();
                marketItem.setStockId(marketId);
                setMarket(marketItem);
            }
        }
        List<OrderDetailDTO> details = order.getDetailList();
        // Each non-null detail becomes a ProductItem with its id, mapped product and quantity.
        if (CommonUtils.isNotEmpty(details)) {
            List<ProductItem> orderDetails = new ArrayList<>();
            for (OrderDetailDTO detail : details) {
                if (detail == null) continue;
                ProductItem orderDetail = new ProductItem();
                orderDetail.setId(detail.getId());
                orderDetail.setProduct(ProductMapper.toProductModel(detail.getProduct()));
                orderDetail.setQuantity(detail.getQuantity());
                orderDetails.add(orderDetail);
            }
            setOrderDetails(orderDetails);
        }
        setAdjustmentInput(CommonUtils.toText(CommonUtils.normalize(order.getAdjustment())));
        setTotalAmount(order.getTotalAmount());
        // Offers are posted as received, even when null or empty.
        setOrderOffers(order.getOrderOfferList());
        List<OrderOfferDTO> orderOfferList = order.getOrderOfferList();
        if (CommonUtils.isNotEmpty(orderOfferList)) {
            List<CampaignDTO> selectedCampaigns = new ArrayList<>();
            for (OrderOfferDTO offerDTO : orderOfferList) {
                if (offerDTO == null) continue;
                CampaignDTO campaignDTO = offerDTO.getCampaign();
                if (campaignDTO != null) selectedCampaigns.add(campaignDTO);
            }
            setSelectedCampaigns(selectedCampaigns);
        }
        // Both dates are parsed from ISO text.
        setDeliveryDate(DateUtils.parseIsoDateAlt(order.getDeliveryDate()));
        setCollectionDate(DateUtils.parseIsoDateAlt(order.getCollectionDate()));
        setPaymentType(order.getPaymentType());
        setLatitude(order.getLatitude());
        setLongitude(order.getLongitude());
    }

    public LiveData<List<List<CampaignDTO>>> getCampaignGroups() {
        return campaignGroups;
    }

    public void setAdjustmentInput(String adjustmentInput) {
        this.adjustmentInput.set(adjustmentInput);
    }

    public LiveData<OrderRecord> getCustomer() {
        return customer;
    }

    public void setCampaignGroups(List<List<CampaignDTO>> campaignDTOList) {
        this.campaignGroups.postValue(campaignDTOList);
    }

    public LiveData<Long> getChemistId() {
        return chemistId;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId.postValue(chemistId);
    }

    public LiveData<List<ItemRecord>> getMarkets() {
        return markets;
    }

    public void setCollectionDate(Calendar collectionDate) {
        this.collectionDate.postValue(collectionDate);
    }

    public LiveData<Calendar> getCollectionDate() {
        return collectionDate;
    }

    public void setRemarks(String remarks) {
        this.remarks.set(remarks);
    }

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public void setOrderDate(Calendar orderDate) {
        this.orderDate = orderDate;
    }

    public Calendar getOrderDate() {
        return orderDate;
    }

    public void setDeliveryDate(Calendar deliveryDate) {
        this.deliveryDate.postValue(deliveryDate);
    }

    public LiveData<Calendar> getDeliveryDate() {
        return deliveryDate;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public LiveData<Boolean> getApproved() {
        return approved;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setOrder(OrderDTO order) {
        this.order.postValue(order);
    }

    public LiveData<OrderDTO> getOrder() {
        return order;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType.setValue(paymentType);
    }

    public LiveData<String> getPaymentType() {
        return paymentType;
    }

    /**
     * Builds one display line per non-null distributor with the name_and_code_tv format and
     * Locale.US. It passes getUnit as the name and getProductName as the code, each through
     * textOrDummy. A null or empty input posts an empty list.
     */
    public void loadNameAndCodes(List<ProductDetail> distributors) {
        Context context = getApplication().getApplicationContext();
        List<String> result = new ArrayList<>();
        if (CommonUtils.isNotEmpty(distributors)) {
            for (ProductDetail distributor : distributors) {
                if (distributor == null) continue;
                String name = distributor.getUnit();
                String code = distributor.getProductName();
                result.add(
                        String.format(
                                Locale.US,
                                context.getString(R.string.name_and_code_tv),
                                UiHelper.textOrDummy(context, name),
                                UiHelper.textOrDummy(context, code)));
            }
        }
        nameAndCodes.postValue(result);
    }

    /**
     * Uses setValue, so it must be called on the main thread; loadDraftOrder relies on this.
     */
    public void setCampaigns(List<CampaignDTO> campaigns) {
        this.campaigns.setValue(campaigns);
    }
}
