package com.dalveno.generic.ui.fieldForce;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.databinding.RecyclerBinding9;

import app.fieldforce.FieldForceAdapter;
import app.fieldforce.TeamTrackingViewModel;

/**
 * The field force: the members of the user's team as the synced users hold them, with their
 * count. A tap on a member opens the member's details.
 */
public class FieldForceListFragment extends Fragment {
    private RecyclerBinding9 binding;
    private TeamTrackingViewModel viewModel;
    private FieldForceAdapter adapter;
    private Context context;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        adapter = new FieldForceAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TeamTrackingViewModel.class);
        binding.setViewModel(viewModel);
        setupRecyclerView();
        viewModel.getMembers().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.field_force_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
