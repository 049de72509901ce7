package com.dalveno.generic.ui.stock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorStockDTO;
import com.dalveno.generic.dto.ProductStockDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.response.DistributorReturnStockListResponse;
import com.dalveno.generic.response.DistributorStockListResponse;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.api.DistributorStockApi;
import app.binding.ToolbarActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the products in a distributor's main stock (TYPE DISTRIBUTOR_STOCK_LIST) or return stock
 * (TYPE DISTRIBUTOR_RETURN_STOCK_LIST) with their quantities. In SELECT_ONLY mode the tapped
 * product is returned as PRODUCT_DETAILS_KEY.
 */
public class StockListActivity extends ToolbarActivity {

    private ListView listView;
    private boolean selectOnly = false;
    private String type;
    private DistributorDTO distributor;
    private final List<ProductStockDTO> stocks = new ArrayList<>();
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
            type = bundle.getString("TYPE");
            distributor = (DistributorDTO) bundle.getSerializable("DISTRIBUTOR_DETAILS_KEY");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        listView = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onStockClicked(position));
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        if (distributor != null) criteria.setDistributorId(distributor.getId());
        DistributorStockApi api = app.helper.ApiClientFactory.getSfaService(this).create(DistributorStockApi.class);
        showProgress();
        if ("DISTRIBUTOR_RETURN_STOCK_LIST".equals(type)) {
            api.listDistributorReturnStock(criteria).enqueue(new Callback<DistributorReturnStockListResponse>() {
                @Override
                public void onResponse(Call<DistributorReturnStockListResponse> call, Response<DistributorReturnStockListResponse> response) {
                    hideProgress();
                    DistributorReturnStockListResponse body = response.body();
                    List<ProductStockDTO> list = new ArrayList<>();
                    if (body != null && body.getData() != null && body.getData().getContent() != null) {
                        list.addAll(body.getData().getContent());
                    }
                    onStocksLoaded(body, list);
                }

                @Override
                public void onFailure(Call<DistributorReturnStockListResponse> call, Throwable t) {
                    hideProgress();
                    showAlertMessage(R.string.dialog_title_error, t.getMessage());
                }
            });
        } else {
            api.listDistributorStock(criteria).enqueue(new Callback<DistributorStockListResponse>() {
                @Override
                public void onResponse(Call<DistributorStockListResponse> call, Response<DistributorStockListResponse> response) {
                    hideProgress();
                    DistributorStockListResponse body = response.body();
                    List<ProductStockDTO> list = new ArrayList<>();
                    if (body != null && body.getData() != null && body.getData().getContent() != null) {
                        for (DistributorStockDTO stock : body.getData().getContent()) {
                            if (stock != null && stock.getProductStockList() != null) list.addAll(stock.getProductStockList());
                        }
                    }
                    onStocksLoaded(body, list);
                }

                @Override
                public void onFailure(Call<DistributorStockListResponse> call, Throwable t) {
                    hideProgress();
                    showAlertMessage(R.string.dialog_title_error, t.getMessage());
                }
            });
        }
    }

    private void onStocksLoaded(BaseResponse response, List<ProductStockDTO> list) {
        try {
            validateResponse(response);
            stocks.clear();
            names.clear();
            for (ProductStockDTO stock : list) {
                if (stock == null || stock.getProduct() == null) continue;
                stocks.add(stock);
                names.add(String.format("%s (%s)", stock.getProduct().getName(), stock.getQuantity()));
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void onStockClicked(int position) {
        if (!selectOnly || position < 0 || position >= stocks.size()) return;
        Intent intent = new Intent();
        intent.putExtra("PRODUCT_DETAILS_KEY", stocks.get(position).getProduct());
        setResult(RESULT_OK, intent);
        finish();
    }
}
