/*
 * Shows a tabbed summary of doctor visits and fills a shared, activity-scoped DcrSummaryViewModel
 * from three paged requests: summaries by doctor, summaries by product and a brand calendar. When
 * the activity is created, old summaries are cleared, a default approved-status filter is set and
 * the pager is built. Each enabled stream's first page is then requested. Every response is routed
 * by request id in onResult2, which stores its content and asks for that stream's next page until
 * the server marks the last one. A true value from the model's loading flag starts the whole load
 * again with the current filter. The menu's filter action opens a filter dialog.
 */
package com.dalveno.generic.ui.doctorVisit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;
import com.dalveno.generic.response.DoctorVisitSummaryByDoctorResponseData;
import com.dalveno.generic.response.DoctorVisitSummaryByProductResponseData;
import com.dalveno.generic.response.ProductBrandDcrCalendarListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.criteria.Appointment;
import app.databinding.TabLayoutBinding2;
import app.doctorvisit.DoctorVisitSummaryRequest;
import app.doctorvisit.DoctorVisitSummaryService;
import app.doctorvisit.ProductBrandDcrCalendarRequest;
import app.enums.ApprovalStatus;
import app.menu.MenuPagerAdapter;
import app.util.CommonUtils;
import app.doctorvisit.ui.DcrSummaryViewModel;
import app.doctorvisit.ui.DoctorSummaryFilterDialog;

import java.util.Calendar;
import java.util.List;

public class DoctorVisitSummaryFragment extends Fragment implements RetrofitResponseListener {

  private TabLayoutBinding2 binding;
  private Context context;
  private MenuPagerAdapter pagerAdapter;
  private DcrSummaryViewModel viewModel;
  private DoctorVisitSummaryService doctorSummaryService;
  /**
   * Holds a DoctorVisitSummaryRequest; its responses are matched by
   * DoctorVisitSummaryRequest.requestTag and carry per-product summaries.
   */
  private DoctorVisitSummaryRequest productSummaryService;
  private ProductBrandDcrCalendarRequest calendarService;
  /**
   * Stops loadDataIfNeeded from starting the requests twice; clearFilter and a reload request set
   * it back to false.
   */
  private boolean loaded = false;

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.doctor_visit_summary_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.doctor_visit_summary_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // This call is what makes onCreateOptionsMenu run, so the filter action appears in the
    // toolbar.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the filter action is handled here; other items return false and are left to other
    // handlers.
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Both ends of the range are set to the current time, and the subject carries the APPROVED
   * status name; this value becomes the filter used by the first load.
   */
  private void applyDefaultFilter() {
    Calendar endTime = Calendar.getInstance();
    Calendar startTime = Calendar.getInstance();
    Appointment appointment = new Appointment();
    appointment.setSubject(ApprovalStatus.APPROVED.getName());
    appointment.setEndTime(endTime);
    appointment.setStartTime(startTime);
    viewModel.setFilterValue(appointment);
  }

  /**
   * The guard keeps repeated calls from sending duplicate requests. The services are rebuilt on
   * each load, so they take the filter value the model holds at that moment.
   */
  private void loadDataIfNeeded() {
    if (loaded) return;
    // create request service
    createServices();
    // load data
    loadNextDoctorSummaryPage();
    loadNextProductSummaryPage();
    loadNextCalendarPage();
    // finalize
    loaded = true;
  }

  /**
   * All three requests get the same filter and 100 records per page. Each starts at page -1
   * because every load step calls goToNextPage before request.
   */
  private void createServices() {
    doctorSummaryService = new DoctorVisitSummaryService(context, this);
    doctorSummaryService.setFilter(viewModel.getFilter().getValue());
    doctorSummaryService.setPageNumber(-1);
    doctorSummaryService.setRecordPerPage(100);
    productSummaryService = new DoctorVisitSummaryRequest(context, this);
    productSummaryService.setFilter(viewModel.getFilter().getValue());
    productSummaryService.setPageNumber(-1);
    productSummaryService.setRecordPerPage(100);
    calendarService = new ProductBrandDcrCalendarRequest(context, this);
    calendarService.setFilter(viewModel.getFilter().getValue());
    calendarService.setPageNumber(-1);
    calendarService.setRecordPerPage(100);
  }

  /**
   * The flag comes from viewModel.isLoading(). True clears the loaded flag and the stored
   * summaries, then restarts every enabled stream from its first page; false does nothing.
   */
  private void onReloadRequested(Boolean reload) {
    if (reload) {
      loaded = false;
      viewModel.clearSummaries();
      loadDataIfNeeded();
    }
  }

  private void setupViewPager() {
    pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), viewModel.getTabs());
    binding.pager.setAdapter(pagerAdapter);
    binding.tabs.setupWithViewPager(binding.pager);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the filter dialog and other fragments using the same model see
    // the same filter and summaries.
    viewModel = new ViewModelProvider(requireActivity()).get(DcrSummaryViewModel.class);
    // Earlier summaries and any filter left in the shared model are replaced by the default before
    // the first load.
    clearFilter();
    applyDefaultFilter();
    // setup pager view
    if (viewModel.getTabs().size() == 1) {
      // With a single tab, the tab strip is removed from the pager before the pager is set up.
      binding.pager.removeView(binding.tabs);
    }
    setupViewPager();
    // load data
    loadDataIfNeeded();
    // setup LiveData Observer
    observeReload(viewModel.isLoading());
  }

  private void loadNextCalendarPage() {
    // A stream disabled in the view model is skipped. The page advance and the request always
    // happen together, so the page number matches the requests sent.
    if (viewModel.isBrandEnabled()) {
      calendarService.goToNextPage();
      calendarService.request();
    }
  }

  private void loadNextDoctorSummaryPage() {
    if (viewModel.isDoctorEnabled()) {
      doctorSummaryService.goToNextPage();
      doctorSummaryService.request();
    }
  }

  private void loadNextProductSummaryPage() {
    if (viewModel.isProductEnabled()) {
      productSummaryService.goToNextPage();
      productSummaryService.request();
    }
  }

  private void clearFilter() {
    loaded = false;
    viewModel.clearSummaries();
  }

  private void showFilterDialog() {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    DoctorSummaryFilterDialog editDialog = DoctorSummaryFilterDialog.newInstance();
    editDialog.show(ft, "filter");
  }

  private void observeReload(LiveData<Boolean> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onReloadRequested);
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    try {
      if (CommonUtils.matches(event.getRequestId(), DoctorVisitSummaryService.requestId)) {
        // An ErrorInfo payload is turned into an exception so the catch block below logs it.
        // Paging for that stream stops there, while the other streams carry on.
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        if (event.getData() instanceof DoctorVisitSummaryByDoctorResponseData) {
          DoctorVisitSummaryByDoctorResponseData responseData =
              (DoctorVisitSummaryByDoctorResponseData) event.getData();
          if (responseData != null) {
            List<DcrSummaryByDoctorDTO> dcrSummaryData = responseData.getContent();
            viewModel.setDoctorSummaries(dcrSummaryData);
            // continue with next page
            if (CommonUtils.isFalse(responseData.getLast())) {
              loadNextDoctorSummaryPage();
            }
          }
        }
      } else if (CommonUtils.matches(event.getRequestId(), DoctorVisitSummaryRequest.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        if (event.getData() instanceof DoctorVisitSummaryByProductResponseData) {
          DoctorVisitSummaryByProductResponseData responseData =
              (DoctorVisitSummaryByProductResponseData) event.getData();
          if (responseData != null) {
            List<DcrSummaryByProductDTO> dcrSummaryData = responseData.getContent();
            viewModel.setProductSummaries(dcrSummaryData);
            // continue with next page
            if (CommonUtils.isFalse(responseData.getLast())) {
              loadNextProductSummaryPage();
            }
          }
        }
      } else if (CommonUtils.matches(event.getRequestId(), ProductBrandDcrCalendarRequest.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        if (event.getData() instanceof ProductBrandDcrCalendarListResponseData) {
          ProductBrandDcrCalendarListResponseData responseData =
              (ProductBrandDcrCalendarListResponseData) event.getData();
          if (responseData != null) {
            List<ProductBrandOrRxDcrCalendarDTO> brandCalendarData = responseData.getContent();
            viewModel.setBrandCalendar(brandCalendarData);
            // continue with next page
            if (CommonUtils.isFalse(responseData.getLast())) {
              loadNextCalendarPage();
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
