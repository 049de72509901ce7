package com.dalveno.generic.ui.visit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.HeaderBinding;
import app.helper.ApprovalViewBuilder;
import app.util.CommonUtils;
import app.util.UiHelper;
import app.visit.VisitApproveRequest;
import app.visit.VisitDetailsRequest;
import app.visit.ui.VisitDetailViewModel;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.dto.VisitFieldDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

/**
 * Details of one chemist or site visit, passed in as "visit" by the visit list and then fetched
 * again from the server; the team's pending visit can be approved or rejected here, and the
 * user's own pending one opened for editing.
 */
public class VisitDetailsFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private HeaderBinding binding;
    private VisitDetailViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.visit_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VisitDetailViewModel.class);
        binding.setViewModel(viewModel);
        Bundle args = getArguments();
        if (args != null) {
            viewModel.setVisit((VisitDTO) args.getSerializable("visit"));
        }
        binding.filterBar.approveButton.setOnClickListener(v -> submitApproval(true));
        binding.filterBar.rejectButton.setOnClickListener(v -> submitApproval(false));
        binding.actionButton.setOnClickListener(this::onEditClick);
        viewModel.getVisit().observe(getViewLifecycleOwner(), this::showVisit);
        fetchVisit();
    }

    private void fetchVisit() {
        VisitDTO visit = viewModel.getVisit().getValue();
        if (visit != null) {
            new VisitDetailsRequest(context, this).fetchDetails(visit.getId());
        }
    }

    private void submitApproval(Boolean approved) {
        VisitDTO visit = viewModel.getVisit().getValue();
        if (visit != null) {
            new VisitApproveRequest(context, this).approve(visit.getId(), approved);
        }
    }

    /** The visit form opens in its edit mode (TYPE 2) with this visit, of a chemist (1) or a site (2). */
    private void onEditClick(View view) {
        VisitDTO visit = viewModel.getVisit().getValue();
        Bundle args = new Bundle();
        args.putInt("TYPE", 2);
        args.putInt("visit_for", visit != null && visit.getSite() != null ? 2 : 1);
        args.putSerializable("visit", visit);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_visit_manage, args);
    }

    /** The approvals go under the approval list title, each field of the visit type as its name and value. */
    private void showVisit(VisitDTO visit) {
        binding.toolbar.container.removeAllViews();
        binding.container.removeAllViews();
        if (visit == null) return;
        ApprovalViewBuilder.addApprovalViews(context, binding.toolbar.container, visit.getApprovalList());
        if (CommonUtils.isNotEmpty(visit.getFieldList())) {
            for (VisitFieldDTO field : visit.getFieldList()) {
                if (field == null) continue;
                TextView name = new TextView(context);
                name.setText(field.getField() != null ? UiHelper.textOrDummy(context, field.getField().getName()) : getString(R.string.dummy_string));
                TextView value = new TextView(context);
                value.setText(UiHelper.textOrDummy(context, field.getValue()));
                binding.container.addView(name);
                binding.container.addView(value);
            }
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), VisitDetailsRequest.tag)) {
            // An error has been shown by the request; the visit from the list stays on screen.
            if (event.getData() instanceof VisitDTO) {
                viewModel.setVisit((VisitDTO) event.getData());
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), VisitApproveRequest.tag)) {
            if (event.getData() instanceof ErrorInfo) return;
            Boolean approved = (Boolean) event.getData();
            UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success,
                    CommonUtils.isTrue(approved) ? R.string.approve_successful
                            : CommonUtils.isFalse(approved) ? R.string.reject_successful : R.string.operation_successful);
        }
    }
}
