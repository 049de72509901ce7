/*
 * Holds one doctor service proposal as a list row, together with small nested copies of the user,
 * chamber, doctor, market and proposal type it refers to. Every field is package-private and is
 * reached through plain getters and setters that have no checks, defaults or derived values, so
 * each field stays null until it is set. Every type in the object graph implements Serializable,
 * so Java serialization can walk from the outer object into each nested copy. An enum from
 * app.enums gives the payment frequency.
 */
package com.dalveno.generic.dto.doctorDonation;

import app.enums.Recurrence;

import java.io.Serializable;
import java.util.List;

/**
 * The outer fields are boxed types, so a caller that unboxes a value that was never set, such as
 * getPaymentAmount() assigned to a double, throws NullPointerException.
 */
public class DoctorServiceProposalListDto implements Serializable {
  Long id;

  UserDto user;

  /**
   * Inside this class the simple name DoctorServiceProposalTypeDto resolves to the nested class
   * declared below, which shadows the top-level class of the same name in this package, so this
   * field carries only an id and a name.
   */
  DoctorServiceProposalTypeDto proposalType;

  ChamberDto chamber;

  DoctorDto doctor;

  MarketDto market;

  /**
   * This is a single Recurrence value, and no code here checks it against any list of allowed
   * frequencies.
   */
  Recurrence paymentFrequency;

  Double expectedBusiness;

  /**
   * The year-month bounds are kept as text; nothing here parses them or checks that the start
   * comes before the end.
   */
  String startingYearMonth;

  String endingYearMonth;

  Double paymentAmount;

  /**
   * The forwarded and approved user and time pairs are independent fields; setting isForwarded or
   * isApproved fills neither of them, and nothing here keeps the flags and the pairs consistent.
   */
  UserDto forwardedBy;
  String forwardedAt;
  UserDto approvedBy;
  String approvedAt;

  String createdAt;
  Boolean isForwarded;
  Boolean isApproved;

  /**
   * Whoever builds the object sets this flag; no code here derives it from isForwarded, isApproved
   * or the user fields.
   */
  Boolean canApprove;

  /**
   * The accessor drops the "is" prefix, so bean-style tools see a property named approved, while
   * code that reads fields by name, reflection included, sees isApproved.
   */
  public Boolean getApproved() {
    return isApproved;
  }

  public String getApprovedAt() {
    return approvedAt;
  }

  public UserDto getApprovedBy() {
    return approvedBy;
  }

  public Boolean getCanApprove() {
    return canApprove;
  }

  public ChamberDto getChamber() {
    return chamber;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public DoctorDto getDoctor() {
    return doctor;
  }

  public String getEndingYearMonth() {
    return endingYearMonth;
  }

  public Double getExpectedBusiness() {
    return expectedBusiness;
  }

  public Boolean getForwarded() {
    return isForwarded;
  }

  public String getForwardedAt() {
    return forwardedAt;
  }

  public UserDto getForwardedBy() {
    return forwardedBy;
  }

  public Long getId() {
    return id;
  }

  public MarketDto getMarket() {
    return market;
  }

  public Double getPaymentAmount() {
    return paymentAmount;
  }

  public Recurrence getPaymentFrequency() {
    return paymentFrequency;
  }

  public DoctorServiceProposalTypeDto getProposalType() {
    return proposalType;
  }

  public String getStartingYearMonth() {
    return startingYearMonth;
  }

  public UserDto getUser() {
    return user;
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

  public void setCanApprove(Boolean canApprove) {
    this.canApprove = canApprove;
  }

  public void setChamber(ChamberDto chamber) {
    this.chamber = chamber;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setDoctor(DoctorDto doctor) {
    this.doctor = doctor;
  }

  public void setEndingYearMonth(String endingYearMonth) {
    this.endingYearMonth = endingYearMonth;
  }

  public void setExpectedBusiness(Double expectedBusiness) {
    this.expectedBusiness = expectedBusiness;
  }

  /**
   * The same naming split as setApproved applies here: the property is forwarded and the field is
   * isForwarded.
   */
  public void setForwarded(Boolean isForwarded) {
    this.isForwarded = isForwarded;
  }

  public void setForwardedAt(String forwardedAt) {
    this.forwardedAt = forwardedAt;
  }

  public void setForwardedBy(UserDto forwardedBy) {
    this.forwardedBy = forwardedBy;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMarket(MarketDto market) {
    this.market = market;
  }

  public void setPaymentAmount(Double paymentAmount) {
    this.paymentAmount = paymentAmount;
  }

  public void setPaymentFrequency(Recurrence paymentFrequency) {
    this.paymentFrequency = paymentFrequency;
  }

  public void setProposalType(DoctorServiceProposalTypeDto proposalType) {
    this.proposalType = proposalType;
  }

  public void setStartingYearMonth(String startingYearMonth) {
    this.startingYearMonth = startingYearMonth;
  }

  public void setUser(UserDto user) {
    this.user = user;
  }

  /**
   * The nested types are static, so each can be created without an outer instance, and each
   * implements Serializable because Java serialization of the outer object writes them too.
   */
  public static class ChamberDto implements Serializable {
    String address;
    Long id;
    String name;

    public String getAddress() {
      return address;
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

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  public static class DoctorDto implements Serializable {
    String code;
    /**
     * Both lists are stored as the setters receive them, without copying, so later changes made
     * through the list passed in show up here.
     */
    List<DoctorDegreeDto> doctorDegreeList;
    List<DoctorSpecialityDto> doctorSpecialityList;
    Long id;
    String name;

    public String getCode() {
      return code;
    }

    public List<DoctorDegreeDto> getDoctorDegreeList() {
      return doctorDegreeList;
    }

    public List<DoctorSpecialityDto> getDoctorSpecialityList() {
      return doctorSpecialityList;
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

    public void setDoctorDegreeList(List<DoctorDegreeDto> doctorDegreeList) {
      this.doctorDegreeList = doctorDegreeList;
    }

    public void setDoctorSpecialityList(List<DoctorSpecialityDto> doctorSpecialityList) {
      this.doctorSpecialityList = doctorSpecialityList;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    /**
     * This class has no getters or setters; its package-private fields can be reached only from
     * code in this package or through reflection.
     */
    public static class DoctorDegreeDto implements Serializable {
      AcademicDegreeDto degree;
      Long id;

      /**
       * The active field is a primitive boolean, so it reads false when never set, unlike the
       * outer class's boxed flags, which read null.
       */
      public static class AcademicDegreeDto implements Serializable {
        boolean active;
        Long id;
        String name;
      }
    }

    /**
     * Like DoctorDegreeDto, this pairs its own id with a nested record and exposes no accessors.
     */
    public static class DoctorSpecialityDto implements Serializable {
      Long id;
      SpecialityDto speciality;

      public static class SpecialityDto implements Serializable {
        boolean active;
        Long id;
        String name;
      }
    }
  }

  public static class DoctorServiceProposalTypeDto implements Serializable {
    Long id;
    String name;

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

  public static class MarketDto implements Serializable {
    String code;
    Long id;
    MarketLevelDto marketLevel;
    String name;
    /**
     * Parent markets keep the order in which the setter receives them; nothing here sorts them by
     * levelRank or checks them against marketLevel.
     */
    List<ParentMarketDto> parentMarketList;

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

    public List<ParentMarketDto> getParentMarketList() {
      return parentMarketList;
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

    public void setParentMarketList(List<ParentMarketDto> parentMarketList) {
      this.parentMarketList = parentMarketList;
    }

    /**
     * MarketDto and ParentMarketDto share this type, so one level type describes both a market and
     * its parents.
     */
    public static class MarketLevelDto implements Serializable {
      Long id;
      Integer levelRank;
      String name;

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
     * This carries the same code, id, name and level as MarketDto but no parent list of its own,
     * so the nesting stops one step up.
     */
    public static class ParentMarketDto implements Serializable {
      String code;
      Long id;
      MarketLevelDto marketLevel;
      String name;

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
  }

  /**
   * One type serves the proposal's user, forwardedBy and approvedBy; these may be the same object
   * or different ones, since each setter just stores the reference it gets.
   */
  public static class UserDto implements Serializable {
    String code;
    Long id;
    String name;
    UserRoleDto userRole;

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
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

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUserRole(UserRoleDto userRole) {
      this.userRole = userRole;
    }

    /**
     * Like the degree and speciality records, this has no accessors, so code outside this package
     * cannot read its id and name through getUserRole().
     */
    public static class UserRoleDto implements Serializable {
      Long id;
      String name;
    }
  }
}
