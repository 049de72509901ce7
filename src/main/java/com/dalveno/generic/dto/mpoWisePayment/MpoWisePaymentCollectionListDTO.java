/*
 * Models one row of a payment-collection list as Gson-mapped fields. It has the same top-level
 * keys as the details DTO in this package except chemist, scrollNumber and paymentList, and it has
 * its own nested user, role, depot, method and bank-account classes. Those nested classes are
 * separate types from the details DTO's, so objects cannot be passed between the two models and
 * must be copied field by field. Every member is a plain accessor with no logic.
 */
package com.dalveno.generic.dto.mpoWisePayment;

import com.google.gson.annotations.SerializedName;

public class MpoWisePaymentCollectionListDTO {

	@SerializedName("id")
	private Long id;

	/**
	 * This is a primitive double, so a missing amount key reads as 0.0.
	 */
	@SerializedName("amount")
	private double amount;

	/**
	 * This is a wrapper Boolean, so it has three states: true, false, or null when the key is
	 * absent. Unboxing the null throws NullPointerException.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;

	/**
	 * approvedAt, collectionDate and createdAt are strings kept exactly as received; this class
	 * does not parse or order them.
	 */
	@SerializedName("approvedAt")
	private String approvedAt;

	/**
	 * approvedBy, mpo and user are all read into UserDto's five fields, and Gson ignores any other
	 * keys in those JSON objects.
	 */
	@SerializedName("approvedBy")
	private UserDto approvedBy;

	@SerializedName("collectionDate")
	private String collectionDate;

	@SerializedName("depot")
	private DepotDto depot;

	@SerializedName("mpo")
	private UserDto mpo;

	@SerializedName("method")
	private MethodDto method;

	@SerializedName("bankAccount")
	private BankAccountDto bankAccount;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("note")
	private String note;

	@SerializedName("user")
	private UserDto user;

	@SerializedName("createdAt")
	private String createdAt;

	public double getAmount() {
		return amount;
	}

	public String getApprovedAt() {
		return approvedAt;
	}

	public UserDto getApprovedBy() {
		return approvedBy;
	}

	public BankAccountDto getBankAccount() {
		return bankAccount;
	}

	public String getCollectionDate() {
		return collectionDate;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public DepotDto getDepot() {
		return depot;
	}

	public Long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Named getIsApproved rather than isApproved, unlike the details DTO; the JSON key stays
	 * isApproved either way because the annotation fixes it.
	 */
	public Boolean getIsApproved() {
		return isApproved;
	}

	public MethodDto getMethod() {
		return method;
	}

	public UserDto getMpo() {
		return mpo;
	}

	public String getNote() {
		return note;
	}

	public UserDto getUser() {
		return user;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setApprovedAt(String approvedAt) {
		this.approvedAt = approvedAt;
	}

	public void setApprovedBy(UserDto approvedBy) {
		this.approvedBy = approvedBy;
	}

	public void setBankAccount(BankAccountDto bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setCollectionDate(String collectionDate) {
		this.collectionDate = collectionDate;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDepot(DepotDto depot) {
		this.depot = depot;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsApproved(Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setMethod(MethodDto method) {
		this.method = method;
	}

	public void setMpo(UserDto mpo) {
		this.mpo = mpo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	/**
	 * Has the same fields as the details DTO's UserDTO but is a distinct class; userRole is
	 * another nested object, so it can be null on its own.
	 */
	public static class UserDto {

		@SerializedName("id")
		private Long id;

		@SerializedName("userRole")
		private UserRoleDto userRole;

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

	public static class UserRoleDto {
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
	 * Depot reference with id, name and code, matching DepotDTO in the details model.
	 */
	public static class DepotDto {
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

	public static class MethodDto {
		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		/**
		 * isActive is a nullable Boolean here, not a primitive as in the details DTO's MethodDTO.
		 * An absent key therefore gives null, and callers of getIsActive() must check for it
		 * before unboxing.
		 */
		@SerializedName("isActive")
		private Boolean isActive;

		public Long getId() {
			return id;
		}

		public Boolean getIsActive() {
			return isActive;
		}

		public String getName() {
			return name;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setIsActive(Boolean isActive) {
			this.isActive = isActive;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Holds the account's id, name and accountNo; accountNo stays a String, so no numeric
	 * conversion is applied.
	 */
	public static class BankAccountDto {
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

}
