/*
 * Holds one invoice entry and the records nested in it, mapped to and from JSON by Gson: each
 * @SerializedName ties a JSON key to the field below it, and the nested static classes give the
 * shape of the chemist, depot, invoice type, market, mpo, delivery person and order objects. Gson
 * reads and writes the fields themselves, so the getters and setters serve only application code.
 * A key missing from the JSON leaves its field at the Java default: null for objects, strings and
 * Long, 0.0 for double, false for boolean. No field is checked or derived; every accessor passes
 * its value through unchanged.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaInvoiceListDto {

	@SerializedName("chemist")
	private ChemistDto chemist;

	/**
	 * Dates and timestamps stay as the raw JSON strings; nothing here parses them, so callers must
	 * handle whatever format arrives.
	 */
	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("deliveryPerson")
	private DeliveryPersonDto deliveryPerson;

	@SerializedName("depot")
	private DepotDto depot;

	/**
	 * Primitive double, so a missing "dueAmount" key reads as 0.0 and cannot be told apart from a
	 * real zero balance; netPayable and unprocessedPayment behave the same way.
	 */
	@SerializedName("dueAmount")
	private double dueAmount;

	/**
	 * Boxed Long, unlike the amounts, so a missing "id" stays null and callers unboxing it must
	 * check first.
	 */
	@SerializedName("id")
	private Long id;

	@SerializedName("invoiceDate")
	private String invoiceDate;

	@SerializedName("invoiceType")
	private InvoiceTypeDto invoiceType;

	@SerializedName("market")
	private MarketDto market;

	@SerializedName("mpo")
	private MpoDto mpo;

	@SerializedName("netPayable")
	private double netPayable;

	@SerializedName("order")
	private OrderDto order;

	@SerializedName("rejectReason")
	private String rejectReason;

	@SerializedName("status")
	private String status;

	@SerializedName("unprocessedPayment")
	private double unprocessedPayment;

	/**
	 * Nested record for the chemist object; a missing "chemist" key leaves the outer field null,
	 * so getChemist() callers must check before reading these values.
	 */
	public static class ChemistDto {

		@SerializedName("address")
		private String address;

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		/**
		 * The JSON key keeps the "is" prefix while the accessors are isActive() and setActive(),
		 * the JavaBean boolean style; renaming the field changes nothing on the wire because the
		 * annotation fixes the key.
		 */
		@SerializedName("isActive")
		private boolean isActive;

		@SerializedName("mobile")
		private String mobile;

		@SerializedName("name")
		private String name;

		public String getAddress() {
			return address;
		}

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getMobile() {
			return mobile;
		}

		public String getName() {
			return name;
		}

		public boolean isActive() {
			return isActive;
		}

		public void setActive(boolean isActive) {
			this.isActive = isActive;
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

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

	/**
	 * Adds no fields, so a "deliveryPerson" object has the same keys as "mpo" (code, designation,
	 * id, name, userRole); the subclass only gives that field its own type.
	 */
	public static class DeliveryPersonDto extends MpoDto {

	}

	public static class DepotDto {

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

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

	public static class InvoiceTypeDto {

		@SerializedName("id")
		private Long id;

		/**
		 * Both payment flags are primitive boolean, so an invoice type sent without them reads as
		 * allowing neither cash nor credit.
		 */
		@SerializedName("isCashPaymentAllowed")
		private boolean isCashPaymentAllowed;

		@SerializedName("isCreditPaymentAllowed")
		private boolean isCreditPaymentAllowed;

		@SerializedName("name")
		private String name;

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

	public static class MarketDto {

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("isActive")
		private boolean isActive;

		@SerializedName("marketLevel")
		private MarketLevelDto marketLevel;

		@SerializedName("name")
		private String name;

		/**
		 * Elements are ParentMarketDto, which extends MarketDto, so each parent can carry its own
		 * marketLevel and a further "parents" list, nesting to any depth the JSON has; a missing
		 * key gives null, while [] gives an empty list.
		 */
		@SerializedName("parents")
		private List<ParentMarketDto> parents;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public MarketLevelDto getMarketLevel() {
			return marketLevel;
		}

		public String getName() {
			return name;
		}

		/**
		 * Returns the held list itself, not a copy, so changes the caller makes to it show up in
		 * this object.
		 */
		public List<ParentMarketDto> getParents() {
			return parents;
		}

		public boolean isActive() {
			return isActive;
		}

		public void setActive(boolean isActive) {
			this.isActive = isActive;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setMarketLevel(MarketLevelDto marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Stores the given list reference as is; later changes to that list by the caller are seen
		 * here too.
		 */
		public void setParents(List<ParentMarketDto> parents) {
			this.parents = parents;
		}

	}

	public static class MarketLevelDto {

		@SerializedName("id")
		private Long id;

		/**
		 * Primitive int, so a missing "levelRank" reads as 0.
		 */
		@SerializedName("levelRank")
		private int levelRank;

		@SerializedName("name")
		private String name;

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

	public static class MpoDto {

		@SerializedName("code")
		private String code;

		@SerializedName("designation")
		private String designation;

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		/**
		 * Nested role object; null when the JSON omits "userRole", and inherited by
		 * DeliveryPersonDto along with the other fields.
		 */
		@SerializedName("userRole")
		private UserRoleDto userRole;

		public String getCode() {
			return code;
		}

		public String getDesignation() {
			return designation;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public UserRoleDto getUserRole() {
			return userRole;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setDesignation(String designation) {
			this.designation = designation;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUserRole(UserRoleDto userRole) {
			this.userRole = userRole;
		}

	}

	public static class OrderDto {

		/**
		 * The order is kept only as a date string and a Long id; a missing "order" object leaves
		 * the outer field null.
		 */
		@SerializedName("orderDate")
		private String orderDate;

		@SerializedName("orderId")
		private Long orderId;

		public String getOrderDate() {
			return orderDate;
		}

		public Long getOrderId() {
			return orderId;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public void setOrderId(Long orderId) {
			this.orderId = orderId;
		}

	}

	/**
	 * Adds nothing to MarketDto; it exists as the element type of the parents list, which lets the
	 * market hierarchy nest.
	 */
	public static class ParentMarketDto extends MarketDto {

	}

	public static class UserRoleDto {

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

	public ChemistDto getChemist() {
		return chemist;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	/**
	 * Typed as DeliveryPersonDto, though its fields and accessors are those of MpoDto.
	 */
	public DeliveryPersonDto getDeliveryPerson() {
		return deliveryPerson;
	}

	public DepotDto getDepot() {
		return depot;
	}

	public double getDueAmount() {
		return dueAmount;
	}

	public Long getId() {
		return id;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public InvoiceTypeDto getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Returns the market whose parents list holds its ancestors as sent, in the order the JSON
	 * lists them.
	 */
	public MarketDto getMarket() {
		return market;
	}

	public MpoDto getMpo() {
		return mpo;
	}

	public double getNetPayable() {
		return netPayable;
	}

	public OrderDto getOrder() {
		return order;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public String getStatus() {
		return status;
	}

	public double getUnprocessedPayment() {
		return unprocessedPayment;
	}

	public void setChemist(ChemistDto chemist) {
		this.chemist = chemist;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDeliveryPerson(DeliveryPersonDto deliveryPerson) {
		this.deliveryPerson = deliveryPerson;
	}

	public void setDepot(DepotDto depot) {
		this.depot = depot;
	}

	public void setDueAmount(double dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceType(InvoiceTypeDto invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setMarket(MarketDto market) {
		this.market = market;
	}

	public void setMpo(MpoDto mpo) {
		this.mpo = mpo;
	}

	public void setNetPayable(double netPayable) {
		this.netPayable = netPayable;
	}

	public void setOrder(OrderDto order) {
		this.order = order;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Amounts are stored exactly as given; no rounding, sign check or link between the due,
	 * payable and unprocessed values is kept here.
	 */
	public void setUnprocessedPayment(double unprocessedPayment) {
		this.unprocessedPayment = unprocessedPayment;
	}
}
