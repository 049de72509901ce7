/*
 * Models a sales return as a graph of plain data objects. Each field carries a Gson SerializedName
 * key, so JSON keys map straight onto the fields. The top-level object holds the return's amounts,
 * approval state and timestamps kept as unparsed strings. It also references a chemist, a depot, a
 * market and two users, plus a products set of line items that each point to a product and a
 * return reason. The nested static classes hold no logic, only fields with getters and setters,
 * and every class declared here implements Serializable.
 */
package com.dalveno.generic.dto.dms;

import com.dalveno.generic.dto.microservice.MarketDto;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Set;

/**
 * Fields use wrapper types, not primitives, so a key missing from the JSON leaves the field null.
 * For example, getAdjustment() on a record without an adjustment returns null, and assigning that
 * to a double throws NullPointerException.
 */
public class SalesReturnDto implements Serializable {

  @SerializedName("adjustment")
  private Double adjustment;

  /**
   * Timestamps stay raw strings; nothing here parses or checks them, so any comparison or sort by
   * time must parse them first.
   */
  @SerializedName("approvedAt")
  private String approvedAt;

  /**
   * The same UserDto type backs both approvedBy and user, so a change to UserDto alters both.
   */
  @SerializedName("approvedBy")
  private UserDto approvedBy;

  @SerializedName("chemist")
  private ChemistDto chemist;

  @SerializedName("createdAt")
  private String createdAt;

  @SerializedName("dateOfReturn")
  private String dateOfReturn;

  @SerializedName("depot")
  private DepotDto depot;

  @SerializedName("id")
  private Long id;

  @SerializedName("invoiceId")
  private Long invoiceId;

  /**
   * The JSON key is isApproved while the accessors are getApproved and setApproved; Gson reads the
   * annotated field, so renaming the accessors does not change the JSON.
   */
  @SerializedName("isApproved")
  private Boolean isApproved;

  @SerializedName("market")
  private MarketDto market;

  @SerializedName("note")
  private String note;

  /**
   * Held as a Set, but SalesReturnProductDto does not override equals or hashCode, so two line
   * items with the same id and values are still kept as separate elements.
   */
  @SerializedName("products")
  private Set<SalesReturnProductDto> products;

  @SerializedName("returnAmount")
  private Double returnAmount;

  /**
   * The field name is plural but its JSON key is the singular returnReason; the annotation value
   * decides the key, so renaming the field leaves the mapping unchanged. The same Set rule as
   * products applies, since ReturnReasonDto also lacks equals and hashCode.
   */
  @SerializedName("returnReason")
  private Set<ReturnReasonDto> returnReasons;

  @SerializedName("totalItemValue")
  private Double totalItemValue;

  @SerializedName("user")
  private UserDto user;

  public Double getAdjustment() {
    return adjustment;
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

  public String getDateOfReturn() {
    return dateOfReturn;
  }

  public DepotDto getDepot() {
    return depot;
  }

  public Long getId() {
    return id;
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public MarketDto getMarket() {
    return market;
  }

  public String getNote() {
    return note;
  }

  /**
   * Hands back the stored set itself, so adding or removing items through the result changes this
   * object.
   */
  public Set<SalesReturnProductDto> getProducts() {
    return products;
  }

  public Double getReturnAmount() {
    return returnAmount;
  }

  public Set<ReturnReasonDto> getReturnReasons() {
    return returnReasons;
  }

  public Double getTotalItemValue() {
    return totalItemValue;
  }

  public UserDto getUser() {
    return user;
  }

  public void setAdjustment(Double adjustment) {
    this.adjustment = adjustment;
  }

  /**
   * A null argument is stored as is, distinct from Boolean.FALSE, so code testing approval should
   * compare with Boolean.TRUE rather than unbox.
   */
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

  public void setDateOfReturn(String dateOfReturn) {
    this.dateOfReturn = dateOfReturn;
  }

  public void setDepot(DepotDto depot) {
    this.depot = depot;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public void setMarket(MarketDto market) {
    this.market = market;
  }

  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Stores the caller's set by reference, so later changes to that set show through getProducts.
   */
  public void setProducts(Set<SalesReturnProductDto> products) {
    this.products = products;
  }

  public void setReturnAmount(Double returnAmount) {
    this.returnAmount = returnAmount;
  }

  public void setReturnReasons(Set<ReturnReasonDto> returnReasons) {
    this.returnReasons = returnReasons;
  }

  public void setTotalItemValue(Double totalItemValue) {
    this.totalItemValue = totalItemValue;
  }

  public void setUser(UserDto user) {
    this.user = user;
  }

  /**
   * One line item of a return. The class checks no relation between qty, fineQty, damageQty and
   * bonus, so any consistency between them must come from the code that fills it.
   */
  public static class SalesReturnProductDto implements Serializable {
    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("bonus")
    private Double bonus;

    @SerializedName("damageQty")
    private Double damageQty;

    @SerializedName("fineQty")
    private Double fineQty;

    @SerializedName("id")
    private Long id;

    @SerializedName("itemValue")
    private Double itemValue;

    @SerializedName("product")
    private ProductDto product;

    @SerializedName("qty")
    private Double qty;

    /**
     * Each line item carries its own single reason, separate from the return-level returnReasons
     * set, using the same ReturnReasonDto type.
     */
    @SerializedName("returnReason")
    private ReturnReasonDto returnReason;

    public String getBatchNo() {
      return batchNo;
    }

    public Double getBonus() {
      return bonus;
    }

    public Double getDamageQty() {
      return damageQty;
    }

    public Double getFineQty() {
      return fineQty;
    }

    public Long getId() {
      return id;
    }

    public Double getItemValue() {
      return itemValue;
    }

    public ProductDto getProduct() {
      return product;
    }

    public Double getQty() {
      return qty;
    }

    public ReturnReasonDto getReturnReason() {
      return returnReason;
    }

    public void setBatchNo(String batchNo) {
      this.batchNo = batchNo;
    }

    public void setBonus(Double bonus) {
      this.bonus = bonus;
    }

    public void setDamageQty(Double damageQty) {
      this.damageQty = damageQty;
    }

    public void setFineQty(Double fineQty) {
      this.fineQty = fineQty;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setItemValue(Double itemValue) {
      this.itemValue = itemValue;
    }

    public void setProduct(ProductDto product) {
      this.product = product;
    }

    public void setQty(Double qty) {
      this.qty = qty;
    }

    public void setReturnReason(ReturnReasonDto returnReason) {
      this.returnReason = returnReason;
    }

    /**
     * Product summary nested inside the line item; outside code reaches it as
     * SalesReturnDto.SalesReturnProductDto.ProductDto.
     */
    public static class ProductDto implements Serializable {

      @SerializedName("code")
      private String code;

      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      @SerializedName("tradePrice")
      private Double tradePrice;

      public String getCode() {
        return code;
      }

      public Long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public Double getTradePrice() {
        return tradePrice;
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

      public void setTradePrice(Double tradePrice) {
        this.tradePrice = tradePrice;
      }
    }
  }

  /**
   * Shared by the top-level returnReasons set and by each line item's returnReason field.
   */
  public static class ReturnReasonDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("reason")
    private String reason;

    public Long getId() {
      return id;
    }

    public String getReason() {
      return reason;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setReason(String reason) {
      this.reason = reason;
    }
  }

  /**
   * Address, code and phone number are plain strings with no format check.
   */
  public static class DepotDto implements Serializable {
    @SerializedName("address")
    private String address;

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("phoneNumber")
    private String phoneNumber;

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

    public String getPhoneNumber() {
      return phoneNumber;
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

    public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
    }
  }

  public static class ChemistDto implements Serializable {
    @SerializedName("address")
    private String address;

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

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

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Serves both the user and approvedBy fields of a return, and nests a role through userRole.
   */
  public static class UserDto implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("designation")
    private String designation;

    @SerializedName("id")
    private Long id;

    @SerializedName("image")
    private String image;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("userRole")
    private UserRoleDto userRole;

    public String getCode() {
      return code;
    }

    public String getDesignation() {
      return designation;
    }

    public Long getId() {
      return id;
    }

    public String getImage() {
      return image;
    }

    public String getMobile() {
      return mobile;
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

    public void setImage(String image) {
      this.image = image;
    }

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUserRole(UserRoleDto userRole) {
      this.userRole = userRole;
    }

    /**
     * rank is an Integer, so a role read without a rank key holds null, not 0.
     */
    public static class UserRoleDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      @SerializedName("rank")
      private Integer rank;

      public Long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public Integer getRank() {
        return rank;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setRank(Integer rank) {
        this.rank = rank;
      }
    }
  }
}
