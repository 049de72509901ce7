/*
 * Abstract binding for a summary card that holds a GridLayout, a Guideline and nine labels, all
 * fixed as non-null finals when a subclass calls the constructor. Its one bindable input is an
 * AllowanceDetailsViewModel. No setter for that input is declared here, so only subclass or
 * same-package code can assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.monthlyallowance.AllowanceDetailsViewModel;

public abstract class GridSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CardView mSummaryCard;
    @NonNull
    public final GridLayout mGrid;
    @NonNull
    public final Guideline mGuideline;
    @NonNull
    public final TextView mLabel1;
    @NonNull
    public final TextView mLabel2;
    @NonNull
    public final TextView mLabel3;
    @NonNull
    public final TextView mLabel4;
    @NonNull
    public final TextView mLabel5;
    @NonNull
    public final TextView mLabel6;
    @NonNull
    public final TextView mLabel7;
    @NonNull
    public final TextView mLabel8;
    @NonNull
    public final TextView mLabel9;

    /**
     * With no setter declared in this class, the field stays null until code outside it assigns a
     * value.
     */
    @Bindable
    protected AllowanceDetailsViewModel mViewModel;

    protected GridSummaryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView summaryCard,
            GridLayout grid,
            Guideline guideline,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView label7,
            TextView label8,
            TextView label9
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSummaryCard = summaryCard;
        this.mGrid = grid;
        this.mGuideline = guideline;
        // The labels follow constructor argument order from label1 to label9, so swapping
        // arguments in a subclass call swaps which view each field names.
        this.mLabel1 = label1;
        this.mLabel2 = label2;
        this.mLabel3 = label3;
        this.mLabel4 = label4;
        this.mLabel5 = label5;
        this.mLabel6 = label6;
        this.mLabel7 = label7;
        this.mLabel8 = label8;
        this.mLabel9 = label9;
    }
}
