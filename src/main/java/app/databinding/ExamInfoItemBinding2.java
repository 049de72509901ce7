/*
 * Concrete data binding for an exam card that shows an exam's title and its total marks.
 * setExamInfo stores the DTO, sets dirty bit 0x2 and schedules a rebind; invalidateAll sets bit
 * 0x4. executeBindings takes the bits, reads the title and total under a null guard, and formats
 * the total into the exam_marks resource text. It then writes the title and the marks line to the
 * two text views, which only this class holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.seliconPlus.everest.R;

public class ExamInfoItemBinding2 extends ExamInfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no binding expressions are mapped to slots 3–5, so mapBindings still
     * places them for the superclass.
     */
    private static final SparseIntArray viewsWithIds;
    private final TextView titleText;
    private final TextView marksText;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_check_in, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.tv_duration, 5);
    }

    public ExamInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ExamInfoItemBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed to the superclass as examDetailsLayout, which
        // is why only that field is untagged here for the root.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.examDetailsLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.marksText = (TextView) bindings[2];
        this.marksText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExamInfo(ExamInfoDTO examInfo) {
        this.examInfo = examInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExamInfoDTO examInfo = this.examInfo;
        Integer examInfoTotalMarks = null;
        String stringFormatWithTextAndroidStringExamMarksDummyTotalMarksText = null;
        // 0x6 covers the setter bit 0x2 and the full-rebind bit 0x4. Example: after construction,
        // 0x4 & 0x6 = 0x4, so the title and marks bind even before any DTO is set.
        long dirtyFlagsWithExamInfo = dirtyFlags & 0x6L;
        String examInfoTitle = null;
        String totalMarksText = null;
        if (dirtyFlagsWithExamInfo != 0) {
            if (examInfo != null) {
                // read examInfo.title
                examInfoTitle = examInfo.getTitle();
                // read examInfo.totalMarks
                examInfoTotalMarks = examInfo.getTotalMarks();
            }
            // formatInteger receives null when there is no DTO or no total, and its result is
            // passed on unchanged.
            totalMarksText = CommonUtils.formatInteger(examInfoTotalMarks);
        }
        if (dirtyFlagsWithExamInfo != 0) {
            // read formatWithText(@string/exam_marks, totalMarksText)
            stringFormatWithTextAndroidStringExamMarksDummyTotalMarksText = UiHelper.formatWithText(this.getRoot().getContext(), this.marksText.getResources().getString(R.string.exam_marks), totalMarksText);
        }

        if (dirtyFlagsWithExamInfo != 0) {
            TextViewBinder.bindText(this.titleText, examInfoTitle);
            this.marksText.setText(stringFormatWithTextAndroidStringExamMarksDummyTotalMarksText);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 69 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (69 == variableId) {
            setExamInfo((ExamInfoDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
