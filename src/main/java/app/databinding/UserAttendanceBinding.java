/*
 * Holds five text views for one attendance record, and declares setters for the record and for two
 * flags. A concrete subclass stores each value in its protected field and binds it into these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.UserAttendanceDTO;

public abstract class UserAttendanceBinding extends ViewDataBinding {

    protected UserAttendanceBinding(Object bindingComponent, View root, int localFieldCount
            , TextView checkInView
            , TextView checkOutView
            , TextView statusView
            , TextView workHoursView
            , TextView remarksView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.checkInView = checkInView;
        this.checkOutView = checkOutView;
        this.statusView = statusView;
        this.workHoursView = workHoursView;
        this.remarksView = remarksView;
    }

    /**
     * The record is held apart from the two flags, and setting it does not change present or
     * onLeave in this class.
     */
    protected UserAttendanceDTO attendance;
    public abstract void setAttendance(UserAttendanceDTO attendance);
    // views
    public final TextView checkInView;
    public final TextView checkOutView;
    public final TextView statusView;
    public final TextView workHoursView;
    public final TextView remarksView;
    // variables
    protected boolean present;
    /**
     * Both flags are primitive booleans, so until a setter runs they are false rather than null.
     */
    protected boolean onLeave;

    public abstract void setPresent(boolean present);

    public abstract void setOnLeave(boolean onLeave);
}
