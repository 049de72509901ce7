package com.dalveno.generic.ui.weekendRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.model3.YearMonth;
import app.util.CommonUtils;
import app.util.UiHelper;
import weekend.DateViewModel;
import app.weekend.SelectedIdsViewModel;
import app.weekend.FilterDialogFragment;
import app.weekendrequest.WeekendRequestAdd;
import app.databinding.WeekendRequestAddFragmentBinding;

import com.dalveno.generic.dto.weekendRequest.WeekendRequestAddRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks days in a month pager and submits them as one weekend request for the displayed year and
 * month.
 */
public class WeekendRequestAddFragment extends Fragment implements RetrofitResponseListener {

    private WeekendRequestAddFragmentBinding binding;
    private SelectedIdsViewModel viewModel;
    private DateViewModel dateViewModel;
    private Context context;

    /**
     * Moves the pager to the month held in dateViewModel. Example: with today in March 2024 and a
     * selection of January 2025, the position is 12 + (0 - 2) + 100 = 110.
     */
    private void updateDateSelection() {

        YearMonth ym = dateViewModel.getYearMonth();
        if (ym != null) {
            Calendar selected = Calendar.getInstance();
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, ym.getYear());
            selected.set(Calendar.MONTH, ym.getMonth() - 1);

            Calendar today = Calendar.getInstance();

            // Pager page 100 is the current month; each page is one month
            int pos = (selected.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12
                    + (selected.get(Calendar.MONTH) - today.get(Calendar.MONTH)) + 100;
            // Jumps without smooth scrolling, so the pages in between are not bound.
            binding.viewPager.setCurrentItem(pos, false);

            updateMonthTitle(pos);
        }
    }

    private void setupPager() {
        MonthPagerAdapter adapter = new MonthPagerAdapter(requireContext());
        adapter.setDayListener(this::onDaysSelected);
        binding.viewPager.setAdapter(adapter);

        updateDateSelection();

        // A page change also rewrites dateViewModel's year-month through updateMonthTitle.
        // Selections never carry across months.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                updateMonthTitle(pos);

                //clear selection
                viewModel.setSelectedIds(null);
                refreshCurrentDayCells();
            }

        });
    }

    private void submitRequest() {
        WeekendRequestAddRequestDTO dto = new WeekendRequestAddRequestDTO();
        YearMonth ym = dateViewModel.getYearMonth();
        // Day numbers are sent together with the month and year currently shown. An empty
        // selection or a missing year-month sends nothing.
        List<Integer> selectedDates = viewModel.getSelectedIds();
        if (ym != null && CommonUtils.isNotEmpty(selectedDates)) {
            dto.setDateList(selectedDates);
            int selectedMonth = ym.getMonth();
            int selectedYear = ym.getYear();
            dto.setMonth(selectedMonth);
            dto.setYear(selectedYear);
            WeekendRequestAdd request = new WeekendRequestAdd(this.context, this);
            request.addWeekendRequest(dto);
        }
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        FilterDialogFragment dialog = FilterDialogFragment.newInstance();
        dialog.show(ft, "filter");
    }

    private void observeRefresh() {
        observeRefreshFlag(dateViewModel.getRefreshFlag());
    }

    private void observeRefreshFlag(LiveData<Boolean> refreshFlag) {
        refreshFlag.observe(getViewLifecycleOwner(), this::onDateReset);
    }

    /**
     * Page 100 is the current month, so an offset of pos - 100 gives the month. Example: pos 98 is
     * two months back.
     */
    private void updateMonthTitle(int pos) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, pos - 100);
        dateViewModel.setYearMonth(YearMonth.fromCalendar(cal));

        // The title uses the device locale, so month names follow the system language.
        String title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(cal.getTime());
        binding.titleText.setText(title);
    }

    private boolean validateDates() {
        if (CommonUtils.isEmpty(viewModel.getSelectedIds())) {
            UiHelper.showToastFromResource(context, R.string.weekend_request_date_select_validation);
            return false;
        }

        return true;
    }

    /**
     * Reaches the inner RecyclerView of ViewPager2 to clear the visible month's day adapter. It
     * returns quietly if the page is not laid out yet.
     */
    private void refreshCurrentDayCells() {

        int pos = binding.viewPager.getCurrentItem();
        RecyclerView vp2Child = (RecyclerView) binding.viewPager.getChildAt(0);
        if (vp2Child == null) {
            return;
        }

        RecyclerView.ViewHolder vh = vp2Child.findViewHolderForAdapterPosition(pos);
        if (vh == null) {
            return;
        }

        RecyclerView calendarRecyclerView = vh.itemView.findViewById(R.id.rvCalendar);
        if (calendarRecyclerView == null) {
            return;
        }

        RecyclerView.Adapter<?> monthAdapter = calendarRecyclerView.getAdapter();

        if (monthAdapter instanceof WeekendDayAdapter) {
            ((WeekendDayAdapter) monthAdapter).clearSelection();
        }
    }

    private void trySubmit() {
        if (validateDates()) {
            submitRequest();
        }
    }

    private void readArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("CALENDAR_KEY")) {
            // Overrides the current month with a caller-supplied YearMonth when the argument is
            // present.
            YearMonth data = (YearMonth) bundle.getSerializable("CALENDAR_KEY");
            dateViewModel.setYearMonth(data);
        }
    }

    private void ensureSelectedDate() {
        if (dateViewModel.getYearMonth() == null) {
            dateViewModel.setYearMonth(YearMonth.now());
        }
    }

    private void setupClickListeners() {
        binding.subtitleText.setOnClickListener(this::onSubmitClicked);
        binding.imageView.setOnClickListener(this::onFilterClicked);
    }

    private void onSubmitClicked(View view) {
        trySubmit();
    }

    private void onFilterClicked(View view) {
        showFilterDialog();
    }

    private void onDaysSelected(List<Integer> selectedDays) {
        viewModel.setSelectedIds(selectedDays);
    }

    private void onDateReset(Boolean refresh) {
        if (refresh != null && refresh) {
            updateDateSelection();
            dateViewModel.setRefresh(false);
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        if (CommonUtils.isSameRequest(event.getRequestId(), WeekendRequestAdd.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                // A success payload is a Long. A null payload shows no dialog.
                Long result = (Long) event.getData();

                if (result != null) {
                    UiHelper.showBackDialog(this.context, binding.getRoot(), R.string.dialog_title_success, R.string.weekend_add_success_message);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view models must exist before readArguments and setupPager, which read and write
        // them.
        viewModel = new ViewModelProvider(this).get(SelectedIdsViewModel.class);
        dateViewModel = new ViewModelProvider(this).get(DateViewModel.class);
        readArguments();
        ensureSelectedDate();
        setupPager();
        setupClickListeners();
        observeRefresh();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeekendRequestAddFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


}
