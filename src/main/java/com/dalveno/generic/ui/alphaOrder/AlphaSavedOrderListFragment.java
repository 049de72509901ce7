/*
 * Displays saved orders from SavedOrderViewModel in a RecyclerView with a local search box.
 * onActivityCreated creates the view model, sets up the adapter and then observes the order list.
 * Each emitted list replaces the adapter's orders. The bottom navigation is shown again on resume,
 * after the details screen has hidden it.
 */
package com.dalveno.generic.ui.alphaOrder;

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

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.AlphaOrder;

import java.util.List;

import app.databinding.ContentListBinding;

import app.alphaorder.SavedOrderAdapter;
import app.alphaorder.SavedOrderViewModel;

public class AlphaSavedOrderListFragment extends Fragment {
    private ContentListBinding binding;
    private Context context;
    /**
     * Null until initList runs. The search and list callbacks check for that.
     */
    private SavedOrderAdapter adapter;
    private SavedOrderViewModel viewModel;

    /**
     * initList comes before the observer is attached, so the first delivered list finds an
     * adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Obtain the ViewModel
        this.viewModel = new ViewModelProvider(this).get(SavedOrderViewModel.class);
        this.binding.setViewModel(this.viewModel);
        initList();
        // Bind live data
        observeSavedOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saved_order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuSearch = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuSearch.getActionView();
        // Search filters locally on submit, and an emptied box shows all again. Returning false keeps the default SearchView
        // behaviour.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter your list from your input
                if (adapter != null) adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.alpha_saved_order_list_fragment, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // Needed for the search menu built in onCreateOptionsMenu to appear.
        this.setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void setupRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this.context,
                mLayoutManager.getOrientation());
        // Apply the decoration to the RecyclerView
        this.binding.recyclerView.setLayoutManager(mLayoutManager);
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SavedOrderAdapter(this.context);
        this.binding.recyclerView.setAdapter(adapter);
    }

    private void initList() {
        // setup adapter
        this.setupRecycler();
    }

    /**
     * Casting to HomeActivity requires this fragment to be hosted by that activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    private void observeSavedOrders() {
        observe(this.viewModel.getOrders());
    }

    private void observe(LiveData<List<AlphaOrder>> data) {
        // The observer is tied to the view lifecycle, so a recreated view observes again without
        // duplicate callbacks.
        data.observe(getViewLifecycleOwner(), list -> onSavedOrdersLoaded(list));
    }

    private void onSavedOrdersLoaded(List<AlphaOrder> list) {
        if (adapter != null) adapter.setOrders(list);
    }
}
