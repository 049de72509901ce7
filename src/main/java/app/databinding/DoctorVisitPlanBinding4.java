/*
 * Base binding for one visit-plan row: it exposes seven views as final fields and keeps the row's
 * DTO plus its display values as protected variables. Each abstract setter is the entry point a
 * subclass implements to store one variable. The three visibility flags, the three texts and the
 * remark flag are set independently of the DTO, so a caller sets each one on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;

public abstract class DoctorVisitPlanBinding4 extends ViewDataBinding {

    // views
    public final ImageView statusIcon;
    public final LinearLayout container;
    public final TextView dateLabel;
    public final TextView timeLabel;
    public final TextView doctorName;
    public final TextView remarkText;
    public final TextView statusLabel;
    // variables
    protected DoctorVisitPlanDTO mVisitPlan;
    protected boolean mShowDateLabel;
    protected boolean mShowTimeLabel;
    protected boolean mShowStatusLabel;
    protected String mDateText;
    protected String mTimeText;
    protected String mStatusText;
    protected boolean mShowRemark;

    /**
     * Assigns each view to its final field in argument order, so callers must pass the views in
     * exactly this sequence.
     */
    protected DoctorVisitPlanBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView statusIcon
        , LinearLayout container
        , TextView dateLabel
        , TextView timeLabel
        , TextView doctorName
        , TextView remarkText
        , TextView statusLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.container = container;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.doctorName = doctorName;
        this.remarkText = remarkText;
        this.statusLabel = statusLabel;
    }
    public abstract void setDateText(String DateText);

    public abstract void setTimeText(String TimeText);

    public abstract void setStatusText(String StatusText);

    public abstract void setShowDateLabel(boolean ShowDateLabel);

    public abstract void setShowTimeLabel(boolean ShowTimeLabel);

    public abstract void setShowStatusLabel(boolean ShowStatusLabel);

    public abstract void setShowRemark(boolean ShowRemark);

    public abstract void setVisitPlan(DoctorVisitPlanDTO VisitPlan);
}
