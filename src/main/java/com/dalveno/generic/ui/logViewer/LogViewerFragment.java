/*
 * Lists the log entries for one user code, filtered by a date range and an event tag, and lets the
 * user change those filters and search again. onActivityCreated runs the steps in order.
 * readArguments takes the user code from UserPrefs and dates that default to today, with arguments
 * overriding either. applyFilters copies them into the FormViewModel's FilterItem and tag
 * LiveData, and reload clears the logs and starts a LogViewerFetcher. The fetcher's reply arrives
 * in onResult2, which writes the logs into the view model. The observer set in observeLogs then
 * pushes them to the LogAdapter. The date pickers and the spinner edit the same shared filter, and
 * the search and clear buttons refetch with it.
 */
package com.dalveno.generic.ui.logViewer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpinnerFormBinding2;
import app.enums.EventType;
import app.helper.UserPrefs;
import app.logviewer.LogViewerFetcher;
import logviewer.FilterItem;
import logviewer.FormViewModel;
import logviewer.LogAdapter;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.logViewer.LogViewerDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogViewerFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private FormViewModel viewModel;
    private SpinnerFormBinding2 binding;
    private LogAdapter adapter;

    private String userCode;
    private String fromDate;
    private String toDate;

    // Single tag filter (default empty = ALL)
    private String logTagFilter = "";

    /**
     * Keeps from ≤ to. If from is 5 and to is 3, picking from = 10 moves to up to 10. Picking to =
     * 2 while from is 5 pulls from down to 2. The clone stops both fields from sharing one
     * Calendar, which later edits would otherwise change together. DatePicker months are
     * zero-based, which matches Calendar.MONTH.
     */
    private void onDateSet(boolean isFromDialog, DatePicker view, int year, int month, int day) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.DAY_OF_MONTH, day);
        if (isFromDialog) {
            viewModel.getFilter().setFromDate(newDate);
            if (newDate.after(viewModel.getFilter().getToDate())) {
                viewModel.getFilter().setToDate((Calendar) newDate.clone());
            }
        } else {
            viewModel.getFilter().setToDate(newDate);
            if (newDate.before(viewModel.getFilter().getFromDate())) {
                viewModel.getFilter().setFromDate((Calendar) newDate.clone());
            }
        }
    }

    /**
     * Applies the same from ≤ to rule after the argument dates are parsed, moving to up to from.
     */
    private void adjustToDateRange() {
        if (viewModel.getFilter().getFromDate().after(viewModel.getFilter().getToDate())) {
            viewModel.getFilter().setToDate((Calendar) viewModel.getFilter().getFromDate().clone());
        }
    }

    /**
     * Any parse failure or null result is swallowed, so a malformed or missing date falls back to
     * the current moment, which is today.
     */
    private Calendar parseDate(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date parsed = sdf.parse(date);
            if (parsed != null) cal.setTime(parsed);
        } catch (Exception ignored) {
        }
        return cal;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(divider);
        adapter = new LogAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A blank or whitespace-only user code shows a toast and sends nothing. Otherwise a new
     * fetcher is built for each call, with this fragment as the listener that receives its result.
     */
    private void fetchLogs() {
        if (userCode == null || userCode.trim().isEmpty()) {
            Toast.makeText(context, "User code not found", Toast.LENGTH_SHORT).show();
            return;
        }
        LogViewerFetcher logViewerFetcher = new LogViewerFetcher(context, this);
        logViewerFetcher.setUserCode(userCode);
        logViewerFetcher.setDateRange(viewModel.getFilter());
        // An empty string here means no tag filter, which is how ALL is stored.
        logViewerFetcher.setLogTagFilter(toTrimmedString(viewModel.getTagFilter().getValue()));
        logViewerFetcher.request();
    }

    /**
     * Index 0 is always ALL, followed by every EventType name in declaration order. Selecting ALL
     * stores "" rather than the word.
     */
    private void setupTagSpinner(String selectedFilter) {
        List<String> options = new ArrayList<>();
        options.add("ALL");
        for (EventType eventType : EventType.values()) {
            options.add(eventType.name());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_item,
                options
        );
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(spinnerAdapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = options.get(position);
                viewModel.getTagFilter().setValue("ALL".equals(selected) ? "" : selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.getTagFilter().setValue("");
            }
        });

        // An empty or unknown filter gives -1 from indexOf and falls back to ALL. The listener is
        // attached before this call, so the initial selection also writes the tag filter.
        int filterPos = options.indexOf(selectedFilter);
        binding.spinner.setSelection(filterPos >= 0 ? filterPos : 0);
    }

    private void showDatePicker(boolean isFromDialog) {
        FilterItem filter = viewModel.getFilter();
        // The dialog opens on the date that the chosen side of the filter currently holds.
        Calendar calendar = isFromDialog ? filter.getFromDate() : filter.getToDate();
        DatePickerDialog dialog = new DatePickerDialog(
                context, (DatePicker view, int year, int month, int day) -> onDateSet(isFromDialog, view, year, month, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    private void observeLogs() {
        observeData(viewModel.getLogs());
    }

    private void observeData(LiveData<List<LogViewerDto>> data) {
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        data.observe(this.getViewLifecycleOwner(), this::updateList);
    }

    /**
     * Null is treated as an empty list. reload sets null first, so the list empties and titleText
     * shows until data arrives. titleText acts as the empty-state label.
     */
    private void updateList(List<LogViewerDto> items) {
        if (items == null) items = new ArrayList<>();
        if (adapter != null) adapter.setItems(items);
        binding.titleText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String toTrimmedString(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    /**
     * Arguments override the stored user code and the today defaults key by key. A key that is
     * absent keeps its default.
     */
    private void readArguments() {
        userCode = UserPrefs.getUserCode(context);
        Calendar today = Calendar.getInstance();
        fromDate = DateUtils.formatIsoDate(today);
        toDate = DateUtils.formatIsoDate(today);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userCode = bundle.getString("userCode", userCode);
            fromDate = bundle.getString("fromDate", fromDate);
            toDate = bundle.getString("toDate", toDate);
            logTagFilter = bundle.getString("logTagFilter", logTagFilter);
        }
    }

    private void applyFilters() {
        viewModel.getFilter().setFromDate(parseDate(fromDate));
        viewModel.getFilter().setToDate(parseDate(toDate));
        adjustToDateRange();
        viewModel.getTagFilter().setValue(logTagFilter);
    }

    private void setupListeners() {
        setupTagSpinner(logTagFilter);
        // Pushes the view model's current values into the bound views right away, before the
        // listeners are attached.
        binding.executePendingBindings();
        // footerText opens the from-date picker, statusText opens the to-date picker,
        // secondaryButton searches and primaryButton clears.
        binding.footerText.setOnClickListener(this::onFromDateClick);
        binding.statusText.setOnClickListener(this::onToDateClick);
        binding.secondaryButton.setOnClickListener(this::onSearchClick);
        binding.primaryButton.setOnClickListener(this::onClearClick);
    }

    private void reload() {
        viewModel.setLogs(null);
        fetchLogs();
    }

    private void onFromDateClick(View view) {
        showDatePicker(true);
    }

    private void onToDateClick(View view) {
        showDatePicker(false);
    }

    private void onSearchClick(View view) {
        reload();
    }

    /**
     * Resets both dates to today as separate Calendar copies, resets the tag to ALL in both the
     * view model and the spinner, then refetches.
     */
    private void onClearClick(View view) {
        Calendar today = Calendar.getInstance();
        viewModel.getFilter().setFromDate((Calendar) today.clone());
        viewModel.getFilter().setToDate((Calendar) today.clone());

        viewModel.getTagFilter().setValue(""); // ALL
        binding.spinner.setSelection(0);

        binding.executePendingBindings();
        reload();
    }

    @Override
    public void onResult2(ResponseEvent response) {
        // Only replies whose request id matches LogViewerFetcher.requestCode are handled. An
        // ErrorInfo payload or a failed cast becomes an empty list, so the screen shows its empty
        // state rather than keeping stale rows.
        if (response == null) return;
        if (CommonUtils.isSameRequest(response.getRequestId(), LogViewerFetcher.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                List<LogViewerDto> data = (List<LogViewerDto>) response.getData();
                viewModel.setLogs(data);
            } catch (Exception e) {
                e.printStackTrace();
                viewModel.setLogs(new ArrayList<>());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding created in onCreateView gets the view model here, so onCreateView must have
        // run before this.
        viewModel = new ViewModelProvider(this).get(FormViewModel.class);
        binding.setViewModel(viewModel);
        readArguments();
        applyFilters();
        reload();
        setupRecyclerView();
        setupListeners();
        observeLogs();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_log_viewer, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
