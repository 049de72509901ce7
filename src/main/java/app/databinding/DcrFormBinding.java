/*
 * Binds a visit-report form layout to a DcrFormViewModel. The constructor sorts the inflated view
 * tree into fields, passing most of them to the ListScreenBinding constructor, and registers four
 * included layouts as child bindings. Each observed LiveData or ObservableField, and each child
 * binding, has a local field id. A change to one sets a single bit in dirtyFlags through
 * onFieldChange, and setViewModel and invalidateAll set bits of their own. executeBindings takes
 * and clears those bits under the lock, re-reads only the view-model values whose masks match,
 * writes them into card visibility and text, and then runs the child bindings. Remarks typed into
 * the input go back to the model through textWatcher.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;
import app.model.ContactDetail;
import util.DateUtil;
import util.DisplayTextUtil;
import app.doctorvisit.ui.DcrFormViewModel;

public class DcrFormBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1 holds the included layouts: title_list_layout in slot 17 and three
        // image_add_layout copies in slots 18 to 20. The 40 is the total slot count and must equal
        // the array size passed to mapBindings.
        INCLUDES.setIncludes(1, new String[]{"title_list_layout", "image_add_layout", "image_add_layout", "image_add_layout"}, new int[]{17, 18, 19, 20}, new int[]{R.layout.title_list_layout, R.layout.image_add_layout, R.layout.image_add_layout, R.layout.image_add_layout});
        // Maps view ids to slots 21 to 39 so mapBindings can place the spinners, add icons, item
        // lists and the save and submit buttons in the bindings array. The constructor casts by
        // these same slot numbers, so the two lists must change together.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.spinner_chamber, 21);
        VIEWS_WITH_IDS.put(R.id.spinner_institute, 22);
        VIEWS_WITH_IDS.put(R.id.spinner_visit_type, 23);
        VIEWS_WITH_IDS.put(R.id.spinner_shift, 24);
        VIEWS_WITH_IDS.put(R.id.spinner_market, 25);
        VIEWS_WITH_IDS.put(R.id.iv_add_item, 26);
        VIEWS_WITH_IDS.put(R.id.ll_product_brand, 27);
        VIEWS_WITH_IDS.put(R.id.iv_add_gift, 28);
        VIEWS_WITH_IDS.put(R.id.ll_gift, 29);
        VIEWS_WITH_IDS.put(R.id.iv_add_sample, 30);
        VIEWS_WITH_IDS.put(R.id.ll_sample, 31);
        VIEWS_WITH_IDS.put(R.id.iv_add_ppm, 32);
        VIEWS_WITH_IDS.put(R.id.ll_PPM, 33);
        VIEWS_WITH_IDS.put(R.id.iv_add_journal, 34);
        VIEWS_WITH_IDS.put(R.id.ll_Journal, 35);
        VIEWS_WITH_IDS.put(R.id.iv_add_promised_item, 36);
        VIEWS_WITH_IDS.put(R.id.ll_product_promised_brand, 37);
        VIEWS_WITH_IDS.put(R.id.btn_save, 38);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 39);
    }

    private final ScrollView scrollRoot;
    private final LinearLayout rootLayout;
    private final CardView productBrandCard;
    private final CardView giftCard;
    private final CardView sampleCard;
    private final CardView ppmCard;
    private final CardView journalCard;
    private final TextView titleText2;
    private final CardView promisedBrandCard;
    private final CardView visitTypeCard;
    /**
     * Pending rebinding work, guarded by synchronized(this). Bits 0x1 to 0x1000 are local field
     * ids 0 to 12 (bit = 1 << id), 0x2000 means a new view model and 0x4000 means full
     * invalidation. Bits 0x8000 and 0x10000 appear only in the local copy inside executeBindings.
     * The field starts as all ones, but the constructor's invalidateAll replaces it with 0x4000.
     */
    private long dirtyFlags = -1L;

    public DcrFormBinding(DataBindingComponent bindingComponent, View view) {
        // Builds a 40-entry slot array: index 0 is the root ScrollView, 17 to 20 are the included
        // bindings, 21 to 39 are the id-mapped views, and the rest are the layout's other bound
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private DcrFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 13 is the number of local observable field ids and matches cases 0 to 12 in
        // onFieldChange. The cast order must follow the ListScreenBinding constructor's
        // parameters.
        super(bindingComponent, view, 13
                , (ImageLabelBinding) bindings[17]
                , (Button) bindings[16]
                , (Button) bindings[38]
                , (Button) bindings[39]
                , (ThreeIconBinding) bindings[20]
                , (TextInputEditText) bindings[15]
                , (ThreeIconBinding) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[28]
                , (ImageView) bindings[26]
                , (ImageView) bindings[34]
                , (ImageView) bindings[32]
                , (ImageView) bindings[36]
                , (ImageView) bindings[30]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[31]
                , (ThreeIconBinding) bindings[19]
                , (Spinner) bindings[21]
                , (Spinner) bindings[22]
                , (Spinner) bindings[25]
                , (Spinner) bindings[24]
                , (Spinner) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]);
        // Contained bindings are tracked together with this one, which is why hasPendingBindings,
        // invalidateAll and setLifecycleOwner all reach them. The tags on bound views were only
        // needed by mapBindings to find them, so they are cleared here.
        this.setContainedBinding(appBar);
        this.saveButton.setTag(null);
        this.setContainedBinding(leftPanel);
        this.searchInput.setTag(null);
        this.setContainedBinding(rightPanel);
        this.iconAdd.setTag(null);
        this.iconRefresh.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.productBrandCard = (CardView) bindings[10];
        this.productBrandCard.setTag(null);
        this.giftCard = (CardView) bindings[11];
        this.giftCard.setTag(null);
        this.sampleCard = (CardView) bindings[12];
        this.sampleCard.setTag(null);
        this.ppmCard = (CardView) bindings[13];
        this.ppmCard.setTag(null);
        this.journalCard = (CardView) bindings[14];
        this.journalCard.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.promisedBrandCard = (CardView) bindings[8];
        this.promisedBrandCard.setTag(null);
        this.visitTypeCard = (CardView) bindings[9];
        this.visitTypeCard.setTag(null);
        this.setContainedBinding(footerPanel);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind with flag 0x4000.
        setRootTag(view);
        invalidateAll();
    }

    // Writes the edited remarks text back into the view model.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the remarks input changes. The text is written into the model's remarks
            // field, and that field's change comes back through onChangeRemarks as bit 0x2. Edits
            // made while there is no model or no remarks field are dropped.
            String value = TextBindingAdapters.getText(searchInput);
            DcrFormViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField<String> remarksLiveData = vm.getRemarksLiveData();
                if (remarksLiveData != null) {
                    remarksLiveData.set(value);
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the four included
        // bindings still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return leftPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4000 is part of every mask tested in executeBindings
            // except 0x10000, so the next pass rebinds every value and also runs the one-time
            // setup block.
            dirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so their labels and icons are re-applied in the
        // same pass.
        appBar.invalidateAll();
        rightPanel.invalidateAll();
        footerPanel.invalidateAll();
        leftPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange helper handles one observed object. Field id 0 means the whole object changed,
     * so the helper sets that object's bit and returns true to ask for a rebind. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeTitleList(ImageLabelBinding imageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAdd(ThreeIconBinding imageAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAddGift(ThreeIconBinding imageAddGift, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAddSample(ThreeIconBinding imageAddSample, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1. It is registered with updateRegistration rather than the LiveData variant
     * because remarks is an ObservableField.
     */
    private boolean onChangeRemarks(ObservableField<String> remarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 is the doctor LiveData, and its bit 0x800 drives the three text views near the
     * end of executeBindings.
     */
    private boolean onChangeDoctorItem(LiveData<ContactDetail> doctorItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsReadOnly(LiveData<Boolean> isReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 (bit 0x1) is the LiveData from getDoctorVisitPlanSelected. It controls iconAdd,
     * iconRefresh and the promised-brand card.
     */
    private boolean onChangeCanSave(LiveData<Boolean> canSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanEdit(LiveData<Boolean> canEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is inside mask 0x6009, so a loading change reruns the canSave block. That block
     * re-derives 0x10000, which lets the loading value be read again.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSubmitted(LiveData<Boolean> isSubmitted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is local id 12, the LiveData from getJournalAllowed, which executeBindings
     * applies to sampleCard.
     */
    private boolean onChangeIsEnabled(LiveData<Boolean> isEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsVisible(LiveData<Boolean> isVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the helper for its local field id. The LiveData and ObservableField
        // ids match the first argument of the matching registration call in executeBindings, so
        // renumbering one side without the other sends changes to the wrong bit. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeCanSave((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeRemarks((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeImageAddGift((ThreeIconBinding) object, fieldId);
            case 3:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeImageAddSample((ThreeIconBinding) object, fieldId);
            case 5:
                return onChangeCanEdit((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeTitleList((ImageLabelBinding) object, fieldId);
            case 7:
                return onChangeIsReadOnly((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeImageAdd((ThreeIconBinding) object, fieldId);
            case 9:
                return onChangeIsVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeIsSubmitted((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeDoctorItem((LiveData<ContactDetail>) object, fieldId);
            case 12:
                return onChangeIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 284 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller the variable was not used here.
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DcrFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the four included bindings the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DcrFormViewModel viewModel) {
        // Stores the model and sets bit 0x2000, which is part of every model-reading mask, then
        // notifies property 284 before asking for a rebind. With a null model, every value read in
        // executeBindings falls back to null or false.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while binding runs
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> canSave = null;
        Boolean canSave1 = null;
        boolean canSaveValue = false;
        boolean viewsGoneCanSave = false;
        DcrFormViewModel viewModel = this.mViewModel;
        LiveData<Boolean> canEdit = null;
        LiveData<Boolean> isReadOnlyData = null;
        boolean notReadOnly = false;
        ObservableField<String> remarks = null;
        String remarksValue = null;
        LiveData<Boolean> isLoadingData = null;
        boolean notLoading = false;
        Boolean canEdit1 = null;
        LiveData<Boolean> isVisibleData = null;
        Boolean isVisible = null;
        LiveData<Boolean> isSubmittedData = null;
        Boolean isSubmitted = null;
        boolean isSampleGiftImageMandatory = false;
        boolean isDoctorVisitPromisedBrandAllowed = false;
        Calendar visitCalendar = null;
        boolean isNewVisitFlag = false;
        String stringVisitCalendar = null;
        LiveData<Boolean> isEnabledData = null;
        Boolean isEnabled = null;
        Long giftImageIdOrVisitId = null;
        boolean textUtilsIsNullItemId = false;
        boolean isImageMandatory = false;
        LiveData<ContactDetail> doctorItem = null;
        ContactDetail doctor = null;
        String doctorLastName = null;
        String doctorFirstName = null;
        String doctorNickname = null;
        String textOrDummy = null;
        String isLoadingGetValueCode = null;
        String isLoadingGetValueDegree = null;
        // Runs on full invalidation, a new view model, an isLoading change or a canSave change.
        // The registration is renewed each time so local id 0 follows whichever LiveData the
        // current model returns.
        if ((dirtyFlags & 0x6009L) != 0) {

            if (viewModel != null) {
                canSave = viewModel.getDoctorVisitPlanSelected();
            }
            updateLiveDataRegistration(0, canSave);

            if (canSave != null) {
                canSave1 = canSave.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // counts as not selected.
            canSaveValue = ViewDataBinding.safeUnbox(canSave1);
            // Records the branch in the local copy: 0x10000 when the value is true, 0x8000
            // otherwise. Only the true branch lets the loading block below run. Example: dirty 0x1
            // with a true value gives 0x10001, which passes the 0x10000 test.
            if ((dirtyFlags & 0x6009L) != 0) {
                if (canSaveValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                viewsGoneCanSave = !canSaveValue;
            }
        }
        // These come from plain getters, not observables, so they refresh only on full
        // invalidation or a new view model (mask 0x6000).
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    visitCalendar = viewModel.getVisitCalendar();
                    giftImageIdOrVisitId = viewModel.getVisitId();
                    isSampleGiftImageMandatory = viewModel.isSampleGiftImageMandatory();
                    isDoctorVisitPromisedBrandAllowed = viewModel.isDoctorVisitPromisedBrandAllowed();
                    isImageMandatory = viewModel.isImageMandatory();
                    isNewVisitFlag = viewModel.isNewVisitFlag();
                }

                stringVisitCalendar = DateUtil.formatDateTime12(visitCalendar);
                // True whenever the visit id is non-null, including a value of zero; it drives
                // saveButton visibility.
                textUtilsIsNullItemId = (giftImageIdOrVisitId) != (null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    remarks = viewModel.getRemarksLiveData();
                }
            updateRegistration(1, remarks);

            if (remarks != null) {
                remarksValue = remarks.get();
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    canEdit = viewModel.getGiftAllowed();
                }
            updateLiveDataRegistration(5, canEdit);

            if (canEdit != null) {
                canEdit1 = canEdit.getValue();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    isReadOnlyData = viewModel.getInstituteSelected();
                }
            updateLiveDataRegistration(7, isReadOnlyData);

            // Inverted: visitTypeCard is shown only when getInstituteSelected holds false or null.
            notReadOnly = !ViewDataBinding.safeUnbox(isReadOnlyData != null ? isReadOnlyData.getValue() : null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    isVisibleData = viewModel.getSampleAllowed();
                }
            updateLiveDataRegistration(9, isVisibleData);

            if (isVisibleData != null) {
                isVisible = isVisibleData.getValue();
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    isSubmittedData = viewModel.getPpmAllowed();
                }
            updateLiveDataRegistration(10, isSubmittedData);

            if (isSubmittedData != null) {
                isSubmitted = isSubmittedData.getValue();
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    doctorItem = viewModel.getSelectedDoctorVisitPlan();
                }
            updateLiveDataRegistration(11, doctorItem);

            if (doctorItem != null) {
                doctor = doctorItem.getValue();
            }

            if (doctor != null) {
                doctorLastName = doctor.getLastName();
                doctorFirstName = doctor.getFirstName();
                doctorNickname = doctor.getNickname();
            }

            // Builds the three display strings from the doctor's last name, first name and
            // nickname. With no doctor loaded, all three inputs are null and go to DisplayTextUtil
            // as null.
            textOrDummy = DisplayTextUtil.textOrDummy(getRoot().getContext(), doctorLastName);
            isLoadingGetValueCode = DisplayTextUtil.formatWithText(getRoot().getContext(), this.titleText.getResources().getString(R.string.common_code_tv), doctorFirstName);
            isLoadingGetValueDegree = DisplayTextUtil.formatWithText(getRoot().getContext(), this.subtitleText.getResources().getString(R.string.doctor_degree_tv), doctorNickname);
        }
        // Mask 0x7000 combines 0x4000, 0x2000 and bit 0x1000 of local id 12.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    isEnabledData = viewModel.getJournalAllowed();
                }
            updateLiveDataRegistration(12, isEnabledData);

            if (isEnabledData != null) {
                isEnabled = isEnabledData.getValue();
            }
        }
        // Reached only when the canSave value is true, because 0x10000 is set only above. A
        // loading value of null or false makes notLoading true. While the value is false, the
        // registration for local id 3 is not renewed in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    isLoadingData = viewModel.getIsLoadingMarkets();
                }
            updateLiveDataRegistration(3, isLoadingData);

                notLoading = !ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
        }
        // the promised brand card is only shown while saving is allowed
        if ((dirtyFlags & 0x6009L) == 0 || !canSaveValue) {
            // Covers every case where the loading block may have been skipped. The result is that
            // promisedBrandCard shows only when the plan selection is true and markets are not
            // loading; a selected plan with loading true gives false, so the card is hidden.
            notLoading = false;
        }
        // One-time setup on full invalidation. It sets the static labels, hides the first icon on
        // the three image panels, and attaches textWatcher to the remarks input so edits reach the
        // model.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.appBar.setLabel(getRoot().getResources().getString(R.string.accompany_with));
            this.appBar.setSelected(true);
            this.leftPanel.setLabel(getRoot().getResources().getString(R.string.dcr_image));
            this.leftPanel.setFirstIconVisible(false);
            TextBindingAdapters.setTextWatcher(this.searchInput, null, null, null, textWatcher);
            this.rightPanel.setLabel(getRoot().getResources().getString(R.string.dcr_gift_image));
            this.rightPanel.setFirstIconVisible(false);
            this.footerPanel.setLabel(getRoot().getResources().getString(R.string.dcr_sample_image));
            this.footerPanel.setFirstIconVisible(false);
        }
        // Example: a model with a non-null visit id and isImageMandatory true shows saveButton and
        // leftPanel, while isNewVisitFlag false hides the second icon on all three image panels.
        // rightPanel and footerPanel share the same mandatory flag.
        if ((dirtyFlags & 0x6000L) != 0) {

            BindingAdapters.setVisible(this.saveButton, textUtilsIsNullItemId);
            BindingAdapters.setVisible(this.leftPanel.getRoot(), isImageMandatory);
            this.leftPanel.setSecondIconVisible(isNewVisitFlag);
            BindingAdapters.setVisible(this.rightPanel.getRoot(), isSampleGiftImageMandatory);
            this.rightPanel.setSecondIconVisible(isNewVisitFlag);
            BindingAdapters.setVisible(this.journalCard, isDoctorVisitPromisedBrandAllowed);
            TextBindingAdapters.setText(this.titleText2, stringVisitCalendar);
            BindingAdapters.setVisible(this.footerPanel.getRoot(), isSampleGiftImageMandatory);
            this.footerPanel.setSecondIconVisible(isNewVisitFlag);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Sets the remarks text from the model. This includes the value that textWatcher just
            // wrote back.
            TextBindingAdapters.setText(this.searchInput, remarksValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // iconAdd and iconRefresh are opposites: a selected plan hides iconAdd and shows
            // iconRefresh. canSave1 is passed as the raw Boolean, which may be null.
            BindingAdapters.setVisible(this.iconAdd, viewsGoneCanSave);
            BindingAdapters.setVisible(this.iconRefresh, canSave1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Each card's visibility below comes from a raw LiveData Boolean, which may be null,
            // and is handed to setVisible unchanged.
            BindingAdapters.setVisible(this.productBrandCard, canEdit1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            BindingAdapters.setVisible(this.giftCard, isVisible);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            BindingAdapters.setVisible(this.sampleCard, isEnabled);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            BindingAdapters.setVisible(this.ppmCard, isSubmitted);
        }
        if ((dirtyFlags & 0x6009L) != 0) {

            BindingAdapters.setVisible(this.promisedBrandCard, notLoading);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            BindingAdapters.setVisible(this.visitTypeCard, notReadOnly);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // titleText gets the code line, subtitleText the degree line and errorText the
            // last-name text, all built in the 0x6800 block.
            TextBindingAdapters.setText(this.titleText, isLoadingGetValueCode);
            TextBindingAdapters.setText(this.subtitleText, isLoadingGetValueDegree);
            TextBindingAdapters.setText(this.errorText, textOrDummy);
        }
        // The children run last so the labels and icon flags set on them above are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(rightPanel);
        ViewDataBinding.executeBindingsOn(footerPanel);
        ViewDataBinding.executeBindingsOn(leftPanel);
    }
}
