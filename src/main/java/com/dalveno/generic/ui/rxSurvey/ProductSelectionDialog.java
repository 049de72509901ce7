/*
 * Shows a full-screen dialog that searches products and competitor products over the network,
 * lists them for quantity entry, and returns the selected map to a listener on confirm.
 * onActivityCreated reads the preselected map and a key from the arguments, then starts an
 * unpaginated fetch with an empty key. Because selectAll is set, that first response replaces the
 * view model's items; later responses are merged. Typing is debounced by one second, and queries
 * longer than two characters start a paginated fetch. onResult2 fills the view model, whose item
 * LiveData drives onProductsLoaded. Quantity edits come back through onQuantitiesChanged and set
 * the view model flag.
 */
package com.dalveno.generic.ui.rxSurvey;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.dto.ProductAndCompetitorProductDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.filter.ProductSelectionAdapter;
import app.filter.QuantityChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.PhotoSearchBinding;

import app.stock.dialog.QuantityViewModel;

import app.model3.ProductRecord;
import app.model3.ReportBundle;

import product.list.ProductAndCompetitorListFetcher;

public class ProductSelectionDialog extends DialogFragment implements RetrofitResponseListener, QuantityChangeListener {

    public interface ProductSelectionListener {
        void onSelected(Map<Long, ProductRecord> productList);
    }

    private PhotoSearchBinding binding;
    private QuantityViewModel viewModel;
    /**
     * Replaced by each searchProducts call; onProductsLoaded ignores updates until this fetch
     * reports completion.
     */
    private ProductAndCompetitorListFetcher request;
    private Context context;
    private ProductSelectionAdapter adapter;
    private List<ProductRecord> products;
    /**
     * Map keyed by Long that is given to the adapter and passed to the callback on confirm.
     */
    private Map<Long, ProductRecord> selectedProducts;
    private ProductSelectionListener callback;
    /**
     * Runs the debounced search on the main thread; searchRunnable holds the pending search so the
     * next keystroke can cancel it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable searchRunnable;


    public void setCallback(ProductSelectionListener callback) {
        this.callback = callback;
    }

    /**
     * The search key is stored as the bundle's title, and loadProductImage later builds the image
     * URL from it.
     */
    public static ProductSelectionDialog newInstance(Map<Long, ProductRecord> productList, String searchKey) {
        ProductSelectionDialog dialog = new ProductSelectionDialog();
        Bundle args = new Bundle();
        ReportBundle data = new ReportBundle();
        data.setProductMap(productList);
        data.setTitle(searchKey);
        args.putSerializable("FRAGMENT_DATA_HOLDER", data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.multiple_product_selection_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Setting the window size once the dialog is starting makes it fill the screen.
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(QuantityViewModel.class);
        binding.setViewModel(viewModel);

        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setQueryHint(
                context.getResources().getString(R.string.rx_survey_product_search_hint)
        );

        // Initialize data
        Bundle args = getArguments();
        if (args != null) {
            ReportBundle data = (ReportBundle) args.getSerializable("FRAGMENT_DATA_HOLDER");
            if (data != null) {
                // Works on a new insertion-ordered map holding the same record objects, so adding
                // or removing keys here does not alter the caller's map.
                this.selectedProducts = copySelection(data.getProductMap());
                if (!CommonUtils.isEmptyMap(this.selectedProducts)) {
                    // A non-empty preselection turns the flag on before any quantity is changed.
                    viewModel.postFlag(true);
                }
                viewModel.setSearchKey(data.getTitle());
            }
        }

        if (products == null) {
            products = new ArrayList<>();
        }

        // Marks the next response as a full replacement; onResult2 clears the mark after applying
        // it.
        viewModel.setSelectAll(true);
        // Runs before setupRecycler, so the adapter null-checks in searchProducts skip while the
        // fetch starts.
        searchProducts("", false);
        setupRecycler();
        loadProductImage();

        setupListeners();
        observeProducts();
    }

    private void loadProductImage() {
        try {
            String url = viewModel.getSearchKey();
            // A blank key is replaced by a single space before the image URL is built.
            url = CommonUtils.isBlank(url) ? " " : url;

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
            // The image skips the disk cache and loads at high priority; an exception while
            // starting the load shows a toast.
            new GlideImageLoader(binding.photoView, binding.progressBar).load(CommonUtils.buildImageUrl(url), options);
        } catch (Exception e) {
            UiHelper.showToastFromResource(context, R.string.image_load_error);
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Setup Adapter
        adapter = new ProductSelectionAdapter(context, this.selectedProducts, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeProducts() {
        final LiveData<List<ProductRecord>> liveData = viewModel.getItemsLive();
        observeProductList(liveData);
    }

    private void observeProductList(LiveData<List<ProductRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onProductsLoaded);
    }

    private void onProductsLoaded(List<ProductRecord> items) {
        // Updates are ignored while a fetch is running, for example the clearItems call that
        // starts each search.
        if (request == null || !request.isDownloadCompleted() || adapter == null) return;

        binding.loadingBar.setVisibility(View.GONE);

        // The layout is shown only for a non-empty result and a label longer than 2 characters:
        // "ab" hides it, while "abc" with results shows it.
        boolean showLayout = CommonUtils.hasItems(items)
                && CommonUtils.isNotEmpty(viewModel.getLabel())
                && viewModel.getLabel().length() > 2;

        binding.layout.setVisibility(showLayout ? View.VISIBLE : View.GONE);

        adapter.setProducts(items);
    }

    private void clearResults() {
        binding.layout.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.GONE);
        if (adapter != null) {
            // Puts the view model's current items back into the adapter.
            adapter.setProducts(viewModel.getItems());
        }
    }

    private void setupListeners() {
        // Show keyboard when the search field gains focus
        binding.searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // Search button click
        binding.imageView.setOnClickListener(this::onSearchClicked);

        // Store the label and run a delayed search when the query text changes
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke clears the items and hides the layout at once; the search itself
                // waits for the delay.
                viewModel.clearItems();
                binding.layout.setVisibility(View.GONE);

                if (newText == null) newText = "";

                viewModel.setLabel(newText);

                // Cancelling the previous runnable means only the last text typed within 1000 ms
                // is searched. For example, typing "asp" quickly gives one search for "asp" a
                // second after the last key; "as" would only clear the results.
                handler.removeCallbacks(searchRunnable);
                final String query = newText;

                searchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (query.length() > 2) {
                            if (adapter != null) adapter.setProducts(null);
                            // The search button stays hidden during the fetch; onResult2 shows it
                            // again if the response fails.
                            binding.imageView.setVisibility(View.GONE);
                            searchProducts(query, true);
                        } else {
                            clearResults();
                        }
                    }
                };
                handler.postDelayed(searchRunnable, 1000);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        // Confirm button
        binding.titleText.setOnClickListener(this::onConfirmClicked);

        // Layout click to open product manage
        binding.layout.setOnClickListener(this::onManageClicked);
    }

    private void onSearchClicked(View v) {
        // An empty label focuses the field and shows the keyboard; a label of 1 or 2 characters
        // does nothing.
        if (CommonUtils.isEmpty(viewModel.getLabel())) {
            binding.searchView.requestFocus();

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }

        if (CommonUtils.isNotEmpty(viewModel.getLabel()) && viewModel.getLabel().length() > 2) {
            searchProducts(viewModel.getLabel(), true);
        }
    }

    private void onConfirmClicked(View v) {
        if (callback != null) {
            // Passes the same map the adapter edits; without a callback, the dialog stays open.
            callback.onSelected(selectedProducts);
            dismiss();
        }
    }

    private void onManageClicked(View v) {
        openProductManage();
    }

    private void openProductManage() {
        Bundle bundle = new Bundle();
        bundle.putString("STRING_KEY", viewModel.getLabel());
        // Navigates through the activity's host fragment, passing the label under "STRING_KEY".
        Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_competitor_product_manage, bundle);
    }

    private void searchProducts(String searchKey, boolean paginate) {
        // Each search empties the adapter and items, then starts a new fetcher that replaces
        // request.
        if (adapter != null) adapter.setProducts(null);
        viewModel.clearItems();

        request = new ProductAndCompetitorListFetcher(context, this);
        binding.loadingBar.setVisibility(View.VISIBLE);
        // The fetcher's own progress dialog is turned off; loadingBar shows progress here instead.
        request.setProgressDialogVisibility(false);
        request.setSearchKey(searchKey);
        request.setPaginate(paginate);
        request.request();
    }

    private Map<Long, ProductRecord> copySelection(Map<Long, ProductRecord> src) {
        Map<Long, ProductRecord> out = new LinkedHashMap<>();
        if (src == null || src.isEmpty()) return out;

        for (Long key : src.keySet()) {
            ProductRecord record = src.get(key);
            ProductRecord productRecord = record;
            // The record is put as the same object, not a clone.
            out.put(key, productRecord);
        }
        return out;
    }

    /**
     * Maps id, name, code and tp onto the record; a non-null competitor id marks it featured and
     * is stored as the category id, and the competitor name goes into the url field.
     */
    private ProductRecord toSelectable(ProductAndCompetitorProductDto p) {
        if (p == null) return null;
        ProductRecord productRecord = new ProductRecord();
        productRecord.setParentId(p.getId());
        productRecord.setTitle(p.getName());
        productRecord.setSubtitle(p.getCode());
        productRecord.setPrice(p.getTp());
        productRecord.setFeatured(p.getCompetitorId() != null);
        productRecord.setCategoryId(p.getCompetitorId());
        productRecord.setUrl(p.getCompetitorName());
        return productRecord;
    }

    private List<ProductRecord> toSelectableList(List<ProductAndCompetitorProductDto> list) {
        // Returns null, not an empty list, for a null or empty input; null entries are skipped.
        if (!CommonUtils.isNotEmptyList(list)) return null;
        List<ProductRecord> out = new ArrayList<>();
        for (ProductAndCompetitorProductDto p : list) {
            if (p != null) out.add(toSelectable(p));
        }
        return out;
    }

    @Override
    public void onQuantitiesChanged(Map<Long, ProductRecord> updatedMap) {
        boolean hasAnySelection = false;
        for (ProductRecord p : updatedMap.values()) {
            if (p == null) continue;
            int rank = p.getRank();
            if (rank > 999) {
                // A value above 999 clears the flag and stops the scan
                hasAnySelection = false;
                break;
            }
            if (rank > 0) {
                hasAnySelection = true;
            }
        }
        viewModel.postFlag(hasAnySelection);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        // Only responses carrying the fetcher's request code are handled.
        if (CommonUtils.isEqual(event.getRequestId(), ProductAndCompetitorListFetcher.requestCode)) {
            try {
                // An error response hides the loading bar and jumps to the catch, which shows the
                // search button again; a failed cast of the data ends up there too.
                if (event.getData() instanceof ErrorInfo) {
                    binding.loadingBar.setVisibility(View.GONE);
                    throw new Exception();
                }
                List<ProductAndCompetitorProductDto> productList =
                        (List<ProductAndCompetitorProductDto>) event.getData();

                List<ProductRecord> selectableProducts = toSelectableList(productList);

                // The first response after opening replaces the items and clears selectAll; later
                // responses, such as further pages, are merged into the existing items.
                if (CommonUtils.isTrue(viewModel.isSelectAll())) {
                    viewModel.setItems(selectableProducts);
                    clearResults();
                    viewModel.setSelectAll(false);
                } else {
                    List<ProductRecord> productRecords = toSelectableList(productList);
                    viewModel.mergeItems(productRecords);
                }
            } catch (Exception e) {
                binding.imageView.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }
}
