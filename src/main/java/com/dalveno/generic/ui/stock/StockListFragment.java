package com.dalveno.generic.ui.stock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.StockItemBinding;
import app.databinding.StockListBinding;
import app.salescenter.StockList;
import app.util.CommonUtils;

import com.dalveno.generic.dto.StockDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import stock.ProductDetails;

/**
 * Page for the stock of the products, summed over all sales centers
 */
public class StockListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private StockListBinding binding;
    private ProductDetails viewModel;

    /**
     * Stops the stock list from being requested again when the view is recreated.
     */
    private boolean initialized = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.stock_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProductDetails.class);
        binding.setDetails(viewModel);
        observeStocks(viewModel.getStockList());

        if (!initialized) {
            requestStocks();
        }
        initialized = true;
    }

    /**
     * Observe stocks
     */
    private void observeStocks(LiveData<List<StockDTO>> stocks) {
        stocks.observe(getViewLifecycleOwner(), this::renderStocks);
    }

    /**
     * Render content
     */
    private void renderStocks(List<StockDTO> stocks) {
        binding.rootLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(stocks)) {
            for (StockDTO stock : stocks) {
                StockItemBinding itemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.stock_list_item, null, false);
                itemBinding.setStock(stock);
                binding.rootLayout.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Request stock list from server; with no sales center it is the total over all centers
     */
    private void requestStocks() {
        StockList loader = new StockList(context, this);
        loader.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isSameRequest(event.getRequestId(), StockList.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<StockDTO> stocks = (List<StockDTO>) event.getData();
                viewModel.getStockList().setValue(stocks);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
