/*
 * Flattens each product brand's brand-product-line links into SalesRecord rows, one row per link
 * that has a product line. Both methods return an empty list rather than null for null input. Null
 * links and links without a product line are skipped rather than kept as null entries.
 */
package app.mapper;

import com.dalveno.generic.dto.BrandProductLineDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductLineDTO;

import app.model.SalesRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandProductLineMapper {

    public static List<SalesRecord> extractProductLines(ProductBrandDTO brand) {
        final List<SalesRecord> productLines = new ArrayList<>();
        if (brand == null) return productLines;
        final List<BrandProductLineDTO> brandProductLineList = brand.getBrandProductLineList();
        if (!CommonUtils.isNotEmptyCollection(brandProductLineList)) return productLines;
        for (BrandProductLineDTO brandProductLine : brandProductLineList) {
            if (brandProductLine == null) continue;
            final ProductLineDTO productLineDto = brandProductLine.getProductLine();
            if (productLineDto == null) continue;
            final SalesRecord productLine = new SalesRecord();
            productLine.setProductId(brandProductLine.getId());
            productLine.setCustomerId(brand.getId());
            productLine.setOrderId(productLineDto.getId());
            productLine.setMemo(productLineDto.getName());
            productLines.add(productLine);
        }
        return productLines;
    }

    /**
     * Joins the rows of every brand in list order. A null brand adds nothing because
     * extractProductLines returns an empty list for it.
     */
    public static List<SalesRecord> extractProductLinesOf(List<ProductBrandDTO> brands) {
        final List<SalesRecord> productLines = new ArrayList<>();
        if (brands == null) return productLines;
        for (ProductBrandDTO brand : brands) {
            productLines.addAll(extractProductLines(brand));
        }
        return productLines;
    }
}
