/*
 * Converts products between ProductDTO and ProductDetail, builds ProductDetail from two lighter
 * preview DTOs, and turns ProductDetail into EntityRef options and ProductItem list items. The
 * full forward mapping, toProductModel, and the full reverse mapping, toProductDto, use the same
 * field pairing. toProductDto does not carry the images, the description or the unit of
 * measurement back. The preview mappers and toProductDtoBasic fill only a few fields. List methods
 * return null for a null list and keep null elements as null entries.
 */
package app.mapper;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.generic.dto.dms.PricePreviewDto;

import app.model.ProductDetail;
import app.model3.EntityRef;
import app.model4.ProductItem;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductMapper {
    /**
     * Code goes to productName, name to unit, trade price to width, MRP to weight, VAT to height
     * and default discount to volume. When a brand is present, its id and name go to categoryId
     * and sku.
     */
    public static ProductDetail toProductModel(ProductDTO product) {
        if (product == null) return null;
        ProductDetail model = new ProductDetail();
        model.setProductId(product.getId());
        model.setProductName(product.getCode());
        model.setUnit(product.getName());
        model.setWidth(product.getTradePrice());
        model.setWeight(product.getMrp());
        model.setHeight(product.getVat());
        model.setVolume(product.getDefaultDiscount());
        ProductBrandDTO category = product.getProductBrand();
        if (category != null) {
            model.setCategoryId(category.getId());
            model.setSku(category.getName());
        }

        // Five boolean flags are paired in order: commercial to active, sample to taxable, gift to
        // featured, journal to seasonal and available-for-order to discontinued. toProductDto
        // reverses each pair.
        model.setActive(product.getCommercial());
        model.setTaxable(product.getSample());
        model.setFeatured(product.getGift());
        model.setSeasonal(product.getJournal());
        model.setDiscontinued(product.getAvailableForOrder());
        model.setColor(product.getDescription());
        // Image names are collected only when CommonUtils.isNotEmptyCollection accepts the list;
        // otherwise size is left unset.
        List<ProductImageDTO> images = product.getProductImageList();
        if (CommonUtils.isNotEmptyCollection(images)) {
            List<String> imageList = new ArrayList<>();
            for (ProductImageDTO image : images) {
                // Null images and strings that CommonUtils.isValidString rejects are skipped, and
                // accepted names are trimmed before CommonUtils.joinWithComma joins them. If every
                // image is rejected, size is still set, to whatever joinWithComma returns for an
                // empty list.
                if (image == null) continue;
                String imageText = image.getImage();
                if (CommonUtils.isValidString(imageText)) {
                    imageList.add(CommonUtils.trimmed(imageText));
                }
            }
            model.setSize(CommonUtils.joinWithComma(imageList));
        }
        // Strength, presentation, PPM and unit of measurement go to material, brand, new and
        // notes; toProductDto writes back only the first three.
        model.setMaterial(product.getStrength());
        model.setBrand(product.getPresentation());
        model.setNew(product.getPpm());
        model.setNotes(product.getUnitOfMeasurement());
        return model;
    }

    public static List<ProductDetail> toProductModels(List<ProductDTO> products) {
        if (products == null) return null;
        List<ProductDetail> models = new ArrayList<>();
        for (ProductDTO product : products) {
            models.add(toProductModel(product));
        }
        return models;
    }

    /**
     * Fills only id, code, name and unit of measurement, in the same slots that toProductModel
     * uses; every other ProductDetail field keeps its default.
     */
    public static ProductDetail toProductModelFromAlphaOrder(AlphaOrderPreviewDto.Product product) {
        if (product == null) return null;
        ProductDetail model = new ProductDetail();
        model.setProductId(product.getId());
        model.setProductName(product.getCode());
        model.setUnit(product.getName());
        model.setNotes(product.getUnitOfMeasurement());
        return model;
    }

    /**
     * Works like the alpha-order variant but without unit of measurement, so notes stays unset.
     */
    public static ProductDetail toProductModelFromPricePreview(PricePreviewDto.LineItemDto.ProductDto product) {
        if (product == null) return null;
        ProductDetail model = new ProductDetail();
        model.setProductId(product.getId());
        model.setProductName(product.getCode());
        model.setUnit(product.getName());
        return model;
    }

    public static List<EntityRef> toSelectOptions(List<ProductDetail> products) {
        if (products == null) return null;
        List<EntityRef> options = new ArrayList<>();
        for (ProductDetail product : products) {
            options.add(toProductOption(product));
        }
        return options;
    }

    /**
     * Passes productId, unit (which holds the product name) and productName (which holds the
     * product code) to the three-argument EntityRef constructor, in that order.
     */
    public static EntityRef toProductOption(ProductDetail product) {
        return (product == null)? null : new EntityRef(
                product.getProductId(), product.getUnit(), product.getProductName()
        );
    }

    public static ProductDTO toProductDto(ProductDetail product) {
        if (product == null) return null;
        ProductDTO dto = new ProductDTO();
        dto.setId(product.getProductId());
        dto.setCode(product.getProductName());
        dto.setName(product.getUnit());
        dto.setTradePrice(product.getWidth());
        dto.setMrp(product.getWeight());
        dto.setVat(product.getHeight());
        dto.setDefaultDiscount(product.getVolume());
        // A ProductBrandDTO is always created and attached, even when categoryId and sku are both
        // null, so the returned DTO never has a null product brand.
        ProductBrandDTO category = new ProductBrandDTO();
        category.setId(product.getCategoryId());
        category.setName(product.getSku());
        dto.setProductBrand(category);
        dto.setCommercial(product.getActive());
        dto.setSample(product.getTaxable());
        dto.setPpm(product.getNew());
        dto.setGift(product.getFeatured());
        dto.setJournal(product.getSeasonal());
        dto.setAvailableForOrder(product.getDiscontinued());
        dto.setStrength(product.getMaterial());
        dto.setPresentation(product.getBrand());
        return dto;
    }

    /**
     * Carries only the id and the name, which is read from unit.
     */
    public static ProductDTO toProductDtoBasic(ProductDetail product) {
        if (product == null) return null;
        ProductDTO dto = new ProductDTO();
        dto.setId(product.getProductId());
        dto.setName(product.getUnit());
        return dto;
    }

    /**
     * Wraps the detail through setParty; a null detail gives a null item rather than an empty
     * wrapper.
     */
    public static ProductItem toProductListItem(ProductDetail product) {
        if (product == null) return null;
        ProductItem item = new ProductItem();
        item.setParty(product);
        return item;
    }

    public static List<ProductItem> toProductViewModels(List<ProductDetail> products) {
        if (products == null) return null;
        List<ProductItem> items = new ArrayList<>();
        for (ProductDetail product : products) {
            items.add(toProductListItem(product));
        }
        return items;
    }

}
