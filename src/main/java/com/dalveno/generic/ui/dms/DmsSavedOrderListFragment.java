/*
 * Shows orders saved on the device, as DeviceSession entries from SavedOrdersViewModel, in a
 * searchable list. onCreateView inflates the layout and turns on the options menu.
 * onActivityCreated gets the view model, sets up the RecyclerView and adapter, and then observes
 * the orders LiveData, so each emission replaces the adapter's data. Submitting a search query
 * filters the adapter; no network request is made here.
 */
package com.dalveno.generic.ui.dms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.DeviceSession;

import java.util.List;

import app.databinding.AbstractListBinding;

import app.order.SavedOrderListAdapter;
import app.order.SavedOrdersViewModel;

public class DmsSavedOrderListFragment extends Fragment {

    private AbstractListBinding binding;
    private Context context;

    private SavedOrdersViewModel viewModel;
    private SavedOrderListAdapter adapter;
    private boolean initialized = false;

    /**
     * Builds a vertical list with dividers and keeps the adapter in a field, because both the
     * observer and the search box use it.
     */
    private void setupRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, lm.getOrientation());
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SavedOrderListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * set up view elements
     */
    private void setupView() {
        setupRecyclerView();
    }

    /**
     * observe/watching view model livedata
     */
    private void observeViewModel() {
        // Called after setupView, so the adapter already exists when LiveData delivers its current
        // value.
        observeSavedOrders(viewModel.getOrders());
    }

    private void observeSavedOrders(LiveData<List<DeviceSession>> savedOrderListLiveData) {
        // Bound to the view lifecycle owner, so the observer stops with the view and is registered
        // again when the view is recreated.
        savedOrderListLiveData.observe(getViewLifecycleOwner(), this::onSavedOrdersChanged);
    }

    private void onSavedOrdersChanged(List<DeviceSession> orders) {
        // Each emission hands the whole list to the adapter; emissions before the adapter exists
        // are skipped.
        if (adapter != null) adapter.setAllOrders(orders);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the saved-order list survives view recreation.
        viewModel = new ViewModelProvider(this).get(SavedOrdersViewModel.class);
        // Needs the binding that onCreateView creates, so it can only run after the view exists.
        binding.setPageData(viewModel);
        setupView();
        observeViewModel();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.saved_order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // now get the action item
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Filtering runs only on submit; query changes return false and do nothing.
                if (adapter != null) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_saved_order_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * The cast requires HomeActivity as the host; any other activity throws ClassCastException
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

}
