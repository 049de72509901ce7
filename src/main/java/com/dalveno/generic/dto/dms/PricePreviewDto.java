package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are package-private rather than private. Gson still reads and writes them by
 * reflection, so the JSON keys come only from the annotations.
 */
public class PricePreviewDto implements Serializable {

	/**
	 * Both a single additionalDiscount amount and a per-offer list are carried. They are received
	 * as sent and not reconciled with each other or with the totals here.
	 */
	@SerializedName(value = "additionalDiscount")
	Double additionalDiscount;

	@SerializedName(value = "additionalDiscounts")
	List<AdditionalDiscountDto> additionalDiscounts;

	@SerializedName(value = "chemist")
	ChemistDto chemist;

	@SerializedName(value = "deliveryDate")
	String deliveryDate;

	/**
	 * All money and quantity values are boxed Doubles, so any key missing from the JSON is null
	 * rather than zero.
	 */
	@SerializedName(value = "discount")
	Double discount;

	@SerializedName(value = "discountedPrice")
	Double discountedPrice;

	@SerializedName(value = "id")
	Long id;

	/**
	 * The line items arrive as given. Nothing here recomputes price, total, vat or netPayable from
	 * them, so those totals are only as consistent as the sender made them.
	 */
	@SerializedName(value = "lineItems")
	List<LineItemDto> lineItems;

	@SerializedName(value = "netPayable")
	Double netPayable;

	@SerializedName(value = "orderId")
	Long orderId;

	@SerializedName(value = "price")
	Double price;

	@SerializedName(value = "saleType")
	String saleType;

	@SerializedName(value = "total")
	Double total;

	@SerializedName(value = "vat")
	Double vat;

	/**
	 * @return the additionalDiscount
	 */
	public Double getAdditionalDiscount() {
		return additionalDiscount;
	}

	/**
	 * @return the additionalDiscounts
	 */
	public List<AdditionalDiscountDto> getAdditionalDiscounts() {
		return additionalDiscounts;
	}

	/**
	 * @return the chemist
	 */
	public ChemistDto getChemist() {
		return chemist;
	}

	/**
	 * @return the deliveryDate
	 */
	public String getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * @return the discount
	 */
	public Double getDiscount() {
		return discount;
	}

	/**
	 * @return the discountedPrice
	 */
	public Double getDiscountedPrice() {
		return discountedPrice;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the lineItems
	 */
	public List<LineItemDto> getLineItems() {
		return lineItems;
	}

	/**
	 * @return the netPayable
	 */
	public Double getNetPayable() {
		return netPayable;
	}

	/**
	 * @return the orderId
	 */
	public Long getOrderId() {
		return orderId;
	}

	/**
	 * @return the price
	 */
	public Double getPrice() {
		return price;
	}

	/**
	 * @return the saleType
	 */
	public String getSaleType() {
		return saleType;
	}

	/**
	 * @return the total
	 */
	public Double getTotal() {
		return total;
	}

	/**
	 * @return the vat
	 */
	public Double getVat() {
		return vat;
	}

	/**
	 * @param additionalDiscount the additionalDiscount to set
	 */
	public void setAdditionalDiscount(Double additionalDiscount) {
		this.additionalDiscount = additionalDiscount;
	}

	/**
	 * @param additionalDiscounts the additionalDiscounts to set
	 */
	public void setAdditionalDiscounts(List<AdditionalDiscountDto> additionalDiscounts) {
		this.additionalDiscounts = additionalDiscounts;
	}

	/**
	 * @param chemist the chemist to set
	 */
	public void setChemist(ChemistDto chemist) {
		this.chemist = chemist;
	}

	/**
	 * @param deliveryDate the deliveryDate to set
	 */
	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/**
	 * @param discount the discount to set
	 */
	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	/**
	 * @param discountedPrice the discountedPrice to set
	 */
	public void setDiscountedPrice(Double discountedPrice) {
		this.discountedPrice = discountedPrice;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param lineItems the lineItems to set
	 */
	public void setLineItems(List<LineItemDto> lineItems) {
		this.lineItems = lineItems;
	}

	/**
	 * @param netPayable the netPayable to set
	 */
	public void setNetPayable(Double netPayable) {
		this.netPayable = netPayable;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * @param saleType the saleType to set
	 */
	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * @param vat the vat to set
	 */
	public void setVat(Double vat) {
		this.vat = vat;
	}

	/**
	 * Each entry pairs one discount amount with the offer that produced it. The offer may be null
	 * if the key is missing.
	 */
	public static class AdditionalDiscountDto implements Serializable {

		@SerializedName(value = "discount")
		Double discount;

		@SerializedName(value = "offer")
		TotalOrderAmountOfferDto offer;

		/**
		 * @return the discount
		 */
		public Double getDiscount() {
			return discount;
		}

		/**
		 * @return the offer
		 */
		public TotalOrderAmountOfferDto getOffer() {
			return offer;
		}

		/**
		 * @param discount the discount to set
		 */
		public void setDiscount(Double discount) {
			this.discount = discount;
		}

		/**
		 * @param offer the offer to set
		 */
		public void setOffer(TotalOrderAmountOfferDto offer) {
			this.offer = offer;
		}

		public static class TotalOrderAmountOfferDto implements Serializable {

			@SerializedName(value = "id")
			Long id;

			@SerializedName(value = "name")
			String name;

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

	/**
	 * This is a separate ChemistDto from PaymentDto.ChemistDto. It has only address, code, id and
	 * name, so a chemist from one cannot be assigned to the other's field.
	 */
	public static class ChemistDto implements Serializable {

		@SerializedName(value = "address")
		String address;

		@SerializedName(value = "code")
		String code;

		@SerializedName(value = "id")
		Long id;

		@SerializedName(value = "name")
		String name;

		/**
		 * @return the address
		 */
		public String getAddress() {
			return address;
		}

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
		 * @param address the address to set
		 */
		public void setAddress(String address) {
			this.address = address;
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

	/**
	 * There are separate quantity, bonus and totalQuantity fields, and separate price, unitPrice
	 * and totalAmount fields. Each is taken as delivered in the JSON and none is derived from the
	 * others in this class.
	 */
	public static class LineItemDto implements Serializable {

		@SerializedName(value = "bonus")
		Double bonus;

		@SerializedName(value = "discount")
		Double discount;

		@SerializedName(value = "id")
		Long id;

		@SerializedName(value = "price")
		Double price;

		@SerializedName(value = "product")
		ProductDto product;

		@SerializedName(value = "quantity")
		Double quantity;

		@SerializedName(value = "totalAmount")
		Double totalAmount;

		@SerializedName(value = "totalDiscount")
		Double totalDiscount;

		@SerializedName(value = "totalQuantity")
		Double totalQuantity;

		@SerializedName(value = "unitPrice")
		Double unitPrice;

		@SerializedName(value = "vat")
		Double vat;

		/**
		 * @return the bonus
		 */
		public Double getBonus() {
			return bonus;
		}

		/**
		 * @return the discount
		 */
		public Double getDiscount() {
			return discount;
		}

		/**
		 * @return the id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * @return the price
		 */
		public Double getPrice() {
			return price;
		}

		/**
		 * @return the product
		 */
		public ProductDto getProduct() {
			return product;
		}

		/**
		 * @return the quantity
		 */
		public Double getQuantity() {
			return quantity;
		}

		/**
		 * @return the totalAmount
		 */
		public Double getTotalAmount() {
			return totalAmount;
		}

		/**
		 * @return the totalDiscount
		 */
		public Double getTotalDiscount() {
			return totalDiscount;
		}

		/**
		 * @return the totalQuantity
		 */
		public Double getTotalQuantity() {
			return totalQuantity;
		}

		/**
		 * @return the unitPrice
		 */
		public Double getUnitPrice() {
			return unitPrice;
		}

		/**
		 * @return the vat
		 */
		public Double getVat() {
			return vat;
		}

		/**
		 * @param bonus the bonus to set
		 */
		public void setBonus(Double bonus) {
			this.bonus = bonus;
		}

		/**
		 * @param discount the discount to set
		 */
		public void setDiscount(Double discount) {
			this.discount = discount;
		}

		/**
		 * @param id the id to set
		 */
		public void setId(Long id) {
			this.id = id;
		}

		/**
		 * @param price the price to set
		 */
		public void setPrice(Double price) {
			this.price = price;
		}

		/**
		 * @param product the product to set
		 */
		public void setProduct(ProductDto product) {
			this.product = product;
		}

		/**
		 * @param quantity the quantity to set
		 */
		public void setQuantity(Double quantity) {
			this.quantity = quantity;
		}

		/**
		 * @param totalAmount the totalAmount to set
		 */
		public void setTotalAmount(Double totalAmount) {
			this.totalAmount = totalAmount;
		}

		/**
		 * @param totalDiscount the totalDiscount to set
		 */
		public void setTotalDiscount(Double totalDiscount) {
			this.totalDiscount = totalDiscount;
		}

		/**
		 * @param totalQuantity the totalQuantity to set
		 */
		public void setTotalQuantity(Double totalQuantity) {
			this.totalQuantity = totalQuantity;
		}

		/**
		 * @param unitPrice the unitPrice to set
		 */
		public void setUnitPrice(Double unitPrice) {
			this.unitPrice = unitPrice;
		}

		/**
		 * @param vat the vat to set
		 */
		public void setVat(Double vat) {
			this.vat = vat;
		}

		/**
		 * The product is named on the wire only through its id, code, name and isActive.
		 */
		public static class ProductDto implements Serializable {

			@SerializedName(value = "code")
			String code;

			@SerializedName(value = "id")
			Long id;

			@SerializedName(value = "isActive")
			Boolean isActive;

			@SerializedName(value = "name")
			String name;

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
			 * @param isActive the isActive to set
			 */
			public void setActive(Boolean isActive) {
				this.isActive = isActive;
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
