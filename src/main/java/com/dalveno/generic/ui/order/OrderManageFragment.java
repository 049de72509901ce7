package com.dalveno.generic.ui.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.OrderDetailBinding2;
import app.databinding.OrderManageBinding;
import app.enums.PaymentMode;
import app.mapper.ProductMapper;
import app.model.ItemRecord;
import app.model.ProductDetail;
import app.model.ReportRecord;
import app.model4.ProductItem;
import app.sfaorder.OrderManageViewModel;
import app.repository.RecordRepository;
import app.stock.dialog.OrderProductDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import api.OrderAddRequest;
import api.OrderDetailsByDtoRequest;
import api.OrderSaveRequest;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderDetailDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adds an order for a chemist, edits one from the server, or goes on with a saved draft: the user
 * picks the market, the products and their quantities, and submits. The server prices the order;
 * its totals show once the products are picked.
 * TYPE: 0, 1 and 4 a new order for CHEMIST_ID, 2 the OrderDTO under ORDER, 3 the draft
 * (ReportRecord) under ORDER.
 */
public class OrderManageFragment extends Fragment implements RetrofitResponseListener {

    private OrderManageBinding binding;
    private OrderManageViewModel viewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_manage_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderManageViewModel.class);
        binding.setModel(viewModel);
        // back from the campaign list the form keeps the lines it holds
        if (viewModel.getOrderDetails().getValue() == null) readArguments();
        bindListeners();
        observeViewModel();
        ((HomeActivity) requireActivity()).setToolbarTitleRes(
                viewModel.getMode() == 2 ? R.string.navigation_order_edit : R.string.navigation_order_add);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        int mode = bundle.getInt("TYPE", 0);
        viewModel.setMode(mode);
        // a new order or a draft can be kept as a draft; an order of the server is only edited
        viewModel.setFormEnabled(mode != 2);
        if (mode == 2) {
            OrderDTO order = (OrderDTO) bundle.getSerializable("ORDER");
            viewModel.applyOrder(order);
            viewModel.setOrder(order);
            if (order != null) viewModel.setRemarks(order.getRemarks());
        } else if (mode == 3) {
            viewModel.loadDraftOrder((ReportRecord) bundle.getSerializable("ORDER"));
        } else if (bundle.containsKey("CHEMIST_ID")) {
            viewModel.setChemistId(bundle.getLong("CHEMIST_ID"));
        }
        // products are offered from the active ones, priced by the server
        viewModel.loadDistributors(false);
    }

    private void bindListeners() {
        binding.formFields.imageView.setOnClickListener(v -> openProductPicker());
        binding.footer.label.setOnClickListener(v -> pickDate(viewModel.getDeliveryDate().getValue(), true));
        binding.card1.setOnClickListener(v -> pickDate(viewModel.getCollectionDate().getValue(), false));
        binding.radioGroup.setOnCheckedChangeListener(this::onPaymentTypeChanged);
        binding.button4.setOnClickListener(v -> submitOrder());
        binding.button1.setOnClickListener(v -> saveDraft());
        binding.button2.setOnClickListener(v -> discardDraft());
        binding.button3.setOnClickListener(v -> openCampaignList());
        binding.searchBar.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<ItemRecord> markets = viewModel.getMarkets().getValue();
                if (markets != null && position < markets.size()) viewModel.setMarket(markets.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void observeViewModel() {
        viewModel.getChemistId().observe(getViewLifecycleOwner(), chemistId -> {
            if (chemistId != null) viewModel.loadCustomer(chemistId);
        });
        viewModel.getMarkets().observe(getViewLifecycleOwner(), this::showMarkets);
        // observed so that the products load: the picker is given their current value, the search field their labels
        viewModel.getDistributors().observe(getViewLifecycleOwner(), viewModel::loadNameAndCodes);
        viewModel.getNameAndCodes().observe(getViewLifecycleOwner(), this::showProductSuggestions);
        viewModel.getOrderDetails().observe(getViewLifecycleOwner(), details -> {
            showOrderDetails(details);
            // a draft opened again is priced as the product picker prices its lines
            if (viewModel.getMode() == 3 && viewModel.getOrder().getValue() == null) previewOrder(details);
        });
        // the lines show their prices once the server has priced them, the totals card their sums
        viewModel.getOrder().observe(getViewLifecycleOwner(), order -> {
            showOrderDetails(viewModel.getOrderDetails().getValue());
            viewModel.setNetAmount(order != null ? order.getSubTotal() : null);
            viewModel.setTaxAmount(order != null ? order.getVatTotal() : null);
            viewModel.setTotalAmount(order != null ? order.getTotalAmount() : null);
        });
        viewModel.getPaymentType().observe(getViewLifecycleOwner(), paymentType -> {
            binding.radioButton1.setChecked(PaymentMode.CASH.getName().equals(paymentType));
            binding.radioButton2.setChecked(PaymentMode.CREDIT.getName().equals(paymentType));
        });
    }

    /**
     * Offers the chemist's markets; the held market (an edited order's or a draft's) stays picked,
     * else the first is taken until the user picks another.
     */
    private void showMarkets(List<ItemRecord> markets) {
        List<String> names = new ArrayList<>();
        if (markets != null) {
            for (ItemRecord market : markets) names.add(market != null ? market.getName() : "");
        }
        binding.searchBar.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        ItemRecord held = viewModel.getMarket().getValue();
        if (held != null && markets != null) {
            for (int i = 0; i < markets.size(); i++) {
                if (markets.get(i) != null && CommonUtils.isSameId(markets.get(i).getStockId(), held.getStockId())) {
                    binding.searchBar.spinner.setSelection(i);
                    break;
                }
            }
        }
        if (viewModel.getMarket().getValue() == null && CommonUtils.isNotEmpty(markets)) {
            viewModel.setMarket(markets.get(0));
        }
    }

    /**
     * Lists the picked products with their quantities, priced as the server's preview priced them.
     */
    private void showOrderDetails(List<ProductItem> details) {
        binding.formFields.rightLayout.removeAllViews();
        for (ProductItem item : orderedItems(details)) {
            OrderDetailBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_details_list_item, null, false);
            itemBinding.setOrderDetail(pricedLine(item));
            binding.formFields.rightLayout.addView(itemBinding.getRoot());
        }
    }

    /**
     * The chemist's campaigns, opened as the other order forms open them.
     */
    private void openCampaignList() {
        Bundle data = new Bundle();
        data.putInt("TYPE", 1);
        if (viewModel.getChemistId().getValue() != null) data.putLong("CHEMIST_ID", viewModel.getChemistId().getValue());
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dest_campaign_list, data);
    }

    private void openProductPicker() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        OrderProductDialogFragment dialog = OrderProductDialogFragment.newInstance(null,
                viewModel.getDistributors().getValue(), viewModel.getOrderDetails().getValue(), 1);
        dialog.show(transaction, "product");
        dialog.setSelectionListener(selected -> {
            viewModel.setOrderDetails(selected);
            previewOrder(selected);
        });
    }

    /**
     * Offers the products by name and code in the search field; the picked one is added to the
     * order with the quantity asked, as the product picker adds it.
     */
    private void showProductSuggestions(List<String> labels) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.formFields.autoComplete.setAdapter(adapter);
        binding.formFields.autoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // read before the field is cleared: clearing filters the adapter again
            String picked = adapter.getItem(position);
            binding.formFields.autoComplete.setText("");
            askQuantity(viewModel.getDistributors().getValue().get(labels.indexOf(picked)));
        });
    }

    private void askQuantity(ProductDetail product) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context).setTitle(R.string.common_quantity).setView(input)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> addProduct(product, CommonUtils.parseIntSafe(input.getText().toString())))
                .setNegativeButton(R.string.action_dialog_cancel, null).show();
    }

    private void addProduct(ProductDetail product, int quantity) {
        List<ProductItem> details = new ArrayList<>();
        if (viewModel.getOrderDetails().getValue() != null) details.addAll(viewModel.getOrderDetails().getValue());
        ProductItem item = null;
        for (ProductItem detail : details) {
            if (detail != null && detail.getProduct() != null
                    && CommonUtils.isSameId(detail.getProduct().getProductId(), product.getProductId())) item = detail;
        }
        if (item == null) {
            item = new ProductItem();
            item.setProduct(product);
            details.add(item);
        }
        item.setQuantity((double) quantity);
        item.setSelected(null);
        viewModel.setOrderDetails(details);
        previewOrder(details);
    }

    private void onPaymentTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.radioButton1.getId() && binding.radioButton1.isChecked()) {
            viewModel.setPaymentType(PaymentMode.CASH.getName());
        } else if (checkedId == binding.radioButton2.getId() && binding.radioButton2.isChecked()) {
            viewModel.setPaymentType(PaymentMode.CREDIT.getName());
        }
    }

    private void pickDate(Calendar date, boolean delivery) {
        Calendar shown = date != null ? date : Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            if (delivery) {
                viewModel.setDeliveryDate(picked);
            } else {
                viewModel.setCollectionDate(picked);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Asks the server to price the picked lines; its totals fill the summary.
     */
    private void previewOrder(List<ProductItem> details) {
        if (orderedItems(details).isEmpty()) {
            viewModel.setOrder(null);
            return;
        }
        new OrderDetailsByDtoRequest(context, this).fetchOrderDetailsByDto(buildOrder(details));
    }

    private void submitOrder() {
        List<ProductItem> details = viewModel.getOrderDetails().getValue();
        if (orderedItems(details).isEmpty()) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_product);
            return;
        }
        if (viewModel.isDeliveryDateRequired() && viewModel.getDeliveryDate().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_delivery_date);
            return;
        }
        if (viewModel.isCollectionDateRequired() && viewModel.getCollectionDate().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.order_add_validation_collection_date);
            return;
        }
        if (viewModel.getMode() == 2) {
            new OrderSaveRequest(context, this).saveOrder(buildOrder(details));
        } else {
            new OrderAddRequest(context, this).addOrder(buildOrder(details));
        }
    }

    /**
     * Keeps the form on the device as a draft, in the columns that loadDraftOrder reads back; the
     * saved order list opens it again (TYPE 3). A draft opened again is replaced under its own id.
     */
    private void saveDraft() {
        ReportRecord draft = new ReportRecord();
        draft.setReportId(viewModel.getLocalOrderId());
        draft.setTitle(viewModel.getCompanyCode());
        draft.setFromDate(viewModel.getOrderDate());
        draft.setTotalRows(viewModel.getChemistId().getValue());
        if (viewModel.getCustomer().getValue() != null) draft.setFormat(viewModel.getCustomer().getValue().getCity());
        ItemRecord market = viewModel.getMarket().getValue();
        if (market != null) draft.setPageCount(market.getStockId());
        Gson gson = new Gson();
        draft.setAuthor(gson.toJson(viewModel.getOrderDetails().getValue()));
        draft.setMinValue(viewModel.getAdjustmentValue().get());
        OrderDTO priced = viewModel.getOrder().getValue();
        draft.setMaxValue(priced != null ? priced.getTotalAmount() : viewModel.getTotalAmount().getValue());
        draft.setUnit(gson.toJson(viewModel.getSelectedCampaigns().getValue()));
        draft.setToDate(viewModel.getDeliveryDate().getValue());
        draft.setFooter(viewModel.getPaymentType().getValue());
        draft.setGeneratedOn(viewModel.getCollectionDate().getValue());
        draft.setAvgValue(viewModel.getLatitude());
        draft.setPeakValue(viewModel.getLongitude());
        draft.setCaption(CommonUtils.cleanText(viewModel.getRemarks().get()));
        drafts().saveRecord(draft);
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.save_successful);
    }

    /**
     * Drops the draft that the form was opened with.
     */
    private void discardDraft() {
        drafts().deleteById(viewModel.getLocalOrderId());
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.discard_successful);
    }

    private RecordRepository drafts() {
        return RecordRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
    }

    /**
     * The lines the user keeps: picked, not taken off again, with a quantity.
     */
    private static List<ProductItem> orderedItems(List<ProductItem> details) {
        List<ProductItem> items = new ArrayList<>();
        if (details == null) return items;
        for (ProductItem item : details) {
            if (item == null || item.getProduct() == null || CommonUtils.isTrue(item.getSelected())) continue;
            if (item.getQuantity() == null || item.getQuantity() <= 0) continue;
            items.add(item);
        }
        return items;
    }

    /**
     * The server's priced line of that product in the order, else the line as picked.
     */
    private OrderDetailDTO pricedLine(ProductItem item) {
        OrderDTO order = viewModel.getOrder().getValue();
        if (order != null && order.getDetailList() != null) {
            for (OrderDetailDTO line : order.getDetailList()) {
                if (line != null && line.getProduct() != null
                        && CommonUtils.isSameId(line.getProduct().getId(), item.getProduct().getProductId())) return line;
            }
        }
        return toDetail(item);
    }

    private OrderDetailDTO toDetail(ProductItem item) {
        OrderDetailDTO detail = new OrderDetailDTO();
        detail.setId(item.getId());
        detail.setProduct(ProductMapper.toProductDtoBasic(item.getProduct()));
        detail.setQuantity(item.getQuantity());
        return detail;
    }

    private OrderDTO buildOrder(List<ProductItem> details) {
        OrderDTO order = new OrderDTO();
        order.setId(viewModel.getOrderId());
        Long chemistId = viewModel.getChemistId().getValue();
        if (chemistId != null) {
            ChemistDTO chemist = new ChemistDTO();
            chemist.setId(chemistId);
            if (viewModel.getCustomer().getValue() != null) chemist.setName(viewModel.getCustomer().getValue().getCity());
            order.setChemist(chemist);
        }
        ItemRecord market = viewModel.getMarket().getValue();
        if (market != null && market.getStockId() != null) {
            MarketDTO marketDTO = new MarketDTO();
            marketDTO.setId(market.getStockId());
            marketDTO.setName(market.getName());
            order.setMarket(marketDTO);
        }
        List<OrderDetailDTO> detailList = new ArrayList<>();
        for (ProductItem item : orderedItems(details)) detailList.add(toDetail(item));
        order.setDetailList(detailList);
        order.setAdjustment(viewModel.getAdjustmentValue().get());
        order.setOrderOfferList(viewModel.getOrderOffers().getValue());
        order.setDeliveryDate(viewModel.getDeliveryDate().getValue() != null ? DateUtils.formatIsoDate(viewModel.getDeliveryDate().getValue()) : null);
        order.setCollectionDate(viewModel.getCollectionDate().getValue() != null ? DateUtils.formatIsoDate(viewModel.getCollectionDate().getValue()) : null);
        order.setPaymentType(viewModel.getPaymentType().getValue());
        order.setRemarks(CommonUtils.cleanText(viewModel.getRemarks().get()));
        order.setLatitude(viewModel.getLatitude());
        order.setLongitude(viewModel.getLongitude());
        return order;
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        try {
            if (response.getData() instanceof ErrorInfo) throw new Exception();
            if (CommonUtils.isEqual(response.getRequestId(), OrderDetailsByDtoRequest.requestTag)) {
                if (response.getData() instanceof OrderDTO) viewModel.setOrder((OrderDTO) response.getData());
            } else if (CommonUtils.isEqual(response.getRequestId(), OrderAddRequest.requestTag)) {
                // a draft that is submitted is no longer kept
                if (viewModel.getLocalOrderId() != null) drafts().deleteById(viewModel.getLocalOrderId());
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.order_add_submit_successful);
            } else if (CommonUtils.isEqual(response.getRequestId(), OrderSaveRequest.requestTag)) {
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
