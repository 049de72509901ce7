/*
 * Shows a searchable list of competitor brands in a dialog and reports the chosen ones to an
 * OnBrandSelectedListener together with brandType. newInstance packs the available list, the
 * current selection and the single-select flag into a SelectionState argument. onActivityCreated
 * unpacks that into availableBrands and a working selectedBrands list, and builds the
 * CompetitorSelectionAdapter on them. Row toggles arrive through selectionListener, which edits
 * selectedBrands in place; in single-select mode every toggle ends the dialog at once, otherwise
 * the Done button does. The Add button opens a text prompt whose confirmed name replaces the whole
 * selection with one new brand that has no id.
 */
package com.dalveno.generic.ui.competitorProduct;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.EntityRef;
import app.model3.SelectionState;
import app.databinding.SearchListBinding6;
import app.util.CommonUtils;
import app.viewmodel.summary.CompetitorBaseViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class CompetitorBrandDialogFragment extends DialogFragment {

    public interface OnBrandSelectedListener {
        void onBrandSelected(List<EntityRef> selectedBrands, int team);
    }

    private Context context;
    private CompetitorBaseViewModel viewModel;
    private SearchListBinding6 binding;
    private CompetitorSelectionAdapter adapter;
    private List<EntityRef> availableBrands;
    private List<EntityRef> selectedBrands;
    private boolean singleSelect;
    private OnBrandSelectedListener listener;
    /**
     * Keeps selectedBrands in step with the rows the user toggles; brands are matched by id
     * through CommonUtils.isSameId, not by reference, so a row object and a stored entry with the
     * same id count as one brand.
     */
    private CompetitorSelectionAdapter.CompetitorSelectionListener selectionListener = new CompetitorSelectionAdapter.CompetitorSelectionListener() {
        // Returns the position of the first non-null entry whose id matches v, or -1 when v is
        // null, the list is null or nothing matches.
        private int findBrandIndex(EntityRef v) {
            if (v != null && selectedBrands != null ) {
                for (int i = 0; i < selectedBrands.size(); i++) {
                    EntityRef dto = selectedBrands.get(i);
                    if (dto != null && CommonUtils.isSameId(v.getId(), dto.getId())) {
                        return i;
                    }
                }
            }
            return -1;
        }

        @Override
        public void onSelectionChanged(EntityRef v, Boolean isSelected) {
            if (selectedBrands == null) {
                selectedBrands = new ArrayList<>();
            }
            // The index is taken before the list changes; the single-select pass below depends on
            // it pointing at the touched brand, or past the end once that brand is removed.
            int index = findBrandIndex(v);
            // On select, an unknown brand is appended; a brand already present keeps its stored
            // object (a null slot is filled with v), and its enabled flag is cleared to null.
            if (isSelected) {
                if (index == -1) {
                    selectedBrands.add(v);
                } else {
                    EntityRef dto = selectedBrands.get(index);
                    if (dto == null) {
                        selectedBrands.set(index, v);
                    } else {
                        v = dto;
                    }
                    v.setEnabled(null);
                }
            } else {
                // On deselect, a null slot or an entry without an owner id is removed, while an
                // entry that has an owner id stays in the list and is only marked with
                // setEnabled(TRUE).
                if (index != -1) {
                    v = selectedBrands.get(index);
                    if (v == null || v.getOwnerId() == null) {
                        selectedBrands.remove(index);
                        // With index equal to the new size, no position matches it in the loop
                        // below, so every remaining entry is either dropped or re-enabled.
                        index = selectedBrands.size();
                    } else {
                        v.setEnabled(Boolean.TRUE);
                    }
                }
            }
            if (singleSelect) {
                // Only the brand just touched stays selected; the others are dropped or re-enabled
                if (CommonUtils.isNotEmpty(selectedBrands)) {
                    // A still -1 index means the touched brand was not stored before; after a
                    // select it was appended, so the last slot is the one kept. Example: [A with
                    // owner, B without] and C selected gives [A, B, C] with index 2; the loop
                    // keeps C, removes B and re-enables A, leaving [A, C].
                    if(index == -1) index = selectedBrands.size() -1;
                    // Walking backwards keeps index valid: a removal above index does not shift
                    // it, and removals below it happen only after it has been passed.
                    for (int i = selectedBrands.size() - 1; i >= 0; i--) {
                        if (i != index) {
                            EntityRef dto = selectedBrands.get(i);
                            if (dto != null && dto.getOwnerId() != null) {
                                dto.setEnabled(Boolean.TRUE);
                            } else {
                                selectedBrands.remove(i);
                            }
                        }
                    }
                }
                // This runs on every single-select toggle, also when the list ended up empty, and
                // reports whatever selectedBrands then holds.
                notifyAndDismiss();
            }
        }
    };

    /**
     * Hands the live selectedBrands list and brandType to the listener, then closes the dialog;
     * with no listener it only closes.
     */
    private void notifyAndDismiss() {
        if (this.listener != null) {
            this.listener.onBrandSelected(selectedBrands, brandType);
        }
        dismiss();
    }

    private void onAddClick(View v) {
        showAddBrandDialog();
    }

    private void onDoneClick(View v) {
        notifyAndDismiss();
    }

    /**
     * Acts only when there is a listener and the text is not blank; the typed name becomes a new
     * EntityRef without an id and replaces the whole selection, so earlier picks are not reported.
     * Blank text leaves the brand dialog open.
     */
    private void onAddConfirmed(EditText editText, DialogInterface dialog, int id) {
        if (listener != null && CommonUtils.isNotBlank(editText.getText().toString())) {
            EntityRef dto = new EntityRef();
            dto.setName(editText.getText().toString());
            selectedBrands = new ArrayList<>();
            selectedBrands.add(dto);
            listener.onBrandSelected(selectedBrands, brandType);
            dismiss();
        }
    }

    private int brandType;

    /**
     * singleSelect is stored through SelectionState.setMultiSelect and read back with
     * isMultiSelect in onActivityCreated, so those two calls must stay paired.
     */
    public static CompetitorBrandDialogFragment newInstance(List<EntityRef> availableList,
                                                          List<EntityRef> selectedList,
                                                          boolean singleSelect) {
        CompetitorBrandDialogFragment fragment = new CompetitorBrandDialogFragment();
        Bundle bundle = new Bundle();
        SelectionState selectionState = new SelectionState();
        selectionState.setItems(availableList);
        selectionState.setSelected(selectedList);
        selectionState.setMultiSelect(singleSelect);
        bundle.putSerializable("FRAGMENT_DATA_HOLDER", selectionState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the name prompt in code: a vertical LinearLayout with 20-pixel side padding around
     * one EditText; OK goes to onAddConfirmed and Cancel only closes the prompt.
     */
    private void showAddBrandDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.competitor_brand_add);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(20, 0, 20, 0);
        EditText editText = new EditText(context);
        container.addView(editText);
        builder.setView(container);
        builder.setPositiveButton(R.string.action_dialog_ok, (dialog, id) -> {
            onAddConfirmed(editText, dialog, id);
        });
        builder.setNegativeButton(R.string.action_dialog_cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Clearing these window flags lets the EditText receive the soft keyboard, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens it as soon as the prompt shows.
        if (window != null) {
            editText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(CompetitorBaseViewModel.class);
        // Expanding and then clearing focus shows the search field open without taking focus or
        // raising the keyboard.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        // Submitting a query filters the adapter; typing alone does not, except that clearing the
        // text resets the filter so the full list returns.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
                return false;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            SelectionState selectionState = (SelectionState) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
            if (selectionState != null) {
                availableBrands = selectionState.getItems();
                if(selectionState.getSelected() != null){
                    // The selection is wrapped in a new ArrayList, so the adds and removals made
                    // by selectionListener never change the list that SelectionState returned.
                    selectedBrands = new ArrayList<>(selectionState.getSelected());
                }
                singleSelect = selectionState.isMultiSelect();
            }
        }
        // Both lists default to empty, so the adapter and selectionListener can rely on them being
        // non-null.
        if(availableBrands == null) {
            availableBrands = new ArrayList<>();
        }
        if (selectedBrands == null) {
            selectedBrands = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(
                context, layoutManager.getOrientation());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(decoration);
        // The adapter gets the same selectedBrands list that selectionListener edits, and
        // setCheckable receives the single-select flag.
        adapter = new CompetitorSelectionAdapter(context, selectionListener, availableBrands, selectedBrands);
        adapter.setCheckable(singleSelect);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(this::onAddClick);
        binding.doneButton.setOnClickListener(this::onDoneClick);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.competitor_brand_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which happens
        // after onCreateView returns, so it is done here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    /**
     * Must be set before the user confirms anything; with no listener, Done and single-select
     * toggles only dismiss, and the add prompt does nothing.
     */
    public void setListener(OnBrandSelectedListener listener) {
        this.listener = listener;
    }
}
