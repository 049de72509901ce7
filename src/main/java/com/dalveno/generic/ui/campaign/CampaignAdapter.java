/*
 * Shows a list of campaigns in a RecyclerView, one data-bound row per campaign, and adds one plain
 * TextView per offer into that row's layout container. Callers pass a list to setCampaigns, which
 * stores it and hands it to updateCampaigns. updateCampaigns swaps the displayed list and redraws
 * all rows, and onBindViewHolder then reads that list by position. A null list is replaced by an
 * empty one, so getItemCount never works on null.
 */
package com.dalveno.generic.ui.campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.CampaignOfferDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractCampaignBinding;

import app.helper.CampaignTextFormatter;

public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {

    /**
     * The rows are drawn from this list; getItemCount and onBindViewHolder read it, and only
     * updateCampaigns replaces it.
     */
    private List<CampaignDTO> campaigns = new ArrayList<>();
    private List<CampaignDTO> allCampaigns = new ArrayList<>();
    private Context context;

    CampaignAdapter(Context context) {
        this.context = context;
    }

    /* ********************************************************** *
     * Data
     * ********************************************************** */

    private void updateCampaigns(List<CampaignDTO> campaignList) {
        // The list is stored by reference, so later changes the caller makes to it appear at the
        // next redraw.
        this.campaigns = campaignList;
        if (campaignList == null) this.campaigns = new ArrayList<>();
        // Redraws every row instead of reporting which items changed.
        notifyDataSetChanged();
    }

    /* ********************************************************** *
     * RecyclerView
     * ********************************************************** */

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCampaignBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.campaign_list_item, parent, false);
        return new CampaignViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, int position) {
        // Holders are reused for other positions, so the previous campaign's offer rows are
        // cleared first; without this they would pile up each time the holder is bound.
        holder.binding.layout.removeAllViews();
        CampaignDTO campaign = campaigns.get(position);
        if (campaign != null) {
            List<CampaignOfferDTO> offers = campaign.getOfferList();
            if (CommonUtils.isNotEmptyList(offers)) {
                for (CampaignOfferDTO offer : offers) {
                    // Null entries are skipped, so a campaign with offers [a, null, b] gets two
                    // rows.
                    if (offer == null) continue;
                    String offerText = CampaignTextFormatter.getCampaignOfferText(context, offer);
                    TextView offerView = new TextView(context);
                    offerView.setText(UiHelper.textOrDummy(context, offerText));
                    holder.binding.layout.addView(offerView);
                }
            }
        }
        // This also runs for a null campaign, so the bound layout receives null instead of keeping
        // the recycled row's old campaign.
        holder.binding.setCampaign(campaign);
        // Applies the binding right away during bind, so the row has its final content before it
        // is measured.
        holder.binding.executePendingBindings();
    }

    /* ********************************************************** *
     * Setters
     * ********************************************************** */

    public void setCampaigns(List<CampaignDTO> campaigns) {
        this.allCampaigns = campaigns;
        if (campaigns == null) this.allCampaigns = new ArrayList<>();
        updateCampaigns(campaigns);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    /* ********************************************************** *
     * Inner Class
     * ********************************************************** */
    public static class CampaignViewHolder extends RecyclerView.ViewHolder {
        AbstractCampaignBinding binding;

        public CampaignViewHolder(AbstractCampaignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
