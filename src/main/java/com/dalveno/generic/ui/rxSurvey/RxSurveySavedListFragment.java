package com.dalveno.generic.ui.rxSurvey;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.SupportTicket;

import app.filter.ItemListViewModel;

import java.util.List;

import app.databinding.RecyclerBinding3;

/**
 * Shows saved surveys as a two-column grid that can be searched from the menu.
 */
public class RxSurveySavedListFragment extends Fragment {

    private RecyclerBinding3 binding;
    private ItemListViewModel viewModel;
    private SavedRxSurveyAdapter adapter;
    private Context context;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
        binding.setItems(viewModel);
        setupRecyclerView();
        observeSavedSurveys(viewModel.getItems());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.prescription_saved_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The adapter is assumed to exist here, being set in onActivityCreated before the
                // menu is used.
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.rx_survey_saved_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The bottom navigation hidden by the edit screen is shown again here.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    private void showSavedSurveys(List<SupportTicket> list) {
        if (adapter != null) adapter.setItems(list);
    }

    private void setupRecyclerView() {
        RecyclerView view = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        // Fixed size is declared because item changes never change the RecyclerView's own
        // dimensions.
        view.setHasFixedSize(true);
        view.setLayoutManager(layoutManager);
        adapter = new SavedRxSurveyAdapter(context);
        view.setAdapter(adapter);
    }

    private void observeSavedSurveys(LiveData<List<SupportTicket>> data) {
        data.observe(getViewLifecycleOwner(), (list) -> {
            showSavedSurveys(list);
        });
    }
}
