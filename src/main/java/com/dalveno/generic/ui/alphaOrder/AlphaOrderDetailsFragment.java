/*
 * Displays one order and lets the user approve or reject it or open it for editing. The order id
 * comes from the arguments. AlphaOrderDetailsLoader fetches the order, and onResult2 stores the
 * reply in the fragment-scoped view model. Observing that LiveData calls bindOrder, which rebuilds
 * the user, item, campaign, discount and status sections. The approve and reject buttons send the
 * decision through AlphaOrderApprovalLoader. Its reply raises the flag in the activity-scoped
 * FlagViewModel, which AlphaOrderListFragment in the same activity observes to reload its list.
 * onActivityCreated must create the view models before arguments are read, observers are bound and
 * the load starts.
 */
package com.dalveno.generic.ui.alphaOrder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import app.databinding.DialogFooterBinding;
import app.databinding.PairValueBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.TitleSubtitleBinding;

import loader.AlphaOrderApprovalLoader;
import loader.AlphaOrderDetailsLoader;

import app.enums.OrderApprovalStatus;

import app.alphaorder.AlphaOrderDetailsViewModel;

import app.picker.FlagViewModel;

/**
 * Shows one order fetched by id and sends approve or reject for it. Server replies come back
 * through onResult2, and each reply is routed by the loader's request id.
 */
public class AlphaOrderDetailsFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Inflated in onCreateView. It also serves as the anchor view for the success dialog shown
     * after an approval reply.
     */
    private DialogFooterBinding binding;
    /**
     * Stored in onAttach. It is used to inflate rows, create loaders, format text and find the nav
     * host, which needs it to be an Activity.
     */
    private Context context;
    private AlphaOrderDetailsViewModel viewModel;
    /**
     * Activity-scoped, so it is the same FlagViewModel instance the order list observes. Setting
     * its flag to true after an approval makes that list reload.
     */
    private FlagViewModel sharedViewModel;
    /**
     * Null when the fragment has no arguments bundle, in which case loadOrder sends no request. It
     * is -1 when a bundle exists but has no "ID" entry.
     */
    private Long orderId;

    /**
     * Replies for both loaders arrive here and are told apart by request id. Events with any other
     * id are ignored. A details reply becomes the view model's value, which triggers bindOrder
     * through the observer.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), AlphaOrderDetailsLoader.requestId)) {
            try {
                // An ErrorInfo reply, or data of an unexpected type that fails the cast, ends in
                // the catch. Then only a stack trace is printed and the screen keeps its current
                // state.
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                AlphaOrderDetailsDto details = (AlphaOrderDetailsDto) event.getData();
                this.viewModel.setDetails(details);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), AlphaOrderApprovalLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean result = (Boolean) event.getData();
                // The flag is raised before the dialog, so the list reloads even if the dialog
                // cannot be shown.
                sharedViewModel.setFlag(true);
                // The message depends on the returned Boolean, not on which button was pressed.
                // When CommonUtils.isTrue(result) holds, it shows approve_successful, otherwise
                // reject_successful.
                UiHelper.showBackDialog(this.context, this.binding.getRoot(), R.string.dialog_title_success,
                        CommonUtils.isTrue(result) ? R.string.approve_successful : R.string.reject_successful);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The order matters. The view model must exist before binding.setItem and before observeOrder
     * reads its LiveData. readArguments must set orderId before loadData uses it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlphaOrderDetailsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        this.binding.setItem(this.viewModel);
        // reading arguments
        readArguments();
        // binding listeners
        bindListeners();
        // bind live data
        observeOrder();
        // load data
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Setting the view lifecycle owner lets bound LiveData update the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.alpha_order_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    /**
     * Casting to HomeActivity requires this fragment to be hosted by that activity. This screen
     * hides the bottom navigation, which the saved order list shows again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    /**
     * actionLayout is cleared before any early return, so each new details value replaces the rows
     * instead of adding to them, and null details leave it empty. A row is added for each non-null
     * general discount. The additional discount appears only when its total is above zero, with
     * the percent formatted into its label. The flat discount appears whenever it is non-zero,
     * including negative values.
     */
    private void showDiscounts(AlphaOrderDetailsDto details) {
        LinearLayout container = this.binding.actionLayout;
        container.removeAllViews();
        if (details == null) return;
        if (details.getGeneralDiscounts() != null) {
            for (AlphaOrderDetailsDto.GeneralDiscountDto discount : details.getGeneralDiscounts()) {
                if (discount == null) continue;
                addDiscountRow(container, discount.getCampaignName(), discount.getDiscount());
            }
        }
        if (details.getTotalAdditionalDiscount() > 0) {
            String label = getString(R.string.alpha_order_details_additional_discount_tv,
                    UiHelper.formatDouble(this.context, details.getAdditionalDiscountPercent()));
            addDiscountRow(container, label, details.getTotalAdditionalDiscount());
        }
        if (details.getFlatDiscount() != 0) {
            addDiscountRow(container,
                    this.getString(R.string.alpha_order_details_flat_discount),
                    details.getFlatDiscount());
        }
    }

    /**
     * Rebuilds the product rows and sums each item's net value, which is price minus item discount
     * plus VAT. For example, price 100, discount 10 and VAT 5 give 95, and two such items give a
     * total of 190. An empty or null item list returns before the total is stored.
     */
    private void showItems(AlphaOrderDetailsDto details) {
        this.binding.contentLayout.removeAllViews();
        if (details == null) return;
        List<AlphaOrderDetailsDto.ItemDto> itemList = details.getItems();
        if (!CommonUtils.isNotEmpty(itemList)) return;
        double netTotal = 0;
        // count counts only non-null items, so count == size marks the final row only when no
        // entry in the list is null.
        int count = 0, size = itemList.size();
        for (AlphaOrderDetailsDto.ItemDto item : itemList) {
            if (item == null) continue;
            count++;
            View view = createItemView(item, (count == size));
            this.binding.contentLayout.addView(view);
            // computing net
            double calculatedPrice = item.getPrice() - item.getItemDiscount();
            calculatedPrice = calculatedPrice + item.getVat();
            netTotal += calculatedPrice;
        }

        // The summed total is rounded to two decimals by the view model and stored through
        // setDiscount.
        viewModel.setDiscount(viewModel.roundToTwoDecimals(netTotal));
    }

    /**
     * Adds one row per optional campaign, with the description as title and the name as subtitle.
     * Rows are inflated with a null parent and then added to footerLayout, which is cleared first.
     */
    private void showOptionalCampaigns(AlphaOrderDetailsDto details) {
        this.binding.footerLayout.removeAllViews();
        if (details == null) return;
        List<AlphaOrderDetailsDto.OptionalCampaign> itemList = details.getOptionalCampaignList();
        if (!CommonUtils.isNotEmpty(itemList)) return;

        for (AlphaOrderDetailsDto.OptionalCampaign item : itemList) {
            TitleSubtitleBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.selected_optional_campaign_layout, null, false);
            footerBinding.setSubtitle(item.getName());
            footerBinding.setTitle(item.getDescription());
            this.binding.footerLayout.addView(footerBinding.getRoot());
        }
    }

    private void showStatus(AlphaOrderDetailsDto details) {
        String text = formatStatus(this.context, details);
        this.binding.setTitle(text);
    }

    /**
     * Returns null for a null item. The row's computed value uses the same price minus discount
     * plus VAT rule as showItems, rounded to two decimals. The last row is marked inactive through
     * setActive(!isLast).
     */
    private View createItemView(AlphaOrderDetailsDto.ItemDto item, boolean isLast) {
        if (item == null) return null;
        ProductDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.alpha_order_details_product_item, null, false);
        if (item.getProduct() != null) {
            itemBinding.setProductCode(item.getProduct().getName());
            itemBinding.setProductName(item.getProduct().getCode());
            itemBinding.setNote(item.getProduct().getUnitOfMeasurement());
            // Replaces the note set on the line above: it shows the unit of measurement, or the
            // common_qty text when that is null.
            String uom = item.getProduct().getUnitOfMeasurement();
            String temp = uom != null ? uom : getResources().getString(R.string.common_qty);
            itemBinding.setNote(temp);
        }
        itemBinding.setTotal(item.getUnitPrice());
        itemBinding.setUnitCost(item.getQuantity());
        double calculatedPrice = item.getPrice() - item.getItemDiscount();
        calculatedPrice = calculatedPrice + item.getVat();
        itemBinding.setTax(viewModel.roundToTwoDecimals(calculatedPrice));
        itemBinding.setQuantity(item.getPrice());
        itemBinding.setDiscount(item.getItemDiscount());
        itemBinding.setWeight(item.getVat());
        itemBinding.setPrice(item.getBonus());
        itemBinding.setActive(!isLast);
        return itemBinding.getRoot();
    }

    /**
     * Sets the subtitle from the order's user and also rebuilds the item rows. This is how
     * bindOrder ends up showing the items.
     */
    private void showUser(AlphaOrderDetailsDto details) {
        String text = formatUser(this.context, details.getUser());
        this.binding.setSubtitle(text);
        this.showItems(details);
    }

    /**
     * Sends the order id with true for approve or false for reject. The reply comes back to
     * onResult2 under the approval loader's request id.
     */
    private void updateApproval(Boolean result) {
        AlphaOrderApprovalLoader loader = new AlphaOrderApprovalLoader(this.context, this);
        loader.approve(this.orderId, result);
    }

    private void loadOrder() {
        AlphaOrderDetailsLoader loader = new AlphaOrderDetailsLoader(this.context, this);
        if (this.orderId != null) loader.load(this.orderId);
    }

    private void observeOrder() {
        observe(this.viewModel.getDetails());
    }

    private void observe(LiveData<AlphaOrderDetailsDto> data) {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Every new details value rebuilds all sections through bindOrder.
        data.observe(getViewLifecycleOwner(), order -> bindOrder(order));
    }

    /**
     * Inflates one label/value row with a null parent and appends it to the given layout. A null
     * title leaves the label unset.
     */
    private void addDiscountRow(LinearLayout view, String title, double discount) {
        PairValueBinding holderBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.alpha_order_general_discount_list_item, null, false);
        if (title != null) holderBinding.setLabel(title);
        holderBinding.setValue(discount);
        view.addView(holderBinding.getRoot());
    }

    /**
     * A status name that findByName does not match yields an empty display name inside the
     * common_order_status_tv text.
     */
    public static String formatStatus(Context context, AlphaOrderDetailsDto details) {
        OrderApprovalStatus approvalStatus = OrderApprovalStatus.findByName(details.getStatus());
        String t = approvalStatus != null ? approvalStatus.getDisplayName() : "";
        return UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, t);
    }

    /**
     * A null user passes null for both name and code to textOrDummy. Locale.US keeps the format
     * independent of the device locale.
     */
    public static String formatUser(Context context, AlphaOrderDetailsDto.UserDto user) {
        String name = null, code = null;
        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name), UiHelper.textOrDummy(context, code));
    }

    private void setApproval(boolean isApprove) {
        updateApproval(isApprove);
    }

    private void readArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            this.orderId = args.getLong("ID",-1L);
        }
    }

    private void bindListeners() {
        this.binding.submitButton.setOnClickListener(this::onEditClick);
        this.binding.toolbar.approveButton.setOnClickListener(this::onApproveClick);
        this.binding.toolbar.rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void loadData() {
        this.loadOrder();
    }

    private void onEditClick(View view) {
        this.openEditScreen();
    }

    private void onApproveClick(View view) {
        this.setApproval(true);
    }

    private void onRejectClick(View view) {
        this.setApproval(false);
    }

    /**
     * showUser runs first and also fills the item rows. Then come the campaigns, discounts and the
     * status title.
     */
    private void bindOrder(AlphaOrderDetailsDto order) {
        this.showUser(order);
        this.showOptionalCampaigns(order);
        this.showDiscounts(order);
        this.showStatus(order);
    }

    /**
     * Passes TYPE 2 and the currently loaded order under "ORDER" to the edit destination. The
     * order is null if no details have arrived yet. The nav host is looked up from the activity,
     * so the context must be an Activity.
     */
    private void openEditScreen() {
        Bundle args = new Bundle();
        args.putInt("TYPE", 2);
        args.putSerializable("ORDER", (Serializable) this.viewModel.getDetails().getValue());
        NavController navController = Navigation.findNavController(
                ((Activity) this.context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_alpha_order_edit, args);
    }
}
