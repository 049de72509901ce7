/*
 * Flattens each price list's price items into TicketPayment rows, one per non-null item, each
 * tagged with the id of the list it came from. Both methods return an empty list, never null, for
 * null input, and extractPricesOf joins the rows of each list in order.
 */
package app.mapper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ProductPriceDTO;
import com.dalveno.generic.dto.ProductPriceListDTO;

import app.model.TicketPayment;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceMapper {

    /**
     * The list id goes to customerId, the item's product id to visitId when a product is present,
     * the price to amount and the calculate-VAT flag to paid. For list 5 with items priced 10 and
     * 12, two rows result, both with customerId 5 and amounts 10 and 12.
     */
    public static List<TicketPayment> extractPrices(ProductPriceListDTO priceList) {
        final List<TicketPayment> prices = new ArrayList<>();
        if (priceList == null) return prices;
        final List<ProductPriceDTO> priceItemList = priceList.getPriceList();
        if (!CommonUtils.isNotEmptyCollection(priceItemList)) return prices;
        for (ProductPriceDTO priceItem : priceItemList) {
            if (priceItem == null) continue;
            final TicketPayment price = new TicketPayment();
            price.setCustomerId(priceList.getId());
            BaseEntityDTO productBase = priceItem.getProduct();
            if (productBase != null) {
                price.setVisitId(productBase.getId());
            }
            price.setAmount(priceItem.getPrice());
            price.setPaid(priceItem.getCalculateVat());
            prices.add(price);
        }
        return prices;
    }

    public static List<TicketPayment> extractPricesOf(List<ProductPriceListDTO> priceList) {
        final List<TicketPayment> prices = new ArrayList<>();
        if (priceList == null) return prices;
        for (ProductPriceListDTO priceListDto : priceList) {
            prices.addAll(extractPrices(priceListDto));
        }
        return prices;
    }
}
