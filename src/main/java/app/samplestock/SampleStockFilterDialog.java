package app.samplestock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchFooterBinding;

import app.criteria.Label;

/**
 * Filter dialog fragment
 */
public class SampleStockFilterDialog extends BottomSheetDialogFragment {
    private SearchFooterBinding binding;
    private SampleStockTypeViewModel typeViewModel;
    private SampleStockSelectionViewModel selectionViewModel;
    private Context context;

    /**
     * Binds the listeners to buttons
     */
    private void bindClickListeners() {
        // Binds listener to cancel button
        binding.search.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        // Binds listener to apply button
        binding.search.actionButton.setOnClickListener(v -> onApplyClicked(v));
    }

    /**
     * Listener on cancel button
     *
     * @param view button
     */
    private void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * Listener on apply button
     *
     * @param view button
     */
    private void onApplyClicked(View view) {
        // Apply selected filter
        selectionViewModel.setSelectedType(typeViewModel.getSelectedType().getValue());
        selectionViewModel.setApplied(true);
        this.dismiss();
    }

    /**
     * Returns an instance of {@link SampleStockFilterDialog}
     *
     * @return instance of {@link SampleStockFilterDialog}
     */
    public static SampleStockFilterDialog newInstance() {
        return new SampleStockFilterDialog();
    }

    /**
     * Sets up type spinner
     */
    private void setupTypeSpinner(List<String> types) {
        // A null list is replaced by an empty one, so the "All" entry below can still be added.
        if (types == null) {
            types = new ArrayList<>();
        }
        // A leading null is added once for the "All" choice. The list is changed in place, so the
        // caller's list must allow adding.
        if (types.isEmpty() || types.get(0) != null) {
            types.add(0, null);
        }
        List<String> options = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String type : types) {
            // Null or empty names show as "All" and are stored as null, so "All" means no type
            // filter.
            if (CommonUtils.isNullOrEmpty(type)) {
                options.add(null);
                texts.add(getResources().getString(R.string.all));
            } else {
                options.add(type);
                texts.add(UiHelper.textOrDummy(context, type));
            }
        }
        ArrayAdapter<String> typeSpinnerAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                texts
        );
        binding.footer.spinner.setAdapter(typeSpinnerAdapter);
        int selIndex = 0;
        // A previously chosen type is matched by text; an unknown text falls back to position 0,
        // which is "All".
        Label sel = selectionViewModel.getSelectedType();
        if (sel != null && sel.getText() != null) {
            selIndex = UiHelper.findPositionOrZero(options, sel.getText());
        }
        binding.footer.spinner.setSelection(selIndex);
        // Spinner positions match this list because it lines up one to one with the options and
        // labels.
        List<String> typeList = types;
        binding.footer.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Label is created on first selection, and its text is then changed in place
                // rather than posting a new value.
                if (typeViewModel.getSelectedType().getValue() == null) {
                    typeViewModel.setSelectedType(new Label());
                }
                typeViewModel.getSelectedType().getValue().setText(typeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the pending choice lasts only while the dialog is open; the
        // activity-scoped selection model keeps the applied one.
        typeViewModel = new ViewModelProvider(this).get(SampleStockTypeViewModel.class);
        selectionViewModel = new ViewModelProvider(this.requireActivity()).get(SampleStockSelectionViewModel.class);
        this.bindClickListeners();
        List<String> types = typeViewModel.getTypeNames();
        this.setupTypeSpinner(types);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sample_stock_list_filter_dialog_fragment,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
