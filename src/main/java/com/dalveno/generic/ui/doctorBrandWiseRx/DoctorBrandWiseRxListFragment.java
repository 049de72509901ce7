/*
 * Shows a brand-wise prescription report for each doctor over a date filter, with summary totals,
 * search and a filter dialog. The filter lives in an activity-scoped FilterSelectionViewModel and
 * the doctor rows in a fragment-scoped DoctorListViewModel. A true value on the shared loading
 * LiveData triggers refreshData, which clears the rows and asks DoctorBrandRxReportService for the
 * report. onResult2 then appends the rows and merges every brand it sees into the shared brand
 * list. The initialized flag limits the date-range setup and the first request to the first
 * onActivityCreated of this instance.
 */
package com.dalveno.generic.ui.doctorBrandWiseRx;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prescription.DoctorBrandRxReportService;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;
import com.dalveno.generic.response.DoctorBrandRxReportListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.model.ProductPrice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.RecyclerListBinding10;

import app.doctorrx.DoctorBrandFilterDialog;
import app.doctorrx.DoctorBrandWiseRxAdapter;
import app.doctorrx.DoctorListViewModel;
import app.doctorrx.FilterSelectionViewModel;

import app.criteria.Itinerary;

public class DoctorBrandWiseRxListFragment extends Fragment
    implements RetrofitResponseListener {

  private RecyclerListBinding10 binding;
  private DoctorListViewModel brandViewModel;
  private FilterSelectionViewModel listViewModel;
  private Context context;
  private DoctorBrandWiseRxAdapter adapter;
  /**
   * Stays true when the view of the same instance is recreated, so returning to the fragment keeps
   * the current filter and rows instead of resetting and reloading them.
   */
  private boolean initialized = false;

  /**
   * Called by the doctors observer. The summary is recomputed from the full list each time, not
   * from the adapter's search-filtered view.
   */
  private void updateList(List<DoctorsBrandWiseRxDto> items) {
    if (adapter != null) adapter.setItems(items);
    updateSummary(items);
  }

  private void mergeBrands(DoctorBrandRxReportListResponseData responseData) {
    // do not update brand list on driver base filter
    Itinerary selectedFilter = listViewModel.getSelectedFilter();
    // With a driver filter set, the brand list is left as it is. refreshData also skips clearing
    // it in that case, so both sides keep the same list.
    if (selectedFilter != null && selectedFilter.getDriver() != null) return;
    List<ProductPrice> mergedBrands = new ArrayList<>();
    Set<Long> seenBrandIds = new HashSet<>();
    // Existing brands come first, dropping null entries, null ids and repeated ids, with the first
    // occurrence of an id kept. Brands from the response are then added only for ids not yet seen.
    List<ProductPrice> existingBrands = listViewModel.getBrands();
    if (existingBrands != null) {
      for (ProductPrice brand : existingBrands) {
        if (brand == null || brand.getProductId() == null
            || !seenBrandIds.add(brand.getProductId())) {
          continue;
        }
        mergedBrands.add(brand);
      }
    }
    List<DoctorsBrandWiseRxDto> content = responseData.getContent();
    if (content != null) {
      for (DoctorsBrandWiseRxDto rxDto : content) {
        if (rxDto == null || rxDto.getCountByBrandList() == null) {
          continue;
        }
        for (DoctorsBrandWiseRxDto.CountByBrandDaoDto countByBrand : rxDto.getCountByBrandList()) {
          if (countByBrand == null) {
            continue;
          }
          addBrandIfAbsent(
              mergedBrands, seenBrandIds, countByBrand.getBrandId(), countByBrand.getBrandName());
        }
      }
    }
    // sort on client side
    Collections.sort(mergedBrands, (a, b) -> compareBrandNames(a, b));
    // Example of the merge and sort above: an existing brand (3, "Zeta") plus response brands (1,
    // "alpha"), (3, another name) and (2, null) give ids 3, 1, 2. The response name for id 3 is
    // dropped. Sorting by code, ignoring case and treating null as "", yields 2, 1, 3.
    listViewModel.setBrands(mergedBrands);
  }

  private void addBrandIfAbsent(
      List<ProductPrice> brands, Set<Long> seenBrandIds, Long brandId, String brandName) {
    if (brandId == null || !seenBrandIds.add(brandId)) {
      return;
    }
    // Only the id and name are filled. The brand name goes into the code field, which
    // compareBrandNames sorts on.
    ProductPrice brand = new ProductPrice();
    brand.setProductId(brandId);
    brand.setCode(brandName);
    brands.add(brand);
  }

  private void requestReport() {
    DoctorBrandRxReportService reportService = new DoctorBrandRxReportService(context, this);
    reportService.setFilter(listViewModel.getSelectedFilter());
    reportService.request();
  }

  private void initDateRange() {
    if (initialized) return;
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    // first day of the current month
    startDate.set(Calendar.DATE, 1);

    // Example: opened on day 17 of a month, the range runs from day 1 to day 17 of that month,
    // both at the current time of day. This is skipped once initialized, so a filter changed later
    // is not overwritten.
    Itinerary itinerary = new Itinerary();
    itinerary.setStartDate(startDate);
    itinerary.setEndDate(endDate);
    listViewModel.setSelectedFilter(itinerary);
  }

  private void refreshData() {
    // The rows are cleared before the request, so the next addDoctors in onResult2 starts from an
    // empty list.
    brandViewModel.clearDoctors();
    // do not clear merged brands on driver base filter
    Itinerary selectedFilter = listViewModel.getSelectedFilter();
    if (selectedFilter == null || selectedFilter.getDriver() == null) {
      listViewModel.setBrands(null);
    }
    requestReport();
  }

  private void updateSummary(List<DoctorsBrandWiseRxDto> items) {
    int totalDoctor = 0;
    int totalRx = 0;
    // Example: items A with total 4, a null entry and B with a null total give 3 doctors and 4 Rx.
    // The doctor count is the list size and includes null entries.
    if (CommonUtils.isNotEmptyCollection(items)) {
      totalDoctor = items.size();
      for (DoctorsBrandWiseRxDto item : items) {
        if (item == null || item.getTotalCount() == null) {
          continue;
        }
        totalRx += item.getTotalCount().intValue();
      }
    }
    binding.titleText.setText(
        UiHelper.formatResourceWithText(
            context,
            R.string.dbwrx_summary_total_doctor,
            Integer.toString(totalDoctor)));
    binding.emptyText.setText(
        UiHelper.formatResourceWithText(
            context,
            R.string.dbwrx_summary_total_rx,
            Integer.toString(totalRx)));
  }

  private void setupRecyclerView() {
    LinearLayoutManager lm = new LinearLayoutManager(context);
    lm.setOrientation(RecyclerView.VERTICAL);
    binding.recyclerView.setLayoutManager(lm);
    adapter = new DoctorBrandWiseRxAdapter(context);
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Null names compare as empty strings, so brands without a name sort first.
   */
  private static int compareBrandNames(ProductPrice a, ProductPrice b) {
    String aCode = (a.getCode() != null ? a.getCode() : "");
    String bCode = (b.getCode() != null ? b.getCode() : "");
    return aCode.compareToIgnoreCase(bCode);
  }

  private void showFilterDialog() {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    DoctorBrandFilterDialog newFragment = DoctorBrandFilterDialog.newInstance();
    newFragment.show(fragmentTransaction, "filter");
  }

  private void onRefreshChanged(Boolean isRefreshing) {
    // Resetting to false after the refresh makes the loading value a one-shot trigger. The
    // observer then receives false and returns.
    if (isRefreshing == null || !isRefreshing) return;
    refreshData();
    listViewModel.setLoading(Boolean.FALSE);
  }

  private void observeDoctors(LiveData<List<DoctorsBrandWiseRxDto>> doctors) {
    // Bound to the view lifecycle owner, so observers registered again after view recreation are
    // removed together with the old view.
    doctors.observe(getViewLifecycleOwner(), this::updateList);
  }

  private void observeRefresh(LiveData<Boolean> refreshLiveData) {
    refreshLiveData.observe(getViewLifecycleOwner(), this::onRefreshChanged);
  }

  private void observeData() {
    observeDoctors(brandViewModel.getDoctors());
    observeRefresh(listViewModel.getLoading());
  }


  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    try {
      // Only report responses are handled. An ErrorInfo, or data of another type that fails the
      // cast, ends in the catch, which logs it and leaves the rows and brands unchanged.
      if (CommonUtils.isIntegerEqual(response.getRequestId(), DoctorBrandRxReportService.requestCode)) {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else {
          DoctorBrandRxReportListResponseData responseData = (DoctorBrandRxReportListResponseData) response.getData();
          brandViewModel.addDoctors(responseData.getContent());
          // merge new brands into existing set
          mergeBrands(responseData);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    brandViewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
    binding.setListViewModel(brandViewModel);
    listViewModel = new ViewModelProvider(requireActivity()).get(FilterSelectionViewModel.class);
    // initialize date range
    initDateRange();
    setupRecyclerView();
    // Only on first creation. After view recreation the observers attach again to the
    // fragment-scoped rows, and LiveData delivers the values it already holds instead of a new
    // request being made.
    if (!initialized) {
      refreshData();
    }
    observeData();
    initialized = true;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.doctor_brand_wise_rx_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    final MenuItem menuItem = menu.findItem(R.id.action_search);
    final SearchView searchView = (SearchView) menuItem.getActionView();
    // Only a submitted query filters the adapter; typing alone does nothing. Returning false
    // leaves SearchView's default submit handling in place.
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextChange(String s) {
            return false;
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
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
            inflater, R.layout.doctor_brand_wise_rx_list_fragment, container, false);
    // setHasOptionsMenu in this method is what makes onCreateOptionsMenu run for this fragment.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // show menu
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The filter dialog is shown through the child fragment manager, so its lifetime follows this
    // fragment. Other menu items return false and are left to the host.
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

}
