/*
 * Hosts a dialog for picking products to return: a searchable list driven by
 * SalesReturnProductAdapter and fed with ShipmentInfo stock records from DepotStockViewModel.
 * Products and the already selected items arrive through newInstance's arguments. The selection is
 * copied into workingItems, and the adapter's callbacks edit only that copy. The confirm button
 * hands workingItems to the ProductSelectionListener and dismisses. onAttach supplies the context,
 * onCreateView the binding, and onActivityCreated then reads the arguments before building the
 * list and observing stock.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SearchListBinding12;
import app.model4.ProductItem;
import app.model.ProductDetail;
import app.model.ShipmentInfo;
import app.model3.TaskBundle;
import app.util.CommonUtils;

import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SalesReturnProductDialogFragment extends DialogFragment implements RetrofitResponseListener {

    private Context context;
    private ProductSelectionListener selectionListener;
    private SalesReturnProductAdapter adapter;

    private Long dataId;

    private DepotStockViewModel viewModel;
    private SearchListBinding12 binding;

    private List<ProductDetail> products;
    private List<ProductItem> selectedItems;
    /**
     * Working copy made by copyItems from selectedItems. All adapter edits land here, and confirm
     * passes this list on.
     */
    private List<ProductItem> workingItems;

    private List<ProductDetail> originalProducts;

    /**
     * Turns the adapter's per-product changes into edits of workingItems, matching items by
     * product id.
     */
    private SalesReturnProductAdapter.ProductSelectListener quantityListener = new SalesReturnProductAdapter.ProductSelectListener() {

        // Returns the position of the first non-null item whose product has the same id. It
        // returns -1 for a null product, a null list or no match.
        private int findItemIndex(ProductDetail product) {
            if (product != null && workingItems != null) {
                for (int i = 0; i < workingItems.size(); i++) {
                    ProductItem productItem = workingItems.get(i);
                    if (productItem == null) continue;
                    ProductDetail productItemProduct = productItem.getProduct();
                    if (productItemProduct == null) continue;
                    if (CommonUtils.isEqual(productItemProduct.getProductId(), product.getProductId())) {
                        return i;
                    }
                }
            }
            return -1;
        }

        @Override
        public void onProductChanged(
                ProductDetail product,
                Boolean add,
                Double amount,
                Double balance,
                Long stockId,
                String batchNo) {
            // Null amount and balance become 0.0, so stored quantity and bonus are never null. add
            // is unboxed below and must not be null, and product must not be null when adding,
            // since its width is read.
            if (workingItems == null) workingItems = new ArrayList<>();
            if (amount == null) amount = 0.0;
            if (balance == null) balance = 0.0;

            int index = findItemIndex(product);
            if (add) {
                ProductItem productItem;
                // New item: the quantity is amount, the bonus is balance, the reasonId is stockId,
                // the batch number is kept, and the item is marked selected.
                if (index == -1) {
                    productItem = new ProductItem();
                    productItem.setProduct(product);
                    productItem.setQuantity(amount);
                    productItem.setWidth(product.getWidth());
                    productItem.setBonus(balance);
                    productItem.setReasonId(stockId);
                    productItem.setBatchNo(batchNo);
                    productItem.setSelected(true);
                    workingItems.add(productItem);
                } else {
                    // An existing item is updated in place. Clearing modified and deleted revives
                    // an item that an earlier untick marked as deleted.
                    productItem = workingItems.get(index);
                    if (productItem == null) {
                        productItem = new ProductItem();
                    }
                    if (productItem.getProduct() == null) {
                        productItem.setProduct(product);
                        productItem.setWidth(product.getWidth());
                    }
                    productItem.setQuantity(amount);
                    productItem.setBonus(balance);
                    productItem.setReasonId(stockId);
                    productItem.setBatchNo(batchNo);
                    productItem.setModified(null);
                    productItem.setDeleted(null);
                    productItem.setSelected(true);
                }
            } else if (index != -1){
                ProductItem productItem = workingItems.get(index);
                if (productItem != null && productItem.getId() != null) {
                    productItem.setDeleted(true);
                } else {
                    workingItems.remove(index);
                }
            }
        }

    };

    private void onConfirmClick(View view) {
        // Without a selection listener the button neither reports nor dismisses.
        if (selectionListener != null) {
            selectionListener.onProductsSelected(workingItems);
            dismiss();
        }
    }

    /**
     * Each stock emission replaces the adapter's stock items. If the adapter is still null, the
     * emission is ignored.
     */
    private void refreshAdapter(List<ShipmentInfo> records) {
        if (adapter != null) adapter.setStockItems(records);
    }

    /**
     * Deep-copies the list by writing it through Java serialization and reading it back, so edits
     * to workingItems do not reach the caller's items. If any element cannot be serialized, the
     * IOException path returns a new list holding the same objects, and edits then do reach them.
     */
    @SuppressWarnings("unchecked")
    private List<ProductItem> copyItems(List<ProductItem> items) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new ArrayList<>(items));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (List<ProductItem>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>(items);
        }
    }

    /**
     * Packs the id, products and selection into one TaskBundle under FRAGMENT_DATA_HOLDER, the key
     * onActivityCreated reads back. Keeping them in the arguments Bundle lets the fragment rebuild
     * them after recreation.
     */
    public static SalesReturnProductDialogFragment newInstance(
            Long dataId, List<ProductDetail> products, List<ProductItem> selectedItems) {
        SalesReturnProductDialogFragment fragment = new SalesReturnProductDialogFragment();

        Bundle args = new Bundle();
        TaskBundle param = new TaskBundle();
        param.setParentId(dataId);
        param.setRecords(products);
        param.setDetails(selectedItems);
        args.putSerializable("FRAGMENT_DATA_HOLDER", param);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs viewModel and workingItems to be set first. The adapter receives workingItems as its
     * selection list and takes its selectability from the batch number setting.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.addItemDecoration(dividerItemDecoration);
        adapter = new SalesReturnProductAdapter(
                context,
                quantityListener,
                products,
                workingItems
        );
        adapter.setSelectable(viewModel.isBatchNoEnabled());
        binding.listView.setAdapter(adapter);
    }

    /**
     * Tied to the view's lifecycle owner, so observation stops when the view is destroyed.
     */
    private void observeStock() {
        viewModel
                .getStockLiveData()
                .observe(getViewLifecycleOwner(), records -> refreshAdapter(records));
    }

    /**
     * Required by RetrofitResponseListener. Responses are ignored here.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        // do nothing
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same DepotStockViewModel and its stock LiveData survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(DepotStockViewModel.class);
        binding.setListData(viewModel);

        // Expanding the search view and then clearing its focus shows the field open without
        // raising the keyboard.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        // Submitting filters by the full text. Returning false leaves the
                        // SearchView's default handling in place.
                        if (adapter != null) adapter.getFilter().filter(newText);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        // Typing alone does not filter. Only clearing the field resets the list to
                        // all products.
                        if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
                        return false;
                    }
                }
        );

        Bundle args = getArguments();
        if (args != null) {
            // products and originalProducts end up as the same list object read from the
            // arguments.
            TaskBundle param = (TaskBundle) args.getSerializable("FRAGMENT_DATA_HOLDER");
            if (param != null) {
                dataId = param.getParentId();
                originalProducts = param.getRecords();
                products = param.getRecords();
                selectedItems = param.getDetails();
            }
        }
        if (products == null) products = new ArrayList<>();
        if (selectedItems == null) selectedItems = new ArrayList<>();
        // The copy is taken before setupRecyclerView, which hands workingItems to the adapter.
        workingItems = copyItems(selectedItems);

        setupRecyclerView();
        observeStock();

        binding.applyButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.sales_return_product_dialog_fragment,
                container,
                false);
        binding.setListener(this);

        // remove title bar (dialog)
        Dialog dialog = getDialog();
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here. The keyboard also starts hidden.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        return binding.getRoot();
    }

    /**
     * Must be set before confirm is pressed, or the confirm button does nothing.
     */
    public void setOnSelectionListener(ProductSelectionListener listener) {
        this.selectionListener = listener;
    }

    public interface ProductSelectionListener {
        void onProductsSelected(List<ProductItem> selectedItems);
    }

}
