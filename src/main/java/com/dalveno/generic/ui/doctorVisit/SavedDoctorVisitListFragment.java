/*
 * Lists saved doctor visits from a fragment-scoped SavedVisitViewModel in a vertical RecyclerView
 * with dividers, and lets the toolbar search box filter the list. onActivityCreated builds the
 * adapter first and then observes the model's visit list, so each emitted list reaches the adapter
 * through setAllVisits. The search callbacks filter that same adapter. The host must be a
 * HomeActivity, whose bottom navigation is shown on resume.
 */
package com.dalveno.generic.ui.doctorVisit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.databinding.RecyclerBinding2;
import app.model.DoctorVisit;
import app.doctorvisit.ui.SavedDoctorVisitAdapter;
import app.doctorvisit.ui.SavedVisitViewModel;

import java.util.List;

public class SavedDoctorVisitListFragment extends Fragment {

  private RecyclerBinding2 binding;
  private Context context;
  private SavedVisitViewModel viewModel;
  private SavedDoctorVisitAdapter adapter;
  private boolean loaded = false;

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.saved_doctor_visit_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    // The menu must contain action_search with a SearchView action view; otherwise this line
    // throws.
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // The adapter exists only after onActivityCreated, so a search before then is ignored.
        // Filtering runs on submit; clearing the box restores the full list.
        if (adapter != null) {
          adapter.getFilter().filter(query);
        }
        // Returning false from both callbacks lets the SearchView carry out its own default
        // handling as well.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        if (adapter != null && newText.isEmpty()) {
          adapter.getFilter().filter(newText);
        }
        return false;
      }
    });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.saved_doctor_visit_list_fragment, container,
            false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Needed for onCreateOptionsMenu to run, so the search box appears.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    // The adapter is only created here, after the menu may already exist, which is why the search
    // callbacks and updateVisitList check it for null.
    adapter = new SavedDoctorVisitAdapter(context);
    binding.recyclerView.setAdapter(adapter);
  }

  private void setupViews() {
    setupRecyclerView();
  }

  private void observeVisits() {
    observeVisitList(viewModel.getVisits());
  }

  private void observeVisitList(LiveData<List<DoctorVisit>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::updateVisitList);
  }

  /**
   * Each list the model emits replaces the adapter's full list; before the adapter exists, an
   * emitted list is dropped.
   */
  private void updateVisitList(List<DoctorVisit> visitList) {
    if (adapter != null) {
      adapter.setAllVisits(visitList);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, so the list model lives and dies with the fragment rather than
    // being shared with the activity.
    viewModel = new ViewModelProvider(this).get(SavedVisitViewModel.class);
    // Gives the layout's binding expressions access to the model.
    binding.setViewModel(viewModel);
    setupViews();
    // observe data
    observeVisits();
    loaded = true;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity)requireActivity()).showBottomNavigation();
  }

}
