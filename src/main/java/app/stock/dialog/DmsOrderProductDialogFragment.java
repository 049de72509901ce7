/*
 * Shows a dialog that lists the products passed in as arguments in a searchable RecyclerView, and
 * collects the user's product-and-quantity choices into a working selection list. The static
 * factory packs the parent id, product records, existing selections and a version into a
 * TaskBundle under the FRAGMENT_DATA_HOLDER key. onActivityCreated unpacks it, copies the
 * selections into currentSelection and gives that same list to the adapter, whose quantity
 * callback edits it in place. A button click asks DepotStockListService for stock by the parent
 * id. The response arrives in onResult2, is merged into ProductStockViewModel's LiveData, and the
 * observer pushes it to the adapter as available quantities.
 */
package app.stock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchListBinding10;
import app.depotstock.DepotStockListService;
import app.model.ProductDetail;
import app.model3.TaskBundle;
import app.model4.ProductItem;
import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DmsOrderProductDialogFragment extends DialogFragment implements RetrofitResponseListener {

    private SearchListBinding10 binding;
    private ProductStockViewModel viewModel;
    private DmsOrderProductAdapter adapter;
    private Context context;
    /**
     * Sent to loadByMarket as the only key of the stock request.
     */
    private Long parentId;
    private List<ProductDetail> selectedList;
    private List<ProductDetail> stockList;
    private List<ProductItem> selectedItems;
    /**
     * Working copy of the selection that quantityCallback edits and the listener finally receives;
     * entries may stay in it while flagged as removed.
     */
    private List<ProductItem> currentSelection;
    private OnProductsSelectedListener listener;

    /**
     * Keeps currentSelection in step with row checks. Checking adds a new ProductItem, or updates
     * and un-removes the existing one for the same product id. Unchecking either flags the entry
     * or deletes it. A null quantity is stored as 0.0, so a product checked without a number still
     * appears with quantity 0.
     */
    private DmsOrderProductAdapter.DmsQuantityListener quantityCallback = new DmsOrderProductAdapter.DmsQuantityListener() {
        @Override
        public void onQuantityChanged(ProductDetail dcrProduct, Boolean isChecked, Double quantity) {
            if (currentSelection == null) {
                currentSelection = new ArrayList<>();
            }
            if (quantity == null) {
                quantity = 0.0;
            }
            // The lookup is by product id, not by object identity, so a fresh ProductDetail
            // instance for the same product still finds its entry.
            int itemPosition = indexOfProduct(dcrProduct);
            if (isChecked) {
                if (itemPosition == -1) {
                    ProductItem item = new ProductItem();
                    item.setProduct(dcrProduct);
                    item.setQuantity(quantity);
                    currentSelection.add(item);
                } else {
                    final ProductItem item = currentSelection.get(itemPosition);
                    ProductItem entry = item != null ? item : new ProductItem();
                    if (entry.getProduct() == null) {
                        entry.setProduct(dcrProduct);
                    }
                    entry.setQuantity(quantity);
                    // Clearing the removed flag undoes an earlier uncheck, so an item with an id
                    // that was unchecked and then checked again goes back as active with the new
                    // quantity.
                    entry.setRemoved(null);
                }
            } else {
                if (itemPosition != -1) {
                    final ProductItem item = currentSelection.get(itemPosition);
                    // items that already have an id are kept and only flagged as removed
                    if (item != null && item.getId() != null) {
                        item.setRemoved(true);
                    } else {
                        // For example, unchecking a product first added in this dialog removes its
                        // entry, while an entry loaded from details with id 42 stays with its
                        // removed flag set.
                        currentSelection.remove(itemPosition);
                    }
                }
            }
        }

        // Linear scan that returns the first index whose product id matches. It returns -1 when
        // the product is null, the list is null or nothing matches; null entries and entries
        // without a product are skipped.
        private int indexOfProduct(ProductDetail item) {
            if (item != null && currentSelection != null) {
                for (int i = 0; i < currentSelection.size(); i++) {
                    final ProductItem entry = currentSelection.get(i);
                    if (entry != null) {
                        final ProductDetail product = entry.getProduct();
                        if (product != null) {
                            if (CommonUtils.isEqual(product.getProductId(), item.getProductId()))
                                return i;
                        }
                    }
                }
            }
            return -1;
        }
    };

    public interface OnProductsSelectedListener {
        void onProductsSelected(List<ProductItem> selected);
    }

    /**
     * Everything goes into one TaskBundle stored under FRAGMENT_DATA_HOLDER, the same key
     * onActivityCreated reads back.
     */
    public static DmsOrderProductDialogFragment newInstance(Long parentId, List<ProductDetail> records, List<ProductItem> details, int version) {
        DmsOrderProductDialogFragment fragment = new DmsOrderProductDialogFragment();
        Bundle args = new Bundle();
        TaskBundle bundle = new TaskBundle();
        bundle.setParentId(parentId);
        bundle.setRecords(records);
        bundle.setDetails(details);
        args.putSerializable("FRAGMENT_DATA_HOLDER", bundle);
        bundle.setVersion(version);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnProductsSelectedListener(OnProductsSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_product_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // requestFeature has to run before content is added to the window; here it removes
                // the dialog's title bar.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                // Keeps the soft keyboard hidden when the dialog opens, together with the
                // clearFocus call on the search view.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the stock LiveData lives as long as the
        // dialog fragment, not the activity.
        viewModel = new ViewModelProvider(this).get(ProductStockViewModel.class);
        binding.setViewModel(viewModel);
        // Expanding and then clearing focus shows the search field open without it taking the
        // keyboard.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Typing does not filter; only a submitted query reaches the adapter's filter.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }
        });
        Bundle args = getArguments();
        if (args != null) {
            TaskBundle bundle = (TaskBundle) args.getSerializable("FRAGMENT_DATA_HOLDER");
            if (bundle != null) {
                parentId = bundle.getParentId();
                selectedList = bundle.getRecords();
                stockList = bundle.getRecords();
                selectedItems = bundle.getDetails();
                viewModel.setMode(bundle.getVersion());
            }
        }
        // Null arguments fall back to empty lists, so neither the adapter nor the copy below ever
        // sees null.
        if (stockList == null) {
            stockList = new ArrayList<>();
        }
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // The ArrayList copy is shallow. Adding or removing entries leaves the caller's details
        // list unchanged, but quantity and removed-flag edits on an existing ProductItem also show
        // in the caller's objects.
        currentSelection = new ArrayList<>(selectedItems);
        // Must come after currentSelection is built, because the adapter is created with that
        // list.
        setupRecyclerView();
        binding.cancelButton.setOnClickListener((v) -> onConfirmClicked(v));
        binding.confirmButton.setOnClickListener((v) -> onResetClicked(v));
        // This only sets up observation; stock arrives only after fetchStock runs.
        observeStock();
    }

    private void onConfirmClicked(View view) {
        // With no listener set, the click does nothing and the dialog stays open.
        if (listener != null) {
            listener.onProductsSelected(currentSelection);
            dismiss();
        }
    }

    private void onResetClicked(View view) {
        fetchStock();
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                llm.getOrientation());
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new DmsOrderProductAdapter(context, quantityCallback, stockList, currentSelection);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Clears old quantities in both the adapter and the view model first, so the merge in addStock
     * starts from null instead of adding to stale stock. The response comes back through
     * onResult2.
     */
    private void fetchStock() {
        if (adapter != null) {
            adapter.clearAvailableQuantities();
        }
        viewModel.clearStock();
        DepotStockListService service = new DepotStockListService(context, this);
        service.loadByMarket(parentId);
    }

    private void observeStock() {
        observeData(viewModel.getStock());
    }

    private void observeData(LiveData<List<DepotStockListByMarketDto>> data) {
        // The observer is bound to the view lifecycle, so updates stop when the dialog's view is
        // destroyed.
        data.observe(getViewLifecycleOwner(), (stockList) -> {
            updateAdapter(stockList);
        });
    }

    @Override
    public void onResult2(ResponseEvent evt) {
        if (evt == null) {
            return;
        }
        // Only responses carrying DepotStockListService's request id are handled; any other event
        // this listener receives is ignored.
        if (CommonUtils.isEqualValue(evt.getRequestId(), DepotStockListService.requestId)) {
            try {
                // An ErrorInfo payload is sent into the catch block, so a failed load only prints
                // a stack trace and leaves the stock as fetchStock cleared it.
                if (evt.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<DepotStockListByMarketDto> dtoList = (List<DepotStockListByMarketDto>) evt.getData();
                // Merging into the view model fires the LiveData observer, which forwards the
                // whole list to updateAdapter.
                viewModel.addStock(dtoList);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Passes the stock rows to the adapter as available quantities. After clearStock the observer
     * delivers null, and that null is passed through as it is.
     */
    private void updateAdapter(List<DepotStockListByMarketDto> stockList) {
        if (adapter != null) {
            adapter.updateAvailableQuantities(stockList);
        }

    }

}
