package com.dalveno.generic.ui.site;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.criteria.Product;
import app.databinding.RecyclerListBinding4;
import app.enums.ApprovalStatus;
import app.enums.Permission;
import app.helper.PermissionChecker;
import app.model.Site;
import app.site.SiteFilterDialogFragment;
import app.site.SiteFilterHolderViewModel;
import app.site.SiteListAdapter;
import app.site.SiteListViewModel;

import java.util.List;

/**
 * List screen for sites. The filter lives in an activity-scoped view model, so anything else
 * scoped to the same activity sees it. The list state lives in a fragment-scoped one.
 */
public class SiteListFragment extends Fragment {
  private RecyclerListBinding4 binding;
  private Context context;
  private SiteListAdapter adapter;
  private SiteListViewModel siteListViewModel;
  private SiteFilterHolderViewModel sharedViewModel;

  // flag to check if data should be loaded or not
  private boolean loaded = false;

  public SiteListFragment() {}

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The last argument is false because the fragment attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.site_list_fragment, container, false);
    // Lets LiveData bound in the layout update with this fragment's view lifecycle.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This view model is fragment-scoped, so it outlives view recreation. Its current site list is
    // redelivered to the new observers without a new search.
    this.siteListViewModel = new ViewModelProvider(this).get(SiteListViewModel.class);
    this.sharedViewModel =
        new ViewModelProvider(requireActivity()).get(SiteFilterHolderViewModel.class);
    this.binding.setItem(siteListViewModel);
    // This must run before the first search below, which reads the filter it sets. After the view
    // is recreated, loaded is already true, so a filter the user changed is kept rather than reset
    // to APPROVED.
    loadApprovedSites();
    // The adapter must exist before observeData runs; otherwise updateAdapter drops the first list
    // delivered.
    initList();
    // add observers
    observeData();
    // load data at first
    if (!loaded) this.siteListViewModel.searchSites(this.sharedViewModel.getFilter());
    // change flag
    loaded = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.site_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);

    // Get the search menu.
    MenuItem searchItem = menu.findItem(R.id.action_search);

    // Get SearchView object.
    SearchView searchView = (SearchView) searchItem.getActionView();

    // Filter the adapter by the search query.
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String queryText) {
            // The adapter is only set in setupRecyclerView, and a query before that is ignored.
            // Filtering works on the adapter's current list without a new search.
            if (adapter != null) {
              adapter.getFilter().filter(queryText);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
            return false;
          }
        });
  }

  /**
   * Seeds the shared filter with the APPROVED status name, so the first load shows approved sites.
   * It overwrites whatever filter the activity-scoped holder had, but only while loaded is false.
   */
  private void loadApprovedSites() {
    if (!loaded) {
      String approvalStatusName = ApprovalStatus.APPROVED.getName();
      Product product = new Product();
      product.setName(approvalStatusName);
      sharedViewModel.setFilter(product);
    }
  }

  /**
   * Reacts to the saving flag. Resetting it to false fires this again with false, which does
   * nothing, so each true reloads once.
   */
  private void onRefreshFlagChanged(Boolean refresh) {
    if (refresh) {
      // load data
      siteListViewModel.searchSites(sharedViewModel.getFilter());
      // change flag
      sharedViewModel.setSaving(false);
    }
  }

  /**
   * Same as onRefreshFlagChanged, but for the loading flag. If both flags turn true, the search
   * runs twice.
   */
  private void onSecondaryFlagChanged(Boolean refresh) {
    if (refresh) {
      // load data
      siteListViewModel.searchSites(sharedViewModel.getFilter());
      // change flag
      sharedViewModel.setLoading(false);
    }
  }

  private void navigateToAddSite() {
    Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_site_add);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_add) {
      navigateToAddSite();
      return true;
    } else if (id == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    // Unhandled items return false so the host can still process them.
    return false;
  }

  @Override
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    // check permission
    if (!PermissionChecker.hasPermission(context, Permission.CREATE_SITE)) {
      // The add item stays visible unless CREATE_SITE is missing. findItem returns null if the
      // menu lacks the item.
      MenuItem addMenuItem = menu.findItem(R.id.action_add);
      if (addMenuItem != null) addMenuItem.setVisible(false);
    }
  }

  @Override
  public void onResume() {
    // The host must be HomeActivity; any other activity makes the cast below throw.
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    // A new adapter is created with each view, and the old one goes with the old RecyclerView.
    this.adapter = new SiteListAdapter(context);
    binding.recyclerView.setAdapter(adapter);
  }

  private void initList() {
    this.setupRecyclerView();
  }

  private void showFilterDialog() {
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    SiteFilterDialogFragment filterDialogFragment = SiteFilterDialogFragment.newInstance();
    // Shown through the child fragment manager, so the dialog belongs to this fragment.
    filterDialogFragment.show(transaction, "filter");
  }

  /**
   * Observers use the view lifecycle owner, so they are removed when the view is destroyed, and
   * re-adding them on recreation does not double them. LiveData delivers its current value on
   * observe, so a flag left true triggers a reload at once.
   */
  private void observeData() {
    observeSites(siteListViewModel.getSites());
    observeSecondaryFlag(sharedViewModel.getLoading());
    observeRefreshFlag(sharedViewModel.getSaving());
  }

  /**
   * This method observes the Boolean LiveData to determine if the data should be refreshed or not.
   * If the LiveData contains true, then it will reload the data. The flag is changed back to false
   * after the data is reloaded.
   *
   * @param refreshFlag reference to a LiveData which will indicate if the current fragment should
   *     be refreshed or not
   */
  private void observeRefreshFlag(final LiveData<Boolean> refreshFlag) {
    // Create the observer which updates the UI.
    final Observer<Boolean> refreshFlagObserver = recyclerView -> onRefreshFlagChanged(recyclerView);
    // Observe the LiveData, passing in the view lifecycle owner and the observer.
    refreshFlag.observe(getViewLifecycleOwner(), refreshFlagObserver);
  }

  /**
   * This method observes the Boolean LiveData to determine if the data should be refreshed or not.
   * If the LiveData contains true, then it will reload the data. The flag is changed back to false
   * after the data is reloaded.
   *
   * @param refreshFlag reference to a LiveData which will indicate if the current fragment should
   *     be refreshed or not
   */
  private void observeSecondaryFlag(final LiveData<Boolean> refreshFlag) {
    // Create the observer which updates the UI.
    final Observer<Boolean> refreshFlagObserver =
        recyclerView -> onSecondaryFlagChanged(recyclerView);
    // Observe the LiveData, passing in the view lifecycle owner and the observer.
    refreshFlag.observe(getViewLifecycleOwner(), refreshFlagObserver);
  }

  /**
   * This method observes the site list and passes the updated data to the adapter.
   *
   * @param sites LifeCycle aware object
   */
  private void observeSites(final LiveData<List<Site>> sites) {
    // Create the observer which updates the UI.
    final Observer<List<Site>> objectObserver = recyclerView -> updateAdapter(recyclerView);
    // Observe the LiveData, passing in the view lifecycle owner and the observer.
    sites.observe(getViewLifecycleOwner(), objectObserver);
  }

  /**
   * Sets the sites in the adapter if the adapter exists.
   *
   * @param sites siteList to be passed to the adapter
   */
  private void updateAdapter(List<Site> sites) {
    // Lists that arrive before the adapter exists are dropped.
    if (this.adapter != null) this.adapter.setSites(sites);
  }
}
