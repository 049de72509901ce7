/*
 * Abstract binding for a selectable row with a Guideline, an icon, a container and a label. It
 * takes two separately bindable view models, a ProposalSummaryViewModel and a
 * ProposalCreateViewModel. A subclass provides the views and implements the two setters, and
 * either model may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalSummaryViewModel;

public abstract class ItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final Guideline mGuideline;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mLabelView;

    /**
     * Set through setPrimaryItem, not a setter named after this field.
     */
    @Bindable
    protected ProposalSummaryViewModel mSiteItem;

    /**
     * Set through setSecondaryItem; the setter names do not match the field names.
     */
    @Bindable
    protected ProposalCreateViewModel mOtherItem;

    protected ItemSelectBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Guideline guideline,
            ImageView iconView,
            LinearLayout container,
            TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mGuideline = guideline;
        this.mIconView = iconView;
        this.mContainer = container;
        this.mLabelView = labelView;
    }

    public abstract void setSecondaryItem(@Nullable ProposalCreateViewModel otherItem);

    public abstract void setPrimaryItem(@Nullable ProposalSummaryViewModel siteItem);
}
