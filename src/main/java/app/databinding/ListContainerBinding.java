package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import seenrx.SeenRxDetailsViewModel;

/**
 * Base binding for a list block with a title and subtitle include and a container. The subclass
 * binds SeenRxDetailsViewModel through setData.
 */
public abstract class ListContainerBinding extends ViewDataBinding{
    public final ImageLabelBinding titleList;
    public final ButtonBarBinding subTitleList;
    public final android.widget.LinearLayout container;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageLabelBinding titleList
        , ButtonBarBinding subTitleList
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleList = titleList;
        this.subTitleList = subTitleList;
        this.container = container;
    }
    /**
     * Subclasses store the value in data and schedule a rebind.
     */
    public abstract void setData(SeenRxDetailsViewModel Data);

    protected SeenRxDetailsViewModel data;

}
