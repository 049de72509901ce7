package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with a bottom bar whose button shows only when the whole list may be sent.
 */
public abstract class ButtonListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final RecyclerView recyclerView;

    protected boolean showAll;

    protected ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, LinearLayout llBottom, LinearLayout llList, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.llBottom = llBottom;
        this.llList = llList;
        this.recyclerView = recyclerView;
    }

    public abstract void setShowAll(boolean showAll);
}
