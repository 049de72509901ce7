/*
 * Abstract data-binding base for a detail row: a LinearLayout container with name and value text
 * views, plus a ShipmentRecord that the subclass's setDetailData stores for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ShipmentRecord;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {


    public final LinearLayout itemContainer;
    public final TextView nameText, valueText;

    protected ShipmentRecord detailData;

    protected ItemSummaryBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout itemContainer, TextView nameText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public abstract void setDetailData(ShipmentRecord detailData);
}
