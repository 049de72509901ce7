/*
 * Abstract binding for a large form layout. It holds two nested bindings, an ImageLabelBinding
 * header and a ToggleButtonsBinding footer, plus save and cancel buttons, ten icons, thirteen
 * rows, a RecyclerView and three text views. A concrete subclass fills every one of these through
 * the single constructor. The only bindable input is a TourPlanViewModel, supplied through
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.v3.TourPlanViewModel;

public abstract class OrderFormBinding extends ViewDataBinding {

    /**
     * This is a binding object rather than a view, so the header's own views and setters are
     * reached through it.
     */
    @NonNull
    public final ImageLabelBinding mHeaderBinding;
    /**
     * Like the header, the footer is held as a binding, here a ToggleButtonsBinding, rather than
     * as a view.
     */
    @NonNull
    public final ToggleButtonsBinding mFooterBinding;
    @NonNull
    public final Button mSaveButton;
    @NonNull
    public final Button mCancelButton;
    /**
     * The ten icons and thirteen rows are numbered only by constructor argument position; nothing
     * in this class ties a number to a particular place on screen.
     */
    @NonNull
    public final ImageView mIcon1;
    @NonNull
    public final ImageView mIcon2;
    @NonNull
    public final ImageView mIcon3;
    @NonNull
    public final ImageView mIcon4;
    @NonNull
    public final ImageView mIcon5;
    @NonNull
    public final ImageView mIcon6;
    @NonNull
    public final ImageView mIcon7;
    @NonNull
    public final ImageView mIcon8;
    @NonNull
    public final ImageView mIcon9;
    @NonNull
    public final ImageView mIcon10;
    @NonNull
    public final LinearLayout mRow1;
    @NonNull
    public final LinearLayout mRow2;
    @NonNull
    public final LinearLayout mRow3;
    @NonNull
    public final LinearLayout mRow4;
    @NonNull
    public final LinearLayout mRow5;
    @NonNull
    public final LinearLayout mRow6;
    @NonNull
    public final LinearLayout mRow7;
    @NonNull
    public final LinearLayout mRow8;
    @NonNull
    public final LinearLayout mRow9;
    @NonNull
    public final LinearLayout mRow10;
    @NonNull
    public final LinearLayout mRow11;
    @NonNull
    public final LinearLayout mRow12;
    @NonNull
    public final LinearLayout mRow13;
    @NonNull
    public final RecyclerView mItemList;
    @NonNull
    public final TextView mTotalText;
    @NonNull
    public final TextView mTaxText;
    @NonNull
    public final TextView mNoteText;

    /**
     * Null until a value is assigned; the setter declared below accepts null.
     */
    @Bindable
    protected TourPlanViewModel mViewModel;

    protected OrderFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageLabelBinding headerBinding,
            ToggleButtonsBinding footerBinding,
            Button saveButton,
            Button cancelButton,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            ImageView icon6,
            ImageView icon7,
            ImageView icon8,
            ImageView icon9,
            ImageView icon10,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            LinearLayout row4,
            LinearLayout row5,
            LinearLayout row6,
            LinearLayout row7,
            LinearLayout row8,
            LinearLayout row9,
            LinearLayout row10,
            LinearLayout row11,
            LinearLayout row12,
            LinearLayout row13,
            RecyclerView itemList,
            TextView totalText,
            TextView taxText,
            TextView noteText
    ) {
        // The superclass is built first, then all thirty-one view and binding fields are assigned
        // in declaration order; because they are final, each is set exactly once.
        super(bindingComponent, root, localFieldCount);
        this.mHeaderBinding = headerBinding;
        this.mFooterBinding = footerBinding;
        this.mSaveButton = saveButton;
        this.mCancelButton = cancelButton;
        this.mIcon1 = icon1;
        this.mIcon2 = icon2;
        this.mIcon3 = icon3;
        this.mIcon4 = icon4;
        this.mIcon5 = icon5;
        this.mIcon6 = icon6;
        this.mIcon7 = icon7;
        this.mIcon8 = icon8;
        this.mIcon9 = icon9;
        this.mIcon10 = icon10;
        this.mRow1 = row1;
        this.mRow2 = row2;
        this.mRow3 = row3;
        this.mRow4 = row4;
        this.mRow5 = row5;
        this.mRow6 = row6;
        this.mRow7 = row7;
        this.mRow8 = row8;
        this.mRow9 = row9;
        this.mRow10 = row10;
        this.mRow11 = row11;
        this.mRow12 = row12;
        this.mRow13 = row13;
        this.mItemList = itemList;
        this.mTotalText = totalText;
        this.mTaxText = taxText;
        this.mNoteText = noteText;
    }

    public abstract void setViewModel(@Nullable TourPlanViewModel viewModel);
}
