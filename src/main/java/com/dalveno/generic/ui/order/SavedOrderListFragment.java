/*
 * Shows saved orders from SavedOrderListViewModel in a RecyclerView with a toolbar search.
 * onCreateView inflates the data-bound layout and enables the options menu, and onAttach keeps the
 * context that setupRecyclerView later needs. onActivityCreated creates the view model, binds it,
 * builds the list and only then starts observing, so the adapter exists before the first LiveData
 * update. Both search input and LiveData updates go to the same SavedOrderRecyclerAdapter, which
 * receives the full list and applies the filter.
 */
package com.dalveno.generic.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ReportRecord;
import app.databinding.ListWithTitleBinding;
import app.sfaorder.SavedOrderListViewModel;
import app.sfaorder.SavedOrderRecyclerAdapter;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Saved Order List Fragment
 */
public class SavedOrderListFragment extends Fragment {

    /********************************************************************************************************
     * Data
     *******************************************************************************************************/

    private boolean isInitialized = false;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes but not the fragment.
     */
    private SavedOrderListViewModel viewModel;

    /**
     * This is set in onAttach; setupRecyclerView relies on it being non-null.
     */
    private Context context;

    private SavedOrderRecyclerAdapter adapter;

    private ListWithTitleBinding binding;

    /********************************************************************************************************
     * User Interface
     *******************************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.saved_order_list_fragment, container, false);
        // Ties the binding to the view lifecycle, so bound LiveData stops updating once the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setup view model
        viewModel = new ViewModelProvider(this).get(SavedOrderListViewModel.class);
        // Binds the view model into the layout through its surveyItem variable.
        binding.setSurveyItem(viewModel);
        // setup list
        setupList();
        // observers
        observeOrders();
        isInitialized = true;
    }

    @Override
    public void onResume() {
        // The host must be HomeActivity; the cast on the next statement throws otherwise.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saved_order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The inflated menu must contain action_search with a SearchView as its action view, or
        // the cast and listener setup fail.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Filters when a query is submitted; an emptied box shows all again.
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning false keeps the SearchView's default handling of the submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter. For example, typing "ab" changes nothing until it
                // is submitted, and only clearing the box to empty restores the unfiltered list.
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void setupList() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The divider is drawn along the same vertical orientation as the layout manager.
        DividerItemDecoration decoration = new DividerItemDecoration(context, layoutManager.getOrientation());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(decoration);

        adapter = new SavedOrderRecyclerAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /********************************************************************************************************
     * Live Listeners
     *******************************************************************************************************/

    private void observeOrders() {
        LiveData<List<ReportRecord>> orders = viewModel.getOrders();
        observeOrderList(orders);
    }

    private void observeOrderList(LiveData<List<ReportRecord>> orders) {
        // Observing with the view lifecycle owner stops the callback with the view and avoids
        // duplicate observers when the view is recreated.
        orders.observe(getViewLifecycleOwner(), (surveys) -> onOrdersChanged(surveys));
    }

    private void onOrdersChanged(List<ReportRecord> orders) {
        // Updates are dropped if no adapter exists; because setupList runs before observing, that
        // does not happen in the normal flow.
        if(adapter != null) {
            adapter.setAllOrders(orders);
        }
    }
}
