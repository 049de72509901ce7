/*
 * Static helpers that turn product DTOs and details into display values: tags from the size value,
 * a formatted name and code, a newline-separated list of flag labels, and the first image URL or
 * tag.
 */
package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;
import com.dalveno.seliconPlus.everest.R;

import app.model.ProductDetail;
import app.util.CommonUtils;

import java.util.List;

/**
 * ProductHelper
 * <p>
 * Helps to work with the Product related operations
 */
public class ProductHelper {

    /**
     * Tags come from the size value alone; productDetail must not be null.
     */
    public static List<String> getProductTags(ProductDetail productDetail) {
        return CommonUtils.toList(productDetail.getSize());
    }

    /**
     * A null DTO passes null name and code, leaving any fallback to NameAndCodeFormatter.
     */
    public static String getProductDisplayName(Context context, ProductDTO productDTO) {
        return NameAndCodeFormatter.formatNameAndCode(context,
                productDTO != null ? productDTO.getName() : null,
                productDTO != null ? productDTO.getCode() : null);
    }

    /**
     * Each set flag adds its label, with a newline before every label after the first; with sample
     * and ppm set the result is the sample text, a newline, then the ppm text. A null DTO or no
     * set flags gives an empty string.
     */
    public static String getProductFlagsText(Context context, ProductDTO productDTO){

        String flags = "";

        if(productDTO != null) {
            int flgCount = 0;
            if (CommonUtils.isTrue(productDTO.getSample())) {
                flags += context.getResources().getString(R.string.sample);
                flgCount++;
            }
            if (CommonUtils.isTrue(productDTO.getGift())) {
                flags += flgCount == 0 ? context.getResources().getString(R.string.gift)
                        : "\n" + context.getResources().getString(R.string.gift);
                flgCount++;
            }
            // The counter is not raised after ppm because no label follows it.
            if (CommonUtils.isTrue(productDTO.getPpm())) {
                flags += flgCount == 0 ? context.getResources().getString(R.string.ppm)
                        : "\n" + context.getResources().getString(R.string.ppm);
            }
        }

        return flags;
    }

    /**
     * Only the first image is checked: if it is null or has an empty image value the result is
     * null even when later images have one.
     */
    public static String getFirstImageUrl(ProductDTO productDTO) {
        String imageUrl = null;
        if (productDTO != null) {
            List<ProductImageDTO> imageList = productDTO.getProductImageList();
            if (CommonUtils.hasItems(imageList)) {
                ProductImageDTO firstImage = imageList.get(0);
                if (firstImage != null) {
                    if (CommonUtils.isNotEmpty(firstImage.getImage())) {
                        imageUrl = CommonUtils.normalize(firstImage.getImage());
                    }
                }
            }
        }
        return imageUrl;
    }

    public static String getFirstProductTag(ProductDetail productDetail) {
        return getFirstItem(getProductTags(productDetail));
    }

    /**
     * A null or empty list gives null; otherwise the first item passed through
     * CommonUtils.normalize.
     */
    public static String getFirstItem(List<String> itemList) {
        String firstItem = null;
        if(CommonUtils.hasItems(itemList)){
            firstItem = CommonUtils.normalize(itemList.get(0));
        }
        return firstItem;
    }

}
