/*
 * Binds an exam-session screen: one ExamSessionViewModel is given through setItem or setVariable,
 * and executeBindings reads six of its LiveData values (question count, message, question number,
 * title, exam info and answer) into the laid-out views. Each LiveData is registered under a local
 * field index from 0 to 5. When one emits, onFieldChange routes that index to a handler that sets
 * one bit in mDirtyFlags, and the framework later calls executeBindings. mDirtyFlags is the shared
 * state: bits 0x1 to 0x20 mark the six LiveData, 0x40 a new item and 0x80 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;

import adapters.TextAdapter;
import app.binding.TextViewBinder;
import app.exam.ExamSessionViewModel;
import app.util.DateUtils;

public class ExamDetailBinding extends OrderCardBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the three views that have ids but no binding expression into fixed slots 15 to 17, so
     * mapBindings can place them beside the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_status, 15);
        sViewsWithIds.put(R.id.tv_evaluation_status, 16);
        sViewsWithIds.put(R.id.btn_try_another_exam, 17);
    }

    /**
     * The mboundView fields hold the views that carry binding expressions. Each number matches the
     * view's slot in the bindings array, and slot 3 goes to the inherited cardView.
     */
    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final LinearLayout mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final LinearLayout mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ExamDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-slot array, indices 0 to 17, which the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ExamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one per LiveData registered in executeBindings. The
        // six views the parent type declares come from slots 17, 3, 15, 16, 13 and 14.
        super(bindingComponent, root, 6, (Button) bindings[17], (MaterialCardView) bindings[3], (ImageView) bindings[15], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14]);
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.cardView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        // Tags the root with this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 1, which executeBindings registers to item.getMessage(). A whole-value
     * change (BR._all) sets bit 0x2 and returns true so the framework schedules a rebind; any
     * other field id is ignored.
     */
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 5, registered to item.getAnswer(). It sets bit 0x20, which the answer
     * block (mask 0xe0) tests.
     */
    private boolean onAnswerChanged(LiveData<ExamAnswerDto> Answer, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 3, registered to item.getTitle(), and sets bit 0x8.
     */
    private boolean onLiveStatusChanged(LiveData<String> LiveStatus, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 4, registered to item.getExamInfo(). Bit 0x10 refreshes the exam title,
     * time range and duration.
     */
    private boolean onExamInfoChanged(LiveData<ExamInfoDTO> ExamInfo, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0, registered to item.getQuestionCount(), and sets bit 0x1.
     */
    private boolean onScoreChanged(LiveData<Integer> Score, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 2, registered to item.getQuestionNumber(), and sets bit 0x4.
     */
    private boolean onTotalChanged(LiveData<Integer> Total, int fieldId) {
        if (fieldId == com.dalveno.seliconPlus.everest.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int flag) {
        // Dispatches a LiveData change by its local field index. The case order must match the
        // updateLiveDataRegistration indexes in executeBindings, or a change would set the wrong
        // bit and refresh the wrong view. An unknown index returns false, so no rebind is
        // requested.
        switch (index) {
            case 0:
                return onScoreChanged((LiveData<Integer>) view, flag);
            case 1:
                return onTitleChanged((LiveData<String>) view, flag);
            case 2:
                return onTotalChanged((LiveData<Integer>) view, flag);
            case 3:
                return onLiveStatusChanged((LiveData<String>) view, flag);
            case 4:
                return onExamInfoChanged((LiveData<ExamInfoDTO>) view, flag);
            case 5:
                return onAnswerChanged((LiveData<ExamAnswerDto>) view, flag);
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable ExamSessionViewModel item) {
        // Stores into the inherited item field. Bit 0x40 makes every block re-read all six
        // LiveData from the new object. It then notifies property 284, the id setVariable accepts,
        // and schedules a rebind instead of binding at once.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost. Example: after invalidateAll the
        // snapshot is 0x80, which every mask includes, so all reads and view updates run. After
        // only the answer LiveData emits, the snapshot is 0x20, so only the 0xe0 block and its
        // views run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamSessionViewModel item = this.item;
        // These locals are declared outside the read blocks so the view-update blocks below, which
        // test the same masks, can use them. A value stays null when the item or its LiveData is
        // null.
        Integer itemQuestionCountValue = null;
        String itemMessageValue = null;
        Integer itemQuestionNumberValue = null;
        String itemTitleValue = null;
        String itemExamInfoGetTitle = null;
        String formatTimeRangeContextItemExamInfoLiveFromItemExamInfoLiveTo = null;
        String formatDurationMinutesContextItemExamInfoDuration = null;
        Integer itemAnswerMarks = null;
        Integer itemAnswerTotalMarks = null;
        boolean itemAnswerNotNull = false;
        boolean itemAnswerMarksNull = false;

        // 0xff covers the six LiveData bits plus 0x40 (new item) and 0x80 (invalidateAll).
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: question count is re-read on a full invalidation, a new
            // item, or its own change.
            if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData<Integer> itemQuestionCount = null;
                        if (item != null) {
                            // read item.questionCount
                            itemQuestionCount = item.getQuestionCount();
                        }
                        // Points local field 0 at the current LiveData. A different or null
                        // LiveData replaces the earlier observer, so the previous item's LiveData
                        // stops triggering rebinds.
                        updateLiveDataRegistration(0, itemQuestionCount);

                        if (itemQuestionCount != null) {
                            // read item.questionCount.getValue()
                            itemQuestionCountValue = itemQuestionCount.getValue();
                        }
            }
            // Mask 0xc2 covers the message, which is bound to dateView below.
            if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<String> itemMessage = null;
                        if (item != null) {
                            // read item.message
                            itemMessage = item.getMessage();
                        }
                        updateLiveDataRegistration(1, itemMessage);

                        if (itemMessage != null) {
                            // read item.message.getValue()
                            itemMessageValue = itemMessage.getValue();
                        }
            }
            // Mask 0xc4 covers the question number, shown in mboundView7.
            if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<Integer> itemQuestionNumber = null;
                        if (item != null) {
                            // read item.questionNumber
                            itemQuestionNumber = item.getQuestionNumber();
                        }
                        updateLiveDataRegistration(2, itemQuestionNumber);

                        if (itemQuestionNumber != null) {
                            // read item.questionNumber.getValue()
                            itemQuestionNumberValue = itemQuestionNumber.getValue();
                        }
            }
            // Mask 0xc8 covers the title LiveData, shown in mboundView8.
            if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<String> itemTitle = null;
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                        updateLiveDataRegistration(3, itemTitle);

                        if (itemTitle != null) {
                            // read item.title.getValue()
                            itemTitleValue = itemTitle.getValue();
                        }
            }
            // Mask 0xd0 covers exam info. Only the LiveData is observed, so edits inside the
            // ExamInfoDTO show up only when the LiveData emits again.
            if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<ExamInfoDTO> itemExamInfo = null;
                        if (item != null) {
                            // read item.examInfo
                            itemExamInfo = item.getExamInfo();
                        }
                        updateLiveDataRegistration(4, itemExamInfo);

                        ExamInfoDTO itemExamInfoValue = null;
                        if (itemExamInfo != null) {
                            // read item.examInfo.getValue()
                            itemExamInfoValue = itemExamInfo.getValue();
                        }

                        String itemExamInfoGetLiveFrom = null;
                        String itemExamInfoGetLiveTo = null;
                        Integer itemExamInfoGetDuration = null;
                        // With a null exam info value, all four fields stay null, and the two
                        // DateUtils formatters below are still called with those nulls.
                        if (itemExamInfoValue != null) {
                            // read item.examInfo.getValue().getLiveFrom()
                            itemExamInfoGetLiveFrom = itemExamInfoValue.getLiveFrom();
                            // read item.examInfo.getValue().getLiveTo()
                            itemExamInfoGetLiveTo = itemExamInfoValue.getLiveTo();
                            // read item.examInfo.getValue().getTitle()
                            itemExamInfoGetTitle = itemExamInfoValue.getTitle();
                            // read item.examInfo.getValue().getDuration()
                            itemExamInfoGetDuration = itemExamInfoValue.getDuration();
                        }

                        // read DateUtils.formatTimeRange(getRoot().getContext(), item.examInfo.getValue().getLiveFrom(), item.examInfo.getValue().getLiveTo())
                        formatTimeRangeContextItemExamInfoLiveFromItemExamInfoLiveTo = DateUtils.formatTimeRange(getRoot().getContext(), itemExamInfoGetLiveFrom, itemExamInfoGetLiveTo);
                        // read DateUtils.formatDurationMinutes(getRoot().getContext(), item.examInfo.getValue().getDuration())
                        formatDurationMinutesContextItemExamInfoDuration = DateUtils.formatDurationMinutes(getRoot().getContext(), itemExamInfoGetDuration);
            }
            // Mask 0xe0 covers the answer. It derives marks, total marks and two flags: whether
            // the answer exists and whether its marks are null.
            if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<ExamAnswerDto> itemAnswer = null;
                        if (item != null) {
                            // read item.answer
                            itemAnswer = item.getAnswer();
                        }
                        updateLiveDataRegistration(5, itemAnswer);

                        ExamAnswerDto itemAnswerValue = null;
                        if (itemAnswer != null) {
                            // read item.answer.getValue()
                            itemAnswerValue = itemAnswer.getValue();
                        }

                        if (itemAnswerValue != null) {
                            // read item.answer.getValue().getMarks()
                            itemAnswerMarks = itemAnswerValue.getMarks();
                            // read item.answer.getValue().getTotalMarks()
                            itemAnswerTotalMarks = itemAnswerValue.getTotalMarks();
                        }

                        // read (item.answer.getValue()) != null
                        itemAnswerNotNull = itemAnswerValue != null;
                        // read (item.answer.getValue().marks) == null
                        itemAnswerMarksNull = itemAnswerMarks == null;

                if ((dirtyFlags & 0xe0L) != 0) {
                    // read (item.answer.getValue().marks) == null ? 512 : 256
                    dirtyFlags |= itemAnswerMarksNull ? 0x200L : 0x100L;
                }
            }
        }
        // marks of the answer, or 0 when they are missing
        int safeUnboxItemAnswerMarks = (dirtyFlags & 0xe0L) != 0 && !itemAnswerMarksNull ? itemAnswerMarks.intValue() : 0;
        // safeUnboxItemAnswerMarks tests the 0xe0 bits before unboxing because itemAnswerMarksNull
        // stays false when the answer block was skipped. Example: with an answer whose marks are
        // null, mboundView11 gets 0 and mboundView12 may still get a null total. The single
        // answer-present flag drives visibility of cardView, amountView and mboundView10, 4 and 5.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.cardView, itemAnswerNotNull);
            TextViewBinder.setVisibilityByFlag(this.mboundView10, itemAnswerNotNull);
            TextViewBinder.bindNumber(this.mboundView11, safeUnboxItemAnswerMarks);
            TextViewBinder.bindNumber(this.mboundView12, itemAnswerTotalMarks);
            TextViewBinder.setVisibilityByFlag(this.mboundView4, itemAnswerNotNull);
            TextViewBinder.setVisibilityByFlag(this.mboundView5, itemAnswerNotNull);
            TextViewBinder.setVisibilityByFlag(this.amountView, itemAnswerNotNull);
        }
        // Sets the exam title, the formatted live-from/live-to range and the formatted duration,
        // all from the exam info value.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBinder.bindText(this.mboundView1, itemExamInfoGetTitle);
            TextAdapter.setText(this.mboundView2, formatTimeRangeContextItemExamInfoLiveFromItemExamInfoLiveTo);
            TextAdapter.setText(this.mboundView9, formatDurationMinutesContextItemExamInfoDuration);
        }
        // Question count goes to mboundView6.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBinder.bindNumber(this.mboundView6, itemQuestionCountValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBinder.bindNumber(this.mboundView7, itemQuestionNumberValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBinder.bindText(this.mboundView8, itemTitleValue);
        }
        // dateView shows the value of the message LiveData.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBinder.bindText(this.dateView, itemMessageValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. 0x80 is in every mask, so the next pass
            // rebinds everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted and cast to ExamSessionViewModel. A value of another type fails
        // the cast, and any other id returns false.
        if (284 == variableId) {
            setItem((ExamSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
