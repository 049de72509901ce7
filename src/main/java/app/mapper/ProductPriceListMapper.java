/*
 * Converts product price lists into EventLog models, turning the validity date strings into
 * day-bounded values. The list method maps each element, returning null for a null list and null
 * entries for null elements.
 */
package app.mapper;

import com.dalveno.generic.dto.ProductPriceListDTO;

import app.model.EventLog;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceListMapper {

    public static EventLog toPriceListModel(ProductPriceListDTO priceList) {
        if (priceList == null) return null;
        EventLog model = new EventLog();
        model.setUserId(priceList.getId());
        model.setEventName(priceList.getName());
        // The valid-from string is parsed by DateUtils.parseIsoDateAlt and passed through
        // DateUtils.startOfDay into createdAt, and valid-to goes through endOfDay into updatedAt.
        // How a null or unparsable date is treated depends on those DateUtils methods.
        model.setCreatedAt(DateUtils.startOfDay(
                DateUtils.parseIsoDateAlt(priceList.getValidFrom())
        ));
        model.setUpdatedAt(DateUtils.endOfDay(
                DateUtils.parseIsoDateAlt(priceList.getValidTo())
        ));
        return model;
    }

    public static List<EventLog> toPriceListModels(List<ProductPriceListDTO> priceLists) {
        if (priceLists == null) return null;
        List<EventLog> models = new ArrayList<>();
        for (ProductPriceListDTO priceList : priceLists) {
            models.add(toPriceListModel(priceList));
        }
        return models;
    }
}
