/*
 * Shows a per-chemist order summary for a date range. The filter lives in ParentFilterViewModel
 * and drives a server request, and the response, held in OrderSummaryViewModel, is drawn as one
 * inflated row per order plus two totals. On view creation the fragment first observes both view
 * models and then sets a default filter for today, so the first fetch goes through the same
 * observer path as later changes. The filter bottom sheet is shown as a child fragment and writes
 * its applied filter back into the same ParentFilterViewModel, which updates the label and fetches
 * again. Server results arrive through onResult2, which publishes either the list or an empty
 * list.
 */
package dms.ordersummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateRangeFilter;
import app.databinding.SummaryBinding;
import app.databinding.SummaryBinding3;
import app.ordersummary.OrderSummaryRequest;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;
import com.dalveno.generic.dto.dms.ItemDto;
import com.dalveno.generic.dto.dms.OrderSummaryRequestDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Order Summary
 *
 */
public class ChemistOrderSummaryFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Data-binding object for the fragment layout. It is assigned in onCreateView, and every UI
     * update goes through it, so no update may run before the view exists.
     */
    private SummaryBinding3 binding;
    private OrderSummaryViewModel viewModel;
    /**
     * Scoped to this fragment. The filter sheet is shown in this fragment's child manager and gets
     * the same instance through requireParentFragment, which is how an applied filter reaches
     * onFilterChanged.
     */
    private ParentFilterViewModel parentViewModel;
    private String type;
    /**
     * Captured in onAttach and reused to inflate rows, format the range label and construct the
     * request service.
     */
    private Context context;

    /**
     * Reads the "TYPE" argument when arguments were supplied; with no bundle the field stays null.
     */
    private void readTypeArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }
    }

    private void setupListeners() {
        binding.imageView.setOnClickListener(this::onFilterClick);
    }

    /**
     * Start and end are both the current moment, so the first request covers today only. Setting
     * the value fires the filter observer registered just before in onViewCreated.
     */
    private void loadDefaultFilter() {
        DateRangeFilter dateRangeFilter = new DateRangeFilter();
        dateRangeFilter.setStart(Calendar.getInstance());
        dateRangeFilter.setEnd(Calendar.getInstance());
        parentViewModel.setFilter(dateRangeFilter);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    /**
     * Formats both ends with the pattern "MMMM dd, yyyy" into the range label, then requests data
     * for the same filter. For the default filter the same date appears on both sides of the
     * label.
     */
    private void onFilterChanged(DateRangeFilter data) {
        String startDateStr =
                DateUtils.formatCalendarWithPattern("MMMM dd, yyyy", data.getStart());
        String endDateStr =
                DateUtils.formatCalendarWithPattern("MMMM dd, yyyy", data.getEnd());
        String label =
                UiHelper.formatResourceWithTwoTexts(
                        context, R.string.common_date_range_between, startDateStr, endDateStr);
        binding.setLabel(label);
        fetchSummary(data);
    }

    private void onOrdersChanged(List<DmsOrderSummaryDto> data) {
        showSummary(data);
    }

    /**
     * Rebuilds the list from scratch, removing old rows first so repeated results don't pile up.
     * Null entries are skipped without using a number, so rows are numbered 1, 2, 3 over non-null
     * orders only. The numbered chemist name goes into the code slot and the chemist code into the
     * name slot. Each amount is cast to int before it is summed, which drops fractions row by row:
     * 10.75 and 5.5 total 15, not 16. The amount total goes to minValue and the count total to
     * maxValue. Empty or null data leaves both at 0.
     */
    private void showSummary(List<DmsOrderSummaryDto> data) {
        binding.layout.removeAllViews();
        int totalQuantity = 0;
        int totalAmount = 0;
        if (CommonUtils.isNotEmpty(data)) {
            int i = 1;
            for (DmsOrderSummaryDto order : data) {
                if (order == null) {
                    continue;
                }
                SummaryBinding orderItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_summary_item, null, false);
                ItemDto chemist = order.getChemist();
                if (chemist != null) {
                    orderItemBinding.setCode(i + ". " + chemist.getName());
                    orderItemBinding.setName(chemist.getCode());
                }
                orderItemBinding.setQuantity(order.getCount());
                orderItemBinding.setAmount(order.getAmount());
                totalAmount += (int) order.getAmount();
                totalQuantity += order.getCount();
                binding.layout.addView(orderItemBinding.getRoot());
                i++;
            }
        }
        binding.setMinValue(totalAmount);
        binding.setMaxValue(totalQuantity);
    }

    /**
     * Builds the request from the filter: both dates as ISO strings and, when a market is
     * selected, a one-element market id list holding its carrier id. A null filter sends an empty
     * request. The response comes back asynchronously through onResult2 on this fragment.
     */
    private void fetchSummary(DateRangeFilter filter) {
        OrderSummaryRequestDto request = new OrderSummaryRequestDto();
        if (filter != null) {
            request.setFromDate(DateUtils.formatIsoDate(filter.getStart()));
            request.setToDate(DateUtils.formatIsoDate(filter.getEnd()));
            if (filter.getType() != null) {
                Long id = filter.getType().getCarrierId();
                List<Long> idList = new ArrayList<>();
                idList.add(id);
                request.setMarketIdList(idList);
            }
        }
        OrderSummaryRequest service = new OrderSummaryRequest(context, this);
        service.loadOrderSummary(request);
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // "CHEMIST" tells the sheet which summary it serves. The child fragment manager makes this
        // fragment the sheet's parent, and the shared filter view model depends on that.
        OrderSummaryFilterSheet dialog = OrderSummaryFilterSheet.newInstance("CHEMIST");
        dialog.show(ft, "filter");
    }

    /**
     * bind view model to the UI
     */
    private void observeData() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed,
        // and a fresh pair is added on each onViewCreated.
        observeOrders(viewModel.getSummaries());
        observeFilter(parentViewModel.getFilter());
    }

    private void observeFilter(LiveData<DateRangeFilter> data) {
        data.observe(
                getViewLifecycleOwner(),
                (value) -> {
                    onFilterChanged(value);
                });
    }

    private void observeOrders(LiveData<List<DmsOrderSummaryDto>> data) {
        data.observe(
                getViewLifecycleOwner(),
                (value) -> {
                    onOrdersChanged(value);
                });
    }

    // ================================================================================
    // server response success/error handling block - starts
    // ================================================================================

    @Override
    public void onResult2(ResponseEvent data) {
        // Only events that carry the order summary request code are handled; null events and
        // events with any other code are ignored.
        if (data == null) {
            return;
        }
        Integer requestId = data.getRequestId();

        if (CommonUtils.isEqual(requestId, OrderSummaryRequest.requestCode)) {
            try {
                Object result = data.getData();
                // An ErrorInfo payload is sent to the catch block on purpose. A payload that is
                // not a List also ends there, because the cast throws. Both cases publish an empty
                // list, so the rows clear and both totals show 0.
                if (result instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    @SuppressWarnings("unchecked")
                    List<DmsOrderSummaryDto> orders = (List<DmsOrderSummaryDto>) result;
                    viewModel.setSummaries(orders);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                viewModel.setSummaries(new ArrayList<>());
            }
        }
    }

    // ================================================================================
    // server response success/error handling block - ends
    // ================================================================================

    // ====================================================================
    // =========================Fragment Life Cycle Mathods START block
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for later row inflation, label formatting and request creation.
        this.context = context;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.chemist_wise_dms_order_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are owned by this fragment and survive configuration changes with it.
        // They must be assigned before observeData runs. Because loadDefaultFilter runs on every
        // view creation, the filter resets to today each time the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(OrderSummaryViewModel.class);
        binding.setFilter(viewModel);
        parentViewModel = new ViewModelProvider(this).get(ParentFilterViewModel.class);
        readTypeArgument();
        observeData();
        setupListeners();
        loadDefaultFilter();
    }

    // =========================Fragment Life Cycle Mathods END block
    // ====================================================================
}
