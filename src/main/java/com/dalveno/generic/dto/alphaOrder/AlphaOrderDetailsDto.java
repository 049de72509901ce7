/*
 * Models one order's full details as JSON decoded by Gson, where each field's @SerializedName
 * gives the JSON key it is read from and written to. Nested static classes describe the depot,
 * invoice type, users, chemist, market hierarchy, line items with their products, per-campaign
 * general discounts and optional campaigns, and the root object links them by holding instances
 * and lists of them. No method computes or validates anything: getters return stored values and
 * setters replace them. Gson writes the fields directly by reflection when decoding, so the
 * setters are not involved. Every class implements Serializable, so the whole object graph can go
 * through Java serialization.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the graph. Most JSON keys match their field names, but two do not: "additionalDiscount"
 * fills totalAdditionalDiscount and "optionalCampaigns" fills optionalCampaignList. Renaming a
 * field or accessor does not change the JSON, while editing an annotation value does. No
 * serialVersionUID is declared, so Java derives one from the class structure, and changing the
 * fields makes older serialized forms fail to deserialize.
 */
public class AlphaOrderDetailsDto implements Serializable {


    /**
     * A primitive long, so an absent "id" key leaves it at 0 rather than null. Callers cannot tell
     * a missing id from a real zero.
     */
    @SerializedName("id")
    private long id;
    /**
     * orderDate, createdAt, approvedAt and deliveryDate are kept as raw text. Nothing here parses
     * them or checks their format, so any string the source sends is accepted as is.
     */
    @SerializedName("orderDate")
    private String orderDate;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("approvedAt")
    private String approvedAt;
    /**
     * The four flags are boxed Booleans. An absent or JSON-null key leaves them null, and unboxing
     * one in a condition such as if (dto.isApproved()) then throws NullPointerException.
     */
    @SerializedName("isForwarded")
    private Boolean isForwarded;
    @SerializedName("canEdit")
    private Boolean canEdit;
    @SerializedName("canApprove")
    private Boolean canApprove;
    @SerializedName("isApproved")
    private Boolean isApproved;
    /**
     * Nested objects stay null when their key is missing, so callers must check before reading
     * through them.
     */
    @SerializedName("depot")
    private DepotDto depot;
    @SerializedName("deliveryDate")
    private String deliveryDate;
    @SerializedName("invoiceType")
    private InvoiceTypeDto invoiceType;
    /**
     * user, mpo and approvedBy share UserDto but are three separate references, each filled from
     * its own key. approvedBy can be null while the order is unapproved.
     */
    @SerializedName("user")
    private UserDto user;
    @SerializedName("mpo")
    private UserDto mpo;
    @SerializedName("chemist")
    private ChemistDto chemist;
    @SerializedName("market")
    private MarketDto market;
    @SerializedName("approvedBy")
    private UserDto approvedBy;
    /**
     * Null when "items" is absent and empty when the JSON holds [], so callers iterating it should
     * handle both.
     */
    @SerializedName("items")
    private List<ItemDto> items;
    @SerializedName("generalDiscounts")
    private List<GeneralDiscountDto> generalDiscounts;
    /**
     * The monetary fields are stored exactly as sent. The class never recomputes them and never
     * checks, for example, that netPayable equals price less the discounts plus vat.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("totalGeneralDiscount")
    private double totalGeneralDiscount;
    @SerializedName("totalItemDiscount")
    private double totalItemDiscount;
    /**
     * Read from the JSON key "additionalDiscount", not "totalAdditionalDiscount". Code that builds
     * JSON by hand must use that key.
     */
    @SerializedName("additionalDiscount")
    private double totalAdditionalDiscount;
    /**
     * Stored independently of the amount above. Nothing here derives one from the other.
     */
    @SerializedName("additionalDiscountPercent")
    private double additionalDiscountPercent;
    @SerializedName("flatDiscount")
    private double flatDiscount;
    /**
     * saleType and status are free strings with no fixed set of values enforced. Comparisons
     * against them are case- and spelling-sensitive.
     */
    @SerializedName("saleType")
    private String saleType;
    @SerializedName("vat")
    private double vat;
    @SerializedName("netPayable")
    private double netPayable;
    /**
     * Filled from the JSON key "optionalCampaigns".
     */
    @SerializedName("optionalCampaigns")
    private List<OptionalCampaign> optionalCampaignList;

    @SerializedName("status")
    private String status;


    /**
     * Maps the JSON keys "campaignId" and "campaignName" onto fields named id and name. id is a
     * boxed Long, so an absent key gives null here, while the primitive campaignId in
     * GeneralDiscountDto becomes 0.
     */
    public static class OptionalCampaign implements Serializable {
        @SerializedName("campaignId")
        private Long id;

        @SerializedName("campaignName")
        private String name;

        @SerializedName("description")
        private String description;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }


    /**
     * Depot reference carried by the order. An absent "id" gives 0, and absent code or name gives
     * null.
     */
    public static class DepotDto implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * A market node that can carry its ancestors. Gson builds as many levels of nested MarketDto
     * as the JSON supplies.
     */
    public static class MarketDto implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private long id;
        @SerializedName("marketLevel")
        private MarketLevelDto marketLevel;
        @SerializedName("name")
        private String name;
        /**
         * Each parent is a full MarketDto and may hold its own parents list. Code walking the
         * hierarchy must stop at a null or empty list.
         */
        @SerializedName("parents")
        private List<MarketDto> parents;
        /**
         * A primitive boolean, so an absent key reads as false, unlike the root's nullable Boolean
         * flags.
         */
        @SerializedName("isActive")
        private boolean isActive;

        public String getCode() {
            return code;
        }

        public long getId() {
            return id;
        }

        public MarketLevelDto getMarketLevel() {
            return marketLevel;
        }

        public String getName() {
            return name;
        }

        public List<MarketDto> getParents() {
            return parents;
        }

        /**
         * The accessor pair isActive/setActive is named after the bean convention. JSON mapping
         * depends only on the field and its annotation.
         */
        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMarketLevel(MarketLevelDto marketLevel) {
            this.marketLevel = marketLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParents(List<MarketDto> parents) {
            this.parents = parents;
        }
    }

    /**
     * Describes the level a market sits at. levelRank is an int, so a fractional JSON value makes
     * Gson decoding fail.
     */
    public static class MarketLevelDto implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("levelRank")
        private int levelRank;
        @SerializedName("name")
        private String name;

        public long getId() {
            return id;
        }

        public int getLevelRank() {
            return levelRank;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLevelRank(int levelRank) {
            this.levelRank = levelRank;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Chemist attached to the order. Every string field may be null when its key is missing, and
     * isActive defaults to false.
     */
    public static class ChemistDto implements Serializable {


        @SerializedName("address")
        private String address;
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private long id;
        @SerializedName("isActive")
        private boolean isActive;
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

        public long getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(long id) {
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
     * Shared by the root's user, mpo and approvedBy fields. userRole is a nested object and is
     * null when absent.
     */
    public static class UserDto implements Serializable {

        @SerializedName("code")
        private String code;
        @SerializedName("designation")
        private String designation;
        @SerializedName("id")
        private long id;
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

        public long getId() {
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

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserRole(UserRoleDto userRole) {
            this.userRole = userRole;
        }
    }

    public static class UserRoleDto implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One order line with its own price, discounts, bonus, vat and totals, stored as sent. Nothing
     * here multiplies unitPrice by quantity or checks totalAmount against the other values.
     */
    public static class ItemDto implements Serializable {

        @SerializedName("bonus")
        private double bonus;
        @SerializedName("generalDiscount")
        private double generalDiscount;
        @SerializedName("id")
        private long id;
        @SerializedName("itemDiscount")
        private double itemDiscount;
        @SerializedName("price")
        private double price;
        @SerializedName("product")
        private ProductDto product;
        /**
         * quantity is a double while totalQuantity is an int. The two are decoded separately and
         * never reconciled here.
         */
        @SerializedName("quantity")
        private double quantity;
        @SerializedName("totalAmount")
        private double totalAmount;
        /**
         * Because this is an int, a JSON value such as 2.5 makes Gson decoding of the whole order
         * fail rather than truncate.
         */
        @SerializedName("totalQuantity")
        private int totalQuantity;
        @SerializedName("unitPrice")
        private double unitPrice;
        @SerializedName("vat")
        private double vat;

        public double getBonus() {
            return bonus;
        }

        public double getGeneralDiscount() {
            return generalDiscount;
        }

        public long getId() {
            return id;
        }

        public double getItemDiscount() {
            return itemDiscount;
        }

        public double getPrice() {
            return price;
        }

        public ProductDto getProduct() {
            return product;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public double getVat() {
            return vat;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public void setGeneralDiscount(double generalDiscount) {
            this.generalDiscount = generalDiscount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setItemDiscount(double itemDiscount) {
            this.itemDiscount = itemDiscount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct(ProductDto product) {
            this.product = product;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setVat(double vat) {
            this.vat = vat;
        }
    }

    /**
     * Product referenced by a line item. unitOfMeasurement is free text.
     */
    public static class ProductDto implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("unitOfMeasurement")
        private String unitOfMeasurement;

        public String getCode() {
            return code;
        }

        public long getId() {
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

        public void setId(long id) {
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
     * One campaign's share of the general discount. The root keeps these in generalDiscounts next
     * to its own totalGeneralDiscount, and nothing here checks that the entries sum to that total.
     */
    public static class GeneralDiscountDto implements Serializable {
        /**
         * A primitive long, so a missing "campaignId" reads as 0 rather than null.
         */
        @SerializedName("campaignId")
        private long campaignId;
        @SerializedName("campaignName")
        private String campaignName;
        @SerializedName("discount")
        private double discount;

        public long getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public double getDiscount() {
            return discount;
        }

        public void setCampaignId(long campaignId) {
            this.campaignId = campaignId;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }


    /**
     * Invoice type with two independent payment flags. Both can be true or both false, and each
     * defaults to false when its key is absent.
     */
    public static class InvoiceTypeDto implements Serializable {

        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        @SerializedName("isCashPaymentAllowed")
        private boolean isCashPaymentAllowed;
        @SerializedName("isCreditPaymentAllowed")
        private boolean isCreditPaymentAllowed;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCashPaymentAllowed() {
            return isCashPaymentAllowed;
        }

        public boolean isCreditPaymentAllowed() {
            return isCreditPaymentAllowed;
        }

        public void setCashPaymentAllowed(boolean cashPaymentAllowed) {
            isCashPaymentAllowed = cashPaymentAllowed;
        }

        public void setCreditPaymentAllowed(boolean creditPaymentAllowed) {
            isCreditPaymentAllowed = creditPaymentAllowed;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public double getAdditionalDiscountPercent() {
        return additionalDiscountPercent;
    }

    public String getApprovedAt() {
        return approvedAt;
    }

    public UserDto getApprovedBy() {
        return approvedBy;
    }

    /**
     * Returns the boxed value, which may be null. See the flag fields above before unboxing.
     */
    public Boolean getCanApprove() {
        return canApprove;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public ChemistDto getChemist() {
        return chemist;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public DepotDto getDepot() {
        return depot;
    }

    public double getFlatDiscount() {
        return flatDiscount;
    }

    /**
     * Named without the "is" prefix but returns the isForwarded field, which can be null.
     */
    public Boolean getForwarded() {
        return isForwarded;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it are visible through
     * this object.
     */
    public List<GeneralDiscountDto> getGeneralDiscounts() {
        return generalDiscounts;
    }

    public long getId() {
        return id;
    }

    public InvoiceTypeDto getInvoiceType() {
        return invoiceType;
    }

    /**
     * Same reference semantics as getGeneralDiscounts. May return null when "items" was absent.
     */
    public List<ItemDto> getItems() {
        return items;
    }

    public MarketDto getMarket() {
        return market;
    }

    public UserDto getMpo() {
        return mpo;
    }

    /**
     * Returned as decoded. No arithmetic over the other amounts happens here.
     */
    public double getNetPayable() {
        return netPayable;
    }

    public List<OptionalCampaign> getOptionalCampaignList() {
        return optionalCampaignList;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getPrice() {
        return price;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Holds the value that came from the JSON key "additionalDiscount".
     */
    public double getTotalAdditionalDiscount() {
        return totalAdditionalDiscount;
    }

    public double getTotalGeneralDiscount() {
        return totalGeneralDiscount;
    }

    public double getTotalItemDiscount() {
        return totalItemDiscount;
    }

    public UserDto getUser() {
        return user;
    }

    public double getVat() {
        return vat;
    }

    /**
     * Returns a Boolean, not a boolean, so the result may be null.
     */
    public Boolean isApproved() {
        return isApproved;
    }

    public void setAdditionalDiscountPercent(double additionalDiscountPercent) {
        this.additionalDiscountPercent = additionalDiscountPercent;
    }

    /**
     * Accepts null, which clears the flag back to its "unknown" state.
     */
    public void setApproved(Boolean approved) {
        isApproved = approved;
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

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setChemist(ChemistDto chemist) {
        this.chemist = chemist;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDepot(DepotDto depot) {
        this.depot = depot;
    }

    public void setFlatDiscount(double flatDiscount) {
        this.flatDiscount = flatDiscount;
    }

    public void setForwarded(Boolean forwarded) {
        isForwarded = forwarded;
    }

    /**
     * Stores the given reference without copying. Later changes to the caller's list show up here.
     */
    public void setGeneralDiscounts(List<GeneralDiscountDto> generalDiscounts) {
        this.generalDiscounts = generalDiscounts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceType(InvoiceTypeDto invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Stores the list reference as given, so the same no-copy rule applies.
     */
    public void setItems(List<ItemDto> items) {
        this.items = items;
    }

    public void setMarket(MarketDto market) {
        this.market = market;
    }

    public void setMpo(UserDto mpo) {
        this.mpo = mpo;
    }

    public void setNetPayable(double netPayable) {
        this.netPayable = netPayable;
    }

    /**
     * Serialized back out under the key "optionalCampaigns".
     */
    public void setOptionalCampaignList(List<OptionalCampaign> optionalCampaignList) {
        this.optionalCampaignList = optionalCampaignList;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Writes the field that Gson serializes as "additionalDiscount".
     */
    public void setTotalAdditionalDiscount(double totalAdditionalDiscount) {
        this.totalAdditionalDiscount = totalAdditionalDiscount;
    }

    public void setTotalGeneralDiscount(double totalGeneralDiscount) {
        this.totalGeneralDiscount = totalGeneralDiscount;
    }

    public void setTotalItemDiscount(double totalItemDiscount) {
        this.totalItemDiscount = totalItemDiscount;
    }

    public void setUser(UserDto user) {
        this.user = user;
    }

    /**
     * Sets the order-level vat only. Each ItemDto keeps its own vat, which this setter does not
     * touch.
     */
    public void setVat(double vat) {
        this.vat = vat;
    }
}
