/*
 * Builds one spinner per segment and reports the chosen sub-segments to a host listener.
 * onActivityCreated gets the SubSegmentViewModel, loads the launch arguments into it, opens the
 * repository and starts observing. When the doctor or chemist flag arrives true, the view model
 * attaches a segment source, and each segment list that arrives rebuilds the spinners. Every
 * spinner observes the repository's sub-segments for its segment, preselects a saved or single
 * choice, and passes user selections back to the view model by segment index. The view model's
 * resulting selection list flows out through onSubSegmentsLoaded to the Listener.
 */
package app.subsegment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Segment;
import app.model.StatusRecord;

import app.util.CommonUtils;
import app.util.UiHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.databinding.RootContainerBinding;
import app.databinding.SpinnerLayoutBinding;

import app.repository.SubSegmentRepository;

public class SubSegmentFragment extends Fragment {
    private Context context;
    private SubSegmentRepository repository;
    private SubSegmentViewModel viewModel;
    private Listener listener;
    private RootContainerBinding binding;
    /**
     * LiveData sources observed by the current spinners, kept so the next rebuild can detach them.
     */
    private final List<LiveData<List<StatusRecord>>> spinnerSources = new ArrayList<>();

    private void observeSegments(LiveData<List<Segment>> elementsLiveData) {
        elementsLiveData.observe(
                getViewLifecycleOwner(),
                this::onSegmentsLoaded
        );
    }

    private void observeSubSegments(LiveData<List<StatusRecord>> elementsLiveData) {
        elementsLiveData.observe(
                getViewLifecycleOwner(),
                this::onSubSegmentsLoaded
        );
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys must match those written by newInstance; a missing flag defaults to false.
            boolean forDoctor = arguments.getBoolean("FOR_DOCTOR", false);
            this.viewModel.setDoctorFlag(forDoctor);
            boolean forChemist = arguments.getBoolean("FOR_CHEMIST", false);
            this.viewModel.setChemistFlag(forChemist);
            boolean forFilter = arguments.getBoolean("FOR_FILTER", false);
            this.viewModel.setFilterMode(forFilter);
            // The preset sub-segment list travels as Gson JSON text and is decoded back into an
            // ArrayList of StatusRecord through a TypeToken, which keeps the generic element type.
            String subSegmentJson = arguments.getString("SUB_SEGMENT_LIST");
            Gson gson = new Gson();
            Type cacheType = new TypeToken<ArrayList<StatusRecord>>() {
            }.getType();
            List<StatusRecord> subSegments = gson.fromJson(subSegmentJson, cacheType);
            this.viewModel.setSubSegments(subSegments);
        }
    }

    private void initRepository() {
        DalveNoApplication application = (DalveNoApplication) requireActivity().getApplication();
        this.repository = SubSegmentRepository.getInstance(application.getDatabase());
    }

    private void onSpinnerListLoaded(int index, Segment segment, SpinnerLayoutBinding spinnerLayoutBinding, List<StatusRecord> statusRecordList) {
        this.populateSpinner(statusRecordList, index, segment, spinnerLayoutBinding);
    }

    /**
     * Each new segment list first clears all selections to one null per segment, then informs the
     * listener, then rebuilds the spinners.
     */
    private void onSegmentsLoaded(List<Segment> segmentList) {
        this.viewModel.resetSubSegments();
        if (this.listener != null) this.listener.onSegmentsChanged(segmentList);
        createSpinners(segmentList);
    }

    private void onSubSegmentsLoaded(List<StatusRecord> subSegmentList) {
        if (this.listener != null) this.listener.onSubSegmentsChanged(subSegmentList);
    }

    /**
     * Packs the options into the arguments Bundle that readArguments later reads, with the
     * sub-segment list stored as a JSON string under SUB_SEGMENT_LIST.
     */
    public static SubSegmentFragment newInstance(boolean doctor, boolean chemist, List<StatusRecord> subSegmentList, boolean filterMode) {
        SubSegmentFragment fragment = new SubSegmentFragment();
        Bundle args = new Bundle();
        args.putBoolean("FOR_DOCTOR", doctor);
        args.putBoolean("FOR_CHEMIST", chemist);
        args.putBoolean("FOR_FILTER", filterMode);
        Gson gson = new Gson();
        String json = gson.toJson(subSegmentList);
        args.putString("SUB_SEGMENT_LIST", json);
        fragment.setArguments(args);
        return fragment;
    }

    private void createSpinners(List<Segment> segmentList) {
        // Observers from the previous build are detached and the old views removed first, so stale
        // callbacks cannot fill spinners that are no longer shown; a null or empty list leaves the
        // container empty.
        for (LiveData<List<StatusRecord>> source : spinnerSources) {
            source.removeObservers(getViewLifecycleOwner());
        }
        spinnerSources.clear();
        binding.rootLayout.removeAllViews();
        if (!CommonUtils.hasItems(segmentList)) return;
        for (int i = 0; i < segmentList.size(); i++) {
            Segment segment = segmentList.get(i);
            // A null segment is skipped but i still advances, so each spinner's index stays equal
            // to its segment's position in segmentList and in the view model's selection list.
            if (segment == null) continue;
            SpinnerLayoutBinding spinnerLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_layout, binding.rootLayout, false);
            spinnerLayoutBinding.setSelectedValue(segment.getName());
            int position = i;
            // Every rebuild observes each segment anew, tied to the view lifecycle; the observers of
            // the previous build are removed above.
            LiveData<List<StatusRecord>> subSegmentSource = this.repository.getSubSegments(segment.getId());
            subSegmentSource.observe(
                    getViewLifecycleOwner(),
                    elements -> onSpinnerListLoaded(position, segment, spinnerLayoutBinding, elements)
            );
            spinnerSources.add(subSegmentSource);
            View view = spinnerLayoutBinding.getRoot();
            binding.rootLayout.addView(view);
        }
    }

    private void populateSpinner(List<StatusRecord> subSegmentList, int index, Segment segment, SpinnerLayoutBinding spinnerLayoutBinding) {
        // The list is changed in place, so a list that already starts with null, such as one
        // delivered again, is not given a second leading null.
        if (subSegmentList == null) subSegmentList = new ArrayList<>();
        // a leading null entry stands for the "please select" item
        boolean hasItems = !subSegmentList.isEmpty();
        boolean emptyItemFound = hasItems && subSegmentList.get(0) == null;
        if (!hasItems || !emptyItemFound) {
            subSegmentList.add(0, null);
        }
        // idList and descriptionList run parallel to subSegmentList: for records A (lineNo 5) and
        // B (lineNo 7) they become [null, 5, 7] and [please select, A's label, B's label].
        List<Long> idList = new ArrayList<>();
        List<String> descriptionList = new ArrayList<>();
        for (StatusRecord subSegment : subSegmentList) {
            if (subSegment == null) {
                idList.add(null);
                descriptionList.add(getResources().getString(R.string.common_please_select));
            } else {
                idList.add(subSegment.getLineNo());
                descriptionList.add(UiHelper.textOrDummy(context, subSegment.getLabel()));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, descriptionList);
        spinnerLayoutBinding.spinner.setAdapter(adapter);
        // Preselection defaults to the please-select row; otherwise the first preset sub-segment
        // whose getStartDay equals this segment's id gives its lineNo, which UiHelper.findPosition
        // looks up in idList.
        int position = 0;
        List<StatusRecord> subSegments = this.viewModel.getSubSegments();
        if (CommonUtils.hasItems(subSegments)) {
            for (StatusRecord subSegment : subSegments) {
                if (subSegment == null) continue;
                if (!CommonUtils.isEqual(subSegment.getStartDay(), segment.getId())) continue;
                position = UiHelper.findPosition(idList, subSegment.getLineNo());
                break;
            }
        }
        // With exactly one real option (the null plus one record) and outside filter mode, that
        // option is selected whatever the preset says.
        if (subSegmentList.size() == 2 && !this.viewModel.isFilterMode()) position = 1;
        spinnerLayoutBinding.spinner.setSelection(position);
        List<StatusRecord> finalSubSegmentList = subSegmentList;
        spinnerLayoutBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions match finalSubSegmentList, so picking the please-select row passes
                // null and clears this segment's slot in the view model.
                StatusRecord selectedSubSegment = finalSubSegmentList.get(position);
                viewModel.selectSubSegment(selectedSubSegment, index);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Runs after readArguments and initRepository, so the flags are already posted and the
     * repository exists before any segment callback can build spinners.
     */
    private void observeViewModel() {
        this.observeChemistFlag(viewModel.getChemistFlag());
        this.observeDoctorFlag(viewModel.getDoctorFlag());
        this.observeSegments(viewModel.getSegmentData());
        this.observeSubSegments(viewModel.getSubSegmentData());
    }

    private void observeDoctorFlag(LiveData<Boolean> booleanLiveData) {
        booleanLiveData.observe(
                getViewLifecycleOwner(),
                viewModel::onDoctorFlagChanged
        );
    }

    private void observeChemistFlag(LiveData<Boolean> booleanLiveData) {
        booleanLiveData.observe(
                getViewLifecycleOwner(),
                viewModel::onChemistFlagChanged
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before readArguments writes into it, and the observers started
        // here use getViewLifecycleOwner, which is available because onCreateView has already run.
        this.viewModel = new ViewModelProvider(this).get(SubSegmentViewModel.class);
        this.readArguments();
        this.initRepository();
        this.observeViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating spinner rows and building their adapters.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.segment_sub_segment_fragment, container, false);
        // Lets the bound layout observe LiveData only while the fragment's view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }


    public void setListener(SubSegmentFragment.Listener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: the current segment list after each load, and the per-segment selection list
     * after each change.
     */
    public interface Listener {
        public void onSegmentsChanged(List<Segment> segmentList);

        public void onSubSegmentsChanged(List<StatusRecord> subSegmentList);
    }
}
