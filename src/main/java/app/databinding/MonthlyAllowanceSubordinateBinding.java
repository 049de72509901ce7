package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;

/**
 * Base binding for a subordinate row in the monthly allowance screen. The views are fixed by the
 * constructor, and subclasses store the subordinate and track changes.
 */
public abstract class MonthlyAllowanceSubordinateBinding extends ViewDataBinding {

    protected MonthlyAllowanceSubordinateDto subordinate;
    // views
    public final Button positiveButton;
    public final Button negativeButton;
    public final LinearLayout buttonsLayout;
    public final TextView nameView;
    public final TextView codeView;
    public final TextView rankView;
    public final TextView roleView;
    public final TextView typeView;


    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views are passed
     * in by the inflating subclass in layout order.
     */
    protected MonthlyAllowanceSubordinateBinding(Object bindingComponent, View root, int localFieldCount, Button positiveButton, Button negativeButton, LinearLayout buttonsLayout, TextView nameView, TextView codeView, TextView rankView, TextView roleView, TextView typeView) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonsLayout = buttonsLayout;
        this.nameView = nameView;
        this.codeView = codeView;
        this.rankView = rankView;
        this.roleView = roleView;
        this.typeView = typeView;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind.
     */
    public abstract void setSubordinate(MonthlyAllowanceSubordinateDto subordinate);



}
