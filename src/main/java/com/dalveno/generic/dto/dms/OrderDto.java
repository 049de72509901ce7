/*
 * Carries one order between the service and its JSON form through Gson: who placed and approved
 * it, the chemist, depot and market, the price figures, approval state, and the item and
 * extra-discount lists. The top class and the four nested DTOs declared here all implement
 * Serializable, so they can also go through Java serialization. Every value is stored as sent, and
 * no method computes or checks prices, dates or status. Keeping the money fields consistent with
 * each other therefore rests with whoever fills them.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDto implements Serializable {

	/**
	 * Money figures use boxed Double, so an absent key gives null, and unboxing such a value
	 * throws NullPointerException.
	 */
	@SerializedName("additionalDiscount")
	private Double additionalDiscount;

	/**
	 * Timestamps and dates are kept as raw strings, with no parsing or format check here.
	 */
	@SerializedName("approvedAt")
	private String approvedAt;

	/**
	 * Both approvedBy and user use the nested UserDto, so one type serves the placing user and the
	 * approver.
	 */
	@SerializedName("approvedBy")
	private UserDto approvedBy;

	@SerializedName("chemist")
	private ChemistDto chemist;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("deliveryDate")
	private String deliveryDate;

	@SerializedName("depot")
	private DepotDto depot;

	@SerializedName("discount")
	private Double discount;

	@SerializedName("discountedPrice")
	private Double discountedPrice;

	@SerializedName("id")
	private Long id;

	/**
	 * The JSON key is invoiceType while the Java field and its accessors use invoiceTypeListDto.
	 * Changing the wire name means changing the annotation, not the field.
	 */
	@SerializedName("invoiceType")
	private InvoiceTypeListDto invoiceTypeListDto;

	/**
	 * Boxed Boolean, so an absent key gives null, which is distinct from false. Its accessors are
	 * getApproved and setApproved, while the JSON key stays isApproved.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;

	@SerializedName("market")
	private MarketDto market;

	@SerializedName("netPayable")
	private Double netPayable;

	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it without
	 * the accessors.
	 */
	@SerializedName("orderAdditionalDiscounts")
	List<OrderAdditionalDiscountDto> orderAdditionalDiscounts;

	/**
	 * Each entry is an OrderItemDto; the list is null when the key is absent.
	 */
	@SerializedName("orderItems")
	private List<OrderItemDto> orderItems;

	@SerializedName("price")
	private Double price;

	/**
	 * saleType and status are free strings, and any allowed values are decided outside this class.
	 */
	@SerializedName("saleType")
	private String saleType;

	@SerializedName("status")
	private String status;

	@SerializedName("total")
	private Double total;

	@SerializedName("user")
	private UserDto user;

	@SerializedName("vat")
	private Double vat;

	public OrderDto() {
		super();
	}

	public Double getAdditionalDiscount() {
		return additionalDiscount;
	}

	public Boolean getApproved() {
		return isApproved;
	}

	public String getApprovedAt() {
		return approvedAt;
	}

	public UserDto getApprovedBy() {
		return approvedBy;
	}

	public ChemistDto getChemist() {
		return chemist;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public DepotDto getDepot() {
		return depot;
	}

	public Double getDiscount() {
		return discount;
	}

	public Double getDiscountedPrice() {
		return discountedPrice;
	}

	public Long getId() {
		return id;
	}

	public InvoiceTypeListDto getInvoiceTypeListDto() {
		return invoiceTypeListDto;
	}

	public MarketDto getMarket() {
		return market;
	}

	public Double getNetPayable() {
		return netPayable;
	}

	public List<OrderAdditionalDiscountDto> getOrderAdditionalDiscounts() {
		return orderAdditionalDiscounts;
	}

	public List<OrderItemDto> getOrderItems() {
		return orderItems;
	}

	public Double getPrice() {
		return price;
	}

	public String getSaleType() {
		return saleType;
	}

	public String getStatus() {
		return status;
	}

	public Double getTotal() {
		return total;
	}

	public UserDto getUser() {
		return user;
	}

	public Double getVat() {
		return vat;
	}

	public void setAdditionalDiscount(Double additionalDiscount) {
		this.additionalDiscount = additionalDiscount;
	}

	public void setApproved(Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setApprovedAt(String approvedAt) {
		this.approvedAt = approvedAt;
	}

	public void setApprovedBy(UserDto approvedBy) {
		this.approvedBy = approvedBy;
	}

	public void setChemist(ChemistDto chemist) {
		this.chemist = chemist;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDepot(DepotDto depot) {
		this.depot = depot;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public void setDiscountedPrice(Double discountedPrice) {
		this.discountedPrice = discountedPrice;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInvoiceTypeListDto(InvoiceTypeListDto invoiceTypeListDto) {
		this.invoiceTypeListDto = invoiceTypeListDto;
	}

	public void setMarket(MarketDto market) {
		this.market = market;
	}

	public void setNetPayable(Double netPayable) {
		this.netPayable = netPayable;
	}

	public void setOrderAdditionalDiscounts(List<OrderAdditionalDiscountDto> orderAdditionalDiscounts) {
		this.orderAdditionalDiscounts = orderAdditionalDiscounts;
	}

	public void setOrderItems(List<OrderItemDto> orderItems) {
		this.orderItems = orderItems;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	public void setVat(Double vat) {
		this.vat = vat;
	}

	/**
	 * User Data Transfer Object (DTO)
	 */
	public static class UserDto implements Serializable {

		/**
		 * Fields of UserDto and ChemistDto are package-private, so code in this package can set
		 * them directly without going through the setters.
		 */
		@SerializedName("code")
		String code;

		@SerializedName("designation")
		String designation;

		@SerializedName("id")
		Long id;

		@SerializedName("name")
		String name;

		public UserDto() {
			super();
		}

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

	}

	/**
	 * Chemist Data Transfer Object (DTO)
	 */
	public static class ChemistDto implements Serializable {

		/**
		 * The address is held as a single string, with no parts split out.
		 */
		@SerializedName("address")
		String address;

		@SerializedName("code")
		String code;

		@SerializedName("id")
		Long id;

		@SerializedName("name")
		String name;

		public ChemistDto() {
			super();
		}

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
	 * Market Data Transfer Object (DTO)
	 */
	public static class MarketDto implements Serializable {
		/**
		 * This MarketDto is nested in OrderDto and is a different type from the microservice
		 * MarketDto used by MarketWiseInvoiceSummaryDto. isActive is boxed, so an absent key gives
		 * null.
		 */
		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("isActive")
		private Boolean isActive;

		@SerializedName("name")
		private String name;

		public MarketDto() {
			super();
		}

		/**
		 * Bean-style tools see this accessor as property active, while Gson maps the field under
		 * the key isActive.
		 */
		public Boolean getActive() {
			return isActive;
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

		public void setActive(Boolean isActive) {
			this.isActive = isActive;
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
	 * Depot Data Transfer Object (DTO)
	 */
	public static class DepotDto implements Serializable {
		/**
		 * Unlike ChemistDto, the fields here are private, so outside code changes them only
		 * through the setters.
		 */
		@SerializedName("address")
		private String address;

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		public DepotDto() {
			super();
		}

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

}
