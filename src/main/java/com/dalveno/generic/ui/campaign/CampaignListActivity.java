/*
 * Lists legacy product campaigns with search and opens CampaignDetailsActivity for the chosen one.
 * A refresh sends a LegacyCampaignList request with this activity as listener. onResult2 matches
 * the reply by request id, stores the list and rebuilds the adapter through loadData. Search text
 * goes to the current adapter's filter, and a selection passes that adapter's item as an intent
 * extra.
 */
package com.dalveno.generic.ui.campaign;

import android.content.Intent;

import app.util.CommonUtils;

import campaign.CampaignListAdapter;

import app.binding.ListSearchActivity;

import app.campaign.LegacyCampaignList;

import com.dalveno.generic.dto.ProductCampaignDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

@Deprecated
public class CampaignListActivity extends ListSearchActivity implements RetrofitResponseListener {

    private CampaignListAdapter adapter;
    /**
     * Latest list from the server; it is null until the first matching reply arrives, and loadData
     * hands it to the adapter unchanged.
     */
    private List<ProductCampaignDTO> campaignList;

    /* ********************************************************** *
     * Common
     * ********************************************************** */

    /**
     * load campaigns
     */
    private void loadCampaigns() {
        // The activity is both the context and the response listener, so the reply comes back
        // through onResult2.
        new LegacyCampaignList(this, this).request();
    }


    /* ********************************************************** *
     * Content View Handler
     * ********************************************************** */

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_campaign_list);
    }

    /* ********************************************************** *
     * List and search handler
     * ********************************************************** */

    @Override
    protected void onItemSelected(int i) {
        Intent intent = new Intent(this, CampaignDetailsActivity.class);
        // The key matches the one CampaignDetailsActivity reads; with no adapter yet, no extra is
        // added and the details screen shows nothing from a campaign.
        if (adapter != null) intent.putExtra("CAMPAIGN_DETAILS_KEY", adapter.getItem(i));
        startActivity(intent);
    }

    @Override
    protected void onSearchTextChanged(String text) {
        // Filtering applies only to the adapter current at the time, since loadData replaces it.
        if (adapter != null) adapter.getFilter().filter(text);
    }

    /* ********************************************************** *
     * Adapter handler
     * ********************************************************** */

    @Override
    protected void loadData() {
        // A new adapter is created for each loaded list and set on the list view from the parent
        // class.
        adapter = new CampaignListAdapter(this, campaignList);
        listView.setAdapter(adapter);
    }

    /* ********************************************************** *
     * Refresh handler
     * ********************************************************** */

    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadCampaigns();
    }

    /* ********************************************************** *
     * Network Request Handler
     * ********************************************************** */

    @Override
    public void onResult2(ResponseEvent ev) {
        if (ev == null) return;
        // load campaigns
        if (CommonUtils.isEqual(ev.getRequestId(), LegacyCampaignList.requestId)) {
            try {
                Object data = ev.getData();
                // The element check protects the unchecked cast below; a foreign list
                // keeps the previous data on screen.
                if (data instanceof List<?> && (((List<?>) data).isEmpty() || ((List<?>) data).get(0) instanceof ProductCampaignDTO)) {
                    // An empty list also passes the check and clears the screen.
                    campaignList = (List<ProductCampaignDTO>) data;
                    loadData();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
