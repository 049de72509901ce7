package app.invoicesummary;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChemistWiseInvoiceSummaryBinding;
import app.invoice.summary.ChemistWiseInvoiceSummaryService;
import app.invoice.summary.TotalInvoiceSummaryService;
import app.model3.ColoredText;
import app.picker.DateRange;
import app.picker.DateRangeViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Chemist-wise invoice summary fragment.
 *
 * <p>It supports:
 *
 * <ul>
 *   <li>pagination
 *   <li>search
 *   <li>shared date range from parent
 * </ul>
 */
public class ChemistWiseInvoiceSummaryFragment extends Fragment implements RetrofitResponseListener {

  /** Generated binding for the XML layout. */
  private ChemistWiseInvoiceSummaryBinding binding;

  /** Local ViewModel used by this fragment. */
  private InvoiceSummaryFilterViewModel viewModel;

  /** Shared ViewModel from parent fragment. */
  private DateRangeViewModel sharedViewModel;

  /** RecyclerView adapter for chemist summary list. */
  private ChemistWiseInvoiceSummaryAdapter adapter;

  /** Activity or app context. */
  private Context context;

  /** Task service responsible for loading chemist-wise summary data. */
  private ChemistWiseInvoiceSummaryService task;

  /** Current pagination page number. */
  private int page = 0;

  /** Prevents duplicate API calls while loading. */
  private boolean loading = false;

  /** End reached when server sends no more records. */
  private boolean endReached = false;

  /** List responses still due to requests sent before the last reset; they answer the old filter. */
  private int staleResponses = 0;

  /**
   * Moves the page counter forward before the request, so onResult2 sees a non-zero page and
   * appends.
   */
  private void loadNextPage() {
    if (!loading && !endReached) {
      fetchInvoices(++page);
    }
  }

  /**
   * Factory method to create a {@link ChemistWiseInvoiceSummaryFragment} instance.
   *
   * @param marketId selected market id
   * @param marketName selected market name
   * @param dateRange initial date range
   * @return configured fragment instance
   */
  public static ChemistWiseInvoiceSummaryFragment newInstance(
      long marketId, String marketName, DateRange dateRange) {

    ChemistWiseInvoiceSummaryFragment fragment = new ChemistWiseInvoiceSummaryFragment();

    Bundle args = new Bundle();
    args.putLong("ID", marketId);
    args.putString("NAME", marketName);
    // The DateRange is stored as Serializable, so it is read back with getSerializable in
    // readArguments.
    args.putSerializable("DATA_KEY", dateRange);

    fragment.setArguments(args);

    return fragment;
  }

  /** Configure RecyclerView and adapter. */
  private void setupRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(context);
    manager.setOrientation(RecyclerView.VERTICAL);

    binding.recyclerView.setLayoutManager(manager);

    adapter = new ChemistWiseInvoiceSummaryAdapter();

    // Fixed size is set because the list scrolls inside scrollView, and only its contents change.
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Load chemist-wise summary list.
   *
   * @param pageNo requested page number
   */
  private void fetchInvoices(int pageNo) {

    // Guards against overlapping requests; resetAndReload clears the flag before calling in.
    if (loading) {
      return;
    }

    InvoiceSummaryRequest req = viewModel.buildRequest();

    req.setPage(pageNo);
    // Must match the 50 used in onResult2, where a shorter page means the end of the data.
    req.setPageSize(50);

    loading = true;
    viewModel.setLoading(true);

    task.setProgressDialogVisibility(false);
    task.loadSummary(req);
  }

  /** Load total invoice count card. */
  private void loadTotalCount() {
    fetchTotalCount(null);
  }

  /**
   * Update total invoice card.
   *
   * @param searchKeyword optional search key
   */
  private void fetchTotalCount(String searchKeyword) {

    // A new service is made for each call, so total-count requests are separate from the list
    // task.
    TotalInvoiceSummaryService service = new TotalInvoiceSummaryService(context, this);

    InvoiceSummaryRequest req = viewModel.buildRequest();

    // With null the key from buildRequest stays; a non-null key overrides it.
    if (searchKeyword != null) {
      req.setSearchKey(searchKeyword);
    }

    service.setProgressDialogVisibility(false);
    service.loadSummary(req);
  }

  /** Reset pagination and reload data. */
  private void resetAndReload() {

    // A request still pending answers the old filter, so its response is dropped when it arrives.
    if (loading) {
      staleResponses++;
    }

    // The order matters: page must be 0 before fetchInvoices so the first response replaces the
    // list.
    page = 0;
    endReached = false;
    loading = false;

    // The list is emptied right away, so old rows do not stay on screen while the first page
    // loads.
    viewModel.clearSummaries();
    fetchInvoices(page);
  }

  /**
   * Observe debounced search key.
   *
   * @param searchKeyLiveData live search term
   */
  private void observeSearchKey(LiveData<String> searchKeyLiveData) {

    searchKeyLiveData.observe(getViewLifecycleOwner(), this::onSearchKeyChanged);
  }

  /** Start all LiveData observations. */
  private void observeViewModel() {

    observeChemists(viewModel.getSummaries());

    observeSharedReset(sharedViewModel.getApplied());

    observeSearchKey(viewModel.getSearchKey());
    observeLoading(viewModel.getLoading());
  }

  /**
   * Observe shared date-range reset event.
   *
   * @param reset true when parent applies new date range
   */
  private void observeSharedReset(LiveData<Boolean> reset) {

    // LiveData redelivers its last value to a new observer, so a pending true is handled again
    // after the view is recreated.
    reset.observe(getViewLifecycleOwner(), this::onSharedReset);
  }

  /**
   * Observe loading state.
   *
   * @param loadingLiveData loading state
   */
  private void observeLoading(LiveData<Boolean> loadingLiveData) {
    loadingLiveData.observe(getViewLifecycleOwner(), this::setLoadingVisibility);
  }

  private void observeChemists(LiveData<List<ChemistWiseInvoiceSummaryDto>> data) {
    data.observe(getViewLifecycleOwner(), this::onChemistsChanged);
  }

  /**
   * Push chemist list to adapter.
   *
   * @param summaries latest summary list
   */
  private void updateAdapter(List<ChemistWiseInvoiceSummaryDto> summaries) {

    // A null list leaves the current rows unchanged.
    if (adapter != null && summaries != null) {
      adapter.setItems(summaries);
    }
  }

  /**
   * Build formatted date range text.
   *
   * @return readable from-to date
   */
  private SpannableStringBuilder buildDateRangeText() {

    Calendar fromDate = viewModel.getFromDate();
    Calendar toDate = viewModel.getToDate();

    return UiHelper.concatItems(
        context,
        new ColoredText(DateUtils.formatDateMonthNameYear(fromDate), R.color.colorTextBlack, true),
        new ColoredText(" to ", R.color.colorTextBlack, false),
        new ColoredText(DateUtils.formatDateMonthNameYear(toDate), R.color.colorTextBlack, true));
  }

  /** Read fragment arguments and initialize fields. */
  private void readArguments() {
    final Bundle bundle = this.getArguments();
    if (bundle != null) {
      // The default is -1 when no id was given; the boxed value is always set on the ViewModel.
      Long id = bundle.getLong("ID", -1);
      viewModel.setMarketId(id);
      binding.setHeading(bundle.getString("NAME"));
      DateRange dateRange = (DateRange) bundle.getSerializable("DATA_KEY");
      if (dateRange != null) {
        Calendar fromDate = dateRange.getStartDate();
        Calendar toDate = dateRange.getEndDate();
        viewModel.setFromDate(fromDate);
        viewModel.setToDate(toDate);
      }
    }
  }

  /** Setup search component. */
  private void setupSearch() {
    // The search field is expanded without taking focus, so the keyboard does not open on entry.
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {

            // Only submitted queries are scheduled; returning false keeps SearchView's default
            // submit handling.
            viewModel.scheduleSearch(query);

            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            return false;
          }
        });

    binding.scrollView.setOnScrollChangeListener(
        (View.OnScrollChangeListener)
            (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onListScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
  }

  /** Initialize data loading service. */
  private void initTask() {
    task = new ChemistWiseInvoiceSummaryService(context, this);
    resetAndReload();
  }

  /** Sync shared date range from parent ViewModel. */
  private void syncDatesFromShared() {

    Calendar startDate = viewModel.getFromDate();
    Calendar endDate = viewModel.getToDate();

    // Dates from the arguments win; the shared range only fills in whichever bound is still null.
    if (startDate == null && sharedViewModel.getDateRange() != null) {
      viewModel.setFromDate(sharedViewModel.getDateRange().getStartDate());
    }

    if (endDate == null && sharedViewModel.getDateRange() != null) {
      viewModel.setToDate(sharedViewModel.getDateRange().getEndDate());
    }
  }

  /**
   * Infinite scroll handler.
   *
   * @param scrollY current vertical scroll position
   * @param oldScrollY previous vertical scroll position
   */
  private void onListScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    // Only downward scrolling can trigger paging.
    if (scrollY <= oldScrollY) return;

    // Distance in pixels from the bottom of the visible area to the bottom of the last child. For
    // example, bottom 2000, height 800 and scrollY 1150 gives 50, which is within 100.
    int remaining =
        binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1).getBottom()
            - (binding.scrollView.getHeight() + binding.scrollView.getScrollY());

    if (remaining <= 100 && !loading && !endReached) {
      loadNextPage();
    }
  }

  /**
   * Debounced search key event.
   *
   * @param searchKey latest search keyword
   */
  private void onSearchKeyChanged(String searchKey) {

    viewModel.setSearching(true);

    // Passes the key directly, because buildRequest reads the same search LiveData.
    fetchTotalCount(searchKey);

    resetAndReload();
  }

  /**
   * Shared date-range reset event from parent.
   *
   * @param isReset true when parent applies filter
   */
  private void onSharedReset(Boolean isReset) {
    // Unboxing: a null value would throw here.
    if (isReset) {

      if (sharedViewModel.getDateRange() != null) {
        viewModel.setFromDate(sharedViewModel.getDateRange().getStartDate());
        viewModel.setToDate(sharedViewModel.getDateRange().getEndDate());
      }

      binding.labelThree.setText(buildDateRangeText());

      resetAndReload();

      loadTotalCount();

      // The flag is reset afterwards so that a redelivered true does not reload again.
      sharedViewModel.setApplied(false);
    }
  }

  /**
   * Loading state observer.
   *
   * @param isVisible current loading state
   */
  private void setLoadingVisibility(Boolean isVisible) {
    binding.setLoading(isVisible);
  }

  /**
   * Chemist list observer.
   *
   * @param chemists latest chemist summary list
   */
  private void onChemistsChanged(List<ChemistWiseInvoiceSummaryDto> chemists) {
    updateAdapter(chemists);
  }

  @Override
  public void onResult2(ResponseEvent event) {

    // A response to a request sent before the last reset must not end the loading state of the
    // request that replaced it, nor reach the list.
    if (event != null
        && staleResponses > 0
        && CommonUtils.isSameRequestId(
            event.getRequestId(), ChemistWiseInvoiceSummaryService.requestCode)) {
      staleResponses--;
      return;
    }

    // Only a list response (or an empty event) clears the loading state; a total-count response
    // must not end the loading state of a list request still in flight.
    if (event == null
        || !CommonUtils.isSameRequestId(
            event.getRequestId(), TotalInvoiceSummaryService.requestCode)) {
      loading = false;
      viewModel.setLoading(false);
    }
    viewModel.setSearching(false);

    if (event == null) {
      return;
    }

    // ---------- CHEMIST LIST API ----------
    if (CommonUtils.isSameRequestId(
        event.getRequestId(), ChemistWiseInvoiceSummaryService.requestCode)) {

      try {

        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }

        List<ChemistWiseInvoiceSummaryDto> list =
            (List<ChemistWiseInvoiceSummaryDto>) event.getData();

        // Fewer than 50 rows means this was the last page; null or empty also ends paging.
        if (list == null || list.isEmpty() || list.size() < 50) {
          endReached = true;
        }

        // page is read when the response arrives; the first page replaces the list and later pages
        // are added to it.
        if (page == 0) {
          viewModel.setSummaries(list); // page 0 → replace
        } else {
          viewModel.addSummaries(list); // next page → append
        }

      } catch (Exception e) {
        e.printStackTrace();
        endReached = true;
      }

      // ---------- TOTAL INVOICE CARD ----------
    } else if (CommonUtils.isSameRequestId(
        event.getRequestId(), TotalInvoiceSummaryService.requestCode)) {

      try {

        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }

        TotalCountOfInvoiceSummaryDto dto =
            (TotalCountOfInvoiceSummaryDto) event.getData();
        viewModel.setTotalCount(dto);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Attach context reference.
   *
   * @param context attached context
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /** Inflate fragment layout. */
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    binding = ChemistWiseInvoiceSummaryBinding.inflate(inflater, container, false);

    binding.setLifecycleOwner(getViewLifecycleOwner());

    return binding.getRoot();
  }

  /** Clean up to prevent memory leaks. */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops a pending scheduled search so it cannot post after the view is gone.
    viewModel.cancelPendingSearch();

    // Cleared because the view is destroyed; the fragment and its ViewModel can outlive it.
    binding = null;
  }

  /** Initialize ViewModels, observers and start loading. */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel = new ViewModelProvider(this).get(InvoiceSummaryFilterViewModel.class);

    sharedViewModel = new ViewModelProvider(requireParentFragment()).get(DateRangeViewModel.class);

    binding.setViewState(viewModel);

    // The order matters: arguments first, then filling gaps from the shared range, and both before
    // the label and the first request read the dates.
    readArguments();

    syncDatesFromShared();

    setupSearch();

    binding.labelThree.setText(buildDateRangeText());

    setupRecyclerView();

    observeViewModel();

    initTask();

    loadTotalCount();
  }
}
