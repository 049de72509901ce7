/*
 * Describes one gross payment collected from a chemist, as Gson reads it from JSON. The
 * collection's own amount, note, dates, image link and approval state sit on the outer class,
 * while the related depot, chemist, payment method, bank account and users arrive as nested
 * objects of the static classes below. paymentList holds the individual payment lines; each
 * PaymentDTO repeats the chemist, depot, method and user links and adds a market with its parent
 * chain and level. UserDTO and its UserRoleDTO are shared by every user-valued field, so a change
 * to them affects the approver, the recording user and the field force at once. Nothing here
 * validates or computes values: absent keys leave objects and strings null, doubles 0.0 and
 * primitive booleans false.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistGrossPaymentDetailsDTO {
	@SerializedName("id")
	private Long id;
	/**
	 * This is a primitive double, so a payload without amount yields 0.0 rather than null, and
	 * that result cannot be told apart from a real zero.
	 */
	@SerializedName("amount")
	private double amount;
	@SerializedName("note")
	private String note;
	@SerializedName("collectionDate")
	private String collectionDate;
	/**
	 * Only the URL text is stored; no image is fetched or checked here.
	 */
	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("createdAt")
	private String createdAt;
	/**
	 * At this level the flag is a boxed Boolean, unlike the primitive isApproved in PaymentDTO. A
	 * missing key therefore stays null here but becomes false on a payment line.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;
	@SerializedName("approvedAt")
	private String approvedAt;
	/**
	 * approvedBy and user share the UserDTO type with PaymentDTO's approvedBy, user and
	 * fieldForce. Each is a separate object parsed from its own JSON key.
	 */
	@SerializedName("approvedBy")
	private UserDTO approvedBy;
	@SerializedName("depot")
	private DepotDTO depot;
	@SerializedName("chemist")
	private ChemistDTO chemist;
	@SerializedName("method")
	private MethodDTO method;
	@SerializedName("bankAccount")
	private BankAccountDTO bankAccount;
	@SerializedName("user")
	private UserDTO user;
	/**
	 * The field holds the list Gson built: null if the key is absent, and empty if the JSON array
	 * is empty. The getter returns that same list and the setter stores the reference it is given,
	 * so changes made through either alter this object.
	 */
	@SerializedName("paymentList")
	private List<PaymentDTO> paymentList;

	public double getAmount() {
		return amount;
	}

	public String getApprovedAt() {
		return approvedAt;
	}

	public UserDTO getApprovedBy() {
		return approvedBy;
	}

	public BankAccountDTO getBankAccount() {
		return bankAccount;
	}

	public ChemistDTO getChemist() {
		return chemist;
	}

	public String getCollectionDate() {
		return collectionDate;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public DepotDTO getDepot() {
		return depot;
	}

	public Long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public MethodDTO getMethod() {
		return method;
	}

	public String getNote() {
		return note;
	}

	public List<PaymentDTO> getPaymentList() {
		return paymentList;
	}

	public UserDTO getUser() {
		return user;
	}

	/**
	 * Although named like a boolean test, this returns a Boolean. Code that uses it directly in an
	 * if statement unboxes it and throws a NullPointerException when the value is null.
	 */
	public Boolean isApproved() {
		return isApproved;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setApproved(Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setApprovedAt(String approvedAt) {
		this.approvedAt = approvedAt;
	}

	public void setApprovedBy(UserDTO approvedBy) {
		this.approvedBy = approvedBy;
	}

	public void setBankAccount(BankAccountDTO bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setChemist(ChemistDTO chemist) {
		this.chemist = chemist;
	}

	public void setCollectionDate(String collectionDate) {
		this.collectionDate = collectionDate;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDepot(DepotDTO depot) {
		this.depot = depot;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setMethod(MethodDTO method) {
		this.method = method;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPaymentList(List<PaymentDTO> paymentList) {
		this.paymentList = paymentList;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	/**
	 * Static nested classes need no enclosing ChemistGrossPaymentDetailsDTO instance, so Gson can
	 * build them on their own while parsing. The account number is kept as text, so leading zeros
	 * and separators survive.
	 */
	public static class BankAccountDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("name")
		private String name;
		@SerializedName("accountNo")
		private String accountNo;

		public String getAccountNo() {
			return accountNo;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setAccountNo(String accountNo) {
			this.accountNo = accountNo;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public static class ChemistDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("code")
		private String code;
		@SerializedName("name")
		private String name;
		@SerializedName("mobile")
		private String mobile;
		@SerializedName("address")
		private String address;
		/**
		 * This is a primitive boolean, so an absent isActive key reads as false rather than null.
		 * The same holds for the other nested isActive fields below.
		 */
		@SerializedName("isActive")
		private boolean isActive;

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
	 * A depot reference holding only id, code and name. The same type serves the outer depot and
	 * each payment line's depot.
	 */
	public static class DepotDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("code")
		private String code;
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
	 * Only PaymentDTO refers to this type. It describes the market attached to a payment line,
	 * together with its ancestor markets and its own level.
	 */
	public static class MarketDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("code")
		private String code;
		@SerializedName("name")
		private String name;
		@SerializedName("isActive")
		private boolean isActive;
		/**
		 * Ancestors are a flat list of MarketParentDTO rather than nested MarketDTO objects, so
		 * the chain has no recursion. The list's order is whatever the JSON gives, and nothing
		 * here sorts it by level.
		 */
		@SerializedName("parents")
		private List<MarketParentDTO> parents;
		@SerializedName("marketLevel")
		private MarketLevelDTO marketLevel;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public MarketLevelDTO getMarketLevel() {
			return marketLevel;
		}

		public String getName() {
			return name;
		}

		public List<MarketParentDTO> getParents() {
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

		public void setMarketLevel(MarketLevelDTO marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setParents(List<MarketParentDTO> parents) {
			this.parents = parents;
		}
	}

	public static class MarketLevelDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("name")
		private String name;
		/**
		 * levelRank is a primitive int, so a missing value reads as 0. Nothing here assigns any
		 * meaning to its ordering.
		 */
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

	public static class MarketParentDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("code")
		private String code;
		@SerializedName("name")
		private String name;
		@SerializedName("isActive")
		private boolean isActive;
		/**
		 * Each parent carries its own MarketLevelDTO, so the level of every ancestor can be read
		 * without looking it up elsewhere.
		 */
		@SerializedName("marketLevel")
		private MarketLevelDTO marketLevel;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public MarketLevelDTO getMarketLevel() {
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

		public void setMarketLevel(MarketLevelDTO marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public static class MethodDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("name")
		private String name;
		@SerializedName("isActive")
		private boolean isActive;

		public Long getId() {
			return id;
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

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * One line of the collection's paymentList. invoiceId links it to an invoice by id only, and
	 * invoiceDate is copied alongside as text.
	 */
	public static class PaymentDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("invoiceId")
		private Long invoiceId;
		@SerializedName("amount")
		private double amount;
		@SerializedName("note")
		private String note;
		@SerializedName("createdAt")
		private String createdAt;
		/**
		 * These flags are primitives, so missing isApproved, returnAdjustment or isActive keys all
		 * read as false, unlike the nullable isApproved on the outer class.
		 */
		@SerializedName("isApproved")
		private boolean isApproved;
		@SerializedName("approvedAt")
		private String approvedAt;
		@SerializedName("approvedBy")
		private UserDTO approvedBy;
		@SerializedName("market")
		private MarketDTO market;
		@SerializedName("chemist")
		private ChemistDTO chemist;
		@SerializedName("depot")
		private DepotDTO depot;
		@SerializedName("method")
		private MethodDTO method;
		@SerializedName("user")
		private UserDTO user;
		/**
		 * fieldForce is a third UserDTO on the line, beside approvedBy and user. Each is filled
		 * from its own key and is null if that key is absent.
		 */
		@SerializedName("fieldForce")
		private UserDTO fieldForce;
		/**
		 * paidOn and paidAt are separate keys. Each is kept as raw text, with no parsing and no
		 * cross-check between the two.
		 */
		@SerializedName("paidOn")
		private String paidOn;
		@SerializedName("invoiceDate")
		private String invoiceDate;
		@SerializedName("returnAdjustment")
		private boolean returnAdjustment;
		@SerializedName("isActive")
		private boolean isActive;
		@SerializedName("paidAt")
		private String paidAt;

		public double getAmount() {
			return amount;
		}

		public String getApprovedAt() {
			return approvedAt;
		}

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

		public UserDTO getFieldForce() {
			return fieldForce;
		}

		public Long getId() {
			return id;
		}

		public String getInvoiceDate() {
			return invoiceDate;
		}

		public Long getInvoiceId() {
			return invoiceId;
		}

		public MarketDTO getMarket() {
			return market;
		}

		public MethodDTO getMethod() {
			return method;
		}

		public String getNote() {
			return note;
		}

		public String getPaidAt() {
			return paidAt;
		}

		public String getPaidOn() {
			return paidOn;
		}

		public UserDTO getUser() {
			return user;
		}

		public boolean isActive() {
			return isActive;
		}

		public boolean isApproved() {
			return isApproved;
		}

		public boolean isReturnAdjustment() {
			return returnAdjustment;
		}

		public void setActive(boolean isActive) {
			this.isActive = isActive;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public void setApproved(boolean isApproved) {
			this.isApproved = isApproved;
		}

		public void setApprovedAt(String approvedAt) {
			this.approvedAt = approvedAt;
		}

		public void setApprovedBy(UserDTO approvedBy) {
			this.approvedBy = approvedBy;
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

		public void setFieldForce(UserDTO fieldForce) {
			this.fieldForce = fieldForce;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setInvoiceDate(String invoiceDate) {
			this.invoiceDate = invoiceDate;
		}

		public void setInvoiceId(Long invoiceId) {
			this.invoiceId = invoiceId;
		}

		public void setMarket(MarketDTO market) {
			this.market = market;
		}

		public void setMethod(MethodDTO method) {
			this.method = method;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public void setPaidAt(String paidAt) {
			this.paidAt = paidAt;
		}

		public void setPaidOn(String paidOn) {
			this.paidOn = paidOn;
		}

		public void setReturnAdjustment(boolean returnAdjustment) {
			this.returnAdjustment = returnAdjustment;
		}

		public void setUser(UserDTO user) {
			this.user = user;
		}
	}

	/**
	 * Shared by every user reference in this file. designation is plain text, while the role comes
	 * as a nested UserRoleDTO with its own id and name.
	 */
	public static class UserDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("code")
		private String code;
		@SerializedName("name")
		private String name;
		@SerializedName("designation")
		private String designation;
		/**
		 * This is null when the JSON omits userRole, so reading getUserRole().getName() needs a
		 * null check first.
		 */
		@SerializedName("userRole")
		private UserRoleDTO userRole;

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

		public UserRoleDTO getUserRole() {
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

		public void setUserRole(UserRoleDTO userRole) {
			this.userRole = userRole;
		}
	}

	/**
	 * Holds just an id and a name. id is a boxed Long, so it is null rather than 0 when the key is
	 * absent.
	 */
	public static class UserRoleDTO {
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
