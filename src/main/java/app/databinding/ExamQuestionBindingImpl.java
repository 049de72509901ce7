/*
 * Binds an exam question card, pushing a title, two boolean flags and three LiveData<Integer>
 * values from an ExamPaperViewModel onto buttons and text views. Each setter or LiveData change
 * sets a bit in dirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and updates only the views whose mask matches. The three LiveData sources are fetched from
 * the view model and re-registered only when the item, the data itself or a full rebind calls for
 * it, and their observer callbacks arrive through onFieldChange by local field id 0 to 2. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.exam.ExamPaperViewModel;
import app.util.UiHelper;

public class ExamQuestionBindingImpl extends ExpandableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by resource id and land in the slot given here
     * in the array mapBindings fills, e.g. R.id.btn_finish_exam in slot 8, which the constructor
     * hands to the base class.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_swipe, 7);
        viewIds.put(R.id.btn_finish_exam, 8);
        viewIds.put(R.id.iv_preview, 9);
        viewIds.put(R.id.recycler_view_time_line, 10);
        viewIds.put(R.id.ll_question_description, 11);
        viewIds.put(R.id.tv_remaining_time, 12);
        viewIds.put(R.id.ll_question_options, 13);
        viewIds.put(R.id.ll_btn, 14);
        viewIds.put(R.id.btn_save_and_next, 15);
    }
    /**
     * Bit layout: 0x1, 0x2 and 0x4 mark the LiveData in local fields 0, 1 and 2, 0x8 expanded,
     * 0x10 title, 0x20 enabled, 0x40 item and 0x80 a full rebind; the initial -1 is replaced by
     * 0x80 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final TextView questionCountText;
    private final TextView totalQuestionText;
    public ExamQuestionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 16 slots: 0 to 6 hold the views this constructor
        // untags, 7 to 15 the ids listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewIds));
    }
    private ExamQuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local fields are reserved, one per LiveData registered in executeBindings.
        super(bindingComponent, view, 3
                , (TextView) bindings[8]
                , (Button) bindings[5]
                , (Button) bindings[15]
                , (Button) bindings[6]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                );
        // Clearing the tags mapBindings used to locate these views frees each view's tag for other
        // uses.
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.questionCountText = (TextView) bindings[1];
        this.questionCountText.setTag(null);
        this.totalQuestionText = (TextView) bindings[2];
        this.totalQuestionText.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag lets the binding be looked up from its root view; invalidateAll runs after
        // every view field is assigned because the rebind it requests reads them.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change here; any other id returns false, telling the framework
     * nothing needs rebinding.
     */
    private boolean onChangeQuestionCount(LiveData<Integer> item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * The LiveData registered in slot 1 comes from the view model's getTimeLeft, so its updates
     * set bit 0x2 and end up in questionCountText.
     */
    private boolean onChangeTotalCount(LiveData<Integer> item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2 holds getQuestionCount; bit 0x4 makes executeBindings re-read it and reformat
     * totalQuestionText.
     */
    private boolean onChangeTimeRemaining(LiveData<Integer> item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTotalCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTimeRemaining((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setItem(ExamPaperViewModel viewModel) {
        this.item = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are read and zeroed in one locked step, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean _enabled = false;
        java.lang.String _title = null;
        java.lang.Integer _currentQuestion = null;
        java.lang.Integer _totalCount = null;
        int _totalQuestionValue = 0;
        boolean _expanded = false;
        app.exam.ExamPaperViewModel viewModel = this.item;
        java.lang.String totalQuestionTextTotalQuestionValueViewGetCont = null;

        // Each mask pairs a property bit with 0x80, e.g. 0x88 is expanded or full rebind; when a
        // mask misses, the local keeps its default but is then never used, since the view update
        // below checks the same mask.
        long flags = dirtyFlags & 0x88L;
        if (flags != 0) {

            _enabled = this.expanded;
        }
        long flags1 = dirtyFlags & 0x90L;
        if (flags1 != 0) {

            _title = this.title;
        }
        // 0xc7 covers the three LiveData bits, the item bit and full rebind. Example: setItem sets
        // 0x40, so 0xc1, 0xc2 and 0xc4 all match and every LiveData is re-registered; a lone
        // time-left change sets only 0x2, and only the 0xc2 branch runs.
        long flags2 = dirtyFlags & 0xc7L;
        if (flags2 != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> currentQuestionData;
                // A null view model registers null in the slot, which drops the earlier observer
                // there, and leaves _currentQuestion null.
                if(viewModel != null) {

                    currentQuestionData = viewModel.getCurrentQuestion();
                }
                else {
                    currentQuestionData = null;
                }
                updateLiveDataRegistration(0, currentQuestionData);

                if (currentQuestionData != null) {
                    _currentQuestion = currentQuestionData.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> totalCountData;
                if(viewModel != null) {

                    totalCountData = viewModel.getTimeLeft();
                }
                else {
                    totalCountData = null;
                }
                updateLiveDataRegistration(1, totalCountData);

                if (totalCountData != null) {
                    _totalCount = totalCountData.getValue();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> questionCountData;
                if(viewModel != null) {
                    questionCountData = viewModel.getQuestionCount();
                }
                else {
                    questionCountData = null;
                }
                updateLiveDataRegistration(2, questionCountData);

                // safeUnbox turns a null view model, null LiveData or null value into 0, so the
                // total text is still formatted before any count arrives.
                _totalQuestionValue = ViewDataBinding.safeUnbox(questionCountData != null ? questionCountData.getValue() : null);

                // The exam_total_question_tv string is the template that
                // UiHelper.formatWithOrDummy fills with the count, using the root view's context.
                totalQuestionTextTotalQuestionValueViewGetCont = UiHelper.formatWithOrDummy(this.getRoot().getContext(),
                        this.totalQuestionText.getResources().getString(R.string.exam_total_question_tv), _totalQuestionValue);
            }
        }
        long flags3 = dirtyFlags & 0xa0L;
        if (flags3 != 0) {

            // The local _expanded receives this.enabled, set by setEnabled under bit 0x20.
            _expanded = this.enabled;
        }

        // View updates run after every value is computed, each guarded by the mask that computed
        // its value, so a view is touched only when its source changed or on a full rebind.
        if (flags3 != 0) {

            TextViewBinder.setVisibilityByFlag(this.cancelButton, _expanded);
        }
        if (flags != 0) {

            TextViewBinder.setVisibilityByFlag(this.closeButton, _enabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows the slot-1 value from getTimeLeft; a null Integer is handed to
            // TextViewBinder.bindIntegerText as is.
            TextViewBinder.bindIntegerText(this.questionCountText, _totalCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.totalQuestionText.setText(totalQuestionTextTotalQuestionValueViewGetCont);
        }
        if (flags1 != 0) {

            TextViewBinder.bindText(this.descriptionText, _title);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows the current question number read from slot 0.
            TextViewBinder.bindIntegerText(this.subtitleText, _currentQuestion);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any dirty bit is left; this layout has no included bindings to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x80 alone matches every mask, so other bits add
                // nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 71, 89, 90 and 284 map to setTitle, setExpanded, setEnabled and setItem; safeUnbox
        // turns a null Boolean into false, and any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (71 == variableId) {
            setTitle((String) variable);
        }
        else if (89 == variableId) {
            setExpanded(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (90 == variableId) {
            setEnabled(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setItem((ExamPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
