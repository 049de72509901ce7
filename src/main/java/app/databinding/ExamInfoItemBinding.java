/*
 * Binds an ExamInfoDTO's title into a card item. The join button, check-in card, and start and
 * remaining-time text views are mapped by id and handed to the superclass, but nothing is written
 * to them here. setExamInfo sets bit 1 and requests a rebind, invalidateAll sets bit 4, and
 * executeBindings reads the title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.seliconPlus.everest.R;

public class ExamInfoItemBinding extends ExamInfoBinding {

    private static final ViewDataBinding.IncludedLayouts EXAM_INCLUDES = null;

    private static final SparseIntArray EXAM_IDS;

    // Views with ids, by binding index
    static {
        EXAM_IDS = new SparseIntArray();
        EXAM_IDS.put(R.id.cv_check_in, 2);
        EXAM_IDS.put(R.id.tv_starts, 3);
        EXAM_IDS.put(R.id.tv_remaining_time, 4);
        EXAM_IDS.put(R.id.btn_join, 5);
    }

    private final TextView titleView;
    private long dirtyFlags;

    public ExamInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the content layout, 1 the title, and 2 to 5 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, EXAM_INCLUDES, EXAM_IDS));
    }

    private ExamInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (btn_join) is passed first, typed as a TextView.
        super (bindingComponent, root, 0, (TextView) bindings[5], (CardView) bindings[2], (LinearLayout) bindings[0]
                , (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which the title mask 5 also covers.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes are never handled.
        return false;
    }

    @Override
    public void setExamInfo(ExamInfoDTO examInfo) {
        this.examInfo = examInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The same id 69 that setVariable dispatches to this setter.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
             dirtyFlags = this.dirtyFlags;
             this.dirtyFlags = 0L;
        }
        ExamInfoDTO examInfo = this.examInfo;
        String title = null;

        // 5 = bit 1 (new exam info) | bit 4 (invalidation). With a null examInfo the title stays
        // null, and TextView.setText then shows empty text.
        if ((dirtyFlags & 5L) != 0L) {
            if (examInfo != null) title = examInfo.getTitle();
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.titleView.setText(title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setExamInfo((ExamInfoDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
