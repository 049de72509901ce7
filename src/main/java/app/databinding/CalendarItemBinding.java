/*
 * Abstract data-binding base that holds a date text view, an icon view and a day text view, plus a
 * bindable Calendar. A concrete subclass passes the inflated views into the constructor and does
 * the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class CalendarItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView dayText;
    /**
     * Protected and bindable so a subclass can read it when binding; nothing shown here writes it.
     */
    @Bindable
    protected Calendar calendar;

    protected CalendarItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView imageView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = textView;
        this.iconView = imageView;
        this.dayText = textView2;
    }
}
