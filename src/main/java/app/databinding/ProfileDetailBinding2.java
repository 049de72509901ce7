/*
 * Abstract binding for a details screen laid out as label and value pairs for name, code, date,
 * status, type, amount, note, reference and phone. It also holds an email value with no label, an
 * avatar, a guideline and an included DualButtonBinding header. One bindable
 * ChemistGrossPaymentDetailsViewModel, passed in through setViewData, is the only data input.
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

import app.location.selection.ChemistGrossPaymentDetailsViewModel;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView avatar;
    /**
     * header is the binding of an included layout, so its views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final DualButtonBinding header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView valueName;
    @NonNull
    public final TextView labelCode;
    @NonNull
    public final TextView valueCode;
    @NonNull
    public final TextView labelDate;
    @NonNull
    public final TextView valueDate;
    @NonNull
    public final TextView labelStatus;
    @NonNull
    public final TextView valueStatus;
    @NonNull
    public final TextView labelType;
    @NonNull
    public final TextView valueType;
    @NonNull
    public final TextView labelAmount;
    @NonNull
    public final TextView valueAmount;
    @NonNull
    public final TextView labelNote;
    @NonNull
    public final TextView valueNote;
    @NonNull
    public final TextView labelRef;
    @NonNull
    public final TextView valueRef;
    @NonNull
    public final TextView labelPhone;
    @NonNull
    public final TextView valuePhone;
    @NonNull
    public final TextView valueEmail;

    /**
     * The field is named ownerDetails, but the setter that writes it is setViewData.
     */
    @Bindable
    protected ChemistGrossPaymentDetailsViewModel ownerDetails;

    protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView imgAvatar, DualButtonBinding header, LinearLayout container,
        TextView labelName, TextView valueName, TextView labelCode, TextView valueCode,
        TextView labelDate, TextView valueDate, TextView labelStatus, TextView valueStatus,
        TextView labelType, TextView valueType, TextView labelAmount, TextView valueAmount,
        TextView labelNote, TextView valueNote, TextView labelRef, TextView valueRef,
        TextView labelPhone, TextView valuePhone, TextView valueEmail) {
        // Each field takes the argument in the same position, so callers must pass the 23 views in
        // exactly the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.avatar = imgAvatar;
        this.header = header;
        this.container = container;
        this.labelName = labelName;
        this.valueName = valueName;
        this.labelCode = labelCode;
        this.valueCode = valueCode;
        this.labelDate = labelDate;
        this.valueDate = valueDate;
        this.labelStatus = labelStatus;
        this.valueStatus = valueStatus;
        this.labelType = labelType;
        this.valueType = valueType;
        this.labelAmount = labelAmount;
        this.valueAmount = valueAmount;
        this.labelNote = labelNote;
        this.valueNote = valueNote;
        this.labelRef = labelRef;
        this.valueRef = valueRef;
        this.labelPhone = labelPhone;
        this.valuePhone = valuePhone;
        this.valueEmail = valueEmail;
    }

    public abstract void setViewData(@Nullable ChemistGrossPaymentDetailsViewModel ownerDetails);
}
