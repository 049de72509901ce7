/*
 * Binds a DoctorListViewModel to a layout with a summary card, a second LinearLayout and a
 * RecyclerView, and changes only the visibility of the card and that LinearLayout. Both depend on
 * the doctors LiveData. Setters and LiveData callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, re-registers the
 * LiveData observer and recomputes both visibility flags. Bit 0x1 marks a doctors change, 0x2 a
 * new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.binding.TextViewBinder;
import app.doctorrx.DoctorListViewModel;

public class DoctorRxBinding extends RecyclerListBinding10 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the views that have no binding expression to their slots in the bindings array; slots 0
     * to 2 are the tagged root, card and LinearLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_doctor_count, 3);
        viewsWithIds.put(R.id.tv_rx_count, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }

    private final androidx.cardview.widget.CardView summaryCard;
    private final android.widget.LinearLayout listContainer;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public DoctorRxBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 6-slot array, with tagged views placed by
        // tag index and the rest by the ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DoctorRxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryCard = (androidx.cardview.widget.CardView) bindings[1];
        this.summaryCard.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass recomputes everything and registers the LiveData
        // observer.
        this.invalidateAll();
    }

    /**
     * The doctors LiveData is local field 0, and it reports a value change as field id 0. That id
     * sets bit 0x1 and returns true so a rebind follows; any other id is ignored.
     */
    private boolean onDoctorsChanged(LiveData<List<DoctorsBrandWiseRxDto>> doctors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0: {
                return onDoctorsChanged((LiveData<List<DoctorsBrandWiseRxDto>>) variable, variableId);
            }
        }
        return false;
    }

    @Override
    public void setListViewModel(DoctorListViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorListViewModel listViewModel = this.listViewModel;
        List<DoctorsBrandWiseRxDto> listViewModelDoctorsValue = null;
        boolean listContainerVisible = true;
        boolean summaryCardVisible = false;
        boolean hasDoctors;
        boolean noDoctors;

        // Any of bits 0x1, 0x2 or 0x4 means the list may differ, so the LiveData is fetched again
        // and re-registered. With a null view model, null is registered and the old observer is
        // dropped.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<DoctorsBrandWiseRxDto>> listViewModelDoctors = null;
            if (listViewModel != null) {
                // read listViewModel.doctors
                listViewModelDoctors = listViewModel.getDoctors();
            }
            this.updateLiveDataRegistration(0, listViewModelDoctors);

            if (listViewModelDoctors != null) {
                listViewModelDoctorsValue = listViewModelDoctors.getValue();
            }
            hasDoctors = (listViewModelDoctorsValue != null);
            noDoctors = (listViewModelDoctorsValue == null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasDoctors) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (noDoctors) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            hasDoctors = false;
            noDoctors = false;
        }
        boolean hasItems;
        boolean isEmpty;
        // The size matters only for a non-null list. A list of 3 gives hasItems true and isEmpty
        // false, an empty list gives the reverse, and a null list leaves both false.
        if ((dirtyFlags & 0x48L) != 0) {
            int size = listViewModelDoctorsValue != null ? listViewModelDoctorsValue.size() : 0;
            hasItems = ((dirtyFlags & 0x40L) != 0) && (size != 0);
            isEmpty = ((dirtyFlags & 0x8L) != 0) && (size == 0);
        } else {
            isEmpty = false;
            hasItems = false;
        }

        // A null list gives listContainerVisible true (its default) and summaryCardVisible false.
        // An empty list also gives true and false. Any list with at least one item gives false and
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!noDoctors) {
                listContainerVisible = isEmpty;
            }
            if (hasDoctors) {
                summaryCardVisible = hasItems;
            }
        } else {
            listContainerVisible = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.summaryCard, summaryCardVisible);
            TextViewBinder.setVisibilityByFlag(this.listContainer, listContainerVisible);
        }
    }

    /**
     * @return true if the binding is pending, false if not
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone is enough because every recompute path tests the
            // 0x7 mask.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setListViewModel((DoctorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
