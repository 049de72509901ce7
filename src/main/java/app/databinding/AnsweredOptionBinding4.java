/*
 * Shows one answered exam option: its text plus exactly one of four status icons, chosen from
 * whether the option is correct and whether it was selected. setAnsweredOption stores the option,
 * marks it dirty and asks for a rebind. The framework then calls executeBindings, which reads the
 * option, derives the four icon flags and pushes them and the text to the views. All pending work
 * lives in the dirtyFlags bit set: setters and invalidateAll write it, and executeBindings
 * consumes it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class AnsweredOptionBinding4 extends AnsweredOptionBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    // views
    private final android.widget.LinearLayout container;

    /**
     * Bit 0x1 marks a new answeredOption and bit 0x2 a full refresh. Bits 0x4 to 0x200 are set
     * only inside executeBindings, on its local copy, to record which branches of the correct flag
     * were taken. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public AnsweredOptionBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a six-slot array from the inflated view tree; slots 1 to 5 go to the
        // superclass as the four icons and the option text, and slot 0 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private AnsweredOptionBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after mapping frees them for normal use; only the root is tagged, by
        // setRootTag, so this binding can be found from it later.
        this.correctSelectedIcon.setTag(null);
        this.correctUnselectedIcon.setTag(null);
        this.incorrectUnselectedIcon.setTag(null);
        this.incorrectSelectedIcon.setTag(null);
        // initialize components
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.optionTextView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view even before any option is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the single full-refresh
                // bit, which every mask in executeBindings includes.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it holds no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public void setAnsweredOption(com.dalveno.generic.dto.examV2.AnsweredOptionDto AnsweredOption) {
        this.answeredOption = AnsweredOption;
        synchronized(this) {
            // Marked under the lock because executeBindings reads and clears the flags under the
            // same lock; a set that races a running pass lands in the next pass.
            dirtyFlags |= 0x1L;
        }
        // Listeners get the same id that setVariable matches for this variable.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear, so the rest of the pass works on a stable snapshot and new setter
            // calls start a fresh set of bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalveno.generic.dto.examV2.AnsweredOptionDto answeredOption = this.answeredOption;
        java.lang.String optionText = null;
        boolean answeredOptionCorrect = false;
        boolean answeredOptionIncorrect = false;
        boolean answeredOptionSelected = false;
        boolean answeredOptionUnselected = false;
        boolean correctSelected = false;
        boolean correctUnselected = false;
        boolean incorrectSelected = false;
        boolean incorrectUnselected = false;
        java.lang.Boolean answeredOptionCorrectBoolean = null;
        java.lang.Boolean answeredOptionSelectedBoolean = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null option leaves the text null and the correct flag false, since safeUnbox turns
            // a null Boolean into false.
            if (answeredOption != null) {
                // read answeredOption.optionText
                optionText = answeredOption.getOptionText();
                // read answeredOption.correct
                answeredOptionCorrectBoolean = answeredOption.getCorrect();
            }
            // read ViewDataBinding.safeUnbox(answeredOption.correct)
            answeredOptionCorrect = ViewDataBinding.safeUnbox(answeredOptionCorrectBoolean);
            // the branch bits mark which reads of answeredOption.selected are needed
            if ((dirtyFlags & 0x3L) != 0) {
                // Exactly one pair of branch bits is set here: 0x8 and 0x20 when correct, 0x4 and
                // 0x10 otherwise. The next block adds 0x40 and 0x100, or 0x80 and 0x200, for the
                // negated value.
                if(answeredOptionCorrect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read !ViewDataBinding.safeUnbox(answeredOption.correct)
            answeredOptionIncorrect = !answeredOptionCorrect;
            if ((dirtyFlags & 0x3L) != 0) {
                if(answeredOptionIncorrect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0x2a8 covers bits 0x8, 0x20, 0x80 and 0x200. A correct option brings in 0x8 and
        // 0x20, and an incorrect one brings in 0x80 and 0x200, so the selected value is read
        // whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x2a8L) != 0) {


            if (answeredOption != null) {
                // read answeredOption.selected
                answeredOptionSelectedBoolean = answeredOption.getSelected();
            }
            // read ViewDataBinding.safeUnbox(answeredOption.selected)
            answeredOptionSelected = ViewDataBinding.safeUnbox(answeredOptionSelectedBoolean);
            // 0x220 holds 0x20 from the correct branch and 0x200 from the incorrect one, so the
            // negated selected value is also computed on every pass that reaches here.
            if ((dirtyFlags & 0x220L) != 0) {
                // read !ViewDataBinding.safeUnbox(answeredOption.selected)
                answeredOptionUnselected = !answeredOptionSelected;
            }
        }
        // Correct and incorrect are opposites, as are selected and unselected, so exactly one of
        // these four flags is true. Example: a null option gives incorrect true and unselected
        // true, so only incorrectUnselected is set.
        if ((dirtyFlags & 0x3L) != 0) {
            correctSelected = answeredOptionCorrect && answeredOptionSelected;
            correctUnselected = answeredOptionCorrect && answeredOptionUnselected;
            incorrectSelected = answeredOptionIncorrect && answeredOptionSelected;
            incorrectUnselected = answeredOptionIncorrect && answeredOptionUnselected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each icon is passed its flag on every pass, so none keeps a value left over from a
            // previous option.
            TextViewBinder.setVisibilityByFlag(this.correctSelectedIcon, correctSelected);
            TextViewBinder.setVisibilityByFlag(this.correctUnselectedIcon, correctUnselected);
            TextViewBinder.setVisibilityByFlag(this.incorrectUnselectedIcon, incorrectUnselected);
            TextViewBinder.setVisibilityByFlag(this.incorrectSelectedIcon, incorrectSelected);
            TextViewBinder.bindText(this.optionTextView, optionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        if (284 == variableId) {
            setAnsweredOption((com.dalveno.generic.dto.examV2.AnsweredOptionDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
