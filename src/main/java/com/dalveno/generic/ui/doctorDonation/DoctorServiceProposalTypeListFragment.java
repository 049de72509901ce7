/*
 * Shows the proposal types as tappable cards, highlights the chosen one, and navigates to the add
 * screen when a card is tapped. The types live in a fragment-scoped view model; the chosen type,
 * the saved flag and the payment methods live in an activity-scoped view model that other screens
 * of the activity can read. On first creation it clears the chosen type and requests both the
 * types and the payment methods, whose results come back through onResult2. When the saved flag
 * turns true it resets the flag and pops the back stack.
 */
package com.dalveno.generic.ui.doctorDonation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.CardTextBinding;
import app.databinding.DoctorServiceProposalTypeListBinding;
import app.doctor.proposal.PaymentMethodListService;
import app.doctor.proposal.ProposalTypeListService;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalTypeViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DoctorServiceProposalTypeListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private ProposalCreateViewModel selectionViewModel;
    private ProposalTypeViewModel typeViewModel;
    private DoctorServiceProposalTypeListBinding binding;
    /**
     * Kept on the instance, so returning from the add screen neither clears the chosen type nor
     * fetches again after the types have loaded.
     */
    private boolean initialized;
    /**
     * Set when the type request fails, so the next view creation asks for the types again; payment
     * methods are not retried.
     */
    private boolean typesFailed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DoctorServiceProposalTypeListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        typeViewModel = new ViewModelProvider(this).get(ProposalTypeViewModel.class);
        selectionViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);

        // Runs before observeData, so the first selection value the observer sees is the cleared
        // one.
        clearSelection();
        observeData();

        loadIfNeeded();

        // Set only after loadIfNeeded, so the first call takes the full-load branch.
        initialized = true;
    }

    private void observeSelectedType(LiveData<DoctorServiceProposalTypeDto> type) {
        type.observe(getViewLifecycleOwner(), this::onSelectedTypeChanged);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void clearSelection() {
        if (!initialized) {
            // Runs only on first creation, so a type chosen earlier in this instance's life stays
            // highlighted when coming back.
            selectionViewModel.changeProposalType(null);
        }
    }

    private void onTypeClicked(DoctorServiceProposalTypeDto item, View view) {
        // Stored before navigating so the chosen type is already in the activity-scoped view model
        // when the add screen opens.
        selectionViewModel.changeProposalType(item);

        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.dest_doctor_service_proposal_add);
    }

    private void onSaveResult(Boolean success) {
        if (success) {
            // Reset before popping because the activity-scoped flag would otherwise still be true
            // the next time this screen observes it.
            selectionViewModel.setSaved(false);

            NavController navController = Navigation.findNavController(binding.getRoot());
            navController.popBackStack();
        }
    }

    private void onTypesChanged(List<DoctorServiceProposalTypeDto> types) {
        // Each observer reads the other LiveData's current value, so a change to either the types
        // or the selection redraws the list using both.
        DoctorServiceProposalTypeDto selectedType = selectionViewModel.getProposalType().getValue();
        renderTypes(types, selectedType);
    }

    private void onSelectedTypeChanged(DoctorServiceProposalTypeDto type) {
        List<DoctorServiceProposalTypeDto> types = typeViewModel.getTypes().getValue();
        renderTypes(types, type);
    }

    private void renderTypes(List<DoctorServiceProposalTypeDto> types, DoctorServiceProposalTypeDto selectedType) {
        // The whole list is rebuilt, so the highlight always reflects only the current selection.
        binding.typeLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(types)) {
            for (DoctorServiceProposalTypeDto type : types) {
                if (type == null) continue;

                CardTextBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doctor_proposal_type_item_layout, null, false);
                itemBinding.label.setText(type.getName());

                if (selectedType != null) {
                    Long typeId = selectedType.getId();
                    // Matched by id, not by object, so a selected type with id 7 highlights the
                    // card whose id is 7 even when the two objects differ.
                    if (type.getId().equals(typeId)) {
                        @ColorInt int backgroundColor = ContextCompat.getColor(context, R.color.colorBackGround);
                        itemBinding.card.setCardBackgroundColor(backgroundColor);
                    }
                }

                // The lambda captures this iteration's type, so each card selects its own entry.
                itemBinding.card.setOnClickListener((v) -> onTypeClicked(type, v));

                binding.typeLayout.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Fetches the proposal types and the payment methods together, once per fragment instance.
     * The proposal types are fetched again when the view is recreated after a failed load.
     */
    private void loadIfNeeded() {
        if (!initialized) {
            requestTypeDetails();
            requestTypeList();
        } else if (typesFailed) {
            typesFailed = false;
            requestTypeDetails();
        }
    }

    private void requestTypeList() {
        // Requests the payment methods; onResult2 stores them on the selection view model.
        PaymentMethodListService listService = new PaymentMethodListService(context, this);
        listService.request();
    }

    private void requestTypeDetails() {
        // Requests the proposal types; onResult2 stores them on the type view model, which redraws
        // the cards.
        ProposalTypeListService detailService = new ProposalTypeListService(context, this);
        detailService.request();
    }

    private void observeData() {
        observeTypes(typeViewModel.getTypes());
        observeSelectedType(selectionViewModel.getProposalType());
        observeSelection(selectionViewModel.getSaved());
    }

    private void observeSelection(LiveData<Boolean> saved) {
        saved.observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    private void observeTypes(LiveData<List<DoctorServiceProposalTypeDto>> types) {
        types.observe(getViewLifecycleOwner(), this::onTypesChanged);
    }

    /**
     * Dispatches on the request id. A failed type load sets typesFailed and shows a toast only
     * while a context is attached; a failed payment method load is only logged.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        if (CommonUtils.isEqual(event.getRequestId(), ProposalTypeListService.requestCode)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<DoctorServiceProposalTypeDto> types = (List<DoctorServiceProposalTypeDto>) event.getData();
                typeViewModel.setTypes(types);
            } catch (Exception e1) {
                e1.printStackTrace();
                typesFailed = true;
                if (context != null) {
                    Toast.makeText(context, "Could not load proposal types.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), PaymentMethodListService.requestCode)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // Stored as a raw list; its elements are not checked here.
                List methods = (List) event.getData();
                selectionViewModel.setPaymentMethods(methods);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
