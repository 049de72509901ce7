/*
 * Binds a prescription form's views to a PrescriptionViewModel's LiveData, a loading flag and a
 * title, setting view visibility and text. Observed-object changes arrive through onFieldChange
 * and new variables through setTitle, setLoading and setViewModel, and each marks a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock, re-registers and
 * reads only the LiveData whose masks are dirty, adds branch bits to a local copy, and writes only
 * the views whose masks matched. Four included sub-bindings are invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapters;
import app.binding.TextViewBinder;
import app.model.ContactDetail;
import app.model4.ProductItem;
import app.util.DateUtils;
import app.util.UiHelper;
import app.viewmodel.PrescriptionViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Fills and drives the view fields, included bindings and title, isLoading and viewModel variables
 * inherited from FilterFormBinding.
 */
public class PrescriptionFormBinding2 extends FilterFormBinding {

    /**
     * Layout includes for the 36 binding slots: slot 1, the inner linear layout, holds two
     * title_edit_layout and two spinner_layout includes, which go into slots 18 to 21.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have ids but no binding expressions to slots 22 to 35,
     * so mapBindings puts them into the slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(1,
                new String[]{"title_edit_layout", "title_edit_layout", "spinner_layout", "spinner_layout"},
                new int[]{18, 19, 20, 21},
                new int[]{com.dalveno.seliconPlus.everest.R.layout.title_edit_layout, com.dalveno.seliconPlus.everest.R.layout.title_edit_layout, com.dalveno.seliconPlus.everest.R.layout.spinner_layout, com.dalveno.seliconPlus.everest.R.layout.spinner_layout}
        );
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_calendar, 22);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.spinner_chamber, 23);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.spinner_institute, 24);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.spinner_market, 25);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.spinner_prescription_type, 26);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_capture_image, 27);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.image, 28);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_add_product, 29);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_product, 30);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.llMoreRxProduct, 31);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivAddMoreRxProduct, 32);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_add_competitor_product, 33);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_competitor_product, 34);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_submit, 35);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Views private to this subclass, taken in the constructor from fixed slots: scrollView 0,
     * linearLayout 1, submitText 2, cardViewThird 8, cardViewFourth 9, cardView 13, cardViewSecond
     * 14, addRxProductsText 15.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    private final CardView cardViewSecond;
    @NonNull
    private final TextView addRxProductsText;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final CardView cardViewThird;
    @NonNull
    private final CardView cardViewFourth;
    @NonNull
    private final ScrollView scrollView;
    // variables
    // bits 0-11: observed fields, 12-14: variables, 15: invalidate all, higher bits: branch states
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 36 slots from the inflated root with mapBindings, using the include and id
     * tables, then passes the array to the private constructor.
     */
    public PrescriptionFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private PrescriptionFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 12 is the number of observed local fields, matching onFieldChange cases 0 to 11; each
        // slot is cast to the view or included-binding type the parent constructor takes.
        super(bindingComponent, root, 12
                , (Button) bindings[17], (Button) bindings[16]
                , (Button) bindings[35], (ImageTextBinding5) bindings[18]
                , (ImageView) bindings[28], (SpinnerLayoutBinding) bindings[21]
                , (SpinnerLayoutBinding) bindings[20], (ImageView) bindings[33]
                , (ImageView) bindings[3], (ImageView) bindings[32]
                , (ImageView) bindings[29], (ImageView) bindings[11]
                , (ImageView) bindings[22], (ImageView) bindings[27]
                , (ImageView) bindings[4], (ImageView) bindings[12]
                , (LinearLayout) bindings[34], (LinearLayout) bindings[31]
                , (LinearLayout) bindings[30], (ImageTextBinding5) bindings[19]
                , (Spinner) bindings[23], (Spinner) bindings[24]
                , (Spinner) bindings[25], (Spinner) bindings[26]
                , (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[10], (TextView) bindings[5]);
        // Clears the binding tags that layout processing left on bound views; included bindings
        // are registered with setContainedBinding so they are tracked as children of this binding.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.leftSection);
        setContainedBinding(this.rightSection);
        this.iconTwo.setTag(null);
        this.iconFive.setTag(null);
        this.iconEight.setTag(null);
        this.iconNine.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.cardView = (CardView) bindings[13];
        this.cardView.setTag(null);
        this.cardViewSecond = (CardView) bindings[14];
        this.cardViewSecond.setTag(null);
        this.addRxProductsText = (TextView) bindings[15];
        this.addRxProductsText.setTag(null);
        this.submitText = (TextView) bindings[2];
        this.submitText.setTag(null);
        this.cardViewThird = (CardView) bindings[8];
        this.cardViewThird.setTag(null);
        this.cardViewFourth = (CardView) bindings[9];
        this.cardViewFourth.setTag(null);
        setContainedBinding(this.footerBinding);
        this.labelStart.setTag(null);
        this.labelEnd.setTag(null);
        this.labelCount.setTag(null);
        this.labelTotal.setTag(null);
        // Tags the root so this binding can be looked up from it.
        setRootTag(root);
        // Schedules the first full pass, which also sets the fixed titles on the included
        // bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks the four included
        // bindings, so a pending change in a child also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerBinding.hasPendingBindings() || footerBinding.hasPendingBindings() || rightSection.hasPendingBindings() || leftSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 15 is set, but every mask tested in executeBindings contains it, so the
            // next pass re-reads every LiveData and writes every view; the children are
            // invalidated too before one rebind is requested.
            mDirtyFlags = 32768L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        rightSection.invalidateAll();
        leftSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        rightSection.setLifecycleOwner(lifecycleOwner);
        leftSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId, e.g. slot 6 (products) sets 64 and slot 10
        // (doctor) sets 1024; ids 3, 4, 9 and 11 receive included-binding types, and an unknown id
        // returns false, meaning no change.
        switch (localFieldId) {
            case 0:
                return onChangeFlagOne((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeFlagTwo((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCalendar((LiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeTitleEditLayoutTwo((ImageTextBinding5) object, fieldId);
            case 4:
                return onChangeSpinnerInstitute((SpinnerLayoutBinding) object, fieldId);
            case 5:
                return onChangeFlagThree((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeProducts((LiveData<Map<Integer, List<ProductItem>>>) object, fieldId);
            case 7:
                return onChangeFlagFour((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeEditable((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeTitleEditLayout((ImageTextBinding5) object, fieldId);
            case 10:
                return onChangeDoctor((LiveData<ContactDetail>) object, fieldId);
            case 11:
                return onChangeSpinnerLayout((SpinnerLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleEditLayout(ImageTextBinding5 headerBinding, int fieldId) {
        // fieldId 0 is a whole-object change: only that marks the bit and returns true, and other
        // field ids are ignored; every onChange handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagThree(LiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagFour(LiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProducts(LiveData<Map<Integer, List<ProductItem>>> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleEditLayoutTwo(ImageTextBinding5 title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagOne(LiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditable(LiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalendar(LiveData<Calendar> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagTwo(LiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerLayout(SpinnerLayoutBinding institute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerInstitute(SpinnerLayoutBinding institute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoctor(LiveData<ContactDetail> doctor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Marks bit 12 (4096), notifies property id 98 and schedules a rebind; only labelCount
        // depends on it, through mask 36864, which is bits 12 and 15.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 13 (8192) feeds mask 40960, bits 13 and 15, which drives cardView and
        // cardViewSecond.
        this.isLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PrescriptionViewModel viewModel) {
        // Bit 14 is in every LiveData mask (49152 and above), so a new model makes the next pass
        // re-register every LiveData slot; with a null model each slot is registered with null and
        // every value read stays null or false.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // save local variables for binding
        String title = this.title;
        boolean isLoading = this.isLoading;
        PrescriptionViewModel viewModel = this.viewModel;
        // Computed only when the loading or full-invalidate bit is set; the same mask controls its
        // use at cardView.
        boolean notLoading = (dirtyFlags & 40960) != 0 ? !isLoading : false;
        LiveData<Boolean> flagThree = null;
        Boolean flagOneValue = null;
        Boolean flagTwoValue = null;
        String dateTime = null;
        boolean hasPrescriptionId = false;
        int listSize = 0;
        Boolean validationResultValue = null;
        boolean institute = false;
        boolean visibilityThree = false;
        boolean visibilityForInstituteList = false;
        boolean hideInstituteList = false;
        String doctorName = null;
        String degreeText = null;
        Boolean flagThreeValue = null;
        String commonCodeText = null;
        boolean chamberVisibility = false;

        // 50663 is bits 14 and 15 plus the LiveData bits 0, 1, 2, 5, 6, 7, 8 and 10, so no
        // LiveData is read unless one of them changed or the model was replaced.
        if ((dirtyFlags & 50663) != 0) {
            if ((dirtyFlags & 49153) != 0) {
                LiveData<Boolean> flagOne = viewModel != null ? viewModel.getIconNineVisible() : null;
                // Points observer slot 0 at the model's current LiveData, so its later changes
                // reach onFieldChange as id 0; the value read now may be null and later sets
                // iconNine.
                updateLiveDataRegistration(0, flagOne);
                if (flagOne != null) {
                    flagOneValue = flagOne.getValue();
                }
            }
            // 49186 covers slot 1 (doctor selected) and slot 5 (institute selected), because both
            // feed the third card's visibility.
            long flagTwoDirty = dirtyFlags & 49186;
            if (flagTwoDirty != 0) {
                LiveData<Boolean> flagTwo = viewModel != null ? viewModel.doctorSelectedLive() : null;
                updateLiveDataRegistration(1, flagTwo);
                if (flagTwo != null) {
                    flagTwoValue = flagTwo.getValue();
                }
                // safeUnbox reads a null Boolean as false, so a missing value counts as no doctor
                // selected.
                visibilityForInstituteList = ViewDataBinding.safeUnbox(flagTwoValue);
                if (flagTwoDirty != 0) {
                    // These branch bits go only into the local copy: bit 19 asks for the institute
                    // value to be read again below, and bit 18 records the other branch.
                    if (visibilityForInstituteList) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if ((dirtyFlags & 49154) != 0) {
                    // With a doctor selected, bits 25 and 27 request the speciality and
                    // designation update settings; otherwise bits 24 and 26 mark them as not
                    // needed.
                    if (visibilityForInstituteList) {
                        dirtyFlags |= 33554432;
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 16777216;
                        dirtyFlags |= 67108864;
                    }
                }
                if ((dirtyFlags & 49154) != 0) {
                    hideInstituteList = !visibilityForInstituteList;
                }
            }
            if ((dirtyFlags & 49156) != 0) {
                LiveData<Calendar> calendar = viewModel != null ? viewModel.getSelectedDate() : null;
                updateLiveDataRegistration(2, calendar);
                // The formatter gets null when there is no model or no value, and its result is
                // written to submitText.
                dateTime = DateUtils.formatDateTime12(calendar != null ? calendar.getValue() : null);
            }
            // The draft id and gallery flag come from plain getters, not LiveData, so they refresh
            // only on a new model or a full invalidate.
            if ((dirtyFlags & 49152) != 0) {
                Long prescriptionId = null;
                boolean doctor = false;
                if (viewModel != null) {
                    prescriptionId = viewModel.getDraftId();
                    doctor = viewModel.getGalleryImageNotAccepted();
                }
                // A non-null draft id sets btnCancel's flag, and iconFive's flag is the negation
                // of getGalleryImageNotAccepted.
                hasPrescriptionId = prescriptionId != null;
                visibilityThree = !doctor;
            }

            long flagThreeDirty = dirtyFlags & 49184;
            if (flagThreeDirty != 0) {
                flagThree = viewModel != null ? viewModel.instituteSelectedLive() : null;
                updateLiveDataRegistration(5, flagThree);
                if (flagThree != null) {
                    flagThreeValue = flagThree.getValue();
                }
                // A selected institute sets bit 23, which later allows getViewInstituteDepartment
                // to be read; bit 22 marks the other branch.
                institute = ViewDataBinding.safeUnbox(flagThreeValue);
                if (flagThreeDirty != 0) {
                    if (institute) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
            }
            if ((dirtyFlags & 49216) != 0) {
                LiveData<Map<Integer, List<ProductItem>>> products = (viewModel != null ? viewModel.getSelectedMultipleRxProducts() : null);
                updateLiveDataRegistration(6, products);
                Map<Integer, List<ProductItem>> rxProducts = products != null ? products.getValue() : null;
                // The number shown is map entries plus one: a map with 2 keys gives 3, and a null
                // map or null value gives 1.
                listSize = (rxProducts != null ? rxProducts.size() : 0) + 1;
            }

            if ((dirtyFlags & 49280) != 0) {
                LiveData<Boolean> validationResult = viewModel != null ? viewModel.getValidationResult() : null;
                updateLiveDataRegistration(7, validationResult);
                if (validationResult != null) {
                    validationResultValue = validationResult.getValue();
                }
            }

            if ((dirtyFlags & 49408) != 0) {
                LiveData<Boolean> editable = viewModel != null ? viewModel.getChamberSelected() : null;
                updateLiveDataRegistration(8, editable);
                // The chamber-selected value is negated with null read as false, so
                // cardViewFourth's flag is true while no chamber value is true.
                chamberVisibility = !ViewDataBinding.safeUnbox(editable != null ? editable.getValue() : null);
            }

            if ((dirtyFlags & 50176) != 0) {
                LiveData<ContactDetail> doctorData = viewModel != null ? viewModel.getSelectedDoctor() : null;
                updateLiveDataRegistration(10, doctorData);
                ContactDetail contactDetail = null;
                if (doctorData != null) {
                    contactDetail = doctorData.getValue();
                }

                String name = null;
                String commonCode = null;
                String degree = null;

                // With no doctor data, all three stay null and still go through the UiHelper
                // formatters: the last name becomes labelTotal's text, the first name fills the
                // common-code template for labelStart, and the nickname fills the degree template
                // for labelEnd.
                if (contactDetail != null) {
                    name = contactDetail.getLastName();
                    commonCode = contactDetail.getFirstName();
                    degree = contactDetail.getNickname();
                }
                doctorName = UiHelper.formatValue(getRoot().getContext(), name);
                commonCodeText = UiHelper.formatWithText(getRoot().getContext(),
                        labelStart.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_code_tv), commonCode);
                degreeText = UiHelper.formatWithText(getRoot().getContext(),
                        labelEnd.getResources().getString(com.dalveno.seliconPlus.everest.R.string.doctor_degree_tv),
                        degree);
            }
        }

        boolean showThirdCard;
        // Bit 19 is set only when a doctor is selected; the institute LiveData is registered again
        // in slot 5, falling back to flagThree when there is no model, and the card's flag becomes
        // the negation of the institute value.
        if ((dirtyFlags & 524288) != 0) {
            LiveData<Boolean> flagThreeData = viewModel != null ? viewModel.instituteSelectedLive() : flagThree;
            updateLiveDataRegistration(5, flagThreeData);
            if (flagThreeData != null) {
                flagThreeValue = flagThreeData.getValue();
            }
            institute = ViewDataBinding.safeUnbox(flagThreeValue);
            if ((dirtyFlags & 49184) != 0) {
                if (institute) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            showThirdCard = !institute;
        } else {
            showThirdCard = false;
        }
        boolean designationEnabled;
        // Bit 27, set only when a doctor is selected, controls whether the designation update
        // setting is read; with no model it stays false.
        if ((dirtyFlags & 134217728) != 0 && viewModel != null) {
            designationEnabled = viewModel.getUpdateDoctorDesignationFromRx();
        } else {
            designationEnabled = false;
        }
        boolean specialityEnabled;
        if ((dirtyFlags & 33554432) != 0 && viewModel != null) {
            specialityEnabled = viewModel.getUpdateDoctorSpecialityFromRx();
        } else {
            specialityEnabled = false;
        }
        // The third card's flag is true only when its mask was dirty, a doctor is selected and no
        // institute is: doctor true with institute false gives true, and institute true gives
        // false.
        if ((dirtyFlags & 49186) == 0 || !visibilityForInstituteList) {
            showThirdCard = false;
        }
        // When the doctor flag changed, both settings are forced false if there is no doctor; bits
        // 21/20 and 17/16 then record which settings were enabled, so the step is read only if one
        // of them was.
        long doctorInfoDirty = dirtyFlags & 49154;
        if (doctorInfoDirty != 0) {
            if (!visibilityForInstituteList) {
                specialityEnabled = false;
            }
            if (!visibilityForInstituteList) {
                designationEnabled = false;
            }
            if (doctorInfoDirty != 0) {
                dirtyFlags |= specialityEnabled ? 2097152 : 1048576;
            }
            if ((dirtyFlags & 49154) != 0) {
                dirtyFlags |= designationEnabled ? 131072 : 65536;
            }
        } else {
            designationEnabled = false;
            specialityEnabled = false;
        }
        // The department setting is read only when bit 23 (institute selected) was set during this
        // pass.
        boolean departmentEnabled = (dirtyFlags & 8388608) != 0 && viewModel != null
                ? viewModel.getViewInstituteDepartment() : false;

        // entry type 4 hides designation and speciality
        boolean specialityVisibility;
        // 2228224 is bit 21 plus bit 17, so getStep is called only if speciality or designation
        // updating is enabled; otherwise the visibility starts false.
        if ((dirtyFlags & 2228224) != 0) {
            int step = viewModel != null ? viewModel.getStep() : 0;
            specialityVisibility = step != 4;
        } else {
            specialityVisibility = false;
        }
        long visibilityDirty = dirtyFlags & 49154;
        boolean designationVisibility;
        if (visibilityDirty != 0) {
            // Worked case: doctor selected, designation on, speciality off, step 2 gives
            // designationVisibility true and specialityVisibility false; step 4 gives false for
            // both.
            designationVisibility = designationEnabled ? specialityVisibility : false;
            if (!specialityEnabled) {
                specialityVisibility = false;
            }
        } else {
            specialityVisibility = false;
            designationVisibility = false;
        }
        long capturedFromDirty = dirtyFlags & 49184;
        // The department section's flag needs the institute slot's mask dirty, an institute
        // selected and the department setting on.
        boolean instituteVisibility = capturedFromDirty != 0 && institute ? departmentEnabled : false;

        // Each view is written only when its mask matched, so views whose inputs did not change
        // keep their previous state.
        if ((dirtyFlags & 49152) != 0) {
            TextViewBinder.setVisibilityByFlag(btnCancel, hasPrescriptionId);
            TextViewBinder.setVisibilityByFlag(iconFive, visibilityThree);
        }
        if ((dirtyFlags & 49280) != 0) {
            TextViewBinder.setVisibilityByFlag(btnDone, validationResultValue);
        }
        if (visibilityDirty != 0) {
            // The header root follows the designation result and the footer root the speciality
            // result; iconTwo takes the negated doctor flag and iconEight the raw value, which may
            // be null.
            TextViewBinder.setVisibilityByFlag(headerBinding.getRoot(), designationVisibility);
            TextViewBinder.setVisibilityByFlag(iconTwo, hideInstituteList);
            TextViewBinder.setVisibilityByFlag(iconEight, flagTwoValue);
            TextViewBinder.setVisibilityByFlag(footerBinding.getRoot(), specialityVisibility);
        }
        // Only a full invalidate sets the fixed titles and flags on the included bindings, which
        // happens once after construction and again on each invalidateAll.
        if ((dirtyFlags & 32768) != 0) {
            headerBinding.setTitle(getRoot().getResources()
                    .getString(com.dalveno.seliconPlus.everest.R.string.doctor_designation));
            headerBinding.setFlagged(true);
            leftSection.setSelectedValue(getRoot().getResources()
                    .getString(com.dalveno.seliconPlus.everest.R.string.captured_from));
            rightSection.setSelectedValue(getRoot().getResources()
                    .getString(com.dalveno.seliconPlus.everest.R.string.institute_department));
            footerBinding.setTitle(getRoot().getResources()
                    .getString(com.dalveno.seliconPlus.everest.R.string.speciality));
            footerBinding.setFlagged(true);
        }
        if (capturedFromDirty != 0) {
            // leftSection's root follows the raw institute-selected value, which may be null, and
            // rightSection's root follows the department result.
            TextViewBinder.setVisibilityByFlag(leftSection.getRoot(), flagThreeValue);
            TextViewBinder.setVisibilityByFlag(rightSection.getRoot(), instituteVisibility);
        }
        if ((dirtyFlags & 49153) != 0) {
            TextViewBinder.setVisibilityByFlag(iconNine, flagOneValue);
        }
        if ((dirtyFlags & 40960) != 0) {
            TextViewBinder.setVisibilityByFlag(cardView, notLoading);
            TextViewBinder.setVisibilityByFlag(cardViewSecond, isLoading);
        }
        if ((dirtyFlags & 49216) != 0) {
            // listSize is filled into the add-products template string.
            TextViewBinder.bindTemplateInteger(addRxProductsText,
                    addRxProductsText.getResources()
                            .getString(com.dalveno.seliconPlus.everest.R.string.prescription_add_rx_products_tv), listSize);
        }
        if ((dirtyFlags & 49156) != 0) {
            TextViewBinder.bindText(submitText, dateTime);
        }
        if ((dirtyFlags & 49186) != 0) {
            TextViewBinder.setVisibilityByFlag(cardViewThird, showThirdCard);
        }
        if ((dirtyFlags & 49408) != 0) {
            TextViewBinder.setVisibilityByFlag(cardViewFourth, chamberVisibility);
        }
        if ((dirtyFlags & 50176) != 0) {
            TextBindingAdapters.bindText(labelStart, commonCodeText);
            TextBindingAdapters.bindText(labelEnd, degreeText);
            TextBindingAdapters.bindText(labelTotal, doctorName);
        }
        // 36864 is bits 12 and 15: a title change or a full invalidate.
        if ((dirtyFlags & 36864) != 0) {
            TextViewBinder.bindText(labelCount, title);
        }
        // The children run their own pending bindings inside this pass, so values just set on
        // them, such as the titles above, take effect in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(rightSection);
        executeBindingsOn(leftSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generic variable ids to the typed setters, using the same ids they notify; any
        // other id returns false to show the variable does not belong to this layout.
        boolean variableSet = true;
        if (98 == variableId) {
            setTitle((String) variable);
        }
        else if (220 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (284 == variableId) {
            setViewModel((PrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
