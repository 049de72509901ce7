/*
 * Carries one row of a market- and user-wise sales report between JSON and Java. Gson maps each
 * @SerializedName key onto a field: the "market" key fills a MarketDto, which nests a
 * MarketLevelDto, and "userList" fills a list of UserDto. The outer class adds the sales, return,
 * total, due and paid figures for that row. There is no logic beyond plain getters and setters, so
 * any key missing from the JSON leaves its field null. Each nested class also implements
 * Serializable, which Java serialization needs for the market and user objects this row holds.
 */
package com.dalveno.generic.dto.salesReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketUserWiseSalesReportDto implements Serializable {

  /**
   * Identifies the market a row belongs to; its level is read from a nested JSON object under
   * "marketLevel", not from a flat id.
   */
  public static class MarketDto implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

    @SerializedName("marketLevel")
    private MarketLevelDto marketLevel;

    @SerializedName("name")
    private String name;

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
    }

    public MarketLevelDto getMarketLevel() {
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

    public void setMarketLevel(MarketLevelDto marketLevel) {
      this.marketLevel = marketLevel;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Level of a market; levelRank is a boxed Integer, so it is null rather than 0 when the JSON
   * omits it.
   */
  public static class MarketLevelDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("levelRank")
    private Integer levelRank;

    @SerializedName("name")
    private String name;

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
  public static class UserDto implements Serializable {

    /**
     * The Java field names differ from the JSON keys: code reads "userCode", name reads "userName"
     * and userRole reads "roleName". Renaming a field leaves the JSON unchanged, but editing an
     * annotation changes which key is read.
     */
    @SerializedName("userCode")
    private String code;

    @SerializedName("userName")
    private String name;

    @SerializedName("roleName")
    private String userRole;

    public String getCode() {
      return code;
    }

    public String getName() {
      return name;
    }

    public String getUserRole() {
      return userRole;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUserRole(String userRole) {
      this.userRole = userRole;
    }
  }

  @SerializedName("market")
  private MarketDto market;

  /**
   * All amounts are boxed Double, so each may be null when its key is absent; code that adds or
   * formats them must check for null first.
   */
  @SerializedName("returnTp")
  private Double returnTp;

  @SerializedName("returnValue")
  private Double returnValue;

  @SerializedName("sales")
  private Double sales;

  @SerializedName("salesTp")
  private Double salesTp;

  @SerializedName("totalDueAmount")
  private Double totalDueAmount;

  @SerializedName("totalPaidAmount")
  private Double totalPaidAmount;

  @SerializedName("totalTp")
  private Double totalTp;

  @SerializedName("totalValue")
  private Double totalValue;

  @SerializedName("userList")
  private List<UserDto> userList;

  public MarketDto getMarket() {
    return market;
  }

  public Double getReturnTp() {
    return returnTp;
  }

  public Double getReturnValue() {
    return returnValue;
  }

  public Double getSales() {
    return sales;
  }

  public Double getSalesTp() {
    return salesTp;
  }

  public Double getTotalDueAmount() {
    return totalDueAmount;
  }

  public Double getTotalPaidAmount() {
    return totalPaidAmount;
  }

  public Double getTotalTp() {
    return totalTp;
  }

  public Double getTotalValue() {
    return totalValue;
  }

  /**
   * Returns the list instance held in the field, not a copy, so changes made through it change
   * this object.
   */
  public List<UserDto> getUserList() {
    return userList;
  }

  public void setMarket(MarketDto market) {
    this.market = market;
  }

  public void setReturnTp(Double returnTp) {
    this.returnTp = returnTp;
  }

  public void setReturnValue(Double returnValue) {
    this.returnValue = returnValue;
  }

  public void setSales(Double sales) {
    this.sales = sales;
  }

  public void setSalesTp(Double salesTp) {
    this.salesTp = salesTp;
  }

  public void setTotalDueAmount(Double totalDueAmount) {
    this.totalDueAmount = totalDueAmount;
  }

  public void setTotalPaidAmount(Double totalPaidAmount) {
    this.totalPaidAmount = totalPaidAmount;
  }

  public void setTotalTp(Double totalTp) {
    this.totalTp = totalTp;
  }

  public void setTotalValue(Double totalValue) {
    this.totalValue = totalValue;
  }

  public void setUserList(List<UserDto> userList) {
    this.userList = userList;
  }
}
