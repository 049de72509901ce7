/*
 * Shows one weekend request as five text rows: the user, the creation time, the effective-from
 * date, the chosen days and the approval status. setWeekendRequest or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then snapshots the bits, reads the DTO and formats
 * values through DateUtils, UserPrefs, WeekDay and CommonUtils. The results reach the views
 * through TextViewBinder. The dirty flags are the only shared state and are guarded by
 * synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.enums.WeekDay;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.seliconPlus.everest.R;

public class WeekendBinding extends WeekendRequestBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six slots come from tagged views: slot 0 is the root LinearLayout and
     * slots 1 to 5 are the text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at first means the binding reports pending work, and invalidateAll then
     * replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView userView;
    @NonNull
    private final TextView createdAtView;
    @NonNull
    private final TextView effectiveFromView;
    @NonNull
    private final TextView daysView;
    @NonNull
    private final TextView approvedView;

    public WeekendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
    private WeekendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // layout is the base-class field set from slot 0 by the super call, and its mapping tag is
        // cleared like the others.
        this.layout.setTag(null);
        this.userView = (android.widget.TextView) bindings[1];
        this.userView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[2];
        this.createdAtView.setTag(null);
        this.effectiveFromView = (android.widget.TextView) bindings[3];
        this.effectiveFromView.setTag(null);
        this.daysView = (android.widget.TextView) bindings[4];
        this.daysView.setTag(null);
        this.approvedView = (android.widget.TextView) bindings[5];
        this.approvedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWeekendRequest(@Nullable WeekendRequestDTO WeekendRequest) {
        // The request is stored before the bit is set, so the pass that follows sees it; the text
        // views change only in executeBindings.
        this.weekendRequest = WeekendRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means an update arriving mid-pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxWeekendRequestIsApproved = null;
        com.dalveno.generic.dto.WeekendRequestDTO weekendRequest = this.weekendRequest;
        java.lang.String weekendRequestCreatedAt = null;
        java.util.List<java.lang.String> androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestDayList = null;
        java.lang.String weekendRequestEffectiveFrom = null;
        Boolean weekendRequestIsApproved = null;
        com.dalveno.generic.dto.UserDTO weekendRequestUser = null;
        java.util.List<java.lang.String> weekendRequestDayList = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUseridText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestEffectiveFrom = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCreatedAtEmptyString = null;

        // Mask 0x3 covers both dirty bits; a fresh binding holds 0x2 from invalidateAll, and 0x2 &
        // 0x3 = 2, so everything is read and formatted.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null request every field stays null, yet the formatters after this block
                // still run and receive those nulls.
                if (weekendRequest != null) {
                    // read weekendRequest.createdAt
                    weekendRequestCreatedAt = weekendRequest.getCreatedAt();
                    // read weekendRequest.effectiveFrom
                    weekendRequestEffectiveFrom = weekendRequest.getEffectiveFrom();
                    // read weekendRequest.user
                    weekendRequestUser = weekendRequest.getUser();
                    // read weekendRequest.dayList
                    weekendRequestDayList = weekendRequest.getDayList();
                    // read weekendRequest.isApproved
                    weekendRequestIsApproved = weekendRequest.getIsApproved();
                }


                // read DateUtils.formatDateTime12Parsed(weekendRequest.createdAt)
                androidxDatabindingViewDataBindingSafeUnboxCreatedAtEmptyString = DateUtils.formatDateTime12Parsed(weekendRequestCreatedAt);
                // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), weekendRequest.user)
                androidxDatabindingViewDataBindingSafeUnboxUseridText = UserPrefs.formatUserNameAndCode(getRoot().getContext(), weekendRequestUser);
                // read WeekDay.getDisplayList(weekendRequest.dayList)
                androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestDayList = WeekDay.getDisplayList(weekendRequestDayList);
                // read DateUtils.formatDateFromString(weekendRequest.effectiveFrom)
                androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestEffectiveFrom = DateUtils.formatDateFromString(weekendRequestEffectiveFrom);
                // read CommonUtils.listToString(WeekDay.getDisplayList(weekendRequest.dayList))
                androidxDatabindingViewDataBindingSafeUnboxWeekendRequestIsApproved = CommonUtils.listToString(androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestDayList);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and code text comes from UserPrefs using the root view's context.
            TextViewBinder.bindText(this.userView, androidxDatabindingViewDataBindingSafeUnboxUseridText);
            // Each labelled row pairs a string resource label with its formatted value; createdAt
            // is formatted by DateUtils.formatDateTime12Parsed.
            TextViewBinder.bindLabelledText(this.createdAtView, this.createdAtView.getResources().getString(R.string.created_at_tv), androidxDatabindingViewDataBindingSafeUnboxCreatedAtEmptyString);
            TextViewBinder.bindLabelledText(this.effectiveFromView, this.effectiveFromView.getResources().getString(R.string.weekend_effective_from_tv), androidxDatabindingViewDataBindingSafeUnboxWeekendRequestCalculateReadableDaysWeekendRequestEffectiveFrom);
            // The days text comes from a chain: dayList goes through WeekDay.getDisplayList and
            // then CommonUtils.listToString before it is labelled.
            TextViewBinder.bindLabelledText(this.daysView, this.daysView.getResources().getString(R.string.weekend_days_tv), androidxDatabindingViewDataBindingSafeUnboxWeekendRequestIsApproved);
            // Approval is bound from the raw Boolean, which stays null when the request or its
            // flag is absent.
            TextViewBinder.bindApprovalStatus(this.approvedView, weekendRequestIsApproved);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, apart from the setter's 0x1; both fall inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object componentInstance, int variableComponentId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the id that setWeekendRequest notifies, and any other id returns false.
        if (284 == variableId) {
            setWeekendRequest((WeekendRequestDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
