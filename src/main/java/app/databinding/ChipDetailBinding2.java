package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base binding for an invoice product row: three labels, eight amounts and three flags. The
 * subclass keeps the values in the protected fields and binds them to the views.
 */
public abstract class ChipDetailBinding2 extends ViewDataBinding {

    public final Chip chipBonus;
    public final View firstFlagView;
    public final ImageView thirdFlagIcon;
    public final LinearLayout llQuantity;
    public final TextView secondLabelText;
    public final TextView firstLabelText;
    public final TextView seventhAmountText;
    public final TextView sixthAmountText;
    public final TextView tvTitleSubTotal;
    public final TextView fourthAmountText;
    public final TextView tvUnitPriceTitle;

    protected String firstLabel;
    protected String secondLabel;
    protected String thirdLabel;
    protected Double firstAmount;
    protected Double secondAmount;
    protected Double thirdAmount;
    protected Double fourthAmount;
    protected Double fifthAmount;
    protected Double sixthAmount;
    protected Double seventhAmount;
    protected Double eighthAmount;
    protected boolean firstFlag;
    protected boolean secondFlag;
    protected boolean thirdFlag;

    protected ChipDetailBinding2(Object bindingComponent, View root, int localFieldCount,
            Chip chipBonus, View firstFlagView, ImageView thirdFlagIcon, LinearLayout llQuantity,
            TextView secondLabelText, TextView firstLabelText, TextView seventhAmountText,
            TextView sixthAmountText, TextView tvTitleSubTotal, TextView fourthAmountText,
            TextView tvUnitPriceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.chipBonus = chipBonus;
        this.firstFlagView = firstFlagView;
        this.thirdFlagIcon = thirdFlagIcon;
        this.llQuantity = llQuantity;
        this.secondLabelText = secondLabelText;
        this.firstLabelText = firstLabelText;
        this.seventhAmountText = seventhAmountText;
        this.sixthAmountText = sixthAmountText;
        this.tvTitleSubTotal = tvTitleSubTotal;
        this.fourthAmountText = fourthAmountText;
        this.tvUnitPriceTitle = tvUnitPriceTitle;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setThirdLabel(String thirdLabel);

    public abstract void setFirstAmount(Double firstAmount);

    public abstract void setSecondAmount(Double secondAmount);

    public abstract void setThirdAmount(Double thirdAmount);

    public abstract void setFourthAmount(Double fourthAmount);

    public abstract void setFifthAmount(Double fifthAmount);

    public abstract void setSixthAmount(Double sixthAmount);

    public abstract void setSeventhAmount(Double seventhAmount);

    public abstract void setEighthAmount(Double eighthAmount);

    public abstract void setFirstFlag(boolean firstFlag);

    public abstract void setSecondFlag(boolean secondFlag);
}
