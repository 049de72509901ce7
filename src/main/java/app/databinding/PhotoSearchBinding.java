/*
 * Holds the views of a quantity dialog that combines a zoomable PhotoView, a search field, a list,
 * an empty-state layout and two progress bars. QuantityViewModel is the only layout variable, set
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import app.stock.dialog.QuantityViewModel;

public abstract class PhotoSearchBinding extends ViewDataBinding {

    @Bindable
    protected QuantityViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    /**
     * A PhotoView from the chrisbanes photoview library, which adds pinch zoom to an image view.
     */
    @NonNull
    public final PhotoView photoView;
    /**
     * The binding holds two separate ProgressBar fields, progressBar and loadingBar, which point
     * at different views.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final SearchView searchView;

    /**
     * Ten views arrive positionally, so two same-typed neighbours such as the progress bars would
     * silently swap if a caller reordered them.
     */
    protected PhotoSearchBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, Guideline guideline,
                                 ImageView imageView, LinearLayout layout, PhotoView photoView, ProgressBar progressBar,
                                 RecyclerView recyclerView, RelativeLayout emptyLayout, ProgressBar loadingBar, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.layout = layout;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable QuantityViewModel viewModel);
}
