/*
 * Lets the user choose chemists, held as OrderRecord, from a searchable list loaded by
 * ChemistViewModel, either one at a time or as a multi-selection. onActivityCreated fixes the
 * order: it creates the view model, wires the search box, reads the arguments, builds the adapter
 * whose kind depends on the multi-select flag just read, observes the chemist LiveData and finally
 * asks the view model to load, by location when one was given. In multi-select mode
 * selectedChemists is kept by selectionListener, mirrored into ChemistListAdapter and handed out
 * through ChemistsListener; in single mode a tap goes to ChemistSelectListener and closes the
 * dialog.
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

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import app.model.OrderRecord;
import app.model3.FragmentDataHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.SearchChipBinding;

public class ChemistSelectDialogFragment extends DialogFragment {

    // bind
    private SearchChipBinding binding;

    // models
    private ChemistViewModel viewModel;

    // adapter
    private ChemistListAdapter adapter;

    // variables
    private Context context;
    /**
     * Only sets the adapter's highlighted state; the adapter kind is chosen from the view model's
     * multi-select flag taken from the arguments, not from this field.
     */
    private boolean multiSelect;
    /**
     * Starts as a copy of the list passed in the arguments, or null when none was passed;
     * selectionListener creates it on the first change if it is still null.
     */
    private List<OrderRecord> selectedChemists; // selected chemists for multi select
    private ChemistSelectListener chemistSelectListener;
    private ChemistsListener chemistsListener;


    private ChemistListAdapter.SelectionListener selectionListener = new ChemistListAdapter.SelectionListener() {
        // Returns the position of the first non-null entry whose getCount equals the chemist's, or
        // -1 when none matches or either input is null.
        private int indexOfChemist(OrderRecord chemist) {
            int result = -1;
            if (chemist != null && selectedChemists != null) {
                for (int i = 0; i < selectedChemists.size(); i++) {
                    OrderRecord selected = selectedChemists.get(i);
                    if (selected != null) {
                        if (CommonUtils.isEqual(chemist.getCount(), selected.getCount())) {
                            result = i;
                            break;
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public void onSelectionChanged(OrderRecord chemist, Boolean isSelected) {
            if (selectedChemists == null) {
                selectedChemists = new ArrayList<>();
            }
            int index = indexOfChemist(chemist);
            // Selecting a chemist already in the list leaves it unchanged, so repeated taps never
            // add duplicates.
            if (isSelected) {
                // add chemist
                if (index == -1) {
                    selectedChemists.add(chemist);
                } else {
                    if (selectedChemists.get(index) == null) {
                        selectedChemists.set(index, chemist);
                    }
                }
            } else {
                // Deselecting removes only the first entry matched by getCount.
                if (index != -1) {
                    selectedChemists.remove(index);
                }
            }

            if (adapter != null) {
                // Re-sends the list so the adapter recomputes its check boxes; this also makes the
                // adapter read this list when it was built with null and made its own empty one.
                adapter.setSelectedItems(selectedChemists);
            }
        }
    };

    // interface : ChemistSelectListener
    public interface ChemistSelectListener {
        // when selected
        void onChemistSelected(OrderRecord chemist);
    }

    // interface : ChemistsListener
    public interface ChemistsListener {
        // when selected
        void onChemistsSelected(List<OrderRecord> chemists);
    }

    // setupRecyclerView
    private void setupRecyclerView() {
        // layoutManager
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(lm);

        // adapter
        if (viewModel.isMultiSelect()) {
            // Runs after applyArguments, because both the adapter kind and the initial selection
            // come from the arguments.
            adapter = new ChemistListAdapter(context, selectionListener, selectedChemists);
        } else {
            // In single mode a row tap goes straight to onChemistPicked.
            adapter = new ChemistListAdapter(context, this::onChemistPicked);
        }
        adapter.setHighlighted(multiSelect);
        binding.resultList.setAdapter(adapter);
    }

    // initViews
    private void initViews() {
        setupRecyclerView();
    }

    // setChemistSelectListener
    public void setChemistSelectListener(ChemistSelectListener chemistSelectListener) {
        this.chemistSelectListener = chemistSelectListener;
    }

    // setChemistsListener
    public void setChemistsListener(ChemistsListener chemistsListener) {
        this.chemistsListener = chemistsListener;
    }

    // setMultiSelect
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    // observeChemists
    private void observeChemists() {
        LiveData<List<OrderRecord>> chemistsLiveData = viewModel.getChemists();
        observeChemistsData(chemistsLiveData);
    }

    // observeChemistsData
    private void observeChemistsData(LiveData<List<OrderRecord>> chemistsLiveData) {
        chemistsLiveData.observe(getViewLifecycleOwner(), this::onChemistsChanged);
    }

    // onChemistsChanged
    private void onChemistsChanged(List<OrderRecord> chemists) {
        if (chemists != null) {
            // The label shows the total count through a formatted string resource; a null list
            // leaves the label as it was while the adapter still gets an empty list.
            binding.emptyLabel.setText(UiHelper.formatResource(context, R.string.tour_plan_total_chemist_tv, chemists.size()));

        }
        if (adapter != null) {
            // Replaces the adapter source and display, so any search text already entered is not
            // reapplied to the new data.
            adapter.setSourceItems(chemists);
        }
    }

    // notifyChemistsChanged
    private void notifyChemistsChanged() {
        if (chemistsListener != null) {
            // Hands out the live selectedChemists list itself, which may be null if nothing was
            // passed in and no row has changed yet.
            chemistsListener.onChemistsSelected(selectedChemists);
        }
    }

    // applyArguments
    private void applyArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // date
            Calendar filterDate = (Calendar) bundle.getSerializable("FILTER_DATE");
            viewModel.setFilterDate(filterDate);
            // location
            if (bundle.containsKey("LATITUDE")) {
                Double latitude = bundle.getDouble("LATITUDE");
                viewModel.setLatitude(latitude);
            }
            if (bundle.containsKey("LONGITUDE")) {
                Double longitude = bundle.getDouble("LONGITUDE");
                viewModel.setLongitude(longitude);
            }
            // selectedChemists
            FragmentDataHolder holder = (FragmentDataHolder) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
            if (holder != null) {
                if (holder.getChemists() != null) {
                    // The chemists are copied into a new list, so selection changes here do not
                    // alter the holder's list.
                    selectedChemists = new ArrayList<>(holder.getChemists());
                }
                viewModel.setMultiSelect(holder.isMultiSelect());
            }
        }
    }

    // onCloseClick
    private void onCloseClick(View view) {
        dismiss();
    }

    // onResetClick
    private void onResetClick(View view) {
        notifyChemistsChanged();
    }

    // onChemistPicked
    private void onChemistPicked(OrderRecord chemist) {
        // The pick is stored in the view model even with no listener set, but the dialog only
        // closes when a listener has received it.
        viewModel.setSelectedChemist(chemist);
        if (chemistSelectListener != null) {
            chemistSelectListener.onChemistSelected(chemist);
            dismiss();
        }
    }

    // newInstance
    public static ChemistSelectDialogFragment newInstance() {
        return new ChemistSelectDialogFragment();
    }

    // newInstance with FILTER_DATE
    public static ChemistSelectDialogFragment newInstanceWithDate(Calendar calendar) {
        // fragment
        ChemistSelectDialogFragment fragment = new ChemistSelectDialogFragment();
        // add arguments
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_DATE", calendar);
        fragment.setArguments(bundle);
        return fragment;
    }

    // newInstance with LATITUDE and LONGITUDE
    public static ChemistSelectDialogFragment newInstanceWithLocation(List<OrderRecord> selectedChemists, Double latitude, Double longitude, boolean multiSelect) {
        // fragment
        ChemistSelectDialogFragment fragment = new ChemistSelectDialogFragment();
        // add arguments
        Bundle bundle = new Bundle();
        // putDouble takes primitives, so a null latitude or longitude fails here when unboxed.
        bundle.putDouble("LATITUDE", latitude);
        bundle.putDouble("LONGITUDE", longitude);

        // The selection and the mode travel in one serializable holder, which applyArguments reads
        // back.
        FragmentDataHolder holder = new FragmentDataHolder();
        holder.setChemists(selectedChemists);
        holder.setMultiSelect(multiSelect);
        bundle.putSerializable("FRAGMENT_DATA_HOLDER", holder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel
        viewModel = new ViewModelProvider(this).get(ChemistViewModel.class);
        binding.setFilterModel(viewModel);

        // actionViewVisible
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        // listeners for search
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // While typing, the list is filtered only when the text becomes empty, which
                // restores the full source; other edits wait for submit.
                if (adapter != null && s != null && s.isEmpty()) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });

        // apply arguments
        applyArguments();
        // initViews
        initViews();
        // observe chemists
        observeChemists();

        // click listeners
        bindClickListeners();
        // Asks for location-based loading only when CommonUtils.isEmptyLocation finds the stored
        // latitude and longitude not empty.
        viewModel.loadChemists(!CommonUtils.isEmptyLocation(viewModel.getLatitude(), viewModel.getLongitude()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context builds the layout manager and adapter and formats the count label.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view and binding
        binding = DataBindingUtil.inflate(inflater, R.layout.new_chemist_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Hides the dialog's title bar; requestFeature has to run before the dialog's
                // content is set.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    // bind click listeners
    protected void bindClickListeners() {
        // allChip closes the dialog, and activeChip reports the current selection through
        // ChemistsListener.
        binding.allChip.setOnClickListener(this::onCloseClick);
        binding.activeChip.setOnClickListener(this::onResetClick);
    }
}
