/*
 * Holds one invoice in a shorter form than InvoiceDto. It shares the keys for identity, parties,
 * amounts owed, type, status and approval. It drops the line items, the discount, price, total and
 * VAT fields and deliveryPerson, and adds orderCreatedBy. Gson fills each field from the key in
 * its annotation, and an absent key leaves null. Keys this class lacks, such as "invoiceItems" in
 * a full invoice payload, are ignored when Gson reads it. Its nested DepotDto, MarketDto,
 * ChemistDto, UserDto and OrderDto are separate classes from InvoiceDto's same-named ones, so an
 * object of one cannot be used as the other.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceListDto implements Serializable {
  @SerializedName("id")
  private Long id;

  @SerializedName("user")
  private UserDto user;

  @SerializedName("market")
  private MarketDto market;

  @SerializedName("chemist")
  private ChemistDto chemist;

  @SerializedName("depot")
  private DepotDto depot;

  @SerializedName("order")
  private OrderDto order;

  @SerializedName("saleType")
  private String saleType;

  /**
   * netPayable, unprocessedPayment and dueAmount are separate nullable Doubles taken as sent; none
   * is derived from the others here.
   */
  @SerializedName("netPayable")
  private Double netPayable;

  @SerializedName("unprocessedPayment")
  private Double unprocessedPayment;

  @SerializedName("dueAmount")
  private Double dueAmount;

  /**
   * The field is named after its key, "invoiceType", while InvoiceDto stores the same key in
   * invoiceTypeListDto. The getter is therefore getInvoiceType here and getInvoiceTypeListDto
   * there.
   */
  @SerializedName("invoiceType")
  private InvoiceTypeListDto invoiceType;

  /**
   * The key keeps the "is" prefix but the accessors are getApproved and setApproved. The value is
   * null when the key is missing, so unboxing it directly can throw.
   */
  @SerializedName("isApproved")
  private Boolean isApproved;

  @SerializedName("approvedBy")
  private UserDto approvedBy;

  /**
   * approvedAt and createdAt stay as raw strings, unparsed and unchecked.
   */
  @SerializedName("approvedAt")
  private String approvedAt;

  @SerializedName("status")
  private String status;

  @SerializedName("createdAt")
  private String createdAt;

  /**
   * This key exists only in this class. It is a separate UserDto object from user and approvedBy
   * and may be null on its own.
   */
  @SerializedName("orderCreatedBy")
  private UserDto orderCreatedBy;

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

  public DepotDto getDepot() {
    return depot;
  }

  public Double getDueAmount() {
    return dueAmount;
  }

  public Long getId() {
    return id;
  }

  public InvoiceTypeListDto getInvoiceType() {
    return invoiceType;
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

  public UserDto getOrderCreatedBy() {
    return orderCreatedBy;
  }

  public String getSaleType() {
    return saleType;
  }

  public String getStatus() {
    return status;
  }

  public Double getUnprocessedPayment() {
    return unprocessedPayment;
  }

  public UserDto getUser() {
    return user;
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

  public void setDepot(DepotDto depot) {
    this.depot = depot;
  }

  public void setDueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setInvoiceType(InvoiceTypeListDto invoiceType) {
    this.invoiceType = invoiceType;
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

  public void setOrderCreatedBy(UserDto orderCreatedBy) {
    this.orderCreatedBy = orderCreatedBy;
  }

  public void setSaleType(String saleType) {
    this.saleType = saleType;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUnprocessedPayment(Double unprocessedPayment) {
    this.unprocessedPayment = unprocessedPayment;
  }

  public void setUser(UserDto user) {
    this.user = user;
  }

  /**
   * Has the same keys as InvoiceDto.DepotDto but is a distinct type.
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

  /**
   * Unlike InvoiceDto.MarketDto, this class has no marketLevel field, so a "marketLevel" key in
   * the JSON is dropped when read into it.
   */
  public static class MarketDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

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

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * All four fields are private here, while InvoiceDto.ChemistDto leaves them package-private. The
   * order the fields are declared in does not affect how Gson matches keys.
   */
  public static class ChemistDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("address")
    private String address;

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

  /**
   * Every field is private here, so name can be read only through getName.
   */
  public static class UserDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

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
   * Only the id is kept, and any other keys in the JSON "order" object are ignored on reading.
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
