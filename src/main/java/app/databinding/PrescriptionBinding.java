/*
 * Abstract base for a prescription row binding. It keeps public final references to nineteen
 * views, passed in by a subclass constructor, and protected fields for state the subclasses
 * manage. Every setter is left abstract, so a concrete binding decides which fields and views each
 * one updates and when a rebind is scheduled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.google.android.material.button.MaterialButton;

public abstract class PrescriptionBinding extends ViewDataBinding {
    /**
     * These fields are protected so subclasses can set and read them, and this class never touches
     * them after construction.
     */
    protected PrescriptionDTO mPrescription;
    protected String mLabel;
    protected boolean mCanEdit;
    protected String mSubtitle;
    protected boolean mCanDelete;
    protected boolean mIsDraft;
    protected boolean mIsSynced;
    public final ConstraintLayout rootLayout;
    public final ImageView imageLeft;
    public final MaterialButton buttonPrimary;
    public final ImageView imageTop;
    public final ImageView imageMiddle;
    public final ImageView imageRight;
    public final MaterialButton buttonSecondary;
    public final LinearLayout layoutBottom;
    public final ConstraintLayout layoutContent;
    public final LinearLayout layoutFooter;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textDetail;
    public final TextView textCode;
    public final TextView textName;
    public final TextView textStatus;
    public final TextView textAmount;
    public final TextView textQuantity;
    public final TextView textNote;

    protected PrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView imageLeft
            , MaterialButton buttonPrimary, ImageView imageTop
            , ImageView imageMiddle
            , ImageView imageRight
            , MaterialButton buttonSecondary, LinearLayout layoutBottom
            , ConstraintLayout layoutContent
            , LinearLayout layoutFooter
            , TextView textTitle
            , TextView textSubtitle
            , TextView textDetail
            , TextView textCode
            , TextView textName
            , TextView textStatus
            , TextView textAmount
            , TextView textQuantity
            , TextView textNote
    ) {
        // The count sizes the base class's table of observed-field slots. Each view argument is
        // stored exactly as given, so a null stays null.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.buttonPrimary = buttonPrimary;
        this.imageTop = imageTop;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.buttonSecondary = buttonSecondary;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDetail = textDetail;
        this.textCode = textCode;
        this.textName = textName;
        this.textStatus = textStatus;
        this.textAmount = textAmount;
        this.textQuantity = textQuantity;
        this.textNote = textNote;
    }

    /**
     * A concrete binding picks the backing field for each of these values, because the base class
     * declares no field for some of them, such as name or code.
     */
    public abstract void setName(String name);

    public abstract void setCode(String code);

    public abstract void setEditable(boolean editable);

    public abstract void setChecked(boolean checked);

    public abstract void setDraft(boolean draft);

    public abstract void setSynced(boolean synced);

    public abstract void setPrescription(PrescriptionDTO prescription);

}
