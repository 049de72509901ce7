/*
 * Abstract binding holder for a training detail screen: a Button, a RecyclerView, two TextViews
 * and a WebView, plus a nullable TrainingDetailViewModel that a concrete subclass binds through
 * setModel. Three of the views can also be reached under a second field name.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.training.ui.TrainingDetailViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final WebView webView;
    // the same three views under the names the generated subclass uses
    public final TextView commentCountView;
    public final TextView seenByCountView;
    public final WebView bodyWebView;
    // variables
    @Nullable
    protected TrainingDetailViewModel model;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, Button button, RecyclerView recycler, TextView titleText, TextView bodyText, WebView webView) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.recycler = recycler;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.webView = webView;
        // The aliases take the same arguments, so commentCountView is titleText, seenByCountView
        // is bodyText and bodyWebView is webView. Because all of them are final, each pair keeps
        // pointing at one object.
        this.commentCountView = titleText;
        this.seenByCountView = bodyText;
        this.bodyWebView = webView;
    }

    public abstract void setModel(@Nullable TrainingDetailViewModel model);
}
