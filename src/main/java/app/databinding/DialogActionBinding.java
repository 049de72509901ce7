/*
 * Abstract binding for a dialog-style layout with confirm and cancel buttons, an icon, two linear
 * layouts and four text views. All of these become non-null finals when a concrete subclass calls
 * the constructor. Two bindable inputs, an OrderRecord and a boolean flag, reach the subclass
 * through setItem and setFlag, and how they appear on screen is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.OrderRecord;

public abstract class DialogActionBinding extends ViewDataBinding {

    @NonNull
    public final Button mConfirmButton;
    @NonNull
    public final Button mCancelButton;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final LinearLayout mLeftLayout;
    @NonNull
    public final LinearLayout mRightLayout;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mMessageView;
    @NonNull
    public final TextView mDetailView;
    @NonNull
    public final TextView mFooterView;

    @Bindable
    protected OrderRecord mItem;

    /**
     * A primitive, so it holds false until setFlag supplies a value.
     */
    @Bindable
    protected boolean mFlag;

    protected DialogActionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button confirmButton,
            Button cancelButton,
            ImageView iconView,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            TextView titleView,
            TextView messageView,
            TextView detailView,
            TextView footerView
    ) {
        // The superclass is initialised first with the root and local field count; only then are
        // the nine view fields assigned, each exactly once since they are final.
        super(bindingComponent, root, localFieldCount);
        this.mConfirmButton = confirmButton;
        this.mCancelButton = cancelButton;
        this.mIconView = iconView;
        this.mLeftLayout = leftLayout;
        this.mRightLayout = rightLayout;
        this.mTitleView = titleView;
        this.mMessageView = messageView;
        this.mDetailView = detailView;
        this.mFooterView = footerView;
    }

    /**
     * The record parameter is nullable, so implementations must accept null.
     */
    public abstract void setItem(@Nullable OrderRecord item);

    public abstract void setFlag(boolean flag);
}
