/*
 * Shows a searchable dialog list of doctors and reports the one the user taps. Arguments give a
 * date or a filter, which loadArguments copies into a SearchState view model; that view model
 * loads doctors into LiveData that this dialog observes and hands to a DoctorListAdapter. The
 * search box filters that adapter's rows. A tap stores the doctor on the view model, calls the
 * optional listener and dismisses. onActivityCreated uses the binding made in onCreateView and the
 * context saved in onAttach, so it relies on both having run first.
 */
package app.tourplan.v3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.criteria.Order;
import app.databinding.SearchChipBinding2;
import app.model.ContactDetail;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DoctorListDialog extends DialogFragment {
    private SearchState viewModel;
    private DoctorSelectionListener listener;
    private SearchChipBinding2 binding;

    private Context context;
    private DoctorListAdapter adapter;

    /**
     * Callback for a selected doctor
     */
    public interface DoctorSelectionListener {
        void onDoctorSelected(ContactDetail doctor);
    }

    /**
     * Sets the date on every call; it is null when only a filter was passed, as
     * newInstanceForFilter stores no date. The filter is set only when its key is present. This
     * must run before loadDoctors, which picks its query from the filter.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Calendar date = (Calendar) bundle.getSerializable("FILTER_DATE");
            viewModel.setDate(date);

            if (bundle.containsKey("FILTER")) {
                Order filter = (Order) bundle.getSerializable("FILTER");
                viewModel.setFilter(filter);
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Click callback given to the adapter for each row. The doctor is stored on the view model
     * before the listener is told.
     */
    private void handleDoctorSelected(ContactDetail doctor) {
        viewModel.setDoctor(doctor);
        // The listener from setListener is lost when the framework recreates the dialog; a pick
        // then only closes the dialog.
        if (listener != null) {
            listener.onDoctorSelected(doctor);
        }
        dismiss();
    }

    /**
     * Creates an instance of this Dialog
     * with prepopulated arguments
     *
     * @param date date on which tour plan
     *             is to be made
     * @return the dialog
     */
    public static DoctorListDialog newInstanceForDate(Calendar date) {
        DoctorListDialog dialog = new DoctorListDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_DATE", date);

        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Creates an instance of this Dialog
     * with prepopulated arguments
     *
     * @param filter criteria to filter doctors on
     * @return the dialog
     */
    public static DoctorListDialog newInstanceForFilter(Order filter) {
        DoctorListDialog dialog = new DoctorListDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER", filter);

        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.doctorList.setLayoutManager(manager);

        // The adapter gets handleDoctorSelected as its row click handler, so a tap on any row ends
        // in handleDoctorSelected and then dismiss.
        adapter = new DoctorListAdapter(context, this::handleDoctorSelected);
        binding.doctorList.setAdapter(adapter);
    }

    private void initList() {
        setupRecyclerView();
    }

    private void observeViewModel() {
        observeDoctors(viewModel.getDoctors());
    }

    private void observeDoctors(LiveData<List<ContactDetail>> doctors) {
        doctors.observe(getViewLifecycleOwner(), this::showDoctors);
    }

    /**
     * A null list leaves the count text unchanged but is still passed to the adapter. For 12
     * doctors, the resource string is formatted with 12.
     */
    private void showDoctors(List<ContactDetail> doctors) {
        // update text above list
        if (doctors != null) {
            binding.countText.setText(
                    UiHelper.formatResource(
                            context,
                            R.string.tour_plan_total_doctor_tv,
                            doctors.size()));
        }
        // update list
        if (adapter != null) {
            adapter.setItems(doctors);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the view model to this dialog gives each dialog instance its own SearchState.
        viewModel = new ViewModelProvider(this).get(SearchState.class);
        binding.setSearchState(viewModel);

        // search
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    // Filtering is done by the adapter's Filter. Returning false leaves the
                    // SearchView's default handling in place.
                    adapter.getFilter().filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // The steps run in this order: arguments, then list and observer, then the load.
        // loadDoctors reads the filter set here.
        loadArguments();

        initList();
        observeViewModel();

        setupCloseButton();

        viewModel.loadDoctors();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_doctor_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window feature has to be requested before the dialog's content is set, so it
                // is done here while the view is created. It removes the title bar.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    protected void setupCloseButton() {
        // The chip acts as the dialog's close button.
        binding.chip.setOnClickListener(this::onCloseClicked);
    }

    public void setListener(DoctorSelectionListener listener) {
        this.listener = listener;
    }
}
