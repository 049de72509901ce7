/*
 * Holds one invoice as Gson reads it from JSON or writes it back. Each field carries
 * @SerializedName, so a Java field can be renamed without changing its JSON key. The top-level
 * object holds amounts, discounts, dates and references to nested objects: chemist, depot, market,
 * users, invoice type, order, items and two campaign lists. Every nested type is a static nested
 * class with the same getter/setter shape. No method computes anything; each getter returns its
 * field and each setter replaces it, so totals stay as parsed or last set. Every class implements
 * Serializable, so the whole graph can also go through Java object serialization.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills these fields through reflection, not through the setters, and builds the object with
 * the implicit no-argument constructor. A key missing from the JSON leaves its field at the Java
 * default, and Gson skips JSON keys that match no field.
 */
public class InvoiceAlphaDetailsDto implements Serializable
{

    /**
     * This field is a primitive double, so a missing key or a JSON null leaves it at 0.0. Parsing
     * {"additionalDiscountPercent": null, "dueAmount": null} gives 0.0 here but null in dueAmount.
     * A zero here therefore does not show whether the server sent zero or nothing. flatDiscount
     * and totalAdditionalDiscount behave the same way.
     */
    @SerializedName("additionalDiscountPercent")
    private double additionalDiscountPercent;
    @SerializedName("chemist")
    private ChemistDto chemist;
    /**
     * Kept as the raw JSON text. Nothing in this class parses or checks its format, so a caller
     * that needs a date must parse it and handle failure itself. invoiceDate and deliveryDate work
     * the same way.
     */
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * The JSON key is deliveredAt, while the field and its accessors are named deliveryDate.
     * Renaming the field changes nothing on the wire. Changing the annotation value would stop
     * this value being read from or written to deliveredAt.
     */
    @SerializedName("deliveredAt")
    private String deliveryDate;
    @SerializedName("deliveryPerson")
    private UserDto deliveryPerson;
    @SerializedName("depot")
    private DepotDto depot;
    /**
     * Boxed Double, so it is null when the key is missing or null. Unboxing it into a double, for
     * example in arithmetic, then throws NullPointerException. The same holds for every Double,
     * Long, Integer and Boolean field in this file.
     */
    @SerializedName("dueAmount")
    private Double dueAmount;
    @SerializedName("flatDiscount")
    private double flatDiscount;
    /**
     * Read from the JSON key generalDiscounts. The field is null when the key is missing, and an
     * empty JSON array gives an empty list. Code that loops over it must handle both cases.
     */
    @SerializedName("generalDiscounts")
    private List<InvoiceAlphaGeneralDiscountDto> generalDiscountList;
    @SerializedName("id")
    private Long id;
    @SerializedName("invoiceDate")
    private String invoiceDate;
    @SerializedName("invoiceType")
    private InvoiceTypeDto invoiceType;
    /**
     * Line entries in JSON array order. Each entry carries its own discount, bonus and VAT
     * figures, stored apart from the invoice-level totals.
     */
    @SerializedName("items")
    private List<InvoiceAlphaItemDto> items;
    @SerializedName("market")
    private MarketDto market;
    @SerializedName("mpo")
    private UserDto mpo;
    @SerializedName("netPayable")
    private Double netPayable;
    /**
     * Read from the JSON key optionalCampaigns. These entries carry a description but no amount,
     * unlike the general discount entries.
     */
    @SerializedName("optionalCampaigns")
    private List<InvoiceAlphaOptionalCampaignDto> optionalCampaignList;
    @SerializedName("order")
    private OrderDto order;
    @SerializedName("price")
    private Double price;
    @SerializedName("saleType")
    private String saleType;
    @SerializedName("status")
    private String status;
    @SerializedName("totalAdditionalDiscount")
    private double totalAdditionalDiscount;
    /**
     * The invoice-level totals are separate fields, not sums over items. If a caller changes the
     * items list, these totals keep their old values until they are set explicitly.
     */
    @SerializedName("totalGeneralDiscount")
    private Double totalGeneralDiscount;
    @SerializedName("totalItemDiscount")
    private Double totalItemDiscount;
    @SerializedName("unprocessedPayment")
    private Double unprocessedPayment;
    @SerializedName("user")
    private UserDto user;
    @SerializedName("vat")
    private Double vat;

    /**
     * Returns the primitive value, which is 0.0 both when the server sent zero and when it sent
     * nothing.
     */
    public double getAdditionalDiscountPercent()
    {
        return this.additionalDiscountPercent;
    }

    public ChemistDto getChemist()
    {
        return this.chemist;
    }

    public String getCreatedAt()
    {
        return this.createdAt;
    }

    public String getDeliveryDate() {
        return this.deliveryDate;
    }

    public UserDto getDeliveryPerson()
    {
        return this.deliveryPerson;
    }

    public DepotDto getDepot()
    {
        return this.depot;
    }

    public Double getDueAmount()
    {
        return this.dueAmount;
    }

    public double getFlatDiscount()
    {
        return this.flatDiscount;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * reference changes this invoice and what Gson writes for it. getItems,
     * getOptionalCampaignList and getParents behave the same way.
     */
    public List<InvoiceAlphaGeneralDiscountDto> getGeneralDiscountList()
    {
        return this.generalDiscountList;
    }

    public Long getId()
    {
        return this.id;
    }

    public String getInvoiceDate()
    {
        return this.invoiceDate;
    }

    public InvoiceTypeDto getInvoiceType()
    {
        return this.invoiceType;
    }

    public List<InvoiceAlphaItemDto> getItems()
    {
        return this.items;
    }

    public MarketDto getMarket()
    {
        return this.market;
    }

    public UserDto getMpo()
    {
        return this.mpo;
    }

    public Double getNetPayable()
    {
        return this.netPayable;
    }

    public List<InvoiceAlphaOptionalCampaignDto> getOptionalCampaignList()
    {
        return this.optionalCampaignList;
    }

    public OrderDto getOrder()
    {
        return this.order;
    }

    public Double getPrice()
    {
        return this.price;
    }

    public String getSaleType()
    {
        return this.saleType;
    }

    public String getStatus()
    {
        return this.status;
    }

    public double getTotalAdditionalDiscount()
    {
        return this.totalAdditionalDiscount;
    }

    public Double getTotalGeneralDiscount()
    {
        return this.totalGeneralDiscount;
    }

    public Double getTotalItemDiscount()
    {
        return this.totalItemDiscount;
    }

    public Double getUnprocessedPayment()
    {
        return this.unprocessedPayment;
    }

    public UserDto getUser()
    {
        return this.user;
    }

    public Double getVat()
    {
        return this.vat;
    }

    /**
     * Setters store the argument unchanged with no range check. A negative percent or one above
     * 100 is kept as given.
     */
    public void setAdditionalDiscountPercent(double additionalDiscountPercent)
    {
        this.additionalDiscountPercent = additionalDiscountPercent;
    }

    public void setChemist(ChemistDto chemist)
    {
        this.chemist = chemist;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPerson(UserDto deliveryPerson)
    {
        this.deliveryPerson = deliveryPerson;
    }

    public void setDepot(DepotDto depot)
    {
        this.depot = depot;
    }

    public void setDueAmount(Double dueAmount)
    {
        this.dueAmount = dueAmount;
    }

    public void setFlatDiscount(double flatDiscount)
    {
        this.flatDiscount = flatDiscount;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list appear in
     * this invoice and in its JSON output.
     */
    public void setGeneralDiscountList(List<InvoiceAlphaGeneralDiscountDto> generalDiscountList)
    {
        this.generalDiscountList = generalDiscountList;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setInvoiceDate(String invoiceDate)
    {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceType(InvoiceTypeDto invoiceType)
    {
        this.invoiceType = invoiceType;
    }

    /**
     * Replacing items leaves price, netPayable and the discount totals as they were, because none
     * of them is derived here.
     */
    public void setItems(List<InvoiceAlphaItemDto> items)
    {
        this.items = items;
    }

    public void setMarket(MarketDto market)
    {
        this.market = market;
    }

    public void setMpo(UserDto mpo)
    {
        this.mpo = mpo;
    }

    public void setNetPayable(Double netPayable)
    {
        this.netPayable = netPayable;
    }

    public void setOptionalCampaignList(List<InvoiceAlphaOptionalCampaignDto> optionalCampaignList)
    {
        this.optionalCampaignList = optionalCampaignList;
    }

    public void setOrder(OrderDto order)
    {
        this.order = order;
    }

    public void setPrice(Double price)
    {
        this.price = price;
    }

    public void setSaleType(String saleType)
    {
        this.saleType = saleType;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * The parameter is a primitive double. Passing a null Double, such as another field's value,
     * throws NullPointerException while unboxing before this method runs.
     */
    public void setTotalAdditionalDiscount(double totalAdditionalDiscount)
    {
        this.totalAdditionalDiscount = totalAdditionalDiscount;
    }

    public void setTotalGeneralDiscount(Double totalGeneralDiscount)
    {
        this.totalGeneralDiscount = totalGeneralDiscount;
    }

    public void setTotalItemDiscount(Double totalItemDiscount)
    {
        this.totalItemDiscount = totalItemDiscount;
    }

    public void setUnprocessedPayment(Double unprocessedPayment)
    {
        this.unprocessedPayment = unprocessedPayment;
    }

    public void setUser(UserDto user)
    {
        this.user = user;
    }

    public void setVat(Double vat)
    {
        this.vat = vat;
    }

    /**
     * Static, like every nested class here, so an instance holds no reference to an enclosing
     * invoice. Gson can therefore build one from each element of the optionalCampaigns array on
     * its own.
     */
    public static class InvoiceAlphaOptionalCampaignDto implements Serializable
    {
        @SerializedName("campaignId")
        private Long campaignId;
        @SerializedName("campaignName")
        private String campaignName;
        @SerializedName("description")
        private String description;

        public Long getCampaignId()
        {
            return this.campaignId;
        }

        public String getCampaignName()
        {
            return this.campaignName;
        }

        public String getDescription()
        {
            return this.description;
        }

        public void setCampaignId(Long campaignId)
        {
            this.campaignId = campaignId;
        }

        public void setCampaignName(String campaignName)
        {
            this.campaignName = campaignName;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }
    }

    /**
     * One element of the generalDiscounts array. It shares the campaignId and campaignName keys
     * with the optional campaign class and adds a discount amount. The two are separate types, so
     * an instance of one cannot be put in the other's list.
     */
    public static class InvoiceAlphaGeneralDiscountDto implements Serializable
    {
        @SerializedName("campaignId")
        private Long campaignId;
        @SerializedName("campaignName")
        private String campaignName;
        /**
         * The amount for one campaign. totalGeneralDiscount on the invoice is stored separately
         * and is not kept equal to the sum of these values.
         */
        @SerializedName("discount")
        private Double discount;

        public Long getCampaignId()
        {
            return this.campaignId;
        }

        public String getCampaignName()
        {
            return this.campaignName;
        }

        public Double getDiscount()
        {
            return this.discount;
        }

        public void setCampaignId(Long campaignId)
        {
            this.campaignId = campaignId;
        }

        public void setCampaignName(String campaignName)
        {
            this.campaignName = campaignName;
        }

        public void setDiscount(Double discount)
        {
            this.discount = discount;
        }
    }

    /**
     * The invoice type, with a name and two payment flags.
     */
    public static class InvoiceTypeDto implements Serializable
    {
        @SerializedName("id")
        private Long id;
        /**
         * Boxed Boolean, so a missing key gives null rather than false. A check written as if
         * (type.getIsCashPaymentAllowed()) then throws NullPointerException.
         * Boolean.TRUE.equals(...) treats null as false.
         */
        @SerializedName("isCashPaymentAllowed")
        private Boolean isCashPaymentAllowed;
        @SerializedName("isCreditPaymentAllowed")
        private Boolean isCreditPaymentAllowed;
        @SerializedName("name")
        private String name;

        public Long getId()
        {
            return this.id;
        }

        public Boolean getIsCashPaymentAllowed()
        {
            return this.isCashPaymentAllowed;
        }

        public Boolean getIsCreditPaymentAllowed()
        {
            return this.isCreditPaymentAllowed;
        }

        public String getName()
        {
            return this.name;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setIsCashPaymentAllowed(Boolean isCashPaymentAllowed)
        {
            this.isCashPaymentAllowed = isCashPaymentAllowed;
        }

        public void setIsCreditPaymentAllowed(Boolean isCreditPaymentAllowed)
        {
            this.isCreditPaymentAllowed = isCreditPaymentAllowed;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    /**
     * The depot named on the invoice, identified by id, code and name as sent.
     */
    public static class DepotDto implements Serializable
    {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;

        public String getCode()
        {
            return this.code;
        }

        public Long getId()
        {
            return this.id;
        }

        public String getName()
        {
            return this.name;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    /**
     * A market with its own level and a flat list of parents. The parents are MarketParentDto
     * entries, not MarketDto objects, so the chain is one list, not a tree. Its order is the order
     * of the JSON array.
     */
    public static class MarketDto implements Serializable
    {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private Long id;
        /**
         * This resolves to MarketDto.MarketLevelDto, the class declared at the end of MarketDto.
         */
        @SerializedName("marketLevel")
        private MarketLevelDto marketLevel;
        @SerializedName("name")
        private String name;
        /**
         * Null when the key is missing; an empty JSON array gives an empty list.
         */
        @SerializedName("parents")
        private List<MarketParentDto> parents;

        public String getCode()
        {
            return this.code;
        }

        public Long getId()
        {
            return this.id;
        }

        public MarketLevelDto getMarketLevel()
        {
            return this.marketLevel;
        }

        public String getName()
        {
            return this.name;
        }

        public List<MarketParentDto> getParents()
        {
            return this.parents;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setMarketLevel(MarketLevelDto marketLevel)
        {
            this.marketLevel = marketLevel;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setParents(List<MarketParentDto> parents)
        {
            this.parents = parents;
        }

        /**
         * Same keys as MarketDto except parents, so a parent entry cannot hold a further parent
         * list.
         */
        public static class MarketParentDto implements Serializable
        {
            @SerializedName("code")
            private String code;
            @SerializedName("id")
            private Long id;
            /**
             * Inside MarketParentDto, the simple name MarketLevelDto resolves to the member class
             * declared within MarketParentDto. That class shadows MarketDto.MarketLevelDto. The
             * two have identical fields but are different types, so a level object cannot move
             * between a market and its parent without copying its fields.
             */
            @SerializedName("marketLevel")
            private MarketLevelDto marketLevel;
            @SerializedName("name")
            private String name;

            public String getCode()
            {
                return this.code;
            }

            public Long getId()
            {
                return this.id;
            }

            public MarketLevelDto getMarketLevel()
            {
                return this.marketLevel;
            }

            public String getName()
            {
                return this.name;
            }

            public void setCode(String code)
            {
                this.code = code;
            }

            public void setId(Long id)
            {
                this.id = id;
            }

            public void setMarketLevel(MarketLevelDto marketLevel)
            {
                this.marketLevel = marketLevel;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            /**
             * Same JSON shape as MarketDto.MarketLevelDto: id, levelRank and name. levelRank is a
             * boxed Integer, so comparing the rank of a market with a parent's rank needs a null
             * check before unboxing.
             */
            public static class MarketLevelDto implements Serializable
            {
                @SerializedName("id")
                private Long id;
                @SerializedName("levelRank")
                private Integer levelRank;
                @SerializedName("name")
                private String name;

                public Long getId()
                {
                    return this.id;
                }

                public Integer getLevelRank()
                {
                    return this.levelRank;
                }

                public String getName()
                {
                    return this.name;
                }

                public void setId(Long id)
                {
                    this.id = id;
                }

                public void setLevelRank(Integer levelRank)
                {
                    this.levelRank = levelRank;
                }

                public void setName(String name)
                {
                    this.name = name;
                }
            }
        }

        /**
         * The market's own level. See the note on MarketParentDto.marketLevel for why this is a
         * different type from a parent's level.
         */
        public static class MarketLevelDto implements Serializable
        {
            @SerializedName("id")
            private Long id;
            @SerializedName("levelRank")
            private Integer levelRank;
            @SerializedName("name")
            private String name;

            public Long getId()
            {
                return this.id;
            }

            public Integer getLevelRank()
            {
                return this.levelRank;
            }

            public String getName()
            {
                return this.name;
            }

            public void setId(Long id)
            {
                this.id = id;
            }

            public void setLevelRank(Integer levelRank)
            {
                this.levelRank = levelRank;
            }

            public void setName(String name)
            {
                this.name = name;
            }
        }
    }

    /**
     * The chemist on the invoice. Each field holds text or an id exactly as sent; mobile is a
     * String, so leading zeros and a plus sign are kept.
     */
    public static class ChemistDto implements Serializable
    {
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

        public String getAddress()
        {
            return this.address;
        }

        public String getCode()
        {
            return this.code;
        }

        public Long getId()
        {
            return this.id;
        }

        public String getMobile()
        {
            return this.mobile;
        }

        public String getName()
        {
            return this.name;
        }

        public void setAddress(String address)
        {
            this.address = address;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    /**
     * Used by three invoice fields: user, mpo and deliveryPerson. Each JSON object is parsed into
     * its own instance, so the same person sent twice becomes two unrelated objects with no
     * identity link between them.
     */
    public static class UserDto implements Serializable
    {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private Long id;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("name")
        private String name;
        /**
         * Held as a nested object with an id and a name, so a role check must compare those
         * values, not the object reference.
         */
        @SerializedName("userRole")
        private UserRoleDto userRole;

        public String getCode()
        {
            return this.code;
        }

        public Long getId()
        {
            return this.id;
        }

        public String getMobile()
        {
            return this.mobile;
        }

        public String getName()
        {
            return this.name;
        }

        public UserRoleDto getUserRole()
        {
            return this.userRole;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setUserRole(UserRoleDto userRole)
        {
            this.userRole = userRole;
        }

        /**
         * Static nested, so Gson can build it from the userRole JSON object without a UserDto
         * instance.
         */
        public static class UserRoleDto implements Serializable
        {
            @SerializedName("id")
            private Long id;
            @SerializedName("name")
            private String name;

            public Long getId()
            {
                return this.id;
            }

            public String getName()
            {
                return this.name;
            }

            public void setId(Long id)
            {
                this.id = id;
            }

            public void setName(String name)
            {
                this.name = name;
            }
        }
    }

    /**
     * One invoice line. Each figure is stored as sent; the class does not derive totalAmount,
     * totalDiscount or totalQuantity from price, quantity, bonus or the discounts. Changing one
     * field leaves the others out of step.
     */
    public static class InvoiceAlphaItemDto implements Serializable
    {
        /**
         * additionalDiscount and specialBonus are primitives and read 0.0 when missing, while the
         * other amounts are Double and read null. Code that sums over items must treat the two
         * groups differently.
         */
        @SerializedName("additionalDiscount")
        private double additionalDiscount;
        @SerializedName("bonus")
        private Double bonus;
        @SerializedName("generalDiscount")
        private Double generalDiscount;
        @SerializedName("id")
        private Long id;
        @SerializedName("itemDiscount")
        private Double itemDiscount;
        @SerializedName("price")
        private Double price;
        @SerializedName("product")
        private ProductDto product;
        /**
         * A Double, so fractional quantities from the JSON are kept; a whole number such as 3 is
         * stored as 3.0. Comparing it with an integer count needs care with floating-point
         * equality.
         */
        @SerializedName("quantity")
        private Double quantity;
        @SerializedName("specialBonus")
        private double specialBonus;
        @SerializedName("totalAmount")
        private Double totalAmount;
        @SerializedName("totalDiscount")
        private Double totalDiscount;
        @SerializedName("totalQuantity")
        private Double totalQuantity;
        @SerializedName("unitPrice")
        private Double unitPrice;
        @SerializedName("vat")
        private Double vat;

        public double getAdditionalDiscount()
        {
            return this.additionalDiscount;
        }

        public Double getBonus()
        {
            return this.bonus;
        }

        public Double getGeneralDiscount()
        {
            return this.generalDiscount;
        }

        public Long getId()
        {
            return this.id;
        }

        public Double getItemDiscount()
        {
            return this.itemDiscount;
        }

        public Double getPrice()
        {
            return this.price;
        }

        public ProductDto getProduct()
        {
            return this.product;
        }

        public Double getQuantity()
        {
            return this.quantity;
        }

        public double getSpecialBonus()
        {
            return this.specialBonus;
        }

        public Double getTotalAmount()
        {
            return this.totalAmount;
        }

        public Double getTotalDiscount()
        {
            return this.totalDiscount;
        }

        public Double getTotalQuantity()
        {
            return this.totalQuantity;
        }

        public Double getUnitPrice()
        {
            return this.unitPrice;
        }

        public Double getVat()
        {
            return this.vat;
        }

        public void setAdditionalDiscount(double additionalDiscount)
        {
            this.additionalDiscount = additionalDiscount;
        }

        public void setBonus(Double bonus)
        {
            this.bonus = bonus;
        }

        public void setGeneralDiscount(Double generalDiscount)
        {
            this.generalDiscount = generalDiscount;
        }

        public void setId(Long id)
        {
            this.id = id;
        }

        public void setItemDiscount(Double itemDiscount)
        {
            this.itemDiscount = itemDiscount;
        }

        public void setPrice(Double price)
        {
            this.price = price;
        }

        public void setProduct(ProductDto product)
        {
            this.product = product;
        }

        public void setQuantity(Double quantity)
        {
            this.quantity = quantity;
        }

        public void setSpecialBonus(double specialBonus)
        {
            this.specialBonus = specialBonus;
        }

        public void setTotalAmount(Double totalAmount)
        {
            this.totalAmount = totalAmount;
        }

        public void setTotalDiscount(Double totalDiscount)
        {
            this.totalDiscount = totalDiscount;
        }

        public void setTotalQuantity(Double totalQuantity)
        {
            this.totalQuantity = totalQuantity;
        }

        public void setUnitPrice(Double unitPrice)
        {
            this.unitPrice = unitPrice;
        }

        public void setVat(Double vat)
        {
            this.vat = vat;
        }

        /**
         * The product on one line. unitOfMeasurement is free text, not an enum, so any value the
         * server sends is accepted.
         */
        public static class ProductDto implements Serializable
        {
            @SerializedName("code")
            private String code;
            @SerializedName("id")
            private Long id;
            @SerializedName("name")
            private String name;
            @SerializedName("unitOfMeasurement")
            private String unitOfMeasurement;

            public String getCode()
            {
                return this.code;
            }

            public Long getId()
            {
                return this.id;
            }

            public String getName()
            {
                return this.name;
            }

            public String getUnitOfMeasurement()
            {
                return this.unitOfMeasurement;
            }

            public void setCode(String code)
            {
                this.code = code;
            }

            public void setId(Long id)
            {
                this.id = id;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public void setUnitOfMeasurement(String unitOfMeasurement)
            {
                this.unitOfMeasurement = unitOfMeasurement;
            }
        }
    }

    /**
     * Carries only the order's id and creation time. Gson drops any other keys in the JSON order
     * object when parsing, so they are absent when this invoice is written back.
     */
    public static class OrderDto implements Serializable
    {
        /**
         * The order's own creation time, kept apart from the invoice's createdAt; both are raw
         * strings.
         */
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("id")
        private Long id;

        public String getCreatedAt()
        {
            return this.createdAt;
        }

        public Long getId()
        {
            return this.id;
        }

        public void setCreatedAt(String createdAt)
        {
            this.createdAt = createdAt;
        }

        public void setId(Long id)
        {
            this.id = id;
        }
    }
}
