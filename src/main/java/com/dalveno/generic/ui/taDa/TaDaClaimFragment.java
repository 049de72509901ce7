/*
 * Lets the user choose one tour plan from a radio list and submit a claim against it with an
 * optional note. On start, requestTourPlans fetches the claim list through TaDaClaimListLoader.
 * When that list arrives, onClaimsLoaded fetches tour plans only if both lists are still empty.
 * Tour plans are rendered as rows that each hold a radio button and a bound item layout, and a
 * click stores the plan in the view model. Submitting checks for a selection, then sends a
 * ClaimTaDaByTourPlanDTO through ClaimTaDaByTourPlanSaver. All three responses come back through
 * onResult2, which tells them apart by request tag.
 */
package com.dalveno.generic.ui.taDa;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractTourPlanBinding;
import app.databinding.ButtonInputBinding;
import app.tourplan.service.TourPlanListService;
import app.tadaclaim.TourPlanViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ClaimTaDaByTourPlanDTO;
import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import tadaclaim.ClaimTaDaByTourPlanSaver;
import tadaclaim.TaDaClaimListLoader;

public class TaDaClaimFragment extends Fragment implements RetrofitResponseListener {

    private Context context;

    private ButtonInputBinding binding;
    private TourPlanViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ta_da_claim_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment; it holds the claims, the tour plans, the selected plan and the
        // note text.
        viewModel = new ViewModelProvider(this).get(TourPlanViewModel.class);
        binding.setPresenter(viewModel);
        setupSubmitButton();
        setupPlaceholder();
        initData();
        observeViewModel();
    }

    private void setupSubmitButton() {
        binding.button.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void setupPlaceholder() {

    }

    private void initData() {
        requestTourPlans();
    }

    private void observeViewModel() {
        // Registered against the view lifecycle owner, so these observers are removed when the
        // view is destroyed.
        observeClaims(viewModel.getTaDaClaims());
        observeTourPlans(viewModel.getTourPlans());
        observeSelectedTourPlan(viewModel.getSelectedTourPlan());
    }

    private void observeSelectedTourPlan(LiveData<TourPlanDTO> selectedTourPlanLiveData) {
        selectedTourPlanLiveData.observe(getViewLifecycleOwner(), tourPlanDTO -> consumeTourPlan(tourPlanDTO));
    }

    private static void consumeTourPlan(TourPlanDTO tourPlanDTO) {

    }

    private void observeClaims(LiveData<List<TaDaClaimDTO>> tourPlansLiveData) {
        tourPlansLiveData.observe(getViewLifecycleOwner(), claims -> onClaimsLoaded(claims));
    }

    private void observeTourPlans(LiveData<List<TourPlanDTO>> tourPlansLiveData) {
        tourPlansLiveData.observe(getViewLifecycleOwner(), tourPlans -> renderTourPlans(tourPlans));
    }

    private void onSubmitClicked(View v) {
        onSubmitClick();
    }

    private void onSubmitClick() {
        // Submits only when a plan is selected; otherwise isTourPlanSelected has already shown a
        // warning toast.
        if (isTourPlanSelected()) {
            submitClaim();
        }
    }

    private void onClaimsLoaded(List<TaDaClaimDTO> claimList) {
        // Tour plans are fetched only when no claims exist and no plans are loaded yet. The second
        // check stops a repeat request when the claims LiveData emits again after plans have been
        // added. Example: an empty claim list with no plans gives one tour plan request. A
        // non-empty claim list gives no request, so the radio list stays empty.
        if (CommonUtils.isEmpty(claimList) && CommonUtils.isEmpty(viewModel.getTourPlans().getValue())) {
            requestClaimsByTourPlan();
        }
    }

    /**
     * The radio buttons sit in separate LinearLayouts, not a RadioGroup, so Android does not make
     * them exclusive. This loop unchecks every button whose id differs from the clicked one, and
     * the clicked button keeps the check it just received.
     */
    private void onTourPlanSelected(TourPlanDTO tourPlan, List<RadioButton> radioButtons, View selectedView) {
        viewModel.setSelectedTourPlan(tourPlan);
        for (RadioButton radioButton : radioButtons) {
            if (radioButton.getId() != selectedView.getId()) radioButton.setChecked(false);
        }
    }

    private void renderTourPlans(List<TourPlanDTO> tourPlanList) {
        // Rebuilds from scratch on each emission so that old rows and their listeners are dropped.
        binding.container.removeAllViews();
        // Shared by every click listener made in this pass. It is filled before any click can
        // happen, so each listener sees all buttons.
        List<RadioButton> radioButtons = new ArrayList<>();
        if (CommonUtils.isNotEmpty(tourPlanList)) {
            int index = 0;
            for (TourPlanDTO tourPlan : tourPlanList) {
                RadioButton radioButton = new RadioButton(context);
                // Ids are the list positions, so they are unique within this container. Example:
                // three plans get ids 0, 1 and 2, and a click on 1 unchecks 0 and 2.
                radioButton.setId(index);
                radioButtons.add(radioButton);

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with no parent; the LinearLayout below supplies layout params when the
                // view is added.
                AbstractTourPlanBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tour_plan_details_item,
                        null, false);

                itemBinding.setTourPlan(tourPlan);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.addView(radioButton);
                // MATCH_PARENT width makes the item fill the rest of the row beside the radio
                // button.
                linearLayout.addView(itemBinding.getRoot(), new LinearLayout.LayoutParams(
                         LinearLayout.LayoutParams.MATCH_PARENT,
                         LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                binding.container.addView(linearLayout);
                radioButton.setOnClickListener(v -> onTourPlanSelected(tourPlan, radioButtons, v));
                index++;
            }
        }
    }

    private boolean isTourPlanSelected() {
        if (viewModel.getSelectedTourPlan().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.tour_plan_validation_warning);
            return false;
        }
        return true;
    }

    private void submitClaim() {
        ClaimTaDaByTourPlanDTO requestObject = new ClaimTaDaByTourPlanDTO();
        // The user name from the view model is sent as the guid.
        requestObject.setGuid(viewModel.getUserName());
        TourPlanDTO tourPlan = viewModel.getSelectedTourPlan().getValue();
        // Already guaranteed non-null by isTourPlanSelected; the check only keeps a null value
        // from being dereferenced.
        if (tourPlan != null) {
            requestObject.setTourPlanId(tourPlan.getId());
        }
        // A note the user never typed is sent as an empty string, not null.
        requestObject.setNote(CommonUtils.emptyIfNull(viewModel.getSearchText().get()));
        ClaimTaDaByTourPlanSaver taDaClaimSaver = new ClaimTaDaByTourPlanSaver(context, this);
        taDaClaimSaver.submit(requestObject);
    }

    private void requestClaimsByTourPlan() {
        TourPlanListService tourPlanListLoader = new TourPlanListService(context, this);
        // Date mode 4 is passed to the service as is; this class does not interpret it.
        tourPlanListLoader.setDateMode(4);
        tourPlanListLoader.request();
    }

    private void requestTourPlans() {
        TaDaClaimListLoader taDaClaimListLoader = new TaDaClaimListLoader(context, this);
        // Despite the method name, this loads TA/DA claims, whose result goes to onClaimsLoaded.
        taDaClaimListLoader.setListType(1);
        taDaClaimListLoader.request();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        if (CommonUtils.isEqual(responseEvent.getRequestId(), TaDaClaimListLoader.requestTag)) {
            try {
                // In each branch, an ErrorInfo payload or a failed cast is logged and otherwise
                // ignored, so the screen keeps its current state.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<TaDaClaimDTO> tourPlans = (List<TaDaClaimDTO>) responseEvent.getData();
                viewModel.setTaDaClaims(tourPlans);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), TourPlanListService.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<TourPlanDTO> tourPlans = (List<TourPlanDTO>) responseEvent.getData();
                viewModel.addTourPlans(tourPlans);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else if (CommonUtils.isEqual(responseEvent.getRequestId(), ClaimTaDaByTourPlanSaver.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The success dialog is shown only for a response that is not an error; failures
                // show nothing to the user.
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
