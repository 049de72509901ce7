/*
 * Lists products in a filterable ListView and either opens a tapped product's details or, in
 * select-only mode, returns it as the activity result under PRODUCT_DETAILS_KEY, as
 * OrderProductActivity expects. initBase reads SELECT_ONLY and IS_PRIMARY. initToolbar then finds
 * the views and loads products from ProductDao with that filter. initObservers wires taps and the
 * search text, and each step reads what the one before it set.
 */
package com.dalveno.generic.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import app.binding.ToolbarActivity;
import app.sqlitedao.ProductDao;
import app.stock.dialog.ProductArrayAdapter;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ProductListActivity extends ToolbarActivity {
	
	private ProductArrayAdapter productAdapter;
	private ListView listView;
	private EditText searchEditText;
	private boolean selectOnly = false;
	/**
	 * Null when IS_PRIMARY was absent; then, as outside select-only mode, all products are loaded.
	 */
	private Boolean primaryOnly;
	
	private void onProductClicked(int position) {
		// A null adapter passes a null product on, which ProductDetailsActivity replaces with an
		// empty ProductDTO.
		final ProductDTO product = productAdapter != null ? productAdapter.getItem(position) : null;
		if (selectOnly) {
			Intent intent = new Intent();
			intent.putExtra("PRODUCT_DETAILS_KEY", product);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			Intent intent = new Intent(this, ProductDetailsActivity.class);
			intent.putExtra("PRODUCT_DETAILS_KEY", product);
			startActivity(intent);
		}
	}
	
	@Override
	protected void initContent() {
		setContentView(R.layout.activity_product_list);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	protected void initObservers() {
		super.initObservers();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onProductClicked(position);
			}
		});
		searchEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (productAdapter != null) {
					// Refilters on every keystroke with the whole current text; an emptied field
					// passes an empty string.
					productAdapter.getFilter().filter(s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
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
	}
	
	@Override
	protected void initToolbar() {
		super.initToolbar();
		listView = findViewById(R.id.list);
		searchEditText = findViewById(R.id.et_search);
		ProductDao productDao = new ProductDao(ProductListActivity.this);
		List<ProductDTO> products;
		// Example: started with SELECT_ONLY true and IS_PRIMARY false, the search asks only for
		// products available for secondary orders.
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
		
		// The adapter is created here, before initObservers attaches the filter and click handlers
		// that read it.
		productAdapter = new ProductArrayAdapter(this, products);
		listView.setAdapter(productAdapter);
	}
	
	@Override
	protected void refreshData() {
		super.refreshData();
		
	}
	
	
}
