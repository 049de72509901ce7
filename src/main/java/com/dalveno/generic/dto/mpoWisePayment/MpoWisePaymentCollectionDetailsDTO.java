/*
 * Models one payment-collection record as Gson-mapped fields: amount, approval and dates at the
 * top level, nested user, depot, chemist, method and bank-account objects, and a list of payment
 * entries. Each nested type is a static member class, so Gson can build it without an enclosing
 * instance, and each JSON key is fixed by its annotation rather than by the Java name. UserDTO
 * fills several roles: mpo, user and approvedBy here, and user, fieldForce and approvedBy in each
 * payment. MarketLevelDTO is shared by MarketDTO and MarketParentDTO. No class holds logic, and
 * values pass through the accessors unchanged.
 */
package com.dalveno.generic.dto.mpoWisePayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpoWisePaymentCollectionDetailsDTO {

	@SerializedName("id")
	private Long id;

	/**
	 * This is a primitive double, so a record whose JSON lacks the amount key reads as 0.0 and
	 * cannot be told apart from a real zero. With Gson's default settings it is also always
	 * written on serialization, while null object fields are left out.
	 */
	@SerializedName("amount")
	private double amount;

	/**
	 * The key is bound through the annotation, so renaming this field does not change the JSON
	 * name. A missing key reads as null (pending), as in the list DTO. The accessors are
	 * isApproved() and setApproved(), which differ from getIsApproved() in the list DTO.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;

	/**
	 * approvedAt, collectionDate and createdAt are plain strings; no format is enforced or parsed
	 * here.
	 */
	@SerializedName("approvedAt")
	private String approvedAt;

	/**
	 * approvedBy, mpo and user all use UserDTO, so a change to UserDTO changes the shape of all
	 * three objects.
	 */
	@SerializedName("approvedBy")
	private UserDTO approvedBy;

	@SerializedName("collectionDate")
	private String collectionDate;

	/**
	 * depot, method and bankAccount are whole nested objects rather than ids, so each is null when
	 * its key is absent and must be checked before its fields are read.
	 */
	@SerializedName("depot")
	private DepotDTO depot;

	@SerializedName("mpo")
	private UserDTO mpo;

	@SerializedName("method")
	private MethodDTO method;

	@SerializedName("bankAccount")
	private BankAccountDTO bankAccount;

	/**
	 * The value is stored as received; nothing here checks its form.
	 */
	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("note")
	private String note;

	@SerializedName("user")
	private UserDTO user;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("chemist")
	private ChemistDTO chemist;

	@SerializedName("scrollNumber")
	private String scrollNumber;

	/**
	 * Each entry is a full PaymentDTO with its own amount, approval flag and nested objects; this
	 * class does not total the entry amounts or compare them with its own amount field.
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

	public UserDTO getMpo() {
		return mpo;
	}

	public String getNote() {
		return note;
	}

	public List<PaymentDTO> getPaymentList() {
		return paymentList;
	}

	public String getScrollNumber() {
		return scrollNumber;
	}

	public UserDTO getUser() {
		return user;
	}

	/**
	 * Returns the wrapper directly, so unboxing it in a boolean context throws
	 * NullPointerException when it holds null.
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

	public void setMpo(UserDTO mpo) {
		this.mpo = mpo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Stores the given list reference as is, so later changes to that list are seen through
	 * getPaymentList().
	 */
	public void setPaymentList(List<PaymentDTO> paymentList) {
		this.paymentList = paymentList;
	}

	public void setScrollNumber(String scrollNumber) {
		this.scrollNumber = scrollNumber;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	/**
	 * This is the user shape for every person reference in this file. userRole nests one more
	 * object, so reading a role name needs two null checks when either key may be missing.
	 */
	public static class UserDTO {

		@SerializedName("id")
		private Long id;

		@SerializedName("userRole")
		private UserRoleDTO userRole;

		@SerializedName("name")
		private String name;

		@SerializedName("code")
		private String code;

		@SerializedName("designation")
		private String designation;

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
	 * Holds only an id and a name, and is nested under UserDTO.userRole.
	 */
	public static class UserRoleDTO {
		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Used both for the record's chemist and for each payment's chemist. isActive is a primitive
	 * boolean, so a missing key reads as false, and isActive() returns that false.
	 */
	public static class ChemistDTO {

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		@SerializedName("code")
		private String code;

		@SerializedName("address")
		private String address;

		@SerializedName("mobile")
		private String mobile;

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
	 * Depot reference with id, name and code, used both on the record and inside each PaymentDTO.
	 */
	public static class DepotDTO {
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

	public static class MethodDTO {
		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		/**
		 * This flag is a primitive boolean, so an absent key and an explicit false both read as
		 * false.
		 */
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
	 * Holds the account's id, name and accountNo; accountNo is kept as a String, so no numeric
	 * conversion is applied to it.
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

	/**
	 * Level descriptor shared by MarketDTO and MarketParentDTO; levelRank is a primitive int, so a
	 * missing key gives 0.
	 */
	public static class MarketLevelDTO {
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

	/**
	 * Has the same fields as MarketDTO except parents, so a market's parent chain is one flat
	 * level: a parent cannot carry parents of its own.
	 */
	public static class MarketParentDTO {
		@SerializedName("id")
		private Long id;

		@SerializedName("marketLevel")
		private MarketLevelDTO marketLevel;

		@SerializedName("name")
		private String name;

		@SerializedName("code")
		private String code;

		@SerializedName("isActive")
		private boolean isActive;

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

	/**
	 * The market attached to a payment. parents holds MarketParentDTO entries in the order Gson
	 * reads them from the JSON array, and stays null if the key is absent.
	 */
	public static class MarketDTO {
		@SerializedName("id")
		private Long id;

		@SerializedName("marketLevel")
		private MarketLevelDTO marketLevel;

		@SerializedName("name")
		private String name;

		@SerializedName("code")
		private String code;

		@SerializedName("isActive")
		private boolean isActive;

		@SerializedName("parents")
		private List<MarketParentDTO> parents;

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

	/**
	 * One payment entry inside paymentList. Unlike the enclosing record, its isApproved, isActive
	 * and returnAdjustment flags are primitive booleans, so each reads false when its key is
	 * missing and none can signal an unknown state.
	 */
	public static class PaymentDTO {
		@SerializedName("user")
		private UserDTO user;

		@SerializedName("id")
		private Long id;

		@SerializedName("depot")
		private DepotDTO depot;

		@SerializedName("market")
		private MarketDTO market;

		@SerializedName("chemist")
		private ChemistDTO chemist;

		@SerializedName("method")
		private MethodDTO method;

		/**
		 * fieldForce uses UserDTO, so it has the same id, userRole, name, code and designation
		 * fields as the other person references.
		 */
		@SerializedName("fieldForce")
		private UserDTO fieldForce;

		/**
		 * paidAt, paidOn, approvedAt, invoiceDate and createdAt are all raw strings, with no
		 * parsing or format check in this class.
		 */
		@SerializedName("paidAt")
		private String paidAt;

		@SerializedName("paidOn")
		private String paidOn;

		@SerializedName("amount")
		private double amount;

		@SerializedName("isApproved")
		private boolean isApproved;

		@SerializedName("approvedAt")
		private String approvedAt;

		@SerializedName("approvedBy")
		private UserDTO approvedBy;

		@SerializedName("invoiceDate")
		private String invoiceDate;

		@SerializedName("note")
		private String note;

		/**
		 * This is a wrapper Long, so a payment without an invoiceId key keeps null here instead of
		 * 0.
		 */
		@SerializedName("invoiceId")
		private Long invoiceId;

		@SerializedName("returnAdjustment")
		private boolean returnAdjustment;

		@SerializedName("isActive")
		private boolean isActive;

		@SerializedName("createdAt")
		private String createdAt;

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

		/**
		 * Returns the primitive flag, so false covers both an unapproved payment and one whose
		 * JSON omitted isApproved.
		 */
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

}
