/*
 * Shows chemists in a list whose data and actions depend on the TYPE argument. Type 3 is an
 * approval mode that loads the waiting list from the server and shows the approval view; other
 * types pass the filter to DashboardViewModel.applyFilter. The current ChemistFilter lives in an
 * activity-scoped SharedFilterViewModel and is seeded only on first setup. Server work runs
 * through task classes that call back into onResult2, which tells the replies apart by request id.
 * Approving or rejecting goes through a confirm dialog, the approve request, a result dialog, a
 * detail fetch with a local save, then a list refresh. The sync button clears the chemist tables
 * on an io thread and starts a full resync behind a blocking progress dialog.
 */
package com.dalveno.generic.ui.customer;

import app.chemist.ChemistApproveRequest;
import app.chemist.ChemistDetailsTask;
import app.chemist.ChemistListSync;
import app.chemist.ChemistWaitingListService;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chemist.ui.ChemistFilterDialog;
import app.chemist.ui.ChemistListDialogFragment;
import app.chemist.ui.SharedFilterViewModel;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.criteria.ChemistFilter;
import app.databinding.ProgressCardListBinding;
import app.enums.ApprovalStatus;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.mapper.ChemistMapper;
import app.model.KeyValueEntity;
import app.model.OrderRecord;
import app.repository.ChemistRepository2;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.chemist.ChemistApproveRequestDTO;
import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalListRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.list.DashboardViewModel;

import java.util.List;

public class ChemistListFragment extends Fragment implements RetrofitResponseListener {

    private ProgressCardListBinding binding;
    private DashboardViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    private Context context;
    private ChemistListAdapter adapter;
    private ChemistListDialogFragment.ChemistSelectListener filterListener;
    /**
     * The last approve request sent; onResult2 reads its approve flag and id when the reply comes
     * back, and a newer request overwrites it.
     */
    private ChemistApproveRequestDTO approveRequest;
    private AppDatabase database;
    /**
     * Set true at the end of the first onActivityCreated; while this fragment instance lives,
     * later view recreations keep the current filter and list instead of resetting and reloading
     * them.
     */
    private boolean initialized = false;
    private int selectedFilter = 0;
    /**
     * Shown by syncData and hidden only when the ChemistListSync reply reaches onResult2.
     */
    protected ProgressDialog progressDialog;

    /**
     * TYPE defaults to 0; it must be stored before applyFilterStatus, refreshList and the mode
     * switch read it.
     */
    private void applyTypeArgument() {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            int type = bundle.getInt("TYPE", 0);
            viewModel.setType(type);
        }
    }
    /**
     * Seeds the shared filter on first setup only: WAITING_FOR_APPROVAL for type 3, APPROVED for
     * every other type.
     */
    private void applyFilterStatus(){
        if(!initialized) {
            String value = ApprovalStatus.APPROVED.getName();
            if (viewModel.getType() == 3) {
                value = ApprovalStatus.WAITING_FOR_APPROVAL.getName();
            }
            ChemistFilter filter = new ChemistFilter();
            filter.setApproveFilter(value);
            sharedViewModel.setFilter(filter);
        }

    }

    private void setupListeners(){
        binding.syncButton.setOnClickListener( v-> onSyncButtonClick(v) );
    }

    /**
     * Must run before setupListeners, since the sync button passes this field to Observable.just,
     * which rejects null.
     */
    private void initDatabase(){
        database = ((DalveNoApplication)requireActivity().getApplication()).getDatabase();
    }

    // Clears the local chemist tables before syncing them again
    private void storeSyncedData(AppDatabase db){
        db.chemistDao().deleteAll();
        db.chemistMarketDao().deleteAll();
        db.chemistTypeDao().deleteAll();
        db.chemistSubSegmentDao().deleteAll();
        // The resync starts only after all four tables are emptied, on the same io thread.
        syncLocalDatabase();
    }
    private void onApproveConfirmed(Long id, boolean isApproved, DialogInterface dialog, int which) {
        approveChemist(id, isApproved);
    }

    private void onSyncButtonClick(View v) {
        this.startSync();
    }

    private void onApproveRequested(OrderRecord chemist, boolean isApproved) {
        // The record's getCount() value is passed on as the chemist id; a null record gives a null
        // id, which approveChemist ignores.
        this.confirmApprove(chemist==null?null: chemist.getCount(), isApproved);
    }

    private void onChemistsLoaded(List<OrderRecord> items) {
        // Items from getChemists reach the adapter only when the approve filter differs from
        // WAITING_FOR_APPROVAL; a null filter is compared as an empty string.
        boolean isPending = !CommonUtils.isEqual(sharedViewModel.getFilter()!=null ?sharedViewModel.getFilter().getApproveFilter():"", ApprovalStatus.WAITING_FOR_APPROVAL.getName());
        if(items != null && adapter!=null && isPending){
            adapter.setAllItems(items);
        }
    }

    /**
     * Works as a one-shot trigger: resetting the flag to false makes the observer's next call a
     * no-op, so a new view's observer receiving the last value does not refresh again.
     */
    private void onApproveFinished(Boolean isApproved) {
        if( isApproved ) {
            refreshList();
            sharedViewModel.setActionVisible(Boolean.FALSE);
        }
    }

    /**
     * Same one-shot pattern, driven by the action-enabled flag.
     */
    private void onRejectFinished(Boolean isReject) {
        if( isReject ) {
            refreshList();
            sharedViewModel.setActionEnabled(Boolean.FALSE);
        }
    }

    private static void onSummaryChanged(KeyValueEntity summary) {
    }

    private void onProgressChanged(Integer processed) {
        this.updateProgress(processed);
    }

    /**
     * The count text shows the size of the received list, 0 when it is null, even when the adapter
     * is not set yet.
     */
    private void onChemistListUpdated(List<OrderRecord> items) {
        if( items != null && adapter != null){
            adapter.setAllItems(items);
        }
        binding.countText.setText(
                UiHelper.textOrDummy(context, CommonUtils.integerToString(items == null ? 0 :items.size())));
    }

    /**
     * Type 3 reloads from the server, with the reply arriving in onResult2; other types hand the
     * shared filter to viewModel.applyFilter.
     */
    private void refreshList(){
        if(viewModel.getType() == 3) {
            loadWaitingForApproval();
        } else {
            viewModel.applyFilter(context, sharedViewModel.getFilter());
        }
    }

    private void navigateToAddChemist() {
        Navigation.findNavController(binding.getRoot()).
                navigate( R.id.dest_chemist_manage);
    }
    /**
     * Only TYPE is put here; the three order-mode flags read in onCreateView stay false.
     */
    public static ChemistListFragment newInstance(int type) {
        ChemistListFragment fragment = new ChemistListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The request is kept in approveRequest before sending, so onResult2 can pick the result
     * message and the chemist to refetch.
     */
    private void approveChemist(Long id, boolean isApproved) {
        if(id==null) return;
        ChemistApproveRequestDTO approveRequestDTO = new ChemistApproveRequestDTO();
        approveRequestDTO.setId(id);
        approveRequestDTO.setApprove(isApproved);
        this.approveRequest = approveRequestDTO;
        ChemistApproveRequest chemistApproveRequest = new ChemistApproveRequest(context, this);
        chemistApproveRequest.approve(approveRequestDTO);
    }
    /**
     * The reply, handled under ChemistDetailsTask.requestCode, saves the chemist locally and then
     * refreshes the list.
     */
    private void fetchChemistDetail(Long id) {
        if(id==null) return;
        ChemistDetailsTask detailsTask = new ChemistDetailsTask(context, this);
        detailsTask.fetchDetails(id);
    }

    private void syncLocalDatabase() {
        // This uses the application singleton's database, not the field from initDatabase; both
        // are read from DalveNoApplication.
        AppDatabase db = DalveNoApplication.getInstance().getDatabase();
        // Its reply comes back to onResult2 under ChemistListSync.syncId, which is where the
        // progress dialog is hidden.
        ChemistListSync listSync = new ChemistListSync(context, this);
        listSync.startSync(db);
    }

    /**
     * Builds the request from the shared filter: the approve status, the market id and, as chemist
     * type id, the getPhone() value of the filter's chemist type; each field stays unset when the
     * filter or that part of it is null.
     */
    private void loadWaitingForApproval() {
        ChemistWaitingListService waitingListService =  new ChemistWaitingListService(context, this);
        ChemistWaitingForApprovalListRequestDTO requestDTO = new ChemistWaitingForApprovalListRequestDTO();
        if( sharedViewModel.getFilter()!=null ){
            requestDTO.setApproveFilter(sharedViewModel.getFilter().getApproveFilter());
            if( sharedViewModel.getFilter().getMarket() != null ){
                requestDTO.setMarketId( sharedViewModel.getFilter().getMarket().getId());
            }
            if(sharedViewModel.getFilter().getChemistType() != null){
                requestDTO.setChemistTypeId(sharedViewModel.getFilter().getChemistType().getPhone());
            }
        }

        waitingListService.fetchWaitingList(requestDTO);
    }


    private void showFilterDialog() {
        // Shown through the child fragment manager under the tag filter, with the list type passed
        // in.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ChemistFilterDialog chemistFilterDialog =
                ChemistFilterDialog.newInstance(viewModel.getType());
        chemistFilterDialog.show(ft, "filter");
    }

    private void showProgressDialog(){
        // Indeterminate and not cancelable, so it stays until hideProgressDialog runs.
        progressDialog =
                ProgressDialog.show(context, "",context.getResources()
                        .getString(R.string.progress_dialog_message), true, false);
    }

    private void hideProgressDialog(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Every observer is bound to the view's lifecycle owner, so observers are removed with the
     * view and added once per new view rather than piling up.
     */
    private void observeData(){
        observeChemists(viewModel.getChemists());
        observeRejectFlag(sharedViewModel.getActionEnabled());
        observeApproveFlag(sharedViewModel.getActionVisible());
        observeChemistList(viewModel.getFilteredChemists());
        observeSummary(viewModel.getSharedTotal());
        observeProgress(viewModel.getChemistCount());
    }

    private void observeChemists(LiveData<List<OrderRecord>> liveData){
        liveData.observe(getViewLifecycleOwner(), items -> onChemistsLoaded(items));
    }

    private void observeApproveFlag(LiveData<Boolean> liveData){
        liveData.observe(getViewLifecycleOwner(), isApproved -> onApproveFinished(isApproved));
    }
    private void observeRejectFlag(LiveData<Boolean> liveData){
        liveData.observe(getViewLifecycleOwner(), isApproved -> onRejectFinished(isApproved));
    }
    private void observeSummary(LiveData<KeyValueEntity> liveData){
        liveData.observe(getViewLifecycleOwner(), summary -> ChemistListFragment.onSummaryChanged(summary));
    }
    private void observeProgress(LiveData<Integer> liveData){
        liveData.observe(getViewLifecycleOwner(), processed -> onProgressChanged(processed));
    }
    private void observeChemistList(LiveData<List<OrderRecord>> data){
        data.observe(getViewLifecycleOwner(), items -> onChemistListUpdated(items));
    }

    /**
     * subscribeOn(io) moves the table deletes and the resync start off the main thread, where Room
     * rejects queries by default; the returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private void syncData(){
        this.showProgressDialog();
        io.reactivex.Observable.just(database)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(db-> storeSyncedData(db));

    }

    private void confirmApprove(Long chemistId, boolean isApprove) {
        // Yes sends the approve or reject request; the No listener is null, so No only closes the
        // dialog.
        UiHelper.showYesNoDialog(
                context,
                R.string.dialog_title_warning,
                R.string.delete_message_are_u_sure,
                (dialog, which) ->
                        onApproveConfirmed(chemistId, isApprove, dialog, which),
                null);
    }

    // Shows how much of the expected total has been processed so far, as a percentage
    private void updateProgress(Integer processed){
        if( processed == null ){
            processed = 0;
        }
        KeyValueEntity summary = viewModel.getSharedTotal().getValue();
        if( summary != null && summary.getValue() != null){
            // getSharedTotal holds the total as a string, and a non-numeric value makes parseInt
            // throw here.
            int total = Integer.parseInt( summary.getValue());
            Integer count = viewModel.getPendingCount().getValue();
            if( count == null ){
                count = 0;
            }
            count += processed;
            // Example: a total of 200, a pending count of 50 and 30 processed give count 80 and
            // (int)(80/200*100) = 40, with loading on. A total of 0 or less shows 100 and turns
            // loading off. Nothing changes while the summary or its value is null.
            int v = 100;
            if(total>0) {
                v = (int)(((double)count/total)*100);
            }
            binding.setCount(v);
            binding.setTitle(
                    UiHelper.formatResourceWithTwoTexts(
                            context,
                            R.string.doctor_list_progress_text,
                            String.valueOf(count),
                            String.valueOf(total)));
            binding.setLoading(v < 100);
        }
    }
    private void startSync() {
        syncData();
    }

    /**
     * Read in onCreateView, so it reaches the adapter only if set before the view is created.
     */
    public void setFilterListener(ChemistListDialogFragment.ChemistSelectListener listener) {
        this.filterListener = listener;
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // Replies are routed by request id, and each branch catches its own exceptions and only
        // prints them.
        if(CommonUtils.isSameValue(responseEvent.getRequestId(), ChemistListSync.syncId)) {
            this.hideProgressDialog();
            try {
                Object data = responseEvent.getData();
                // An error shows a message dialog; a Boolean success reply needs nothing beyond
                // hiding the progress dialog.
                if(data instanceof ErrorInfo) {
                    ErrorInfo errorInfo = (ErrorInfo) data;
                    UiHelper.showMessageDialog(context, R.string.dialog_title_error, errorInfo.getMessage());
                    return;
                }else if(data instanceof Boolean) {
                }
            }catch(Exception ex) {
                ex.printStackTrace();
            }
        }else if(CommonUtils.isSameValue(responseEvent.getRequestId(), ChemistWaitingListService.requestId)) {
            try {
                // An ErrorInfo reply is thrown into the catch, so the current list stays as it is.
                if(responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List data = (List) responseEvent.getData();
                viewModel.setChemists(ChemistMapper.waitingApprovalListToChemistModels(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(CommonUtils.isSameValue(responseEvent.getRequestId(), ChemistApproveRequest.requestId)) {
            try {
                if(responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                Boolean result = (Boolean) responseEvent.getData();
                boolean isApproved = approveRequest!=null && CommonUtils.isTrue(approveRequest.getApprove());
                // The && binds tighter than ?:, so the approve message shows only when the server
                // returned true for an approval request; every other case, including false for an
                // approval, shows the reject message.
                UiHelper.showOkDialog(
                        context,
                        R.string.dialog_title_success,
                        CommonUtils.isTrue(result)
                                && isApproved?R.string.approve_successful:R.string.reject_successful
                        );
                // Refetching the chemist saves its new state locally before the list refreshes;
                // without a stored request the list is refreshed at once.
                if(this.approveRequest!=null) {
                    this.fetchChemistDetail(this.approveRequest.getId());
                }else{
                    this.refreshList();
                }
            }catch(Exception ex) {
                ex.printStackTrace();
            }
       } else if( CommonUtils.isSameValue(responseEvent.getRequestId(), ChemistDetailsTask.requestCode)){
            try {
                if( responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                if( responseEvent.getData() instanceof ChemistDTO){
                    ChemistDTO chemist = (ChemistDTO) responseEvent.getData();
                    ChemistRepository2.getInstance(database).save(chemist);
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }finally{
                // The list refreshes in finally, so it reloads even when the detail fetch failed
                // or returned another type.
                refreshList();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: the view model must exist before applyTypeArgument stores the type,
        // the type before applyFilterStatus and the mode switch read it, and initDatabase must run
        // before setupListeners enables syncing.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.setItems(viewModel);
        // Scoped to the activity, so the filter outlives this fragment's view and is the same
        // instance for any fragment of that activity.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        applyTypeArgument();
        applyFilterStatus();
        initDatabase();
        setupListeners();
        observeData();
        if(viewModel.getType() == 3) {
            binding.normalModeView.setVisibility(View.GONE);
            binding.approvalModeView.setVisibility(View.VISIBLE);
        }
        // Only the first setup loads data; later view recreations rely on the fragment-scoped view
        // model's LiveData delivering its current values to the new observers.
        if(!initialized) {
            refreshList();
        }
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chemist_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchViewMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchViewMenuItem.getActionView();
        // Submitting a query filters the adapter; typing alone does not, except that an emptied
        // query resets the filter.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for the fragment to receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(this.context, layoutManager.getOrientation());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(decoration);
        boolean isAlphabetOrder = false;
        boolean isDmsOrder = false;
        boolean isDmsReturn = false;
        // TYPE is read here as well because the adapter is built before onActivityCreated stores
        // the type on the view model.
        Bundle bundle = getArguments();
        int type = 0;
        if(bundle != null) {
            type = bundle.getInt("TYPE", 0);
            isAlphabetOrder = bundle.getBoolean("IS_ALPHA_ORDER", false);
            isDmsOrder = bundle.getBoolean("IS_DMS_ORDER", false);
            isDmsReturn = bundle.getBoolean("IS_DMS_RETURN", false);
        }
        adapter = new ChemistListAdapter(this.context);
        // filterListener is taken at this point, so setting it later does not reach this adapter.
        adapter.setClickListener(filterListener);
        adapter.setActionListener((chemist, approve) -> onApproveRequested(chemist, approve));
        adapter.setMode(type);
        adapter.setDmsOrderMode(isDmsOrder);
        adapter.setAlphaOrderMode(isAlphabetOrder);
        adapter.setSalesReturnMode(isDmsReturn);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_add ) {
            navigateToAddChemist();
            return true;
        }else if(id == R.id.action_filter){
            showFilterDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The add action is hidden without the CREATE_CHEMIST permission, and in types 1 and 3
        // regardless of permission.
        if (!PermissionUtils.hasPermission(context, Permission.CREATE_CHEMIST)
                || this.viewModel.getType() == 1
                || this.viewModel.getType() == 3) {
            MenuItem menuAdd = menu.findItem(R.id.action_add);
            if(menuAdd != null) {
                menuAdd.setVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 4 leaves the bottom navigation as it is; the cast requires the host activity to be
        // a HomeActivity.
        if(viewModel.getType() != 4 ) {
            ((HomeActivity) requireActivity()).showBottomNavigation();
        }
    }

    /**
     * Entry point for searching from outside; it does nothing until onCreateView has built the
     * adapter.
     */
    public void filterChemists(String keyword){
        if(adapter != null) {
            adapter.getFilter().filter(keyword);
        }
    }
}
