/*
 * Binds a doctor visit form layout to a DoctorProposalViewModel held in client, plus three Boolean
 * flags that drive three cards. Five text inputs are two-way: executeBindings pushes each
 * ObservableField value into its input, and an InverseBindingListener per input writes typed text
 * back into a field of the same view model. Changes are tracked as bits in mDirtyFlags. The
 * setters and the change handlers set bits under a lock and request a rebind. executeBindings then
 * snapshots and clears the bits, re-reads only the sources whose mask matches, and updates the
 * affected views. Bit 0x1000 marks a full refresh and is set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.doctor.proposal.ui.DoctorProposalViewModel;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.model.ContactDetail;

public class DoctorVisitFormBinding extends GuidelineFormBinding {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slots in the bindings array. Slots 14
        // to 26 come from this table and the lower slots from tagged views, which is why the array
        // size passed to mapBindings is 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glDoctor, 14);
        sViewsWithIds.put(R.id.tvDoctorTitle, 15);
        sViewsWithIds.put(R.id.spinner_chamber, 16);
        sViewsWithIds.put(R.id.glChemist, 17);
        sViewsWithIds.put(R.id.tvChemistTitle, 18);
        sViewsWithIds.put(R.id.ivAddChemist, 19);
        sViewsWithIds.put(R.id.llSelectedChemist, 20);
        sViewsWithIds.put(R.id.glBrand, 21);
        sViewsWithIds.put(R.id.tvBrandTitle, 22);
        sViewsWithIds.put(R.id.ivAddBrand, 23);
        sViewsWithIds.put(R.id.llProductBrand, 24);
        sViewsWithIds.put(R.id.tvPracticeDayTitle, 25);
        sViewsWithIds.put(R.id.llPracticeDays, 26);
    }

    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final TextInputEditText etCode;
    @NonNull
    private final TextInputEditText etDegree;
    @NonNull
    private final TextInputEditText etName;
    @NonNull
    private final TextInputEditText etPhone;
    @NonNull
    private final MaterialCardView cardChemist;
    @NonNull
    private final MaterialCardView cardBrand;
    @NonNull
    private final TextInputEditText etBrand;
    @NonNull
    private final MaterialCardView cardPracticeDays;
    /**
     * Each of the five listeners is created once in the constructor and attached to its input in
     * executeBindings during a full refresh.
     */
    @NonNull
    private InverseBindingListener brandCallback;
    @NonNull
    private InverseBindingListener codeCallback;
    @NonNull
    private InverseBindingListener degreeCallback;
    /**
     * Pending change bits. Bits 0x1 to 0x40 are the seven observed sources by local field id,
     * 0x100 is expanded, 0x200 is the value passed to setEditable, 0x400 is the value passed to
     * setRequired, 0x800 is client and 0x1000 is a full refresh. Always read and written under
     * synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private InverseBindingListener nameCallback;
    @NonNull
    private InverseBindingListener phoneCallback;

    public DoctorVisitFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 27 slots, one for each index 0 to 26 used by the private constructor, and
        // fills them from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DoctorVisitFormBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root, @Nullable Object[] bindings) {
        // The 7 is the number of observable local field ids this binding tracks, matching ids 0 to
        // 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[20]
                , (android.widget.Spinner) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[25]
        );
        // Runs when etBrand's text changes and copies that text into client.getCode(). If client
        // or the field is null at that moment, the typed text is simply not stored.
        this.brandCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etBrand);
                // localize variables for thread safety
                DoctorProposalViewModel client1 = client;
                // client != null
                boolean clientJavaLangObjectNull = false;
                // client.code != null
                boolean clientCodeJavaLangObjectNull = false;
                // client.code
                ObservableField<String> clientCode = null;


                clientJavaLangObjectNull = (client1) != (null);
                if (clientJavaLangObjectNull) {


                    clientCode = client1.getCode();
                    clientCodeJavaLangObjectNull = (clientCode) != (null);
                    if (clientCodeJavaLangObjectNull) {


                        // Setting the field fires local field 4 as registered in executeBindings.
                        // That sets bit 0x10, and the next pass writes the same text back to
                        // etBrand; TextViewBindingAdapter.setText leaves text that is already
                        // equal untouched, so typing does not loop.
                        clientCode.set(callbackArg_0);
                    }
                }
            }
        };
        // Writes etCode's text into client.getFrequency(), the same field executeBindings reads to
        // fill etCode, so the two directions share one source.
        this.codeCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
                // localize variables for thread safety
                DoctorProposalViewModel client1 = client;
                // client != null
                boolean clientJavaLangObjectNull = false;
                // client.frequency != null
                boolean clientFrequencyJavaLangObjectNull = false;
                // client.frequency
                ObservableField<String> clientFrequency = null;


                clientJavaLangObjectNull = (client1) != (null);
                if (clientJavaLangObjectNull) {


                    clientFrequency = client1.getFrequency();
                    clientFrequencyJavaLangObjectNull = (clientFrequency) != (null);
                    if (clientFrequencyJavaLangObjectNull) {


                        clientFrequency.set(callbackArg_0);
                    }
                }
            }
        };
        // Writes etDegree's text into client.getDateText(), which executeBindings also shows in
        // etDegree.
        this.degreeCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etDegree);
                // localize variables for thread safety
                DoctorProposalViewModel client1 = client;
                // client != null
                boolean clientJavaLangObjectNull = false;
                // client.dateText != null
                boolean clientDateTextJavaLangObjectNull = false;
                // client.dateText
                ObservableField<String> clientDateText = null;


                clientJavaLangObjectNull = (client1) != (null);
                if (clientJavaLangObjectNull) {


                    clientDateText = client1.getDateText();
                    clientDateTextJavaLangObjectNull = (clientDateText) != (null);
                    if (clientDateTextJavaLangObjectNull) {


                        clientDateText.set(callbackArg_0);
                    }
                }
            }
        };
        // Writes etName's text into client.getNotes(), the field executeBindings reads for etName.
        this.nameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
                // localize variables for thread safety
                DoctorProposalViewModel client1 = client;
                // client != null
                boolean clientJavaLangObjectNull = false;
                // client.notes != null
                boolean clientNotesJavaLangObjectNull = false;
                // client.notes
                ObservableField<String> clientNotes = null;


                clientJavaLangObjectNull = (client1) != (null);
                if (clientJavaLangObjectNull) {


                    clientNotes = client1.getNotes();
                    clientNotesJavaLangObjectNull = (clientNotes) != (null);
                    if (clientNotesJavaLangObjectNull) {


                        clientNotes.set(callbackArg_0);
                    }
                }
            }
        };
        // Writes etPhone's text into client.getComments(), the source of etPhone's displayed text.
        this.phoneCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
                // localize variables for thread safety
                DoctorProposalViewModel client1 = client;
                // client != null
                boolean clientJavaLangObjectNull = false;
                // client.comments != null
                boolean clientCommentsJavaLangObjectNull = false;
                // client.comments
                ObservableField<String> clientComments = null;


                clientJavaLangObjectNull = (client1) != (null);
                if (clientJavaLangObjectNull) {


                    clientComments = client1.getComments();
                    clientCommentsJavaLangObjectNull = (clientComments) != (null);
                    if (clientCommentsJavaLangObjectNull) {


                        clientComments.set(callbackArg_0);
                    }
                }
            }
        };
        // All bits are set here, but invalidateAll at the end of the constructor replaces the
        // value with 0x1000.
        this.mDirtyFlags = -1L;
        // Clears the binding tags from views that mapBindings has already captured in the bindings
        // array.
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.scrollRoot = ((ScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        this.etCode = ((TextInputEditText) bindings[10]);
        this.etCode.setTag(null);
        this.etDegree = ((TextInputEditText) bindings[11]);
        this.etDegree.setTag(null);
        this.etName = ((TextInputEditText) bindings[12]);
        this.etName.setTag(null);
        this.etPhone = ((TextInputEditText) bindings[13]);
        this.etPhone.setTag(null);
        this.cardChemist = ((MaterialCardView) bindings[6]);
        this.cardChemist.setTag(null);
        this.cardBrand = ((MaterialCardView) bindings[7]);
        this.cardBrand.setTag(null);
        this.etBrand = ((TextInputEditText) bindings[8]);
        this.etBrand.setTag(null);
        this.cardPracticeDays = ((MaterialCardView) bindings[9]);
        this.cardPracticeDays.setTag(null);
        this.textView5.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Tags the root so the binding can be found from the view. invalidateAll then schedules
        // the first full pass, which also attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit, including the full-refresh bit, has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x1000 alone matches every mask in
            // executeBindings; each mask includes that bit.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the id the source was registered under in executeBindings: 0
        // getHasSelectedDoctor, 1 getSelectedDoctor, 2 getFrequency, 3 getNotes, 4 getCode, 5
        // getComments, 6 getDateText. A true result makes the caller request a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDoctorInfo((LiveData<ContactDetail>) object, fieldId);
            case 2:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDegreeText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the source dirty; any other property id is
        // ignored. The same rule holds in the six handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 matches mask 0x1801, which recomputes isNotLoading and updates both
                // images.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoctorInfo(LiveData<ContactDetail> doctorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 makes the next pass re-read the selected doctor and refresh the three
                // doctor text views.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 matches 0x1804, so getFrequency is re-read into etCode.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDegreeText(ObservableField<String> degreeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 matches 0x1808, so getNotes is re-read into etName.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeText(ObservableField<String> codeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 matches 0x1810, so getCode is re-read into etBrand.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(ObservableField<String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 matches 0x1820, so getComments is re-read into etPhone.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField<String> phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 matches 0x1840, so getDateText is re-read into etDegree.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSupplier(@Nullable ProposalCreateViewModel supplier) {
        // Only stores the value. Unlike the other setters, it sets no dirty bit and requests no
        // rebind.
        this.supplier = supplier;
    }

    @Override
    public void setEditable(boolean editable) {
        // The argument is stored in the required field, and bit 0x200 later makes executeBindings
        // pass that field to cardChemist. For example, setEditable(false) leads to
        // setVisibilityByFlag(cardChemist, false).
        this.required = editable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers under property id 189, the same id setVariable routes to setEditable.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Bit 0x100 selects the cardBrand update in executeBindings.
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setRequired(boolean required) {
        // The argument is stored in the editable field, and bit 0x400 then passes it to
        // cardPracticeDays. For example, setRequired(true) reaches
        // setVisibilityByFlag(cardPracticeDays, true).
        this.editable = required;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setClient(@Nullable DoctorProposalViewModel client) {
        // Bit 0x800 is part of every source mask from 0x1801 to 0x1840. A new client therefore
        // makes the next pass re-read and re-register all seven sources, replacing the
        // registrations on the old view model's fields.
        this.client = client;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches generic variable ids to the typed setters, and the three Boolean ids unbox
        // their argument. Any other id returns false, so the caller knows the variable does not
        // belong to this layout.
        if (284 == variableId) {
            setClient((DoctorProposalViewModel) variable);
        }
        else if (189 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (190 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (224 == variableId) {
            setRequired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String doctorInfoNickname = null;
        Boolean isLoadingGetValue = null;
        String doctorInfoFirstName = null;
        String titleTextGetValue = null;
        String doctorInfoLastName = null;
        String degreeTextGetValue = null;
        String nameTextGetValue = null;
        long dirtyFlags;
        boolean expanded;
        boolean editable;
        boolean required;
        DoctorProposalViewModel client1;
        ContactDetail doctorInfo = null;
        String codeTextGetValue = null;
        ObservableField<String> notesTextField = null;
        String notesTextGetValue = null;
        LiveData<ContactDetail> doctorInfoLiveData;
        ObservableField<String> titleTextField;
        ObservableField<String> dateTextField;
        ObservableField<String> codeTextField;
        ObservableField<String> frequencyTextField;
        LiveData<Boolean> is2;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change arriving during
            // the rest of the pass sets fresh bits and schedules another pass rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are read after the snapshot, under swapped local names. Local editable holds
        // the value given to setEditable, and local required holds the value given to setRequired.
        expanded = this.expanded;
        editable = this.required;
        required = this.editable;
        client1 = this.client;
        // Each mask pairs one flag bit with 0x1000. For example, after only setExpanded,
        // dirtyFlags is 0x100, which gives 0x100 here and 0 for the other two, so only cardBrand
        // is updated.
        long DIRTY_AND_EXPANDED = dirtyFlags & 0x1100;
        long DIRTY_AND_EDITABLE = dirtyFlags & 0x1200;
        long DIRTY_AND_REQUIRED = dirtyFlags & 0x1400;
        boolean isNotLoading = false;
        // Re-registers local field 0 on the current client's getHasSelectedDoctor. With no client,
        // null is registered, which clears any earlier registration.
        if ((dirtyFlags & 0x1801) != 0) {
            if (client1 != null) {
                is2 = client1.getHasSelectedDoctor();
            } else {
                is2 = null;
            }
            updateLiveDataRegistration(0, is2);
            if (is2 != null) {
                isLoadingGetValue = is2.getValue();
            }
            // safeUnbox maps a null value to false. isNotLoading is therefore true both when the
            // LiveData holds false and when it holds nothing yet.
            isNotLoading = !ViewDataBinding.safeUnbox(isLoadingGetValue);
        }
        // When the LiveData or its value is null, all three name strings stay null and are still
        // passed to the text views below.
        if ((dirtyFlags & 0x1802) != 0) {
            if (client1 != null) {
                doctorInfoLiveData = client1.getSelectedDoctor();
            } else {
                doctorInfoLiveData = null;
            }
            updateLiveDataRegistration(1, doctorInfoLiveData);
            if (doctorInfoLiveData != null) {
                doctorInfo = doctorInfoLiveData.getValue();
            }
            if (doctorInfo != null) {
                doctorInfoFirstName = doctorInfo.getFirstName();
                doctorInfoNickname = doctorInfo.getNickname();
                doctorInfoLastName = doctorInfo.getLastName();
            }
        }

        // Each of the next five blocks has the same shape: fetch the field from client, register
        // it under its local id so later set calls mark the matching bit, then read the current
        // value. Local names do not match the getters; here titleTextField holds getFrequency,
        // registered as field 2.
        if ((dirtyFlags & 0x1804) != 0) {
            if (client1 != null) {
                titleTextField = client1.getFrequency();
            } else {
                titleTextField = null;
            }
            updateRegistration(2, titleTextField);
            if (titleTextField != null) {
                titleTextGetValue = titleTextField.get();
            }
        }

        // getNotes is registered as field 3 and supplies etName.
        if ((dirtyFlags & 0x1808) != 0) {
            if (client1 != null) {
                dateTextField = client1.getNotes();
            } else {
                dateTextField = null;
            }
            updateRegistration(3, dateTextField);
            if (dateTextField != null) {
                degreeTextGetValue = dateTextField.get();
            }
        }

        // getCode is registered as field 4 and supplies etBrand.
        if ((dirtyFlags & 0x1810) != 0) {
            if (client1 != null) {
                codeTextField = client1.getCode();
            } else {
                codeTextField = null;
            }
            updateRegistration(4, codeTextField);
            if (codeTextField != null) {
                nameTextGetValue = codeTextField.get();
            }
        }

        // getComments is registered as field 5 and supplies etPhone.
        if ((dirtyFlags & 0x1820) != 0) {
            if (client1 != null) {
                frequencyTextField = client1.getComments();
            } else {
                frequencyTextField = null;
            }
            updateRegistration(5, frequencyTextField);
            if (frequencyTextField != null) {
                codeTextGetValue = frequencyTextField.get();
            }
        }

        // getDateText is registered as field 6 and supplies etDegree.
        if ((dirtyFlags & 0x1840) != 0) {
            if (client1 != null) {
                notesTextField = client1.getDateText();
            } else {
                notesTextField = null;
            }
            updateRegistration(6, notesTextField);
            if (notesTextField != null) {
                notesTextGetValue = notesTextField.get();
            } else {
                notesTextGetValue = null;
            }
        }
        if ((dirtyFlags & 0x1801) != 0) {
            // The two images get opposite inputs. With the LiveData holding true, imageView3 gets
            // false and imageView4 gets true; with no value, imageView3 gets true and imageView4
            // gets null.
            BindingAdapters.setVisibilityByFlag(this.imageView3, isNotLoading);

            BindingAdapters.setVisibilityByFlag(this.imageView4, isLoadingGetValue);
        }
        if ((dirtyFlags & 0x1804) != 0) {
            TextViewBindingAdapter.setText(this.etCode, titleTextGetValue);
        }
        // Watchers are attached only on a full refresh. A client change alone does not reattach
        // them, which works because each listener reads client when it fires.
        if ((dirtyFlags & 0x1000) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, null
                    , null
                    , null
                    , codeCallback);

            TextViewBindingAdapter.setTextWatcher(this.etDegree, null
                    , null
                    , null
                    , degreeCallback);
            TextViewBindingAdapter.setTextWatcher(this.etName, null
                    , null
                    , null
                    , nameCallback);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null
                    , null
                    , null
                    , phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.etBrand, null
                    , null
                    , null
                    , brandCallback);
        }
        if ((dirtyFlags & 0x1840) != 0) {
            TextViewBindingAdapter.setText(this.etDegree, notesTextGetValue);
        }
        if ((dirtyFlags & 0x1808) != 0) {
            TextViewBindingAdapter.setText(this.etName, degreeTextGetValue);
        }
        if ((dirtyFlags & 0x1820) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, codeTextGetValue);
        }
        if ((DIRTY_AND_EDITABLE) != 0) {
            BindingAdapters.setVisibilityByFlag(this.cardChemist, editable);
        }
        if ((DIRTY_AND_EXPANDED) != 0) {
            BindingAdapters.setVisibilityByFlag(this.cardBrand, expanded);
        }
        if ((dirtyFlags & 0x1810) != 0) {
            TextViewBindingAdapter.setText(this.etBrand, nameTextGetValue);
        }
        if ((DIRTY_AND_REQUIRED) != 0) {
            BindingAdapters.setVisibilityByFlag(this.cardPracticeDays, required);
        }
        if ((dirtyFlags & 0x1802) != 0) {
            TextView tv = this.textView5;
            // The first name is formatted through the common_code_tv string and the nickname
            // through doctor_degree_tv, while the last name is set unchanged on textView4.
            BindingAdapters.setFormattedText(tv, tv.getResources().getString(R.string.common_code_tv), doctorInfoFirstName);
            TextView tv2 = this.textView3;
            BindingAdapters.setFormattedText(tv2, tv2.getResources().getString(R.string.doctor_degree_tv), doctorInfoNickname);
            BindingAdapters.setTextValue(this.textView4, doctorInfoLastName);
        }
    }
}
