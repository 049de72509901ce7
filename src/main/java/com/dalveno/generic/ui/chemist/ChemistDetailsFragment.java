/*
 * Shows one chemist's details screen and drives its approve, reject, reload and refresh actions.
 * Observers on ChemistViewModel redraw the tiles, avatar, approvals, segment list and balance card
 * whenever their LiveData change. Task and request objects report back through onResult2, which
 * picks a branch by request id, then updates the view model, the local database or the dialogs.
 * The fromWaitingForApproval argument chooses between two approval paths: a confirm dialog
 * followed by ChemistApproveRequest, or a direct ChemistApprovalTask call. The lifecycle sets
 * things up in order: onAttach stores the context, onCreateView inflates the binding, and
 * onActivityCreated creates the view models, listeners and observers.
 */
package com.dalveno.generic.ui.chemist;

import app.chemist.ChemistApprovalTask;
import app.chemist.ChemistApproveRequest;
import app.chemist.ChemistBalanceTask;
import app.chemist.ChemistBookedAmountTask;
import app.chemist.ChemistDetailsRequest;
import app.chemist.ChemistDetailsTask;
import app.chemist.ui.MenuGridAdapter;
import app.chemist.ui.SharedFilterViewModel;
import app.chemist.ui.ToggleViewModel;
import app.databinding.ChemistDetailBinding;
import app.databinding.ImageLabelBinding;
import app.helper.ApprovalViewBuilder;
import app.helper.DialerHelper;
import app.helper.MenuItemBuilder;
import app.mapper.ChemistMapper;
import app.model3.MenuEntry;
import app.model.OrderRecord;
import app.model.SlotRecord;
import app.repository.ChemistRepository2;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChemistBalanceDetailsDto;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.chemist.ChemistApproveRequestDTO;
import com.dalveno.generic.dto.chemist.ChemistDtoV2;
import com.dalveno.generic.response.ChemistBookedAmountResponse;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Registers itself as the listener on every task and request it creates, so each network result
 * comes back to onResult2.
 */
public class ChemistDetailsFragment extends Fragment implements RetrofitResponseListener {

    private ChemistDetailBinding binding;
    private ChemistViewModel viewModel;
    private ToggleViewModel sharedViewModel;
    private SharedFilterViewModel homeViewModel;

    /**
     * Created once by bindTiles and then reused; later chemist emissions only replace its items.
     */
    private MenuGridAdapter adapter;
    /**
     * Stored in onAttach; the helpers, tasks and dialogs all use it instead of calling getContext.
     */
    private Context context;

    /**
     * Read from the arguments. When true, the confirm-dialog approval path is used, the approval
     * actions can be shown, the reload button is hidden, and approval history is fetched at
     * startup.
     */
    private boolean fromWaitingForApproval;
    /**
     * The last request sent by submitApproval. onResult2 reads its approve flag to choose the
     * success message and its id to fetch the history again.
     */
    private ChemistApproveRequestDTO approveRequest;

    /**
     * Passes the current chemist's number to the dialer helper.
     */
    private void copyChemistCode() {
        OrderRecord chemist = viewModel.getChemistDetails().getValue();
        // The number comes from the chemist's comment field. If details have not loaded yet, null
        // is passed to the dialer helper.
        String phone = chemist != null ? chemist.getComment() : null;
        DialerHelper.dialNumber(context, phone);
    }

    /**
     * Refresh chemist details fetched from the server.
     */
    private void refresh() {
        fetchChemistDetails();
    }

    /**
     * Reject the chemist approval request.
     */
    private void reject() {
        sendApprovalDecision(false);
    }


    /**
     * Initializes onClickListeners for each button
     */
    private void bindClickListeners() {

        // Tapping the header type view dials the chemist's number.
        binding.layoutHeader.mTypeView.setOnClickListener(this::onCopyClick);
        binding.btnManage.setOnClickListener(this::onManageClick);
        binding.btnApprove.setOnClickListener(this::onApproveClick);
        binding.btnReject.setOnClickListener(this::onRejectClick);
        binding.btnReload.setOnClickListener(this::onReloadClick);
    }

    /**
     * Called when user confirms the approve or reject operation
     *
     * @param requestId id of the chemist for which action is taken
     * @param approve   approval status
     * @param dialog    dialog object
     * @param which     which button was clicked
     */
    private void onApprovalConfirmed(Long requestId, boolean approve, DialogInterface dialog, int which) {
        // The dialog and button index are not used. Only the positive button of showConfirmDialog
        // leads here.
        submitApproval(requestId, approve);
    }

    private void onCopyClick(View v) {
        copyChemistCode();
    }

    private void onManageClick(View v) {
        openManage();
    }

    private void onApproveClick(View v) {
        approve();
    }

    private void onRejectClick(View v) {
        reject();
    }

    private void onReloadClick(View v) {
        reloadBalances();
    }

    private void showBalanceCard(Boolean visible) {
        // Boolean.TRUE.equals treats a null value as false, so null hides the card.
        if (Boolean.TRUE.equals(visible)) {
            // If the valid flag is true but no balance has arrived yet, the card is neither filled
            // nor hidden.
            if (viewModel.getBalanceDetails().getValue() == null) return;
            populateBalance();
            binding.layoutBalance.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutBalance.getRoot().setVisibility(View.GONE);
        }
    }

    private void bindChemist(OrderRecord chemist) {
        bindTiles(chemist);
        loadImage(chemist);
        showChemistInfo(chemist);

        // The approval action bar appears only in waiting-for-approval mode, and only when the
        // chemist's paid flag is true.
        boolean manageVisible = fromWaitingForApproval && chemist != null && CommonUtils.isTrue(chemist.getPaid());
        binding.layoutApprovalActions.setVisibility(manageVisible ? View.VISIBLE : View.GONE);

        // Reload is offered only outside waiting mode, and only if the view model says the chemist
        // may be viewed.
        boolean reloadVisible = !fromWaitingForApproval && viewModel.canViewChemist();
        binding.btnReload.setVisibility(reloadVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles "refresh" logic when the shared loading trigger is true.
     * Reloads chemist details and resets the flag.
     */
    private void handleRefreshFlag(Boolean shouldRefresh) {
        // Only a true value does anything. Writing false below notifies this observer again, and
        // that call does nothing.
        if (shouldRefresh) {
            fetchChemistDetails();
            sharedViewModel.setLoading(false);
        }
    }

    /**
     * Handles UI updates after balance/booked updates are observed.
     */
    private void onBalanceRefreshed(Boolean loadComplete) {
        // A true value fills the card and then sets valid to true, which makes showBalanceCard
        // show it. Setting loading to false notifies this observer again with false, which does
        // nothing.
        if (loadComplete) {
            populateBalance();
            viewModel.setValid(true);
            viewModel.setLoading(false);
        }
    }

    /**
     * Show chemist information
     */
    private void showChemistInfo(OrderRecord chemist) {
        // Old views are removed first so that repeated chemist emissions do not pile up approval
        // rows.
        binding.layoutApprovals.container.removeAllViews();

        if (chemist != null) {
            ApprovalViewBuilder.addApprovalsFromJson(context, binding.layoutApprovals.container, chemist.getLabel());
        }

        // The section stays visible only if the builder added at least one child. A null chemist,
        // or a label that yields no views, hides it.
        boolean isVisible = binding.layoutApprovals.container.getChildCount() > 0;
        binding.layoutApprovals.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Show created approval
     */
    private void showCreatedApproval(ChemistDtoV2 chemistDto) {
        binding.layoutCreatedBy.container.removeAllViews();
        // The section appears only when a creator name is present. Other missing fields are
        // replaced by UiHelper.textOrDummy before they are formatted.
        if (chemistDto != null && !CommonUtils.isEmpty(chemistDto.getCreatedByUserName())) {
            binding.layoutCreatedBy.getRoot().setVisibility(View.VISIBLE);
            String newText = String.format(
                    context.getString(R.string.payment_approval_tv),
                    UiHelper.textOrDummy(context, chemistDto.getCreatedByUserName()),
                    UiHelper.textOrDummy(context, chemistDto.getCreatedByUserCode()),
                    UiHelper.textOrDummy(context, chemistDto.getCreatedByUserRole()),
                    UiHelper.textOrDummy(context, DateUtils.formatIsoDateTime12(chemistDto.getCreatedAt()))
            );
            TextView tv = new TextView(context);
            tv.setText(newText);
            binding.layoutCreatedBy.container.addView(tv);
        } else binding.layoutCreatedBy.getRoot().setVisibility(View.GONE);
    }

    /**
     * Show forwarded approval
     */
    private void showForwardedApproval(ChemistDtoV2 chemistDto) {
        binding.layoutForwardedBy.container.removeAllViews();
        // Follows the same rule as the created-by section, but uses the forwarding user's name,
        // code, role and time.
        if (chemistDto != null && !CommonUtils.isEmpty(chemistDto.getForwardedByUserName())) {
            binding.layoutForwardedBy.getRoot().setVisibility(View.VISIBLE);
            String newText = String.format(
                    context.getString(R.string.payment_approval_tv),
                    UiHelper.textOrDummy(context, chemistDto.getForwardedByUserName()),
                    UiHelper.textOrDummy(context, chemistDto.getForwardedByUserCode()),
                    UiHelper.textOrDummy(context, chemistDto.getForwardedByUserRole()),
                    UiHelper.textOrDummy(context, DateUtils.formatIsoDateTime12(chemistDto.getForwardedAt()))
            );
            TextView tv = new TextView(context);
            tv.setText(newText);
            binding.layoutForwardedBy.container.addView(tv);
        } else binding.layoutForwardedBy.getRoot().setVisibility(View.GONE);
    }

    /**
     * Load chemist image
     */
    private void loadImage(OrderRecord chemist) {
        // For a null chemist, the avatar keeps whatever image it already has.
        if (chemist != null) {
            // The URL is built from the chemist's suffix. The placeholder and error images are the
            // same, so a failed load shows the default chemist icon.
            String imageUrl = CommonUtils.buildImageUrl(chemist.getSuffix());
            Picasso.get().
                    load(imageUrl)
                    .placeholder(R.drawable.ic_chemist)
                    .error(R.drawable.ic_chemist)
                    .into(binding.layoutHeader.mAvatarView);
        }
    }

    /**
     * Shows segment list
     */
    private void bindSegmentList(List<SlotRecord> segments) {
        // The list is cleared first. A null or empty list therefore leaves the section empty.
        binding.llSegments.removeAllViews();
        if (!CommonUtils.isNotEmpty(segments)) return;

        for (SlotRecord segment : segments) {
            // Null entries are skipped and get no row.
            if (segment == null) continue;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToParent set to false, because the row is added to llSegments by
            // hand at the end of the loop.
            ImageLabelBinding layout = DataBindingUtil.inflate(
                    inflater, R.layout.title_list_layout, binding.llSegments, false);
            layout.setLabel(segment.getRemark());
            layout.setSelected(false);
            layout.container.removeAllViews();
            TextView item = new TextView(context);
            item.setText(segment.getZoneName());
            layout.container.addView(item);
            binding.llSegments.addView(layout.getRoot());
        }
    }

    /**
     * Handles interactive approval submission for chemists.
     *
     * @param requestId Approval request ID
     * @param approve   Boolean approval flag
     */
    private void submitApproval(Long requestId, boolean approve) {
        // With a null id nothing is sent, and approveRequest keeps its previous value.
        if (requestId == null) return;
        ChemistApproveRequestDTO requestDTO = new ChemistApproveRequestDTO();
        requestDTO.setId(requestId);
        requestDTO.setApprove(approve);
        // Stored before the request is sent so that the response branch in onResult2 can read the
        // approve flag and id.
        approveRequest = requestDTO;
        ChemistApproveRequest request = new ChemistApproveRequest(context, this);
        request.approve(requestDTO);
    }

    /**
     * Decides whether to show an interactive confirmation dialog or perform an
     * automatic approval call based on screen source, and delegates the final
     * operation accordingly.
     *
     * @param approve Boolean approval flag
     */
    private void sendApprovalDecision(Boolean approve) {
        // In waiting mode, isTrue turns a null flag into false before the dialog is shown. In the
        // other mode, the id is the loaded chemist's count value, and nothing is sent if details
        // have not loaded yet.
        if (fromWaitingForApproval) {
            showConfirmDialog(viewModel.getChemistId(), CommonUtils.isTrue(approve));
        } else {
            ChemistApprovalTask task = new ChemistApprovalTask(context, this);
            if (viewModel.getChemistDetails().getValue() != null) {
                task.approveChemist(viewModel.getChemistDetails().getValue().getCount(), approve);
            }
        }
    }

    /**
     * Fetch balance details
     */
    private void fetchBalanceDetails(Long chemistId) {
        // A new task is made for each call. Its result reaches onResult2 under
        // ChemistBalanceTask.requestCode.
        new ChemistBalanceTask(context, this).fetchBalance(chemistId);
    }

    /**
     * Fetch booked amount
     */
    private void fetchBookedAmount(Long chemistId) {
        // The result reaches onResult2 under ChemistBookedAmountTask.requestCode.
        new ChemistBookedAmountTask(context, this).fetchBookedAmount(chemistId);
    }

    /**
     * Fetch chemist details
     */
    private void fetchChemistDetails() {
        ChemistDetailsTask task = new ChemistDetailsTask(context, this);
        // The loaded chemist's count is used as the id. No request is made before details first
        // arrive.
        if (viewModel.getChemistDetails().getValue() != null) {
            task.fetchDetails(viewModel.getChemistDetails().getValue().getCount());
        }
    }

    /**
     * Fetches approval history for updating the UI
     *
     * @param id Unique identifier
     */
    private void fetchApprovalHistory(long id) {
        // The result comes back as a ChemistDtoV2 under ChemistDetailsRequest.requestId. It then
        // feeds the view model, the created-by and forwarded-by sections, and the database.
        new ChemistDetailsRequest(this.context, this).fetchDetails(id);
    }

    /**
     * Binds all tiles
     */
    private void bindTiles(OrderRecord chemist) {
        List<MenuEntry> items = MenuItemBuilder.buildMenuItems(
                getContext(), viewModel.getChemistId(), chemist);

        // The four-column grid is set up only on the first bind. Nested scrolling is turned off so
        // the grid scrolls with its parent.
        if (binding.rvTiles.getLayoutManager() == null) {
            binding.rvTiles.setLayoutManager(new GridLayoutManager(context, 4));
            binding.rvTiles.setNestedScrollingEnabled(false);
        }

        if (adapter == null) {
            adapter = new MenuGridAdapter(context, items);
        } else {
            adapter.setItems(items);
        }

        // The adapter is attached only when the RecyclerView does not already hold this instance.
        if (binding.rvTiles.getAdapter() != adapter) {
            binding.rvTiles.setAdapter(adapter);
        }
    }

    /**
     * All observers use the view lifecycle owner, so they are removed when the view is destroyed.
     */
    private void observeLiveData() {
        observeChemist(viewModel.getChemistDetails());
        observeSegments(viewModel.getChemistInvoices());
        observeRefresh(sharedViewModel.getLoading());
        observeSubmitted(viewModel.getLoading());
        observeBalanceVisibility(viewModel.getValid());
    }

    private void observeBalanceVisibility(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showBalanceCard);
    }

    private void observeChemist(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::bindChemist);
    }

    private void observeSegments(LiveData<List<SlotRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::bindSegmentList);
    }

    private void observeRefresh(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::handleRefreshFlag);
    }

    private void observeSubmitted(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onBalanceRefreshed);
    }

    private void populateBalance() {
        ChemistBalanceDetailsDto balance = viewModel.getBalanceDetails().getValue();
        ChemistBookedAmountResponse bookedAmountDTO = viewModel.getBookedAmount().getValue();
        // A missing response or a null booked amount counts as 0.
        double bookedAmount = bookedAmountDTO != null && bookedAmountDTO.getBookedAmount() != null ?
                bookedAmountDTO.getBookedAmount() : 0.0;
        OrderRecord chemist = viewModel.getChemistDetails().getValue();
        // The chemist's discount value is used as the credit limit, and is 0 if missing.
        double creditLimit = chemist != null && chemist.getDiscount() != null ?
                chemist.getDiscount() : 0.0;
        int resIdTitle = R.string.common_balance;
        double mainBalance = 0.0;
        double absBalance = 0.0;
        if (balance != null) {
            Double bal = balance.getBalance();
            if (bal != null) mainBalance = bal;
            // A positive balance keeps the "balance" title. A zero or negative balance uses the
            // "due" title, and the shown amount is its absolute value. For example, -300 shows 300
            // under "due", and 0 shows 0 under "due".
            if (mainBalance > 0) {
                absBalance = mainBalance;
            } else {
                if (mainBalance < 0) absBalance = -mainBalance;
                resIdTitle = R.string.common_due;
            }
        }
        // For example, a balance of 500, a credit of 1000 and 200 booked give 500 + 1000 - 200 =
        // 1300. A balance of -300 with the same credit and booking gives 500.
        double totalBalance = mainBalance + creditLimit - bookedAmount;
        binding.layoutBalance.setPaidAmount(creditLimit);
        binding.layoutBalance.setBalanceDetails(balance);
        binding.layoutBalance.setReturnAmount(CommonUtils.formatAmount(bookedAmount, true));
        binding.layoutBalance.setDueAmount(CommonUtils.formatAmount(totalBalance, true));
        binding.layoutBalance.setPendingAmount(CommonUtils.formatAmount(absBalance, true));
        binding.layoutBalance.label4Text.setText(context.getString(resIdTitle));
        binding.layoutBalance.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Approve chemist
     */
    private void approve() {
        sendApprovalDecision(true);
    }

    /**
     * Show confirm dialog
     */
    private void showConfirmDialog(Long requestId, boolean approve) {
        // The negative button's listener is null, so that button just closes the dialog.
        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning,
                R.string.delete_message_are_u_sure, (dialog, which) ->
                        onApprovalConfirmed(requestId, approve, dialog, which), null);
    }

    /**
     * Reload chemist balances
     */
    private void reloadBalances() {
        // The old balance is cleared before fetching again, so showBalanceCard cannot refill the
        // card with stale figures before new data arrives.
        viewModel.setBalanceDetails(null);
        OrderRecord chemist = viewModel.getChemistDetails().getValue();
        if (chemist != null && chemist.getCount() != null) {
            Long chemistId = chemist.getCount();
            viewModel.clearData();
            // The balance and booked amount are fetched separately. Each result is stored in the
            // view model when it arrives.
            fetchBalanceDetails(chemistId);
            fetchBookedAmount(chemistId);
        }
    }

    /**
     * Navigate to the chemist manage screen
     */
    private void openManage() {
        Bundle bundle = new Bundle();
        // The manage screen receives a TYPE value and the chemist id from the view model.
        bundle.putInt("TYPE", 1);
        bundle.putLong("CHEMIST_ID", viewModel.getChemistId());
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.dest_chemist_manage, bundle);
    }

    @Override
    public void onResult2(ResponseEvent response) {
        // Each branch below turns an ErrorInfo payload into an exception. The catch block only
        // prints the stack trace, so a failed call leaves the screen unchanged.
        if (response == null) return;

        if (CommonUtils.isSameRequest(response.getRequestId(), ChemistDetailsTask.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                // Details from ChemistDetailsTask are only saved to the local database here. They
                // are not pushed into the view model.
                if (response.getData() instanceof ChemistDTO) {
                    ChemistDTO chemistDTO = (ChemistDTO) response.getData();
                    final ChemistRepository2 repository = ChemistRepository2.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                    repository.save(chemistDTO);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), ChemistApprovalTask.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                // Details are fetched again before the message is chosen. A Boolean true shows the
                // approved message, false shows the rejected message, and null shows a generic
                // success message. A payload that is not a Boolean fails the cast and ends in the
                // catch block.
                fetchChemistDetails();
                Boolean data = (Boolean) response.getData();
                int resIdMsg = CommonUtils.isTrue(data) ? R.string.approve_successful :
                        (CommonUtils.isFalse(data) ? R.string.reject_successful : R.string.operation_successful);
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, resIdMsg);
                homeViewModel.setActionVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), ChemistDetailsRequest.requestId)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();

                if (response.getData() instanceof ChemistDtoV2) {
                    ChemistDtoV2 data = (ChemistDtoV2) response.getData();
                    // The V2 payload is mapped to an OrderRecord. Setting it on the view model
                    // makes bindChemist run, and the same record then updates the database.
                    OrderRecord chemist = ChemistMapper.v2ToChemistModel(data);
                    viewModel.setChemistDetails(chemist);
                    showCreatedApproval(data);
                    showForwardedApproval(data);

                    final ChemistRepository2 repository = ChemistRepository2.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                    repository.update(chemist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), ChemistApproveRequest.requestId)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                Boolean data = (Boolean) response.getData();
                boolean approve = approveRequest != null && CommonUtils.isTrue(approveRequest.getApprove());
                // Approval is reported only when the server returns true and the stored request
                // was an approval. Every other combination shows the rejected message, including
                // true returned for a reject request.
                int resIdMsg = CommonUtils.isTrue(data) && approve ? R.string.approve_successful : R.string.reject_successful;
                UiHelper.showOkDialog(context, R.string.dialog_title_success, resIdMsg);
                // History is fetched again for the same id, so the created-by and forwarded-by
                // sections refresh.
                if (approveRequest != null) fetchApprovalHistory(approveRequest.getId());
                homeViewModel.setActionVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), ChemistBalanceTask.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                ChemistBalanceDetailsDto data = (ChemistBalanceDetailsDto) response.getData();
                // Storing the balance does not redraw the card by itself. The card is filled by
                // showBalanceCard or onBalanceRefreshed.
                viewModel.setBalanceDetails(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), ChemistBookedAmountTask.requestCode)) {
            try {
                Object data = response.getData();
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                // A payload of any other type is ignored without notice.
                if (data instanceof ChemistBookedAmountResponse) {
                    viewModel.setBookedAmount((ChemistBookedAmountResponse) data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, the chemist id defaults to 0 and the screen runs in normal mode.
        long chemistId = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            chemistId = bundle.getLong("CHEMIST_ID", 0);
            fromWaitingForApproval = bundle.getBoolean("IS_FROM_WAITING_FOR_APPROVAL", false);
        }

        // The factory passes the id and the mode into a view model scoped to this fragment.
        ChemistViewModel.ChemistDetailsViewModelFactory factory =
                new ChemistViewModel.ChemistDetailsViewModelFactory(requireActivity().getApplication(), chemistId, fromWaitingForApproval);
        viewModel = new ViewModelProvider(this, factory).get(ChemistViewModel.class);
        binding.setChemist(viewModel);
        // These two view models are scoped to the activity and shared with other screens. For
        // example, a true loading flag set elsewhere makes handleRefreshFlag fetch details again.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);

        bindClickListeners();
        observeLiveData();

        // Only waiting mode fetches history at startup. Otherwise, data comes from what the view
        // model already holds.
        if (fromWaitingForApproval) fetchApprovalHistory(viewModel.getChemistId());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.chemist_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_details_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Only the refresh action is handled here. Other items return false so they can be handled
        // elsewhere.
        if (itemId == R.id.action_refresh) {
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        // Casting to HomeActivity means the fragment must be hosted by that activity.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

}
