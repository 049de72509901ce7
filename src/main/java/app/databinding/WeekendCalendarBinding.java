/*
 * Binds a filter-style calendar screen, built on ChipFilterBinding, to twelve plain variables:
 * visibility Booleans, texts and a selected count. No LiveData is observed, so views change only
 * when a setter runs. Each setter stores its value, sets its own dirty bit, notifies observers
 * under its variable id and requests a rebind. executeBindings copies and clears the bits. For
 * each set bit, or for full invalidation (0x2000), it toggles visibility through TextViewBinder
 * and writes text through TextViewBindingAdapter. setVariable routes numeric ids to the matching
 * setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import weekend.CalendarState;

import com.dalveno.seliconPlus.everest.R;

public class WeekendCalendarBinding extends ChipFilterBinding {

    /**
     * Views found by id alone fill slots 14 to 22. Slots 0 to 13 are the tagged views the
     * constructor clears, out of the 23 slots that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipMyWeekends, 14);
        sViewsWithIds.put(R.id.chipTeamWeekends, 15);
        sViewsWithIds.put(R.id.cardCalendar, 16);
        sViewsWithIds.put(R.id.tvStatus, 17);
        sViewsWithIds.put(R.id.dateHeader, 18);
        sViewsWithIds.put(R.id.titleDays, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.cardInfo, 21);
        sViewsWithIds.put(R.id.llTotalDays, 22);
    }
    /**
     * The root ScrollView and a ConstraintLayout are kept here because no inherited field holds
     * them. mboundView8's visibility follows showClear inverted.
     */
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView8;

    /**
     * Dirty bits: 0x1 showRetry, 0x2 showCancel, 0x4 title, 0x8 showClear, 0x10 hintText, 0x20
     * showSearch, 0x40 subtitle, 0x80 showEmpty, 0x100 showApply, 0x200 showLoading, 0x400
     * selectedCount, 0x1000 errorMessage and 0x2000 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public WeekendCalendarBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
                sIncludes, sViewsWithIds));
    }
    private WeekendCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots are reserved.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[12]
                , (Button) bindings[11]
                , (Button) bindings[13]
                , (CardView) bindings[16]
                , (CardView) bindings[21]
                , (ChipGroup) bindings[1]
                , (Chip) bindings[14]
                , (Chip) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
        );
        this.applyButton.setTag(null);
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        this.retryButton.setTag(null);
        this.chipGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowCancel(Boolean ShowCancel) {
        this.mShowCancel = ShowCancel;
        synchronized(this) {
                // Bit 0x2 sets the visibility of both the apply and clear buttons from showCancel.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowApply(Boolean ShowApply) {
        this.mShowApply = ShowApply;
        synchronized(this) {
                // Bit 0x100 drives the chip group's visibility.
                mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowSearch(Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
                // Bit 0x20 drives the cancel button's visibility.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setShowClear(Boolean ShowClear) {
        this.mShowClear = ShowClear;
        synchronized(this) {
                // Bit 0x8 drives contentLayout and mboundView8 from the inverse of showClear.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
                // Bit 0x40 writes this string into dateText.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
                // Bit 0x80 drives the title, subtitle and count text visibility from the inverse
                // of showEmpty.
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
                // Bit 0x200 drives the icon image's visibility.
                mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setShowRetry(Boolean ShowRetry) {
        this.mShowRetry = ShowRetry;
        synchronized(this) {
                // Bit 0x1 drives the retry button's visibility.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(Integer SelectedCount) {
        this.mSelectedCount = SelectedCount;
        synchronized(this) {
                // Bit 0x400 writes the count into messageText.
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
                // Bit 0x4 writes this string into titleText.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setHintText(String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
                // Bit 0x10 writes this string into subtitleText.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
                // Bit 0x1000 writes this string into countText.
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CalendarState ViewModel) {
        // Only stores the state object. It sets no dirty bit, sends no notification, requests no
        // rebind, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset under the lock, so a setter running during this pass
            // marks the next pass.
            mDirtyFlags = 0;
        }
        Boolean showRetry = this.mShowRetry;
        Boolean showCancel = this.mShowCancel;
        String title = this.mTitle;
        Boolean showClear = this.mShowClear;
        String hintText = this.mHintText;
        Boolean showSearch = this.mShowSearch;
        String subtitle = this.mSubtitle;
        Boolean showEmpty = this.mShowEmpty;
        Boolean showApply = this.mShowApply;
        Boolean showLoading = this.mShowLoading;
        Integer selectedCount = this.mSelectedCount;
        String errorMessage = this.mErrorMessage;
        // These false defaults are only written to views when the branch that computes them also
        // runs, because the masks match.
        boolean showClearNotBooleanValue = false;
        boolean showEmptyNotBooleanValue = false;

        if ((dirtyFlags & 0x2008L) != 0) {
                // safeUnbox turns a null Boolean into false. A null showClear therefore yields
                // true here, and so does false, while true yields false.
                showClearNotBooleanValue = !ViewDataBinding.safeUnbox(showClear);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                showEmptyNotBooleanValue = !ViewDataBinding.safeUnbox(showEmpty);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // The Boolean is passed boxed, so a null showCancel reaches the binder unchanged.
            TextViewBinder.setVisibilityByFlag(this.applyButton, showCancel);
            TextViewBinder.setVisibilityByFlag(this.clearButton, showCancel);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.cancelButton, showSearch);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.retryButton, showRetry);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.chipGroup, showApply);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The same inverted value drives both the content layout and mboundView8.
            TextViewBinder.setVisibilityByFlag(this.contentLayout, showClearNotBooleanValue);
            TextViewBinder.setVisibilityByFlag(this.mboundView8, showClearNotBooleanValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.iconImage, showLoading);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The title, subtitle and count text views all follow the inverse of showEmpty. For
            // example, a null or false showEmpty passes true for all three.
            TextViewBinder.setVisibilityByFlag(this.titleText, showEmptyNotBooleanValue);
            TextViewBinder.setVisibilityByFlag(this.subtitleText, showEmptyNotBooleanValue);
            TextViewBinder.setVisibilityByFlag(this.countText, showEmptyNotBooleanValue);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // Plain strings go through the data binding library's TextViewBindingAdapter.setText.
            // Note that subtitleText receives hintText and countText receives errorMessage.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, hintText);
        }
        // 0x3000 = 0x2000|0x1000, meaning invalidation or a new error message.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.countText, errorMessage);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, subtitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The boxed and possibly null selectedCount goes to messageText through
            // bindIntegerText.
            TextViewBinder.bindIntegerText(this.messageText, selectedCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2000 replaces any pending bits. Every mask in executeBindings includes
            // 0x2000, so all views are rebound.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ids each setter passes to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw, and unknown ids return false.
        if (8 == variableId) {
            setShowCancel((Boolean) variable);
        }
        else if (36 == variableId) {
            setShowApply((Boolean) variable);
        }
        else if (72 == variableId) {
            setShowSearch((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowClear((Boolean) variable);
        }
        else if (139 == variableId) {
            setSubtitle((String) variable);
        }
        else if (175 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (248 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (251 == variableId) {
            setShowRetry((Boolean) variable);
        }
        else if (269 == variableId) {
            setSelectedCount((Integer) variable);
        }
        else if (274 == variableId) {
            setTitle((String) variable);
        }
        else if (276 == variableId) {
            setHintText((String) variable);
        }
        else if (278 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
