/*
 * Shows a server-computed order preview and lets the user confirm it. The request comes in through
 * the arguments and is posted into a view model shared with the parent fragment, where an observer
 * starts a loader fetch for each request it receives. The loader reports to onResult2, which
 * stores a preview for this request id in the view model, and the preview observer then rebuilds
 * the line items, discount rows, optional campaigns and totals. Confirm needs a preview, sets the
 * shared confirmed flag and dismisses, so the parent learns the result by observing that flag.
 * onAttach, onCreateView and onActivityCreated must run in that order, because they supply the
 * context, the binding and then the view model and observers.
 */
package app.alphaorder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.alphaorder.service.AlphaOrderPreviewLoader;
import app.databinding.ChipSummaryBinding;
import app.databinding.PairValueBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ValueSelectionBinding;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class AlphaOrderPreviewDialogFragment extends DialogFragment implements RetrofitResponseListener {

  private Context context;
  private AlphaOrderPreviewViewModel viewModel;
  private ValueSelectionBinding binding;
  private FirebaseAnalytics analytics;
  private final String screenName = "AlphaOrderPreviewDialogFragment";

  private void populateLineItems(AlphaOrderPreviewDto preview) {
    binding.secondLayout.removeAllViews();
    if (preview == null) {
      return;
    }
    List<AlphaOrderPreviewDto.LineItem> items = preview.getLineItems();
    if (items == null) {
      return;
    }
    // lastShown is the index of the last non-null entry: for [a, b, null] it is 1. Each row's
    // amount is price minus item discount plus VAT, so price 100, discount 10 and VAT 5 give 95,
    // and the row amounts sum into the dialog's total.
    int size = items.size();
    int lastShown = size - 1;
    while (lastShown >= 0 && items.get(lastShown) == null) {
      lastShown--;
    }
    double totalAmount = 0.0;

    for (int index = 0; index < size; index++) {
      AlphaOrderPreviewDto.LineItem item = items.get(index);
      if (item == null) {
        continue;
      }
      double lineAmount =
          CommonUtils.amountOrZero(item.getPrice(), true) -
          CommonUtils.amountOrZero(item.getItemDiscount(), false) +
          CommonUtils.amountOrZero(item.getVat(), false);
      totalAmount += lineAmount;
      // Compares against the last non-null entry, so the last shown row hides its divider.
      boolean hideDivider = index == lastShown;
      View view = createLineItemView(item, hideDivider, lineAmount);
      if (view != null) {
        binding.secondLayout.addView(view);
      }
    }
    binding.setAmount(totalAmount);
  }

  /**
   * Each campaign becomes a row with its name as the subtitle and its description as the title,
   * inflated without a parent and added in list order.
   */
  private void populateOptionalCampaigns(AlphaOrderPreviewDto preview) {
    binding.thirdLayout.removeAllViews();
    if (preview == null) {
      return;
    }
    List<AlphaOrderPreviewDto.OptionalCampaign> campaigns = preview.getOptionalCampaignList();
    if (!CommonUtils.isNotEmpty(campaigns)) {
      return;
    }
    for (AlphaOrderPreviewDto.OptionalCampaign campaign : campaigns) {
      TitleSubtitleBinding campaignBinding = DataBindingUtil.inflate(
          LayoutInflater.from(context),
          R.layout.selected_optional_campaign_layout,
          null,
          false
      );
      campaignBinding.setSubtitle(campaign.getName());
      campaignBinding.setTitle(campaign.getDescription());
      binding.thirdLayout.addView(campaignBinding.getRoot());
    }
  }

  /**
   * The row is marked selected only when bonus is exactly 0.0. The values go to binding fields as
   * follows: unit price to paid amount, quantity to balance, price to net amount, VAT to due
   * amount and bonus to tax amount.
   */
  private View createLineItemView(AlphaOrderPreviewDto.LineItem item, boolean hideDivider, double amount) {
    if (item == null) {
      return null;
    }
    ChipSummaryBinding lineBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.alpha_order_list_item_layout,
        null,
        false
    );
    lineBinding.setSelected(item.getBonus() == 0.0);
    lineBinding.setEnabled(false);
    if (item.getProduct() != null) {
      lineBinding.setName(item.getProduct().getName());
      lineBinding.setSubtitle(item.getProduct().getCode());
      String unit = item.getProduct().getUnitOfMeasurement();
      // Without a unit of measurement the generic quantity string is shown.
      lineBinding.setStatusText(
          unit == null ? getResources().getString(R.string.common_qty) : unit
      );
    }
    lineBinding.setPaidAmount(item.getUnitPrice());
    lineBinding.setAmount(amount);
    lineBinding.setBalance(item.getQuantity());
    lineBinding.setNetAmount(item.getPrice());
    lineBinding.setDiscount(item.getItemDiscount());
    lineBinding.setDueAmount(item.getVat());
    lineBinding.setTaxAmount(item.getBonus());
    lineBinding.setVisible(!hideDivider);
    return lineBinding.getRoot();
  }

  /**
   * A null request or one with no line items starts no fetch, so no preview arrives and confirming
   * shows the validation toast. Each call creates a new loader that reports to this fragment.
   */
  private void requestPreview(OrderPreviewRequest request) {
    if (request == null || !CommonUtils.isNotEmpty(request.getLineItems())) {
      return;
    }
    AlphaOrderPreviewLoader loader = new AlphaOrderPreviewLoader(context, this);
    loader.fetchPreview(request);
  }

  /**
   * Sums are kept as doubles and truncated by the int casts, so bonuses 1.5 and 2.0 give 3, not
   * 3.5.
   */
  private void updateTotals(AlphaOrderPreviewDto preview) {
    if (preview == null || preview.getLineItems() == null) {
      return;
    }
    double bonusTotal = 0.0;
    double orderQtyTotal = 0.0;
    double netQtyTotal = 0.0;
    for (AlphaOrderPreviewDto.LineItem item : preview.getLineItems()) {
      if (item != null) {
        bonusTotal += item.getBonus();
        orderQtyTotal += item.getQuantity();
        netQtyTotal += item.getTotalQty();
      }
    }
    viewModel.setBonus((int) bonusTotal);
    viewModel.setQuantity((int) orderQtyTotal);
    viewModel.setTotalQty((int) netQtyTotal);
  }

  /**
   * Both observers use the view's lifecycle, so this must run after onCreateView.
   */
  private void observeData() {
    observePreview(viewModel.getPreview());
    observePreviewRequest(viewModel.getPreviewRequest());
  }

  private void observePreview(LiveData<AlphaOrderPreviewDto> preview) {
    preview.observe(
        getViewLifecycleOwner(),
        this::renderPreview
    );
  }

  private void observePreviewRequest(LiveData<OrderPreviewRequest> previewRequest) {
    previewRequest.observe(
        getViewLifecycleOwner(),
        this::onRequestChanged
    );
  }

  /**
   * Reads the preview's current value, so confirming is possible only once a preview has been
   * delivered.
   */
  private boolean validatePreview() {
    if (viewModel.getPreview().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.order_add_validation_preview_failed);
      return false;
    }
    return true;
  }

  /**
   * Inflating with targetLayout as parent makes the layout params come from the XML without
   * attaching the view. If they are not LinearLayout params, the row gets full width and wrapped
   * height (-1, -2).
   */
  private void addDiscountRow(LinearLayout targetLayout, String label, double amount) {
    PairValueBinding discountBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alpha_order_general_discount_list_item,
            targetLayout,
            false
        );
    if (label != null) {
      discountBinding.setLabel(label);
    }
    discountBinding.setValue(amount);
    View view = discountBinding.getRoot();
    if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
      view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }
    targetLayout.addView(view);
  }

  private void closeDialog() {
    dismiss();
  }

  /**
   * setConfirmed uses setValue, so the flag is stored before the dialog goes away.
   */
  private void confirmOrder() {
    if (!validatePreview()) {
      return;
    }
    viewModel.setConfirmed(true);
    dismiss();
  }

  private void setupListeners() {
    binding.firstButton.setOnClickListener(this::onCancelClicked);
    binding.secondButton.setOnClickListener(this::onConfirmClicked);
  }

  private void onCancelClicked(View view) {
    closeDialog();
  }

  private void onConfirmClicked(View view) {
    confirmOrder();
  }

  /**
   * Besides relaying out the container and root, this resizes the window to full width and height,
   * replacing the height set in onStart.
   */
  private void refreshLayout(LinearLayout container) {
    container.requestLayout();
    container.invalidate();
    container.getRootView().requestLayout();
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().getDecorView().requestLayout();
      getDialog().getWindow().setLayout(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      );
    }
  }

  /**
   * Each step clears its own container first, so a repeated preview replaces the rows rather than
   * adding more.
   */
  private void renderPreview(AlphaOrderPreviewDto preview) {
    populateLineItems(preview);
    addDiscountRows(preview);
    populateOptionalCampaigns(preview);
    updateTotals(preview);
  }

  private void onRequestChanged(OrderPreviewRequest request) {
    requestPreview(request);
  }

  /**
   * The request travels as a Serializable under "FRAGMENT_DATA_HOLDER", which onActivityCreated
   * reads back.
   */
  public static AlphaOrderPreviewDialogFragment newInstance(OrderPreviewRequest request) {
    AlphaOrderPreviewDialogFragment dialog = new AlphaOrderPreviewDialogFragment();
    Bundle args = new Bundle();
    args.putSerializable("FRAGMENT_DATA_HOLDER", request);
    dialog.setArguments(args);
    return dialog;
  }

  /**
   * Each non-null general discount adds a row. The additional discount appears only when its total
   * is above zero and is labelled with its percent. The flat discount appears whenever it is
   * non-zero, negative values included.
   */
  private void addDiscountRows(AlphaOrderPreviewDto preview) {
    LinearLayout targetLayout = binding.firstLayout;
    targetLayout.removeAllViews();
    if (preview == null) {
      return;
    }

    if (preview.getGeneralDiscounts() != null) {
      for (AlphaOrderPreviewDto.Campaign campaign : preview.getGeneralDiscounts()) {
        if (campaign != null) {
          addDiscountRow(targetLayout, campaign.getName(), campaign.getDiscount());
        }
      }
    }

    if (preview.getTotalAdditionalDiscount() > 0.0) {
      String additionalLabel =
          getString(
              R.string.alpha_order_details_additional_discount_tv,
              UiHelper.formatDouble(context, preview.getAdditionalDiscountPercent())
          );
      addDiscountRow(targetLayout, additionalLabel, preview.getTotalAdditionalDiscount());
    }

    if (preview.getFlatDiscount() != 0.0) {
      String flatLabel = getString(R.string.alpha_order_details_flat_discount);
      addDiscountRow(targetLayout, flatLabel, preview.getFlatDiscount());
    }

    // resize once the new rows have been laid out
    targetLayout.post(() -> refreshLayout(targetLayout));
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    if (!CommonUtils.isSameValue(event.getRequestId(), AlphaOrderPreviewLoader.requestId)) {
      return;
    }
    try {
      // an error response is only logged
      if (event.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      if (event.getData() instanceof AlphaOrderPreviewDto) {
        AlphaOrderPreviewDto preview = (AlphaOrderPreviewDto) event.getData();
        viewModel.setPreview(preview);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The view model is scoped to the parent fragment, so requireParentFragment throws an
   * IllegalStateException if the dialog is not shown from a fragment. The request is posted before
   * observeData, and LiveData still delivers the latest value to an observer once it is active.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(requireParentFragment()).get(AlphaOrderPreviewViewModel.class);
    binding.setSelection(viewModel);
    Bundle args = getArguments();
    if (args != null) {
      OrderPreviewRequest request =
          (OrderPreviewRequest) args.getSerializable("FRAGMENT_DATA_HOLDER");
      viewModel.setPreviewRequest(request);
    }
    setupListeners();
    observeData();
  }

  /**
   * Kept for inflating rows, toasts and the analytics instance.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_preview_dialog_fragment, container, false);
    analytics = FirebaseAnalytics.getInstance(context);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    Bundle params = new Bundle();
    params.putString(
        "screen_class",
        "AlphaOrderPreviewDialogFragment"
    );
    analytics.logEvent("screen_view", params);
  }

  /**
   * The height is 90% of the screen width, so a 1080 px wide screen gives 972 px. The transparent
   * window background leaves the layout's own background visible.
   */
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }
    Window window = dialog.getWindow();
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int height = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
    window.setLayout(width, height);
    window.setBackgroundDrawableResource(android.R.color.transparent);
  }
}
