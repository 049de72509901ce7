/*
 * Shows the campaigns for one chemist in a RecyclerView backed by CampaignAdapter.
 * onActivityCreated gets the fragment-scoped view model, reads the chemist id from the arguments,
 * builds the list, sends the request once and then starts observing. A reply arrives in onResult2
 * and goes into the view model, and the observer forwards it to the adapter, so data reaches the
 * screen only through LiveData. The loaded flag lives on the fragment instance, so a recreated
 * view sends no second request and shows what the view model still holds.
 */
package com.dalveno.generic.ui.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import app.campaign.ChemistCampaignList;

import campaign.CampaignListViewModel;

import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.RecyclerBinding6;

public class CampaignListFragment extends Fragment implements RetrofitResponseListener {

    private RecyclerBinding6 binding;

    private CampaignListViewModel viewModel;

    /**
     * Set in onAttach, which comes before onActivityCreated, so setupRecyclerView and
     * requestCampaigns have a context.
     */
    private Context context;
    private CampaignAdapter adapter;

    /**
     * Stays null unless the arguments carry an accepted type and the id; in that case the request
     * is sent with null.
     */
    private Long chemistId;

    /**
     * Held by the fragment instance, not the view, so it survives the view being destroyed and
     * recreated.
     */
    private boolean dataLoaded = false;

    /* ********************************************************** *
     * Data Load
     * ********************************************************** */

    /**
     * read arguments
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // A missing TYPE counts as 0, which carries no chemist id.
        int type = bundle.getInt("TYPE", 0);
        // only these list types carry a chemist id
        if (type == 1 || type == 2) {
            // containsKey is checked because getLong returns 0 for a missing key, and 0 would then
            // be sent as an id.
            if (bundle.containsKey("CHEMIST_ID"))
                chemistId = bundle.getLong("CHEMIST_ID");
        }
    }

    /**
     * load data once
     */
    private void loadDataOnce() {
        if (dataLoaded) {
            return;
        }
        requestCampaigns();
        // Set after the request is sent; an error reply does not reset it, so nothing here
        // retries.
        dataLoaded = true;
    }

    /* ********************************************************** *
     * Update Views
     * ********************************************************** */

    private void updateAdapter(List<CampaignDTO> campaignList) {
        // The null check covers a delivery that arrives before the adapter exists.
        if (adapter != null) adapter.setCampaigns(campaignList);
    }

    /* ********************************************************** *
     * View Handler
     * ********************************************************** */

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // adapter
        adapter = new CampaignAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * setup view
     */
    private void initViews() {
        setupRecyclerView();
    }

    /* ********************************************************** *
     * Network Request
     * ********************************************************** */

    private void requestCampaigns() {
        ChemistCampaignList request = new ChemistCampaignList(context, this);
        request.setChemistId(chemistId);
        request.request();
    }

    /* ********************************************************** *
     * Data Observer
     * ********************************************************** */

    /**
     * observe for campaigns
     */
    private void observeCampaigns() {
        observeCampaignData(viewModel.getCampaigns());
    }

    /**
     * observe for campaign data
     *
     * @param data live data
     */
    private void observeCampaignData(LiveData<List<CampaignDTO>> data) {
        // The fragment's view is the lifecycle owner, so updates stop once the view is destroyed.
        data.observe(getViewLifecycleOwner(), campaignList -> {
            // This also runs when the observer is registered if the LiveData already holds a
            // value, which fills a recreated view.
            updateAdapter(campaignList);
        });
    }

    /* ********************************************************** *
     * Request Listener
     * ********************************************************** */

    @Override
    public void onResult2(ResponseEvent ev) {
        if (ev == null) return;
        // request campaigns
        if (CommonUtils.isEqual(ev.getRequestId(), ChemistCampaignList.requestId)) {
            try {
                // An error reply is sent to the catch block, so the view model keeps its previous
                // list.
                if (ev.getData() instanceof ErrorInfo) throw new Exception();
                // Unchecked cast; data that is not a List fails here with a ClassCastException,
                // which is also caught.
                List<CampaignDTO> campaignList = (List<CampaignDTO>) ev.getData();
                // The observer set up in observeCampaigns carries the list on to the adapter.
                viewModel.setCampaigns(campaignList);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /* ********************************************************** *
     * Fragment Overriding
     * ********************************************************** */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned after the view is recreated.
        viewModel = ViewModelProviders.of(this).get(CampaignListViewModel.class);
        readArguments();
        // The adapter must exist before observing starts, or updateAdapter's null check would drop
        // the first delivery.
        initViews();
        // readArguments has already run, so the request carries the chemist id.
        loadDataOnce();
        observeCampaigns();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.campaign_list_fragment, container, false);
        // Bindings in this layout follow the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

}
