/*
 * Describes an invoice that goods can be returned against, as a Gson-mapped tree of nested beans.
 * The invoice carries its chemist, depot, amount, date text and maximum return amount, and each
 * ItemDto line links a ProductDto to a list of BatchItemDto batches. Inside this class the names
 * ChemistDto, DepotDto and ItemDto resolve to the nested types, not to same-named types elsewhere
 * in the package. Every field is a wrapper or object, so anything absent from the JSON is null,
 * and no method computes or checks values.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice details for sales return
 *
 */
public class InvoiceDetailsForSalesReturnDto implements Serializable {

  @SerializedName("chemist")
  private ChemistDto chemist;

  @SerializedName("depot")
  private DepotDto depot;

  @SerializedName("id")
  private Long id;

  @SerializedName("invoiceAmount")
  private Double invoiceAmount;

  /**
   * The date is kept as raw text; nothing here parses it or fixes its format, so any date handling
   * belongs to the caller.
   */
  @SerializedName("invoiceDate")
  private String invoiceDate;

  @SerializedName("items")
  private List<ItemDto> items;

  /**
   * This value is only stored, never compared here with invoiceAmount or the item totals, so any
   * limit on the return must be applied by the code that uses it.
   */
  @SerializedName("maxReturnAmount")
  private Double maxReturnAmount;

  public ChemistDto getChemist() {
    return chemist;
  }

  public DepotDto getDepot() {
    return depot;
  }

  public Long getId() {
    return id;
  }

  public Double getInvoiceAmount() {
    return invoiceAmount;
  }

  public String getInvoiceDate() {
    return invoiceDate;
  }

  public List<ItemDto> getItems() {
    return items;
  }

  public Double getMaxReturnAmount() {
    return maxReturnAmount;
  }

  public void setChemist(ChemistDto chemist) {
    this.chemist = chemist;
  }

  public void setDepot(DepotDto depot) {
    this.depot = depot;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setInvoiceAmount(Double invoiceAmount) {
    this.invoiceAmount = invoiceAmount;
  }

  public void setInvoiceDate(String invoiceDate) {
    this.invoiceDate = invoiceDate;
  }

  /**
   * Keeps the list passed in rather than a copy, so edits the caller makes afterwards appear
   * through getItems.
   */
  public void setItems(List<ItemDto> items) {
    this.items = items;
  }

  public void setMaxReturnAmount(Double maxReturnAmount) {
    this.maxReturnAmount = maxReturnAmount;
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
   * isActive is a Boolean exposed through getIsActive and setIsActive, and Gson reads and writes
   * it under the key isActive; null means the JSON gave no value.
   */
  public static class ChemistDto implements Serializable {
    @SerializedName("address")
    private String address;

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

    @SerializedName("isActive")
    private Boolean isActive;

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

    public Boolean getIsActive() {
      return isActive;
    }

    public String getMobile() {
      return mobile;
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

    public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
    }

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Represents one batch of an invoice line, identified by id and batch number, together with its
   * available quantity.
   */
  public static class BatchItemDto implements Serializable {
    @SerializedName("availableQuantity")
    private Double availableQuantity;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("id")
    private Long id;

    public Double getAvailableQuantity() {
      return availableQuantity;
    }

    public String getBatchNo() {
      return batchNo;
    }

    public Long getId() {
      return id;
    }

    public void setAvailableQuantity(Double availableQuantity) {
      this.availableQuantity = availableQuantity;
    }

    public void setBatchNo(String batchNo) {
      this.batchNo = batchNo;
    }

    public void setId(Long id) {
      this.id = id;
    }
  }

  /**
   * Holds the product identity for a line: code, id, name and a unit-of-measurement string, all of
   * which may be null.
   */
  public static class ProductDto implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("unitOfMeasurement")
    private String unitOfMeasurement;

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getUnitOfMeasurement() {
      return unitOfMeasurement;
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

    public void setUnitOfMeasurement(String unitOfMeasurement) {
      this.unitOfMeasurement = unitOfMeasurement;
    }
  }

  /**
   * Represents one invoice line: the product, its rate, the available quantity and bonus totals,
   * and the list of batches. The totals are stored next to batchItems and are not summed from it
   * here, so nothing keeps totalAvailableQuantity in step with the batch quantities.
   */
  public static class ItemDto implements Serializable {
    @SerializedName("batchItems")
    private List<BatchItemDto> batchItems;

    @SerializedName("id")
    private Long id;

    @SerializedName("product")
    private ProductDto product;

    @SerializedName("rate")
    private Double rate;

    /**
     * Bonus is tracked only as a line total; BatchItemDto has no bonus field, so this data cannot
     * split the bonus by batch.
     */
    @SerializedName("totalAvailableBonus")
    private Double totalAvailableBonus;

    @SerializedName("totalAvailableQuantity")
    private Double totalAvailableQuantity;

    public List<BatchItemDto> getBatchItems() {
      return batchItems;
    }

    public Long getId() {
      return id;
    }

    public ProductDto getProduct() {
      return product;
    }

    public Double getRate() {
      return rate;
    }

    public Double getTotalAvailableBonus() {
      return totalAvailableBonus;
    }

    public Double getTotalAvailableQuantity() {
      return totalAvailableQuantity;
    }

    /**
     * Stores the given list reference, so a null list and an empty list stay distinct, since
     * neither is replaced.
     */
    public void setBatchItems(List<BatchItemDto> batchItems) {
      this.batchItems = batchItems;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setProduct(ProductDto product) {
      this.product = product;
    }

    public void setRate(Double rate) {
      this.rate = rate;
    }

    public void setTotalAvailableBonus(Double totalAvailableBonus) {
      this.totalAvailableBonus = totalAvailableBonus;
    }

    public void setTotalAvailableQuantity(Double totalAvailableQuantity) {
      this.totalAvailableQuantity = totalAvailableQuantity;
    }
  }
}
