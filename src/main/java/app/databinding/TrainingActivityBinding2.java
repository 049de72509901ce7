/*
 * Binds a TrainingActivityDTO to a row showing the creation date, the comment and the creator's
 * formatted name and code. A selected flag shows or hides the comment text. Setters mark bit 1
 * (selected) or bit 2 (activity) and request a rebind. Bit 4 is the full refresh, so mask 5 covers
 * the selected flag and mask 6 covers the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;

public class TrainingActivityBinding2 extends TrainingActivityBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout userLayout;
    private long mDirtyFlags = -1L;

    static {
        // Only the user image is found by id, in slot 4; slots 1 to 3 are the texts and slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.iv_user, 4);
    }

    public TrainingActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrainingActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 4, 2, 3, 1, which decides the field each text
        // lands in.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.userLayout = (LinearLayout) bindings[0];
        this.userLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 201 is the id setVariable routes here; the activity uses 284.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setTrainingActivity(TrainingActivityDTO TrainingActivity) {
        this.mTrainingActivity = TrainingActivity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        TrainingActivityDTO trainingActivity = this.mTrainingActivity;
        long flag_5 = 5 & dirtyFlags;
        long flag_6 = 6 & dirtyFlags;
        String comment = null;
        String createdAt = null;
        String userString = null;
        UserDTO createdBy = null;
        // Example: after setTrainingActivity alone, dirtyFlags is 2, so 2 & 6 matches and all
        // three texts rebind, while 2 & 5 is zero and the comment's visibility is left as is.
        if (flag_6 != 0) {
            if (trainingActivity != null) {
                createdAt = trainingActivity.getCreatedAt();
                comment = trainingActivity.getComment();
                createdBy = trainingActivity.getCreatedBy();
            }
            // Runs even when the activity is null, passing a null user to the formatter.
            userString = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdBy);
        }
        if (flag_6 != 0) {
            // The creation date arrives as a string and is handed to TextViewBinder for display.
            TextViewBinder.bindDateFromString(this.titleText, createdAt);
            TextViewBinder.bindText(this.subtitleText, comment);
            TextViewBinder.bindText(this.valueText, userString);
        }
        if (flag_5 != 0) {
            // subtitleText receives both the comment text and this visibility, each under its own
            // mask.
            TextViewBinder.setVisibilityByFlag(this.subtitleText, selected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (201 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setTrainingActivity((TrainingActivityDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
