/*
 * Concrete binding for a saved list row that shows the QueueRecord held in the inherited model
 * field as a date line, a time line and two labelled lines built from the record's last error and
 * payload. invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, derives every string from the record at once and
 * writes it into the four text views. No observable fields are tracked, so changes inside the
 * record appear only after another invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.QueueRecord;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class PrescriptionSavedListItemBinding extends BaseLinearBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView doctorText;
    @NonNull
    private final TextView instituteText;
    /**
     * Bit set of pending work; the constructor starts it at -1 (all bits) and invalidateAll then
     * narrows it to 2, the bit that executeBindings picks up through its mask of 3.
     */
    private long dirtyFlags;

    public PrescriptionSavedListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and 1 to 4 are the date, time, doctor and
        // institute text views; with no id map they are all located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrescriptionSavedListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Clearing the tags mapBindings used to locate each view leaves them free for other use.
        this.root.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.doctorText = (TextView) bindings[3];
        this.doctorText.setTag(null);
        this.instituteText = (TextView) bindings[4];
        this.instituteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Copy and reset the flags atomically so a rebind requested during this pass is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QueueRecord queueRecord = this.model;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so every view is refreshed;
        // with flags 0 nothing is written.
        long dirtyFlagsLocal = j & 3;
        boolean retryCountNotNull = false;
        String date = null;
        Object retryCount = null;
        boolean timeoutNotNull;
        String timeStr;
        String institute;
        String doctor;
        if (dirtyFlagsLocal != 0) {
            Long timeoutMs;
            Calendar createdOn;
            String payload;
            String lastError;
            if (queueRecord != null) {
                retryCount = queueRecord.getRetryCount();
                timeoutMs = queueRecord.getTimeoutMs();
                createdOn = queueRecord.getCreatedOn();
                payload = queueRecord.getPayload();
                lastError = queueRecord.getLastError();
            } else {
                timeoutMs = null;
                lastError = null;
                createdOn = null;
                payload = null;
            }
            retryCountNotNull = retryCount != null;
            timeoutNotNull = timeoutMs != null;
            timeStr = DateUtils.formatTime12(createdOn);
            date = DateUtils.formatDateMonthNameYear(createdOn);
            // payload feeds the institute line and lastError the doctor line; each first goes
            // through textOrDummy before being inserted into its string resource template.
            String instituteDummy = UiHelper.textOrDummy(getRoot().getContext(), payload);
            String doctorDummy = UiHelper.textOrDummy(getRoot().getContext(), lastError);
            institute = this.instituteText.getResources().getString(R.string.institute_tv, new Object[]{instituteDummy});
            doctor = this.doctorText.getResources().getString(R.string.doctor_tv, new Object[]{doctorDummy});
        } else {
            timeoutNotNull = false;
            doctor = null;
            institute = null;
            timeStr = null;
        }
        if (dirtyFlagsLocal != 0) {
            TextViewBinder.bindText(this.dateText, date);
            TextViewBinder.bindText(this.timeText, timeStr);
            // The doctor line's visibility flag follows whether the record has a retry count, and
            // the institute line's follows whether it has a timeout, independent of the texts
            // written to them.
            TextViewBinder.setVisibilityByFlag(this.doctorText, retryCountNotNull);
            TextViewBinder.bindText(this.doctorText, doctor);
            TextViewBinder.setVisibilityByFlag(this.instituteText, timeoutNotNull);
            TextViewBinder.bindText(this.instituteText, institute);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
