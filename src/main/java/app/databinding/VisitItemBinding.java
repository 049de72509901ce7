/*
 * Binds one VisitDTO into six text views: visit type, chemist, site, creator, creation time and
 * approval status. setVisit, or setVariable with id 284, stores the visit, sets a dirty bit and
 * requests a rebind. executeBindings reads each needed field of the visit once, formats the
 * creator and timestamp, and writes all six views together. The chemist and site views also get a
 * visibility flag from whether the visit has them.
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
import app.helper.UserPrefs;
import app.util.DateUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.dto.VisitTypeDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class VisitItemBinding extends VisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView visitTypeTv;
    @NonNull
    private final TextView chemistTv;
    @NonNull
    private final TextView siteTv;
    @NonNull
    private final TextView createdByTv;
    @NonNull
    private final TextView createdAtTv;
    @NonNull
    private final TextView approvalStatusTv;
    // dirty flag
    private  long dirtyFlags = -1;

    public VisitItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root layout, and 1 to 6 the text views in the order they are assigned
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIncludes));
    }
    private VisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitTypeTv = (TextView) bindings[1];
        this.visitTypeTv.setTag(null);
        this.chemistTv = (TextView) bindings[2];
        this.chemistTv.setTag(null);
        this.siteTv = (TextView) bindings[3];
        this.siteTv.setTag(null);
        this.createdByTv = (TextView) bindings[4];
        this.createdByTv.setTag(null);
        this.createdAtTv = (TextView) bindings[5];
        this.createdAtTv.setTag(null);
        this.approvalStatusTv = (TextView) bindings[6];
        this.approvalStatusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit and 0x1 a new visit. executeBindings tests 0x3, so both
            // lead to the same full pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisit(@Nullable VisitDTO Visit) {
        this.visit = Visit;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The visit is read once after the flags are cleared, so a setVisit during this pass sets
        // 0x1 again and schedules another pass.
        VisitDTO visit = this.visit;
        java.lang.String chemistName = null;
        java.lang.String visitTypeVisitTypeName = null;
        List<ApprovalDTO> approvalList = null;
        java.lang.Boolean isApproved = null;
        java.lang.String createdByUserNameCodeFormat = null;
        ChemistDTO chemist = null;
        VisitTypeDTO visitType = null;
        boolean visitChemistNotNull = false;
        java.lang.String createdAtUiDate12TimeFormat = null;
        boolean visitSiteNotNull = false;
        SiteDTO site = null;
        UserDTO createdByUser = null;
        java.lang.String siteSiteName = null;
        java.lang.String createdAt = null;

        // Every local starts as null or false, so with a null visit all views are still bound,
        // with false visibility flags and null text parts.
        if ((dirtyFlags & 0x3L) != 0) {

                // The getters run only for a non-null visit. The date formatter and the creator
                // formatter, which uses the root view's context, run below even when the visit is
                // null, then with null arguments.
                if (visit != null) {
                    // read visit.chemist
                    chemist = visit.getChemist();
                    // read visit.createdAt
                    createdAt = visit.getCreatedAt();
                    // read visit.user
                    createdByUser = visit.getUser();
                    // read visit.approvalList
                    approvalList = visit.getApprovalList();
                    // read visit.isApproved
                    isApproved = visit.getIsApproved();
                    // read visit.visitType
                    visitType = visit.getVisitType();
                    // read visit.site
                    site = visit.getSite();
                }

                // read (visit.chemist) != (null)
                visitChemistNotNull = (chemist) != (null);
                // read UIDate12TimeFormat(visit.createdAt)
                createdAtUiDate12TimeFormat = DateUtils.formatDateTime12Parsed(createdAt);

                // read UserNameCodeFormat(root.getContext(), visit.user)
                createdByUserNameCodeFormat = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdByUser);
                // read (visit.site) != (null)
                visitSiteNotNull = (site) != (null);
            // visitChemistNotNull already implies chemist is non-null. chemistName stays null for
            // a visit without a chemist, and the same flag drives chemistTv's visibility.
            if(visitChemistNotNull) {
                    if (chemist != null) {
                        // read visit.chemist.name
                        chemistName = chemist.getName();
                    }
            }
            // Likewise siteSiteName is read only when the site exists, and visitSiteNotNull also
            // drives siteTv's visibility.
            if(visitSiteNotNull) {
                    if (site != null) {
                        // read visit.site.name
                        siteSiteName = site.getName();
                    }

            }

                // read visit.visitType.name
                visitTypeVisitTypeName = (visitType != null) ? visitType.getName() : null;

        }
        // Each label resource is fetched on every pass and passed with its value to
        // bindFormattedText. For chemist and site, the visibility flag is applied before the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindFormattedText(this.visitTypeTv, this.visitTypeTv.getResources().getString(R.string.visit_type_tv), visitTypeVisitTypeName);
            TextViewBinder.setVisibilityByFlag(this.chemistTv, visitChemistNotNull);
            TextViewBinder.bindFormattedText(this.chemistTv, this.chemistTv.getResources().getString(R.string.chemist_tv), chemistName);
            TextViewBinder.setVisibilityByFlag(this.siteTv, visitSiteNotNull);
            TextViewBinder.bindFormattedText(this.siteTv, this.siteTv.getResources().getString(R.string.site_tv), siteSiteName);
            TextViewBinder.bindFormattedText(this.createdByTv, this.createdByTv.getResources().getString(R.string.created_by_tv), createdByUserNameCodeFormat);
            TextViewBinder.bindFormattedText(this.createdAtTv, this.createdAtTv.getResources().getString(R.string.created_at_tv), createdAtUiDate12TimeFormat);
            // isApproved is a nullable Boolean and approvalList may be null. Both go to
            // bindCollectionStatus as read, and both are null when the visit is null.
            TextViewBinder.bindCollectionStatus(this.approvalStatusTv, isApproved, approvalList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only id accepted. The value is cast to VisitDTO, so a non-null argument of
        // another type throws ClassCastException.
        if (284 == variableId) {
            setVisit((VisitDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
