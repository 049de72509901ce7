/*
 * Holds one market's invoice summary for Gson to read or write as JSON: an amount, a count, a
 * chemist count, the market and its users. Each field carries a @SerializedName key, so renaming a
 * Java field leaves the JSON key unchanged. The nested User and UserRole types describe the
 * entries of userList. The nested Market and MarketLevel types form their own small tree, in which
 * a Market points to its MarketLevel.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketWiseInvoiceSummaryDto {

	/**
	 * Primitive double, so a missing amount key leaves 0.0, not null.
	 */
	@SerializedName("amount")
	private double amount;

	/**
	 * Boxed, unlike count, so a missing key stays null and callers must check before unboxing.
	 */
	@SerializedName("chemistCount")
	private Integer chemistCount;

	/**
	 * Primitive int, so an absent count key reads as 0 and cannot be told apart from a real zero.
	 */
	@SerializedName("count")
	private int count;

	/**
	 * Typed with the MarketDto from the microservice package, not the nested Market class declared
	 * below.
	 */
	@SerializedName("market")
	private com.dalveno.generic.dto.microservice.MarketDto market;

	/**
	 * Null when the key is absent, and each entry is a nested User.
	 */
	@SerializedName("userList")
	private List<User> userList;

	public MarketWiseInvoiceSummaryDto() {
		super();
	}

	public double getAmount() {
		return amount;
	}

	public Integer getChemistCount() {
		return chemistCount;
	}

	public int getCount() {
		return count;
	}

	public com.dalveno.generic.dto.microservice.MarketDto getMarket() {
		return market;
	}

	public List<User> getUserList() {
		return userList;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setChemistCount(Integer chemistCount) {
		this.chemistCount = chemistCount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMarket(com.dalveno.generic.dto.microservice.MarketDto market) {
		this.market = market;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}

	public static class User {

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("name")
		private String name;

		/**
		 * Has no setter, so in the shown code it is filled only when Gson reads the userRole key.
		 */
		@SerializedName("userRole")
		private UserRole userRole;

		public User() {
			super();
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

		/**
		 * Returns the role's name, or an empty string when no role is attached, so callers can
		 * print it without a null check. A role whose own name is null still yields null.
		 */
		public String getRoleName() {
			if (userRole != null) {
				return userRole.getName();
			}
			return "";
		}

		public UserRole getUserRole() {
			return userRole;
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

		public static class UserRole {

			@SerializedName("id")
			private Long id;

			@SerializedName("name")
			private String name;

			public UserRole() {
				super();
			}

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

	/**
	 * Level attached to a nested Market; levelRank is a boxed Integer and stays null when the key
	 * is absent.
	 */
	public static class MarketLevel {

		@SerializedName("id")
		private Long id;

		@SerializedName("levelRank")
		private Integer levelRank;

		@SerializedName("name")
		private String name;

		public MarketLevel() {
			super();
		}

		public Long getId() {
			return id;
		}

		public Integer getLevelRank() {
			return levelRank;
		}

		public String getName() {
			return name;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setLevelRank(Integer levelRank) {
			this.levelRank = levelRank;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

	public static class Market {

		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		/**
		 * Links this market to its level; null if the JSON omits the marketLevel key.
		 */
		@SerializedName("marketLevel")
		private MarketLevel marketLevel;

		@SerializedName("name")
		private String name;

		public Market() {
			super();
		}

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

}
