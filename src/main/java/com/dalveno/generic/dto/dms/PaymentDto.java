package com.dalveno.generic.dto.dms;

import com.dalveno.generic.dto.microservice.MarketDto;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDto implements Serializable {

	/**
	 * Timestamps are kept as the raw strings from the JSON and never parsed here, so their format
	 * is whatever the sender used.
	 */
	@SerializedName("approvedAt")
	private String approvedAt;

	@SerializedName("approvedBy")
	private UserDto approvedBy;

	/**
	 * A boxed Double, so a missing "amount" stays null rather than 0.0; callers must check for
	 * null before doing arithmetic.
	 */
	@SerializedName("amount")
	private Double amount;

	@SerializedName("chemist")
	private ChemistDto chemist;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("depot")
	private DepotDto depot;

	@SerializedName("fieldForce")
	private UserDto fieldForce;

	@SerializedName("id")
	private Long id;

	@SerializedName("invoiceId")
	private Long invoiceId;

	/**
	 * The boxed Booleans here allow three states: true, false, or null when the key was absent.
	 */
	@SerializedName("isApproved")
	private Boolean isApproved;

	@SerializedName("isActive")
	private Boolean isActive;

	@SerializedName("method")
	private PaymentMethodDto method;

	@SerializedName("note")
	private String note;

	@SerializedName("paidAt")
	private String paidAt;

	@SerializedName("paidOn")
	private String paidOn;

	/**
	 * Unlike the Boolean flags above, this is a primitive, so a missing "returnAdjustment" key
	 * leaves it false and null is never possible.
	 */
	@SerializedName("returnAdjustment")
	private boolean returnAdjustment;

	@SerializedName("user")
	private UserDto user;

	/**
	 * This field has no accessor in this class, so it is only filled or read through Gson.
	 */
	@SerializedName("market")
	private MarketDto market;

	/**
	 * @return the approvedAt
	 */
	public String getApprovedAt() {
		return approvedAt;
	}

	/**
	 * @return the approvedBy
	 */
	public UserDto getApprovedBy() {
		return approvedBy;
	}

	public Double getAmount() {
		return amount;
	}

	/**
	 * @return the chemist
	 */
	public ChemistDto getChemist() {
		return chemist;
	}

	/**
	 * @return the createdAt
	 */
	public String getCreatedAt() {
		return createdAt;
	}

	/**
	 * @return the depot
	 */
	public DepotDto getDepot() {
		return depot;
	}

	/**
	 * @return the fieldForce
	 */
	public UserDto getFieldForce() {
		return fieldForce;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	/**
	 * @return the isActive
	 */
	public Boolean getActive() {
		return isActive;
	}

	/**
	 * @return the isApproved
	 */
	public Boolean getApproved() {
		return isApproved;
	}

	/**
	 * @return the method
	 */
	public PaymentMethodDto getMethod() {
		return method;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @return the paidAt
	 */
	public String getPaidAt() {
		return paidAt;
	}

	public String getPaidOn() {
		return paidOn;
	}

	/**
	 * @return the user
	 */
	public UserDto getUser() {
		return user;
	}

	public boolean isReturnAdjustment() {
		return returnAdjustment;
	}

	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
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

	public void setDepot(DepotDto depot) {
		this.depot = depot;
	}

	public void setFieldForce(UserDto fieldForce) {
		this.fieldForce = fieldForce;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param invoiceId the invoiceId to set
	 */
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setMethod(PaymentMethodDto method) {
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

	/**
	 * @param user the user to set
	 */
	public void setUser(UserDto user) {
		this.user = user;
	}

	/**
	 * This payment-side chemist carries isActive and mobile. It is a separate type from
	 * PricePreviewDto.ChemistDto, which lacks both, so the two are not interchangeable.
	 */
	public static class ChemistDto implements Serializable {

		@SerializedName("address")
		private String address;

		@SerializedName("id")
		private Long id;

		@SerializedName("isActive")
		private Boolean isActive;

		@SerializedName("code")
		private String code;

		@SerializedName("name")
		private String name;

		@SerializedName("mobile")
		private String mobile;

		/**
		 * @return the address
		 */
		public String getAddress() {
			return address;
		}

		/**
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * @return the isActive
		 */
		public Boolean getActive() {
			return isActive;
		}

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @return the mobile
		 */
		public String getMobile() {
			return mobile;
		}

		/**
		 * @param address the address to set
		 */
		public void setAddress(String address) {
			this.address = address;
		}

		/**
		 * @param id the id to set
		 */
		public void setId(Long id) {
			this.id = id;
		}

		public void setActive(Boolean isActive) {
			this.isActive = isActive;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @param mobile the mobile to set
		 */
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

	}

	public static class DepotDto implements Serializable {

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param id the id to set
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

	}

	public static class PaymentMethodDto implements Serializable {

		@SerializedName("id")
		private Long id;

		@SerializedName("isActive")
		private Boolean isActive;

		@SerializedName("name")
		private String name;

		/**
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * @return the isActive
		 */
		public Boolean getActive() {
			return isActive;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		public void setActive(Boolean isActive) {
			this.isActive = isActive;
		}

		/**
		 * @param id the id to set
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

	}

	/**
	 * One UserDto shape is used for the approver, the field force and the user, so all three carry
	 * the same code, designation and role fields.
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

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the designation
		 */
		public String getDesignation() {
			return designation;
		}

		/**
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @return the userRole
		 */
		public UserRoleDto getUserRole() {
			return userRole;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param designation the designation to set
		 */
		public void setDesignation(String designation) {
			this.designation = designation;
		}

		/**
		 * @param id the id to set
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @param userRole the userRole to set
		 */
		public void setUserRole(UserRoleDto userRole) {
			this.userRole = userRole;
		}

		/**
		 * It is nested under UserDto and serialized as the "userRole" object inside each user.
		 */
		public static class UserRoleDto implements Serializable {

			@SerializedName(value = "id")
			private Long id;

			@SerializedName(value = "name")
			private String name;

			/**
			 * @return the id
			 */
			public Long getId() {
				return id;
			}

			/**
			 * @return the name
			 */
			public String getName() {
				return name;
			}

			/**
			 * @param id the id to set
			 */
			public void setId(Long id) {
				this.id = id;
			}

			/**
			 * @param name the name to set
			 */
			public void setName(String name) {
				this.name = name;
			}

		}

	}

}
