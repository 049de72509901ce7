/*
 * Binds a doctor-wise total layout: a count text view shows how many items the view model's
 * visit-plan LiveData currently holds, and the recycler view beside it is only wired up here.
 * Setting the view model, a change in that LiveData, or invalidateAll each set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock,
 * re-registers the LiveData, reads its value and formats the count. The bits are 0x1 for a
 * LiveData change, 0x2 for a new view model and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.model3.DoctorVisitSummary;
import app.visitplan.ui.VisitPlanReportViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DoctorWiseTotalBinding extends RecyclerListBinding14 {

    public DoctorWiseTotalBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings resolves three views. The recycler view is found through viewsWithIds at
        // index 2, and the container and count text are found by layout tags at indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private DoctorWiseTotalBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One local field slot is reserved, and it is used for the observed visit-plan LiveData.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds the count even before any view model
        // is set.
        invalidateAll();
    }

    private boolean onChangeDoctorListLiveData(LiveData<List<DoctorVisitSummary>> DoctorListLiveData, int fieldId) {
        // Only field id 0, a new value in the LiveData, marks the binding dirty. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (DoctorWiseTotalBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch(LocalFieldId) {
            case 0 :
                return onChangeDoctorListLiveData((LiveData<List<DoctorVisitSummary>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 284 is the only variable this layout accepts. Any other id is left unset and returns
        // false.
        if (284 == variableId) {
            setViewModel((VisitPlanReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitPlanReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter call arriving during the
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int doctorListLiveDataECount = 0;
        LiveData<List<DoctorVisitSummary>> viewModelDoctorList = null;
        List<DoctorVisitSummary> doctorListLiveDataE = null;
        VisitPlanReportViewModel viewModel = this.mViewModel;


        // Mask 0x7 covers all three bits, so any trigger re-reads the list. For example, a new
        // list of 5 summaries sets 0x1, and the count text is bound with 5.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelDoctorList = viewModel.getVisitPlans();
                }
                // When the view model is null, passing null here drops the earlier LiveData
                // observer rather than keeping a stale one.
                updateLiveDataRegistration(0, viewModelDoctorList);


                if (viewModelDoctorList != null) {
                    doctorListLiveDataE = viewModelDoctorList.getValue();
                }


                // A null model, LiveData or value leaves the count at 0, and the template is then
                // filled with 0.
                if (doctorListLiveDataE != null) {
                    // read doctorListLiveData.e().size()
                    doctorListLiveDataECount = doctorListLiveDataE.size();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.bindTemplateInteger(this.countText, this.countText.getResources().getString(R.string.cp_doctor_wise_total_doctors_tv), doctorListLiveDataECount);
        }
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
            // This overwrites rather than ORs, so the initial -1 or any pending bits become just
            // 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView countText;
    private static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }
}
