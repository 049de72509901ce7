/*
 * Serializable summary of one order: id, code, price, status, currency, tax, net amount, discount,
 * total, remark and paid flag, plus the distributor, customer, order detail lines and product
 * campaigns it refers to. Every field goes through plain accessors and no method derives one
 * amount from another, so keeping price, tax, discount, net amount and total consistent is left to
 * whoever fills the object. Serializing it also serializes the referenced DTOs and lists, so each
 * object reachable through these fields must itself be serializable for writing to succeed.
 */
package app.model3;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.ProductCampaignDTO;

import java.io.Serializable;
import java.util.List;

public class OrderSummary implements Serializable {
    private Long id;
    private String code;
    private Double price;
    private DistributorDTO distributor;
    private CustomerDTO customer;
    private List<OrderDetailsBaseDTO> orderDetails;
    private String status;
    private String currency;
    private Double tax;
    private String remark;
    private Double netAmount;
    /**
     * Boxed Boolean, so null is a third state besides true and false and reads back as null rather
     * than false.
     */
    private Boolean paid;
    private List<ProductCampaignDTO> campaigns;
    /**
     * Discount and total start at 0.0 while every other Double field starts null, so reading them
     * before any setter gives zero; their setters still accept null and can replace that default.
     */
    private Double discount = 0.0;
    private Double total = 0.0;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public void setOrderDetails(List<OrderDetailsBaseDTO> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getTotal() {
        return total;
    }

    public List<ProductCampaignDTO> getCampaigns() {
        return campaigns;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public Long getId() {
        return id;
    }

    public Double getTax() {
        return tax;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getPaid() {
        return paid;
    }

    public List<OrderDetailsBaseDTO> getOrderDetails() {
        return orderDetails;
    }

    public Double getPrice() {
        return price;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setCampaigns(List<ProductCampaignDTO> campaigns) {
        this.campaigns = campaigns;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    public void setDistributor(DistributorDTO distributor) {
        this.distributor = distributor;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }
}
