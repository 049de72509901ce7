package com.dalveno.generic.ui.expenseClaim;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.expense.viewmodel.ExpenseDetailViewModel;
import app.expense.viewmodel.SelectedExpenseClaimViewModel;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseInfoDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.expenseclaim.ExpenseClaimApprover;
import app.expenseclaim.ExpenseClaimDetailsLoader;

import java.util.List;

import app.databinding.AbstractCardBinding;

import app.helper.ApprovalViewBuilder;
import app.helper.ImageViewerLauncher;

/**
 * Shows one expense claim passed in the arguments, refreshes it from the server, and sends approve
 * or reject requests.
 */
public class ExpenseClaimDetailsFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  private ExpenseDetailViewModel sharedViewModel;
  private SelectedExpenseClaimViewModel viewModel;
  private AbstractCardBinding binding;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.expense_claim_details_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    HomeActivity activity = (HomeActivity) requireActivity();
    activity.showBottomNavigation();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The ViewModel is scoped to this fragment, so the claim it holds lasts only as long as this
    // screen.
    viewModel = new ViewModelProvider(this).get(SelectedExpenseClaimViewModel.class);
    binding.setSelectedItem(viewModel);
    // The ViewModel is scoped to the activity and shared with the list screen, which watches its
    // progress flag to reload itself.
    sharedViewModel = new ViewModelProvider(requireActivity()).get(ExpenseDetailViewModel.class);

    // Order matters: the argument claim must be in the ViewModel before the refresh, because the
    // loader needs its id and does nothing while the value is null.
    readArguments();
    setClickListeners();
    observeDetails();
    refreshDetails();
  }

  private void bindDetails(ExpenseClaimDTO claim) {
    showInfoFields(claim);
    bindApprovals(claim);
    loadImage(claim);
  }

  private void bindApprovals(ExpenseClaimDTO claim) {
    binding.searchBar.container.removeAllViews();
    if (claim != null) {
      ApprovalViewBuilder.addApprovalViews(
          context, binding.searchBar.container, claim.getApprovalList());
    }
  }

  /**
   * Rebuilds the field list from scratch on every change, so repeated updates never stack
   * duplicate rows. A null claim, empty list or null entry leaves the container empty or skips
   * that row.
   */
  private void showInfoFields(ExpenseClaimDTO claim) {
    binding.container.removeAllViews();
    if (claim != null) {
      List<ExpenseInfoDTO> infoList = claim.getInfoList();
      if (CommonUtils.isNotEmpty(infoList)) {
        for (ExpenseInfoDTO info : infoList) {
          if (info != null) {
            String name = null;
            if (info.getField() != null) {
              name = info.getField().getFieldName();
            }
            // A missing field name or value is replaced by UiHelper's placeholder text, so the
            // format always gets two strings.
            String text =
                String.format(
                    getString(R.string.expense_info_tv),
                    UiHelper.textOrDummy(context, name),
                    UiHelper.textOrDummy(context, info.getValue()));
            TextView textView = new TextView(context);
            textView.setText(text);
            binding.container.addView(textView);
          }
        }
      }
    }
  }

  /**
   * The click listener is attached only when an image path exists, so claims without an image keep
   * an inert photo view.
   */
  private void loadImage(ExpenseClaimDTO needle) {
    if (needle != null) {
      String imageUrl = needle.getImage();
      if (CommonUtils.isNotEmpty(imageUrl)) {
        Picasso.get()
            .load(CommonUtils.buildImageUrl(imageUrl))
            .error(R.drawable.baseline_sync_problem_24)
            .into(binding.photoView);
        binding.photoView.setOnClickListener(v -> onImageClick(needle, v));
      }
    }
  }

  private void observeDetails() {
    observeExpenseClaim(viewModel.getClaimLive());
  }

  private void refreshDetails() {
    loadDetails();
  }

  private void observeExpenseClaim(LiveData<ExpenseClaimDTO> expenseClaimLiveData) {
    expenseClaimLiveData.observe(getViewLifecycleOwner(), this::bindDetails);
  }

  /**
   * Sends nothing if no claim is loaded. The result comes back through onResult2 under
   * ExpenseClaimApprover.classId.
   */
  private void submitApproval(Boolean isApprove) {
    ExpenseClaimApprover approver = new ExpenseClaimApprover(context, this);
    if (viewModel.getClaimLive().getValue() != null) {
      approver.approve(viewModel.getClaimLive().getValue().getId(), isApprove);
    }
  }

  private void onEditClick(View view) {
    navigateToManage();
  }

  private void navigateToManage() {
    Bundle args = new Bundle();
    // TYPE 2 is read by the manage screen; the current claim goes along under the same key this
    // screen reads its own argument from.
    args.putInt("TYPE", 2);
    args.putSerializable("EXPENSE_CLAIM_DETAILS_KEY", viewModel.getClaimLive().getValue());
    Navigation.findNavController(binding.getRoot())
        .navigate(
            R.id.dest_expense_claim_manage,
            args);
  }

  private void onApproveClick(View view) {
    onApproveRequested();
  }

  private void onApproveRequested() {
    submitApproval(true);
  }

  private void onRejectClick(View view) {
    onRejectRequested();
  }

  private void onRejectRequested() {
    submitApproval(false);
  }

  private void onImageClick(ExpenseClaimDTO claim, View view) {
    String imageUrl = claim.getImage();
    ImageViewerLauncher.openImageViewer(context, imageUrl);
  }

  private void loadDetails() {
    ExpenseClaimDetailsLoader loader = new ExpenseClaimDetailsLoader(context, this);
    if (viewModel.getClaimLive().getValue() != null) {
      loader.loadDetails(viewModel.getClaimLive().getValue().getId());
    }
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      ExpenseClaimDTO claim = (ExpenseClaimDTO) args.getSerializable("EXPENSE_CLAIM_DETAILS_KEY");
      viewModel.setClaim(claim);
    }
  }

  private void setClickListeners() {
    binding.submitButton.setOnClickListener(this::onEditClick);
    binding.listHeader.approveButton.setOnClickListener(this::onApproveClick);
    binding.listHeader.rejectButton.setOnClickListener(this::onRejectClick);
  }

  @Override
  public void onResult2(ResponseEvent responseEvent) {
    if (responseEvent == null) {
      return;
    }

    try {
      // Responses are told apart by request id, because the loader and the approver both report
      // back to this one listener.
      if (CommonUtils.isEqual(responseEvent.getRequestId(), ExpenseClaimDetailsLoader.classId)) {
        if (responseEvent.getData() instanceof ErrorInfo) {
          // An ErrorInfo payload is routed to the catch block, so a failed request changes nothing
          // on screen.
          throw new Exception();
        }
        ExpenseClaimDTO expenseClaim = (ExpenseClaimDTO) responseEvent.getData();
        viewModel.setClaim(expenseClaim);
      } else if (CommonUtils.isEqual(responseEvent.getRequestId(), ExpenseClaimApprover.classId)) {
        if (responseEvent.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        Boolean isSuccess = (Boolean) responseEvent.getData();
        // A null result keeps the generic success message; true means approved and false means
        // rejected.
        int message = R.string.operation_successful;
        if (CommonUtils.isTrue(isSuccess)) {
          message = R.string.approve_successful;
        } else if (CommonUtils.isFalse(isSuccess)) {
          message = R.string.reject_successful;
        }
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, message);
        // Raising the shared progress flag makes the list screen reload and reset the flag to
        // false.
        sharedViewModel.setProgress(true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
