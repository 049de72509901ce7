/*
 * Lists competitor products from a view model in a vertical RecyclerView with dividers. A search
 * action filters the adapter and an add action opens the manage screen. The binding is created in
 * onCreateView; onActivityCreated then fetches the view model, builds the adapter and starts
 * observing the product LiveData, so the observer finds an adapter already in place. The add item
 * is hidden when the user lacks the create permission.
 */
package com.dalveno.generic.ui.competitorProduct;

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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding3;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.InvoiceRecord;
import app.viewmodel.summary.CompetitorProductAdapter;
import app.viewmodel.summary.CompetitorProductViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class CompetetitorProductListFragment extends Fragment {

  private RecyclerListBinding3 binding;
  /**
   * Set in onAttach and used for the layout manager, divider, adapter and permission check, all of
   * which run after attach.
   */
  private Context context;
  private CompetitorProductViewModel viewModel;
  private CompetitorProductAdapter adapter;

  private void openAddScreen() {
    Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_competitor_product_manage);
  }

  private void setupRecyclerView() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration mDividerItemDecoration =
        new DividerItemDecoration(context, mLayoutManager.getOrientation());
    binding.recycler.setLayoutManager(mLayoutManager);
    binding.recycler.addItemDecoration(mDividerItemDecoration);
    adapter = new CompetitorProductAdapter(context);
    binding.recycler.setAdapter(adapter);
  }

  private void observeCompetitors() {
    observeList(viewModel.getCompetitorProducts());
  }

  /**
   * Observation is tied to the view lifecycle, so updates stop when the view is destroyed and a
   * recreated view registers a fresh observer.
   */
  private void observeList(LiveData<List<InvoiceRecord>> productLiveData) {
    productLiveData.observe(getViewLifecycleOwner(), this::updateAdapter);
  }

  private void updateAdapter(List<InvoiceRecord> list) {
    if (adapter != null) adapter.setItems(list);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view model is scoped to this fragment, so it survives configuration changes while the
    // fragment lives.
    viewModel = new ViewModelProvider(this).get(CompetitorProductViewModel.class);
    binding.setItems(viewModel);
    setupRecyclerView();
    observeCompetitors();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.competitor_product_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) myActionMenuItem.getActionView();
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {

          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter != null) adapter.getFilter().filter(query);
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
            return false;
          }
        });
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.competetitor_product_list_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Needed for onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected to be called
    // for this fragment.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_add) {
      openAddScreen();
      return true;
    }
    return false;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    boolean hasCreatePermission =
        PermissionUtils.hasPermission(context, Permission.CREATE_COMPETITOR_PRODUCT);
    if (!hasCreatePermission) {
      MenuItem addAddressMenuItem = menu.findItem(R.id.action_add);
      if (addAddressMenuItem != null) addAddressMenuItem.setVisible(false);
    }
  }
}
