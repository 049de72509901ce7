/*
 * Binds a card that shows a SupportTicket's due date as a date text and a time text, both
 * formatted by DateUtils, and also holds an image view mapped by id. Nothing is observed. The only
 * triggers are setItem (bit 0x1) and invalidateAll (bit 0x2), after which executeBindings formats
 * the due date and hands both strings to TextViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.SupportTicket;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class PrescriptionCardBinding2 extends CardImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 3 is the image view found by id. Slot 0 is the card, and slots 1 and 2 are the date
        // and time text views, for four slots in all.
        viewIdMap.put(R.id.iv_prescription, 3);
    }
    private long dirtyFlags = -1L;
    private final TextView dateView;
    private final TextView timeView;
    public PrescriptionCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private PrescriptionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes inside the ticket never trigger a rebind on their own;
        // setItem must be called again to show new values.
        super(bindingComponent, root, 0, (CardView) bindings[0],
                (ImageView) bindings[3]);
        this.cardView.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(SupportTicket Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 284, the same id that setVariable accepts for the item.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemDueTime = null;
        SupportTicket item = this.item;
        String itemDueDateText = null;
        Calendar itemDueDate = null;

        // A null item leaves the due date null, and that null Calendar is still handed to both
        // formatters, so the texts depend on how DateUtils treats null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDueDate = item.getDueDate();
            }

            itemDueTime = DateUtils.formatTime12(itemDueDate);
            itemDueDateText = DateUtils.formatDateMonthNameYear(itemDueDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are bound whenever either bit is set, for example dirtyFlags 0x1 after
            // setItem or 0x2 after invalidateAll.
            TextViewBinder.bindText(this.dateView, itemDueDateText);
            TextViewBinder.bindText(this.timeView, itemDueTime);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value for id 284 that is not a SupportTicket throws
        // ClassCastException.
        if (284 == variableId) {
            setItem((SupportTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
