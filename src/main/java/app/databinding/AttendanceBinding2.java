/*
 * Binds an attendance-style layout in which two boolean flags switch the visibility of an icon, a
 * status text and a content block. The EditText shows a ChemistLocationViewModel's imagePath and
 * writes edits back to it. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. mAddressListener and the slot-0 registration of imagePath make the text
 * two-way: typing updates the field, and a change to the field marks the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import app.chemist.ui.ChemistLocationViewModel;

import com.dalveno.seliconPlus.everest.R;

public class AttendanceBinding2 extends CalendarFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 5–10 of the 11-entry array
     * built by mapBindings; slots 0–4 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_attendance, 5);
        sViewsWithIds.put(R.id.llWaiting, 6);
        sViewsWithIds.put(R.id.iv_geo_address_fetch, 7);
        sViewsWithIds.put(R.id.clImage, 8);
        sViewsWithIds.put(R.id.ivCamera, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    // views
    private final ScrollView mScrollRoot;
    private final LinearLayout mContentLayout;
    private final TextView mStatusText;
    // listeners
    private final InverseBindingListener mAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into state.imagePath
            String stateImagePathGetValue = TextViewBindingAdapter.getTextString(searchInput);
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.imagePath != null
            boolean stateImagePathJavaLangObjectNull = false;

            // The labeled block lets a null state or a null imagePath end the write-back early, so
            // the typed text is simply dropped in those cases.
            to_stateImagePath:
            {
                ChemistLocationViewModel state = mState;

                stateJavaLangObjectNull = (state) != (null);
                if (!stateJavaLangObjectNull) {
                    break to_stateImagePath;
                }

                ObservableField<String> stateImagePath = null;

                stateImagePath = state.getImagePath();

                stateImagePathJavaLangObjectNull = (stateImagePath) != (null);
                if (stateImagePathJavaLangObjectNull) {
                    stateImagePath.set(stateImagePathGetValue);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 imagePath changed, 0x4 setShowFooter, 0x8 setShowHeader, 0x10 setState, 0x20
     * full rebind. The initial -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1;

    public AttendanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AttendanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, used for state.imagePath; the casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (FragmentContainerView) bindings[5]
        );
        // These views were located through their binding tags, so the tags are cleared once the
        // views are mapped.
        this.searchInput.setTag(null);
        this.iconThree.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mStatusText = (TextView) bindings[3];
        this.mStatusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the imagePath field registered in executeBindings.
                return onChangeInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowFooter(boolean showFooter) {
        // The value is stored in mShowHeader, which executeBindings reads as showFooter; bit 0x4
        // falls inside mask 0x24.
        this.mShowHeader = showFooter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        // The value is stored in mShowFooter, which executeBindings reads as showHeader; bit 0x8
        // falls inside mask 0x28.
        this.mShowFooter = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setState(ChemistLocationViewModel State) {
        // Bit 0x10 falls inside mask 0x31, so the next pass re-reads imagePath and moves the
        // slot-0 registration to the new state's field.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFooter = this.mShowHeader;
        boolean showHeader = this.mShowFooter;
        ChemistLocationViewModel state = this.mState;

        // Example: setShowFooter(true) sets 0x4, so 0x24 is non-zero and iconThree gets true while
        // mStatusText gets false; 0x28 & 0x4 is 0, so mContentLayout is left untouched.
        long dirtyFlagsShowFooterShowHeader = dirtyFlags & 0x24L;
        long dirtyFlagsShowHeader = dirtyFlags & 0x28L;
        boolean dirtyFlagsShowFooter = false;
        boolean dirtyFlagsShowHeaderShowHeader = false;
        if (dirtyFlagsShowFooterShowHeader != 0) {
            dirtyFlagsShowFooter = !showFooter;
        }
        if (dirtyFlagsShowHeader != 0) {
            dirtyFlagsShowHeaderShowHeader = !showHeader;
        }

        // Mask 0x31 covers an imagePath change, a new state or a full rebind.
        long dirtyFlagsInputTextStateImagePathState = dirtyFlags & 0x31L;
        String inputTextGetValue = null;
        if (dirtyFlagsInputTextStateImagePathState != 0) {
            // read state.imagePath
            ObservableField<String> stateImagePath = null;
            if (state != null) {
                stateImagePath = state.getImagePath();
            }
            // With a null state, stateImagePath is null here, which drops the old registration and
            // later sets the text to null.
            updateRegistration(0, stateImagePath);
            if (stateImagePath != null) {
                inputTextGetValue = stateImagePath.get();
            }
        }
        if (dirtyFlagsInputTextStateImagePathState != 0) {
            TextViewBindingAdapter.setText(this.searchInput, inputTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind (0x20) installs the watcher that calls mAddressListener on each
            // edit.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mAddressListener);
        }
        if (dirtyFlagsShowFooterShowHeader != 0) {
            TextViewBinder.setVisibilityByFlag(this.iconThree, showFooter);
            TextViewBinder.setVisibilityByFlag(this.mStatusText, dirtyFlagsShowFooter);
        }
        if (dirtyFlagsShowHeader != 0) {
            TextViewBinder.setVisibilityByFlag(this.mContentLayout, dirtyFlagsShowHeaderShowHeader);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x20 is part of every mask executeBindings
            // checks.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; safeUnbox turns a
        // null Boolean into false, and any other id returns false.
        if (114 == variableId) {
            setShowFooter(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (129 == variableId) {
            setShowHeader(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setState((ChemistLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
