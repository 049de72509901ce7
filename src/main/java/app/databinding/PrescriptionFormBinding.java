/*
 * Binds the prescription form layout to a PrescriptionFormViewModel by mapping the inflated tree
 * into 39 slots and passing most views to the superclass. It observes nine sources: eight
 * view-model LiveData plus the included toolbar binding. Each change sets one bit in mDirtyFlags
 * through onFieldChange, and that schedules a rebind. executeBindings takes and clears those bits,
 * reads only the LiveData groups whose bits are set and updates only the matching views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to the
 * included toolbar binding. A lifecycle owner must be set for the LiveData registrations to
 * deliver updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import app.filter.PrescriptionFormViewModel;
import app.model.ContactDetail;
import app.model.ShipmentRecord;
import app.model3.ProductRecord;
import app.util.UiHelper;

import java.util.Calendar;
import java.util.List;

public class PrescriptionFormBinding extends ProductInvoiceFormBinding  {

    /**
     * Slot 7 holds one included title_list_layout whose binding lands in slot 18, which is the
     * first argument handed to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding tag fixed slots 19 to 38, so mapBindings can
     * still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 0, 10, 12, 15, 17 and 2 that executeBindings writes to or clears tags on but
     * that are not passed to the superclass.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView12;
    private final CardView mboundView15;
    private final LinearLayout mboundView17;
    private final CardView mboundView2;
    /**
     * Bits 0x1 to 0x100 mark the nine observed sources (0x20 is the toolbar), 0x400 a new view
     * model and 0x800 a full invalidation. The constructor's invalidateAll replaces the initial -1
     * with 0x800, which every group mask contains, so the first pass still runs every group.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(7, new String[] { "title_list_layout" }, new int[] { 18 }, new int[] { R.layout.title_list_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_market_title, 19);
        sViewsWithIds.put(R.id.iv_remove_market, 20);
        sViewsWithIds.put(R.id.iv_browse_image, 21);
        sViewsWithIds.put(R.id.iv_capture_image, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.iv_rotate_left, 25);
        sViewsWithIds.put(R.id.iv_rotate_right, 26);
        sViewsWithIds.put(R.id.ll_next, 27);
        sViewsWithIds.put(R.id.iv_next, 28);
        sViewsWithIds.put(R.id.tv_next, 29);
        sViewsWithIds.put(R.id.collection_date, 30);
        sViewsWithIds.put(R.id.ll_add_doctor, 31);
        sViewsWithIds.put(R.id.spinner_chamber, 32);
        sViewsWithIds.put(R.id.spinner_market, 33);
        sViewsWithIds.put(R.id.spinner_prescription_type, 34);
        sViewsWithIds.put(R.id.spinner_rx_survey_type, 35);
        sViewsWithIds.put(R.id.iv_add_product, 36);
        sViewsWithIds.put(R.id.ll_product, 37);
        sViewsWithIds.put(R.id.btn_submit, 38);
    }

    public PrescriptionFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 39-slot array. Slots 0 to 17 come from the
        // layout's binding tags, and slots 18 to 38 from sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PrescriptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches observer ids 0 to 8 in onFieldChange. Each cast fixes a slot's view
        // type, so if a slot holds another type the constructor fails with ClassCastException.
        super(bindingComponent, root, 9
                , (ImageLabelBinding) bindings[18]
                , (Button) bindings[16]
                , (Button) bindings[38]
                , (CardView) bindings[30]
                , (AutoCompleteTextView) bindings[9]
                , (Guideline) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[36]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[28]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[37]
                , (FrameLayout) bindings[1]
                , (Spinner) bindings[32]
                , (Spinner) bindings[33]
                , (Spinner) bindings[34]
                , (Spinner) bindings[35]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                );
        // Links the included binding to this one as its container, so it is rebound together with
        // this binding.
        setContainedBinding(this.toolbar);
        // mapBindings located these views through their tags; clearing them frees each view's tag
        // for other use.
        this.saveButton.setTag(null);
        this.searchInput.setTag(null);
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.priceLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the toolbar reports pending work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 2048L;
        }
        // The toolbar is invalidated too, so executeBindingsOn recomputes all of its values in the
        // same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 to 4 and 6 to 8) or 5 for
        // the toolbar. A true result makes the framework schedule a rebind, while unknown ids
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketData((LiveData<ShipmentRecord>) object, fieldId);
            case 1 :
                return onChangeViewModelNameFilterValid((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMarketId((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCalendarData((LiveData<Calendar>) object, fieldId);
            case 4 :
                return onChangeViewModelMarketSelected((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutAccompanyWith((ImageLabelBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDoctorDetail((LiveData<ContactDetail>) object, fieldId);
            case 7 :
                return onChangeViewModelFilteredDoctors((LiveData<List<ProductRecord>>) object, fieldId);
            case 8 :
                return onChangeViewModelConfirmed((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other property id reported by the included binding
     * returns false and sets no bit.
     */
    private boolean onChangeLayoutAccompanyWith(ImageLabelBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler follows this pattern. For example, a calendar change sets 0x8, which
     * executeBindings tests through mask 0xc08 = 0x800 | 0x400 | 0x8.
     */
    private boolean onChangeViewModelCalendarData(LiveData<Calendar> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoctorDetail(LiveData<ContactDetail> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which mask 0xc04 turns into the searchInput, closeIcon and two row visibility
     * updates.
     */
    private boolean onChangeViewModelHasMarketId(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFilterValid(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketSelected(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 appears only inside mask 0xd02, so a confirmed change first re-reads the name filter,
     * and that decides through 0x2000 whether confirmed is read at all.
     */
    private boolean onChangeViewModelConfirmed(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketData(LiveData<ShipmentRecord> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which mask 0xc80 uses to recount the list and switch saveButton and the two item
     * containers.
     */
    private boolean onChangeViewModelFilteredDoctors(LiveData<List<ProductRecord>> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding is needed because the included binding's own LiveData observers need the
        // owner as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PrescriptionFormViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x400 is in every group mask, so a new view model re-reads all its LiveData and
        // re-registers each observer id. This drops the old model's sources.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // 284 is the same id that setVariable routes here, so observers of that property are
        // notified.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionFormViewModel viewModel = this.viewModel;
        // Each default is written to a view only when its group's bit is set, and by then that
        // group has replaced it.
        boolean nameFilterValid = false;
        Boolean hasMarketIdValue = null;
        boolean noMarketId = false;
        Boolean marketSelectedValue = null;
        boolean noMarketSelected = false;
        String doctorName = null;
        String doctorCode = null;
        boolean hasItems = false;
        boolean noItems = false;
        String marketName = null;
        String marketLabel = null;
        String marketCode = null;
        Calendar calendarValue = null;

        // 0xddf is the union of all group masks below, so one test skips every read when only the
        // toolbar bit 0x20 is set.
        if ((dirtyFlags & 0xddfL) != 0) {

                // 0xc01 means full invalidation (0x800), a new view model (0x400) or a market data
                // change (0x1).
                if ((dirtyFlags & 0xc01L) != 0) {
                        LiveData<ShipmentRecord> marketData = null;
                        if (viewModel != null) {
                            marketData = viewModel.getMarketData();
                        }
                        // Registering under id 0, or null to drop the registration, routes later
                        // market changes to onChangeViewModelMarketData.
                        updateLiveDataRegistration(0, marketData);

                        ShipmentRecord market = null;
                        if (marketData != null) {
                            market = marketData.getValue();
                        }

                        // A missing market leaves all three strings null, and the text binders
                        // below still receive them.
                        if (market != null) {
                            marketCode = market.getDestination();
                            marketLabel = market.getLevel();
                            marketName = market.getTrackingCode();
                        }
                }

                // Mask 0xd02 includes 0x100, so a confirmed change re-enters this block and
                // recomputes whether confirmed should be read.
                if ((dirtyFlags & 0xd02L) != 0) {
                        LiveData<Boolean> nameFilterValidData = null;
                        if (viewModel != null) {
                            nameFilterValidData = viewModel.isNameFilterValid();
                        }
                        updateLiveDataRegistration(1, nameFilterValidData);

                    // safeUnbox maps a null LiveData or a null value to false, so the invalid
                    // branch is taken in that case.
                    nameFilterValid = ViewDataBinding.safeUnbox(nameFilterValidData != null ? nameFilterValidData.getValue() : null);
                    // the confirmed state is only read while the name filter is valid
                    if (nameFilterValid) {
                            // 0x2000 lives only in the local copy and is never stored in
                            // mDirtyFlags; it gates the confirmed block below for this pass.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                        LiveData<Boolean> hasMarketId = null;
                        if (viewModel != null) {
                            hasMarketId = viewModel.getHasMarketId();
                        }
                        updateLiveDataRegistration(2, hasMarketId);

                        if (hasMarketId != null) {
                            hasMarketIdValue = hasMarketId.getValue();
                        }

                    // A null value gives noMarketId true, while hasMarketIdValue itself stays null
                    // for the nullable-flag binders.
                    noMarketId = !ViewDataBinding.safeUnbox(hasMarketIdValue);
                }

                if ((dirtyFlags & 0xc08L) != 0) {
                        LiveData<Calendar> calendarData = null;
                        if (viewModel != null) {
                            calendarData = viewModel.getCalendarData();
                        }
                        updateLiveDataRegistration(3, calendarData);

                        if (calendarData != null) {
                            calendarValue = calendarData.getValue();
                        }
                }

                if ((dirtyFlags & 0xc10L) != 0) {
                        LiveData<Boolean> marketSelected = null;
                        if (viewModel != null) {
                            marketSelected = viewModel.getMarketMatches();
                        }
                        updateLiveDataRegistration(4, marketSelected);

                        if (marketSelected != null) {
                            marketSelectedValue = marketSelected.getValue();
                        }

                    noMarketSelected = !ViewDataBinding.safeUnbox(marketSelectedValue);
                }

                if ((dirtyFlags & 0xc40L) != 0) {
                        LiveData<ContactDetail> doctorDetail = null;
                        if (viewModel != null) {
                            doctorDetail = viewModel.getDoctorDetail();
                        }
                        updateLiveDataRegistration(6, doctorDetail);

                        ContactDetail doctor = null;
                        if (doctorDetail != null) {
                            doctor = doctorDetail.getValue();
                        }

                        String doctorNameValue = null;
                        String doctorCodeValue = null;
                        if (doctor != null) {
                            doctorNameValue = doctor.getLastName();
                            doctorCodeValue = doctor.getFirstName();
                        }

                    // The name text comes from getLastName and the code text from getFirstName
                    // formatted with common_code_tv. A missing doctor passes null to both helpers.
                    doctorName = UiHelper.displayText(getRoot().getContext(), doctorNameValue);
                    doctorCode = UiHelper.formatWithText(getRoot().getContext(),
                            titleText.getResources().getString(R.string.common_code_tv), doctorCodeValue);
                }

                if ((dirtyFlags & 0xc80L) != 0) {
                        LiveData<List<ProductRecord>> filteredDoctors = null;
                        if (viewModel != null) {
                            filteredDoctors = viewModel.getFilteredDoctors();
                        }
                        updateLiveDataRegistration(7, filteredDoctors);

                        List<ProductRecord> filteredDoctorsGetValue = null;
                        if (filteredDoctors != null) {
                            filteredDoctorsGetValue = filteredDoctors.getValue();
                        }

                        // A null LiveData, null value or empty list all count as size 0. For
                        // example, no results give noItems true and hasItems false.
                        int filteredDoctorsGetValueSize = 0;
                        if (filteredDoctorsGetValue != null) {
                            filteredDoctorsGetValueSize = filteredDoctorsGetValue.size();
                        }

                    hasItems = filteredDoctorsGetValueSize > 0;
                    noItems = filteredDoctorsGetValueSize == 0;
                }
        }

        boolean notConfirmed = false;
        // Runs only when the name filter read as valid in this pass; otherwise registration 8 is
        // left as it was.
        if ((dirtyFlags & 0x2000L) != 0) {
                LiveData<Boolean> confirmed = null;
                if (viewModel != null) {
                    confirmed = viewModel.getConfirmed();
                }
                updateLiveDataRegistration(8, confirmed);

            notConfirmed = !ViewDataBinding.safeUnbox(confirmed != null ? confirmed.getValue() : null);
        }
        // showMarketAction is true only when the name-filter group ran, the filter is valid and
        // confirmed is false or null. For example, a valid filter with confirmed true passes false
        // for backIcon.
        long nameFilterFlags = dirtyFlags & 0xd02L;
        boolean showMarketAction = (nameFilterFlags != 0 && nameFilterValid) ? notConfirmed : false;

        // Only a full invalidation sets the toolbar's fixed label and selected state; later
        // rebinds leave them untouched.
        if ((dirtyFlags & 0x800L) != 0) {
            this.toolbar.setLabel(getRoot().getResources().getString(R.string.accompany_with));
            this.toolbar.setSelected(true);
        }
        // With an empty or missing list, saveButton gets true while both item containers get
        // false.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.saveButton, noItems);
            TextViewBinder.setVisibilityByFlag(this.mboundView15, hasItems);
            TextViewBinder.setVisibilityByFlag(this.mboundView17, hasItems);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.searchInput, noMarketId);
            // The raw Boolean, which may be null, goes to the nullable-flag binder, while
            // searchInput gets the negated unboxed value.
            TextViewBinder.setVisibilityByNullableFlag(this.closeIcon, hasMarketIdValue);
            TextViewBinder.setVisibilityByNullableFlag(this.mboundView10, hasMarketIdValue);
            TextViewBinder.setVisibilityByNullableFlag(this.mboundView12, hasMarketIdValue);
        }
        if (nameFilterFlags != 0) {
            TextViewBinder.setVisibilityByFlag(this.backIcon, showMarketAction);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.progressContainer, noMarketSelected);
            TextViewBinder.setVisibilityByNullableFlag(this.mboundView2, marketSelectedValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, doctorCode);
            TextViewBindingAdapter.setText(this.taxText, doctorName);
        }
        // calendarValue may be null here when the LiveData or its value is missing.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBinder.bindDateValue(this.subtitleText, calendarValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextView totalText = this.totalText;
            // The market destination is formatted with string_in_bracket, and the level with
            // string_with_colon below.
            TextViewBinder.bindFormattedText(totalText, totalText.getResources().getString(R.string.string_in_bracket), marketCode);
            TextView balanceText = this.balanceText;
            TextViewBinder.bindFormattedText(balanceText, balanceText.getResources().getString(R.string.string_with_colon), marketLabel);
            TextViewBinder.bindText(this.priceText, marketName);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false and changes nothing.
        if (284 == variableId) {
            setViewModel((PrescriptionFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
