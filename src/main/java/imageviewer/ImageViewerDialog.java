/*
 * Shows one image full screen in a dialog that fades in when created and fades out before
 * dismissing. The path and an optional shared-element transition name travel as fragment arguments
 * from newInstance. onViewCreated reads them back, builds the image URL and loads it through a
 * Glide-based loader that also drives a progress bar. Tapping the background or the close button
 * starts the fade-out.
 */
package imageviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.util.CommonUtils;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewerDialog extends DialogFragment{
    /**
     * Animates the root view to transparent over 200 ms and dismisses when the animation ends;
     * with no view it dismisses at once.
     */
    private void fadeOutAndDismiss()
    {
        View root=getView();
        if(root!=null)
        {
            root.animate().alpha(0f).setDuration(200)
                    .withEndAction(this::dismissDialog)
                    .start();
        }else
        {
            dismiss();
        }
    }
    private void dismissDialog()
    {
        dismiss();
    }
    public static ImageViewerDialog newInstance(String imagePath,String storeTransitionName)
    {
        ImageViewerDialog dialog=new ImageViewerDialog();
        Bundle args=new Bundle();
        // These keys must match the ones read back in onViewCreated.
        args.putString("image_path", imagePath);
        args.putString("transition_name",storeTransitionName);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_image_viewer, container,false);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions, once the window
        // exists.
        if(getDialog()!=null&&getDialog().getWindow()!=null)
        {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView photoView=view.findViewById(R.id.photo_view);
        ProgressBar progressBar=view.findViewById(R.id.progress);
        ImageButton closeButton=view.findViewById(R.id.close_button);
        View rootLayout=view.findViewById(R.id.root_layout);
        // A missing path becomes an empty string and a missing transition name stays null, so the
        // name is applied only when one was given.
        String imagePath=getArguments()!=null?getArguments().getString("image_path", ""):"";
        String transitionName=getArguments()!=null?getArguments().getString("transition_name"):null;
        if(transitionName!=null)
        {
            ViewCompat.setTransitionName(photoView,transitionName);
        }
        RequestOptions options=new RequestOptions()
                        .fitCenter()
                        .priority(Priority.HIGH);
        GlideImageLoader imageLoader=new GlideImageLoader(photoView,progressBar);
        imageLoader.loadImage(
                CommonUtils.buildImageUrl(imagePath),options
        );

        rootLayout.setOnClickListener(this::onRootClick);
        closeButton.setOnClickListener(this::onCloseClick);
        // The no-op listener makes the photo clickable, so taps on it are handled there and do not
        // reach the root layout's dismiss handler.
        photoView.setOnClickListener(ImageViewerDialog::onPhotoClick);
        // Starts fully transparent and fades in over 250 ms.
        rootLayout.setAlpha(0f);
        rootLayout.animate().alpha(1f).setDuration(250).start();
    }

    private static void onPhotoClick(View view)
    {
        // no-op
    }
    private void onCloseClick(View view)
    {
        fadeOutAndDismiss();
    }
    private void onRootClick(View view)
    {
        fadeOutAndDismiss();
    }

}
