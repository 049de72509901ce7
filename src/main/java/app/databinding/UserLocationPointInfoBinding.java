/*
 * Declares the view fields and five line setters for a bottom-sheet layout. The views are a close
 * button and title, time, point name, address and code texts. The constructor only stores the
 * views it is given, and subclasses supply the setters. The static inflate methods build the
 * binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

/**
 * A sheet dialog helper to show user location details
 */
public abstract class UserLocationPointInfoBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TextView addressView;
    public final TextView codeView;
    public final TextView pointNameView;
    public final TextView timeView;
    public final TextView titleView;
    public final LinearLayout rootLayout;
    /**
     * Protected so subclasses can read and write them; nothing in this class assigns them.
     */
    protected String firstLine;
    protected String secondLine;
    protected String thirdLine;
    protected String fourthLine;
    protected String fifthLine;

    protected UserLocationPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, LinearLayout rootLayout,
                                           TextView titleView, TextView timeView, TextView pointNameView, TextView addressView, TextView codeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.pointNameView = pointNameView;
        this.addressView = addressView;
        this.codeView = codeView;
    }

    public abstract void setFirstLine(String firstLine);

    public abstract void setSecondLine(String secondLine);

    public abstract void setThirdLine(String thirdLine);

    public abstract void setFourthLine(String fourthLine);

    public abstract void setFifthLine(String fifthLine);

    /**
     * Uses the default component from DataBindingUtil; the resulting root is not attached to any
     * parent.
     */
    public static UserLocationPointInfoBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLocationPointInfoBinding inflateWithComponent(LayoutInflater inflater, Object _bindingComponent) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // itself; the cast expects the layout to be bound to a subclass of this type.
        return (UserLocationPointInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_location_time_line_point_info_bottom_sheet_dialog_fragment, null, false, _bindingComponent);
    }

}
