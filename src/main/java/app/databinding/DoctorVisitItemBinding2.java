/*
 * Concrete data binding for a visit list row: a selection checkbox plus text views for visit date,
 * institute, doctor, approval state and creator. The selection setter and the visit setter each
 * set their own dirty bit and schedule a rebind. executeBindings takes the bits and reads the
 * visit's institute, user, approval, visit time and doctor with null guards. It then formats
 * resource strings and applies only the view groups whose bits are set. The checkbox is enabled
 * only while the visit's approval value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

public class DoctorVisitItemBinding2 extends DoctorVisitItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView instituteText;
    /**
     * Bits: 0x1 means selection changed, 0x2 means the visit changed, 0x4 means a full rebind from
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DoctorVisitItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private DoctorVisitItemBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1–4 and 6 go to the superclass's public view fields. Index 0 (the root) and
        // index 5 (the institute text) are kept only in this class.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.selectCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instituteText = (TextView) bindings[5];
        this.instituteText.setTag(null);
        this.nameText.setTag(null);
        this.specialtyText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setDoctorVisit(DoctorVisitDTO doctorVisit) {
        this.doctorVisit = doctorVisit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are copied to locals once, so the whole pass works on one snapshot even
        // if a setter runs meanwhile.
        boolean isSelected = this.isSelected;
        DoctorVisitDTO doctorVisit = this.doctorVisit;
        // Mask 0x5 is the selection bit or a full rebind; mask 0x6 is the visit bit or a full
        // rebind. Example: after setSelected alone, dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1
        // updates the checkbox, and 0x1 & 0x6 = 0 skips all visit text.
        long dirtyFlagsWithIsSelected = dirtyFlags & 0x5L;
        boolean enableSelectCheckBox1 = false;
        String instituteDtoName = null;
        boolean instituteDtoIdNotNull = false;
        boolean doctorDTOIdNotNull = false;
        Boolean isApproved = null;
        String visitedAt = null;
        DoctorDTO doctorDTO = null;
        String doctorDTOName = null;
        String userName = null;
        long dirtyFlagsWithDoctorVisit = dirtyFlags & 0x6L;
        if (dirtyFlagsWithDoctorVisit != 0) {
            InstituteDTO instituteDto = null;
            UserDTO user = null;
            // With a null visit, every derived value stays null or false. The institute and doctor
            // views then get a false visibility flag, and the checkbox is enabled because
            // isApproved stays null.
            if (doctorVisit != null) {
                instituteDto = doctorVisit.getInstitute();
                user = doctorVisit.getUser();
                isApproved = doctorVisit.getIsApproved();
                visitedAt = doctorVisit.getVisitedAt();
                doctorDTO = doctorVisit.getDoctor();
            }
            Long instituteDtoId = null;
            if (instituteDto != null) {
                // read instituteDto.name
                instituteDtoName = instituteDto.getName();
                // read instituteDto.id
                instituteDtoId = instituteDto.getId();
            }
            // Called even when user is null; how a null user is shown is left to UserPrefs.
            userName = UserPrefs.formatUserNameAndCode(this.getRoot().getContext(), user);
            // only visits not yet approved or rejected can be selected
            enableSelectCheckBox1 = isApproved == null;

            // read doctorDTO.id
            Long doctorDTOId = null;
            // read doctorDTO.name
            if (doctorDTO != null) {
                doctorDTOId = doctorDTO.getId();
                doctorDTOName = doctorDTO.getName();
            }

            // textOrDummy runs after the id was captured, so the view's visibility depends on the
            // id and not on whether a name existed.
            instituteDtoName = UiHelper.textOrDummy(this.getRoot().getContext(), instituteDtoName);

            // An institute or doctor without an id is hidden even if it has a name.
            instituteDtoIdNotNull = (instituteDtoId != null);

            doctorDTOIdNotNull = (doctorDTOId != null);

            doctorDTOName = UiHelper.textOrDummy(this.getRoot().getContext(), doctorDTOName);
        }
        String stringTextViewInstituteandroidStringInstituteTvInstituteDtoName = null;
        String stringTextViewSpecialtyandroidStringDoctorTvDoctorDTOName = null;
        // The institute and doctor names are substituted into their resource templates only when
        // the visit or a full rebind is dirty.
        if (dirtyFlagsWithDoctorVisit != 0) {
            // read @string/institute_tv
            stringTextViewInstituteandroidStringInstituteTvInstituteDtoName = this.instituteText.getResources().getString(R.string.institute_tv, instituteDtoName);
            // read @string/doctor_tv
            stringTextViewSpecialtyandroidStringDoctorTvDoctorDTOName = this.specialtyText.getResources().getString(R.string.doctor_tv, doctorDTOName);
        }

        if (dirtyFlagsWithIsSelected != 0) {
            TextViewBinder.setVisibilityByFlag(this.selectCheckBox, isSelected);
        }
        if (dirtyFlagsWithDoctorVisit != 0) {
            this.selectCheckBox.setEnabled(enableSelectCheckBox1);
            TextViewBinder.setVisibilityByFlag(this.instituteText, instituteDtoIdNotNull);
            TextViewBinder.bindText(this.instituteText, stringTextViewInstituteandroidStringInstituteTvInstituteDtoName);
            TextViewBinder.bindDateFromString(this.nameText, visitedAt);
            TextViewBinder.setVisibilityByFlag(this.specialtyText, doctorDTOIdNotNull);
            TextViewBinder.bindText(this.specialtyText, stringTextViewSpecialtyandroidStringDoctorTvDoctorDTOName);
            TextViewBinder.bindApprovalState(this.addressText, isApproved);
            // The creator line fills the created_by_tv template with the formatted user name and
            // code.
            TextViewBinder.bindTemplateString(this.phoneText,
                    this.phoneText.getResources().getString(R.string.created_by_tv),
                    userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both masks, so a full rebind refreshes the checkbox visibility and
            // all visit text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 200 casts to Boolean and then unboxes, so a null value throws NullPointerException;
        // id 284 accepts null and clears the visit.
        if (200 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setDoctorVisit((DoctorVisitDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
