/*
 * Shows one payment's details. The payment id from the arguments is requested through
 * PaymentDetailsService, and the response is stored in the fragment-scoped PaymentViewModel. An
 * observer on that LiveData writes the payer's name and code into the title. onResult2 also
 * handles an approval response. It shows an approve, reject or generic success dialog and sets
 * progressVisible on the activity-scoped FilterStateViewModel. DmsPaymentListFragment observes
 * that same flag as its reload signal when both live in one activity.
 */
package com.dalveno.generic.ui.dms.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.payment.PaymentApprovalRequest;
import app.databinding.BaseFormBinding;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Locale;

import payments.FilterStateViewModel;
import payments.PaymentViewModel;

import dms.payment.PaymentDetailsService;

public class DmsPaymentDetailsFragment extends Fragment implements RetrofitResponseListener {

    private BaseFormBinding binding;
    private Context context;

    private Long paymentId;
    private PaymentViewModel viewModel;
    private FilterStateViewModel activityViewModel;

    public DmsPaymentDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Fills name_and_code_tv with the user's name and code. A null user or null field falls back
     * to UiHelper.textOrDummy's text. Locale.US keeps the formatting independent of the device
     * locale.
     */
    public static String buildNameAndCode(Context context, PaymentDto.UserDto user) {
        String name = null;
        String code = null;

        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }

        return String.format(
                Locale.US,
                context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name),
                UiHelper.textOrDummy(context, code)
        );
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Holds -1 when the ID key is missing, and that value is passed on to the details
            // service.
            paymentId = bundle.getLong("ID", -1);
        }
    }

    private void noOp() {
        // NO OP
    }

    private void fetchDetails() {
        requestDetails();
    }

    /**
     * The delivered dto is ignored. showNameAndCode rereads the view model and returns early while
     * no payment is set.
     */
    private void onPaymentLoaded(PaymentDto paymentDto) {
        showNameAndCode();
    }

    private void showNameAndCode() {
        if (viewModel.getPayment().getValue() == null) {
            return;
        }
        String nameAndCode = buildNameAndCode(context, viewModel.getPayment().getValue().getUser());
        binding.setTitle(nameAndCode);
    }

    private void requestDetails() {
        PaymentDetailsService service = new PaymentDetailsService(context, this);
        service.load(paymentId);
    }

    private void observeViewModel() {
        observePayment(viewModel.getPayment());
    }

    private void observePayment(LiveData<PaymentDto> data) {
        data.observe(getViewLifecycleOwner(), pd -> onPaymentLoaded(pd));
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }
        // Responses are routed by request id. An ErrorInfo payload is thrown and only printed,
        // which leaves the screen unchanged.
        if (CommonUtils.isEqual(event.getRequestId(), PaymentDetailsService.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    PaymentDto paymentDto = (PaymentDto) event.getData();
                    viewModel.setPayment(paymentDto);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), PaymentApprovalRequest.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // true shows approve_successful, false shows reject_successful, and null keeps
                    // operation_successful.
                    Boolean status = (Boolean) event.getData();
                    int action = R.string.operation_successful;
                    if (CommonUtils.isTrue(status)) {
                        action = R.string.approve_successful;
                    } else if (CommonUtils.isFalse(status)) {
                        action = R.string.reject_successful;
                    }
                    UiHelper.showBackDialog(context, binding.getRoot(),
                            R.string.dialog_title_success,
                            action);
                    // Raises the activity-wide flag that an observing list fragment treats as a
                    // reload request.
                    activityViewModel.setProgressVisible(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before the fetch because the binding and the response handler both use it.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        binding.setPresenter(viewModel);

        activityViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);

        readArguments();
        fetchDetails();
        noOp();
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_payment_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
