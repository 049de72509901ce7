/*
 * Base binding for one LinearLayout bound to a ScheduleRecord. The subclass passes in the
 * container and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.ScheduleRecord;

public abstract class ItemListBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    protected ScheduleRecord model;

    protected ItemListBinding2(Object object, View root, int localFieldCount, LinearLayout container) {
        super(object, root, localFieldCount);
        this.container = container;
    }

    public abstract void setModel(ScheduleRecord Model);

}
