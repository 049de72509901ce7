/*
 * Shows one sales return: a row for each returned product and a name-and-code label for its user.
 * The id from the "ID" argument is passed to SalesReturnDetailsTask. The result comes back through
 * onResult2 into the fragment-scoped SalesReturnViewModel, whose observer rebuilds the rows and
 * label. A true loading flag in the activity-scoped ProgressViewModel causes a reload. Of the two
 * buttons, the second acts only when the return has an invoice id and the third only when it has
 * none, so for a given return at most one of them navigates.
 */
package com.dalveno.generic.ui.salesReturn;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.dto.dms.SalesReturnDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.ButtonBarBinding4;
import app.databinding.SummaryCardBinding;
import app.salesreturn.SalesReturnDetailsTask;
import app.domain.ProgressViewModel;
import app.domain.SalesReturnViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;

import java.util.Locale;
import java.util.Set;

public class SalesReturnDetailsFragment extends Fragment implements RetrofitResponseListener {

    private ButtonBarBinding4 binding;
    private SalesReturnViewModel viewModel;
    private ProgressViewModel sharedViewModel;
    private Context context;
    /**
     * Stays null when the fragment has no arguments. When arguments exist but lack "ID", it
     * becomes -1. In both cases the value is passed to loadDetails unchanged.
     */
    private Long invoiceId;
    /**
     * This field lives on the fragment instance, not the view. When the view is recreated, for
     * example on returning from the back stack, onActivityCreated runs again but does not repeat
     * the fetch; the view model still holds the data and replays it to the new observer.
     */
    private boolean loaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_return_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SalesReturnViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);

        // The binding's action handler is the view model itself.
        binding.setActionHandler(viewModel);
        // Arguments must be read before fetchDetails, which uses invoiceId.
        readArguments();
        setClickListeners();
        observeViewModels();

        if (!loaded) {
            fetchDetails();
        }
        loaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    private void observeViewModels() {
        observeDetails(viewModel.getSalesReturn());
        observeLoading(sharedViewModel.getLoading());
    }

    private void observeLoading(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }

    private void observeDetails(LiveData<SalesReturnDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onDetailsLoaded);
    }

    /**
     * Fills the R.string.name_and_code_tv format with the name first and the code second.
     * Locale.US keeps the formatting independent of the device locale. Public and static so that
     * callers outside this fragment can build the same label.
     */
    public static String formatUserLabel(Context context, SalesReturnDto.UserDto user) {
        String name = null;
        String code = null;
        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv), UiHelper.textOrDummy(context, name), UiHelper.textOrDummy(context, code));
    }

    private void navigateToInvoiceReturn() {
        SalesReturnDto salesReturnDto = viewModel.getSalesReturn().getValue();
        // Applies only to returns tied to an invoice; a null id would also fail in putLong.
        if (salesReturnDto == null || salesReturnDto.getInvoiceId() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The receiving screen reads "ID" as the invoice id. "CHEMIST_ID" is added only when both
        // the chemist and its id are present. The whole DTO travels serialized under
        // "SALES_RETURN_DTO".
        bundle.putLong("ID", salesReturnDto.getInvoiceId());
        if (salesReturnDto.getChemist() != null && salesReturnDto.getChemist().getId() != null) {
            bundle.putLong("CHEMIST_ID", salesReturnDto.getChemist().getId());
        }
        bundle.putSerializable("SALES_RETURN_DTO", salesReturnDto);

        // Finds the nav controller through the activity's nav host view, so the stored context
        // must be an Activity.
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_sales_return_with_invoice, bundle);
    }

    private void navigateToManageReturn() {
        SalesReturnDto salesReturnDto = viewModel.getSalesReturn().getValue();
        // The mirror of navigateToInvoiceReturn: it runs only for returns without an invoice id.
        if (salesReturnDto == null || salesReturnDto.getInvoiceId() != null) {
            return;
        }

        Bundle bundle = new Bundle();
        // No invoice id is passed here; the destination receives TYPE 2 in its place.
        bundle.putInt("TYPE", 2);

        if (salesReturnDto.getChemist() != null && salesReturnDto.getChemist().getId() != null) {
            bundle.putLong("CHEMIST_ID", salesReturnDto.getChemist().getId());
        }
        bundle.putSerializable("SALES_RETURN_DTO", salesReturnDto);

        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_manage_sales_return, bundle);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 is the default when the key is missing; the long is boxed into invoiceId.
            invoiceId = bundle.getLong("ID", -1);
        }
    }

    private void setClickListeners() {
        binding.secondButton.setOnClickListener(this::onInvoiceClick);
        binding.thirdButton.setOnClickListener(this::onManageClick);
    }

    private void fetchDetails() {
        new SalesReturnDetailsTask(context, this).loadDetails(invoiceId);
    }

    private void onInvoiceClick(View view) {
        navigateToInvoiceReturn();
    }

    private void onManageClick(View view) {
        navigateToManageReturn();
    }

    private void onLoadingChanged(Boolean isLoading) {
        // Setting the flag back to false makes one request cause one reload; the resulting false
        // emission is ignored here.
        if (isLoading) {
            fetchDetails();
            sharedViewModel.setLoading(false);
        }
    }

    private void onDetailsLoaded(SalesReturnDto dto) {
        populateProducts(dto);
        // A null dto gives a null user, which formatUserLabel shows as placeholder text.
        String label = formatUserLabel(context, dto == null ? null : dto.getUser());
        binding.setLabel(label);
    }

    private View createProductView(int index, SalesReturnDto.SalesReturnProductDto product, boolean isLast) {
        if (product == null) return null;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so its layout params are resolved when populateProducts adds
        // the row.
        SummaryCardBinding b = DataBindingUtil.inflate(inflater, R.layout.sales_return_details_product_item, null, false);

        // The batch number is set only when batching is enabled; otherwise the label is left
        // unset.
        if (viewModel.isBatchEnabled()) {
            b.setLabel(product.getBatchNo());
        }
        if (product.getProduct() != null) {
            b.setUnit(product.getProduct().getName());
            b.setValue(product.getProduct().getCode());
        }
        b.setSubtitle(product.getReturnReason().getReason());
        b.setTarget(product.getItemValue());
        b.setAchieved(product.getQty());
        b.setTotal(product.getBonus());
        // Every row except the last is enabled.
        b.setEnabled(!isLast);

        return b.getRoot();
    }

    private void populateProducts(SalesReturnDto dto) {
        // Old rows are removed first, so repeated updates do not stack rows. A null DTO or an
        // empty product set leaves the container empty.
        binding.buttonRow.removeAllViews();
        if (dto == null) return;

        Set<SalesReturnDto.SalesReturnProductDto> products = dto.getProducts();
        if (products == null || products.isEmpty()) return;

        int size = products.size();
        // i counts every element, nulls included, so isLast depends on the position in the set's
        // iteration order. For three products, i runs 0, 1, 2 and only i == 2 is last; if the
        // final element is null, no row is marked last.
        int i = 0;
        for (SalesReturnDto.SalesReturnProductDto product : products) {
            if (product != null) {
                boolean isLast = i == size - 1;
                View v = createProductView(i, product, isLast);
                if (v != null) {
                    binding.buttonRow.addView(v);
                }
            }
            i++;
        }
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;

        if (CommonUtils.isEqual(SalesReturnDetailsTask.requestCode, responseEvent.getRequestId())) {
            try {
                // An error payload is turned into an exception and handled in the same catch as a
                // failed cast. Either way it is only printed, and the view model keeps its
                // previous return.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                SalesReturnDto dto = (SalesReturnDto) responseEvent.getData();
                viewModel.setSalesReturn(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
