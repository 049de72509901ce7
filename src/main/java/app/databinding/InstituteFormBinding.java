/*
 * Binds an institute form to the InstituteFormViewModel held in mViewModel. A details-available
 * Boolean drives the visibility of startDateLayout, endDateLayout, two images and the second card.
 * The doctor ContactDetail fills three text views, and a selected-item Boolean drives the first
 * card. The rx-count ObservableField supplies spinnerLayout's hint and receives typed text back
 * through textChangedCallback. Change callbacks set bits in mDirtyFlags under the lock;
 * executeBindings snapshots and clears them, recomputes the values whose masks intersect, and runs
 * the three includes last.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ContactDetail;
import seenrx.InstituteFormViewModel;
import app.binding.TextViewBinder;
import app.util.UiHelper;

public class InstituteFormBinding extends ReportFilterBinding3 {

    /**
     * There are sixteen slots: 0 is the root scroll view, 1 holds the three includes, 2 and 8 are
     * the cards, 3 to 7 are images and text views, 9 to 11 are the includes, and 12 to 15 are the
     * id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray VIEWS_WITH_IDS;
    // views
    private final LinearLayout containerLayout;
    private final ScrollView scrollView;
    private final CardView firstCard;
    private final CardView secondCard;
    // variables
    private InverseBindingListener boundTextListener;
    /**
     * Bits are 1 for details-available, 2 for rx-count, 4 for doctor, 8 and 64 for the
     * spinner-layout includes, 16 for the input include, 32 for selected-item, 128 for a new view
     * model and 256 for a full invalidation. Bits 512 and 1024 are only ever added to the local
     * copy in executeBindings.
     */
    private long mDirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"spinner_layout", "spinner_layout", "text_input_int_layout"}, new int[]{9, 10, 11}, new int[]{R.layout.spinner_layout, R.layout.spinner_layout, R.layout.text_input_int_layout});
        int id = R.id.spinner_institute;
        int id1 = R.id.iv_add_product;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(id, 12);
        VIEWS_WITH_IDS.put(id1, 13);
        VIEWS_WITH_IDS.put(R.id.ll_product, 14);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 15);
    }

    public InstituteFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private InstituteFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Seven local observable slots are reserved to match the seven cases in onFieldChange.
        super(bindingComponent, view, 7, (Button) bindings[15]
                , (SpinnerLayoutBinding) bindings[10]
                , (SpinnerLayoutBinding) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[14]
                , (TextInputBinding) bindings[11]
                , (Spinner) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.endDateLayout);
        setContainedBinding(this.startDateLayout);
        this.clearImage.setTag(null);
        this.closeImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.firstCard = (CardView) bindings[2];
        this.firstCard.setTag(null);
        this.secondCard = (CardView) bindings[8];
        this.secondCard.setTag(null);
        setContainedBinding(this.spinnerLayout);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Requests the initial binding pass; invalidateAll() resets the flags to 256 before it runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 0, 1, 2 and 5 are registered in executeBindings against view-model values; slots
        // 3, 4 and 6 are typed as included bindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData) observable, fieldId);
            case 1:
                return onChangeTextObservable((ObservableField) observable, fieldId);
            case 2:
                return onChangeDoctorInfo((LiveData) observable, fieldId);
            case 3:
                return onChangeSpinnerLayoutA((SpinnerLayoutBinding) observable, fieldId);
            case 4:
                return onChangeIntInput((TextInputBinding) observable, fieldId);
            case 5:
                return onChangeFlagState((LiveData) observable, fieldId);
            case 6:
                return onChangeSpinnerLayoutB((SpinnerLayoutBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoctorInfo(LiveData<ContactDetail> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerLayoutA(SpinnerLayoutBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntInput(TextInputBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagState(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerLayoutB(SpinnerLayoutBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.startDateLayout.setLifecycleOwner(lifecycleOwner);
        this.endDateLayout.setLifecycleOwner(lifecycleOwner);
        this.spinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InstituteFormViewModel viewModel;
        boolean isVisible = false;
        boolean isNotLoading = false;
        Boolean isShowForm = null;
        String codeLabel = null;
        String degreeLabel = null;
        String stateLabel = null;
        String productHint = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.mViewModel;
        // 423 is the bits 1, 2, 4, 32, 128 and 256 together; 128 is set by setViewModel and 256 by
        // invalidateAll(), so either forces every read below.
        if ((423 & dirtyFlags) != 0) {
            // 385 is bits 1, 128 and 256, so the details flag is re-read when its LiveData fires,
            // when the view model changes or when everything is invalidated.
            if ((385 & dirtyFlags) != 0) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getDetailsAvailable() : null;
                updateLiveDataRegistration(0, data);
                isShowForm = data != null ? data.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing value makes isVisible
                // true. Example: details-available true gives isVisible false, which is passed to
                // setVisible for the clear image and the second card.
                isVisible = !ViewDataBinding.safeUnbox(isShowForm);
                if ((385 & dirtyFlags) != 0) {
                    // The local copy gains bit 1024 when isVisible is true, and that bit gates the
                    // isDepartmentEnabled read below.
                    if (isVisible) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
            if ((386 & dirtyFlags) != 0) {
                ObservableField<String> textObservable = viewModel != null ? viewModel.getRxCount() : null;
                updateRegistration(1, textObservable);
                // If the rx-count field is null, productHint stays null and null is passed to
                // setHint.
                if (textObservable != null) {
                    productHint = textObservable.get();
                }
            }
            if ((388 & dirtyFlags) != 0) {
                LiveData<ContactDetail> data2 = viewModel != null ? viewModel.getDoctor() : null;
                updateLiveDataRegistration(2, data2);
                // With no view model or no doctor value, contactDetail is null and all three name
                // parts are null, but the helpers are still called and their results are set.
                ContactDetail contactDetail = data2 != null ? data2.getValue() : null;
                String code = null;
                String degree = null;
                String state = null;
                if (contactDetail != null) {
                    state = contactDetail.getFirstName();
                    degree = contactDetail.getNickname();
                    code = contactDetail.getLastName();
                }
                // The title combines the code label with the first name, the subtitle combines the
                // degree label with the nickname, and the count text gets the last name through
                // textOrDummy.
                codeLabel = UiHelper.formatWithText(getRoot().getContext(), this.titleText.getResources().getString(R.string.common_code_tv), state);
                degreeLabel = UiHelper.formatWithText(getRoot().getContext(), this.subtitleText.getResources().getString(R.string.doctor_degree_tv), degree);
                stateLabel = UiHelper.textOrDummy(getRoot().getContext(), code);
            }
            if ((416 & dirtyFlags) != 0) {
                LiveData<Boolean> data3 = viewModel != null ? viewModel.getSelectedItemAvailable() : null;
                updateLiveDataRegistration(5, data3);
                Boolean isLoading = data3 != null ? data3.getValue() : null;
                // As with the details flag, a null selected-item value unboxes to false, which
                // makes isNotLoading true.
                isNotLoading = !ViewDataBinding.safeUnbox(isLoading);
            }
        }
        boolean isNotDeletable = false;
        // isDepartmentEnabled is consulted only when bit 1024 was added above, that is, when
        // isVisible is true; otherwise isNotDeletable stays false.
        if ((1024 & dirtyFlags) != 0 && viewModel != null) {
            isNotDeletable = viewModel.isDepartmentEnabled();
        }
        boolean hasDeletableFlag = false;
        if ((385 & dirtyFlags) != 0) {
            // Example: details false with the department enabled gives true for both layout roots;
            // details true always gives false.
            hasDeletableFlag = isVisible && isNotDeletable;
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBinder.setVisible(this.endDateLayout.getRoot(), hasDeletableFlag);
            TextViewBinder.setVisible(this.startDateLayout.getRoot(), hasDeletableFlag);
            TextViewBinder.setVisible(this.clearImage, isVisible);
            // closeImage alone gets the raw Boolean, null included, instead of the unboxed
            // negation.
            TextViewBinder.setVisible(this.closeImage, isShowForm);
            TextViewBinder.setVisible(this.secondCard, isVisible);
        }
        // Bit 256 is set only by invalidateAll(), so these constant texts and the inverse listener are applied
        // once per full rebind.
        if ((256 & dirtyFlags) != 0) {
            this.startDateLayout.setSelectedValue(getRoot().getResources().getString(R.string.seen_from));
            this.endDateLayout.setSelectedValue(getRoot().getResources().getString(R.string.institute_department));
            this.spinnerLayout.setText(getRoot().getResources().getString(R.string.rx_count));
            // The previous listener and the new one are both passed, so the listener on
            // spinnerLayout is replaced rather than added twice; boundTextListener is updated
            // further down.
            ViewDataBinding.setBindingInverseListener(this.spinnerLayout, this.boundTextListener, this.textChangedCallback);
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBinder.setVisible(this.firstCard, isNotLoading);
        }
        if ((386 & dirtyFlags) != 0) {
            // Example: after the user types, textChangedCallback writes into the rx-count field,
            // which sets bit 2, and the next pass passes that same string to setHint.
            this.spinnerLayout.setHint(productHint);
        }
        if ((388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, codeLabel);
            TextViewBindingAdapter.setText(this.subtitleText, degreeLabel);
            TextViewBindingAdapter.setText(this.countText, stateLabel);
        }
        if ((256 & dirtyFlags) != 0) {
            // Recorded after the bindings so the next full pass hands this listener over as the
            // previous one.
            this.boundTextListener = this.textChangedCallback;
        }
        // The includes run last, so the visibility, texts and hint set on them above apply in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.startDateLayout);
        ViewDataBinding.executeBindingsOn(this.endDateLayout);
        ViewDataBinding.executeBindingsOn(this.spinnerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, checked in the same order the includes run.
        if (this.startDateLayout.hasPendingBindings()) {
            return true;
        } else if (this.endDateLayout.hasPendingBindings()) {
            return true;
        } else
            return this.spinnerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 256 is in every mask, so one pass re-reads all
            // values and re-applies the constant texts and the listener.
            this.mDirtyFlags = 256L;
        }
        this.startDateLayout.invalidateAll();
        this.endDateLayout.invalidateAll();
        this.spinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(InstituteFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in masks 385, 386, 388 and 416, so a new view model re-reads all four
            // values but not the constant texts, which need bit 256.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setViewModel((InstituteFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Writes the text typed into the included input back into the view model.
    private ViewDataBinding.PropertyChangedInverseListener textChangedCallback = new ViewDataBinding.PropertyChangedInverseListener(100) {
        // Nothing is written when mViewModel or its rx-count field is null. A write fires
        // onChangeTextObservable through slot 1, which feeds the hint on the next pass.
        @Override
        public void onChange() {
            String text = spinnerLayout.getText();
            InstituteFormViewModel viewModel = mViewModel;
            boolean dataBindingNullCheck = viewModel != null;
            if (dataBindingNullCheck) {
                ObservableField<String> productText = viewModel.getRxCount();
                boolean productNullCheck = productText != null;
                if (productNullCheck) {
                    productText.set(text);
                }
            }
        }

    };
}
