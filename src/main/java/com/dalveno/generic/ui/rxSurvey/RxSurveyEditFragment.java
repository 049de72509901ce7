package com.dalveno.generic.ui.rxSurvey;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.RxSurveyAccompanyWithDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.RxSurveyDetailDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.model.CustomerProfile;

import app.filter.RxSurveyViewModel;
import app.filter.SharedFilterViewModel;

import app.mapper.UserMapper;

import app.rxsurvey.UpdateRxSurvey;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.model3.ProductRecord;

import app.databinding.EditTextFormBinding;
import app.databinding.LinearSummaryBinding;
import app.databinding.DialogProgressBinding;

import app.helper.ImageViewerLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RxSurveyEditFragment extends Fragment implements RetrofitResponseListener {

    private RxSurveyViewModel viewModel;
    private SharedFilterViewModel activityViewModel;
    private DialogProgressBinding binding;
    private Context context;

    private List<RxSurveyDetailDTO> detailList;

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), UpdateRxSurvey.requestId)) {
            try {
                Object data = event.getData();
                // An error response goes to the catch, so no success dialog or reset event is
                // posted.
                if (data instanceof ErrorInfo) throw new Exception();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success,
                        R.string.edit_successful);
                // Posting a reset tells the shared list screen to reload after the edit.
                activityViewModel.postResetEvent(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RxSurveyViewModel.class);
        activityViewModel =
                new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        binding.setViewModel(viewModel);
        readArguments();
        bindClickListeners();
        observeViewModels();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.rx_survey_edit_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void onSaveClicked(View view) {
        saveSurvey();
    }

    private void onAddProductClicked(View view) {
        showProductDialog();
    }

    private void onImageClicked(RxSurveyDTO item, View view) {
        ImageViewerLauncher.openImageViewer(context, item.getImage());
    }

    private boolean onProductLongClicked(int position, ProductRecord item, View view) {
        showRemoveConfirmation(position, item);
        return true;
    }

    private void onMoveUpClicked(int position, List<ProductRecord> list, View view) {
        swapProducts(position - 1, position, list);
    }

    private void onMoveDownClicked(int position, List<ProductRecord> list, View view) {
        swapProducts(position, position + 1, list);
    }

    private void updateProductViews(List<ProductRecord> list) {
        showProducts(list);
        syncProductMap(list);
    }

    private void observeViewModels() {
        observeSurvey(viewModel.getSurvey());
        observeProducts(viewModel.getProducts());
    }

    private void observeSurvey(LiveData<RxSurveyDTO> data) {
        data.observe(getViewLifecycleOwner(), item -> bindSurvey(item));
    }

    private void observeProducts(LiveData<List<ProductRecord>> data) {
        data.observe(getViewLifecycleOwner(), list -> updateProductViews(list));
    }

    private void bindClickListeners() {
        binding.editButton.setOnClickListener(this::onSaveClicked);
        binding.addProductButton.setOnClickListener(this::onAddProductClicked);
    }

    private void bindSurvey(RxSurveyDTO item) {
        bindDoctor(item.getDoctor());
        setDetailList(item.getDetailList());
        showAccompanyWith(item);
        loadImage(item);
    }

    /**
     * The survey to edit arrives as a serializable argument under "RX_SURVEY"; without arguments
     * the survey stays unset and save does nothing.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            RxSurveyDTO survey = (RxSurveyDTO) arguments.getSerializable("RX_SURVEY");
            viewModel.setSurvey(survey);
        }
    }

    private void bindDoctor(DoctorDTO doctor) {
        if (doctor == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(doctor.getName());
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextTitle)), 0,
                doctor.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, doctor.getName().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The doctor code is appended after the name with the same color and size, e.g. "Name
        // (D12)".
        int start = builder.length();
        builder.append(" ");
        builder.append(" (" + doctor.getCode() + ")");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextTitle)), start,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.doctorNameView.setText(builder);
    }

    private void loadImage(RxSurveyDTO item) {
        if (item != null && CommonUtils.isNotBlank(item.getImage())) {
            RequestOptions requestOptions =
                    new RequestOptions().centerCrop().priority(Priority.HIGH);
            String url = CommonUtils.toImageUrl(item.getImage());
            new GlideImageLoader(binding.productImage, binding.imageProgress).load(url, requestOptions);
            binding.productImage.setOnClickListener((view) -> onImageClicked(item, view));
        }
    }

    private void showAccompanyWith(RxSurveyDTO item) {
        binding.accompanyWithContainer.removeAllViews();
        if (item != null && CommonUtils.isNotEmpty(item.getAccompanyWithList())) {
            List<RxSurveyAccompanyWithDTO> accompanyWithList = item.getAccompanyWithList();
            List<UserDTO> userList = new ArrayList<>();
            if (CommonUtils.isNotEmpty(accompanyWithList)) {
                for (RxSurveyAccompanyWithDTO accompanyWith : accompanyWithList) {
                    if (accompanyWith.getAccompanyWith() != null) {
                        userList.add(accompanyWith.getAccompanyWith());
                    }
                }
            }
            if (CommonUtils.isNotEmpty(userList)) {
                for (CustomerProfile person : UserMapper.toUserList(userList)) {
                    if (person != null) {
                        LinearSummaryBinding binding =
                                DataBindingUtil.inflate(LayoutInflater.from(context),
                                        R.layout.user_and_role_list_item, null, false);
                        binding.setSummary(person);
                        this.binding.accompanyWithContainer.addView(binding.getRoot());
                    }
                }
            }
        }
    }

    /**
     * The dialog opens with the current selection and the survey image; its result replaces the
     * selected products.
     */
    private void showProductDialog() {
        String image = null;
        if (viewModel.getSurvey().getValue() != null) {
            image = viewModel.getSurvey().getValue().getImage();
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ProductSelectionDialog dialog = ProductSelectionDialog
                .newInstance(viewModel.getSelectedProducts(), image);
        dialog.show(ft, "product");
        dialog.setCallback(new ProductSelectionDialog.ProductSelectionListener() {
            @Override
            public void onSelected(Map<Long, ProductRecord> products) {
                viewModel.setSelectedProducts(products);
            }
        });
    }

    private void showProducts(List<ProductRecord> list) {
        binding.productListContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(list)) {
            int i = 0;
            for (ProductRecord product : list) {
                if (product != null && CommonUtils.isNotFalse(product.isActive())) {
                    final int position = i;
                    final ProductRecord item = product;
                    EditTextFormBinding binding =
                            DataBindingUtil.inflate(LayoutInflater.from(context),
                                    R.layout.product_with_compititor_name_list_item, null, false);
                    binding.setEnabled(true);
                    // The rank (count) is shown as the hint; with no rank the hint is empty.
                    binding.setHint(product.getRank() != null ? product.getRank().toString() : "");
                    binding.setErrorText(product.getTitle());
                    binding.setTitle(product.getSubtitle());
                    binding.setSubtitle(product.getUrl());

                    // Code in parentheses is appended after the title in a smaller gray style,
                    // e.g. "Name (C1)".
                    String code = "(" + product.getSubtitle() + ")";
                    binding.setSubtitle(product.getUrl());

                    SpannableStringBuilder spannableName = new SpannableStringBuilder();
                    spannableName.append(product.getTitle());
                    spannableName.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.colorTitleTextDarkBlack)), 0,
                            product.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableName.setSpan(new AbsoluteSizeSpan(14, true),
                            0, product.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int start = spannableName.length();
                    spannableName.append(" " + code);

                    spannableName.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.colorTextGray)), start,
                            spannableName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableName.setSpan(new AbsoluteSizeSpan(11, true),
                            start, spannableName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.counterText.setText(spannableName);
                    binding.input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank input leaves the stored rank unchanged; non-numeric text would
                            // throw NumberFormatException here.
                            if (CommonUtils.isNotBlank(s.toString())) {
                                updateProductCount(item, Integer.parseInt(s.toString()));
                            }
                        }
                    });
                    binding.container.setOnLongClickListener(
                            (view) -> onProductLongClicked(position, item, view));
                    // Position counts every list entry, including inactive ones that are not
                    // drawn, so it stays a valid index into the list passed to swap and remove.
                    binding.endIcon.setOnClickListener((view) -> onMoveUpClicked(position, list, view));
                    binding.startIcon.setOnClickListener((view) -> onMoveDownClicked(position, list, view));
                    this.binding.productListContainer.addView(binding.getRoot());
                }
                i++;
            }
        }
    }

    private void updateProductCount(ProductRecord item, int i) {
        if (item == null) return;
        item.setRank(i);
        viewModel.getSelectedProducts().put(item.getParentId(), item);
    }

    /**
     * Saving is refused with a toast when no product is in the list.
     */
    private boolean validateProducts() {
        if (CommonUtils.isEmpty(viewModel.getProducts().getValue())) {
            UiHelper.showToastFromResource(context, R.string.product_validation);
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the selected-product map from the shown list so that the map order and content
     * follow each move or removal.
     */
    private void syncProductMap(List<ProductRecord> list) {
        Map<Long, ProductRecord> selectedProducts = viewModel.getSelectedProducts();
        if (selectedProducts == null) return;
        selectedProducts.clear();
        if (list == null) return;
        for (ProductRecord product : list) {
            if (product != null)
                viewModel.addProduct(product.getParentId(), product);
        }
    }

    private void swapProducts(int from, int to, List<ProductRecord> list) {
        try {
            // Bounds guard for the move buttons: moving the first item up gives from == -1, moving
            // the last item down gives to == size.
            if (from == -1 || to > list.size() - 1) return;
            ProductRecord temp = list.get(from);
            list.set(from, list.get(to));
            list.set(to, temp);
            viewModel.postProducts(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRemoveConfirmation(int pos, ProductRecord item) {
        try {
            UiHelper.showDeleteWarning(context, item.getTitle(),
                    (dialog, which) -> removeProduct(item, pos, dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes by position from the live list, relying on pos still matching the list it was taken
     * from.
     */
    private void removeProduct(ProductRecord item, int pos, DialogInterface dialog, int id) {
        List<ProductRecord> list = viewModel.getProducts().getValue();
        viewModel.removeProduct(item.getParentId());
        if (list != null) {
            list.remove(pos);
            viewModel.postProducts(list);
        }
    }

    private void setDetailList(List<RxSurveyDetailDTO> detailList) {
        List<ProductRecord> products = new ArrayList<>();
        if (CommonUtils.isNotEmpty(detailList)) {
            // Sorting by serial sets the display order; it sorts the survey's own list in place,
            // and that same list is later used to find removed details.
            Collections.sort(detailList, new Comparator<RxSurveyDetailDTO>() {
                @Override
                public int compare(RxSurveyDetailDTO o1, RxSurveyDetailDTO o2) {
                    // Compare the serial values
                    return Integer.compare(o1.getSerial(), o2.getSerial());
                }
            });
            viewModel.setDetails(detailList);
            for (RxSurveyDetailDTO item : detailList) {
                if (item == null) continue;
                ProductRecord product = new ProductRecord();
                product.setId(item.getId());

                if (item.getProduct() != null) {
                    product.setParentId(item.getProduct().getId());
                    product.setTitle(item.getProduct().getName());
                    product.setSubtitle(item.getProduct().getCode());
                    product.setRank(item.getCount());
                } else if (item.getCompetitorProduct() != null) {
                    product.setParentId(item.getCompetitorProduct().getId());
                    product.setTitle(item.getCompetitorProduct().getName());
                    product.setSubtitle(item.getCompetitorProduct().getCode());
                    product.setFeatured(true);
                    product.setRank(item.getCount());
                    if (item.getCompetitorProduct().getCompetitor() != null)
                        product.setUrl(item.getCompetitorProduct().getCompetitor().getName());
                } else {
                    // Details with neither a product nor a competitor product are skipped and
                    // never shown or re-sent as selected.
                    continue;
                }
                products.add(product);
            }
            this.detailList = detailList;
            if (CommonUtils.isNotEmpty(products)) {
                // Keyed by parent id in insertion order, so two details pointing at the same
                // product collapse into one entry, the later one winning.
                Map<Long, ProductRecord> readyProducts = new LinkedHashMap<>();
                for (ProductRecord p : products) {
                    readyProducts.put(p.getParentId(), p);
                }
                viewModel.setSelectedProducts(readyProducts);
            }
        }
    }

    private RxSurveyDetailDTO toDetailDto(int count, ProductRecord item) {
        if (item == null) return null;
        RxSurveyDetailDTO dto = new RxSurveyDetailDTO();
        dto.setId(item.getId());
        dto.setSerial(count);
        // Only records built from competitor products have featured set, so any non-null value
        // marks a competitor entry; a false value would still count as competitor.
        if (item.isFeatured() != null) {
            CompetitorProductDTO product = new CompetitorProductDTO();
            product.setName(item.getTitle());
            product.setId(item.getParentId());
            dto.setCompetitorProduct(product);
        } else {
            ProductDTO product = new ProductDTO();
            product.setName(item.getTitle());
            product.setId(item.getParentId());
            dto.setProduct(product);
        }

        dto.setCount(item.getRank());
        return dto;
    }

    private void saveSurvey() {
        if (!validateProducts()) return;
        Set<Long> productIds = new HashSet<>();
        List<RxSurveyDetailDTO> requestDetailList;
        if (CommonUtils.isNotEmpty(viewModel.getProducts().getValue())) {
            // Serials are rebuilt from 1 in the current display order, so moving items up or down
            // changes the saved serial order.
            int count = 1;
            requestDetailList = new ArrayList<>();
            for (ProductRecord item : viewModel.getProducts().getValue()) {
                productIds.add(item.getParentId());
                RxSurveyDetailDTO dto = toDetailDto(count, item);
                requestDetailList.add(dto);
                count += 1;
            }
        } else {
            requestDetailList = null;
        }
        // Details that were on the loaded survey but whose product is no longer selected are sent
        // back flagged as deleted with no serial, so the server drops them instead of keeping
        // them.
        List<RxSurveyDetailDTO> list = new ArrayList<>();
        if (CommonUtils.isNotEmpty(this.detailList)) {
            for (RxSurveyDetailDTO detail : this.detailList) {
                Long productId = -1L;
                if (detail.getProduct() != null) {
                    BaseEntityDTO product = detail.getProduct();
                    productId = product.getId();
                } else if (detail.getCompetitorProduct() != null) {
                    BaseEntityDTO product = detail.getCompetitorProduct();
                    productId = product.getId();
                }
                // A detail with neither a product nor a competitor product keeps the -1 sentinel
                // and is never marked deleted.
                if (!productIds.contains(productId) && productId != -1L) {
                    detail.setDeleted(true);
                    detail.setSerial(null);
                    list.add(detail);
                }
            }
        }
        if (requestDetailList != null)
            requestDetailList.addAll(list);
        // Without a loaded survey there is no id to update, so no request is sent.
        if (viewModel.getSurvey().getValue() == null) return;
        RxSurveyDTO dto = new RxSurveyDTO();
        dto.setId(viewModel.getSurvey().getValue().getId());
        dto.setDetailList(requestDetailList);
        new UpdateRxSurvey(context, this).update(dto);
    }

}
