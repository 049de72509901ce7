/*
 * Binds one checkbox row to a VisitPlan and four row variables through dirty bits, so only the
 * affected views are refreshed. Each setter stores its value, raises one bit under the object
 * lock, fires a property change and asks for a rebind. executeBindings later takes and clears all
 * pending bits in one step and updates the views whose masks match. The checkbox enablement and
 * both date texts come from the plan, the label text from mLabel, and the visibility of the two
 * icons from the checked state combined with mFlagB.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.model3.VisitPlan;
import app.util.CommonUtils;

public class CheckableRowBinding extends CheckBoxFormBinding {

    /**
     * No included layouts and no id map, so mapBindings finds all seven views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView rightIcon;
    /**
     * Bits: 1 checked, 2 raised by setFlagA, 4 by setFlagB, 8 label, 16 item, 32 full refresh; 64
     * to 512 are only ever added to the local copy inside executeBindings. The value -1 lasts only
     * until the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public CheckableRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the array, so indices 0 to 6 are exactly the slots the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox sits at index 1 and the label at index 4. The field count is 0 because
        // nothing observable is tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[4]);
        // Clearing each tag drops the marker mapBindings needed, leaving the views' tags free.
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.leftIcon = (ImageView) bindings[5];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        // invalidateAll runs last, after every view field is set, so the first binding pass can
        // touch all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Store, mark under lock, notify, then request a rebind; several setter calls before the next
     * frame collapse into one executeBindings pass.
     */
    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * The value goes into mFlagB and raises bit 2, which feeds the icon logic. setFlagB below
     * crosses the other way, into mFlagA and bit 4, which drives checkbox visibility.
     */
    @Override
    public void setFlagA(Boolean flagA) {
        this.mFlagB = flagA;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setFlagB(Boolean flagB) {
        this.mFlagA = flagB;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setItem(VisitPlan data) {
        this.mItem = data;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs while binding is in
            // progress sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isChecked = mChecked;
        Boolean flagB = mFlagB;
        Boolean flagA = mFlagA;
        String labelText = mLabel;
        VisitPlan visitPlan = mItem;

        // 35 is 32|2|1. Checked adds 640 (512|128), unchecked adds 320 (256|64), and 320 shares no
        // bit with 640, so an unchecked row skips the flag checks below and both icon booleans
        // stay false.
        if ((dirtyFlags & 35L) != 0L) {
            if ((dirtyFlags & 35L) != 0L) {
                if (isChecked) {
                    dirtyFlags |= 640L;
                } else {
                    dirtyFlags |= 320L;
                }
            }
        }

        boolean isFlagBVisible = false;
        boolean isRightVisible = false;

        // Example: checked true with mFlagB null gives isRightVisible true, so the right icon
        // shows. The left icon depends on CommonUtils.isTrue(mFlagB).
        if ((dirtyFlags & 640L) != 0L) {
            if ((dirtyFlags & 512L) != 0L) {
                isFlagBVisible = CommonUtils.isTrue(flagB);
            }
            if ((dirtyFlags & 128L) != 0L) {
                isRightVisible = flagB == null;
            }
        }

        boolean showLeftIcon = false;
        boolean showRightIcon = false;
        if ((dirtyFlags & 35L) != 0L) {
            showLeftIcon = isChecked ? isFlagBVisible : false;
            showRightIcon = isChecked ? isRightVisible : false;
        }

        Calendar planDate = null;
        boolean isPlanEditable = false;

        // 48 is 32|16. A null item leaves planDate null and editable false, so the checkbox is
        // disabled and both date binders receive null.
        if ((dirtyFlags & 48L) != 0L) {
            if (visitPlan != null) {
                planDate = visitPlan.getDate();
                isPlanEditable = visitPlan.isActive();
            }
        }

        // 36 is 32|4, so only a full refresh or setFlagB changes checkbox visibility.
        if ((dirtyFlags & 36L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.checkBox, flagA);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.checkBox.setEnabled(isPlanEditable);
            TextViewBinder.bindMonthDate(this.titleText, planDate);
            TextViewBinder.bindWeekDate(this.subtitleText, planDate);
        }

        if ((dirtyFlags & 35L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.leftIcon, showLeftIcon);
            TextViewBinder.setVisibilityByFlag(this.rightIcon, showRightIcon);
        }

        // 40 is 32|8, the label bit.
        if ((dirtyFlags & 40L) != 0L) {
            TextViewBinder.bindText(this.label, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves bit 32 set.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is assigned rather than OR-ed, and since 32 appears in every mask above, one
            // pass refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value for id 86 must be non-null because it is unboxed into setChecked's boolean.
        // The other ids accept null, and unknown ids return false so the caller learns this layout
        // lacks that variable.
        boolean variableSet = true;
        if (86 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (106 == variableId) {
            setFlagA((Boolean) variable);
        }
        else if (200 == variableId) {
            setFlagB((Boolean) variable);
        }
        else if (252 == variableId) {
            setLabel((String) variable);
        }
        else if (284 == variableId) {
            setItem((VisitPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
