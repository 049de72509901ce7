/*
 * Lists doctor service proposals for a date range and reloads them when a filter is applied or
 * when another screen raises the shared flag. All three view models are scoped to the activity, so
 * the loaded list, the filter range and the flags outlive this fragment's view. The initialized
 * field keeps the default range and the first request from being redone when the view is
 * recreated. requestList sends the current range to ProposalListService, onResult2 stores the
 * returned list in the list view model, and its observer passes the list to the adapter. The
 * filter menu action opens ProposalFilterDialog as a child fragment.
 */
package com.dalveno.generic.ui.doctorDonation;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProposalListBinding;
import app.doctor.proposal.ProposalListService;
import app.doctor.proposal.ui.DateRangeObservable;
import app.doctor.proposal.ui.DoctorServiceProposalAdapter;
import app.doctor.proposal.ui.FlagViewModel;
import app.doctor.proposal.ui.ProposalFilterDialog;
import app.doctor.proposal.ui.ProposalFilterViewModel;
import app.doctor.proposal.ui.ProposalListViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DoctorServiceProposalListFragment extends Fragment implements RetrofitResponseListener {

    private ProposalListViewModel listViewModel;
    private ProposalFilterViewModel filterViewModel;
    /**
     * The same activity-scoped FlagViewModel that the details fragment sets after an approve or
     * reject result.
     */
    private FlagViewModel reloadViewModel;

    private ProposalListBinding binding;
    private DoctorServiceProposalAdapter adapter;
    private Context context;
    /**
     * A field of the fragment instance, so it survives view recreation on back navigation but
     * starts false in a new instance.
     */
    private boolean initialized;

    /**
     * Default range, set once: from the same day two months earlier up to now.
     */
    private Calendar fromDate;
    private Calendar toDate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProposalListBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope keeps the loaded list while the view is destroyed; observing it again
        // replays the stored list.
        listViewModel = new ViewModelProvider(requireActivity()).get(ProposalListViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(ProposalFilterViewModel.class);
        reloadViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);

        // Must run before requestList, which reads the range from the filter view model.
        loadInitialFilter();

        // Only the first view sends a request; later views show the stored list through the
        // observer.
        if (!initialized) {
            requestList();
        }

        // Values are dispatched only once the view lifecycle is started, which is after
        // onViewCreated returns, so the adapter created below exists by the first showList call.
        observeList(listViewModel.getProposals());

        setupRecyclerView();

        // Set after the first request so both the default range and that request happen once per
        // instance.
        initialized = true;

        // A true value left in either flag is replayed to the new observer, causing one request,
        // after which the handler resets the flag.
        observeFilter(filterViewModel.getApplied());
        observeReload(reloadViewModel.getFlag());
    }

    private void loadInitialFilter() {
        if (!initialized) {
            fromDate = Calendar.getInstance();
            toDate = Calendar.getInstance();

            // Calendar clamps the day when the earlier month is shorter, so the range always
            // starts inside that month.
            fromDate.add(Calendar.MONTH, -2);

            DateRangeObservable dateRangeObservable = new DateRangeObservable();
            dateRangeObservable.setEndDate(toDate);
            dateRangeObservable.setStartDate(fromDate);

            // requestList later reads this range back through getFilter.
            filterViewModel.setFilter(dateRangeObservable);
        }
    }

    private void onRefreshChanged(Boolean isRefreshed) {
        // isTrue is used here so a null value does not trigger a request.
        if (CommonUtils.isTrue(isRefreshed)) {
            requestList();
            // Reset after requesting so the replayed value does not trigger another request when
            // the view is recreated.
            filterViewModel.setApplied(false);
        }
    }

    private void onReloadChanged(Boolean isReloaded) {
        if (isReloaded) {
            requestList();
            // Reset for the same reason: the flag is activity-scoped and would otherwise reload
            // again on the next view.
            reloadViewModel.setFlag(false);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setVerticalScrollBarEnabled(Boolean.FALSE);
        binding.recyclerView.setHorizontalScrollBarEnabled(Boolean.FALSE);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A new adapter per view; it is filled only by the list observer.
        adapter = new DoctorServiceProposalAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void requestList() {
        ProposalListService service = new ProposalListService(getContext(), this);
        // Uses whatever range the filter view model holds at the time of the call.
        service.setMonthRange(filterViewModel.getFilter());
        service.request();
    }

    private void showFilterDialog() {
        // The child fragment manager ties the dialog to this fragment.
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        ProposalFilterDialog newFragment = ProposalFilterDialog.newInstance();
        newFragment.show(fragmentManager, "filter");
    }

    private void observeFilter(LiveData<Boolean> filter) {
        filter.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    private void observeList(MutableLiveData<List<DoctorServiceProposalListDto>> list) {
        list.observe(getViewLifecycleOwner(), this::showList);
    }

    private void observeReload(LiveData<Boolean> isReloaded) {
        isReloaded.observe(getViewLifecycleOwner(), this::onReloadChanged);
    }

    private void showList(List<DoctorServiceProposalListDto> list) {
        adapter.setItems(list);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Only the list request id is handled; an ErrorInfo payload or a failed cast is only logged,
     * and the list shown stays as it was.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        if (CommonUtils.isEqual(event.getRequestId(), ProposalListService.requestCode)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<DoctorServiceProposalListDto> proposals = (List<DoctorServiceProposalListDto>) event.getData();
                listViewModel.setProposals(proposals);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // action_filter is the only item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.expense_claim_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();

        switch (itemId) {
            case R.id.action_filter:
                showFilterDialog();
                return true;
            default:
                // Returning false lets the activity or other fragments handle items this fragment
                // does not know.
                return false;
        }
    }
}
