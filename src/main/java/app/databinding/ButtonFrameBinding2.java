/*
 * Holds an action button, a FrameLayout and a nested ThreeIconBinding for an included sub-layout,
 * all fixed at construction. Callers reach the inner views through content instead of looking them
 * up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ThreeIconBinding content;

    protected ButtonFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, FrameLayout frame, ThreeIconBinding frameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.frame = frame;
        this.content = frameContent;
    }
}
