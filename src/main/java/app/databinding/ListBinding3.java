/*
 * Holds a single ListView; no layout variables are declared, so there is nothing to set beyond the
 * view reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding3 extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    protected ListBinding3(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
