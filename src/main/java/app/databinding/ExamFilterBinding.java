/*
 * Binds two chips in a chip-group layout to counts taken from an ExamListViewModel. setViewModel,
 * or an emission from either observed LiveData, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then re-registers the affected LiveData and turns each count into chip text with
 * a string resource through UiHelper.formatWithOrDummy. It sets only the chip whose bits are
 * dirty. Bit 0x8 is the full-rebind bit written by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.exam.ExamListViewModel;
import app.util.UiHelper;
import com.dalveno.seliconPlus.everest.R;

public class ExamFilterBinding extends ChipGroupListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // No layouts are included. The four id-bearing views take slots 3 to 6, while slots 0 to
        // 2, the root and the two chips, are found through binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_filter_chip, 3);
        viewsWithIds.put(R.id.chip_group, 4);
        viewsWithIds.put(R.id.iv_filter, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    public ExamFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ExamFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observed count LiveData.
        super(bindingComponent, root, 2, (com.google.android.material.chip.ChipGroup) bindings[4], (com.google.android.material.chip.Chip) bindings[2], (com.google.android.material.chip.Chip) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        // Only the tag-mapped views, the two chips and the root, need their tags cleared.
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than ORed. 0x8 falls inside both 0xd and 0xe, so both
            // chips are refreshed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExamListViewModel ViewModel) {
        // Bit 0x4 also lies in both chip masks, so a new model re-registers and reformats both
        // counts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePastExamCount((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUpcomingExamCount((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePastExamCount(LiveData<java.lang.Integer> ViewModelPastExamCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingExamCount(LiveData<java.lang.Integer> ViewModelUpcomingExamCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so changes made during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelPastExamFormat = null;
        java.lang.String javaLangStringViewModelUpcomingExamFormat = null;
        ExamListViewModel viewModel = mViewModel;

        // Example: if only the second LiveData emits, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
        // first chip is skipped and only the 0xe branch reformats the second chip.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.Integer> viewModelPastExamCount = null;
                if (viewModel != null) {
                    // Local field 0 is fed by getTotalCount, and its value drives the first chip's
                    // text.
                    viewModelPastExamCount = viewModel.getTotalCount();
                }
                updateLiveDataRegistration(0, viewModelPastExamCount);

                // safeUnbox turns a null Integer into 0, whether it comes from a missing model, a
                // missing LiveData or an unset value. The formatter therefore always gets an int.
                int viewModelPastExamCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPastExamCount != null ? viewModelPastExamCount.getValue() : null);
                // The context comes from the root view, while the format string is read from the
                // chip's own resources.
                javaLangStringViewModelPastExamFormat = UiHelper.formatWithOrDummy(getRoot().getContext(), this.chipFirst.getResources().getString(R.string.exam_past), viewModelPastExamCountGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.Integer> viewModelUpcomingExamCount = null;
                if (viewModel != null) {
                    // Local field 1 is fed by getPosition, and its value drives the second chip's
                    // text.
                    viewModelUpcomingExamCount = viewModel.getPosition();
                }
                updateLiveDataRegistration(1, viewModelUpcomingExamCount);

                int viewModelUpcomingExamCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpcomingExamCount != null ? viewModelUpcomingExamCount.getValue() : null);
                javaLangStringViewModelUpcomingExamFormat = UiHelper.formatWithOrDummy(getRoot().getContext(), this.chipSecond.getResources().getString(R.string.exam_upcoming), viewModelUpcomingExamCountGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.chipFirst.setText(javaLangStringViewModelPastExamFormat);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.chipSecond.setText(javaLangStringViewModelUpcomingExamFormat);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pastExamCount
        flag 1 (0x2L): viewModel.upcomingExamCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is handled. Any other id returns false without changing state.
        if (284 == variableId) {
            setViewModel((ExamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
