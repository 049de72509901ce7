/*
 * Concrete binding that shows five nullable strings in five TextViews. Each setter stores its
 * argument in one superclass field, sets one dirty bit and schedules a rebind. executeBindings
 * then writes only the views whose bit is set, or all of them after invalidateAll. Nothing is
 * observed, so onFieldChange ignores every change and the strings arrive only through these
 * setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;

public class TopLayoutBinding extends UserLocationPointInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Both id-mapped views sit at the top of the array; indices 1 to 5 are TextViews, and
        // index 0 is the ConstraintLayout root.
        viewIds.put(R.id.topLayout, 6);
        viewIds.put(R.id.btn_done, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout topLayout;

    private long dirtyFlags = -1L;

    public TopLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private TopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers nothing for observation.
        super(bindingComponent, root, 0, (Button) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);

        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.pointNameView.setTag(null);
        this.addressView.setTag(null);
        this.codeView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstLine(@Nullable String firstLine) {
        // Stored in thirdLine, which executeBindings writes to titleView under mask 0x90; this
        // setter's bit 0x10 is part of that mask.
        this.thirdLine = firstLine;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSecondLine(@Nullable String secondLine) {
        // Stored in firstLine, which executeBindings writes to timeView under 0xa0 (0x20 | 0x80).
        this.firstLine = secondLine;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setThirdLine(@Nullable String thirdLine) {
        // Stored in fourthLine, which is written to pointNameView under 0x88.
        this.fourthLine = thirdLine;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setFourthLine(@Nullable String fourthLine) {
        // Stored in fifthLine, which is written to addressView under 0xc0.
        this.fifthLine = fourthLine;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setFifthLine(@Nullable String fifthLine) {
        // Stored in secondLine, which is written to codeView under 0x84.
        this.secondLine = fifthLine;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The locals are renamed from the fields, so trace each view through its field, not its
        // local name: codeView gets secondLine, pointNameView fourthLine, titleView thirdLine,
        // timeView firstLine and addressView fifthLine.
        String firstLine = this.secondLine;
        String secondLine = this.fourthLine;
        String thirdLine = this.thirdLine;
        String fourthLine = this.firstLine;
        String fifthLine = this.fifthLine;

        // Each mask is one setter bit plus 0x80. Example: after setFifthLine only 0x4 is set, so
        // only 0x84 matches and only codeView is rewritten.
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setText(this.titleView, thirdLine);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.timeView, fourthLine);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextBindingAdapter.setText(this.pointNameView, secondLine);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setText(this.addressView, fifthLine);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setText(this.codeView, firstLine);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 matches all five masks, so the next pass rewrites every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 5, 21, 61, 244 and 256 go to the five setters in this order, and those
        // setters pass the same ids to notifyPropertyChanged.
        if (5 == variableId) {
            setFirstLine((String) variable);
        }
        else if (21 == variableId) {
            setSecondLine((String) variable);
        }
        else if (61 == variableId) {
            setThirdLine((String) variable);
        }
        else if (244 == variableId) {
            setFourthLine((String) variable);
        }
        else if (256 == variableId) {
            setFifthLine((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
