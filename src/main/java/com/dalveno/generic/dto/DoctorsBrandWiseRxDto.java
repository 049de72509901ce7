package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The Class DoctorsBrandWiseRxDto.
 */
public class DoctorsBrandWiseRxDto implements Serializable {

	/** The brand count summary. */
	@SerializedName("brandCountSummary")
	private String brandCountSummary;

	/** The count by brand list. */
	@SerializedName("countByBrandList")
	private List<CountByBrandDaoDto> countByBrandList;

	/** The doctor. */
	@SerializedName("doctor")
	private DoctorDto doctor;

	/** The total count. */
	@SerializedName("totalCount")
	private Integer totalCount;

	/**
	 * The Class BrandDto.
	 */
	public static class BrandDto implements Serializable {

		/** The id. */
		@SerializedName(value = "Id", alternate = "id")
		private Long id;

		/** The name. */
		@SerializedName(value = "Name", alternate = "name")
		private String name;

		/**
		 * Gets the id.
		 *
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * Gets the name.
		 *
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * Sets the id.
		 *
		 * @param id the new id
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * Sets the name.
		 *
		 * @param name the new name
		 */
		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * The Class CountByBrandDaoDto.
	 */
	public static class CountByBrandDaoDto implements Serializable {


		/** The brand id. */
		@SerializedName("brandId")
		private Long brandId;

		/** The brand name. */
		@SerializedName("brandName")
		private String brandName;

		/** The count. */
		@SerializedName("count")
		private Integer count;

		/**
		 * Gets the brand id.
		 *
		 * @return the brand id
		 */
		public Long getBrandId() {
			return brandId;
		}

		/**
		 * Gets the brand name.
		 *
		 * @return the brand name
		 */
		public String getBrandName() {
			return brandName;
		}

		/**
		 * Gets the count.
		 *
		 * @return the count
		 */
		public Integer getCount() {
			return count;
		}

		/**
		 * Sets the brand id.
		 *
		 * @param brandId the new brand id
		 */
		public void setBrandId(Long brandId) {
			this.brandId = brandId;
		}

		/**
		 * Sets the brand name.
		 *
		 * @param brandName the new brand name
		 */
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		/**
		 * Sets the count.
		 *
		 * @param count the new count
		 */
		public void setCount(Integer count) {
			this.count = count;
		}
	}

	/**
	 * The Class DoctorDto.
	 */
	public static class DoctorDto implements Serializable {

		/** The brand names. */
		@SerializedName("brandNames")
		private String brandNames;

		/** The chamber addresses. */
		@SerializedName("chamberAddresses")
		private String chamberAddresses;

		/** The code. */
		@SerializedName("code")
		private String code;

		/** The degree names. */
		@SerializedName("degreeNames")
		private String degreeNames;

		/** The doctor market list. */
		@SerializedName("doctorMarketList")
		private List<DoctorMarketDto> doctorMarketList;

		/** The id. */
		@SerializedName("id")
		private Long id;

		/** The name. */
		@SerializedName("name")
		private String name;

		/**
		 * Gets the brand names.
		 *
		 * @return the brand names
		 */
		public String getBrandNames() {
			return brandNames;
		}

		/**
		 * Gets the chamber addresses.
		 *
		 * @return the chamber addresses
		 */
		public String getChamberAddresses() {
			return chamberAddresses;
		}

		/**
		 * Gets the code.
		 *
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * Gets the degree names.
		 *
		 * @return the degree names
		 */
		public String getDegreeNames() {
			return degreeNames;
		}

		/**
		 * Gets the doctor market list.
		 *
		 * @return the doctor market list
		 */
		public List<DoctorMarketDto> getDoctorMarketList() {
			return doctorMarketList;
		}

		/**
		 * Gets the id.
		 *
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * Gets the name.
		 *
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * Sets the brand names.
		 *
		 * @param brandNames the new brand names
		 */
		public void setBrandNames(String brandNames) {
			this.brandNames = brandNames;
		}

		/**
		 * Sets the chamber addresses.
		 *
		 * @param chamberAddresses the new chamber addresses
		 */
		public void setChamberAddresses(String chamberAddresses) {
			this.chamberAddresses = chamberAddresses;
		}

		/**
		 * Sets the code.
		 *
		 * @param code the new code
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * Sets the degree names.
		 *
		 * @param degreeNames the new degree names
		 */
		public void setDegreeNames(String degreeNames) {
			this.degreeNames = degreeNames;
		}

		/**
		 * Sets the doctor market list.
		 *
		 * @param doctorMarketList the new doctor market list
		 */
		public void setDoctorMarketList(List<DoctorMarketDto> doctorMarketList) {
			this.doctorMarketList = doctorMarketList;
		}

		/**
		 * Sets the id.
		 *
		 * @param id the new id
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * Sets the name.
		 *
		 * @param name the new name
		 */
		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * The Class DoctorMarketDto.
	 */
	public static class DoctorMarketDto implements Serializable {

		/** The market code. */
		@SerializedName("marketCode")
		private String marketCode;

		/** The market id. */
		@SerializedName("marketId")
		private Long marketId;

		/** The market level. */
		@SerializedName("marketLevel")
		private String marketLevel;

		/** The market level id. */
		@SerializedName("marketLevelId")
		private Long marketLevelId;

		/** The market name. */
		@SerializedName("marketName")
		private String marketName;

		/**
		 * Gets the market code.
		 *
		 * @return the market code
		 */
		public String getMarketCode() {
			return marketCode;
		}

		/**
		 * Gets the market id.
		 *
		 * @return the market id
		 */
		public Long getMarketId() {
			return marketId;
		}

		/**
		 * Gets the market level.
		 *
		 * @return the market level
		 */
		public String getMarketLevel() {
			return marketLevel;
		}

		/**
		 * Gets the market level id.
		 *
		 * @return the market level id
		 */
		public Long getMarketLevelId() {
			return marketLevelId;
		}

		/**
		 * Gets the market name.
		 *
		 * @return the market name
		 */
		public String getMarketName() {
			return marketName;
		}

		/**
		 * Sets the market code.
		 *
		 * @param marketCode the new market code
		 */
		public void setMarketCode(String marketCode) {
			this.marketCode = marketCode;
		}

		/**
		 * Sets the market id.
		 *
		 * @param marketId the new market id
		 */
		public void setMarketId(Long marketId) {
			this.marketId = marketId;
		}

		/**
		 * Sets the market level.
		 *
		 * @param marketLevel the new market level
		 */
		public void setMarketLevel(String marketLevel) {
			this.marketLevel = marketLevel;
		}

		/**
		 * Sets the market level id.
		 *
		 * @param marketLevelId the new market level id
		 */
		public void setMarketLevelId(Long marketLevelId) {
			this.marketLevelId = marketLevelId;
		}

		/**
		 * Sets the market name.
		 *
		 * @param marketName the new market name
		 */
		public void setMarketName(String marketName) {
			this.marketName = marketName;
		}
	}

	/**
	 * Gets the brand count summary.
	 *
	 * @return the brand count summary
	 */
	public String getBrandCountSummary() {
		return brandCountSummary;
	}

	/**
	 * Gets the count by brand list.
	 *
	 * @return the count by brand list
	 */
	public List<CountByBrandDaoDto> getCountByBrandList() {
		return countByBrandList;
	}

	/**
	 * Gets the doctor.
	 *
	 * @return the doctor
	 */
	public DoctorDto getDoctor() {
		return doctor;
	}

	/**
	 * Gets the total count.
	 *
	 * @return the total count
	 */
	public Integer getTotalCount() {
		return totalCount;
	}

	/**
	 * Sets the brand count summary.
	 *
	 * @param brandCountSummary the new brand count summary
	 */
	public void setBrandCountSummary(String brandCountSummary) {
		this.brandCountSummary = brandCountSummary;
	}

	/**
	 * Sets the count by brand list.
	 *
	 * @param countByBrandList the new count by brand list
	 */
	public void setCountByBrandList(List<CountByBrandDaoDto> countByBrandList) {
		this.countByBrandList = countByBrandList;
	}

	/**
	 * Sets the doctor.
	 *
	 * @param doctor the new doctor
	 */
	public void setDoctor(DoctorDto doctor) {
		this.doctor = doctor;
	}

	/**
	 * Sets the total count.
	 *
	 * @param totalCount the new total count
	 */
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	
	
}
