/*
 * Holds the views of a layout with a Material ChipGroup and four text views. A subclass passes
 * them through the protected constructor, and no data variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

	public final ChipGroup chipGroup;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView countView;
	public final TextView amountView;
	
    /**
     * The count of locally observed fields is handed to ViewDataBinding unchanged.
     */
    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup, TextView titleView, TextView subtitleView, TextView countView, TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.chipGroup = chipGroup;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.countView = countView;
		this.amountView = amountView;
    }

}
