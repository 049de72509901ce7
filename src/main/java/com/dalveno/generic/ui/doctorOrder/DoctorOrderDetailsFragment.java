package com.dalveno.generic.ui.doctorOrder;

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

import app.databinding.DoctorOrderDetailBinding2;
import app.databinding.LinearPairBinding;
import app.doctororder.DoctorOrderDetailsRequest;
import app.helper.ImageViewerLauncher;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.generic.dto.DoctorOrderDetailDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import doctororder.DoctorOrderListViewModel;
import doctororder.DoctorOrderViewModel;

import java.util.List;
import java.util.Map;

/**
 * Shows one doctor order passed in by the list screen and refreshes it from the server; the index
 * it came from is kept so the refreshed order can be written back into the shared list.
 */
public class DoctorOrderDetailsFragment extends Fragment implements RetrofitResponseListener {
    private LinearPairBinding binding;
    private DoctorOrderViewModel viewModel;
    private Context context;


    /**
     * Position defaults to -1 when there are no arguments or no "POSITION_KEY", and is stored even
     * then; the order itself is only set when arguments exist.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        int position = -1;
        if (args != null) {
            position = args.getInt("POSITION_KEY", -1);
            DoctorOrderDTO order = (DoctorOrderDTO) args.getSerializable("DOCTOR ORDER");
            viewModel.setOrder(order);
        }
        viewModel.setPosition(position);
    }

    private void requestDetails() {
        fetchDetails();
    }

    /**
     * The click listener captures the order it was bound with, so a later refresh of the order
     * does not change which image this opens.
     */
    private void onImageClick(DoctorOrderDTO order, View v) {
        ImageViewerLauncher.openImageViewer(context, order.getImage());
    }

    /**
     * Runs on every order change, first from the argument and again after the details response, so
     * each step must clear what it added before.
     */
    private void bindOrder(DoctorOrderDTO order) {
        updateOrderInList(order);
        bindSections(order);
        bindImage(order);
    }


    /**
     * The first panel is cleared on every bind, so an order without additional fields leaves no
     * previous rows in place. Null keys and entries without a value are skipped.
     */
    private void bindAdditionalFields(DoctorOrderDTO order) {
        binding.firstPanel.removeAllViews();
        if (order != null) {
            Map<String, String> additionalFields = order.getAdditionalFields();
            if (CommonUtils.hasAdditionalFields(additionalFields)) {
                for (String aKey : additionalFields.keySet()) {
                    if (aKey == null) continue;
                    String value = additionalFields.get(aKey);
                    if (!CommonUtils.hasValue(value)) continue;
                    TextView textView = new TextView(context);
                    String text = UiHelper.formatResourceWithTwoTexts(context, R.string.additional_fields, aKey, value);
                    textView.setText(text);
                    binding.firstPanel.addView(textView);
                }
            }
        }
    }

    private void bindDetailList(DoctorOrderDTO order) {
        // Cleared before the null check so a null order leaves an empty list rather than stale
        // rows.
        binding.secondPanel.removeAllViews();
        if(order != null) {
            List<DoctorOrderDetailDTO> details = order.getDetailList();
            if (CommonUtils.hasItems(details)) {
                for(DoctorOrderDetailDTO detail : details) {
                    if(detail == null) continue;
                    // Inflated with a null parent and no attach; the panel's addView supplies the
                    // parent.
                    DoctorOrderDetailBinding2 detailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doctor_order_details_list_item, null,false);
                    detailBinding.setDoctorOrderDetail(detail);
                    View v = detailBinding.getRoot();
                    binding.secondPanel.addView(v);
                }
            }
        }
    }

    /**
     * With no image the whole header bar is hidden, and it is shown again when an order with an
     * image is bound.
     */
    private void bindImage(DoctorOrderDTO order) {
        if (order != null && CommonUtils.hasImage(order.getImage())) {
            binding.headerBar.getRoot().setVisibility(View.VISIBLE);
            Picasso.get().load(CommonUtils.getImageUrl(order.getImage())).error(R.drawable.baseline_sync_problem_24).into(binding.headerBar.firstIcon);
            binding.headerBar.firstIcon.setOnClickListener(v -> onImageClick(order, v));
        } else {
            binding.headerBar.getRoot().setVisibility(View.GONE);
        }
    }



    private void bindSections(DoctorOrderDTO order) {
        bindDetailList(order);
        bindAdditionalFields(order);
    }

    private void fetchDetails() {
        DoctorOrderDetailsRequest request = new DoctorOrderDetailsRequest(context, this);
        // Without an order in the arguments no request is sent and the screen stays empty.
        if (viewModel.getOrder().getValue() != null) {
            request.requestDetails(viewModel.getOrder().getValue().getId());
        }
    }

    private void observeOrder() {
        observeOrderData(viewModel.getOrder());
    }

    private void observeOrderData(LiveData<DoctorOrderDTO> data) {
        data.observe(getViewLifecycleOwner(), this::bindOrder);
    }

    /**
     * Writes the order back at the index it was opened from so the list screen shows the refreshed
     * data. A position of -1 or one past the end throws, which the catch swallows, leaving the
     * list unchanged.
     */
    private void updateOrderInList(DoctorOrderDTO order) {
        try {
            DoctorOrderListViewModel orderListViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderListViewModel.class);
            List<DoctorOrderDTO> orders = orderListViewModel.getOrders().getValue();
            if (orders != null) {
                orders.set(viewModel.getPosition(), order);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Responses for other requests are ignored. An ErrorInfo payload is turned into an exception
     * so that it falls into the same swallowed path as a bad cast, and the order shown keeps its
     * old value.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isSameRequest(event.getRequestId(), DoctorOrderDetailsRequest.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                DoctorOrderDTO order = (DoctorOrderDTO) event.getData();
                viewModel.setOrder(order);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This view model is scoped to this fragment, so each details screen starts with its own
        // order and position.
        viewModel = new ViewModelProvider(this).get(DoctorOrderViewModel.class);
        binding.setViewModel(viewModel);

        // Arguments must be loaded before observing so the first emission is the passed order, and
        // before the request, which reads the order's id.
        loadArguments();
        observeOrder();
        requestDetails();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_order_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.showBottomNavigation();
    }
}
