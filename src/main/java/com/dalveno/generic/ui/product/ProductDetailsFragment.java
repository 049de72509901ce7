/*
 * Shows a product's images in a data-bound fragment, driven by a ProductViewModel for the id
 * passed in the PRODUCT_ID argument. onCreateView inflates the binding. onActivityCreated builds
 * the view model through its factory, binds it as product, then observes two LiveData streams: the
 * image URL list fills the slider, and the first URL is loaded as the circular main image.
 * Observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package com.dalveno.generic.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProductDetailBinding2;
import app.util.CircleTransform;
import app.util.CommonUtils;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductDetailsFragment extends Fragment {

    private ProductViewModel viewModel;
    private ProductDetailBinding2 binding;
    /**
     * Set in onAttach and used to build slider views.
     */
    private Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_details_fragment, container, false);
        // Lets layout expressions on the bound view model update with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void showImages(List<String> imageUrls) {
        // Returns on a null or empty list; each non-empty URL adds one slide and blank ones are
        // skipped.
        if (!CommonUtils.isNotEmptyList(imageUrls)) return;
        for (String imageUrl: imageUrls) {
            if (CommonUtils.isNotEmpty(imageUrl)) {
                BaseSliderView defaultSliderView = new DefaultSliderView(context);
                defaultSliderView.setPicasso(Picasso.get());
                defaultSliderView
                        .image(CommonUtils.toImageUrl(imageUrl))
                        .setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                binding.sliderLayout.addSlider(defaultSliderView);
            }
            // Checked on every pass, but true only for a one-URL list, which stops auto-cycling
            // for its single slide.
            if (imageUrls.size() == 1) {
                binding.sliderLayout.stopAutoCycle();
            }
        }
    }

    private void showPrimaryImage(String imageUrl) {
        // A blank URL leaves the image view as it is; a failed load shows a sync-problem icon
        // instead of the product placeholder.
        if (CommonUtils.isNotEmpty(imageUrl)) {
            Picasso.get()
                    .load(CommonUtils.toImageUrl(imageUrl))
                    .placeholder(R.drawable.ic_product)
                    .error(R.drawable.baseline_sync_problem_24)
                    .transform(new CircleTransform())
                    .into(binding.imageView);
        }
    }

    private void observeViewModel() {
        observeImages(viewModel.getImageUrls());
        observePrimaryImage(viewModel.getPrimaryImageUrl());
    }

    private void observeImages(LiveData<List<String>> imageUrls) {
        imageUrls.observe(getViewLifecycleOwner(), this::showImages);
    }

    private void observePrimaryImage(LiveData<String> showPrimaryImage) {
        showPrimaryImage.observe(getViewLifecycleOwner(), this::showPrimaryImage);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Long or null: a missing arguments bundle or a missing PRODUCT_ID gives null, which goes
        // to the factory unchanged.
        Long productId = bundle != null && bundle.containsKey("PRODUCT_ID") ? bundle.getLong("PRODUCT_ID", 0) : null;
        ProductViewModel.ProductViewModelFactory factory = new ProductViewModel.ProductViewModelFactory(requireActivity().getApplication(), productId);
        // Scoped to this fragment, so an existing view model is reused and the factory's productId
        // matters only when one is first created.
        viewModel = new ViewModelProvider(this, factory).get(ProductViewModel.class);
        binding.setProduct(viewModel);
        // Must come after viewModel is set, since both observers read its LiveData.
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
