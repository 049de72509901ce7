/*
 * Holds the state of an order entry form: permission and setting flags read once in the
 * constructor, plain fields the screen reads directly, and LiveData holders the screen observes.
 * loadCustomer attaches repository LiveData as sources of mediators for the customer record,
 * addresses, credit check and price-list items. availableItems feeds itemMap, which the findItem
 * lookups read. applyOrder restores a saved form from a session record whose JSON snapshot is
 * parsed with Gson, and reset clears the per-entry inputs. Many setters post rather than set, so
 * their values reach observers on a later main-thread pass.
 */
package app.order;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.PaymentType2;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.model.DeviceSession;
import app.model.FlagRecord;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.ProductDetail;
import app.model.TicketPayment;
import app.model4.ProductItem;
import form.OrderFormState;
import app.repository.ChemistRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistMarketRepository;
import app.repository.InvoiceTypeRepository;
import app.repository.PriceListRepository;
import app.repository.ProductRepository;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderFormViewModel extends AndroidViewModel
{
	private boolean applyAdjustment;
	private Double adjustment;
	// last valid device position while the form is open
	private double latitude;
	private double longitude;
	// priced lines whose quantity came back as zero, kept out of the order
	private Boolean hasZeroQuantityItems;
	private List<ProductItem> zeroQuantityItems;
	private Double discount;
	private boolean calculateVat;
	private boolean viewCampaign;
	private boolean viewCashCredit;
	private boolean defaultCash;
	private boolean deliveryDateRequired;
	private boolean collectionDateRequired;
	private Long customerId;
	private Long selectedId;
	/**
	 * Starts at 0, which refreshEditable counts as editable, but editable holds no value until
	 * setStatus is first called.
	 */
	private int status = 0;
	private String remarks;
	private boolean viewInvoiceType;
	private String orderType;
	private Calendar orderDate;

	/**
	 * Written by setCustomerId; loadProducts reads its current value, so a posted id that has not
	 * been delivered yet is not seen there.
	 */
	private MutableLiveData<Long> customerIdData = new MutableLiveData<>();
	private MutableLiveData<Boolean> creditEnabled = new MutableLiveData<>();
	private MediatorLiveData<OrderRecord> customerInfo = new MediatorLiveData<>();
	private MediatorLiveData<List<ItemRecord>> addresses = new MediatorLiveData<>();
	private MutableLiveData<ItemRecord> selectedAddress = new MutableLiveData<>();
	private MediatorLiveData<Boolean> creditCheck = new MediatorLiveData<>();
	private MediatorLiveData<List<ProductDetail>> products = new MediatorLiveData<>();
	private MediatorLiveData<List<TicketPayment>> availableItems = new MediatorLiveData<>();
	private MediatorLiveData<List<ProductItem>> discountLines = new MediatorLiveData<>();

	private MediatorLiveData<List<ProductItem>> discountInput = new MediatorLiveData<>();
	private MutableLiveData<List<String>> labels = new MutableLiveData<>();
	private final ObservableField<String> searchInput = new ObservableField<>();
	private final ObservableField<Double> priceInput = new ObservableField<>();
	private MutableLiveData<List<List<CampaignDTO>>> campaignGroups = new MutableLiveData<>();
	private MutableLiveData<List<CampaignDTO>> campaigns = new MutableLiveData<>();
	private MutableLiveData<List<CampaignDTO>> activeCampaigns = new MutableLiveData<>();
	private MutableLiveData<List<OrderOfferDTO>> offers = new MutableLiveData<>();
	private MutableLiveData<PricePreviewDto> pricePreview = new MutableLiveData<>();
	private MutableLiveData<Calendar> deliveryDate = new MutableLiveData<>();
	private MutableLiveData<Calendar> collectionDate = new MutableLiveData<>();
	private MutableLiveData<String> paymentType = new MutableLiveData<>();
	private ObservableField<String> priceSearch = new ObservableField<>();
	private MutableLiveData<Boolean> inputEnabled = new MediatorLiveData<>();
	private final MutableLiveData<Integer> deliveryDays = new MutableLiveData<>();
	private final MutableLiveData<Integer> collectionDays = new MutableLiveData<>();
	private final MutableLiveData<Integer> dueDays = new MutableLiveData<>();
	private MutableLiveData<FlagRecord> paymentTerm = new MutableLiveData<>();
	private LiveData<List<FlagRecord>> paymentTerms;
	/**
	 * Built in the constructor from availableItems. The derived value is only computed while the
	 * map has an active observer, so findItemById returns null until then.
	 */
	private LiveData<Map<Long, TicketPayment>> itemMap;
	private MutableLiveData<Boolean> editable = new MutableLiveData<>();

	private AppDatabase database;

	/**
	 * The permission and setting flags must be loaded before creditEnabled and the default payment
	 * type are derived from them.
	 */
	public OrderFormViewModel(Application application)
	{
		super(application);
		database = ((DalveNoApplication) application).getDatabase();
		loadPermissionFlags(application.getApplicationContext());
		loadSettingFlags(application.getApplicationContext());
		// Credit is enabled only when the invoice-type permission is absent and the cash/credit
		// option is shown. For example, viewInvoiceType=false with viewCashCredit=true gives true,
		// and any other combination gives false.
		setCreditEnabled(viewInvoiceType || !viewCashCredit ? false : true);
		orderType = CommonUtils.defaultOrderType(application.getApplicationContext());
		orderDate = Calendar.getInstance();
		// With no invoice type and no cash/credit choice on the screen, the payment type is preset
		// from the default-cash setting: CASH when it is on, CREDIT otherwise.
		if (!viewInvoiceType && !viewCashCredit)
		{
			setPaymentType((defaultCash ? PaymentType2.CASH : PaymentType2.CREDIT).getName());
		}
		// keeps the parsed numeric value in sync with the text input
		searchInput.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback()
		{
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId)
			{
				priceInput.set(CommonUtils.parseDouble(searchInput.get()));
			}
		});

		itemMap = Transformations.map(availableItems, itemList -> OrderFormViewModel.toCampaignMap(itemList));

		// Exposed unchanged through getPaymentTerms.
		paymentTerms = InvoiceTypeRepository.getInstance(database).getAll();
	}

	/**
	 * Reads six boolean settings once, so later changes to those settings are not seen by this
	 * instance.
	 */
	private void loadSettingFlags(Context context)
	{
		calculateVat = SettingsUtils.getBooleanSetting(context, SettingKey.CALCULATE_VAT);
		applyAdjustment = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADJUSTMENT);
		viewCashCredit = SettingsUtils.getBooleanSetting(context, SettingKey.ORDER_VIEW_PAYMENT_CASH_CREDIT_OPTION);
		defaultCash = SettingsUtils.getBooleanSetting(context, SettingKey.ORDER_DEFAULT_PAYMENT_OPTION_IS_CASH);
		deliveryDateRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DELIVERY_DATE_IS_REQUIRED);
		collectionDateRequired = SettingsUtils.getBooleanSetting(context, SettingKey.COLLECTION_DATE_IS_REQUIRED);
	}

	/**
	 * Read once; viewInvoiceType also decides credit and the default payment type in the
	 * constructor.
	 */
	private void loadPermissionFlags(Context context)
	{
		viewCampaign = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
		viewInvoiceType = PermissionUtils.hasPermission(context, Permission.VIEW_INVOICE_TYPE);
	}

	// indexes the items by id, skipping null entries
	private static Map<Long, TicketPayment> toCampaignMap(List<TicketPayment> itemList)
	{
		Map<Long, TicketPayment> itemMap = new HashMap<>();
		for (TicketPayment item : itemList)
		{
			if (item != null)
			{
				// Keyed by visit id; when two items share an id, the later one in the list
				// replaces the earlier.
				itemMap.put(item.getVisitId(), item);
			}
		}
		return itemMap;
	}

	public boolean isViewInvoiceType()
	{
		return viewInvoiceType;
	}

	/**
	 * Sources are not removed here, so after a second customer is loaded the first customer's
	 * source still posts into addresses.
	 */
	private void loadAddresses(Long customerId)
	{
		ChemistMarketRepository repository = ChemistMarketRepository.getInstance(database);
		addresses.addSource(repository.getMarketsForChemist(getApplication().getApplicationContext(), customerId),
				addresses::postValue);
	}

	/**
	 * Posts the repository's assignment flag for this customer as the credit-check result.
	 */
	private void loadCreditCheck(Long customerId)
	{
		ChemistRepository repository = ChemistRepository.getInstance(database);
		creditCheck.addSource(repository.isAssigned(customerId),
				creditCheck::postValue);
	}

	/**
	 * Statuses 0, 1, 3 and 4 post true; any other value, for example 2, posts false.
	 */
	private void refreshEditable()
	{
		boolean isEditable = this.status == 1 || this.status == 4 || this.status == 3
				|| this.status == 0;
		setEditable(isEditable);
	}

	public LiveData<Boolean> getCreditEnabled()
	{
		return creditEnabled;
	}

	public void setAdjustment(Double adjustment)
	{
		this.adjustment = adjustment;
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	public void setHasZeroQuantityItems(Boolean hasZeroQuantityItems)
	{
		this.hasZeroQuantityItems = hasZeroQuantityItems;
	}

	public void setZeroQuantityItems(List<ProductItem> zeroQuantityItems)
	{
		this.zeroQuantityItems = zeroQuantityItems;
	}

	public LiveData<List<String>> getLabels()
	{
		return labels;
	}

	public void setDiscount(Double discount)
	{
		this.discount = discount;
	}

	public void setCollectionDays(Integer earlyDays)
	{
		collectionDays.postValue(earlyDays);
	}

	public LiveData<Boolean> getCreditCheck()
	{
		return creditCheck;
	}

	public LiveData<String> getPaymentType()
	{
		return paymentType;
	}

	public void setDueDays(Integer dueDays)
	{
		this.dueDays.postValue(dueDays);
	}

	public LiveData<Integer> getDueDays()
	{
		return dueDays;
	}

	public LiveData<FlagRecord> getPaymentTerm()
	{
		return paymentTerm;
	}

	public void setPaymentTerm(FlagRecord paymentTerm)
	{
		this.paymentTerm.postValue(paymentTerm);
	}

	public LiveData<List<FlagRecord>> getPaymentTerms()
	{
		return paymentTerms;
	}

	public void setStatus(int status)
	{
		this.status = status;
		refreshEditable();
	}

	public void setSelectedId(Long selectedId)
	{
		this.selectedId = selectedId;
	}
	public Long getSelectedId()
	{
		return selectedId;
	}
	/**
	 * Resolves a line through its product: the product's id is looked up in itemMap, which is
	 * keyed by visit id. A null line, product or map gives null.
	 */
	public TicketPayment findItemByLine(ProductItem item)
	{
		return (item != null) ? findItemOf(item.getParty()) : null;
	}

	/**
	 * Reads the map's current value without observing it, so the result reflects only what itemMap
	 * last computed.
	 */
	public TicketPayment findItemById(Long id)
	{
		Map<Long, TicketPayment> itemMap = getItemMap().getValue();
		return itemMap != null ? itemMap.get(id) : null;
	}

	public TicketPayment findItemOf(ProductDetail product)
	{
		return (product != null) ? findItemById(product.getProductId()) : null;
	}

	public void setOffers(List<OrderOfferDTO> offers)
	{
		this.offers.postValue(offers);
	}

	public int getStatus()
	{
		return status;
	}

	public LiveData<List<ItemRecord>> getAddresses()
	{
		return addresses;
	}

	public LiveData<Integer> getDeliveryDays()
	{
		return deliveryDays;
	}

	public void setCampaigns(List<CampaignDTO> campaigns)
	{
		this.campaigns.setValue(campaigns);
	}

	public LiveData<Calendar> getDeliveryDate()
	{
		return deliveryDate;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public LiveData<List<ProductDetail>> getProducts()
	{
		return products;
	}

	public LiveData<List<TicketPayment>> getAvailableItems()
	{
		return availableItems;
	}

	public Long getCustomerId()
	{
		return customerId;
	}

	public void setDiscountInput(List<ProductItem> discountInput)
	{
		this.discountInput.postValue(discountInput);
	}

	public LiveData<Boolean> getInputEnabled()
	{
		return inputEnabled;
	}

	public void setCollectionDate(Calendar collectionDate)
	{
		this.collectionDate.postValue(collectionDate);
	}

	public void setPricePreview(PricePreviewDto pricePreview)
	{
		this.pricePreview.postValue(pricePreview);
	}

	public LiveData<Map<Long, TicketPayment>> getItemMap()
	{
		return itemMap;
	}

	public LiveData<List<ProductItem>> getDiscountInput()
	{
		return discountInput;
	}

	public LiveData<List<ProductItem>> getDiscountLines()
	{
		return discountLines;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public void setOrderDate(Calendar orderDate)
	{
		this.orderDate = orderDate;
	}

	/**
	 * Posts only to customerIdData; the customerId field returned by getCustomerId is not written
	 * here.
	 */
	public void setCustomerId(Long customerId)
	{
		this.customerIdData.postValue(customerId);
	}

	public LiveData<Long> getCustomerIdData()
	{
		return customerIdData;
	}

	public LiveData<ItemRecord> getSelectedAddress()
	{
		return selectedAddress;
	}

	public void setDeliveryDate(Calendar deliveryDate)
	{
		this.deliveryDate.postValue(deliveryDate);
	}

	public void setSelectedAddress(ItemRecord address)
	{
		this.selectedAddress.setValue(address);
	}

	public LiveData<Calendar> getCollectionDate()
	{
		return collectionDate;
	}

	public void setOrderType(String orderType)
	{
		this.orderType = orderType;
	}

	public void onOrderLoaded(final OrderDTO order)
	{

	}

	/**
	 * addSource must run on the main thread. loadAvailableItems reads customerInfo's current
	 * value, and the record from getById arrives later through the mediator, so if customerInfo is
	 * still empty at that moment no price-list source is attached.
	 */
	public void loadCustomer(Long id)
	{
		ChemistRepository2 repository = ChemistRepository2.getInstance(database);
		customerInfo.addSource(repository.getById(id),
				customerInfo::setValue);
		loadAddresses(id);
		loadCreditCheck(id);
		loadAvailableItems();
	}

	/**
	 * When CommonUtils.isTrue accepts hasCategory, products are fetched by category using the id
	 * currently held in customerIdData; otherwise all active products are used.
	 */
	public void loadProducts(Boolean hasCategory)
	{
		ProductRepository repository = ProductRepository.getInstance(database);
		if (CommonUtils.isTrue(hasCategory))
		{
			products.addSource(repository.getByCategory(customerIdData.getValue()),
					products::setValue);
		}
		else
		{
			products.addSource(repository.getActive(),
					products::setValue);
		}
	}

	/**
	 * Picks the price-list source from the loaded customer. If the record has an end time, lists
	 * come from its count. Otherwise they come from the selected address's stock id, and only when
	 * that address has a non-null total. With no customer record, or no qualifying address,
	 * nothing is attached.
	 */
	public void loadAvailableItems()
	{
		PriceListRepository repository = PriceListRepository.getInstance(database);
		OrderRecord customerData = getCustomerInfo().getValue();
		if (customerData != null)
		{
			if (customerData.getEndTime() != null)
			{
				availableItems.addSource(repository.getPriceLists(customerData.getCount()),
						availableItems::postValue);
			}
			else
			{
				ItemRecord addressData = getSelectedAddress().getValue();
				if (addressData != null && addressData.getTotal() != null)
				{
					availableItems.addSource(repository.getPriceListsByFilter(addressData.getStockId()),
							availableItems::postValue);
				}
			}
		}
	}

	/**
	 * Builds one label per non-null product from name_and_code_tv, with the unit first and the
	 * product name second, filling blanks through textOrDummy. When isNotEmpty rejects the list,
	 * an empty list is posted.
	 */
	public void buildProductLabels(List<ProductDetail> products)
	{
		Context context = getApplication().getApplicationContext();
		List<String> labelElements = new ArrayList<>();
		if (CommonUtils.isNotEmpty(products))
		{
			for (ProductDetail item : products)
			{
				if (item != null)
				{
					String code = item.getUnit();
					String name = item.getProductName();
					// Locale.US keeps any number formatting in the pattern independent of the
					// device locale.
					String label = String.format(Locale.US,
							context.getString(R.string.name_and_code_tv),
							UiHelper.textOrDummy(context, code),
							UiHelper.textOrDummy(context, name));
					labelElements.add(label);
				}
			}
		}
		labels.postValue(labelElements);
	}

	public void setCampaignGroups(List<List<CampaignDTO>> campaignGroups)
	{
		this.campaignGroups.postValue(campaignGroups);
	}

	public LiveData<List<List<CampaignDTO>>> getCampaignGroups()
	{
		return campaignGroups;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType.setValue(paymentType);
	}

	public LiveData<PricePreviewDto> getPricePreview()
	{
		return pricePreview;
	}

	public void setDeliveryDays(Integer deliveryDays)
	{
		this.deliveryDays.postValue(deliveryDays);
	}

	public void setDiscountLines(List<ProductItem> discountLines)
	{
		this.discountLines.setValue(discountLines);
	}

	public void setCreditEnabled(Boolean creditEnabled)
	{
		this.creditEnabled.postValue(creditEnabled);
	}

	public void setInputEnabled(Boolean inputEnabled)
	{
		this.inputEnabled.postValue(inputEnabled);
	}

	public ObservableField<Double> getPriceInput()
	{
		return priceInput;
	}

	public LiveData<List<CampaignDTO>> getCampaigns()
	{
		return campaigns;
	}

	public Calendar getOrderDate()
	{
		return orderDate;
	}

	/**
	 * This returns the searchInput field whose changes update priceInput.
	 */
	public ObservableField<String> getSearchInput()
	{
		return searchInput;
	}

	public String getOrderType()
	{
		return orderType;
	}

	public LiveData<OrderRecord> getCustomerInfo()
	{
		return customerInfo;
	}

	public void setEditable(Boolean editable)
	{
		this.editable.postValue(editable);
	}

	/**
	 * Maps the session's id, start time and device id to the selected id, order date and customer,
	 * then parses the form snapshot stored as JSON in its OS-version field. If the snapshot parses
	 * to null, only those three values are restored and the delivery date is left unchanged.
	 */
	public void applyOrder(DeviceSession order)
	{
		if (order == null)
		{
			return;
		}
		setSelectedId(order.getSessionId());
		setOrderDate(order.getStartedAt());
		setCustomerId(order.getDeviceId());
		Gson gson = new Gson();
		Type type = new TypeToken<OrderFormState>(){}.getType();
		// Malformed JSON makes Gson throw here, after the three values above have already been
		// applied.
		OrderFormState orderSnapshot = gson.fromJson(order.getOsVersion(), type);
		if (orderSnapshot != null)
		{
			setDiscountLines(orderSnapshot.getLineItems());
			setOrderType(orderSnapshot.getOrderType());
			setPricePreview(orderSnapshot.getPricePreview());
			setRemarks(orderSnapshot.getSaleType());
			// The payment type is taken from the snapshot's sale type, the same value passed
			// to setRemarks just above.
			setPaymentType(orderSnapshot.getSaleType());
			setPaymentTerm(orderSnapshot.getInvoiceType());
			// Only the stock id is known from the snapshot, so a bare address record carrying just
			// that id is selected. setSelectedAddress uses setValue and so needs the main thread.
			Long stockId = orderSnapshot.getMarketId();
			if (stockId != null)
			{
				ItemRecord address = new ItemRecord();
				address.setStockId(stockId);
				setSelectedAddress(address);
			}
			setDeliveryDate(order.getEndedAt());
		}
	}

	/**
	 * Posts null or false for the per-entry inputs only; customer, address, dates, payment values
	 * and discount lines keep their values.
	 */
	public void reset()
	{
		setInputEnabled(false);
		setDiscountInput(null);
		setCollectionDays(null);
		setDueDays(null);
		setDeliveryDays(null);
		setPricePreview(null);
	}
}
