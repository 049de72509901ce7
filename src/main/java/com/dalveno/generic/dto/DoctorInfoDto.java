/*
 * Holds one doctor's profile in the shape that Gson reads from and writes to JSON, where each
 * field's @SerializedName fixes its JSON key. Renaming a Java field or accessor therefore leaves
 * the wire format unchanged as long as the annotation stays the same. The outer class carries the
 * doctor's scalar attributes plus lists of link records (degrees, specialities, markets, chambers,
 * contacts, images, brands and more). Most link records are static nested classes that pair their
 * own id with a nested object holding an id and a name. The classes have no logic beyond plain get
 * and set, with no validation and no copying of lists or maps. Every type implements Serializable
 * so the whole object graph can also pass through Java serialization.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and then fills fields directly. A key missing from the JSON leaves wrapper, String,
 * list and map fields null and primitive booleans false. Because no serialVersionUID is declared,
 * the runtime computes one from the class shape, so adding, removing or retyping a field makes
 * older Java-serialized instances fail to read back with InvalidClassException.
 */
public class DoctorInfoDto implements Serializable {
  @SerializedName("name")
  private String name;

  @SerializedName("address")
  private String address;

  /**
   * A wrapper Long rather than a primitive, so a profile without an "id" key is distinguishable
   * from one whose id is 0. For example, JSON without the key gives null, while "id": 0 gives 0L.
   */
  @SerializedName("id")
  private Long id;

  @SerializedName("code")
  private String code;

  @SerializedName("imageUrl")
  private String imageUrl;

  /**
   * These are primitives, so an absent "canEdit" or "canApprove" key reads as false, exactly like
   * an explicit false. Code checking permissions cannot tell "not sent" from "denied".
   */
  @SerializedName("canEdit")
  private boolean canEdit;

  @SerializedName("canApprove")
  private boolean canApprove;

  @SerializedName("remarks")
  private String remarks;

  @SerializedName("maritalStatus")
  private String maritalStatus;

  @SerializedName("district")
  private String district;

  @SerializedName("division")
  private String division;

  @SerializedName("hobby")
  private String hobby;

  /**
   * The JSON key is "isApproved", taken from the annotation, even though the accessors are named
   * getApproved and setApproved. It is a Boolean wrapper, so it is null when the key is absent.
   */
  @SerializedName("isApproved")
  private Boolean isApproved;

  @SerializedName("religion")
  private String religion;

  @SerializedName("thana")
  private String thana;

  @SerializedName("unionName")
  private String unionName;

  /**
   * A Double, so the value may be fractional or null. For example, "yearlyBusinessCapacity":
   * 12500.5 reads as 12500.5, and an absent key leaves null.
   */
  @SerializedName("yearlyBusinessCapacity")
  private Double yearlyBusinessCapacity;

  /**
   * Each list below is whatever Gson built from the matching JSON array, or null when the key is
   * absent. An empty array gives an empty list, so callers iterating these lists need a null
   * check, not an emptiness check.
   */
  @SerializedName("doctorDegreeList")
  private List<DoctorDegreeDto> doctorDegreeList;

  @SerializedName("doctorSpecialityList")
  private List<DoctorSpecialityDto> doctorSpecialityList;

  @SerializedName("doctorSubSegmentList")
  private List<DoctorSubSegmentDto> doctorSubSegmentList;

  @SerializedName("doctorSubSpecialityList")
  private List<DoctorSubSpecialityDto> doctorSubSpecialityList;

  @SerializedName("instituteDoctorList")
  private List<InstituteDoctorDto> instituteDoctorList;

  @SerializedName("doctorSpecialDayList")
  private List<DoctorSpecialDayDto> doctorSpecialDayList;

  /**
   * Unlike its neighbours this is a single object, not a list, so the JSON must carry one
   * designation object under "doctorDesignation".
   */
  @SerializedName("doctorDesignation")
  private DoctorDesignationDto doctorDesignation;

  @SerializedName("doctorMarketList")
  private List<DoctorMarketDto> doctorMarketList;

  @SerializedName("chamberList")
  private List<ChamberDto> chamberList;

  @SerializedName("doctorContactList")
  private List<DoctorContactDto> doctorContactList;

  @SerializedName("doctorImageList")
  private List<DoctorImageDto> doctorImageList;

  /**
   * Declared without private, so code in the same package can read or assign this list directly.
   * Gson still maps it under "doctorBrandList" because it serializes fields regardless of access
   * level.
   */
  @SerializedName("doctorBrandList")
  List<DoctorBrandDto> doctorBrandList;

  /**
   * Free-form string pairs taken from a JSON object under "additionalFields". They carry values
   * that have no dedicated field here, and the map is null when the key is absent.
   */
  @SerializedName("additionalFields")
  private Map<String, String> additionalFields;

  /**
   * Returns the stored map itself, so changes made through the returned reference are visible in
   * this DTO and in anything later serialized from it. The same holds for every list getter in
   * this file.
   */
  public Map<String, String> getAdditionalFields() {
    return additionalFields;
  }

  public String getAddress() {
    return address;
  }

  /**
   * Returns the nullable wrapper unchanged. An unboxing use such as if (dto.getApproved()) throws
   * NullPointerException when the JSON had no "isApproved" key.
   */
  public Boolean getApproved() {
    return isApproved;
  }

  /**
   * The list of practice locations. Each entry's accessors use the names getImage and setImage,
   * although the JSON key is "imageUrl".
   */
  public List<ChamberDto> getChamberList() {
    return chamberList;
  }

  public String getCode() {
    return code;
  }

  public String getDistrict() {
    return district;
  }

  public String getDivision() {
    return division;
  }

  public List<DoctorBrandDto> getDoctorBrandList() {
    return doctorBrandList;
  }

  public List<DoctorContactDto> getDoctorContactList() {
    return doctorContactList;
  }

  public List<DoctorDegreeDto> getDoctorDegreeList() {
    return doctorDegreeList;
  }

  public DoctorDesignationDto getDoctorDesignation() {
    return doctorDesignation;
  }

  public List<DoctorImageDto> getDoctorImageList() {
    return doctorImageList;
  }

  public List<DoctorMarketDto> getDoctorMarketList() {
    return doctorMarketList;
  }

  public List<DoctorSpecialDayDto> getDoctorSpecialDayList() {
    return doctorSpecialDayList;
  }

  public List<DoctorSpecialityDto> getDoctorSpecialityList() {
    return doctorSpecialityList;
  }

  public List<DoctorSubSegmentDto> getDoctorSubSegmentList() {
    return doctorSubSegmentList;
  }

  public List<DoctorSubSpecialityDto> getDoctorSubSpecialityList() {
    return doctorSubSpecialityList;
  }

  public String getHobby() {
    return hobby;
  }

  public Long getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public List<InstituteDoctorDto> getInstituteDoctorList() {
    return instituteDoctorList;
  }

  public String getMaritalStatus() {
    return maritalStatus;
  }

  public String getName() {
    return name;
  }

  public String getReligion() {
    return religion;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getThana() {
    return thana;
  }

  public String getUnionName() {
    return unionName;
  }

  public Double getYearlyBusinessCapacity() {
    return yearlyBusinessCapacity;
  }

  /**
   * Reads the primitive flag, which is false both when the server sent false and when it sent
   * nothing.
   */
  public boolean isCanApprove() {
    return canApprove;
  }

  public boolean isCanEdit() {
    return canEdit;
  }

  /**
   * Stores the caller's map reference as is. Later changes to that map show up here, and the map
   * must itself be serializable for Java serialization of this DTO to succeed.
   */
  public void setAdditionalFields(Map<String, String> additionalFields) {
    this.additionalFields = additionalFields;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Writes the field behind the "isApproved" key. Passing null is allowed and makes getApproved
   * return null.
   */
  public void setApproved(Boolean approved) {
    isApproved = approved;
  }

  public void setCanApprove(boolean canApprove) {
    this.canApprove = canApprove;
  }

  public void setCanEdit(boolean canEdit) {
    this.canEdit = canEdit;
  }

  /**
   * Keeps the caller's list reference without copying. The same applies to every list setter in
   * this file.
   */
  public void setChamberList(List<ChamberDto> chamberList) {
    this.chamberList = chamberList;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setDivision(String division) {
    this.division = division;
  }

  public void setDoctorBrandList(List<DoctorBrandDto> doctorBrandList) {
    this.doctorBrandList = doctorBrandList;
  }

  public void setDoctorContactList(List<DoctorContactDto> doctorContactList) {
    this.doctorContactList = doctorContactList;
  }

  public void setDoctorDegreeList(List<DoctorDegreeDto> doctorDegreeList) {
    this.doctorDegreeList = doctorDegreeList;
  }

  public void setDoctorDesignation(DoctorDesignationDto doctorDesignation) {
    this.doctorDesignation = doctorDesignation;
  }

  public void setDoctorImageList(List<DoctorImageDto> doctorImageList) {
    this.doctorImageList = doctorImageList;
  }

  public void setDoctorMarketList(List<DoctorMarketDto> doctorMarketList) {
    this.doctorMarketList = doctorMarketList;
  }

  public void setDoctorSpecialDayList(List<DoctorSpecialDayDto> doctorSpecialDayList) {
    this.doctorSpecialDayList = doctorSpecialDayList;
  }

  public void setDoctorSpecialityList(List<DoctorSpecialityDto> doctorSpecialityList) {
    this.doctorSpecialityList = doctorSpecialityList;
  }

  public void setDoctorSubSegmentList(List<DoctorSubSegmentDto> doctorSubSegmentList) {
    this.doctorSubSegmentList = doctorSubSegmentList;
  }

  public void setDoctorSubSpecialityList(List<DoctorSubSpecialityDto> doctorSubSpecialityList) {
    this.doctorSubSpecialityList = doctorSubSpecialityList;
  }

  public void setHobby(String hobby) {
    this.hobby = hobby;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setInstituteDoctorList(List<InstituteDoctorDto> instituteDoctorList) {
    this.instituteDoctorList = instituteDoctorList;
  }

  public void setMaritalStatus(String maritalStatus) {
    this.maritalStatus = maritalStatus;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReligion(String religion) {
    this.religion = religion;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setThana(String thana) {
    this.thana = thana;
  }

  public void setUnionName(String unionName) {
    this.unionName = unionName;
  }

  public void setYearlyBusinessCapacity(Double yearlyBusinessCapacity) {
    this.yearlyBusinessCapacity = yearlyBusinessCapacity;
  }

  /**
   * One practice location of the doctor. It carries its own id, contact and position data, a
   * chamber type reference, and a practice day count.
   */
  public static class ChamberDto implements Serializable {

    @SerializedName("address")
    private String address;

    /**
     * A nested id-and-name object, read from a JSON object under "chamberType", not from a bare
     * id.
     */
    @SerializedName("chamberType")
    private ChamberTypeDto chamberType;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * Latitude and longitude are nullable Doubles, so a chamber without coordinates has null here
     * rather than 0.0. Code placing it on a map must check both values before unboxing.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * An Integer, so an absent "practiceDayCount" key is null. A JSON value with a fractional
     * part, such as 2.5, fails to parse into this field.
     */
    @SerializedName("practiceDayCount")
    private Integer practiceDayCount;

    @SerializedName("remarks")
    private String remarks;

    public String getAddress() {
      return address;
    }

    public ChamberTypeDto getChamberType() {
      return chamberType;
    }

    public Long getId() {
      return id;
    }

    /**
     * The accessor name differs from the field: it returns imageUrl, the value Gson reads from the
     * "imageUrl" key.
     */
    public String getImage() {
      return imageUrl;
    }

    public Double getLatitude() {
      return latitude;
    }

    public Double getLongitude() {
      return longitude;
    }

    public String getName() {
      return name;
    }

    public String getPhone() {
      return phone;
    }

    public Integer getPracticeDayCount() {
      return practiceDayCount;
    }

    public String getRemarks() {
      return remarks;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setChamberType(ChamberTypeDto chamberType) {
      this.chamberType = chamberType;
    }

    public void setId(Long id) {
      this.id = id;
    }

    /**
     * Assigns imageUrl, so a value set here is written back under "imageUrl".
     */
    public void setImage(String image) {
      this.imageUrl = image;
    }

    public void setLatitude(Double latitude) {
      this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
      this.longitude = longitude;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public void setPracticeDayCount(Integer practiceDayCount) {
      this.practiceDayCount = practiceDayCount;
    }

    public void setRemarks(String remarks) {
      this.remarks = remarks;
    }

    /**
     * The reference type of a chamber, holding only the id and name under the keys "id" and
     * "name".
     */
    public static class ChamberTypeDto implements Serializable {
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
   * One contact entry: a free-text "contact" string paired with the type object that classifies
   * it.
   */
  public static class DoctorContactDto implements Serializable {
    @SerializedName("id")
    private Long id;

    /**
     * Read from a nested JSON object with "id" and "name", defined as ContactTypeDto below.
     */
    @SerializedName("contactType")
    private ContactTypeDto contactType;

    @SerializedName("contact")
    private String contact;

    public String getContact() {
      return contact;
    }

    public ContactTypeDto getContactType() {
      return contactType;
    }

    public Long getId() {
      return id;
    }

    public void setContact(String contact) {
      this.contact = contact;
    }

    public void setContactType(ContactTypeDto contactType) {
      this.contactType = contactType;
    }

    public void setId(Long id) {
      this.id = id;
    }

    /**
     * The classification for a contact, holding an id plus the display name.
     */
    public static class ContactTypeDto implements Serializable {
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
   * Alone among these records, this class and its SpecialDayDto accept either the lower-case keys
   * or the capitalised alternates on input, while Gson always writes the lower-case value names on
   * output.
   */
  public static class DoctorSpecialDayDto implements Serializable {

    /**
     * Reading {"Day":"Mon"} or {"day":"Mon"} both put "Mon" here, and serializing the object back
     * produces {"day":"Mon"}.
     */
    @SerializedName(alternate = "Day", value = "day")
    private String day;

    @SerializedName(alternate = "Id", value = "id")
    private Long id;

    /**
     * The nested object may arrive under "SpecialDay" or "specialDay". Its own fields accept the
     * same capitalisation variants.
     */
    @SerializedName(alternate = "SpecialDay", value = "specialDay")
    private SpecialDayDto specialDay;

    public String getDay() {
      return day;
    }

    public Long getId() {
      return id;
    }

    public SpecialDayDto getSpecialDay() {
      return specialDay;
    }

    public void setDay(String day) {
      this.day = day;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setSpecialDay(SpecialDayDto specialDay) {
      this.specialDay = specialDay;
    }

    /**
     * Nested id-and-name record for a special day, with "Id"/"Name" accepted as alternates when
     * reading.
     */
    public static class SpecialDayDto implements Serializable {
      @SerializedName(alternate = "Id", value = "id")
      private Long id;

      @SerializedName(alternate = "Name", value = "name")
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
   * Links the doctor to one market. The link carries a category, a weight, an average prescription
   * count and two flags, so the same doctor can hold different values in each market.
   */
  public static class DoctorMarketDto implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("market")
    private MarketDto market;

    /**
     * The JSON key is "category", though its type is DoctorCategoryDto, whose name key is "mName".
     */
    @SerializedName("category")
    private DoctorCategoryDto category;

    /**
     * Weight and averagePrescriptionCount are nullable Integers. Assigning either to an int, as in
     * int w = m.getWeight(), throws NullPointerException when the key was absent.
     */
    @SerializedName("weight")
    private Integer weight;

    @SerializedName("averagePrescriptionCount")
    private Integer averagePrescriptionCount;

    /**
     * Both flags are primitive booleans, so an absent "topDoctor" or "dcrAllowed" key reads as
     * false.
     */
    @SerializedName("topDoctor")
    private boolean topDoctor;

    @SerializedName("dcrAllowed")
    private boolean dcrAllowed;

    public Integer getAveragePrescriptionCount() {
      return averagePrescriptionCount;
    }

    public DoctorCategoryDto getCategory() {
      return category;
    }

    public Long getId() {
      return id;
    }

    public MarketDto getMarket() {
      return market;
    }

    public Integer getWeight() {
      return weight;
    }

    public boolean isDcrAllowed() {
      return dcrAllowed;
    }

    public boolean isTopDoctor() {
      return topDoctor;
    }

    public void setAveragePrescriptionCount(Integer averagePrescriptionCount) {
      this.averagePrescriptionCount = averagePrescriptionCount;
    }

    public void setCategory(DoctorCategoryDto category) {
      this.category = category;
    }

    public void setDcrAllowed(boolean dcrAllowed) {
      this.dcrAllowed = dcrAllowed;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setMarket(MarketDto market) {
      this.market = market;
    }

    public void setTopDoctor(boolean topDoctor) {
      this.topDoctor = topDoctor;
    }

    public void setWeight(Integer weight) {
      this.weight = weight;
    }

    /**
     * Category record whose name lives under the JSON key "mName", not "name".
     */
    public static class DoctorCategoryDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("mName")
      private String mName;

      public Long getId() {
        return id;
      }

      /**
       * Returns the value read from "mName". Callers expecting a getName accessor will not find
       * one on this class.
       */
      public String getmName() {
        return mName;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public void setmName(String mName) {
        this.mName = mName;
      }
    }

    /**
     * The market itself, with code, name, level, and a list of parent market references.
     */
    public static class MarketDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("code")
      private String code;

      @SerializedName("name")
      private String name;

      @SerializedName("marketLevel")
      private MarketLevelDto marketLevel;

      /**
       * The parent references carry only an id each, so resolving a parent's name or level
       * requires looking it up elsewhere by that id.
       */
      @SerializedName("parentMarketList")
      private List<ParentMarketDto> parentMarketList;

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
       * The level of a market in its hierarchy, with a name and a numeric levelRank.
       */
      public static class MarketLevelDto implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        /**
         * A nullable Integer read from "levelRank". No ordering rule is enforced here.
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
    }

    /**
     * Declared directly inside DoctorMarketDto, beside MarketDto rather than inside it, so outside
     * code names it DoctorInfoDto.DoctorMarketDto.ParentMarketDto.
     */
    public static class ParentMarketDto implements Serializable {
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

  /**
   * One degree held by the doctor: the link's own id plus the AcademicDegreeDto it points to.
   */
  public static class DoctorDegreeDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("degree")
    private AcademicDegreeDto degree;

    public AcademicDegreeDto getDegree() {
      return degree;
    }

    public Long getId() {
      return id;
    }

    public void setDegree(AcademicDegreeDto degree) {
      this.degree = degree;
    }

    public void setId(Long id) {
      this.id = id;
    }

    /**
     * The degree definition, holding an id and a name under the keys "id" and "name".
     */
    public static class AcademicDegreeDto implements Serializable {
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
   * A single id-and-name designation, used directly by the outer class rather than through a link
   * record.
   */
  public static class DoctorDesignationDto implements Serializable {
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

  /**
   * Links the doctor to one speciality. The target type SpecialityDto is declared at the outer
   * level, not inside this class.
   */
  public static class DoctorSpecialityDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("speciality")
    private SpecialityDto speciality;

    public Long getId() {
      return id;
    }

    public SpecialityDto getSpeciality() {
      return speciality;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setSpeciality(SpecialityDto speciality) {
      this.speciality = speciality;
    }
  }

  /**
   * Declared at the outer level because two classes use it: DoctorSpecialityDto and
   * DoctorSubSpecialityDto.SubSpecialityDto. A change here affects both JSON shapes.
   */
  public static class SpecialityDto implements Serializable {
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

  /**
   * Links the doctor to one sub-speciality, whose definition in turn embeds its parent speciality.
   */
  public static class DoctorSubSpecialityDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("subSpeciality")
    private SubSpecialityDto subSpeciality;

    public Long getId() {
      return id;
    }

    public SubSpecialityDto getSubSpeciality() {
      return subSpeciality;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setSubSpeciality(SubSpecialityDto subSpeciality) {
      this.subSpeciality = subSpeciality;
    }

    public static class SubSpecialityDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      /**
       * Holds the full parent speciality object, not just an id. A payload that omits the
       * "speciality" key leaves this field null.
       */
      @SerializedName("speciality")
      private SpecialityDto speciality;

      public Long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public SpecialityDto getSpeciality() {
        return speciality;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSpeciality(SpecialityDto speciality) {
        this.speciality = speciality;
      }
    }
  }

  /**
   * Links the doctor to one sub-segment, which nests two levels deep: from the link to
   * SubSegmentDto and from there to SegmentDto.
   */
  public static class DoctorSubSegmentDto implements Serializable {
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

    public static class SubSegmentDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      /**
       * The parent segment is embedded as a full id-and-name object under "segment".
       */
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
       * The top of the segment chain, holding only an id and a name.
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
   * Links the doctor to one institute through the link's own id and a nested InstituteDto.
   */
  public static class InstituteDoctorDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("institute")
    private InstituteDto institute;

    public Long getId() {
      return id;
    }

    public InstituteDto getInstitute() {
      return institute;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setInstitute(InstituteDto institute) {
      this.institute = institute;
    }

    /**
     * The institute definition, which, unlike the other reference types here, also carries an
     * address.
     */
    public static class InstituteDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("name")
      private String name;

      @SerializedName("address")
      private String address;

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
  }

  /**
   * One stored image of the doctor, with its URL and a type object. It sits separately from the
   * outer class's single imageUrl string.
   */
  public static class DoctorImageDto implements Serializable {
    @SerializedName("id")
    private Long id;

    /**
     * The type object names its label field "mName", read from the JSON key of the same name.
     */
    @SerializedName("imageType")
    private DoctorImageTypeDto imageType;

    @SerializedName("imageUrl")
    private String imageUrl;

    public Long getId() {
      return id;
    }

    public DoctorImageTypeDto getImageType() {
      return imageType;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setImageType(DoctorImageTypeDto imageType) {
      this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    /**
     * Image type record with an id and the "mName" label, exposed through getmName and setmName.
     */
    public static class DoctorImageTypeDto implements Serializable {
      @SerializedName("id")
      private Long id;

      @SerializedName("mName")
      private String mName;

      public Long getId() {
        return id;
      }

      public String getmName() {
        return mName;
      }

      public void setId(Long id) {
        this.id = id;
      }

      public void setmName(String mName) {
        this.mName = mName;
      }
    }
  }

  /**
   * Links the doctor to one product brand with a priority and a primary flag. Its fields are
   * package-private, so same-package code can reach them without the accessors.
   */
  public static class DoctorBrandDto implements Serializable {
    @SerializedName("id")
    Long id;

    @SerializedName("brand")
    ProductBrandDto brand;

    /**
     * A nullable Integer. No ordering rule or uniqueness across the brand list is checked here.
     */
    @SerializedName("priority")
    Integer priority;

    /**
     * The JSON key is "isPrimary", while the accessors are getPrimary and setPrimary. The field is
     * a Boolean wrapper, so it is null when the key is absent.
     */
    @SerializedName("isPrimary")
    Boolean isPrimary;

    /**
     * The brand itself, holding an id and a name. It is declared ahead of the outer record's
     * accessors, which does not affect Gson's mapping.
     */
    public static class ProductBrandDto implements Serializable {
      @SerializedName("id")
      Long id;

      @SerializedName("name")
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

    public ProductBrandDto getBrand() {
      return brand;
    }

    public Long getId() {
      return id;
    }

    /**
     * Returns the nullable wrapper as stored. Unboxing it with if (b.getPrimary()) throws
     * NullPointerException when "isPrimary" was not sent.
     */
    public Boolean getPrimary() {
      return isPrimary;
    }

    public Integer getPriority() {
      return priority;
    }

    public void setBrand(ProductBrandDto brand) {
      this.brand = brand;
    }

    public void setId(Long id) {
      this.id = id;
    }

    /**
     * Writes the field behind the "isPrimary" key. Null is accepted and is then omitted by Gson's
     * default output, which drops null fields.
     */
    public void setPrimary(Boolean primary) {
      isPrimary = primary;
    }

    public void setPriority(Integer priority) {
      this.priority = priority;
    }
  }
}
