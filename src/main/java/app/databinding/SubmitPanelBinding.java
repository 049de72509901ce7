package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chamber.ChamberViewModel;

/**
 * Base binding for a submit panel with two included child bindings. Subclasses bind a
 * ChamberViewModel through setData.
 */
public abstract class SubmitPanelBinding extends ViewDataBinding{
    public final android.widget.Button submitButton;
    public final ThreeIconBinding searchBar;
    public final SpinnerLayoutBinding listView;

    protected SubmitPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , ThreeIconBinding searchBar
        , SpinnerLayoutBinding listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchBar = searchBar;
        this.listView = listView;
    }
    public abstract void setData(ChamberViewModel Data);

    protected ChamberViewModel chamberViewModel;

}
