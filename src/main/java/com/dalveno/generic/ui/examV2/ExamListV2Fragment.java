/*
 * Shows the user's exams as a vertical list that switches between an upcoming set and a past set
 * through two chips, with a toolbar search that filters the adapter. On first creation it asks
 * ExamListLoader for both sets with this fragment as the listener, and onResult2 stores each reply
 * in upcomingExams or pastExams. Only the upcoming reply, with its server timestamp, is pushed
 * into ExamListViewModel on arrival. The view model's LiveData then drive the screen: exams feed
 * the adapter, the message feeds the server-time offset, and the loading flag sets the adapter's
 * read-only mode and the chip colours. selectList sets that flag to true for upcoming and false
 * for past. The stored lists and the initialized flag live on the fragment instance, so a
 * recreated view reuses them instead of loading again.
 */
package com.dalveno.generic.ui.examV2;

import android.content.Context;
import android.content.res.ColorStateList;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChipGroupListBinding;
import app.exam.ExamFilterDialog;
import app.exam.ExamListAdapter;
import app.exam.ExamListViewModel;
import app.exam.ExamSummaryViewModel;
import app.examlist.ExamListLoader;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.generic.response.customResponse.MyExamListCustomResponse;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class ExamListV2Fragment extends Fragment implements RetrofitResponseListener {

    // region Variables
    private Context context;
    /**
     * Set in onCreateView; onActivityCreated and every chip and list helper read it, so they must
     * run only after the view is inflated.
     */
    private ChipGroupListBinding binding;
    /**
     * Created in setupList, which onActivityCreated calls after the observers are registered, so
     * every updater and the search listener check it for null before use.
     */
    private ExamListAdapter adapter;


    /**
     * Scoped to this fragment through ViewModelProvider(this); its exams, message and loading
     * LiveData are what the list, the server-time offset and the chips are drawn from.
     */
    private ExamListViewModel examListViewModel;
    private ExamSummaryViewModel summaryViewModel;

    /**
     * Last upcoming list received in onResult2; selectList republishes it when the upcoming chip
     * is tapped, and it becomes null if a reply carries no content.
     */
    private List<ExamInfoDTO> upcomingExams = new ArrayList<>();
    /**
     * Last past list received; it is only stored on arrival and reaches the adapter when the past
     * chip is tapped.
     */
    private List<ExamInfoDTO> pastExams = new ArrayList<>();
    /**
     * Set true at the end of onActivityCreated; because it lives on the fragment instance, a later
     * view creation skips the forced loading flag and the network reload and keeps the stored
     * lists.
     */
    private boolean initialized = false;
    // endregion Variables

    private void highlightChip(boolean isUpcoming) {
        // True paints the second (upcoming) chip in the primary colour and the first chip white;
        // false does the reverse, so one chip always appears selected.
        if (isUpcoming) {
            binding.chipSecond.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            binding.chipSecond.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.chipFirst.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            binding.chipFirst.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            binding.chipFirst.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            binding.chipFirst.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.chipSecond.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            binding.chipSecond.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    private void setupList() {
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        // A new adapter is built for each view creation; it starts empty and is filled when the
        // exams observer delivers the current list.
        adapter = new ExamListAdapter(context);
        this.binding.recyclerView.setAdapter(adapter);
    }

    private void loadPastExams() {
        // Each load uses its own loader with this fragment as listener; the reply comes back
        // through onResult2, where the response's isUpcoming flag, not the caller, decides which
        // list it fills.
        ExamListLoader loader = new ExamListLoader(context, this);
        loader.loadExamList(Boolean.FALSE);
    }

    private void loadUpcomingExams() {
        ExamListLoader loader = new ExamListLoader(context, this);
        loader.loadExamList(Boolean.TRUE);
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop with the view and are registered
        // again each time onActivityCreated runs for a new view.
        observeLoading(examListViewModel.getLoading());
        observeExams(examListViewModel.getExams());
        observeMessage(examListViewModel.getMessage());
    }

    private void observeExams(LiveData<List<ExamInfoDTO>> items) {
        items.observe(getViewLifecycleOwner(), this::updateItems);
    }

    private void observeMessage(LiveData<String> message) {
        message.observe(getViewLifecycleOwner(), this::updateServerTime);
    }

    private void observeLoading(LiveData<Boolean> loading) {
        loading.observe(getViewLifecycleOwner(), this::updateLoading);
    }


    private void updateItems(List<ExamInfoDTO> items) {
        if (adapter != null) {
            adapter.setAllItems(items);
        }
    }

    private void updateServerTime(String serverTime) {
        if (adapter != null) {
            // The offset is the device clock minus the server timestamp read back from the message
            // LiveData, e.g. device 10:00:05 and server 10:00:00 give 5000 ms; if parsing yields
            // null the offset is left unchanged, but the raw string is still passed to the
            // adapter.
            Date serverDate = DateUtils.parseDateTime(examListViewModel.getMessage().getValue());
            if (serverDate != null) {
                long offsetTime = new Date().getTime() - serverDate.getTime();
                adapter.setServerTimeOffset(offsetTime);
            }
            adapter.setCurrentTime(serverTime);
        }
    }

    private void selectList(boolean isUpcoming) {
        // Switches the shown list by republishing the stored one; the loading flag doubles as the
        // chip selection, true for upcoming, and updateLoading turns it into chip colours and
        // read-only mode.
        List<ExamInfoDTO> items = isUpcoming ? upcomingExams : pastExams;
        examListViewModel.setExams(items);
        examListViewModel.setLoading(isUpcoming);
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ExamFilterDialog filterDialog = ExamFilterDialog.newInstance();
        // Shown through the child fragment manager under the tag filter, so the dialog is attached
        // to this fragment.
        filterDialog.show(ft, "filter");
    }

    private void setClickListeners() {
        // The second chip selects the upcoming list and the first the past list, matching the
        // colours set in highlightChip.
        binding.iconView.setOnClickListener(this::onFilterClicked);
        binding.chipSecond.setOnClickListener(this::onUpcomingClicked);
        binding.chipFirst.setOnClickListener(this::onPastClicked);
    }

    private void loadAllExams() {
        // Each reply is routed by its own isUpcoming flag, so the order of these two calls does
        // not decide which list a reply fills.
        loadUpcomingExams();
        loadPastExams();
    }

    private void showLoadingIfFirst() {
        // Only the first view creation forces the flag on, which also highlights the upcoming chip
        // until a chip is tapped.
        if (!initialized) {
            examListViewModel.setLoading(true);
        }
    }

    //#region Actions
    private void onFilterClicked(View v) {
        showFilterDialog();
    }

    private void onUpcomingClicked(View v) {
        selectList(Boolean.TRUE);
    }

    private void onPastClicked(View v) {
        selectList(Boolean.FALSE);
    }

    //#endregion Actions

    // region Updaters
    private void updateLoading(Boolean loading) {
        if (adapter != null) {
            // A true flag makes the adapter read-only; because selectList passes isUpcoming as the
            // flag, that is the case while the upcoming list is selected.
            adapter.setReadOnly(loading);
        }

        highlightChip(loading);

    }
    // endregion Updaters

    // #region RetrofitResponseListener
    @Override
    public void onResult2(ResponseEvent e) {
        // A null event is ignored.
        if (e == null) return;
        // Events for other requests that reach this listener are dropped by comparing their
        // request id with ExamListLoader.requestCode.
        if (!CommonUtils.isSameRequest(e.getRequestId(), ExamListLoader.requestCode)) return;
        try {
            // An error payload is turned into an exception so it lands in the catch below with no
            // list or view model changed; a failed cast or a null getResponseData() ends there
            // too.
            if (e.getData() instanceof ErrorInfo) {
                throw new Exception();
            }
            MyExamListCustomResponse response = (MyExamListCustomResponse) e.getData();
            if (response != null) {
                List<ExamInfoDTO> items = response.getResponseData().getContent();
                // The upcoming reply updates the screen at once: it sets the server timestamp
                // message, the shown exams and a position equal to the list size, e.g. 7 upcoming
                // exams give position 7.
                if (response.isUpcoming()) {
                    examListViewModel.setMessage(response.getServerTimeStamp());
                    upcomingExams = items;
                    examListViewModel.setExams(items);
                    if (upcomingExams != null) {
                        examListViewModel.setPosition(upcomingExams.size());
                    }
                } else {
                    // The past reply only stores the list and records its size as the total count.
                    pastExams = items;
                    if (pastExams != null) {
                        examListViewModel.setTotalCount(pastExams.size());
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    // #endregion RetrofitResponseListener

    // region Overrides
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before showLoadingIfFirst and the observers, which all go
        // through it.
        examListViewModel = new ViewModelProvider(this).get(ExamListViewModel.class);
        binding.setViewModel(examListViewModel);

        summaryViewModel = new ViewModelProvider(requireActivity()).get(ExamSummaryViewModel.class);

        showLoadingIfFirst();

        observeViewModel();
        // Exams are fetched once per fragment instance; later view creations reuse upcomingExams
        // and pastExams.
        if (!initialized) {
            loadAllExams();
        }

        // The adapter is created after the observers are registered, which is why the updaters
        // test it for null.
        setupList();
        setClickListeners();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored so the loaders, layout manager and adapter can be built with the host's context.
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.exam_list_v2_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The menu resource must hold action_search with a SearchView action view, otherwise the
        // lookup or the cast fails.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting filters the adapter by the typed text; returning false leaves the
                // SearchView's default submit handling in place.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not filter; only clearing the field runs the filter again,
                // with the empty string.
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        };
        searchView.setOnQueryTextListener(listener);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        this.setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_list_v2_fragment, container, false);
        // Lets LiveData expressions in the layout update only while this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The host must be HomeActivity or the cast fails; the list screen shows the bottom
        // navigation that the progress grid hides.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
    // endregion Overrides
}
