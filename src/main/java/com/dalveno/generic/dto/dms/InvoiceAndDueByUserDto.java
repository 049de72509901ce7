package com.dalveno.generic.dto.dms;

import com.dalveno.generic.dto.microservice.MarketDto;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice and Due by User Dto
 *
 */
public class InvoiceAndDueByUserDto {
  /**
   * The amounts are boxed Doubles and may each be null; this class does not check that netPayable,
   * paid and due agree with one another.
   */
  Double discount;
  /**
   * The fields are package-private, so classes in this package can reach them without going
   * through the accessors.
   */
  Double due;
  Double netPayable;
  Double paid;
  Double price;
  UserDto user;

  /**
   * Returns the discount
   *
   * @return the discount
   */
  public Double getDiscount() {
    return discount;
  }

  /**
   * Returns the due
   *
   * @return the due
   */
  public Double getDue() {
    return due;
  }

  /**
   * Return the netPayable
   *
   * @return the netPayable
   */
  public Double getNetPayable() {
    return netPayable;
  }

  /**
   * Returns the paid
   *
   * @return the paid
   */
  public Double getPaid() {
    return paid;
  }

  /**
   * Returns the price
   *
   * @return the price
   */
  public Double getPrice() {
    return price;
  }

  /**
   * Returns the user
   *
   * @return the user
   */
  public UserDto getUser() {
    return user;
  }

  /**
   * Sets the discount
   *
   * @param discount the discount
   */
  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  /**
   * Sets the due
   *
   * @param due the due
   */
  public void setDue(Double due) {
    this.due = due;
  }

  /**
   * Sets the netPayable
   *
   * @param netPayable the netPayable
   */
  public void setNetPayable(Double netPayable) {
    this.netPayable = netPayable;
  }

  /**
   * Sets the paid
   *
   * @param paid the paid
   */
  public void setPaid(Double paid) {
    this.paid = paid;
  }

  /**
   * Sets the price
   *
   * @param price the price
   */
  public void setPrice(Double price) {
    this.price = price;
  }

  /**
   * Sets the user
   *
   * @param user the user
   */
  public void setUser(UserDto user) {
    this.user = user;
  }

  /**
   * UserDto implements Serializable but the outer InvoiceAndDueByUserDto does not, so only the
   * nested user can go through Java serialization on its own.
   */
  public static class UserDto implements Serializable {
    String code;
    Long id;
    /**
     * The markets list is kept as the same reference it was given; MarketDto is the microservice
     * market type.
     */
    List<MarketDto> markets;
    String name;
    UserRoleDto userRole;

    /**
     * Returns the code
     *
     * @return code
     */
    public String getCode() {
      return code;
    }

    /**
     * Returns the id
     *
     * @return the id
     */
    public Long getId() {
      return id;
    }

    /**
     * Returns the markets
     *
     * @return the markets
     */
    public List<MarketDto> getMarkets() {
      return markets;
    }

    /**
     * Returns the name
     *
     * @return the name
     */
    public String getName() {
      return name;
    }

    /**
     * Returns the user role
     *
     * @return the user role
     */
    public UserRoleDto getUserRole() {
      return userRole;
    }

    /**
     * Sets the code
     *
     * @param code the code
     */
    public void setCode(String code) {
      this.code = code;
    }

    /**
     * Sets the id
     *
     * @param id the id
     */
    public void setId(Long id) {
      this.id = id;
    }

    /**
     * Sets the markets
     *
     * @param markets the markets
     */
    public void setMarkets(List<MarketDto> markets) {
      this.markets = markets;
    }

    /**
     * Sets the name
     *
     * @param name the name
     */
    public void setName(String name) {
      this.name = name;
    }

    /**
     * Sets the user role
     *
     * @param userRole the userRole
     */
    public void setUserRole(UserRoleDto userRole) {
      this.userRole = userRole;
    }

    /**
     * Rank is a boxed Integer and may be null; this class sets no ordering on it.
     */
    public static class UserRoleDto implements Serializable {
      Long id;
      String name;
      Integer rank;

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
