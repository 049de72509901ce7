/*
 * Shows products from ProductListViewModel in a RecyclerView with dividers and filters them from a
 * search action in the options menu. onCreateView inflates the binding and requests the menu.
 * onActivityCreated gets the view model, builds the list and adapter, then observes the product
 * LiveData so each new list is handed to the adapter. The search view filters through the adapter
 * only on submit or when the query is cleared.
 */
package com.dalveno.generic.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBinding12;
import app.model.ProductDetail;
import app.stock.dialog.ProductListAdapter;
import app.stock.dialog.ProductListViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ProductListFragment extends Fragment {

    private ProductListViewModel viewModel;
    private ProductListAdapter adapter;
    private RecyclerBinding12 binding;
    private Context context;

    /**
     * Uses the context stored in onAttach; the adapter created here is what showProducts and the
     * search listener act on.
     */
    private void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, manager.getOrientation());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new ProductListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No factory is passed, so ProductListViewModel comes from the default provider, scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        binding.setViewModel(viewModel);
        // setupList runs before observeProducts so the first delivered list finds an adapter;
        // showProducts drops data while adapter is null.
        setupList();
        observeProducts();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.product_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action_search item must carry an androidx SearchView as its action view for this
        // cast.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (adapter != null) {
                    // Filters on submit; returning false leaves the SearchView's default submit
                    // handling in place.
                    adapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing does not filter; only an emptied query reaches the filter, so clearing
                // the box reruns it with an empty string.
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Required for onCreateOptionsMenu to be called, which is where the search listener is
        // installed.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void observeProducts() {
        observeProductList(viewModel.getProducts());
    }

    private void observeProductList(LiveData<List<ProductDetail>>  liveData) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // new view.
        liveData.observe(getViewLifecycleOwner(), this::showProducts);
    }

    private void showProducts(List<ProductDetail> products) {
        if (adapter != null) {
            adapter.setData(products);
        }
    }
}
