/*
 * Reads one order from the "Order" key of the Data object; the field stays null if that key is
 * missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderDTO;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponseData {
    @SerializedName("Order")
    private OrderDTO order;

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }
}
