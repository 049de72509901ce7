/*
 * Shows a vertical list of surveys for one kind of respondent, loaded over the network.
 * onCreateView inflates the binding. onActivityCreated then wires a fragment-scoped list view
 * model and an activity-scoped view model, copies the arguments into the shared model, builds the
 * RecyclerView and subscribes the observers. On the first creation only, it clears the list and
 * starts a request. SurveyListLoader answers through onResult2, which appends the surveys to the
 * list view model, and its LiveData pushes them into the adapter. A true loading state in the
 * shared model pops this screen off the navigation stack.
 */
package com.dalveno.generic.ui.survey;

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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.OrderRecord;
import app.model.Site;
import app.databinding.RecyclerListBinding2;
import app.survey.SurveyAdapter;
import app.survey.SurveyRespondentViewModel;
import app.survey.SurveyListViewModel2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import survey.SurveyListLoader;

public class SurveyListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private RecyclerListBinding2 binding;
    private SurveyAdapter adapter;
    private SurveyListViewModel2 viewModel;
    private SurveyRespondentViewModel activityViewModel;
    /**
     * Lives on the fragment instance, not the view, so it survives a view rebuild such as
     * returning from the back stack; there it stops a second load that would clear and refetch the
     * list.
     */
    private boolean initialized = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment; the next call is scoped to the activity, so the respondent ids
        // and loading state are shared with other fragments of that activity. Both calls need the
        // binding from onCreateView, which runs before this method.
        viewModel = new ViewModelProvider(this).get(SurveyListViewModel2.class);
        binding.setViewModel(viewModel);
        activityViewModel = new ViewModelProvider(requireActivity()).get(SurveyRespondentViewModel.class);
        readArguments();
        setupViews();
        observeViewModel();
        // initData reads the ids that readArguments has just stored, so readArguments must come
        // first.
        if (!initialized) initData();
        initialized = true;
    }

    /**
     * Keeps at most one id, because survey_for holds a single value. The other three are written
     * as null, which clears anything left in the shared model from an earlier screen.
     */
    private void readArguments() {
        int surveyFor = 0;
        Long surveyId = null;
        Long respondentId = null;
        Long siteId = null;
        Long doctorId = null;

        Bundle args = getArguments();
        if (args != null) {
            surveyFor = args.getInt("survey_for", 0);
            // surveyId
            if (surveyFor == 1 && args.containsKey("CHEMIST_ID")) {
                surveyId = args.getLong("CHEMIST_ID");
            }
            // respondentId
            if (surveyFor == 2 && args.containsKey("site_id")) {
                respondentId = args.getLong("site_id");
            }
            // siteId
            if (surveyFor == 3 && args.containsKey("DOCTOR_ID")) {
                siteId = args.getLong("DOCTOR_ID");

            }
            // doctorId
            if (surveyFor == 4 && args.containsKey("employee_id")) {
                doctorId = args.getLong("employee_id");
            }
        }

        // Each id is stored under a setter whose name differs from its argument key.
        // requestSurveys reads them back in the same pairing. Example: survey_for 3 with DOCTOR_ID
        // 42 is stored through setSiteId, then sent through loader.setDoctorId(42); survey_for 0
        // or a missing key sends four nulls.
        activityViewModel.setSurveyId(surveyId);
        activityViewModel.setRespondentId(respondentId);
        activityViewModel.setSiteId(siteId);
        activityViewModel.setDoctorId(doctorId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated, which calls setViewModel on this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_list_fragment, container, false);
        // Makes LiveData bound in the layout stop updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void setupViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The divider follows the vertical orientation set just above, so it draws between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SurveyAdapter(context);
        binding.mRecyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        // Registered against the view lifecycle owner, so these observers are removed with the
        // view; calling this again after a rebuild does not stack duplicates.
        observeSurveys(viewModel.getSurveyList());

        observeLoading(activityViewModel.getLoadingState());
        observeStatus(activityViewModel.getSurveyData());
        observeDetails(activityViewModel.getRespondentData());
        observeCount(activityViewModel.getSurveyResultData());
        observeSummary(activityViewModel.getAnswerData());
    }

    private void observeSurveys(LiveData<List<SurveyDTO>> surveyListLiveData) {
        surveyListLiveData.observe(getViewLifecycleOwner(), surveyDTOS -> showSurveys(surveyDTOS));
    }

    private void showSurveys(List<SurveyDTO> surveys) {
        // Guards against a list that arrives before setupRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setSurveys(surveys);
        }
    }

    private void observeLoading(LiveData<Boolean> loadingStateLiveData) {
        loadingStateLiveData.observe(getViewLifecycleOwner(), aBoolean -> onLoadingChanged(aBoolean));
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (CommonUtils.isTrue(aBoolean)) {
            // Reset before navigating because LiveData hands its last value to new observers; a
            // stale true would otherwise pop the screen again as soon as a view observes it.
            activityViewModel.setLoadingState(false);
            NavController controller = Navigation.findNavController(binding.getRoot());
            controller.navigateUp();
        }
    }

    private void observeDetails(LiveData<Site> siteData) {
        siteData.observe(getViewLifecycleOwner(), site -> consumeDetails(site));
    }

    private static void consumeDetails(Site site) {

    }

    private void observeSummary(LiveData<CustomerProfile> surveyAnswerLiveData) {
        surveyAnswerLiveData.observe(getViewLifecycleOwner(), surveyAnswer -> consumeSummary(surveyAnswer));
    }

    private static void consumeSummary(CustomerProfile surveyAnswer) {

    }

    private void observeCount(LiveData<ContactDetail> summaryLiveData) {
        summaryLiveData.observe(getViewLifecycleOwner(), summary -> consumeCount(summary));
    }

    private static void consumeCount(ContactDetail summary) {

    }

    private void observeStatus(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), surveyResult -> consumeStatus(surveyResult));
    }

    private static void consumeStatus(OrderRecord surveyResult) {

    }

    private void initData() {
        // appendSurveys adds to what is already there, so clearing first keeps old rows from
        // mixing with the new result.
        viewModel.clearSurveys();
        requestSurveys();
    }

    private void requestSurveys() {
        SurveyListLoader loader = new SurveyListLoader(context, this);
        loader.setChemistId(activityViewModel.getSurveyId());
        loader.setSiteId(activityViewModel.getRespondentId());
        loader.setDoctorId(activityViewModel.getSiteId());
        loader.setEmployeeId(activityViewModel.getDoctorId());
        loader.request();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        if (CommonUtils.isEqual(responseEvent.getRequestId(), SurveyListLoader.requestId)) {
            try {
                // An ErrorInfo payload is turned into an exception so that the catch logs it and
                // leaves the list as it was. A payload that is not a List fails the cast and ends
                // in the same catch.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<SurveyDTO> surveys = (List<SurveyDTO>) responseEvent.getData();
                viewModel.appendSurveys(surveys);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
