/*
 * Binds a MarketProductTargetAchievementSummary to six TextViews and a ProgressBar. They show
 * target and achieved quantities, the target amount, the achieved amounts without and with VAT,
 * and the achievement percentage as both text and progress. Bit 0x1 marks a new summary and 0x2 a
 * full invalidation, and mask 0x3 means either one reformats every view in a single pass. The
 * summary's seven values are read once into locals before any view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementSummary;

import app.binding.BindingAdapters;

public class TargetAchievementBinding2 extends TargetProgressBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView targetQuantity;
    private final TextView targetAmount;
    private final TextView achievementQuantity;
    private final TextView achievementTp;
    private final TextView achievementTpPlusVat;
    private final TextView achievementPercentage;
    private long mDirtyFlags = -1L;

    public TargetAchievementBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight views: indices 0 to 6 are the container and the six text views held here, and
        // index 7 is the ProgressBar passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TargetAchievementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[7]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.targetQuantity = (TextView) bindings[1];
        this.targetQuantity.setTag(null);
        this.targetAmount = (TextView) bindings[2];
        this.targetAmount.setTag(null);
        this.achievementQuantity = (TextView) bindings[3];
        this.achievementQuantity.setTag(null);
        this.achievementTp = (TextView) bindings[4];
        this.achievementTp.setTag(null);
        this.achievementTpPlusVat = (TextView) bindings[5];
        this.achievementTpPlusVat.setTag(null);
        this.achievementPercentage = (TextView) bindings[6];
        this.achievementPercentage.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(MarketProductTargetAchievementSummary summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementSummary summary = this.summary;
        java.lang.Double summaryGetAchievementPercentage = null;
        java.lang.Double summaryTotalAchievementQuantity = null;
        java.lang.Double summaryTotalTargetQuantity = null;
        java.lang.Double summaryTotalAchievementTpPlusVat = null;
        // The percentage is read twice from the summary: as a Double for the text and as an
        // Integer for the progress bar.
        java.lang.Integer summaryAchievementPercentageInt = null;
        java.lang.Double summaryTotalTargetAmount = null;
        java.lang.Double summaryTotalAchievementTp = null;
        long dirtyFlagsForSummary = dirtyFlags & 0x3L;
        // Starts at 0 and keeps that value when the summary or its integer percentage is null,
        // since safeUnbox maps a null Integer to 0.
        int achievementPercentageIntViewDataBinding = 0;

        if (dirtyFlagsForSummary != 0) {
            // With a null summary all seven locals stay null; the text adapters then receive nulls
            // and the progress bar is set to 0.
            if (summary != null) {
                // read summary.achievementPercentage
                summaryGetAchievementPercentage = summary.getAchievementPercentage();
                // read summary.totalTargetQuantity
                summaryTotalTargetQuantity = summary.getTotalTargetQuantity();
                // read summary.totalAchievementTp
                summaryTotalAchievementTp = summary.getTotalAchievementTp();
                // read summary.achievementPercentageInt
                summaryAchievementPercentageInt = summary.getAchievementPercentageInt();
                // read summary.totalTargetAmount
                summaryTotalTargetAmount = summary.getTotalTargetAmount();
                // read summary.totalAchievementQuantity
                summaryTotalAchievementQuantity = summary.getTotalAchievementQuantity();
                // read summary.totalAchievementTpPlusVat
                summaryTotalAchievementTpPlusVat = summary.getTotalAchievementTpPlusVat();
            }


            // read ViewDataBinding.safeUnbox(summary.getAchievementPercentageInt())
            achievementPercentageIntViewDataBinding = ViewDataBinding.safeUnbox(summaryAchievementPercentageInt);
        }
        if (dirtyFlagsForSummary != 0) {
            // Quantities go through bindAmountInWords, money values through bindTakaAmount and the
            // percentage through bindAmount, so each kind of value has its own adapter.
            BindingAdapters.bindAmountInWords(this.targetQuantity, summaryTotalTargetQuantity);
            BindingAdapters.bindTakaAmount(this.targetAmount, summaryTotalTargetAmount);
            BindingAdapters.bindAmountInWords(this.achievementQuantity, summaryTotalAchievementQuantity);
            BindingAdapters.bindTakaAmount(this.achievementTp, summaryTotalAchievementTp);
            BindingAdapters.bindTakaAmount(this.achievementTpPlusVat, summaryTotalAchievementTpPlusVat);
            BindingAdapters.bindAmount(this.achievementPercentage, summaryGetAchievementPercentage);
            // The bar takes the whole-number percentage, so an integer percentage of 75 gives
            // progress 75, and ProgressBar clamps values outside its range.
            this.progressBar.setProgress(achievementPercentageIntViewDataBinding);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because the 0x3 mask in executeBindings
            // treats bit 0x2 alone as a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (252 == variableId) {
            // A value that is not a MarketProductTargetAchievementSummary throws
            // ClassCastException here; any other id returns false.
            setSummary((MarketProductTargetAchievementSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
