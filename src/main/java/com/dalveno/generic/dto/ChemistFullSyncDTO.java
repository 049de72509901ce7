/*
 * Holds one chemist record that Gson reads from or writes to JSON, using camelCase keys that match
 * the field names. Plain values such as code, contact numbers, coordinates and credit limit sit
 * beside nested objects. These are three lists of link entries (markets, product lines and
 * sub-segments), a chemist type, and three location detail objects. Each link entry has its own id
 * plus the linked item, and a market item also has a level and a list of parent ids. All state is
 * plain fields with getters and setters, and no method checks or derives a value.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every field here is a boxed type or a reference, so a key missing from the JSON leaves it null
 * rather than zero or false. For example, a missing creditLimit makes assigning getCreditLimit()
 * to a double throw NullPointerException.
 */
public class ChemistFullSyncDTO {
  @SerializedName("address")
  private String address;

  @SerializedName("canApprove")
  private Boolean canApprove;

  @SerializedName("canEdit")
  private Boolean canEdit;

  @SerializedName("chemistMarkets")
  private List<ChemistMarketDto> chemistMarkets;

  @SerializedName("chemistProductLines")
  private List<ChemistProductLineDto> chemistProductLines;

  @SerializedName("chemistSubSegments")
  private List<ChemistSubSegmentDto> chemistSubSegments;

  /**
   * The nested chemistType object and chemistTypeId are separate fields, and setting one does not
   * update the other. Code that sends both has to keep chemistTypeId equal to chemistType's id
   * itself.
   */
  @SerializedName("chemistType")
  private ChemistTypeDto chemistType;

  @SerializedName("chemistTypeId")
  private Long chemistTypeId;

  @SerializedName("code")
  private String code;

  @SerializedName("creditLimit")
  private Double creditLimit;

  /**
   * district, thana and unionName hold plain strings, while districtDetails, thanaDetails and
   * unionDetails hold LocationDetailsDTO objects; no code here fills one form from the other.
   */
  @SerializedName("district")
  private String district;

  @SerializedName("districtDetails")
  private LocationDetailsDTO districtDetails;

  @SerializedName("division")
  private String division;

  @SerializedName("email")
  private String email;

  @SerializedName("id")
  private Long id;

  @SerializedName("imageUrl")
  private String imageUrl;

  /**
   * The JSON key is isApproved, and both getApproved/setApproved and getIsApproved/setIsApproved
   * read and write this one field, so either pair sees the same value.
   */
  @SerializedName("isApproved")
  private Boolean isApproved;

  /**
   * latitude and longitude are separate nullable Doubles, so one may be present without the other.
   */
  @SerializedName("latitude")
  private Double latitude;

  @SerializedName("longitude")
  private Double longitude;

  @SerializedName("mobile")
  private String mobile;

  @SerializedName("name")
  private String name;

  @SerializedName("ownerName")
  private String ownerName;

  @SerializedName("phone")
  private String phone;

  @SerializedName("remarks")
  private String remarks;

  @SerializedName("thana")
  private String thana;

  @SerializedName("thanaDetails")
  private LocationDetailsDTO thanaDetails;

  @SerializedName("unionDetails")
  private LocationDetailsDTO unionDetails;

  @SerializedName("unionName")
  private String unionName;

  public String getAddress() { return address; }

  /**
   * Returns the same isApproved field as getIsApproved.
   */
  public Boolean getApproved() { return isApproved; }

  public Boolean getCanApprove() { return canApprove; }

  public Boolean getCanEdit() { return canEdit; }

  public List<ChemistMarketDto> getChemistMarkets() { return chemistMarkets; }

  public List<ChemistProductLineDto> getChemistProductLines() { return chemistProductLines; }

  public List<ChemistSubSegmentDto> getChemistSubSegments() { return chemistSubSegments; }

  public ChemistTypeDto getChemistType() { return chemistType; }

  public Long getChemistTypeId() { return chemistTypeId; }

  public String getCode() { return code; }

  public Double getCreditLimit() { return creditLimit; }

  public String getDistrict() { return district; }

  public LocationDetailsDTO getDistrictDetails() { return districtDetails; }

  public String getDivision() { return division; }

  public String getEmail() { return email; }

  public Long getId() { return id; }

  public String getImageUrl() { return imageUrl; }

  public Boolean getIsApproved() { return isApproved; }

  public Double getLatitude() { return latitude; }

  public Double getLongitude() { return longitude; }

  public String getMobile() { return mobile; }

  public String getName() { return name; }

  public String getOwnerName() { return ownerName; }

  public String getPhone() { return phone; }

  public String getRemarks() { return remarks; }

  public String getThana() { return thana; }

  public LocationDetailsDTO getThanaDetails() { return thanaDetails; }

  public LocationDetailsDTO getUnionDetails() { return unionDetails; }

  public String getUnionName() { return unionName; }

  public void setAddress(String address) { this.address = address; }

  /**
   * Writes the same field as setIsApproved; whichever of the two runs last wins.
   */
  public void setApproved(Boolean approved) { isApproved = approved; }

  public void setCanApprove(Boolean canApprove) { this.canApprove = canApprove; }

  public void setCanEdit(Boolean canEdit) { this.canEdit = canEdit; }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through
   * getChemistMarkets. A null argument leaves the field null rather than empty.
   */
  public void setChemistMarkets(List<ChemistMarketDto> chemistMarkets) {
    this.chemistMarkets = chemistMarkets;
  }

  /**
   * Keeps the given list reference in the same way as setChemistMarkets.
   */
  public void setChemistProductLines(List<ChemistProductLineDto> chemistProductLines) {
    this.chemistProductLines = chemistProductLines;
  }

  public void setChemistSubSegments(List<ChemistSubSegmentDto> chemistSubSegments) {
    this.chemistSubSegments = chemistSubSegments;
  }

  public void setChemistType(ChemistTypeDto chemistType) { this.chemistType = chemistType; }

  public void setChemistTypeId(Long chemistTypeId) { this.chemistTypeId = chemistTypeId; }

  public void setCode(String code) { this.code = code; }

  public void setCreditLimit(Double creditLimit) { this.creditLimit = creditLimit; }

  public void setDistrict(String district) { this.district = district; }

  public void setDistrictDetails(LocationDetailsDTO districtDetails) {
    this.districtDetails = districtDetails;
  }

  public void setDivision(String division) { this.division = division; }

  public void setEmail(String email) { this.email = email; }

  public void setId(Long id) { this.id = id; }

  public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

  public void setIsApproved(Boolean approved) { isApproved = approved; }

  public void setLatitude(Double latitude) { this.latitude = latitude; }

  public void setLongitude(Double longitude) { this.longitude = longitude; }

  public void setMobile(String mobile) { this.mobile = mobile; }

  public void setName(String name) { this.name = name; }

  public void setOwnerName(String ownerName) { this.ownerName = ownerName; }

  public void setPhone(String phone) { this.phone = phone; }

  public void setRemarks(String remarks) { this.remarks = remarks; }

  public void setThana(String thana) { this.thana = thana; }

  public void setThanaDetails(LocationDetailsDTO thanaDetails) {
    this.thanaDetails = thanaDetails;
  }

  public void setUnionDetails(LocationDetailsDTO unionDetails) { this.unionDetails = unionDetails; }

  public void setUnionName(String unionName) { this.unionName = unionName; }

  /**
   * Link entry for one sub-segment; its own id and subSegment.id are separate fields that are not
   * tied together. Being static, it can be created without an outer ChemistFullSyncDTO instance,
   * and its Serializable form includes the nested objects.
   */
  public static class ChemistSubSegmentDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("subSegment")
    private SubSegmentDto subSegment;

    public Long getId() {
      return id;
    }

    public SubSegmentDto getSubSegment() {
      return subSegment;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setSubSegment(SubSegmentDto subSegment) {
      this.subSegment = subSegment;
    }

    /**
     * Sub-segment item inside a link entry, with its own id and name and one more nested
     * SegmentDto.
     */
    public static class SubSegmentDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      @SerializedName("segment")
      private SegmentDto segment;

      public Long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public SegmentDto getSegment() {
        return segment;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSegment(SegmentDto segment) {
        this.segment = segment;
      }

      /**
       * Innermost level of the sub-segment chain, with only id and name. It is reached as
       * entry.getSubSegment().getSegment(), and either step may return null.
       */
      public static class SegmentDto implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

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
  }

  /**
   * Link entry for one product line, shaped like ChemistSubSegmentDto: its own id plus a nested
   * ProductLineDto holding id and name.
   */
  public static class ChemistProductLineDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("productLine")
    private ProductLineDto productLine;

    public Long getId() {
      return id;
    }

    public ProductLineDto getProductLine() {
      return productLine;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setProductLine(ProductLineDto productLine) {
      this.productLine = productLine;
    }

    public static class ProductLineDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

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
   * Link entry for one market; its MarketDto is the richest nested item, with code, name, a level
   * and parent references.
   */
  public static class ChemistMarketDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("market")
    private MarketDto market;

    public Long getId() {
      return id;
    }

    public MarketDto getMarket() {
      return market;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setMarket(MarketDto market) {
      this.market = market;
    }

    public static class MarketDto implements Serializable {
      @SerializedName("code")
      private String code;

      @SerializedName("id")
      private Long id;

      @SerializedName("marketLevel")
      private MarketLevelDto marketLevel;

      @SerializedName("name")
      private String name;

      /**
       * Parents come only as ids, because ParentDto has no other field, so a parent's name or code
       * needs a separate lookup by id. If the key is absent, the list stays null rather than
       * empty.
       */
      @SerializedName("parentMarketList")
      private List<ParentDto> parentMarketList;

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

      public List<ParentDto> getParentMarketList() {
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

      public void setParentMarketList(List<ParentDto> parentMarketList) {
        this.parentMarketList = parentMarketList;
      }

      /**
       * Holds only an id, matching a JSON list of objects such as {"id": 5} rather than bare
       * numbers.
       */
      public static class ParentDto implements Serializable {
        @SerializedName("id")
        private Long id;

        public Long getId() {
          return id;
        }

        public void setId(Long id) {
          this.id = id;
        }
      }

      /**
       * levelRank is a boxed Integer and stays null when the key is absent; nothing here orders or
       * compares markets by it.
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
    }
  }

  /**
   * active is the only primitive field in this file. A missing or null "active" key therefore
   * leaves it false rather than null, and isActive cannot tell an absent value from false.
   */
  public static class ChemistTypeDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("active")
    private boolean active;

    public Long getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public boolean isActive() {
      return active;
    }

    public void setActive(boolean active) {
      this.active = active;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }
  }
}
