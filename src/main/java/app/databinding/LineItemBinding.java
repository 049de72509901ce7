/*
 * Abstract binding base that holds a price preview line item for subclasses. It exposes no views
 * and no setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.PricePreviewDto;

public abstract class LineItemBinding extends ViewDataBinding {

    protected PricePreviewDto.LineItemDto mLineItem;

    protected LineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
