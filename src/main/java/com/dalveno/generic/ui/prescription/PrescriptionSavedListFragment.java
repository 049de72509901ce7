/*
 * Shows saved prescription queue records in a two-column grid and lets the user filter them from a
 * search action. The records come as LiveData from ProductFilterViewModel; each emission is logged
 * as a prescription event and then handed to SavedPrescriptionAdapter. setupRecyclerView runs
 * before observation starts so that updates have an adapter to fill.
 */
package com.dalveno.generic.ui.prescription;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.QueueRecord;
import app.databinding.ListBinding2;
import app.enums.EventType;
import app.viewmodel.ProductFilterViewModel;

import java.util.List;

public class PrescriptionSavedListFragment extends Fragment {
    private Context context;
    private ProductFilterViewModel viewModel;
    private ListBinding2 binding;

    private SavedPrescriptionAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Each emission, an empty list included, is first recorded through saveProductFilter as a
     * debug string of the records, then pushed into the adapter.
     */
    private void updateList(List<QueueRecord> productItemsL) {
        viewModel.saveProductFilter(EventType.PRESCRIPTION, "PrescriptionSavedListFragment: " + CommonUtils.toDebugString(productItemsL));
        if (adapter != null) {
            adapter.setSavedPrescriptions(productItemsL);
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        // GridLayoutManager extends LinearLayoutManager, so the cast used to set vertical
        // orientation holds; the two spans give two columns.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);

        // Tells RecyclerView that changes to its items do not change its own size, so it need not
        // relayout itself on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SavedPrescriptionAdapter(context);
        recyclerView.setAdapter(adapter);
    }


    private void observePrescriptions(LiveData<List<QueueRecord>> prescriptionItems) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a new
        // observer is added with each new view.
        prescriptionItems.observe(getViewLifecycleOwner(), this::updateList);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ProductFilterViewModel.class);
        binding.setItem(viewModel);
        setupRecyclerView();
        // Must follow setupRecyclerView; once the view is active LiveData delivers its current
        // value straight away.
        observePrescriptions(viewModel.getProductItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_saved_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call onCreateOptionsMenu is not invoked and the search action never
        // appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.prescription_saved_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering happens on submit; an emptied box shows all again. Returning false
                // keeps the SearchView's default submit handling.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter; only emptying the box resets the list to every
                // record.
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }



    /**
     * The host must be HomeActivity, or the cast below throws; bottom navigation is shown again
     * each time this screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity)requireActivity()).showBottomNavigation();
    }
}
