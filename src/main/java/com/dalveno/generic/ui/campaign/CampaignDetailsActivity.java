/*
 * Shows the full details of one product campaign and the products it offers. initViews reads the
 * campaign from the launching intent's extras, using the key that CampaignListActivity writes.
 * initToolbar looks up every text view and both offer layouts, and refreshData fills them through
 * showCampaignDetails and showOfferProducts. refreshData uses both the views and the campaign
 * field, so it has to run after initViews and initToolbar. A missing extra leaves campaign null,
 * and both show methods then return without changing the screen.
 */
package com.dalveno.generic.ui.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.binding.ToolbarActivity;

import com.dalveno.generic.dto.OfferProductDTO;
import com.dalveno.generic.dto.ProductCampaignDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Locale;

@Deprecated
public class CampaignDetailsActivity extends ToolbarActivity {

    // common
    private ProductCampaignDTO campaign;
    // details
    private TextView nameView;
    private TextView startDateView;
    private TextView endDateView;
    private TextView descriptionView;
    private TextView conditionView;
    private TextView distributorApplicableView;
    private TextView customerApplicableView;
    private TextView distributorTypeView;
    private TextView customerTypeView;
    private TextView productView;
    private TextView quantityView;

    private LinearLayout offeredProductDataLayout;
    private LinearLayout offeredProductNoDataLayout;

    /* ********************************************************** *
     * Common
     * ********************************************************** */

    private void showCampaignDetails() {
        // A campaign that was never passed leaves every view with the text from its layout.
        if (campaign == null) return;
        nameView.setText(UiHelper.textOrDummy(this, campaign.getName()));
        startDateView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_start_date_tv, campaign.getStartDate()));
        endDateView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_end_date_tv, campaign.getEndDate()));
        descriptionView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_description_tv, campaign.getDescription()));
        conditionView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_condition_tv, campaign.getConditions()));
        // These two lines use formatResource instead of formatResourceWithText and pass the
        // campaign's applicability values to the string resource as they are.
        distributorApplicableView.setText(UiHelper.formatResource(this, R.string.campaign_applicable_for_distributor_tv, campaign.getApplicableForDistributor()));
        customerApplicableView.setText(UiHelper.formatResource(this, R.string.campaign_applicable_for_customer_tv, campaign.getApplicableForCustomer()));
        // distributor type
        String txt = campaign.getDistributorType() != null ? campaign.getDistributorType().getName() : null;
        distributorTypeView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_distributor_type_tv, txt));
        // customer type
        txt = campaign.getCustomerType() != null ? campaign.getCustomerType().getCustomerTypeName() : null;
        customerTypeView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_customer_type_tv, txt));
        // product
        if (campaign.getProduct() != null)
            productView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_product_tv, campaign.getProduct().getName()));
        // quantity
        quantityView.setText(UiHelper.formatResourceWithText(this, R.string.campaign_quantity_tv, UiHelper.toStringOrDummy(this, campaign.getQuantity())));
    }

    private View createOfferProductView(OfferProductDTO offerProductDTO) {
        // Returns null for a null entry; showOfferProducts checks for that and adds nothing.
        if (offerProductDTO == null) return null;
        // load layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the row is not attached here; showOfferProducts attaches
        // it with addView.
        View view = inflater.inflate(R.layout.listitem_campaign_offer, null);
        TextView nameTv = view.findViewById(R.id.tv_name);
        TextView quantityTv = view.findViewById(R.id.tv_quantity);
        // Without a product, the name view keeps whatever text the layout gives it.
        if (offerProductDTO.getProduct() != null)
            nameTv.setText(UiHelper.textOrDummy(this, offerProductDTO.getProduct().getName()));
        // Prints the quantity with no decimals, so 12.0 becomes 12; Locale.US keeps the digits the
        // same whatever the device locale.
        quantityTv.setText(String.format(Locale.US, "%.0f", offerProductDTO.getQuantity()));
        return view;
    }

    private void showOfferProducts() {
        if (campaign == null) return;
        // Exactly one of the two layouts is visible: the no-data layout when isEmptyList reports
        // the offer list empty, and the data layout otherwise.
        if (CommonUtils.isEmptyList(campaign.getOfferProductList())) {
            offeredProductNoDataLayout.setVisibility(View.VISIBLE);
            offeredProductDataLayout.setVisibility(View.GONE);
        } else {
            offeredProductNoDataLayout.setVisibility(View.GONE);
            offeredProductDataLayout.setVisibility(View.VISIBLE);
            // Clears the rows from an earlier refresh, so calling refreshData again does not
            // duplicate them.
            offeredProductDataLayout.removeAllViews();
            for (OfferProductDTO offerProduct : campaign.getOfferProductList()) {
                View view = createOfferProductView(offerProduct);
                if (view != null) offeredProductDataLayout.addView(view);
            }
        }
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_campaign_details);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The extras may be absent, and then campaign stays null.
        Bundle bundle = getIntent().getExtras();
        // The cast expects the sender to have stored a ProductCampaignDTO; any other Serializable
        // under this key throws a ClassCastException here.
        if (bundle != null)
            campaign = (ProductCampaignDTO) bundle.getSerializable("CAMPAIGN_DETAILS_KEY");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The detail views are looked up here, so initToolbar must have run before refreshData
        // uses them.
        nameView = findViewById(R.id.tv_name);
        startDateView = findViewById(R.id.tv_start_date);
        endDateView = findViewById(R.id.tv_end_date);
        descriptionView = findViewById(R.id.tv_description);
        conditionView = findViewById(R.id.tv_condition);
        distributorApplicableView = findViewById(R.id.tv_applicable_for_distributor);
        customerApplicableView = findViewById(R.id.tv_applicable_for_customer);
        distributorTypeView = findViewById(R.id.tv_distributor_type);
        customerTypeView = findViewById(R.id.tv_customer_type);
        productView = findViewById(R.id.tv_product);
        quantityView = findViewById(R.id.tv_quantity);
        offeredProductDataLayout = findViewById(R.id.ll_offered_product_data);
        offeredProductNoDataLayout = findViewById(R.id.ll_offered_product_no_data);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        showCampaignDetails();
        showOfferProducts();
    }
}
