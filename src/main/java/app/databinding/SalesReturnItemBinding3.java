/*
 * Binds one sales return row: a label String and a SalesReturnListDto are pushed into five text
 * views through BindingAdapters. Each setter stores its value, sets its own bit in dirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views that depend on them. The row registers no observable fields, so changes made inside the
 * DTO after it is set show only when a setter or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.BindingAdapters;
import util.DateUtil;

public class SalesReturnItemBinding3 extends SalesReturnItemBinding2{

    /**
     * With both set to null, mapBindings has no includes or id-mapped views to place and fills the
     * six slots from the layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsMap = null;
    // views
    private final android.widget.TextView createdByView;
    private final android.widget.TextView createdByLabelView;
    private final android.widget.TextView createdAtView;
    private final android.widget.TextView depotView;
    private final android.widget.TextView approvedView;
    // 0x1 label, 0x4 sales return, 0x8 full rebind
    private long dirtyFlags = -1L;

    public SalesReturnItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }
    private SalesReturnItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange returns false. Slot
        // 0, the root LinearLayout, goes to the superclass as layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.createdByView = (android.widget.TextView) bindings[1];
        this.createdByView.setTag(null);
        this.createdByLabelView = (android.widget.TextView) bindings[2];
        this.createdByLabelView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.depotView = (android.widget.TextView) bindings[4];
        this.depotView.setTag(null);
        this.approvedView = (android.widget.TextView) bindings[5];
        this.approvedView.setTag(null);
        this.setRootTag(root);
        // Sets 0x8, which is in both masks, 0xc and 0x9, so the first pass fills every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 277 is the id that setVariable maps to the label.
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setSalesReturn(SalesReturnListDto SalesReturn) {
        this.salesReturn = SalesReturn;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 284 is the id that setVariable maps to the sales return.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the bits under the lock, so bits set during the pass wait
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        SalesReturnListDto salesReturn = this.salesReturn;
        // salesReturn.chemist != null ? salesReturn.chemist.name : null
        java.lang.String salesReturnChemistName = null;
        // salesReturn.depot != null ? salesReturn.depot.name : null
        java.lang.String salesReturnDepotName = null;
        java.lang.String createdAtText = null;
        java.lang.Boolean salesReturnApproved = null;

        // 0xc is 0x4 | 0x8, so the DTO is re-read after setSalesReturn or a full rebind. For
        // example, after only setLabel, dirtyFlags is 0x1, this test fails, and the four DTO views
        // keep their text.
        if ((dirtyFlags & 0xcL) != 0) {
            SalesReturnListDto.ChemistDto salesReturnChemist = null;
            java.lang.String salesReturnCreatedAt = null;
            SalesReturnListDto.DepotDto salesReturnDepot = null;
            // A null DTO leaves chemist, createdAt, approved and depot null, and the names taken
            // from them stay null too.
            if (salesReturn != null) {
                salesReturnChemist = salesReturn.getChemist();
                salesReturnCreatedAt = salesReturn.getCreatedAt();
                salesReturnApproved = salesReturn.getApproved();
                salesReturnDepot = salesReturn.getDepot();
            }
            if (salesReturnChemist != null) {
                salesReturnChemistName = salesReturnChemist.getName();
            }
            // Called even when salesReturn or its createdAt is null, in which case it receives
            // null.
            Calendar createdAtCalendar = DateUtil.parseIsoDateTimeAlt(salesReturnCreatedAt);
            if (salesReturnDepot != null) {
                salesReturnDepotName = salesReturnDepot.getName();
            }
            java.lang.String template = DateUtil.formatDateTime12(createdAtCalendar);
            // created_at_tv is a format string, and the formatted date and time fill its
            // placeholder.
            createdAtText = this.createdAtView.getResources().getString(R.string.created_at_tv, template);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // createdByView shows the chemist's name. The depot name fills the common_depot_tv
            // template, and the approval Boolean, which can be null, goes to bindApprovalState.
            BindingAdapters.bindText(this.createdByView, salesReturnChemistName);
            BindingAdapters.bindText(this.createdAtView, createdAtText);
            BindingAdapters.bindTemplateString(this.depotView, this.depotView.getResources().getString(R.string.common_depot_tv), salesReturnDepotName);
            BindingAdapters.bindApprovalState(this.approvedView, salesReturnApproved);
        }
        // 0x9 is 0x1 | 0x8, so the label view updates after setLabel or a full rebind, with label
        // filling the created_by_tv template.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindTemplateString(this.createdByLabelView, this.createdByLabelView.getResources().getString(R.string.created_by_tv), label);
        }
    }

    /**
     * Returns true only for 277 and 284; any other id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (277 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (284 == variableId) {
            setSalesReturn((SalesReturnListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
