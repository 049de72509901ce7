/*
 * Binds one day row of a visit plan from a PromotionalPlanViewModel. It watches three LiveData
 * values of that model in local slots 0 to 2: selectable date, selected date and editable. When a
 * watched value changes, onFieldChange sets a per-source dirty bit. executeBindings then uses
 * those bits to decide which LiveData to read again and which views to update. The icon shows the
 * result of "selectable and editable", and the subtitle shows the selected day. Setting the visit
 * summary only stores it and triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.SelectionViewModel;

public class DateStatusBinding extends VisitPlanBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions are listed here, so mapBindings puts
        // them in slots 3 to 5 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pp, 3);
        sViewsWithIds.put(R.id.tv_cp, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public DateStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DateStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData slots in
        // onFieldChange. Array slots 1 and 2 carry the bound subtitle and icon, and slots 3 to 5
        // hold the unbound views.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is the full-rebind bit; every mask in executeBindings includes it, so each
        // branch runs on the first pass.
        synchronized(this) {
            // lets initialize the flags
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from updateLiveDataRegistration in executeBindings: 0 is the
        // selectable date, 1 the selected date and 2 the editable flag. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusA((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCalendar((androidx.lifecycle.MutableLiveData<Calendar>) object, fieldId);
            case 2 :
                return onChangeStatusB((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusA(LiveData<java.lang.Boolean> visitDetailSelectableDate, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar(androidx.lifecycle.MutableLiveData<Calendar> visitDetailSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusB(LiveData<java.lang.Boolean> visitDetailEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 182 is handled, routing to setVisitDetail; setVisitSummary has no id here.
        if (182 == variableId) {
            setVisitDetail((PromotionalPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisitSummary(@Nullable SelectionViewModel visitSummary) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mVisitSummary = visitSummary;
    }

    @Override
    public void setVisitDetail(@Nullable PromotionalPlanViewModel visitDetail) {
        this.mVisitDetail = visitDetail;
        synchronized(this) {
            // Bit 0x10 marks a new view model, and the masks 0x35 and 0x32 both include it, so
            // every LiveData is read again from the new model.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so changes arriving during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> visitDetailSelectableDate = null;
        boolean visitDetailEditableBoolean = false;
        LiveData<java.lang.Boolean> visitDetailEditable = null;
        boolean visitDetailSelectableDateBoolean = false;
        java.util.Calendar javaUtilCalendarVisitDetailSelectionGetVal = null;
        boolean visitDetailEditableBooleanAndVisitDetailSelectableDateBoolean = false;
        PromotionalPlanViewModel visitDetail = this.mVisitDetail;
        LiveData<java.util.Calendar> visitDetailSelection = null;

        // 0x37 covers every input bit: selectable (0x1), selection (0x2), editable (0x4), model
        // (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x35 is everything the icon depends on: selectable, editable, model and full rebind,
            // but not the selected date.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (visitDetail != null) {
                        // read visitDetail.selectableDate
                        visitDetailSelectableDate = visitDetail.getSelectableDate();
                    }
                    // Registering slot 0 again moves observation to the current LiveData, or drops
                    // it when the model or its LiveData is null.
                    updateLiveDataRegistration(0, visitDetailSelectableDate);


                    if (visitDetailSelectableDate != null) {
                        // read visitDetail.selectableDate.getValue()
                        visitDetailSelectableDateBoolean = ViewDataBinding.safeUnbox(visitDetailSelectableDate.getValue());
                    }
                // Local bits 0x80 and 0x40 record which side of the "and" was taken. Only 0x80,
                // meaning selectable is true, leads to reading the editable value below.
                if((dirtyFlags & 0x35L) != 0) {
                    if(visitDetailSelectableDateBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 is everything the subtitle depends on: selected date, model and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (visitDetail != null) {
                        // read visitDetail.selection
                        visitDetailSelection = visitDetail.getSelectedDate();
                    }
                    // A null model or LiveData leaves the Calendar null, and that null is passed
                    // to the subtitle binder as-is.
                    updateLiveDataRegistration(1, visitDetailSelection);


                    if (visitDetailSelection != null) {
                        // read visitDetail.selection.getValue()
                        javaUtilCalendarVisitDetailSelectionGetVal = visitDetailSelection.getValue();
                    }
            }
        }

        // Editable is read and observed only when selectable is true, mirroring the short-circuit
        // "and". While selectable is false, slot 2 is not re-registered and the editable value
        // stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (visitDetail != null) {
                    // read visitDetail.editable
                    visitDetailEditable = visitDetail.getEditable();
                }
            // Slot 2 registration ties later editable changes to bit 0x4, which brings the icon
            // branch back through mask 0x35.
            updateLiveDataRegistration(2, visitDetailEditable);


            if (visitDetailEditable != null) {
                // read visitDetail.editable.getValue()
                visitDetailEditableBoolean = ViewDataBinding.safeUnbox(visitDetailEditable.getValue());
            }
    }
        // Example: selectable true and editable false gives false, and selectable false gives
        // false without looking at editable; only both true gives true.
        if ((dirtyFlags & 0x35L) != 0) {

                // read (visitDetail.selectableDate.getValue()) && (visitDetail.editable.getValue())
                visitDetailEditableBooleanAndVisitDetailSelectableDateBoolean = ((visitDetailSelectableDateBoolean)) ? (visitDetailEditableBoolean) : (false);
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // The icon gets the combined flag, so it is updated whenever any of its four trigger
            // bits was set.
            TextViewBinder.setVisibilityByFlag(this.iconImage, visitDetailEditableBooleanAndVisitDetailSelectableDateBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The subtitle is refreshed only on selection, model or full-rebind changes, so
            // selectable or editable updates leave it untouched.
            TextViewBinder.bindDayDate(this.subtitleText, javaUtilCalendarVisitDetailSelectionGetVal);
        }
    }
}
