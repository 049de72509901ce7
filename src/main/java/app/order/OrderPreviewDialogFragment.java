/*
 * Dialog that shows a priced preview of an order before the user confirms it. The request arrives
 * in the fragment arguments and is posted to an activity-scoped OrderPreviewViewModel. Its
 * observer asks OrderPriceLoader to price the request, with this fragment as the response
 * listener. A successful response is posted back as the price preview, whose observer rebuilds the
 * line-item and additional-discount rows and recomputes the totals. Confirm works only once a
 * preview exists; it sets the confirmed flag and closes the dialog.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DoctorInfoBinding2;
import app.databinding.LeaveFormBinding;
import app.databinding.VisitSummaryBinding;
import app.order.service.OrderPriceLoader;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class OrderPreviewDialogFragment extends DialogFragment implements RetrofitResponseListener {
    /**
     * Sent as the screen class in the screen-view analytics event on every resume.
     */
    private final String screenName = "DmsOrderPreviewDialogFragment";
    private Context context;

    private LeaveFormBinding binding;
    private OrderPreviewViewModel viewModel;

    private FirebaseAnalytics analytics;

    /**
     * Sums bonus, quantity and total quantity over the line items and posts them to the view
     * model. Example: lines (qty 3, bonus 1, total 4) and (qty 2, no bonus, total 2) give bonus 1,
     * quantity 5 and total quantity 6. A null preview or a null item list returns early, so the
     * earlier totals remain.
     */
    private void updateTotals(PricePreviewDto pricePreviewDto) {
        if (pricePreviewDto == null) return;
        List<PricePreviewDto.LineItemDto> lineItems = pricePreviewDto.getLineItems();
        if (lineItems == null) return;
        int bonus = 0;
        int quantity = 0;
        int totalQuantity = 0;
        for (PricePreviewDto.LineItemDto lineItem : lineItems) {
            // Lines without a quantity are skipped; a missing bonus or total quantity adds nothing
            // to its total.
            if (lineItem == null || lineItem.getQuantity() == null) continue;
            if (lineItem.getBonus() != null) bonus += lineItem.getBonus();
            quantity += lineItem.getQuantity();
            if (lineItem.getTotalQuantity() != null) totalQuantity += lineItem.getTotalQuantity();
        }
        viewModel.setBonusTotal(bonus);
        viewModel.setQuantityTotal(quantity);
        viewModel.setTotalQuantity(totalQuantity);

    }

    private void observeViewModel() {
        observePricePreview(viewModel.getPricePreview());
        observeOrderRequest(viewModel.getOrderRequest());
    }

    private void observePricePreview(LiveData<PricePreviewDto> liveData) {
        // Bound to the view lifecycle owner, so callbacks stop once the dialog's view is
        // destroyed.
        liveData.observe(getViewLifecycleOwner(), this::onPricePreviewChanged);
    }

    private void observeOrderRequest(LiveData<OrderPreviewRequest> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onOrderRequestChanged);
    }

    /**
     * Confirm needs a loaded preview; without one it shows the failure toast, which is the case
     * while pricing has not answered or after it returned an error.
     */
    private boolean validatePreview() {
        PricePreviewDto pricePreviewDto = viewModel.getPricePreview().getValue();
        if (pricePreviewDto == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_preview_failed);
            return false;
        }
        return true;
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * setConfirmed uses setValue, so its observers run right away, before the dialog is dismissed.
     */
    private void confirmOrder() {
        if (!validatePreview()) return;
        viewModel.setConfirmed(true);
        dismiss();
    }

    private void bindClickListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        closeDialog();
    }

    private void onConfirmClick(View view) {
        confirmOrder();
    }

    /**
     * Every new preview, null included, clears and redraws both row lists; the totals change only
     * for a non-null preview that has line items.
     */
    private void onPricePreviewChanged(PricePreviewDto pricePreviewDto) {
        showLineItems(pricePreviewDto);
        showAdditionalDiscounts(pricePreviewDto);
        updateTotals(pricePreviewDto);
    }

    private void onOrderRequestChanged(OrderPreviewRequest orderPreviewRequest) {
        requestPreview(orderPreviewRequest);
    }

    /**
     * The request must be Serializable; it is read back under the same key in onActivityCreated.
     */
    public static OrderPreviewDialogFragment newInstance(OrderPreviewRequest orderPreviewRequest) {
        OrderPreviewDialogFragment fragment = new OrderPreviewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_DATA_HOLDER", orderPreviewRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears the old rows first so a new or null preview never leaves stale discounts. Each
     * non-null discount adds one row that shows the discount amount, with the offer name as its
     * title when an offer is present.
     */
    private void showAdditionalDiscounts(PricePreviewDto pricePreviewDto) {
        binding.additionalDiscounts.removeAllViews();
        if (pricePreviewDto == null || pricePreviewDto.getAdditionalDiscounts() == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (PricePreviewDto.AdditionalDiscountDto additionalDiscount : pricePreviewDto.getAdditionalDiscounts()) {
            if (additionalDiscount == null) continue;
            //inflate layout and set data
            DoctorInfoBinding2 itemBinding = DataBindingUtil
                    .inflate(inflater, R.layout.dms_order_additional_discount_list_item, null, false);
            if (additionalDiscount.getOffer() != null) {
                itemBinding.setTitle(additionalDiscount.getOffer().getName());
            }
            itemBinding.setAmount(additionalDiscount.getDiscount());
            //add view
            binding.additionalDiscounts.addView(itemBinding.getRoot());
        }
    }

    /**
     * Adds one row per non-null line item. Only index count - 1 is flagged as last, so if that
     * item is null no row gets the flag.
     */
    private void showLineItems(PricePreviewDto pricePreviewDto) {
        binding.lineItems.removeAllViews();
        if (pricePreviewDto == null) return;
        List<PricePreviewDto.LineItemDto> lineItems = pricePreviewDto.getLineItems();
        if (lineItems == null) return;
        int count = lineItems.size();
        for (int i = 0; i < count; i++) {
            PricePreviewDto.LineItemDto lineItem = lineItems.get(i);
            if (lineItem == null) continue;
            //create list item view for the position
            View view = createLineItemView(lineItem, i == count - 1);
            if (view == null) continue;
            //add view to list container
            binding.lineItems.addView(view);
        }
    }

    /**
     * Inflates one line-item row. The enabled argument is inverted, so the last line item gets
     * enabled false and the others true; rows with a null or zero quantity are highlighted.
     */
    private View createLineItemView(PricePreviewDto.LineItemDto lineItem, boolean enabled) {
        if (lineItem == null) return null;
        LayoutInflater inflater = LayoutInflater.from(context);
        VisitSummaryBinding orderListBinding = DataBindingUtil
                .inflate(inflater, R.layout.dms_order_list_item_layout, null, false);
        //set data
        orderListBinding.setHighlighted(lineItem.getQuantity() == null || lineItem.getQuantity() == 0.0);
        orderListBinding.setChecked(false);
        if (lineItem.getProduct() != null) {
            orderListBinding.setSubtitle(lineItem.getProduct().getName());
            orderListBinding.setTitle(lineItem.getProduct().getCode());
        }
        // Binding variables are named differently from the fields they receive: unit price goes to
        // balance, total amount to net amount, quantity to total, price to tax, VAT to amount and
        // bonus to price.
        orderListBinding.setBalance(lineItem.getUnitPrice());
        orderListBinding.setNetAmount(lineItem.getTotalAmount());
        orderListBinding.setTotal(lineItem.getQuantity());
        orderListBinding.setTax(lineItem.getPrice());
        orderListBinding.setDiscount(lineItem.getDiscount());
        orderListBinding.setAmount(lineItem.getVat());
        orderListBinding.setPrice(lineItem.getBonus());
        orderListBinding.setEnabled(!enabled);
        return orderListBinding.getRoot();
    }

    /**
     * Skips a null request and a request without line items; otherwise each request gets a new
     * OrderPriceLoader, whose answer comes back through onResult2.
     */
    private void requestPreview(OrderPreviewRequest orderPreviewRequest) {
        if (orderPreviewRequest == null) return;
        if (!CommonUtils.isNotEmpty(orderPreviewRequest.getLineItems())) return;
        OrderPriceLoader priceLoader = new OrderPriceLoader(context, this);
        priceLoader.calculatePrice(orderPreviewRequest);
    }

    /**
     * Handles only responses whose request id equals OrderPriceLoader.requestTag. An ErrorInfo
     * payload is routed into the catch and only logged, so the preview stays as it was; other
     * payload types are ignored.
     */
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        if (CommonUtils.isEqual(response.getRequestId(), OrderPriceLoader.requestTag)) {
            try {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (response.getData() instanceof PricePreviewDto) {
                    PricePreviewDto pricePreviewDto = (PricePreviewDto) response.getData();
                    //show price preview
                    viewModel.setPricePreview(pricePreviewDto);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //setup view model
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        viewModel = viewModelProvider.get(OrderPreviewViewModel.class);
        binding.setOrderPreviewViewModel(viewModel);
        Bundle bundle = getArguments();
        if (bundle != null) {
            OrderPreviewRequest orderPreviewRequest = (OrderPreviewRequest) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
            // Posted rather than set, yet the observer registered below still receives it, because
            // LiveData hands its latest value to a newly active observer.
            viewModel.setOrderRequest(orderPreviewRequest);
        }

        //bind click listeners
        bindClickListeners();
        //observe the view model
        observeViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_preview_dialog_fragment, container, false);
        // onAttach has already stored the context by the time the view is created.
        analytics = FirebaseAnalytics.getInstance(context);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
