/*
 * Declares the views and view-model slots of a layout with a save button, a frame container and
 * three included spinner layouts. A subclass passes the inflated views to the protected
 * constructor, which keeps them in final fields. That subclass also implements the three setters
 * that fill the protected view-model fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tourplan.TourPlanFormViewModel;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;

public abstract class ButtonBarBinding5 extends ViewDataBinding {

	public final Button saveButton;
	public final FrameLayout container;
	public final SpinnerLayoutBinding firstItem;
	public final SpinnerLayoutBinding secondItem;
	public final SpinnerLayoutBinding thirdItem;
	protected TourPlanViewModel tourPlanViewModel;
	protected TourPlanStartEndPointViewModel startEndPointViewModel;
	protected TourPlanFormViewModel formViewModel;
	
    protected ButtonBarBinding5(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, FrameLayout container, SpinnerLayoutBinding firstItem, SpinnerLayoutBinding secondItem, SpinnerLayoutBinding thirdItem) {
        super(_bindingComponent, _root, _localFieldCount);
		this.saveButton = saveButton;
		this.container = container;
		this.firstItem = firstItem;
		this.secondItem = secondItem;
		this.thirdItem = thirdItem;
    }

	public abstract void setTourPlanViewModel(@Nullable TourPlanViewModel TourPlanViewModel);
	public abstract void setStartEndPointViewModel(TourPlanStartEndPointViewModel StartEndPointViewModel);
	public abstract void setFormViewModel(TourPlanFormViewModel FormViewModel);

}
