package com.dalveno.generic.ui.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorListResponse;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.api.DistributorApi;
import app.binding.ToolbarActivity;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the distributors of a market (MARKET_ID, or the market of the customer passed as
 * CUSTOMER_DETAILS_KEY). In SELECT_ONLY mode the tapped distributor is returned as
 * DISTRIBUTOR_DETAILS_KEY.
 */
public class DistributorListActivity extends ToolbarActivity {

    private ListView listView;
    private boolean selectOnly = false;
    private Long marketId;
    private final List<DistributorDTO> distributors = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_product_list);
    }

    @Override
    protected void initBase() {
        super.initBase();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectOnly = bundle.getBoolean("SELECT_ONLY", false);
            if (bundle.containsKey("MARKET_ID")) marketId = bundle.getLong("MARKET_ID");
            CustomerDTO customer = (CustomerDTO) bundle.getSerializable("CUSTOMER_DETAILS_KEY");
            if (marketId == null && customer != null && CommonUtils.isNotEmpty(customer.getMarketList())) {
                MarketDTO market = customer.getMarketList().get(0);
                if (market != null) marketId = market.getId();
            }
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        listView = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onDistributorClicked(position));
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setMarketId(marketId);
        Call<DistributorListResponse> call = ApiClientFactory.getSfaService(this)
                .create(DistributorApi.class).listDistributorsByMarket(criteria);
        showProgress();
        call.enqueue(new Callback<DistributorListResponse>() {
            @Override
            public void onResponse(Call<DistributorListResponse> call, Response<DistributorListResponse> response) {
                hideProgress();
                onDistributorsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<DistributorListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void onDistributorsLoaded(DistributorListResponse response) {
        try {
            validateResponse(response);
            distributors.clear();
            names.clear();
            if (response.getData() != null && response.getData().getContent() != null) {
                for (DistributorDTO distributor : response.getData().getContent()) {
                    if (distributor == null) continue;
                    distributors.add(distributor);
                    names.add(distributor.getName());
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void onDistributorClicked(int position) {
        if (!selectOnly || position < 0 || position >= distributors.size()) return;
        Intent intent = new Intent();
        intent.putExtra("DISTRIBUTOR_DETAILS_KEY", distributors.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
