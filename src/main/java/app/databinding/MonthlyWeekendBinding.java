/*
 * Abstract binding for a layout with a LinearLayout container and a MonthlyWeekendListDto
 * variable, whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;

public abstract class MonthlyWeekendBinding extends ViewDataBinding {

    /**
     * Read by the subclass's binding code.
     */
    protected MonthlyWeekendListDto weekendList;

    public final LinearLayout container;

    protected MonthlyWeekendBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setWeekendList(MonthlyWeekendListDto weekendList);

}
