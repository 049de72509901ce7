package app.productbrand;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListSearchBinding;
import app.model.ProductPrice;

import com.dalveno.seliconPlus.everest.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Searchable checkbox list of product brands; OK hands the checked brands to the listener.
 */
public class ProductBrandDialog extends DialogFragment {

    private Context context;
    private ListSearchBinding binding;
    private ProductBrandAdapter adapter;
    private SelectionListener selectionListener;

    private List<ProductPrice> items;
    private List<ProductPrice> selectedItems;

    public ProductBrandDialog() {
        // Empty constructor is required for DialogFragment; use newInstance
    }

    public static ProductBrandDialog newInstance(List<ProductPrice> items, List<ProductPrice> selectedItems) {
        ProductBrandDialog frag = new ProductBrandDialog();
        Bundle args = new Bundle();
        args.putSerializable("ITEMS", items != null ? new ArrayList<>(items) : null);
        args.putSerializable("SELECTED_ITEMS", selectedItems != null ? new ArrayList<>(selectedItems) : null);
        frag.setArguments(args);
        return frag;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setListener(SelectionListener listener) {
        setSelectionListener(listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(new ViewModelProvider(this).get(ProductBrandViewModel.class));

        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable all = bundle.getSerializable("ITEMS");
            Serializable selected = bundle.getSerializable("SELECTED_ITEMS");
            items = (List<ProductPrice>) all;
            // Copied so the caller's list changes only through the listener.
            selectedItems = selected != null ? new ArrayList<>((List<ProductPrice>) selected) : null;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        adapter = new ProductBrandAdapter(context, items, selectedItems);
        binding.recyclerView.setAdapter(adapter);

        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.filter(query);
                return false;
            }
        });

        binding.btnFirst.setOnClickListener(v -> onCancel(v));
        binding.btnSecond.setOnClickListener(v -> onConfirm(v));
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onConfirm(View view) {
        if (selectionListener != null) {
            selectionListener.onSelectionConfirmed(selectedItems, 0);
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_brand_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        // Remove title bar
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    public interface SelectionListener {
        void onSelectionConfirmed(List<ProductPrice> selectedItems, int position);
    }
}
