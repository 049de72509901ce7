/*
 * Shows a dialog that hosts a chemist list as a child fragment, with a search box that filters
 * that list when a query is submitted. A pick reaches the dialog through the activity-scoped
 * SelectionViewModel. Once a record with a non-null count appears there, it goes to the
 * ChemistSelectListener, the shared selection is cleared and the dialog closes. The child list
 * gets whatever listener is set at the moment onActivityCreated runs.
 */
package app.chemist.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SearchFrameBinding;
import app.model.OrderRecord;

import com.dalveno.generic.ui.customer.ChemistListFragment;
import com.dalveno.seliconPlus.everest.R;

public class ChemistListDialogFragment extends DialogFragment {
    private app.databinding.SearchFrameBinding binding;
    private SelectionViewModel selectionViewModel;
    private ChemistListViewModel chemistViewModel;
    private ChemistSelectListener listener;

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSelectionChanged(OrderRecord orderRecord) {
        if (listener != null && orderRecord != null && orderRecord.getCount() != null) {
            listener.onChemistSelected(orderRecord);
            // The reset matters because the selection lives in the activity scope, and LiveData
            // hands its latest value to each new observer. Without it, the next dialog would
            // receive this record at once and close. The null posted here is then skipped by the
            // checks above.
            selectionViewModel.setSelection(null);
            dismiss();
        }
    }

    public static ChemistListDialogFragment newInstance() {
        return new ChemistListDialogFragment();
    }

    private void observeSelection(LiveData<OrderRecord> orderLiveData) {
        orderLiveData.observe(getViewLifecycleOwner(),
                orderRecord -> onSelectionChanged(orderRecord));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chemistViewModel = new ViewModelProvider(this).get(ChemistListViewModel.class);
        binding.setModel(chemistViewModel);
        // This view model is scoped to the host activity, unlike the list view model, so the
        // selection outlives this dialog.
        selectionViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);

        ChemistListFragment chemistListFragment = ChemistListFragment.newInstance(4);
        chemistListFragment.setFilterListener(listener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, chemistListFragment);
        transaction.commit();

        // Expanding shows the text field straight away, and clearFocus keeps the keyboard closed
        // when the dialog opens. Only a submitted query filters the list; typing alone changes
        // nothing.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                chemistListFragment.filterChemists(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        observeSelection(selectionViewModel.getSelection());
        // Both header buttons only dismiss, so neither of them reports a selection.
        binding.header.saveButton.setOnClickListener(this::onCancelClick);
        binding.header.cancelButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // requestFeature has to run before the dialog's content is set. That is why the title bar
        // is removed here, before the view is returned.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    public void setListener(ChemistSelectListener listener) {
        this.listener = listener;
    }

    public interface ChemistSelectListener {
        void onChemistSelected(OrderRecord chemist);
    }
}
