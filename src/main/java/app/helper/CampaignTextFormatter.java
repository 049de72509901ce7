/*
 * Turns campaign conditions, campaign offers and offers applied to an order into localized
 * sentences. Each method reads the DTO's type string and matches it against an enum name with
 * CommonUtils.isSameText. It then passes the matching string resource to String.format with the
 * product name and numbers. A null DTO or an unmatched type yields null. Missing numeric fields
 * are formatted as 0, and Locale.US keeps the decimal separator a period whatever the device
 * language.
 */
package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.CampaignOfferDTO;
import com.dalveno.generic.dto.OrderOfferDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Locale;

import app.enums.OfferType;
import app.enums.SalesCampaignType;
import app.util.CommonUtils;
import app.util.UiHelper;

public class CampaignTextFormatter {

  /**
   * Besides the offer's own quantity or amount, each sentence takes the order offer's count and
   * its quantity or discount, with the product name first for product-based types. A null offer
   * inside the order offer also returns null.
   */
  public static String getAppliedOfferText(Context context, OrderOfferDTO orderOffer) {
    if (orderOffer == null) {
      return null;
    }
    // Every number reaches String.format as a double, so the resource placeholders at those
    // positions must accept floating values. An integer conversion such as %d would throw at
    // format time.
    Double offerCount = orderOffer.getOfferCount();
    double offerCountValue = 0;
    if (offerCount != null) {
      offerCountValue = orderOffer.getOfferCount();
    }

    double itemQuantityValue = 0;
    if (orderOffer.getQuantity() != null) {
      itemQuantityValue = orderOffer.getQuantity();
    }
    double discountValue = 0;
    if (orderOffer.getDiscount() != null) {
      discountValue = orderOffer.getDiscount();
    }
    final String message;
    CampaignOfferDTO offer = orderOffer.getOffer();
    if (offer != null) {
      String offerType = offer.getOfferType();
      final String productName =
          UiHelper.textOrDummy(
              context, offer.getProduct() != null ? offer.getProduct().getName() : null);
      double offerProductQuantityValue = 0;
      if (offer.getQuantity() != null) {
        offerProductQuantityValue = offer.getQuantity();
      }
      double offerProductPriceAmountValue = 0;
      if (offer.getAmount() != null) {
        offerProductPriceAmountValue = offer.getAmount();
      }
      // Example: product 'Soap', offer quantity 2, offer count 3 and order quantity 6 give the
      // format arguments ('Soap', 2.0, 3.0, 6.0) in that order.
      if (CommonUtils.isSameText(OfferType.PRODUCT_QUANTITY_OFFER.getName(), offerType)) {
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_product_quantity),
                productName,
                offerProductQuantityValue,
                offerCountValue,
                itemQuantityValue);
      } else if (CommonUtils.isSameText(
          OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT.getName(), offerType)) {
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_product_amount),
                productName,
                offerProductPriceAmountValue,
                offerCountValue,
                discountValue);
      } else if (CommonUtils.isSameText(
          OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE.getName(), offerType)) {
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_product_unit_price),
                productName,
                offerProductPriceAmountValue,
                offerCountValue,
                discountValue);
      } else if (CommonUtils.isSameText(
          OfferType.PRODUCT_PERCENTAGE_DISCOUNT_OFFER.getName(), offerType)) {
        // Only three arguments here, because percentage types leave out the offer count.
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_product_percentage),
                productName,
                offerProductPriceAmountValue,
                discountValue);
      } else if (CommonUtils.isSameText(
          OfferType.DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT.getName(), offerType)) {
        // Order-total types take no product name, so the offer amount becomes the first argument.
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_total_order_amount),
                offerProductPriceAmountValue,
                offerCountValue,
                discountValue);
      } else if (CommonUtils.isSameText(
          OfferType.PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT.getName(), offerType)) {
        message =
            String.format(
                Locale.US,
                context.getString(R.string.campaign_applied_offer_total_order_amount_percentage),
                offerProductPriceAmountValue,
                discountValue);
      } else {
        // An offer type not matched by any branch above yields null.
        message = null;
      }
    } else {
      message = null;
    }
    return message;
  }

  /**
   * Describes the condition a campaign requires, matched against SalesCampaignType names. The two
   * product types use the product name with the quantity or the amount, and the order-total type
   * uses the amount alone. Example: PRODUCT_QUANTITY_SALES_CAMPAIGN with product 'Soap' and
   * quantity 10 formats ('Soap', 10.0).
   */
  public static String getCampaignConditionText(Context context, CampaignDTO campaign) {
    if (campaign == null) {
      return null;
    }
    final String message;
    String conditionType = campaign.getConditionType();
    // The product name is resolved up front even for the order-total type, which never uses it.
    String productName =
        UiHelper.textOrDummy(context, campaign.getProduct() != null ? campaign.getProduct().getName() : null);
    // A null quantity or amount stays 0, so a campaign lacking the field still formats, showing 0.
    double quantity = 0;
    if (campaign.getQuantity() != null) {
      quantity = campaign.getQuantity();
    }
    double amount = 0;
    if (campaign.getAmount() != null) {
      amount = campaign.getAmount();
    }
    if (CommonUtils.isSameText(
        SalesCampaignType.PRODUCT_QUANTITY_SALES_CAMPAIGN.getName(), conditionType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_condition_product_quantity),
              productName,
              quantity);
    } else if (CommonUtils.isSameText(
        SalesCampaignType.PRODUCT_AMOUNT_SALES_CAMPAIGN.getName(), conditionType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_condition_product_amount),
              productName,
              amount);
    } else if (CommonUtils.isSameText(
        SalesCampaignType.TOTAL_ORDER_AMOUNT_CAMPAIGN.getName(), conditionType)) {
      message =
          String.format(
              Locale.US, context.getString(R.string.campaign_condition_total_order_amount), amount);
    } else {
      message = null;
    }
    return message;
  }

  /**
   * Uses the same OfferType branches as getAppliedOfferText, but each passes only one number. That
   * is the quantity for the product-quantity offer and the amount for every other type.
   */
  public static String getCampaignOfferText(Context context, CampaignOfferDTO offer) {
    if (offer == null) {
      return null;
    }
    final String message;
    String offerType = offer.getOfferType();
    // A missing product passes null to UiHelper.textOrDummy instead of skipping the call.
    final String productName =
        UiHelper.textOrDummy(context, offer.getProduct() != null ? offer.getProduct().getName() : null);
    double quantity = 0;
    if (offer.getQuantity() != null) {
      quantity = offer.getQuantity();
    }
    double amount = 0;
    if (offer.getAmount() != null) {
      amount = offer.getAmount();
    }
    if (CommonUtils.isSameText(OfferType.PRODUCT_QUANTITY_OFFER.getName(), offerType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_offer_product_quantity),
              productName,
              quantity);
    } else if (CommonUtils.isSameText(
        OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT.getName(), offerType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_offer_product_amount),
              productName,
              amount);
    } else if (CommonUtils.isSameText(
        OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE.getName(), offerType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_offer_product_unit_price),
              productName,
              amount);
    } else if (CommonUtils.isSameText(
        OfferType.PRODUCT_PERCENTAGE_DISCOUNT_OFFER.getName(), offerType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_offer_product_percentage),
              productName,
              amount);
    } else if (CommonUtils.isSameText(
        OfferType.DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT.getName(), offerType)) {
      message =
          String.format(
              Locale.US, context.getString(R.string.campaign_offer_total_order_amount), amount);
    } else if (CommonUtils.isSameText(
        OfferType.PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT.getName(), offerType)) {
      message =
          String.format(
              Locale.US,
              context.getString(R.string.campaign_offer_total_order_amount_percentage),
              amount);
    } else {
      // Unmatched types return null, so callers must handle a missing sentence.
      message = null;
    }

    return message;
  }
}
