/*
 * Shows products in two linked lists, groups on one side and product-type keys on the other, and
 * either opens a product's details or hands the chosen product back to the caller. initBase loads
 * products from ProductDao, then buildGroups fills groupsMap and productsByGroup. refreshData
 * binds both maps to adapters, and onGroupSelected swaps the product adapter. Tapping the search
 * field opens ProductListActivity to pick a product, and its result comes back through
 * onActivityResult into the same onProductSelected path as a tap in the list.
 */
package com.dalveno.generic.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.binding.ToolbarActivity;
import app.sqlitedao.ProductDao;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderProductActivity extends ToolbarActivity
		implements ProductGroupAdapter.GroupSelectionListener, ProductTypeAdapter.ProductSelectListener {
	
	
	/**
	 * Raw product list loaded in initBase; buildGroups reads it and tolerates null.
	 */
	private List<ProductDTO> products;
	private ProductGroupAdapter groupAdapter;
	private ProductTypeAdapter productAdapter;
	/**
	 * Group name to its product-type keys; after buildGroups, "All" comes first with a null value,
	 * so onGroupSelected handles it separately instead of looking it up.
	 */
	private Map<String, List<String>> groupsMap;
	/**
	 * Product-type key such as "No Group - Tablet" to the products under it, in the order the keys
	 * were first seen.
	 */
	private Map<String, List<ProductDTO>> productsByGroup;
	
	private ListView groupListView;
	private ListView productListView;
	private EditText searchEditText;
	/**
	 * Read from SELECT_ONLY; when true, a chosen product is returned as the result instead of
	 * opening details.
	 */
	private boolean selectOnly = false;
	/**
	 * Boxed so that null means no IS_PRIMARY extra was given; true asks for primary-order
	 * products, false for secondary-order ones.
	 */
	private Boolean primaryOnly;

	/**
	 * Matched in onActivityResult to pick out the result from the picker started in
	 * openProductPicker.
	 */
	private final int productPickRequestCode = 101;
	

	/**
	 * Always starts the picker in select-only mode and passes IS_PRIMARY on only when this
	 * activity received it, so the picker applies the same availability filter.
	 */
	private void openProductPicker(View view) {
		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("SELECT_ONLY", true);
		if (primaryOnly != null) {
			intent.putExtra("IS_PRIMARY", primaryOnly);
		}
		startActivityForResult(intent, productPickRequestCode);
	}

	private void buildGroups() {
		// Case-insensitive ordering, so names differing only in case sort together and also share
		// one entry.
		groupsMap = new TreeMap<>(new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return o1.compareToIgnoreCase(o2);
			}
		});
		productsByGroup = new LinkedHashMap<>();

		// With nothing loaded, both maps stay empty but non-null for refreshData, and no "All"
		// entry is added.
		if (products == null) return;

		for (ProductDTO productDTO : products) {

			if (productDTO == null) continue;

			// Every product is placed under this one group name, so groupsMap ends up holding
			// "All" and this single group.
			String groupName = "No Group";

			// Example: a product whose type name is "Tablet" gives "No Group - Tablet"; a missing
			// type or type name gives "No Group - No Type".
			String productGroupKey = groupName +
					" - " +
					(productDTO.getProductType() != null && productDTO.getProductType().getProductTypeName() != null ? productDTO.getProductType().getProductTypeName() : "No Type");

			List<String> list = groupsMap.get(groupName);
			if (list == null) {
				list = new ArrayList<>();
			}
			// Keeps each key once per group even though many products share it.
			if (!list.contains(productGroupKey)) {
				list.add(productGroupKey);
			}

			groupsMap.put(groupName, list);

			// This local list shadows the products field; it is the per-key bucket, not the loaded
			// list.
			List<ProductDTO> products = productsByGroup.get(productGroupKey);
			if (products == null) {
				products = new ArrayList<>();
			}
			products.add(productDTO);
			productsByGroup.put(productGroupKey, products);
		}

		// "All" comes first, followed by the groups in sorted order
		try {
			// groupsMap is still the TreeMap here, so the cast holds; the sorted copy is appended
			// after "All" in a LinkedHashMap, which keeps that insertion order for the group list.
			Map<String, List<String>> sorted = (TreeMap<String, List<String>>) ((TreeMap<String, List<String>>) groupsMap).clone();
			groupsMap = new LinkedHashMap<>();
			groupsMap.put("All", null);
			groupsMap.putAll(sorted);
		} catch (Exception e) {
			// If the copy throws, groupsMap stays the sorted TreeMap without the "All" entry.
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void initContent() {
		setContentView(R.layout.activity_order_product);
	}
	
	@Override
	protected void initObservers() {
		super.initObservers();
		// Relies on initToolbar having already assigned searchEditText; tapping the field opens
		// the picker rather than filtering here.
		searchEditText.setOnClickListener(this::openProductPicker);
	}
	
	@Override
	protected void initBase() {
		super.initBase();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			selectOnly = bundle.getBoolean("SELECT_ONLY", false);
			if (bundle.containsKey("IS_PRIMARY")) {
				primaryOnly = bundle.getBoolean("IS_PRIMARY");
			}
		}
		ProductDao productDao = new ProductDao(OrderProductActivity.this);
		// Filters only in select-only mode with IS_PRIMARY present; any other start loads every
		// product.
		if (selectOnly && primaryOnly != null) {
			SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
			if (primaryOnly) {
				searchCriteria.setAvailableForPrimaryOrder(true);
			} else {
				searchCriteria.setAvailableForSecondaryOrder(true);
			}
			products = productDao.searchProducts(searchCriteria);
		} else {
			products = productDao.findAllProducts();
		}


		buildGroups();
	}
	
	@Override
	protected void initToolbar() {
		super.initToolbar();
		// list holds the groups and list2 the product-type keys; both must be found before
		// refreshData sets their adapters.
		groupListView = findViewById(R.id.list);
		productListView = findViewById(R.id.list2);
		searchEditText = findViewById(R.id.et_search);
		
	}
	
	@Override
	public void onProductSelected(ProductDTO productDTO) {
		// Select-only returns the product under PRODUCT_DETAILS_KEY with RESULT_OK and closes;
		// otherwise ProductDetailsActivity opens and reads the same key.
		if (selectOnly) {
			Intent intent = new Intent();
			intent.putExtra("PRODUCT_DETAILS_KEY", productDTO);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			final Intent intent = new Intent(this, ProductDetailsActivity.class);
			intent.putExtra("PRODUCT_DETAILS_KEY", productDTO);
			startActivity(intent);
		}
	}
	
	@Override
	public void onGroupSelected(String groupName) {
		// "All" has no key list in groupsMap, so it shows every key of productsByGroup; any other
		// group shows its own keys.
		if (CommonUtils.isEqual("All", groupName)) {
			productAdapter = new ProductTypeAdapter(this, this, new ArrayList<>(productsByGroup.keySet()), productsByGroup);
		} else {
			productAdapter = new ProductTypeAdapter(this, this, groupsMap.get(groupName), productsByGroup);
		}
		productListView.setAdapter(productAdapter);
	}
	
	@Override
	protected void refreshData() {
		super.refreshData();
		// The group list shows groupsMap keys in stored order, "All" first when products were
		// loaded; the product list starts on every key, matching the "All" view.
		groupAdapter = new ProductGroupAdapter(this, this, new ArrayList<>(groupsMap.keySet()));
		groupListView.setAdapter(groupAdapter);

		productAdapter = new ProductTypeAdapter(this, this, new ArrayList<>(productsByGroup.keySet()), productsByGroup);
		productListView.setAdapter(productAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful pick with a product attached is acted on; cancels and other request
		// codes are ignored.
		if (requestCode == productPickRequestCode && resultCode == RESULT_OK && data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				ProductDTO productDTO = (ProductDTO) bundle.getSerializable("PRODUCT_DETAILS_KEY");
				if (productDTO != null) {
					// Reuses the list-tap path, so in select-only mode the picked product is
					// passed straight back to this activity's caller.
					onProductSelected(productDTO);
				}
			}
		}
	}
}
