/*
 * Lets the user assign a sub-segment to each of a chemist's segments and submit the result. The
 * chemist id from the arguments goes into ChemistViewModel, and observing it calls loadChemist.
 * Each list of loaded segments then rebuilds a child SubSegmentFragment, whose listener writes the
 * chosen segments and sub-segments back into the view model. Submit checks the pairs index by
 * index, then sends a ChemistDTO through ChemistAddRequest. On success it sets the activity-shared
 * ToggleViewModel loading flag to true, and ChemistDetailsFragment observes that flag to fetch
 * details again.
 */
package com.dalveno.generic.ui.chemist;

import app.chemist.ChemistAddRequest;
import app.chemist.ui.ChemistViewModel;
import app.chemist.ui.ToggleViewModel;
import app.databinding.FragmentHostBinding4;
import app.mapper.ChemistSubSegmentMapper;
import app.model.Segment;
import app.model.SlotRecord;
import app.model.StatusRecord;
import app.subsegment.SubSegmentFragment;
import app.util.CommonUtils;
import app.util.UiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ChemistSubSegmentManageFragment extends Fragment implements RetrofitResponseListener {

    private FragmentHostBinding4 binding;
    private ChemistViewModel viewModel;
    private ToggleViewModel sharedViewModel;

    private Context context;
    /**
     * Generated once in onCreate and sent with every submission made by this fragment instance.
     */
    private String guid;

    /**
     * Called when a save attempt is made.
     * Checks validity and submits the data if valid.
     */
    private void onSaveClick() {
        if (validateSubSegments()) {
            submitSubSegments();
        }
    }

    /**
     * Reads chemist id from arguments
     */
    private void readChemistId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is missing, a null id is stored. A value of 0 is only possible when the
            // key is present.
            Long chemistId = bundle.containsKey("CHEMIST_ID") ?
                    bundle.getLong("CHEMIST_ID") : null;
            viewModel.setCustomerId(chemistId);
        }
    }

    /**
     * Initializes onClickListeners for each button
     */
    private void bindClickListeners() {
        binding.actionButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Called when the SUBMIT button is tapped.
     * Attempts submission.
     *
     * @param view The Submit button view.
     */
    private void onSubmitClick(View view) {
        onSaveClick();
    }

    /**
     * Observes the chemist id.
     */
    private void observeChemistId(LiveData<Long> liveData) {
        // Each id emission, including the current value given when the observer is added, makes
        // the view model load that chemist.
        liveData.observe(getViewLifecycleOwner(), viewModel::loadChemist);
    }

    /**
     * Observes the loaded chemist sub-segments.
     */
    private void observeSubSegments(LiveData<List<SlotRecord>> liveData) {
        // Each emission of loaded segments stores them and rebuilds the picker.
        liveData.observe(getViewLifecycleOwner(), this::onSegmentsSelected);
    }

    /**
     * Observes segments list.
     */
    private void observeSegments(LiveData<List<Segment>> liveData) {
        // The handler does nothing. Validation and submission read these values directly from the
        // LiveData.
        liveData.observe(getViewLifecycleOwner(), ChemistSubSegmentManageFragment::ignoreSegments);
    }

    /**
     * Observes sub-segment selections.
     */
    private void observeSubSegmentSelections(LiveData<List<StatusRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), ChemistSubSegmentManageFragment::ignoreSubSegments);
    }

    /**
     * Validates each segment-to-sub-segment assignment.
     * Ensures each segment has a matching sub-segment selected.
     * Shows appropriate toast messages if validation fails.
     *
     * @return true if validation passes, false otherwise
     */
    private boolean validateSubSegments() {
        // Both flags must be enabled for any check to run. Otherwise validation always passes.
        if (viewModel.isSegmentEnabled() && viewModel.isSubSegmentEnabled()) {
            List<Segment> segments = viewModel.getChemists().getValue();
            List<StatusRecord> subSegments = viewModel.getDetails().getValue();
            // Fewer selections than segments fail at once. For example, three segments with two
            // selections show the generic sub-segment toast.
            if (CommonUtils.listSize(subSegments) < CommonUtils.listSize(segments)) {
                UiHelper.showToastFromResource(context, R.string.validation_sub_segment);
                return false;
            }
            if ((CommonUtils.isNotEmpty(segments)) && (CommonUtils.isNotEmpty(subSegments))) {
                // Segments and selections are paired by position. Selections beyond the segment
                // count are not checked. A null entry, or one without a line number, fails with a
                // toast naming that segment, whose name may be null.
                for (int i = 0; i < segments.size(); i++) {
                    Segment segment = segments.get(i);
                    String segmentName = segment != null ? segment.getName() : null;
                    StatusRecord subSegment = subSegments.get(i);
                    if ((subSegment == null) || (subSegment.getLineNo() == null)) {
                        String text = UiHelper.formatResourceWithText(context, R.string.validation_please_set_tv,
                                segmentName);
                        UiHelper.showToast(context, text);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * To control on segments selected
     */
    private void onSegmentsSelected(List<SlotRecord> segments) {
        viewModel.setSegments(segments);
        showSubSegmentPicker();
    }

    private static void ignoreSegments(List<Segment> segments) {
    }

    private static void ignoreSubSegments(List<StatusRecord> subSegments) {
    }

    private void showSubSegmentPicker() {
        // The picker is built from the current segments value, whatever it is at that moment.
        SubSegmentFragment fragment = SubSegmentFragment.newInstance(false, true,
                ChemistSubSegmentMapper.toSubSegmentRecordList(viewModel.getSegments().getValue()), false);
        fragment.setListener(new SubSegmentFragment.Listener() {
            @Override
            public void onSegmentsChanged(List<Segment> segments) {
                // The picker's changes are written into the view model, which validateSubSegments
                // and submitSubSegments later read.
                viewModel.setChemists(segments);
            }

            @Override
            public void onSubSegmentsChanged(List<StatusRecord> subSegments) {
                viewModel.setDetails(subSegments);
            }
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Using replace means a rebuild swaps out the earlier picker instead of stacking a second
        // one. The commit is asynchronous.
        transaction.replace(R.id.segment_sub_segment_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Prepares the UI picker for segment and sub-segment selection.
     */
    private void setupPicker() {
        // This runs before observeViewModel, so the first picker uses whatever segments exist
        // then, and it is rebuilt when segments emit.
        showSubSegmentPicker();
    }

    /**
     * Submits the all added segment-sub-segment pairs to the backend via API.
     */
    private void submitSubSegments() {
        ChemistDTO requestDTO = new ChemistDTO();
        requestDTO.setGuid(guid);
        // The id comes from the customer id LiveData. The current selections are mapped to
        // sub-segment DTOs.
        requestDTO.setId(viewModel.getCustomerId().getValue());
        List<StatusRecord> details = viewModel.getDetails().getValue();
        requestDTO.setChemistSubSegmentList(ChemistSubSegmentMapper.toChemistSubSegmentDTOList(details));

        ChemistAddRequest request = new ChemistAddRequest(context, this);
        request.add(requestDTO);
    }

    private void observeViewModel() {
        observeChemistId(viewModel.getCustomerId());
        observeSegments(viewModel.getChemists());
        observeSubSegmentSelections(viewModel.getDetails());
        observeSubSegments(viewModel.getSegments());
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;

        if (CommonUtils.isSameRequest(response.getRequestId(), ChemistAddRequest.requestId)) {
            try {
                // An ErrorInfo payload ends in the catch block, so no flag is set and no dialog
                // appears.
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                // This tells the chemist details screen, through the shared flag, to fetch its
                // data again.
                sharedViewModel.setLoading(true);
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, R.string.submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, not shared with the details screen.
        viewModel = new ViewModelProvider(this).get(ChemistViewModel.class);
        binding.setItem(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);

        // The id is stored before observers are added, and the observer then receives it as its
        // current value.
        readChemistId();
        bindClickListeners();
        setupPicker();
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run before onCreate, so context is set at this point.
        guid = CommonUtils.generateGuid(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_sub_segment_manage_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
