/*
 * Binds one log entry card. setLogViewer stores the entry, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings copies the entry's tag, display date and info text into three text
 * views. invalidateAll sets bit 0x2, and the single mask 3 means either bit refreshes all three
 * views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.logViewer.LogViewerDto;
import com.google.android.material.card.MaterialCardView;

public class LogViewerItemBinding2 extends LogViewerItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    // views
    private final MaterialCardView cardView;
    private final TextView logTagView;
    private final TextView displayDateView;
    private final TextView logInfoView;
    // variables
    private long mDirtyFlags = -1L;

    public LogViewerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: the card at 0 and the three text views at 1 to 3. With
        // VIEW_IDS null, only views carrying binding tags are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private LogViewerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange below has nothing to react to.
        super(bindingComponent, root, 0);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.logTagView = (TextView) bindings[1];
        this.logTagView.setTag(null);
        this.displayDateView = (TextView) bindings[2];
        this.displayDateView.setTag(null);
        this.logInfoView = (TextView) bindings[3];
        this.logInfoView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setLogViewer(LogViewerDto logViewer) {
        this.logViewer = logViewer;
        // The lock matches the snapshot in executeBindings, so a bit set in the middle of a pass
        // survives to the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the pending bits atomically before reading the entry.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogViewerDto logViewer = this.logViewer;

        java.lang.String logViewerDisplayDate = null;
        java.lang.String logViewerLogInfo = null;
        java.lang.String logViewerLogTag = null;

        // 3 = 0x1|0x2, meaning either a new entry or a full invalidation.
        long dirtyFlags3 = dirtyFlags & 3;
        if (dirtyFlags3 != 0) {
            // With a null entry all three strings stay null, and each view is bound with null.
            if (logViewer != null) {
                // read logViewer.displayDate
                logViewerDisplayDate = logViewer.getDisplayDate();
                // read logViewer.logInfo
                logViewerLogInfo = logViewer.getLogInfo();
                // read logViewer.logTag
                logViewerLogTag = logViewer.getLogTag();
            }
        }
        if (dirtyFlags3 != 0) {
            TextViewBinder.bindText(logTagView, logViewerLogTag);
            TextViewBinder.bindText(displayDateView, logViewerDisplayDate);
            TextViewBinder.bindText(logInfoView, logViewerLogInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending bits are replaced with 0x2, which the mask 3 in executeBindings still
            // covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 69 is handled; false tells the caller that the variable does not belong to this
        // layout.
        if (69 == variableId) {
            setLogViewer((LogViewerDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
