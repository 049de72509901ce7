/*
 * Shows one image full screen in a zoomable PhotoView. It reads the path from the IMAGE_PATH_KEY
 * extra, turns it into a URL with CommonUtils.getImageUrl and loads it with centre cropping and
 * high priority through GlideImageLoader, which also receives the progress bar.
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

/**
 * To view image in full screen view
 */
public class ImageViewerActivity extends DalveNoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        PhotoView photoView = findViewById(R.id.photo_view);
        ProgressBar progressBar = findViewById(R.id.progress);
        Bundle extras = getIntent().getExtras();
        // Missing extras, a missing key, or a path that CommonUtils.isEmpty rejects all end up as
        // a single space, which getImageUrl receives in place of a path.
        String imagePath = " ";
        if (extras != null) {
            imagePath = extras.getString("IMAGE_PATH_KEY", " ");
        }
        imagePath = !CommonUtils.isEmpty(imagePath) ? imagePath : " ";
        RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .priority(Priority.HIGH);
        new GlideImageLoader(photoView, progressBar).load(
            CommonUtils.getImageUrl(imagePath),
            requestOptions
        );
    }
}
