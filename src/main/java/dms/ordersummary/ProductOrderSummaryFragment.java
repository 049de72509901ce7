/*
 * Shows a per-product order summary for a date range, following the same flow as the chemist
 * screen but with a different request and different totals. On view creation it observes
 * ParentFilterViewModel and OrderSummaryViewModel, then sets a default filter for today, which
 * triggers the first label update and OrderSummaryListRequest call. The filter sheet is opened as
 * a child with type "PRODUCT" and writes its applied filter back into the same parent view model.
 * Responses from onResult2 land in OrderSummaryViewModel and are drawn as one row per product,
 * with an amount total and a quantity total.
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
import app.databinding.DmsOrderSummaryBinding2;
import app.databinding.SummaryCountBinding3;
import app.ordersummary.OrderSummaryListRequest;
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

public class ProductOrderSummaryFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Data-binding object for the fragment layout. It is assigned in onCreateView, and every UI
     * update goes through it.
     */
    private SummaryCountBinding3 binding;
    private OrderSummaryViewModel viewModel;
    /**
     * Owned by this fragment. The child filter sheet obtains the same instance through
     * requireParentFragment, so an applied filter reaches onFilterChanged here.
     */
    private ParentFilterViewModel parentViewModel;
    private String type;
    /**
     * Captured in onAttach and used to inflate rows, format the label and build the request
     * service.
     */
    private Context context;

    private void readTypeArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Left null when the fragment was created without arguments.
            type = bundle.getString("TYPE");
        }
    }

    private void setupListeners() {
        binding.iconView.setOnClickListener(this::onFilterClick);
    }

    private void loadDefaultFilter() {
        DateRangeFilter dateRangeFilter = new DateRangeFilter();
        dateRangeFilter.setStart(Calendar.getInstance());
        dateRangeFilter.setEnd(Calendar.getInstance());
        // Both ends are the current moment, so the first fetch covers today. Setting the value
        // fires the observer that observeData registered.
        parentViewModel.setFilter(dateRangeFilter);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onFilterChanged(DateRangeFilter data) {
        // Label pattern "MMMM dd, yyyy". Once both ends are formatted, the same filter is sent to
        // fetchSummary.
        String startDateStr = DateUtils.formatCalendarWithPattern("MMMM dd, yyyy", data.getStart());
        String endDateStr = DateUtils.formatCalendarWithPattern("MMMM dd, yyyy", data.getEnd());
        String label = UiHelper.formatResourceWithTwoTexts(context, R.string.common_date_range_between, startDateStr, endDateStr);
        binding.setLabel(label);
        fetchSummary(data);
    }

    private void onOrdersChanged(List<DmsOrderSummaryDto> data) {
        showSummary(data);
    }

    /**
     * Clears the old rows, then inflates one row per non-null summary, numbering only the non-null
     * ones. Each row gets the whole summary, the numbered product name as customerName and the
     * product code as orderNumber. A row shows getCount, but the quantity total sums
     * getTotalQuantity, so the footer count can differ from the row values added up. Amounts are
     * summed as double, so 10.75 + 5.5 gives 16.25, then formatted with "#.00". With no data both
     * totals stay 0.
     */
    private void showSummary(List<DmsOrderSummaryDto> data) {
        binding.containerLayout.removeAllViews();
        int quantity = 0;
        double amount = 0;
        if (CommonUtils.isNotEmpty(data)) {
            int i = 1;
            for (DmsOrderSummaryDto summary : data) {
                if (summary == null) continue;
                DmsOrderSummaryBinding2 summaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_wise_dms_order_summary_item, null, false);
                summaryBinding.setSummary(summary);
                ItemDto product = summary.getProduct();
                if (product != null) {
                    summaryBinding.setCustomerName(i + ". " + product.getName());
                    summaryBinding.setOrderNumber(product.getCode());
                }
                summaryBinding.setQuantity(summary.getCount());
                summaryBinding.setTotalAmount(summary.getAmount());
                amount += summary.getAmount();
                quantity += summary.getTotalQuantity().intValue();
                binding.containerLayout.addView(summaryBinding.getRoot());
                i++;
            }
        }
        binding.setAmount(CommonUtils.formatDecimal(amount, "#.00"));
        binding.setCount(quantity);
    }

    private void fetchSummary(DateRangeFilter filter) {
        OrderSummaryRequestDto request = new OrderSummaryRequestDto();
        if (filter != null) {
            // Both dates are sent as ISO strings. When a market is selected, its carrier id
            // becomes a one-element market id list; a null filter sends an empty request.
            request.setFromDate(DateUtils.formatIsoDate(filter.getStart()));
            request.setToDate(DateUtils.formatIsoDate(filter.getEnd()));
            if(filter.getType() != null){
                Long id = filter.getType().getCarrierId();
                List<Long> idList = new ArrayList<>();
                idList.add(id);
                request.setMarketIdList(idList);
            }
        }
        // The response comes back asynchronously through onResult2 on this fragment.
        OrderSummaryListRequest service = new OrderSummaryListRequest(context, this);
        service.loadOrderSummaryList(request);
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // "PRODUCT" tells the sheet which summary it serves. The child manager makes this fragment
        // the sheet's parent, which the shared filter relies on.
        OrderSummaryFilterSheet dialog = OrderSummaryFilterSheet.newInstance("PRODUCT");
        dialog.show(ft, "filter");
    }

    /**
     * Both observers are bound to the view lifecycle and are registered again on each
     * onViewCreated.
     */
    private void observeData() {
        observeOrders(viewModel.getSummaries());
        observeFilter(parentViewModel.getFilter());
    }

    private void observeFilter(LiveData<DateRangeFilter> data) {
        data.observe(getViewLifecycleOwner(), value -> onFilterChanged(value));
    }

    private void observeOrders(LiveData<List<DmsOrderSummaryDto>> data) {
        data.observe(getViewLifecycleOwner(), value -> onOrdersChanged(value));
    }

    // ================================================================================
    // server response success/error handling block - starts
    // ================================================================================

    @Override
    public void onResult2(ResponseEvent data) {
        // Null events, and events whose request id is not the order summary list request code, are
        // ignored.
        if (data == null) return;
        Integer requestId = data.getRequestId();
        if (CommonUtils.isEqual(requestId, OrderSummaryListRequest.requestCode)) {
            try {
                Object result = data.getData();
                // An ErrorInfo payload, or a payload that fails the List cast, ends in the catch
                // block. Both cases publish an empty list, so the rows clear and both totals reset
                // to 0.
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
        // Stored for later inflation, label formatting and request creation.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_wise_dms_order_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are owned by this fragment and must exist before observeData. Since
        // loadDefaultFilter runs on every view creation, a rebuilt view starts again from today's
        // range.
        viewModel = new ViewModelProvider(this).get(OrderSummaryViewModel.class);
        binding.setItem(viewModel);
        parentViewModel = new ViewModelProvider(this).get(ParentFilterViewModel.class);
        readTypeArgument();
        observeData();
        setupListeners();
        loadDefaultFilter();
    }
    // =========================Fragment Life Cycle Mathods END block
    // ====================================================================

}
