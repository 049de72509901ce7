/*
 * Binds one answered exam option to a row that holds the option text and four icons, and exactly
 * one icon receives true, chosen from whether the option is correct and whether it was selected.
 * setOption or setVariable stores the option and marks dirty bit 0x1, while invalidateAll marks
 * bit 0x2. The data binding framework later calls executeBindings, which reads and clears the bits
 * under the instance lock and pushes the new values to the views. The six views come from
 * mapBindings by index, and index 0 is the root LinearLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.examV2.AnsweredOptionDto;

public class AnsweredOptionBinding2 extends AnsweredOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public AnsweredOptionBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnsweredOptionBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                   @NonNull Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, which is why onFieldChange can
        // only return false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clearing the tags removes the binding tags that mapBindings used to locate these views.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with just bit 0x2, so the first pass runs every
        // block.
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh recomputes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setOption(@Nullable AnsweredOptionDto option) {
        // The option is stored before bit 0x1 is marked, so the next executeBindings reads the new
        // value; notifyPropertyChanged uses id 284, the same id setVariable accepts.
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnsweredOptionDto option = this.option;
        Boolean optionCorrect = null;
        String optionOptionText = null;
        boolean correct = false;
        boolean incorrect = false;
        boolean selected = false;
        boolean notSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                optionOptionText = option.getOptionText();
                optionCorrect = option.getCorrect();
            }
            // safeUnbox turns a null correct flag into false, so a null option is treated as
            // incorrect.
            correct = safeUnbox(optionCorrect);
            // Mark which branch values of the selection state are needed.
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits from 0x4 upward exist only in this local copy; they record which branch was
                // taken so the selection block below knows which values it needs.
                if (correct) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            incorrect = !correct;

            if ((dirtyFlags & 0x3L) != 0) {
                if (incorrect) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x2a8 covers 0x8 and 0x20 from the correct branch and 0x80 and 0x200 from the incorrect
        // one, so the selected state is read whenever the 0x3 block ran.
        if ((dirtyFlags & 0x2a8L) != 0) {
            Boolean optionSelected = null;
            if (option != null) {
                optionSelected = option.getSelected();
            }
            selected = safeUnbox(optionSelected);
            // 0x220 holds 0x20 and 0x200, one bit from each branch, so notSelected is also always
            // computed here.
            if ((dirtyFlags & 0x220L) != 0) {
                notSelected = !selected;
            }
        }
        boolean correctSelected = false;
        boolean correctNotSelected = false;
        boolean incorrectNotSelected = false;
        boolean incorrectSelected = false;
        // Exactly one of the four flags is true. For example, a null option gives correct false
        // and selected false, so only incorrectNotSelected, which goes to imageThree, is true.
        if ((dirtyFlags & 0x3L) != 0) {
            correctSelected = correct ? selected : false;
            correctNotSelected = correct ? notSelected : false;
            incorrectSelected = incorrect ? selected : false;
            incorrectNotSelected = incorrect ? notSelected : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.imageOne, correctSelected);
            TextViewBinder.setVisibilityByFlag(this.imageTwo, correctNotSelected);
            TextViewBinder.setVisibilityByFlag(this.imageThree, incorrectNotSelected);
            TextViewBinder.setVisibilityByFlag(this.imageFour, incorrectSelected);
            TextViewBinder.bindText((TextView) this.text, optionOptionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false to show the variable is not part of this layout; a value of
        // the wrong type makes the cast throw.
        if (284 == variableId) {
            setOption((AnsweredOptionDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
