package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import leave.LeaveFormViewModel;

/**
 * Base binding for the leave form layout. Each label and value pair is exposed as a public view,
 * and setLeaveForm supplies the LeaveFormViewModel whose data fills them.
 */
public abstract class LeaveFormBinding extends ViewDataBinding {

    @NonNull
        public final Button submitButton;
    @NonNull
        public final Button cancelButton;
    @NonNull
        public final View divider;
    @NonNull
        public final LinearLayout startDateLayout;
    @NonNull
        public final LinearLayout endDateLayout;
    @NonNull
        public final TextView startLabel;
    @NonNull
        public final TextView startValue;
    @NonNull
        public final TextView endLabel;
    @NonNull
        public final TextView endValue;
    @NonNull
        public final TextView reasonLabel;
    @NonNull
        public final TextView reasonValue;
    @NonNull
        public final TextView statusLabel;
    @NonNull
        public final TextView statusValue;
    @NonNull
        public final TextView totalValue;

        protected LeaveFormViewModel leaveForm;

    /**
     * The views are passed in the order the subclass maps them, so a swapped argument would bind
     * the wrong view without any error.
     */
    protected LeaveFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , Button cancelButton
            , View divider
            , LinearLayout startDateLayout
            , LinearLayout endDateLayout
            , TextView startLabel
            , TextView startValue
            , TextView endLabel
            , TextView endValue
            , TextView reasonLabel
            , TextView reasonValue
            , TextView statusLabel
            , TextView statusValue
            , TextView totalValue
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.startLabel = startLabel;
        this.startValue = startValue;
        this.endLabel = endLabel;
        this.endValue = endValue;
        this.reasonLabel = reasonLabel;
        this.reasonValue = reasonValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.totalValue = totalValue;
    }
    public abstract void setLeaveForm(@Nullable LeaveFormViewModel leaveForm);
}
