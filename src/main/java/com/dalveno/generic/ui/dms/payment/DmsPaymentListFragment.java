/*
 * Lists payments in a RecyclerView with a summary header, a text search and a filter dialog.
 * Arguments pick the list kind: TYPE 1 with CHEMIST_ID narrows it to one chemist, and
 * ACCOUNT_ADJUSTMENT_TYPE switches it to an adjustment listing. Filter criteria live in the
 * activity-scoped FilterStateViewModel, so they outlast this view and are visible to other
 * fragments of the activity. Each reload clears the fragment-scoped PaymentListViewModel, requests
 * with those criteria, and appends the response; the payments observer then fills the adapter and
 * header. Two activity-level flags, dismissRequested and progressVisible, each trigger a reload
 * and are reset to false after handling.
 */
package com.dalveno.generic.ui.dms.payment;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.criteria.BookingDetails;
import app.databinding.RecyclerViewBinding2;
import app.enums.PaymentType;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import payments.FilterStateViewModel;
import payments.PaymentFilterDialog;
import payments.PaymentListAdapter;
import payments.PaymentListViewModel;

import dms.payment.PaymentListService;

public class DmsPaymentListFragment extends Fragment implements RetrofitResponseListener {

    private RecyclerViewBinding2 binding;
    private PaymentListAdapter adapter;
    private PaymentListViewModel viewModel;
    private FilterStateViewModel activityViewModel;
    private Context context;
    /**
     * 0 unless TYPE is given. Only 1 changes behavior: it enables the chemist filter and lifts the
     * regular-payment restriction.
     */
    private int listType;
    /**
     * Stays null unless TYPE is 1 and CHEMIST_ID is present. It is passed as is to the service.
     */
    private Long chemistId;
    /**
     * Non-null means an adjustment listing. That drops the regular-payment note and hides adapter
     * details.
     */
    private String accountAdjustmentType;
    /**
     * An instance field, so it survives view recreation while the fragment is kept. After the
     * first onActivityCreated it stops the default range and the initial fetch from running again.
     */
    private boolean initialized = false;

    public DmsPaymentListFragment() {
        // Required empty public constructor
    }

    private void observeRefresh(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), d -> onRefreshChanged(d));
    }

    private void observePayments(LiveData<List<PaymentDto>> data) {
        data.observe(getViewLifecycleOwner(), pl -> onPaymentsLoaded(pl));
    }

    private void updateAdapter(List<PaymentDto> list) {
        if (adapter != null) {
            adapter.setPaymentList(list);
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("TYPE", 0);
            if (listType == 1) {
                if (bundle.containsKey("CHEMIST_ID")) {
                    chemistId = bundle.getLong("CHEMIST_ID");
                }
            }
            accountAdjustmentType = bundle.getString("ACCOUNT_ADJUSTMENT_TYPE");
        }
    }

    /**
     * The default window runs from seven days ago, at the current time of day, up to now. For
     * example, on the 10th it starts on the 3rd.
     */
    private void setDefaultDateRange() {
        if (!initialized) {
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.DAY_OF_MONTH, -7);
            Calendar endDate = Calendar.getInstance();
            BookingDetails criteria = new BookingDetails();

            // Only the plain list is restricted to regular payments. An adjustment listing or a
            // chemist list leaves the note null.
            boolean forAll = accountAdjustmentType != null || listType == 1;
            criteria.setNote(forAll ? null : PaymentType.REGULAR_PAYMENT.getName());
            criteria.setCreatedAt(startDate);
            criteria.setUpdatedAt(endDate);

            // Written to the activity view model, where fetchPayments reads it.
            activityViewModel.setFilterCriteria(criteria);
        }
    }

    private void reloadPayments() {
        // Cleared first because responses are appended, so old rows would otherwise stay.
        viewModel.clearPayments();
        fetchPayments();
    }

    private void onReloadChanged(Boolean reload) {
        if (reload) {
            reloadPayments();
            // Reset to false so the value redelivered when the observer is registered again does
            // not trigger another reload.
            activityViewModel.setProgressVisible(Boolean.FALSE);
        }
    }

    private void onRefreshChanged(Boolean refresh) {
        if (refresh) {
            reloadPayments();
            // Same reset pattern for the dismiss flag.
            activityViewModel.setDismissRequested(Boolean.FALSE);
        }
    }

    private void onPaymentsLoaded(List<PaymentDto> paymentList) {
        updateAdapter(paymentList);
        updateSummary(paymentList);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context,
                layoutManager.getOrientation()
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new PaymentListAdapter(context);
        // Row details are shown only for the plain list, not for an adjustment listing.
        adapter.setShowDetails(accountAdjustmentType == null);
        binding.recyclerView.setAdapter(adapter);
    }

    private void fetchPayments() {
        PaymentListService service = new PaymentListService(context, this);
        service.setChemistId(chemistId);
        service.setAccountAdjustmentType(accountAdjustmentType);
        // The filter is read at call time. The response returns in onResult2 under
        // PaymentListService.tag.
        service.setFilter(activityViewModel.getFilterCriteria());
        service.request();
    }

    /**
     * Example: three payments of 100, 50 and null from chemists 7, 7 and 9, made by users 1, 2 and
     * 2, give 3 payments, value "150.0", 2 chemists and 2 persons. A null or empty list shows
     * zeros.
     */
    private void updateSummary(List<PaymentDto> paymentList) {
        int personCount = 0;
        int chemistCount = 0;
        int paymentCount = 0;
        Double totalAmount = 0d;
        if (CommonUtils.isNotEmpty(paymentList)) {
            Set<Long> chemistIds = new HashSet<>();
            Set<Long> userIds = new HashSet<>();
            // paymentCount includes null entries, while the total and the distinct chemist and
            // user sets skip them.
            paymentCount = paymentList.size();
            for (PaymentDto payment : paymentList) {
                if (payment == null) {
                    continue;
                }
                if (payment.getAmount() != null) {
                    totalAmount += payment.getAmount();
                }
                if (payment.getChemist() != null
                        && payment.getChemist().getId() != null) {
                    chemistIds.add(payment.getChemist().getId());
                }
                if (payment.getUser() != null
                        && payment.getUser().getId() != null) {
                    userIds.add(payment.getUser().getId());
                }
            }
            chemistCount = chemistIds.size();
            personCount = userIds.size();
        }
        binding.headerLayout.tvOrderCount.setText(UiHelper.formatResourceWithText(context, R.string.summary_payment, Integer.toString(paymentCount)));
        binding.headerLayout.tvValue.setText(UiHelper.formatResourceWithText(context, R.string.summary_value, totalAmount.toString()));
        binding.headerLayout.tvFrom.setText(UiHelper.formatResourceWithText(context, R.string.summary_from, Integer.toString(chemistCount)));
        // The person count and its label are built as a colored pair, both in colorTextBlack.
        binding.headerLayout.tvPersonCount.setText(UiHelper.buildColoredPair(context, R.color.colorTextBlack, R.color.colorTextBlack, Integer.toString(personCount), context.getResources().getString(R.string.summary_persons), false));
    }

    private void showFilterDialog() {
        // Shown through the child fragment manager under the tag "filter".
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        PaymentFilterDialog dialog = PaymentFilterDialog.newInstance();
        dialog.show(transaction, "filter");
    }

    private void observeViewModel() {
        observePayments(viewModel.getPayments());
        observeRefresh(activityViewModel.getDismissRequested());
        observeReload(activityViewModel.getProgressVisible());
    }

    private void observeReload(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), r -> onReloadChanged(r));
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }
        if (CommonUtils.isEqual(event.getRequestId(), PaymentListService.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // Unchecked cast of the payload. An ErrorInfo payload instead is thrown and
                    // only printed, leaving the list as it was.
                    List<PaymentDto> paymentDtoList = (List<PaymentDto>) event.getData();
                    viewModel.appendPayments(paymentDtoList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PaymentListViewModel.class);
        binding.setViewModel(viewModel);

        activityViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);

        readArguments();
        // The default range is applied on a fresh start or when no criteria exist, so restored
        // criteria are kept.
        if (savedInstanceState == null || activityViewModel.getFilterCriteria() == null) {
            setDefaultDateRange();
        }
        // A new adapter is built on each pass because the view and its RecyclerView are new.
        setupRecyclerView();
        // Only the first pass fetches. Later passes redisplay, through the payments observer,
        // whatever the view model still holds.
        if (!initialized) {
            reloadPayments();
        }
        observeViewModel();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.payment_list_menu, menu);
        // The menu must be inflated before the search item can be looked up.
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                if (adapter != null) {
                    // Filtering runs only on submit. Returning false leaves SearchView's default
                    // submit handling in place.
                    adapter.getFilter().filter(text);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not filter. Clearing the query does, which restores the full list.
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_payment_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call the options menu methods are never invoked.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the filter item is handled here. Other items return false so other handlers can
        // take them.
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }
}
