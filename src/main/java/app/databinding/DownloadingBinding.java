/*
 * Binds a download progress card. Each of five setters stores a value, sets its own bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings then applies only
 * the parts whose bits, or the full-rebind bit 0x20, are set. The loading flag decides which of
 * the two progress indicators is shown, the count sets the progress value, and three text views
 * receive the title, status and subtitle strings. setVariable dispatches the numeric property ids
 * to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class DownloadingBinding extends AbstractProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the downloading text view is found by id, at slot 6. The other slots are found
        // through binding tags, which gives seven slots in total.
        viewsWithIds.put(R.id.tv_downloading, 6);
    }

    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 count, 0x8 loading, 0x10 status and 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DownloadingBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 7, includes, viewsWithIds)
        );
    }

    private DownloadingBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearProgressIndicator) bindings[3],
                (LinearProgressIndicator) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[5]);
        progressBar.setTag(null);
        secondaryProgressBar.setTag(null);
        container.setTag(null);
        subtitleView.setTag(null);
        statusView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int progress = 0;
        boolean notLoading = false;
        boolean isLoading = false;
        java.lang.String itemDataTitle = null;
        java.lang.Integer itemDataCount = null;
        java.lang.String itemDataSubtitle = null;
        java.lang.String itemDataStatus = null;

        itemDataSubtitle = subtitle;
        itemDataTitle = title;
        itemDataCount = count;
        isLoading = loading;
        itemDataStatus = status;

        // Each mask pairs one property bit with 0x20. For example, after setCount(40) only 0x4 is
        // set, so 0x24 matches and progress becomes 40, while the text and visibility checks are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox maps a null count to 0, so the bar is reset instead of throwing.
            progress = ViewDataBinding.safeUnbox(itemDataCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            notLoading = !isLoading;
        }
        // progressBar is given notLoading and secondaryProgressBar is given isLoading, so exactly
        // one of the two receives true.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBinder.setVisible(progressBar, notLoading);
            TextViewBinder.setVisible(secondaryProgressBar, isLoading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            progressBar.setProgress(progress);
        }
        // This check uses the title bit 0x2 because the value written to subtitleView is the
        // title.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, itemDataTitle);
        }
        // statusView is refreshed on the status bit 0x10.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, itemDataStatus);
        }
        // countView receives the subtitle string, so it is refreshed on the subtitle bit 0x1.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countView, itemDataSubtitle);
        }
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 68 is the id that setVariable routes to setTitle. Each setter notifies the id it is
        // dispatched by.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setStatus(String Status) {
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids fall through to false, so the caller knows that this binding did not take
        // the variable.
        boolean variableSet = true;
        if (68 == variableId) {
            setTitle((String) variable);
        }
        else if (161 == variableId) {
            setCount((Integer) variable);
        }
        else if (213 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (67 == variableId) {
            setStatus((String) variable);
        }
        else if (263 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
