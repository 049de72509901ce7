/*
 * Shows one product passed in as a serialized ProductDTO under PRODUCT_DETAILS_KEY, the key the
 * product list and order screens send. initBase reads the product, initToolbar looks up the views
 * and refreshData fills them, so refreshData depends on both having run. Text fields are formatted
 * through string resources. The thumbnail is loaded with Picasso as a circle, and each product
 * image with a non-empty path becomes a slide in the SliderLayout.
 */
package com.dalveno.generic.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ToolbarActivity;
import app.util.CircleTransform;
import app.util.CommonUtils;
import app.helper.ProductHelper;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;
import com.dalveno.seliconPlus.everest.R;
import com.daimajia.slider.library.SliderLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductDetailsActivity extends ToolbarActivity {
	
	/**
	 * Never null after initBase: a missing extra yields an empty ProductDTO, so refreshData can
	 * still call its getters.
	 */
	private ProductDTO product;
	
	private TextView nameView;
	private TextView codeView;
	private ImageView imageView;
	private SliderLayout sliderLayout;
	private TextView mrpView;
	private TextView tradePriceView;
	private TextView vatView;
	private TextView primaryOrderView;
	private TextView secondaryOrderView;
	private LinearLayout descriptionContainer;
	private TextView descriptionView;
	
	@Override
	protected void initContent() {
		setContentView(R.layout.activity_product_details);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void initBase() {
		super.initBase();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			product = (ProductDTO) bundle.getSerializable("PRODUCT_DETAILS_KEY");
		}
		if (product == null) {
			product = new ProductDTO();
		}
	}
	

	@Override
	protected void initToolbar() {
		super.initToolbar();
		nameView = findViewById(R.id.tv_product_name);
		codeView = findViewById(R.id.tv_product_code);
		imageView = findViewById(R.id.iv_product);
		sliderLayout = findViewById(R.id.slider);
		mrpView = findViewById(R.id.tv_mrp);
		tradePriceView = findViewById(R.id.tv_tp);
		vatView = findViewById(R.id.tv_vat);
		primaryOrderView = findViewById(R.id.tv_available_for_primary_order);
		secondaryOrderView = findViewById(R.id.tv_available_for_secondary_order);
		descriptionContainer = findViewById(R.id.ll_description);
		descriptionView = findViewById(R.id.tv_description);
		
	}
	
	@Override
	protected void refreshData() {
		super.refreshData();
		// Formatting with "%s" writes "null" instead of failing when the name is missing.
		nameView.setText(String.format("%s", product.getName()));
		codeView.setText(String.format(getResources().getString(R.string.product_code_tv), product.getCode()));
		// ProductHelper picks the thumbnail path and CommonUtils.toImageUrl turns it into a
		// loadable URL; the same drawable is the placeholder while loading and the fallback on
		// error.
		String imageUrl = ProductHelper.getFirstImageUrl(product);
		Picasso.get().load(CommonUtils.toImageUrl(imageUrl))
				.placeholder(getResources().getDrawable(R.drawable.ic_product))
				.error(getResources().getDrawable(R.drawable.ic_product))
				.transform(new CircleTransform())
				.into(imageView);
		tradePriceView.setText(
				String.format(getResources().getString(R.string.product_tp_tv), product.getTradePrice()));
		vatView.setText(
				String.format(getResources().getString(R.string.product_vat_tv), product.getVat()));

		// Both availability lines are filled with the dummy_string resource, not with a value from
		// the product.
		String primaryDummy = getResources().getString(R.string.dummy_string);
		primaryOrderView.setText(String.format(getResources().getString(R.string.product_available_for_primary_order_tv), (primaryDummy)));
		String secondaryDummy = getResources().getString(R.string.dummy_string);
		secondaryOrderView.setText(String.format(getResources().getString(R.string.product_available_for_secondary_order_tv), (secondaryDummy)));
		// The description block is set hidden or visible on each refresh, so the layout's default
		// visibility does not matter.
		if (CommonUtils.isEmpty(product.getDescription())) {
			descriptionContainer.setVisibility(View.GONE);
		} else {
			descriptionContainer.setVisibility(View.VISIBLE);
			descriptionView.setText(String.format("%s", product.getDescription()));
		}

		List<ProductImageDTO> productImageList = product.getProductImageList();
		// With no images the slider is hidden; the circular thumbnail above is loaded either way.
		if (CommonUtils.isEmptyList(productImageList)) {
			sliderLayout.setVisibility(View.GONE);
		} else {
			sliderLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < productImageList.size(); i++) {
				ProductImageDTO productImage = productImageList.get(i);
				// Entries that are null or have an empty image path add no slide.
				if (productImage == null || !CommonUtils.isNotEmpty(productImage.getImage())) continue;
				DefaultSliderView defaultSliderView = new DefaultSliderView(ProductDetailsActivity.this);
				defaultSliderView.setPicasso(Picasso.get());
				defaultSliderView
						.image(CommonUtils.toImageUrl(productImage.getImage()))
						.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
				sliderLayout.addSlider(defaultSliderView);
			}
			// The check uses the raw list size, so a list of two where one entry is skipped leaves
			// a single slide without reaching stopAutoCycle.
			if (productImageList.size() == 1) {
				sliderLayout.stopAutoCycle();
			}
		}

	}
}
