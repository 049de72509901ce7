/*
 * Shows one image full screen in a zoomable PhotoView, using the same layout as the plain viewer.
 * The path comes from the IMAGE_PATH_KEY extra and is turned into a URL by
 * CommonUtils.getImageUrl. The image is then loaded through GlideImageLoader, with the progress
 * bar passed along.
 */
package com.dalveno.generic.ui.imageViewer;

import android.os.Bundle;
import android.widget.ProgressBar;

import app.util.CommonUtils;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.ui.DalveNoBaseActivity;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * To view image in full screen view
 */
public class SurveyImageViewerActivity extends DalveNoBaseActivity {

    /**
     * Same as the plain image viewer, but the request also sets the automatic disk cache strategy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        PhotoView photoView = findViewById(R.id.photo_view);
        ProgressBar progressBar = findViewById(R.id.progress);
        Bundle extras = getIntent().getExtras();
        String imagePath = " ";
        if (extras != null) {
            imagePath = extras.getString("IMAGE_PATH_KEY", " ");
        }
        imagePath = !CommonUtils.isEmpty(imagePath) ? imagePath : " ";
        // With AUTOMATIC, Glide chooses per source what to keep in its disk cache. Centre cropping
        // and high priority are the same as in the plain viewer.
        RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH);
        new GlideImageLoader(photoView, progressBar).load(
            CommonUtils.getImageUrl(imagePath),
            requestOptions
        );
    }
}
