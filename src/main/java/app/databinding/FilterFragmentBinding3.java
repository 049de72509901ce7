/*
 * Binds the selected Itinerary of a DoctorFilterViewModel into the filter screen: driver and
 * vehicle indicators and texts here, start and end dates into an include. setFilterViewModel, or a
 * change on the observed LiveData or Itinerary, sets dirty bits. executeBindings then reads the
 * chain filter, selectedFilter, value, then vehicle, driver and dates, and binds only the views
 * whose mask matches. Both includes share this binding's invalidation, pending state and lifecycle
 * owner, and are flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.criteria.Itinerary;
import app.model.CategoryItem;
import app.model.ProductPrice;
import app.doctorrx.DoctorFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

/**
 * Binds the filter view model into a header include, a date range include, four indicator images
 * and two text views. Local fields are 0 header, 1 the selectedFilter LiveData, 2 buttonContainer and 3
 * the current Itinerary.
 */
public class FilterFragmentBinding3 extends FragmentPagerBinding {

    /**
     * Eleven slots: 0 is the root, 1 the content layout, 2 to 7 the tagged text and image views, 8
     * and 9 the two includes inside slot 1, and 10 the fragment container found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sparseIncludes;
        static {
            includes.setIncludes(1, new String[] {"filter_top_layout", "filter_date_range_layout"}, new int[] {8, 9}, new int[] {R.layout.filter_top_layout, R.layout.filter_date_range_layout});
            sparseIncludes = new SparseIntArray();
            sparseIncludes.put(R.id.market_fragment_container, 10);
        }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout contentLayout;
    // dirty flag
    private  long dirtyFlags = -1;

    public FilterFragmentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sparseIncludes));
    }
    private FilterFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (CalendarRangeBinding3) bindings[9]
            , (ActionButtonBinding) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (FragmentContainerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Marking each include as contained routes its rebind requests through this binding, so it
        // is bound inside this binding's passes.
        setContainedBinding(this.buttonContainer
        );
        setContainedBinding(this.header
        );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 header, 0x2 the LiveData, 0x4 local field 2, 0x8 the Itinerary object,
            // 0x10 the view model, 0x20 and 0x40 properties feeding vehicle and driver, 0x80 and
            // 0x100 start and end date, and 0x200 full rebind. 0x200 is in every mask in
            // executeBindings, so this single assignment covers all views.
            dirtyFlags = 0x200L;
        }
        // The includes keep their own dirty bits, so they are invalidated separately for a full
        // rebind to reach them.
        header
        .invalidateAll();
        buttonContainer
        .invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, so a caller waiting on this also waits for
        // them.
        if (header
        .hasPendingBindings()) {
            return true;
        }
        if (buttonContainer
        .hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFilterViewModel(@Nullable DoctorFilterViewModel Filter) {
        this.filterViewModel = Filter;
        synchronized(this) {
            // 0x10 is in the outer mask 0x3fa and in every inner mask, so a new view model rereads
            // the whole chain and rebinds every view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so LiveData bound inside them is observed with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        buttonContainer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 match the registrations made in executeBindings. Returning true tells
        // ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeFilter((LiveData<Itinerary>) object, fieldId);
            case 2 :
                return onChangeFilterTop((CalendarRangeBinding3) object, fieldId);
            case 3 :
                return onChangeFilterSelectedItem((Itinerary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterTop(CalendarRangeBinding3 FilterTop, int fieldId) {
        // Sets 0x4, which no mask in executeBindings tests, so the pass it triggers only flushes
        // the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ActionButtonBinding Header, int fieldId) {
        // Likewise 0x1 is tested by no mask and only leads to a pass that flushes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(LiveData<Itinerary> Filter, int fieldId) {
        // fieldId 0 is the whole-object id. A new LiveData value arrives with it and sets 0x2,
        // which every inner mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSelectedItem(Itinerary FilterSelectedItem, int fieldId) {
        // Each property id maps to one bit, so only the dependent views rebind. Example: fieldId
        // 75 sets 0x100. 0x100 & 0x3fa is nonzero, so the chain is reread, and 0x100 & 0x31a is
        // nonzero, so setEndDate runs. 0x100 & 0x29a, 0x25a and 0x23a are all 0, so the start
        // date, driver and vehicle views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only id accepted, and any other returns false so the caller can tell it was
        // not handled.
        if (284 == variableId) {
            setFilterViewModel((DoctorFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean filterDriverNotNull11 = false;
        boolean filterVehicleNotNull10 = false;
        java.lang.String filterVehicleTitle = null;
        LiveData<Itinerary> filterSelectedFilter = null;
        java.lang.String filterDriverCode = null;
        boolean filterDriverNullNull12 = false;
        ProductPrice filterDriver = null;
        CategoryItem filterVehicle = null;
        Calendar filterStartDate = null;
        Calendar filterEndDate = null;
        Itinerary filterSelectedItem = null;
        boolean filterVehicleNullNull9 = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorFilterViewModel filter = this.filterViewModel;


        // 0x3fa holds every bit except 0x1 and 0x4, so any change tied to the filter chain rereads
        // it from the view model down.
        if ((dirtyFlags & 0x3faL) != 0) {

                    if (filter != null) {
                        // read filter.selectedFilter
                        filterSelectedFilter = filter.getSelectedFilter();
                    }


                    // Runs on each such pass, moving the observer to the current LiveData, or
                    // dropping it when the view model or LiveData is null.
                    updateLiveDataRegistration(1, filterSelectedFilter);


                    if (filterSelectedFilter != null) {
                        // read filter.selectedFilter.value
                        filterSelectedItem = filterSelectedFilter.getValue();
                    }


                    // Registers the current Itinerary as local field 3 so its property changes
                    // reach onChangeFilterSelectedItem; a null item drops the old registration.
                    updateRegistration(3, filterSelectedItem);
                // Mask 0x23a is 0x200, 0x20, 0x10, 0x8 and 0x2. With a null item or vehicle, the
                // null flag is true and the not-null flag false, so imageThree gets true and
                // imageFour false.
                if((dirtyFlags & 0x23aL) != 0) {

                        if (filterSelectedItem != null) {
                            // read filter.selectedFilter.value.vehicle
                            filterVehicle = filterSelectedItem.getVehicle();
                        }


                        // read filter.selectedFilter.value.vehicle == null
                        filterVehicleNullNull9 = (filterVehicle) == (null);
                        // read filter.selectedFilter.value.vehicle != null
                        filterVehicleNotNull10 = (filterVehicle) != (null);
                }
                if((dirtyFlags & 0x23aL) != 0) {

                        if (filterVehicle != null) {
                            // read filter.selectedFilter.value.vehicle.title
                            filterVehicleTitle = filterVehicle.getTitle();
                        }
                }
                // 0x29a and 0x31a differ only in 0x80 versus 0x100, so the start and end dates are
                // read independently.
                if((dirtyFlags & 0x29aL) != 0) {

                        if (filterSelectedItem != null) {
                            // read filter.selectedFilter.value.startDate
                            filterStartDate = filterSelectedItem.getStartDate();
                        }
                }
                if((dirtyFlags & 0x31aL) != 0) {

                        if (filterSelectedItem != null) {
                            // read filter.selectedFilter.value.endDate
                            filterEndDate = filterSelectedItem.getEndDate();
                        }
                }
                // 0x25a holds 0x40 but not 0x20, so a change reported as property 24 reaches the
                // driver views and skips the vehicle views.
                if((dirtyFlags & 0x25aL) != 0) {

                        if (filterSelectedItem != null) {
                            // read filter.selectedFilter.value.driver
                            filterDriver = filterSelectedItem.getDriver();
                        }


                        // read filter.selectedFilter.value.driver != null
                        filterDriverNotNull11 = (filterDriver) != (null);
                        // read filter.selectedFilter.value.driver == null
                        filterDriverNullNull12 = (filterDriver) == (null);
                }
                if((dirtyFlags & 0x25aL) != 0) {

                        if (filterDriver != null) {
                            // read filter.selectedFilter.value.driver.code
                            filterDriverCode = filterDriver.getCode();
                        }
                }
        }
        // A null item passes null to both date setters.
        if ((dirtyFlags & 0x29aL) != 0) {
            this.buttonContainer.setStartDate(filterStartDate);
        }
        if ((dirtyFlags & 0x31aL) != 0) {
            this.buttonContainer.setEndDate(filterEndDate);
        }
        // The two flags come from the same driver value under the same mask, so on any pass that
        // reaches here exactly one of imageOne and imageTwo gets true.
        if ((dirtyFlags & 0x25aL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.imageOne, filterDriverNullNull12);
            TextViewBinder.setVisibilityByFlag(this.imageTwo, filterDriverNotNull11);
            TextViewBinder.bindTextValue(this.subtitleView, filterDriverCode);
        }
        if ((dirtyFlags & 0x23aL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.imageThree, filterVehicleNullNull9);
            TextViewBinder.setVisibilityByFlag(this.imageFour, filterVehicleNotNull10);
            TextViewBinder.bindTextValue(this.titleView, filterVehicleTitle);
        }
        // The includes are flushed last, so values set on buttonContainer just above are bound in this
        // same pass.
        executeBindingsOn(header);
        executeBindingsOn(buttonContainer);
    }

}
