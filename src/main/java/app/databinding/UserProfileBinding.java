/*
 * Fills a profile screen from a DashboardViewModel held in listModel: name, email and phone text,
 * plus the visibility of the top image, title, count view and two report cards. Four LiveData
 * values are observed in local slots 0 to 3, for profile visibility, name, email and phone, and
 * each change sets one of bits 0x1 to 0x8. executeBindings copies and clears the flags, reads and
 * re-registers only the sources whose mask matches, then writes each view under the same mask.
 * Bits 0x10 and 0x20 are part of every 0x30-based mask, so setting either refreshes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import dashboard.DashboardViewModel;
import app.util.UiHelper;

public class UserProfileBinding extends ScrollableListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_profile, 8);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_user_profile, 9);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.nested_scroll_view, 10);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.recycler_view, 11);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.user_attendance_fragment_container, 12);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.user_leave_report_fragment_container, 13);
    }
    // views
    private final CardView attendanceCard;
    private final CardView leaveReportCard;
    private final LinearLayout rootLayout;

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: tagged views at 0 to 7 and the six id views at 8 to 13, matching the casts
        // passed to super.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields: the LiveData slots 0 to 3 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (FragmentContainerView) bindings[12]
            , (FragmentContainerView) bindings[13]
            );
        this.topImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attendanceCard = (CardView) bindings[6];
        this.attendanceCard.setTag(null);
        this.leaveReportCard = (CardView) bindings[7];
        this.leaveReportCard.setTag(null);
        this.titleView.setTag(null);
        this.totalView.setTag(null);
        this.countView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x20 alone sets off every 0x30-based read and write mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeUserEmail((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeUserPhone((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. It sets 0x1, so the detail and profile
     * checks rerun.
     */
    private boolean onChangeProfileVisible(LiveData<Boolean> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-value change sets 0x2, which drives the name read and the
     * totalView text.
     */
    private boolean onChangeUserName(LiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserEmail(LiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserPhone(LiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model may be null; each read below then falls back to null or false.
        DashboardViewModel model = this.listModel;
        boolean iconVisible = false;
        boolean attendanceVisible;
        boolean leaveVisible;
        String userName;
        boolean detailEnabled;
        String userEmail;
        String userPhone;
        if ((dirtyFlags & 0x3fL) != 0) {
            // The card flags are plain getters on the model, so only the model and full-refresh
            // bits trigger them.
            if ((dirtyFlags & 0x30L) != 0 && model != null) {
                attendanceVisible = model.isAttendanceReportEnabled();
                leaveVisible = model.isLeaveAccountEnabled();
            } else {
                attendanceVisible = false;
                leaveVisible = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> nameData = model != null ? model.getUserName() : null;
                // Points observer slot 1 at the current name LiveData, so later changes reach
                // onChangeUserName. A null LiveData drops the slot's observer.
                updateLiveDataRegistration(1, nameData);
                String value = nameData != null ? nameData.getValue() : null;
                // The raw value, null included, goes through UiHelper.textOrDummy with the root
                // view's context before display.
                userName = UiHelper.textOrDummy(getRoot().getContext(), value);
            } else {
                userName = null;
            }
            // 0x31 reruns this check when profile visibility changes, as well as on a model change
            // or full refresh, because the profile flag is only read on the detail branch.
            if ((dirtyFlags & 0x31L) != 0) {
                detailEnabled = model != null ? model.isDetailEnabled() : false;
                // 0x80/0x200 and 0x40/0x100 record which branch reads the profile flag
                if (detailEnabled) {
                    // These bits exist only in the local copy. After this branch, 0x280 below is
                    // nonzero, while the 0x40 and 0x100 bits from the other branch are never
                    // tested.
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            } else {
                detailEnabled = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> emailData = model != null ? model.getUserEmail() : null;
                // Slot 2 follows the email LiveData; its text goes to subtitleView under mask
                // 0x34.
                updateLiveDataRegistration(2, emailData);
                String value = emailData != null ? emailData.getValue() : null;
                userEmail = UiHelper.textOrDummy(getRoot().getContext(), value);
            } else {
                userEmail = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> phoneData = model != null ? model.getUserPhone() : null;
                updateLiveDataRegistration(3, phoneData);
                String value = phoneData != null ? phoneData.getValue() : null;
                userPhone = UiHelper.textOrDummy(getRoot().getContext(), value);
            } else {
                userPhone = null;
            }
        } else {
            attendanceVisible = false;
            detailEnabled = false;
            leaveVisible = false;
            userName = null;
            userEmail = null;
            userPhone = null;
        }
        boolean profileVisible;
        boolean profileHidden;
        // Example: a name change alone gives flags 0x2. Since 0x2 & 0x31 is 0, no branch bits are
        // added, 0x280 stays 0, and the profile LiveData is neither read nor re-registered.
        if ((dirtyFlags & 0x280L) != 0) {
            LiveData<Boolean> profileData = model != null ? model.getProfileVisible() : null;
            updateLiveDataRegistration(0, profileData);
            // safeUnbox turns a null Boolean into false.
            profileVisible = ViewDataBinding.safeUnbox(profileData != null ? profileData.getValue() : null);
            // profileHidden is true only when the detail branch set 0x200. With detail off it
            // stays false, so titleView is hidden.
            profileHidden = (dirtyFlags & 0x200L) != 0 ? !profileVisible : false;
        } else {
            profileVisible = false;
            profileHidden = false;
        }
        // Example: detail on and profile LiveData false give profileVisible false and
        // profileHidden true, so iconVisible is false and statusVisible true. With detail off,
        // both are false.
        long detailFlags = dirtyFlags & 0x31L;
        boolean statusVisible;
        if (detailFlags != 0) {
            iconVisible = detailEnabled && profileVisible;
            statusVisible = detailEnabled && profileHidden;
        } else {
            statusVisible = false;
        }

        // The three visibilities share mask 0x31, so they are only written together, after
        // detailEnabled and the profile flag were read in this pass.
        if (detailFlags != 0) {
            BindingAdapters.setVisibilityByFlag(this.topImage, iconVisible);
            BindingAdapters.setVisibilityByFlag(this.titleView, statusVisible);
            // countView visibility follows the icon flag, while its text is set separately under
            // mask 0x38.
            BindingAdapters.setVisibilityByFlag(this.countView, iconVisible);
        }
        // Card visibility is written only under 0x30, the same mask its values were read under.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.attendanceCard, attendanceVisible);
            BindingAdapters.setVisibilityByFlag(this.leaveReportCard, leaveVisible);
        }
        // Each text write repeats its source's read mask, so a view is only touched when the value
        // it shows was refreshed; otherwise the local stays null and unused.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.totalView, userName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.setText(this.countView, userPhone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, userEmail);
        }
    }
    // dirty flag: 0x1-0x8 observed LiveData, 0x10 view model, 0x20 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
