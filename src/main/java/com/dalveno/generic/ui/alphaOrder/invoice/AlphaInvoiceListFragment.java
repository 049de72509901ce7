/*
 * Lists invoices matching a filter held in a shared view model and shows summary totals for them.
 * onActivityCreated reads the TYPE and CHEMIST_ID arguments and sets a default seven-day filter
 * when none is held. It then requests invoices once per fragment instance, builds the RecyclerView
 * and registers observers. Each request captures a generation number, so only the newest response
 * reaches onResult2, which hands the list to the list view model; that LiveData feeds both the
 * adapter and the summary. The shared apply and clear flags each trigger a reload and turn the
 * other off, while the search box filters the adapter's items.
 */
package com.dalveno.generic.ui.alphaOrder.invoice;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.ListContentBinding;

import app.invoicelist.InvoiceListService;

import app.enums.ApprovalStatus;

import invoice.alpha.AlphaInvoiceFilterDialog;
import invoice.alpha.AlphaInvoiceListAdapter;
import invoice.alpha.AlphaInvoiceListViewModel;
import invoice.alpha.AlphaInvoiceSharedViewModel;
import invoice.alpha.InvoiceFilter;

public class AlphaInvoiceListFragment extends Fragment implements RetrofitResponseListener {
    private AlphaInvoiceListViewModel viewModel;
    private AlphaInvoiceListAdapter adapter;
    private Context context;
    /**
     * Survives view recreation on the same instance, so neither the default filter nor the first
     * load is repeated then.
     */
    private boolean initialized = false;
    private ListContentBinding binding;
    private AlphaInvoiceSharedViewModel sharedViewModel;
    /**
     * Type 1 makes the fragment read a chemist id from the arguments, and type 5 puts the
     * waiting-for-approval status into the default filter. Other values change nothing here.
     */
    private int type = 0;
    /**
     * Null unless type is 1 and the arguments hold a CHEMIST_ID. It is passed to every request as
     * it stands.
     */
    private Long chemistId;
    /**
     * Incremented for each request. A response is used only if the number captured for its request
     * still equals this value.
     */
    private int requestGeneration = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlphaInvoiceListViewModel.class);
        binding.setViewModel(viewModel);
        // Scoped to this fragment like the list view model, so the selected filter is kept across
        // view recreation.
        sharedViewModel = new ViewModelProvider(this).get(AlphaInvoiceSharedViewModel.class);
        readArguments();
        // A default filter is set on a fresh start or when the shared view model holds none. It
        // must be in place before loadInvoices, because the request reads it. The adapter is
        // created only after the request is issued, which is why onInvoicesChanged checks for a
        // null adapter.
        if (savedInstanceState == null || sharedViewModel.getSelectedFilter() == null) {
            applyDefaultFilter();
        }
        if (!initialized) {
            loadInvoices();
        }
        setupRecyclerView();
        observeViewModels();
        initialized = true;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("TYPE", 0);
            if (type == 1) {
                // getLong's -1 default marks a missing id and is turned into null.
                chemistId = bundle.getLong("CHEMIST_ID", -1);
                if (chemistId == -1) {
                    chemistId = null;
                }
            }
        }
    }

    private void applyDefaultFilter() {
        // Guarded again by initialized, so a recreated view of the same instance keeps whatever
        // filter is already held.
        if (!initialized) {
            String approvalStatus = null;
            if (type == 5) {
                approvalStatus = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
            }
            // From date: seven days ago
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -7);
            // To date today
            Calendar calendar2 = Calendar.getInstance();
            InvoiceFilter filter = new InvoiceFilter();
            filter.setFromDate(calendar);
            filter.setToDate(calendar2);
            filter.setSearchText(approvalStatus);
            sharedViewModel.setSelectedFilter(filter);
        }
    }

    private void loadInvoices() {
        // Clears the current invoices before every request, so the previous filter's rows are
        // dropped before the new response arrives.
        viewModel.setInvoices(null);
        requestInvoices();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The search item's action view must be the AppCompat SearchView, or this cast fails.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                // Returning false lets SearchView keep its default submit handling; typing alone
                // never filters, except that an emptied box shows all again.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.alpha_invoice_list_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this, the fragment would receive neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the filter action is handled here; any other item returns false.
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

    /**
     * The summary is recomputed on every change, even before the adapter exists.
     */
    private void onInvoicesChanged(List<AlphaInvoiceListDto> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
        updateSummary(items);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // A new adapter is made each time onActivityCreated runs. The invoice observer registered
        // afterwards receives the current list, which fills the new adapter.
        adapter = new AlphaInvoiceListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void requestInvoices() {
        // Example: requests 1 and 2 are issued. If the response to request 1 arrives after request
        // 2 was issued, 1 no longer equals requestGeneration 2, so that response is ignored.
        final int generation = ++requestGeneration;
        InvoiceListService invoiceListService = new InvoiceListService(context, new RetrofitResponseListener() {
            @Override
            public void onResult2(ResponseEvent event) {
                // Only the latest request's response is delivered; older ones are dropped.
                if (generation == requestGeneration) {
                    AlphaInvoiceListFragment.this.onResult2(event);
                }
            }
        });
        // The filter and chemist id are read when the request is built, so a later filter change
        // needs a new request.
        invoiceListService.setFilter(sharedViewModel.getSelectedFilter());
        invoiceListService.setChemistId(chemistId);
        invoiceListService.request();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }
        // Only responses carrying the invoice list service's tag are used. An ErrorInfo payload is
        // turned into an exception and caught together with a failed cast. On failure the stack
        // trace is printed and the list stays as loadInvoices left it.
        if (CommonUtils.isSameValue(event.getRequestId(), InvoiceListService.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<AlphaInvoiceListDto> invoiceList = (List<AlphaInvoiceListDto>) event.getData();
                viewModel.addInvoices(invoiceList);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sums net payable and due over non-null invoices and derives paid as their difference. It
     * also counts distinct chemist and MPO ids, skipping null ids, so each id counts once.
     * Example: invoices of 1000 and 500 net, with 200 and 0 due, give value 1500, due 200 and paid
     * 1300. A null or empty list shows zeros everywhere.
     */
    private void updateSummary(List<AlphaInvoiceListDto> items) {
        double inTotal = 0.0;
        double due = 0.0;
        Set<Long> fromSet = new HashSet<>();
        Set<Long> personSet = new HashSet<>();
        int size = 0;
        if (CommonUtils.isNotEmpty(items)) {
            for (AlphaInvoiceListDto dto : items) {
                // size is the full list size, so null entries count toward the invoice count even
                // though they add nothing to the totals.
                size = items.size();
                if (dto != null) {
                    inTotal += dto.getNetPayable();
                    due += dto.getDueAmount();
                    if (dto.getChemist() != null && dto.getChemist().getId() != null) {
                        fromSet.add(dto.getChemist().getId());
                    }
                    if (dto.getMpo() != null && dto.getMpo().getId() != null) {
                        personSet.add(dto.getMpo().getId());
                    }
                }
            }
        }
        double paid = inTotal - due;
        binding.summary.tvOrderCount.setText(
                UiHelper.formatResourceWithText(context, R.string.summary_invoice,
                        Integer.toString(size)));
        binding.summary.tvValue.setText(
                UiHelper.formatResourceWithText(context, R.string.summary_value,
                        String.valueOf(CommonUtils.formatAmount(inTotal, true))));
        binding.summary.tvPaid.setText(
                UiHelper.formatResourceWithText(context, R.string.summary_paid,
                        String.valueOf(CommonUtils.formatAmount(paid, true))));
        binding.summary.tvDue.setText(
                UiHelper.formatResourceWithText(context, R.string.summary_due,
                        String.valueOf(CommonUtils.formatAmount(due, true))));
        binding.summary.tvFrom.setText(UiHelper.formatResourceWithText(context,
                R.string.summary_from, Integer.toString(fromSet.size())));
        // The person count is built as a two-part coloured text, both parts in the black text
        // colour.
        binding.summary.tvPersonCount.setText(UiHelper.buildColoredPair(context,
                R.color.colorTextBlack, R.color.colorTextBlack,
                Integer.toString(personSet.size()),
                context.getResources().getString(R.string.summary_persons), false));
    }

    /**
     * Shown through the child fragment manager under the tag "filter".
     */
    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        DialogFragment dialogFragment = AlphaInvoiceFilterDialog.newInstance();
        dialogFragment.show(ft, "filter");
    }

    private void observeViewModels() {
        observeInvoices(viewModel.getInvoicesLive());
        observeApplyFilter(sharedViewModel.getApplyEnabled());
        observeClearFilter(sharedViewModel.getClearEnabled());
    }

    private void observeApplyFilter(LiveData<Boolean> applyEnabledLive) {
        applyEnabledLive.observe(getViewLifecycleOwner(), this::onApplyFilter);
    }

    /**
     * A true apply flag reloads with the filter the shared view model holds and turns the clear
     * flag off; onClearFilter does the reverse. The observers are registered again for each new
     * view, so a flag still true at that point causes another reload.
     */
    private void onApplyFilter(Boolean aBoolean) {
        if (aBoolean) {
            loadInvoices();
            sharedViewModel.setClearEnabled(false);
        }
    }

    private void observeClearFilter(LiveData<Boolean> clearEnabledLive) {
        clearEnabledLive.observe(getViewLifecycleOwner(), this::onClearFilter);
    }

    private void onClearFilter(Boolean b) {
        if (b) {
            loadInvoices();
            sharedViewModel.setApplyEnabled(false);
        }
    }

    private void observeInvoices(LiveData<List<AlphaInvoiceListDto>> invoicesLive) {
        invoicesLive.observe(getViewLifecycleOwner(), this::onInvoicesChanged);
    }
}
