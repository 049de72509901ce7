/*
 * Holds one order record as Gson reads it from or writes it to JSON. Gson matches each field to
 * the key in its @SerializedName annotation and does not go through the getters and setters. The
 * top-level class holds the order's scalar values and points to nested static DTOs for the related
 * people, chemist, depot, invoice type and market. UserDto is reused for three of those roles.
 * Each nested type implements Serializable, as the outer class does, so the nested objects do not
 * block Java serialization of an order. No method here checks or derives anything: each accessor
 * only reads or writes one field.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlphaOrderListDto implements Serializable{
	/**
	 * Object-typed fields like this one stay null when the JSON lacks the key or holds null, so
	 * callers must check for null before reading nested values.
	 */
	@SerializedName("approvedBy")
	private UserDto approvedBy;
	@SerializedName("chemist")
	private ChemistDto chemist;
	/**
	 * Both timestamps are kept as raw strings. Nothing in this class parses them or checks their
	 * format, so any comparison or sorting on them is textual unless a caller converts them first.
	 */
	@SerializedName("createdAt")
	private String createdAt;
	@SerializedName("depot")
	private DepotDto depot;
	@SerializedName("forwardedBy")
	private ForwardedByDto forwardedBy;
	@SerializedName("id")
	private Long id;
	@SerializedName("invoiceType")
	private InvoiceTypeDto invoiceType;
	/**
	 * The Boolean wrapper lets an absent flag stay null, which is different from an explicit
	 * false. The primitive boolean fields in the nested types cannot make that distinction.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;
	@SerializedName("isForwarded")
	private Boolean isForwarded;
	@SerializedName("market")
	private MarketDto market;
	@SerializedName("mpo")
	private UserDto mpo;
	/**
	 * As a primitive double, a missing key leaves the default 0.0, so a zero can mean either a
	 * zero amount or no value sent. Amounts also carry binary floating-point rounding: for
	 * example, 0.1 + 0.2 yields 0.30000000000000004.
	 */
	@SerializedName("netPayable")
	private double netPayable;
	@SerializedName("orderDate")
	private String orderDate;
	@SerializedName("status")
	private String status;
	@SerializedName("user")
	private UserDto user;

	public UserDto getApprovedBy() {
		return approvedBy;
	}

	public ChemistDto getChemist() {
		return chemist;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public DepotDto getDepot() {
		return depot;
	}

	/**
	 * The accessor pair for isForwarded is named getForwarded/setForwarded. JavaBean-based tools
	 * therefore see a property called forwarded, while Gson still uses the isForwarded key from
	 * the annotation.
	 */
	public Boolean getForwarded() {
		return isForwarded;
	}

	public ForwardedByDto getForwardedBy() {
		return forwardedBy;
	}

	public Long getId() {
		return id;
	}

	public InvoiceTypeDto getInvoiceType() {
		return invoiceType;
	}

	public MarketDto getMarket() {
		return market;
	}

	public UserDto getMpo() {
		return mpo;
	}

	public double getNetPayable() {
		return netPayable;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public String getStatus() {
		return status;
	}

	public UserDto getUser() {
		return user;
	}

	/**
	 * Returns the wrapper, so the result may be null. Unboxing it directly in a condition throws
	 * NullPointerException when the flag was absent from the JSON.
	 */
	public Boolean isApproved() {
		return isApproved;
	}

	/**
	 * The setter name drops the is prefix, like setForwarded. Passing null clears the flag back to
	 * the absent state.
	 */
	public void setApproved(Boolean isApproved) {
		this.isApproved = isApproved;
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

	public void setDepot(DepotDto depot) {
		this.depot = depot;
	}

	public void setForwarded(Boolean isForwarded) {
		this.isForwarded = isForwarded;
	}

	public void setForwardedBy(ForwardedByDto forwardedBy) {
		this.forwardedBy = forwardedBy;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInvoiceType(InvoiceTypeDto invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setMarket(MarketDto market) {
		this.market = market;
	}

	public void setMpo(UserDto mpo) {
		this.mpo = mpo;
	}

	public void setNetPayable(double netPayable) {
		this.netPayable = netPayable;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	/**
	 * Has the same fields and JSON keys as UserDto but is a separate type, so adding a field to
	 * one does not add it to the other.
	 */
	public static class ForwardedByDto implements Serializable {
		@SerializedName("code")
		private String code;
		@SerializedName("designation")
		private String designation;
		@SerializedName("id")
		private Long id;
		@SerializedName("name")
		private String name;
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

	/**
	 * The payment flags are primitive booleans, so an absent key reads as false, the same as an
	 * explicit "not allowed".
	 */
	public static class InvoiceTypeDto implements Serializable {
		@SerializedName("id")
		private Long id;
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

	public static class DepotDto implements Serializable {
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

	/**
	 * One ancestor entry in a market's parents list. It has the same fields as MarketDto except
	 * parents, so a parent carries no parents of its own. Each market therefore lists its ancestry
	 * as a single flat list.
	 */
	public static class MarketParentDto implements Serializable {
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
	}

	/**
	 * levelRank is a primitive int that defaults to 0 when the key is absent, so a rank of 0
	 * cannot be told apart from a missing rank. The same MarketLevelDto type is used by both
	 * MarketDto and MarketParentDto.
	 */
	public static class MarketLevelDto implements Serializable {
		@SerializedName("id")
		private Long id;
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

	public static class MarketDto implements Serializable {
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
		 * The list is stored and returned by reference, not copied, so a caller who changes the
		 * list returned by getParents also changes this DTO. It is null when the key is absent.
		 */
		@SerializedName("parents")
		private List<MarketParentDto> parents;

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

		public List<MarketParentDto> getParents() {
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

		public void setParents(List<MarketParentDto> parents) {
			this.parents = parents;
		}
	}

	/**
	 * Holds the identity and contact data of the chemist on the order. isActive defaults to false
	 * when the key is missing, and the string fields stay null.
	 */
	public static class ChemistDto implements Serializable {
		@SerializedName("address")
		private String address;
		@SerializedName("code")
		private String code;
		@SerializedName("id")
		private Long id;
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
	 * Shared by the approvedBy, mpo and user fields of the order. userRole is a nested UserRoleDto
	 * and stays null when the JSON does not include it.
	 */
	public static class UserDto implements Serializable {
		@SerializedName("code")
		private String code;
		@SerializedName("designation")
		private String designation;
		@SerializedName("id")
		private Long id;
		@SerializedName("name")
		private String name;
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

	/**
	 * An id-and-name pair referenced from both UserDto and ForwardedByDto. Both fields are object
	 * types and stay null when absent.
	 */
	public static class UserRoleDto implements Serializable {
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
}
