/*
 * Holds a Gson-serialisable preview of an order, filled either through setters or by the
 * constructor that reads an AlphaOrderDetailsDto. The constructor copies the scalar totals
 * directly and builds fresh instances of the nested static classes, so only the fields listed
 * there are carried over from the source objects. Each @SerializedName fixes the JSON key, which
 * can differ from the Java field name. optionalCampaignList is the only field the converting
 * constructor never fills, so it stays null unless a caller sets it.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlphaOrderPreviewDto {
	
	@SerializedName("orderId")
	private Long orderId;
	
	@SerializedName("deliveryDate")
	private String deliveryDate;
	
	@SerializedName("totalItemDiscount")
	private double totalItemDiscount;
	
	@SerializedName("totalGeneralDiscount")
	private double totalGeneralDiscount;
	
	@SerializedName("totalAdditionalDiscount")
	private double totalAdditionalDiscount;
	
	@SerializedName("additionalDiscountPercent")
	private double additionalDiscountPercent;
	
	/**
	 * The JSON key is "optionalCampaigns", not the field name. It is never set by the converting
	 * constructor, so under Gson's default of omitting nulls the key is absent unless
	 * setOptionalCampaignList is called.
	 */
	@SerializedName("optionalCampaigns")
	private List<OptionalCampaign> optionalCampaignList;
	
	@SerializedName("flatDiscount")
	private double flatDiscount;
	
	@SerializedName("totalVat")
	private double totalVat;
	
	@SerializedName("totalPayable")
	private double totalPayable;
	
	@SerializedName("invoiceType")
	private InvoiceType invoiceType;
	
	@SerializedName("chemist")
	private Chemist chemist;
	
	@SerializedName("market")
	private Market market;
	
	@SerializedName("depot")
	private Depot depot;
	
	/**
	 * Null when the source order had a null item list, and an empty list when the source list was
	 * empty. Callers must handle both cases.
	 */
	@SerializedName("lineItems")
	private List<LineItem> lineItems;	
	
	@SerializedName("generalDiscounts")
	private List<Campaign> generalDiscounts;

	/**
	 * Leaves every field at its Java default, with numbers at 0.0 and references null, for Gson or
	 * callers that fill the object through setters.
	 */
	public AlphaOrderPreviewDto() {
		
	}
	
	/**
	 * A null source returns at once, giving the same all-default object as the no-arg constructor.
	 * Otherwise the totals are copied first, then each nested object, line item and discount is
	 * rebuilt into this class's own nested types.
	 */
	public AlphaOrderPreviewDto(AlphaOrderDetailsDto alphaOrder) {
		if(alphaOrder == null) return;
		this.orderId = alphaOrder.getId();
		this.deliveryDate = alphaOrder.getDeliveryDate();
		this.totalItemDiscount = alphaOrder.getTotalItemDiscount();
		this.totalGeneralDiscount = alphaOrder.getTotalGeneralDiscount();
		this.totalAdditionalDiscount = alphaOrder.getTotalAdditionalDiscount();
		this.additionalDiscountPercent = alphaOrder.getAdditionalDiscountPercent();
		this.flatDiscount = alphaOrder.getFlatDiscount();
		// The source names differ from the target fields: getVat() feeds totalVat and
		// getNetPayable() feeds totalPayable. The JSON keys keep the "total" names.
		this.totalVat = alphaOrder.getVat();
		this.totalPayable = alphaOrder.getNetPayable();
		
		// Each nested source object is checked for null before it is read, and a missing one
		// leaves the matching field null rather than throwing. Only id, name and the two payment
		// flags are copied into the new InvoiceType.
		if(alphaOrder.getInvoiceType()!= null) {
			InvoiceType mInvoiceType = new InvoiceType();
			mInvoiceType.setId(alphaOrder.getInvoiceType().getId());
			mInvoiceType.setName(alphaOrder.getInvoiceType().getName());
			mInvoiceType.setCashPaymentAllowed(alphaOrder.getInvoiceType().isCashPaymentAllowed());
			mInvoiceType.setCreditPaymentAllowed(alphaOrder.getInvoiceType().isCreditPaymentAllowed());
			this.invoiceType = mInvoiceType;
		}
		// Copies only id, name, code and address into a new Chemist.
		if(alphaOrder.getChemist()!= null) {
			Chemist mChemist = new Chemist();
			mChemist.setId(alphaOrder.getChemist().getId());
			mChemist.setName(alphaOrder.getChemist().getName());
			mChemist.setCode(alphaOrder.getChemist().getCode());
			mChemist.setAddress(alphaOrder.getChemist().getAddress());			
			this.chemist = mChemist;
		}
		if(alphaOrder.getMarket() != null) {
			Market mMarket = new Market();
			mMarket.setId(alphaOrder.getMarket().getId());
			mMarket.setName(alphaOrder.getMarket().getName());
			mMarket.setCode(alphaOrder.getMarket().getCode());
			// The market level is optional within a present market. A null level leaves
			// mMarket.marketLevel null, but the market itself is still set.
			if(alphaOrder.getMarket().getMarketLevel() != null) {
				MarketLevel mMarketLevel = new MarketLevel();
				mMarketLevel.setId(alphaOrder.getMarket().getMarketLevel().getId());
				mMarketLevel.setName(alphaOrder.getMarket().getMarketLevel().getName());
				mMarketLevel.setLevelRank(alphaOrder.getMarket().getMarketLevel().getLevelRank());
				mMarket.setMarketLevel(mMarketLevel);
			}
			this.market = mMarket;
		}
		if(alphaOrder.getDepot() != null) {
			Depot mDepot = new Depot();
			mDepot.setId(alphaOrder.getDepot().getId());
			mDepot.setName(alphaOrder.getDepot().getName());
			mDepot.setCode(alphaOrder.getDepot().getCode());
			this.depot = mDepot;
		}
		// The list is created only when the source list is non-null, so a null source yields a
		// null lineItems field, not an empty list. Each element is converted by LineItem's
		// constructor, which dereferences it, so a null element would throw a
		// NullPointerException.
		if(alphaOrder.getItems()!=null) {
			this.lineItems = new ArrayList<>();
			for(AlphaOrderDetailsDto.ItemDto i: alphaOrder.getItems()) {
				LineItem lineItem = new LineItem(i);
				lineItem.setId(i.getId());
				lineItems.add(lineItem);
			}
		}
		if(alphaOrder.getGeneralDiscounts()!=null) {
			this.generalDiscounts = new ArrayList<>();
			// Maps campaignId, campaignName and discount onto Campaign's id, name and discount.
			// Campaign serialises those under the keys "campaignId" and "campaignName", so the
			// JSON names match the source getters.
			for(AlphaOrderDetailsDto.GeneralDiscountDto i: alphaOrder.getGeneralDiscounts()) {
				Campaign campaign = new Campaign();
				campaign.setId(i.getCampaignId());
				campaign.setName(i.getCampaignName());
				campaign.setDiscount(i.getDiscount());
				generalDiscounts.add(campaign);
			}
		}
	}

	public double getAdditionalDiscountPercent() {
		return additionalDiscountPercent;
	}

	public Chemist getChemist() {
		return chemist;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public Depot getDepot() {
		return depot;
	}

	public double getFlatDiscount() {
		return flatDiscount;
	}
	
	public List<Campaign> getGeneralDiscounts() {
		return generalDiscounts;
	}

	public InvoiceType getInvoiceType() {
		return invoiceType;
	}

	public List<LineItem> getLineItems() {
		return lineItems;
	}

	public Market getMarket() {
		return market;
	}

	public List<OptionalCampaign> getOptionalCampaignList() {
		return optionalCampaignList;
	}
	

	public Long getOrderId() {
		return orderId;
	}

	public double getTotalAdditionalDiscount() {
		return totalAdditionalDiscount;
	}

	public double getTotalGeneralDiscount() {
		return totalGeneralDiscount;
	}

	public double getTotalItemDiscount() {
		return totalItemDiscount;
	}

	public double getTotalPayable() {
		return totalPayable;
	}

	public double getTotalVat() {
		return totalVat;
	}

	public void setAdditionalDiscountPercent(double additionalDiscountPercent) {
		this.additionalDiscountPercent = additionalDiscountPercent;
	}

	public void setChemist(Chemist chemist) {
		this.chemist = chemist;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDepot(Depot depot) {
		this.depot = depot;
	}

	public void setFlatDiscount(double flatDiscount) {
		this.flatDiscount = flatDiscount;
	}
	
	public void setGeneralDiscounts(List<Campaign> generalDiscounts) {
		this.generalDiscounts = generalDiscounts;
	}

	public void setInvoiceType(InvoiceType invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setLineItems(List<LineItem> lineItems) {
		this.lineItems = lineItems;
	}

	public void setMarket(Market market) {
		this.market = market;
	}

	public void setOptionalCampaignList(List<OptionalCampaign> optionalCampaignList) {
		this.optionalCampaignList = optionalCampaignList;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setTotalAdditionalDiscount(double totalAdditionalDiscount) {
		this.totalAdditionalDiscount = totalAdditionalDiscount;
	}

	public void setTotalGeneralDiscount(double totalGeneralDiscount) {
		this.totalGeneralDiscount = totalGeneralDiscount;
	}

	public void setTotalItemDiscount(double totalItemDiscount) {
		this.totalItemDiscount = totalItemDiscount;
	}

	public void setTotalPayable(double totalPayable) {
		this.totalPayable = totalPayable;
	}

	public void setTotalVat(double totalVat) {
		this.totalVat = totalVat;
	}



	/**
	 * Payment rules for the invoice type. The boolean fields keep their "is" prefix in the JSON
	 * keys, for example "isCashPaymentAllowed", while the getters are isCashPaymentAllowed() and
	 * the setters drop the prefix.
	 */
	public static class InvoiceType {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("isCashPaymentAllowed")
		private boolean isCashPaymentAllowed;
		
		@SerializedName("isCreditPaymentAllowed")
		private boolean isCreditPaymentAllowed;

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean isCashPaymentAllowed() {
			return isCashPaymentAllowed;
		}

		public boolean isCreditPaymentAllowed() {
			return isCreditPaymentAllowed;
		}

		public void setCashPaymentAllowed(boolean isCashPaymentAllowed) {
			this.isCashPaymentAllowed = isCashPaymentAllowed;
		}

		public void setCreditPaymentAllowed(boolean isCreditPaymentAllowed) {
			this.isCreditPaymentAllowed = isCreditPaymentAllowed;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}		
		
	}

	public static class Chemist {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("code")
		private String code;
		
		@SerializedName("address")
		private String address;

		public String getAddress() {
			return address;
		}

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * marketLevel may be null, either when the source market had none or when the object was built
	 * through setters without it.
	 */
	public static class Market {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("code")
		private String code;

		@SerializedName("marketLevel")
		private MarketLevel marketLevel;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public MarketLevel getMarketLevel() {
			return marketLevel;
		}

		public String getName() {
			return name;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setMarketLevel(MarketLevel marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}		
	}

	/**
	 * levelRank is a primitive int, so it reads 0 when never set, with no way to tell that apart
	 * from an explicit rank of 0.
	 */
	public static class MarketLevel {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("levelRank")
		private int levelRank;

		public Long getId() {
			return id;
		}

		public int getLevelRank() {
			return levelRank;
		}

		public String getName() {
			return name;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setLevelRank(int levelRank) {
			this.levelRank = levelRank;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		
	}

	public static class Depot {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("code")
		private String code;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}				
	}

	/**
	 * One order line, with the quantity and money figures copied as doubles from the source item.
	 */
	public static class LineItem {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("product")
		private Product product;
				
		@SerializedName("quantity")
		private double quantity;
		
		@SerializedName("unitPrice")
		private double unitPrice;
		
		@SerializedName("price")
		private double price;
		
		@SerializedName("bonus")
		private double bonus;
		
		/**
		 * Filled from the source's getTotalQuantity(), but serialised under the shorter key
		 * "totalQty".
		 */
		@SerializedName("totalQty")
		private double totalQty;
		
		@SerializedName("itemDiscount")
		private double itemDiscount;
		
		@SerializedName("vat")
		private double vat;
		
		@SerializedName("totalAmount")
		private double totalAmount;


		public LineItem() {}

		/**
		 * item must be non-null because its getters are called immediately. The product, by
		 * contrast, may be null, since convertProduct handles that case.
		 */
		public LineItem(AlphaOrderDetailsDto.ItemDto item) {
			this.id = item.getId();
			this.product = convertProduct(item.getProduct());
			this.quantity = item.getQuantity();
			this.unitPrice = item.getUnitPrice();
			this.price = item.getPrice();
			this.bonus = item.getBonus();
			this.totalQty = item.getTotalQuantity();
			this.itemDiscount = item.getItemDiscount();
			this.vat = item.getVat();
			this.totalAmount = item.getTotalAmount();
		}
		
		/**
		 * Returns null for a null product, leaving LineItem.product null. Otherwise it copies id,
		 * name, code and unitOfMeasurement into a new Product.
		 */
		private Product convertProduct(AlphaOrderDetailsDto.ProductDto product) {
			if(product == null) return null;
			Product mProduct = new Product();
			mProduct.setId(product.getId());
			mProduct.setName(product.getName());
			mProduct.setCode(product.getCode());
			mProduct.setUnitOfMeasurement(product.getUnitOfMeasurement());
			return mProduct;
		}

		public double getBonus() {
			return bonus;
		}

		public Long getId() {
			return id;
		}

		public double getItemDiscount() {
			return itemDiscount;
		}

		public double getPrice() {
			return price;
		}

		public Product getProduct() {
			return product;
		}

		public double getQuantity() {
			return quantity;
		}

		public double getTotalAmount() {
			return totalAmount;
		}

		public double getTotalQty() {
			return totalQty;
		}

		public double getUnitPrice() {
			return unitPrice;
		}

		public double getVat() {
			return vat;
		}

		/**
		 * Takes an int, which Java widens to the double field, so a bonus set here is always a
		 * whole number. A fractional bonus can arrive only through the converting constructor or
		 * Gson.
		 */
		public void setBonus(int bonus) {
			this.bonus = bonus;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setItemDiscount(double itemDiscount) {
			this.itemDiscount = itemDiscount;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public void setProduct(Product product) {
			this.product = product;
		}

		public void setQuantity(double quantity) {
			this.quantity = quantity;
		}

		public void setTotalAmount(double totalAmount) {
			this.totalAmount = totalAmount;
		}

		public void setTotalQty(double totalQty) {
			this.totalQty = totalQty;
		}

		public void setUnitPrice(double unitPrice) {
			this.unitPrice = unitPrice;
		}

		public void setVat(double vat) {
			this.vat = vat;
		}

	}

	/**
	 * Product summary nested inside a LineItem. It is built by LineItem.convertProduct or by Gson.
	 */
	public static class Product {
		@SerializedName("id")
		private Long id;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("unitOfMeasurement")
		private String unitOfMeasurement;		
		
		@SerializedName("code")
		private String code;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getUnitOfMeasurement() {
			return unitOfMeasurement;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUnitOfMeasurement(String unitOfMeasurement) {
			this.unitOfMeasurement = unitOfMeasurement;
		}
		
	}

	/**
	 * A general discount applied to the order. Its id and name fields serialise as "campaignId"
	 * and "campaignName", matching the getter names of the source GeneralDiscountDto.
	 */
	public static class Campaign {
		@SerializedName("discount")
		private double discount;
		
		@SerializedName("campaignId")
		private Long id;
		
		@SerializedName("campaignName")
		private String name;

		public double getDiscount() {
			return discount;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setDiscount(double discount) {
			this.discount = discount;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		
	}

	/**
	 * Same id and name keys as Campaign, but with a text description in place of a numeric
	 * discount. Nothing in the converting constructor creates these; they reach the preview only
	 * through setOptionalCampaignList or Gson.
	 */
	public static class OptionalCampaign {
		@SerializedName("description")
		private String description;
		
		@SerializedName("campaignId")
		private Long id;
		
		@SerializedName("campaignName")
		private String name;

		public String getDescription() {
			return description;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}		
	}	

}
