/*
 * Binds a scrolling form of seven text inputs and a date label to a performance view model, in
 * both directions. From model to view, executeBindings reads seven ObservableField<String> values,
 * registers a change listener on each under local ids 0 to 6, and writes the strings into the
 * inputs. From view to model, seven InverseBindingListener fields copy an input's current text
 * back into its paired field. A long dirty-flag word, touched only under the instance lock,
 * records whether the fields, the label text, the view model or everything need rebinding.
 * executeBindings consumes the whole word in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.doctor.proposal.ui.PreviousPerformanceViewModel;
import app.binding.TextViewBinder;
import adapters.TextBindingAdapter;

public class ReportFormBinding extends TextLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ScrollView scrollView;

    private final TextInputEditText editPeriodFrom;

    private final TextInputEditText editPeriodTo;

    private final TextInputEditText editName;

    private final TextInputEditText editCode;

    private final TextInputEditText editOwner;

    private final TextInputEditText editRegion;

    private final TextInputEditText editStatus;

    /**
     * Copies editPeriodFrom's text into the model's target field, the same field executeBindings
     * shows in editPeriodFrom; if the model or that field is null, the typed text is dropped.
     */
    private InverseBindingListener periodStartListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editPeriodFrom);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmTarget = vm.getTarget();
                        boolean vmTargetValue = (vmTarget != null);
                        if (vmTargetValue) {
                            vmTarget.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener periodEndListener =
            new InverseBindingListener() {
                // Copies editPeriodTo's text into sales, the field shown in editPeriodTo.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editPeriodTo);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmSales = vm.getSales();
                        boolean vmSalesValue = (vmSales != null);
                        if (vmSalesValue) {
                            vmSales.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener nameListener =
            new InverseBindingListener() {
                // Copies editName's text into achievement, the field shown in editName.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editName);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmAchievement = vm.getAchievement();
                        boolean vmAchievementValue = (vmAchievement != null);
                        if (vmAchievementValue) {
                            vmAchievement.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener codeListener =
            new InverseBindingListener() {
                // Copies editCode's text into dccSales, the field shown in editCode.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editCode);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmDccSales = vm.getDccSales();
                        boolean vmDccSalesValue = (vmDccSales != null);
                        if (vmDccSalesValue) {
                            vmDccSales.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener ownerListener =
            new InverseBindingListener() {
                // Copies editOwner's text into dccPercent, the field shown in editOwner.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editOwner);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmDccPercent = vm.getDccPercent();
                        boolean vmDccPercentValue = (vmDccPercent != null);
                        if (vmDccPercentValue) {
                            vmDccPercent.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener regionListener =
            new InverseBindingListener() {
                // Copies editRegion's text into numberOfDcc, the field shown in editRegion.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editRegion);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmNumberOfDcc = vm.getNumberOfDcc();
                        boolean vmNumberOfDccValue = (vmNumberOfDcc != null);
                        if (vmNumberOfDccValue) {
                            vmNumberOfDcc.set(textValue);
                        }
                    }
                }
            };private InverseBindingListener statusListener =
            new InverseBindingListener() {
                // Copies editStatus's text into remarksText; like the other listeners, the set
                // goes through the field's registered listener, which marks its bit dirty so the
                // value is written back on the next pass.
                @Override
                public void onChange() {
                    String textValue = TextBindingAdapter.getTextValue(editStatus);
                    PreviousPerformanceViewModel vm = mViewModel;
                    boolean vmValue = (vm != null);
                    if (vmValue) {
                        ObservableField<String> vmRemarksText = vm.getRemarksText();
                        boolean vmRemarksTextValue = (vmRemarksText != null);
                        if (vmRemarksTextValue) {
                            vmRemarksText.set(textValue);
                        }
                    }
                }
            };
    /**
     * Bits 0x1 to 0x40 belong to the seven registered fields (bit 1 << local id), 0x80 to the
     * label text, 0x100 to the view model and 0x200 to a full refresh; starting at -1 sets every
     * bit until the constructor's invalidateAll narrows the word to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ReportFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the scroll view, 1 the label passed to the superclass, and 2 to 8 the
        // seven inputs; no includes or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids are reserved, one per observable field registered in
        // executeBindings.
        super(bindingComponent, root, 7
                , (TextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clearing each view's tag removes the binding tag the layout used to locate it.
        this.scrollView.setTag(null);
        this.editPeriodFrom = (TextInputEditText) bindings[2];
        this.editPeriodFrom.setTag(null);
        this.editPeriodTo = (TextInputEditText) bindings[3];
        this.editPeriodTo.setTag(null);
        this.editName = (TextInputEditText) bindings[4];
        this.editName.setTag(null);
        this.editCode = (TextInputEditText) bindings[5];
        this.editCode.setTag(null);
        this.editOwner = (TextInputEditText) bindings[6];
        this.editOwner.setTag(null);
        this.editRegion = (TextInputEditText) bindings[7];
        this.editRegion.setTag(null);
        this.editStatus = (TextInputEditText) bindings[8];
        this.editStatus.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // A full refresh is queued so that the first pass reads every field and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set, and every mask in executeBindings includes it, so all inputs, the
            // label and the watcher hookup are rebound.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the text or view-model bit, has not yet been consumed
            // by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Each handler marks dirty only for fieldId 0 and sets bit 1 << localFieldId of the slot that
     * called it, whatever its parameter name says; other property ids return false.
     */
    private boolean onChangePeriodFrom(ObservableField<String> ViewModelSales, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> ViewModelRemarksText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegion(ObservableField<String> ViewModelNumberOfDcc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(ObservableField<String> ViewModelDccSales, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> ViewModelAchievement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwner(ObservableField<String> ViewModelDccPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePeriodTo(ObservableField<String> ViewModelTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the registration slot from executeBindings: 0 achievement, 1
        // remarksText, 2 target, 3 numberOfDcc, 4 sales, 5 dccSales, 6 dccPercent. Example: a
        // change to target arrives as id 2, onChangePeriodTo sets 0x4, and mask 0x304 then
        // re-reads target into editPeriodFrom.
        switch (localFieldId) {
            case 0:
                return onChangePeriodFrom((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePeriodTo((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeOwner((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeRegion((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        // The label text sets 0x80, which only the 0x280 label mask reads; observers of variable
        // id 140 are notified before the rebind is requested.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PreviousPerformanceViewModel ViewModel) {
        // Setting 0x100 makes every field mask match, so all seven fields are re-read and
        // re-registered against the new model; with a null model each registration receives null
        // and each input receives null text.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text and model are read once into locals, so the whole pass works from a single
        // snapshot.
        String Text = this.mText;
        String viewModelAchievementGet = null;
        String viewModelSalesGet = null;
        PreviousPerformanceViewModel ViewModel = this.mViewModel;
        java.lang.String viewModelRemarksTextGet = null;
        ObservableField<String> ViewModelAchievement = null;
        ObservableField<String> ViewModelTarget = null;
        java.lang.String viewModelNumberOfDccGet = null;
        ObservableField<String> ViewModelRemarksText = null;
        ObservableField<java.lang.String> ViewModelNumberOfDcc = null;
        ObservableField<java.lang.String> ViewModelSales = null;
        ObservableField<String> ViewModelDccSales = null;
        java.lang.String viewModelDccSalesGet = null;
        java.lang.String viewModelTargetGet = null;
        ObservableField<String> ViewModelDccPercent = null;
        java.lang.String viewModelDccPercentGet = null;
        // 0x37f is all seven field bits plus the view-model and full-refresh bits; it leaves out
        // 0x80, so a text-only change skips every field read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.achievement
                    ViewModelAchievement = ViewModel.getAchievement();
                }
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field is null, so later set calls on this field return through
                // onFieldChange with local id 0.
                updateRegistration(0, ViewModelAchievement);


                if (ViewModelAchievement != null) {
                    // read ViewModel.achievement.get()
                    viewModelAchievementGet = ViewModelAchievement.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.remarksText
                    ViewModelRemarksText = ViewModel.getRemarksText();
                }
                updateRegistration(1, ViewModelRemarksText);


                if (ViewModelRemarksText != null) {
                    // read ViewModel.remarksText.get()
                    viewModelRemarksTextGet = ViewModelRemarksText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.target
                    ViewModelTarget = ViewModel.getTarget();
                }
                updateRegistration(2, ViewModelTarget);


                if (ViewModelTarget != null) {
                    // read ViewModel.target.get()
                    viewModelTargetGet = ViewModelTarget.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.numberOfDcc
                    ViewModelNumberOfDcc = ViewModel.getNumberOfDcc();
                }
                updateRegistration(3, ViewModelNumberOfDcc);


                if (ViewModelNumberOfDcc != null) {
                    // read ViewModel.numberOfDcc.get()
                    viewModelNumberOfDccGet = ViewModelNumberOfDcc.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.sales
                    ViewModelSales = ViewModel.getSales();
                }
                updateRegistration(4, ViewModelSales);


                if (ViewModelSales != null) {
                    // read ViewModel.sales.get()
                    viewModelSalesGet = ViewModelSales.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.dccSales
                    ViewModelDccSales = ViewModel.getDccSales();
                }
                updateRegistration(5, ViewModelDccSales);


                if (ViewModelDccSales != null) {
                    // read ViewModel.dccSales.get()
                    viewModelDccSalesGet = ViewModelDccSales.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.dccPercent
                    ViewModelDccPercent = ViewModel.getDccPercent();
                }
                updateRegistration(6, ViewModelDccPercent);


                if (ViewModelDccPercent != null) {
                    // read ViewModel.dccPercent.get()
                    viewModelDccPercentGet = ViewModelDccPercent.get();
                }
            }
        }
        // Writes start only after all reads; each input is written only when its own field bit,
        // 0x100 or 0x200 is set, so a change in one field leaves the other inputs untouched.
        if ((dirtyFlags & 0x304L) != 0) {
            TextBindingAdapter.setTextValue(this.editPeriodFrom, viewModelTargetGet);
        }
        // Watchers are attached only when the full-refresh bit is set, which happens through
        // invalidateAll; setViewModel does not reattach them, and the listeners read mViewModel at
        // call time instead. Only the inverse listener is supplied.
        if ((dirtyFlags & 0x200L) != 0) {
            TextBindingAdapter.bindTextWatcher(this.editPeriodFrom, null, null, null, periodStartListener);
            TextBindingAdapter.bindTextWatcher(this.editPeriodTo, null, null, null, periodEndListener);
            TextBindingAdapter.bindTextWatcher(this.editName, null, null, null, nameListener);
            TextBindingAdapter.bindTextWatcher(this.editCode, null, null, null, codeListener);
            TextBindingAdapter.bindTextWatcher(this.editOwner, null, null, null, ownerListener);
            TextBindingAdapter.bindTextWatcher(this.editRegion, null, null, null, regionListener);
            TextBindingAdapter.bindTextWatcher(this.editStatus, null, null, null, statusListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextBindingAdapter.setTextValue(this.editPeriodTo, viewModelSalesGet);
        }
        // Trace: typing in editName runs nameListener, which sets achievement; slot 0 reports it,
        // onChangePeriodFrom sets 0x1, and the next pass matches 0x301, reads achievement again
        // and writes it into editName.
        if ((dirtyFlags & 0x301L) != 0) {
            TextBindingAdapter.setTextValue(this.editName, viewModelAchievementGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextBindingAdapter.setTextValue(this.editCode, viewModelDccSalesGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindingAdapter.setTextValue(this.editOwner, viewModelDccPercentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextBindingAdapter.setTextValue(this.editRegion, viewModelNumberOfDccGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapter.setTextValue(this.editStatus, viewModelRemarksTextGet);
        }
        // The label text is not observable, so only setText or a full refresh rebinds the label; a
        // view-model change alone leaves it as it is.
        if ((dirtyFlags & 0x280L) != 0) {
            // shows the "yyyy-MM" text as "MMMM, yyyy"
            TextViewBinder.setReformattedDate(this.label, "yyyy-MM", "MMMM, yyyy", Text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatch uses the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (140 == variableId) {
            setText((String) variable);
        }
        else if (284 == variableId) {
            setViewModel((PreviousPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
