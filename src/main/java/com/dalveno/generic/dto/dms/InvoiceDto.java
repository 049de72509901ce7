/*
 * Holds one invoice as Gson reads it from or writes it to JSON. The customer, market, depot, order
 * and approval parties are nested objects, and the line items and extra discounts are lists. Gson
 * matches each field to the key in its @SerializedName, not to the field or accessor name, so
 * renaming a Java field keeps the wire format but changing an annotation alters it. Every field is
 * a reference type, so a key missing from the JSON leaves null and callers must check before
 * unboxing. No amount here is computed from another; netPayable, dueAmount and the rest hold what
 * the JSON carried.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The nested user, market, chemist, depot, order and market-level types declared below also
 * implement Serializable, so those parts can be written out with the invoice.
 */
public class InvoiceDto implements Serializable {
  /**
   * A Long wrapper, so an invoice whose JSON has no "id" gets null here rather than 0.
   */
  @SerializedName("id")
  private Long id;

  /**
   * UserDto, MarketDto, ChemistDto, DepotDto and OrderDto mean the classes nested in this file.
   * InvoiceListDto declares its own classes with the same simple names, and an object of one
   * cannot be passed where the other is expected.
   */
  @SerializedName("user")
  private UserDto user;

  /**
   * This MarketDto carries a nested marketLevel, which the MarketDto in InvoiceListDto does not
   * have.
   */
  @SerializedName("market")
  private MarketDto market;

  @SerializedName("chemist")
  private ChemistDto chemist;

  @SerializedName("depot")
  private DepotDto depot;

  @SerializedName("order")
  private OrderDto order;

  /**
   * Each discount is a separate nullable Double filled straight from its own key; no total or
   * combination of them is worked out in this class.
   */
  @SerializedName("flatDiscount")
  private Double flatDiscount;

  @SerializedName("saleType")
  private String saleType;

  @SerializedName("discount")
  private Double discount;

  @SerializedName("additionalDiscount")
  private Double additionalDiscount;

  @SerializedName("incentiveDiscount")
  private Double incentiveDiscount;

  @SerializedName("netPayable")
  private Double netPayable;

  @SerializedName("unprocessedPayment")
  private Double unprocessedPayment;

  @SerializedName("dueAmount")
  private Double dueAmount;

  /**
   * The JSON key is "invoiceType" but the field is invoiceTypeListDto. A payload {"invoiceType":
   * {...}} lands here and is reached through getInvoiceTypeListDto, not getInvoiceType as in
   * InvoiceListDto.
   */
  @SerializedName("invoiceType")
  private InvoiceTypeListDto invoiceTypeListDto;

  /**
   * The accessors are getApproved and setApproved, without the "is", but the key stays
   * "isApproved" because Gson reads the field annotation. The value is null when the key is
   * missing, so Boolean.TRUE.equals(getApproved()) avoids a NullPointerException on unboxing.
   */
  @SerializedName("isApproved")
  private Boolean isApproved;

  /**
   * approvedBy and deliveryPerson share the UserDto type with user, but each is filled from its
   * own JSON object and may be null on its own.
   */
  @SerializedName("approvedBy")
  private UserDto approvedBy;

  @SerializedName("deliveryPerson")
  private UserDto deliveryPerson;

  /**
   * approvedAt and createdAt are kept as raw strings; nothing here parses or checks their format.
   */
  @SerializedName("approvedAt")
  private String approvedAt;

  @SerializedName("status")
  private String status;

  @SerializedName("createdAt")
  private String createdAt;

  @SerializedName("price")
  private Double price;

  @SerializedName("total")
  private Double total;

  @SerializedName("vat")
  private Double vat;

  @SerializedName("discountedPrice")
  private Double discountedPrice;

  /**
   * These lists are null when the key is absent and empty when the JSON holds [], so callers
   * should treat the two cases apart.
   */
  @SerializedName("invoiceAdditionalDiscounts")
  private List<InvoiceAdditionalDiscountDto> invoiceAdditionalDiscounts;

  @SerializedName("invoiceItems")
  private List<InvoiceItemDto> invoiceItems;

  public Double getAdditionalDiscount() {
    return additionalDiscount;
  }

  public Boolean getApproved() {
    return isApproved;
  }

  public String getApprovedAt() {
    return approvedAt;
  }

  public UserDto getApprovedBy() {
    return approvedBy;
  }

  public ChemistDto getChemist() {
    return chemist;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public UserDto getDeliveryPerson() {
    return deliveryPerson;
  }

  public DepotDto getDepot() {
    return depot;
  }

  public Double getDiscount() {
    return discount;
  }

  public Double getDiscountedPrice() {
    return discountedPrice;
  }

  public Double getDueAmount() {
    return dueAmount;
  }

  public Double getFlatDiscount() {
    return flatDiscount;
  }

  public Long getId() {
    return id;
  }

  public Double getIncentiveDiscount() {
    return incentiveDiscount;
  }

  /**
   * Returns the stored list itself, not a copy, so adding to or removing from it changes this
   * invoice.
   */
  public List<InvoiceAdditionalDiscountDto> getInvoiceAdditionalDiscounts() {
    return invoiceAdditionalDiscounts;
  }

  public List<InvoiceItemDto> getInvoiceItems() {
    return invoiceItems;
  }

  public InvoiceTypeListDto getInvoiceTypeListDto() {
    return invoiceTypeListDto;
  }

  public MarketDto getMarket() {
    return market;
  }

  public Double getNetPayable() {
    return netPayable;
  }

  public OrderDto getOrder() {
    return order;
  }

  public Double getPrice() {
    return price;
  }

  public String getSaleType() {
    return saleType;
  }

  public String getStatus() {
    return status;
  }

  public Double getTotal() {
    return total;
  }

  public Double getUnprocessedPayment() {
    return unprocessedPayment;
  }

  public UserDto getUser() {
    return user;
  }

  public Double getVat() {
    return vat;
  }

  public void setAdditionalDiscount(Double additionalDiscount) {
    this.additionalDiscount = additionalDiscount;
  }

  public void setApproved(Boolean approved) {
    isApproved = approved;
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

  public void setDeliveryPerson(UserDto deliveryPerson) {
    this.deliveryPerson = deliveryPerson;
  }

  public void setDepot(DepotDto depot) {
    this.depot = depot;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public void setDiscountedPrice(Double discountedPrice) {
    this.discountedPrice = discountedPrice;
  }

  public void setDueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setFlatDiscount(Double flatDiscount) {
    this.flatDiscount = flatDiscount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIncentiveDiscount(Double incentiveDiscount) {
    this.incentiveDiscount = incentiveDiscount;
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show up in
   * this invoice.
   */
  public void setInvoiceAdditionalDiscounts(
      List<InvoiceAdditionalDiscountDto> invoiceAdditionalDiscounts) {
    this.invoiceAdditionalDiscounts = invoiceAdditionalDiscounts;
  }

  public void setInvoiceItems(List<InvoiceItemDto> invoiceItems) {
    this.invoiceItems = invoiceItems;
  }

  public void setInvoiceTypeListDto(InvoiceTypeListDto invoiceTypeListDto) {
    this.invoiceTypeListDto = invoiceTypeListDto;
  }

  public void setMarket(MarketDto market) {
    this.market = market;
  }

  public void setNetPayable(Double netPayable) {
    this.netPayable = netPayable;
  }

  public void setOrder(OrderDto order) {
    this.order = order;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public void setSaleType(String saleType) {
    this.saleType = saleType;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotal(Double total) {
    this.total = total;
  }

  public void setUnprocessedPayment(Double unprocessedPayment) {
    this.unprocessedPayment = unprocessedPayment;
  }

  public void setUser(UserDto user) {
    this.user = user;
  }

  public void setVat(Double vat) {
    this.vat = vat;
  }

  /**
   * Static, so Gson can build it without an enclosing InvoiceDto; in this file it is reached only
   * through MarketDto.marketLevel.
   */
  public static class MarketLevel implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    /**
     * levelRank is an Integer wrapper, so it is null, not 0, when the key is absent.
     */
    @SerializedName("levelRank")
    private Integer levelRank;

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

  /**
   * Holds the id, code, address and name of the depot, mapped one to one onto JSON keys of the
   * same names.
   */
  public static class DepotDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("code")
    private String code;

    @SerializedName("address")
    private String address;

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

    public void setName(String name) {
      this.name = name;
    }
  }

  public static class MarketDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * The nested market level object; it is null when the JSON omits "marketLevel".
     */
    @SerializedName("marketLevel")
    private MarketLevel marketLevel;

    @SerializedName("isActive")
    private Boolean isActive;

    public Boolean getActive() {
      return isActive;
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

    public void setActive(Boolean active) {
      isActive = active;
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

  /**
   * These fields have no access modifier, so other classes in this package can read them directly
   * as well as through the getters. Gson maps them the same way it maps private fields.
   */
  public static class ChemistDto implements Serializable {
    @SerializedName("id")
    Long id;

    @SerializedName("code")
    String code;

    @SerializedName("address")
    String address;

    @SerializedName("name")
    String name;

    public String getAddress() {
      return address;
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

    public void setAddress(String address) {
      this.address = address;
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

  public static class UserDto implements Serializable {
    @SerializedName("id")
    private Long id;

    /**
     * Unlike the other UserDto fields, name is package-private, so it can be read directly from
     * within this package.
     */
    @SerializedName("name")
    String name;

    @SerializedName("designation")
    private String designation;

    @SerializedName("code")
    private String code;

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
  }

  /**
   * Only the id is kept. Any other keys inside the JSON "order" object are ignored when Gson reads
   * it.
   */
  public static class OrderDto implements Serializable {
    @SerializedName("id")
    private Long id;

    public Long getId() {
      return id;
    }

    public void setId(Long id) {
      this.id = id;
    }
  }
}
