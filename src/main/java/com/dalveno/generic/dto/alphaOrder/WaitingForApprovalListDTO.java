/*
 * Maps one JSON record of an order awaiting approval onto plain Java fields using Gson's
 * SerializedName keys, with nested static classes for users and their roles, the chemist, the
 * market with its market level, the depot and the invoice type. There is no logic beyond getters
 * and setters, so nothing is validated or parsed. Gson writes the fields directly by reflection,
 * and a key missing from the JSON leaves the Java default: null for objects, false for booleans
 * and 0 for numbers. Callers must therefore null-check every nested object and list before reading
 * it.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer record for one order row. Its reference-typed fields may be null independently of each
 * other, for example approvedBy when nothing has been approved yet.
 */
public class WaitingForApprovalListDTO {

	/**
	 * approvedBy, forwardedBy, mpo and user all reuse UserDTO, so a change to that class changes
	 * the shape of all four.
	 */
	@SerializedName("approvedBy")
	private UserDTO approvedBy;
	/**
	 * canApprove and canEdit are primitives, so an absent key reads as false rather than unknown.
	 */
	@SerializedName("canApprove")
	private boolean canApprove;
	@SerializedName("canEdit")
	private boolean canEdit;
	@SerializedName("chemist")
	private ChemistDTO chemist;
	/**
	 * createdAt and orderDate keep the raw JSON text, so sorting or comparing them as strings only
	 * works if the sender uses a sortable format.
	 */
	@SerializedName("createdAt")
	private String createdAt;
	@SerializedName("depot")
	private DepotDTO depot;
	@SerializedName("forwardedBy")
	private UserDTO forwardedBy;
	/**
	 * Primitive long, so a record without an "id" key gets 0, which cannot be told apart from a
	 * real id of 0.
	 */
	@SerializedName("id")
	private long id;
	@SerializedName("invoiceType")
	private InvoiceTypeDTO invoiceType;
	/**
	 * The getter isApproved() and setter setApproved() follow the bean pattern for a property
	 * named "approved", while Gson serializes this field under "isApproved" from the annotation;
	 * renaming either side breaks one of the two mappings.
	 */
	@SerializedName("isApproved")
	private boolean isApproved;
	@SerializedName("isForwarded")
	private boolean isForwarded;
	@SerializedName("market")
	private MarketDTO market;
	@SerializedName("mpo")
	private UserDTO mpo;
	/**
	 * Stored as a binary double, so a sent value such as 0.1 is held approximately and sums of
	 * many amounts can drift in the last digits.
	 */
	@SerializedName("netPayable")
	private double netPayable;
	@SerializedName("orderDate")
	private String orderDate;
	/**
	 * Free-form status text with no enum check; any value the JSON carries is accepted as is.
	 */
	@SerializedName("status")
	private String status;
	@SerializedName("user")
	private UserDTO user;
	public UserDTO getApprovedBy() {
		return approvedBy;
	}
	public ChemistDTO getChemist() {
		return chemist;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public DepotDTO getDepot() {
		return depot;
	}
	public UserDTO getForwardedBy() {
		return forwardedBy;
	}
	public long getId() {
		return id;
	}
	public InvoiceTypeDTO getInvoiceType() {
		return invoiceType;
	}
	public MarketDTO getMarket() {
		return market;
	}
	public UserDTO getMpo() {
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
	public UserDTO getUser() {
		return user;
	}
	public boolean isApproved() {
		return isApproved;
	}
	public boolean isCanApprove() {
		return canApprove;
	}
	public boolean isCanEdit() {
		return canEdit;
	}
	public boolean isForwarded() {
		return isForwarded;
	}
	public void setApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}
	public void setApprovedBy(UserDTO approvedBy) {
		this.approvedBy = approvedBy;
	}
	public void setCanApprove(boolean canApprove) {
		this.canApprove = canApprove;
	}
	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}
	public void setChemist(ChemistDTO chemist) {
		this.chemist = chemist;
	}
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	public void setDepot(DepotDTO depot) {
		this.depot = depot;
	}
	public void setForwarded(boolean isForwarded) {
		this.isForwarded = isForwarded;
	}
	public void setForwardedBy(UserDTO forwardedBy) {
		this.forwardedBy = forwardedBy;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setInvoiceType(InvoiceTypeDTO invoiceType) {
		this.invoiceType = invoiceType;
	}
	public void setMarket(MarketDTO market) {
		this.market = market;
	}
	public void setMpo(UserDTO mpo) {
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
	public void setUser(UserDTO user) {
		this.user = user;
	}

	/**
	 * Person summary shared by the approver, forwarder, mpo and user fields of the outer record.
	 */
	public static class UserDTO {
		@SerializedName("code")
		private String code;
		@SerializedName("designation")
		private String designation;
		@SerializedName("id")
		private long id;
		@SerializedName("name")
		private String name;
		/**
		 * Nested role object, null when the JSON omits it.
		 */
		@SerializedName("userRole")
		private UserRoleDTO userRole;
		public String getCode() {
			return code;
		}
		public String getDesignation() {
			return designation;
		}
		public long getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public UserRoleDTO getUserRole() {
			return userRole;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public void setDesignation(String designation) {
			this.designation = designation;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setUserRole(UserRoleDTO userRole) {
			this.userRole = userRole;
		}
		
		
	}
	/**
	 * Role id and name only; any permissions attached to a role are not represented here.
	 */
	public static class UserRoleDTO {
		@SerializedName("id")
		private long id;
		@SerializedName("name")
		private String name;
		public long getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}

	}

	/**
	 * Chemist attached to the order; address and mobile are kept as plain strings with no format
	 * check.
	 */
	public static class ChemistDTO {
		@SerializedName("address")
		private String address;
		@SerializedName("code")
		private String code;
		@SerializedName("id")
		private long id;
		/**
		 * Serialized as "isActive", while the bean accessors isActive() and setActive() imply a
		 * property named "active".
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
		public long getId() {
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
		public void setId(long id) {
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
	 * Market of the order, which can carry its own chain of ancestor markets.
	 */
	public static class MarketDTO {
		@SerializedName("code")
		private String code;
		@SerializedName("id")
		private long id;
		@SerializedName("isActive")
		private boolean isActive;
		@SerializedName("marketLevel")
		private MarketLevelDTO marketLevel;
		@SerializedName("name")
		private String name;
		/**
		 * Recursive list of the same type, so each parent may hold its own parents. It is null
		 * when the key is absent and is exposed by reference by both the getter and the setter, so
		 * edits through either are visible to the other holder.
		 */
		@SerializedName("parents")
		private List<MarketDTO> parents;
		public String getCode() {
			return code;
		}
		public long getId() {
			return id;
		}
		public MarketLevelDTO getMarketLevel() {
			return marketLevel;
		}
		public String getName() {
			return name;
		}
		public List<MarketDTO> getParents() {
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
		public void setId(long id) {
			this.id = id;
		}
		public void setMarketLevel(MarketLevelDTO marketLevel) {
			this.marketLevel = marketLevel;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setParents(List<MarketDTO> parents) {
			this.parents = parents;
		}
		
		
	}

	/**
	 * Level of a market; levelRank is a plain int with no range or ordering enforced here.
	 */
	public static class MarketLevelDTO {
		@SerializedName("id")
		private long id;
		@SerializedName("levelRank")
		private int levelRank;
		@SerializedName("name")
		private String name;
		public long getId() {
			return id;
		}
		public int getLevelRank() {
			return levelRank;
		}
		public String getName() {
			return name;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setLevelRank(int levelRank) {
			this.levelRank = levelRank;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}
	/**
	 * Depot summary with only code, id and name.
	 */
	public static class DepotDTO {
		@SerializedName("code")
		private String code;
		@SerializedName("id")
		private long id;
		@SerializedName("name")
		private String name;
		public String getCode() {
			return code;
		}
		public long getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		
		
	}
	/**
	 * The cash and credit flags are independent booleans, so both can be true or both false at
	 * once.
	 */
	public static class InvoiceTypeDTO {
		@SerializedName("id")
		private long id;
		@SerializedName("isCashPaymentAllowed")
		private boolean isCashPaymentAllowed;
		@SerializedName("isCreditPaymentAllowed")
		private boolean isCreditPaymentAllowed;
		@SerializedName("name")
		private String name;
		public long getId() {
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
		public void setId(long id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}
}
