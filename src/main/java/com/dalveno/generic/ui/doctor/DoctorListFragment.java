/*
 * Shows a doctor list whose data, menu and extra behaviour depend on an integer type argument. It
 * uses a fragment-scoped list view model and activity-scoped models that hold the shared filter.
 * On first creation it sets an approval-status filter from the type and asks the list view model
 * to refresh; two boolean flags on the shared filter model trigger later refreshes and are reset
 * after use. A sync action clears several local tables on an RxJava io thread and starts a server
 * sync. Its result, and any paged filter responses, arrive through onResult2, while progress text
 * is computed from the total, loaded and visit counts.
 */
package com.dalveno.generic.ui.doctor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.response.DoctorListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.Chemist;
import app.model.KeyValueEntity;
import app.model2.ReportHolder;

import java.util.List;

import app.databinding.ProgressListBinding;

import app.helper.AppPrefs;
import app.helper.PermissionUtils;

import app.repository.DoctorRepository;

import app.doctor.service.DoctorFilterListService;
import app.doctor.service.DoctorListSync;

import app.doctor.DoctorFilterDialog;
import app.doctor.DoctorListViewModel;
import app.doctor.FilterStateViewModel;

import app.enums.ApprovalStatus;
import app.enums.Permission;

import app.criteria.Order;

import app.chamber.LoadingViewModel;

public class DoctorListFragment extends Fragment implements RetrofitResponseListener {

    private final String tag = DoctorListFragment.class.getSimpleName();

    private ProgressListBinding binding;
    private FilterStateViewModel sharedViewModel;
    private DoctorListViewModel doctorListViewModel;
    private LoadingViewModel appViewModel;
    private FirebaseAnalytics analytics;

    /**
     * Set only by the hosting selection dialog; onCreateView hands it to the adapter, so it must
     * be set before the view is created.
     */
    private DoctorListDialogFragment.OnDoctorSelectedListener listener;

    /**
     * List type, read from the "TYPE" argument.
     *
     * <ul>
     * <li>0: Approved doctors</li>
     * <li>1: Approved doctors (to select from the doctor list dialog)</li>
     * <li>4: Pending approvals</li>
     * </ul>
     */
    private int type = 0;
    /**
     * Survives view recreation as long as the fragment instance lives, so coming back to this
     * fragment neither resets the filter nor forces another refresh.
     */
    private boolean initialized = false;

    private DoctorListAdapter adapter;
    private Context context;
    private AppDatabase database;
    private DoctorFilterListService pager;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DoctorListFragment() {
    }

    /**
     * Keeps the type in the arguments bundle so it survives re-instantiation through the empty
     * constructor.
     */
    public static DoctorListFragment newInstance(int type) {
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Falls back to 0 when no arguments bundle was given.
        type = 0;
        if (getArguments() != null) {
            this.type = getArguments().getInt("TYPE", 0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(layoutManager);
        adapter = new DoctorListAdapter(context);
        // The adapter gets both the type and the selection listener; the listener is only non-null
        // when the dialog hosts this list.
        adapter.setMode(type);
        adapter.setSelectionListener(listener);
        binding.list.setAdapter(adapter);
        analytics = FirebaseAnalytics.getInstance(context);
        return binding.getRoot();
    }

    /**
     * Called by the hosting dialog's search box; it does nothing until onCreateView has created
     * the adapter.
     */
    void filterDoctors(String text) {
        if (adapter != null)
            adapter.getFilter().filter(text);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doctorListViewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
        binding.setProgressState(doctorListViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);
        appViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        // Order matters: sharedViewModel must exist before applyStatusFilter writes the filter,
        // and the filter must be set before the refresh below reads it.
        applyStatusFilter();
        setupDatabase();
        setupListeners();
        observeViewModels();
        // Only the first pass refreshes, and type 5 never does here; later view recreations rely
        // on the observers registered above.
        if (!initialized && type != 5) {
            doctorListViewModel.refresh(context, sharedViewModel.getFilter());
        }
        hideLoadingIndicator();
            // Set after the first pass so later calls skip both the status filter and the initial
            // refresh.
            initialized = true;
        }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                showFilterDialog();
                return true;
            case R.id.action_add:
                openAddDoctor();
                return true;
            default:
                return false;
        }
    }

    /**
     * Hides the add and filter items where the user's permissions or the list type don't allow them.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        if (!PermissionUtils.hasPermission(context, Permission.CREATE_DOCTOR)) {
            MenuItem item = menu.findItem(R.id.action_add);
            if (item != null) item.setVisible(false);
        }
        if (type == 5) {
            MenuItem item = menu.findItem(R.id.action_filter);
            if (item != null) item.setVisible(false);
        }
        if (this.type == 5 || this.type == 6 || this.type == 7) {
            MenuItem item = menu.findItem(R.id.action_add);
            if (item != null) item.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 sits inside the selection dialog, so only the other types show the bottom
        // navigation; for them the host activity must be a HomeActivity, or the cast throws.
        if (type != 1) {
            HomeActivity homeActivity = (HomeActivity) requireActivity();
            homeActivity.showBottomNavigation();
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DoctorListFragment");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.doctor_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // As in the dialog, live typing filters only once the field is cleared, which
                // restores the full list.
                if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    public void setListener(DoctorListDialogFragment.OnDoctorSelectedListener listener) {
        this.listener = listener;
    }

    private void setupListeners() {
        binding.label.setOnClickListener(this::onSyncClicked);
    }

    private void observeViewModels() {
        observeDoctors(doctorListViewModel.getDoctors());
        // The shared model's approve and reject flags act here as refresh triggers, and each is
        // set back to false once it fires.
        observeRefreshFlag(sharedViewModel.getApproveEnabled());
        observeFetchFlag(sharedViewModel.getRejectEnabled());
        // Visit changes matter only for type 5, where each change reloads the list.
        observeTypes(doctorListViewModel.getVisits());
        observeSettings(doctorListViewModel.getTotalDoctors());
        observeProgress(doctorListViewModel.getVisitCount());
    }

    private void observeDoctors(LiveData<List<ReportHolder>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showDoctors);
    }

    private void observeRefreshFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    private void observeFetchFlag(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onFetchFlagChanged);
    }

    private void observeTypes(LiveData<List<Chemist>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onListChanged);
    }

    private void observeSettings(LiveData<KeyValueEntity> liveData) {
        liveData.observe(getViewLifecycleOwner(), DoctorListFragment::onDataChanged);
    }

    private void observeProgress(LiveData<Integer> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onProgressChanged);
    }

    private void showDoctors(List<ReportHolder> items) {
        if (items == null || adapter == null) return;
        adapter.setItems(items);
    }

    private void onRefreshChanged(Boolean isRefresh) {
        if (isRefresh) {
            doctorListViewModel.refresh(context, sharedViewModel.getFilter());
            // Resetting the flag keeps a recreated view from refreshing again when LiveData
            // replays its last true value.
            sharedViewModel.setApproveEnabled(false);
        }
    }

    private void onFetchFlagChanged(Boolean isFetch) {
        if (isFetch) {
            doctorListViewModel.refresh(context, sharedViewModel.getFilter());
            sharedViewModel.setRejectEnabled(false);
        }
    }

    private void onListChanged(List<Chemist> list) {
        if (this.type == 5) doctorListViewModel.reload();
    }

    private static void onDataChanged(KeyValueEntity data) {

    }

    private void onProgressChanged(Integer count) {
        updateProgress(count);
    }

    private void onSyncClicked(View view) {
        startSync();
    }

    private void showFilterDialog() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        DoctorFilterDialog dialog = DoctorFilterDialog.newInstance();
        dialog.show(fragmentTransaction, "filter");
    }

    private void openAddDoctor() {
        AppPrefs.setDoctorAddInformation(context, null);
        Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_doctor_manage);
    }

    private void setupDatabase() {
        database = ((DalveNoApplication) requireActivity().getApplication()).getDatabase();
        // Tells the list view model which type this fragment shows before the observers are
        // attached.
        doctorListViewModel.updateTabs(type);
    }

    private void startSync() {
        syncDoctors();
    }

    @SuppressLint("CheckResult")
    private void syncDoctors() {
        showProgressDialog();
        // The progress dialog is shown on the calling thread, then the database is emitted on the
        // io scheduler so that the table deletes and the sync start run off the main thread.
        io.reactivex.Observable.just(database)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::clearLocalData);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) return;
        // Responses are told apart by request id: paged filter results versus the full sync
        // started from the label.
        if (CommonUtils.isEqual(event.getRequestId(), DoctorFilterListService.classTag)) {
            try {
                if(event.getData() instanceof ErrorInfo) {
                    // An ErrorInfo payload is routed to the catch block, which only prints the
                    // trace, so no further page is requested.
                    throw new Exception();
                } else {
                    DoctorListResponseData responseData = (DoctorListResponseData) event.getData();
                    if(responseData != null) {
                        List<DoctorDTO> contents = responseData.getContent();
                        DoctorRepository doctorRepository = DoctorRepository.getInstance(database);
                        doctorRepository.saveAll(contents);
                        // The next page is requested only while the response's "last" flag is
                        // false.
                        if(CommonUtils.isFalse(responseData.getLast()))
                            loadNextPage();
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorListSync.classTag)) {
            // The progress dialog closes on any sync response, and an error's message is shown in
            // a dialog.
            hideProgressDialog();
            try {
                Object data = event.getData();
                if(data instanceof ErrorInfo) {
                    ErrorInfo error = (ErrorInfo) data;
                    UiHelper.showMessageDialog(context, R.string.dialog_title_error,error.getMessage());
                }
                if(data instanceof Boolean) {
                    Boolean result = (Boolean) data;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadNextPage() {
        pager.goToNextPage();
        pager.request();
    }

    private void hideLoadingIndicator() {
        // Hiding the label for type 5 also removes its click handler from reach, so that list
        // offers no sync.
        if (this.type == 5) {
            binding.label.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the io thread. It empties the doctor, assignment, chamber, market and chemist
     * tables, then starts DoctorListSync with this fragment as its listener, so the outcome comes
     * back through onResult2.
     */
    private void clearLocalData(AppDatabase database) {
        database.doctorDao().deleteAll();
        database.doctorAssignmentDao().deleteAll();
        database.chamberDao().clear();
        database.doctorMarketDao().deleteAll();
        database.chemistDao().deleteAll();
        loadDoctorsFromServer(database);
    }

    private void applyStatusFilter() {
        // Applies only on the first pass, so a recreated view keeps whatever filter is current.
        if (initialized) return;
        String status;
        status = ApprovalStatus.APPROVED.getName();
        // Type 4 lists doctors waiting for approval; every other type filters on approved.
        if (type == 4) status = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
        Order criteria = new Order();
        criteria.setCode(status);
        sharedViewModel.setFilter(criteria);
    }

    private void loadDoctorsFromServer(AppDatabase database) {
        DoctorListSync regionSync = new DoctorListSync(context, this);
        regionSync.startSync(database);
    }

    /**
     * Adds the loaded doctor count to the visit count and compares the sum with the stored total.
     * For example, total "200", doctor count 120 and visit count 30 give completed 150 and
     * (int)(150.0 / 200 * 100) = 75, so the title shows 150 and 200 and showEmpty is true. A total
     * of 0 yields 100 and showEmpty false. A missing total skips the update, and a non-numeric
     * total makes parseInt throw.
     */
    private void updateProgress(Integer completed) {
        if (completed == null) completed = 0;
        KeyValueEntity totalData = doctorListViewModel.getTotalDoctors().getValue();
        if (totalData == null || totalData.getValue() == null) return;
        int total = Integer.parseInt(totalData.getValue());
        Integer current = doctorListViewModel.getDoctorCount().getValue();
        if (current == null) current = 0;
        completed = completed + current;
        int count = 100;
        if (total > 0) count = (int) ((double) completed / total * 100);
        binding.setCount(count);
        binding.setTitle(
                UiHelper.formatResourceWithTwoTexts(
                        context, R.string.doctor_list_progress_text, String.valueOf(completed), String.valueOf(total)));
        // showEmpty is true exactly while the percentage is below 100.
        boolean empty = count < 100;
        binding.setShowEmpty(empty);
    }

    protected ProgressDialog progressDialog;

    private void showProgressDialog() {
        // Indeterminate and not cancelable, so it stays up until a sync response calls
        // hideProgressDialog.
        progressDialog =
                ProgressDialog.show(context, "", context.getResources().getString(R.string.progress_dialog_message), true, false);
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
