/*
 * Concrete data binding for an expense claim form: a scroll view holding three included layouts
 * (date picker, expense-type dropdown, image header) and two text inputs kept in two-way sync with
 * the view model. setFormModel and six registered observables each set their own dirty bit. The
 * observables are the three included bindings, the date LiveData and two ObservableFields.
 * executeBindings re-reads only the model properties whose own bit, the model bit or the
 * full-rebind bit is set, re-registers them, and pushes their values into the views. Two
 * InverseBindingListeners copy user edits back into the model. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.expense.viewmodel.ExpenseClaimViewModel;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ExpenseFormBinding extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ScrollView scrollRoot;
    private final LinearLayout fieldsLayout;
    private final TextInputEditText expenseEditText;
    /**
     * Bits: 0x1 pickerField, 0x2 dropdownField, 0x4 date LiveData, 0x8 amountLive, 0x10 noteLive,
     * 0x20 headerField, 0x40 formModel replaced, 0x80 full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * Copies inputEditText's text into the model's noteLive after an edit; with a null model or
     * null field the edit is dropped. Setting noteLive fires slot 4's callback, which marks 0x10
     * and binds the same text back into the view.
     */
    private InverseBindingListener expenseTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEditTextTextString = TextViewBindingAdapter.getTextString(inputEditText);
            ExpenseClaimViewModel viewModel = formModel;
            if (viewModel != null) {
                ObservableField<String> noteLive = viewModel.getNoteLive();
                if (noteLive != null) {
                    noteLive.set(inputEditTextTextString);
                }
            }
        }
    };

    /**
     * The same two-way path for expenseEditText into amountLive, which is slot 3 with bit 0x8.
     */
    private InverseBindingListener expenseTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String expenseEditTextTextString = TextViewBindingAdapter.getTextString(expenseEditText);
            ExpenseClaimViewModel viewModel = formModel;
            if (viewModel != null) {
                ObservableField<String> amountLive = viewModel.getAmountLive();
                if (amountLive != null) {
                    amountLive.set(expenseEditTextTextString);
                }
            }
        }
    };

    static {
        // Twelve binding slots in total. The layout at slot 1 (fieldsLayout) hosts the three
        // included layouts, which land in slots 4, 5 and 6.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, new String[]{"date_layout", "spinner_layout", "image_add_layout"}, new int[]{4, 5, 6},
                new int[]{R.layout.date_layout, R.layout.spinner_layout, R.layout.image_add_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.expense_type_text_layout, 7);
        viewsWithIds.put(R.id.tv_expense_type, 8);
        viewsWithIds.put(R.id.til_expense, 9);
        viewsWithIds.put(R.id.ll_field, 10);
        viewsWithIds.put(R.id.btn_submit, 11);
    }

    public ExpenseFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ExpenseFormBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six slots handled in onFieldChange. Slot 3 is the note
        // input and slot 2 is the amount input; both carry binding expressions.
        super(bindingComponent, root, 6
                , (Button) bindings[11]
                , (DateLayoutBinding) bindings[4]
                , (TextInputEditText) bindings[3]
                , (SpinnerLayoutBinding) bindings[5]
                , (CardView) bindings[7]
                , (ThreeIconBinding) bindings[6]
                , (LinearLayout) bindings[10]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[8]
        );
        // Each included binding is registered as contained in this one before its view fields are
        // untagged.
        this.setContainedBinding(pickerField);
        this.inputEditText.setTag(null);
        this.setContainedBinding(dropdownField);
        this.setContainedBinding(headerField);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.fieldsLayout = (LinearLayout) bindings[1];
        this.fieldsLayout.setTag(null);
        this.expenseEditText = (TextInputEditText) bindings[2];
        this.expenseEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered observable slot to its dirty bit; returning true schedules a
        // rebind. Slots 0, 1 and 5 are the included bindings, slot 2 is the date LiveData, slot 3
        // is amountLive and slot 4 is noteLive, whatever the method names say.
        switch (localFieldId) {
            case 0 /* pickerField */:
                return onChangeDateLayout((DateLayoutBinding) object, fieldId);
            case 1:
                return onChangeSpinnerLayout((SpinnerLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModelDate((LiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeViewModelFirst((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSecond((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeImageAddLayout((ThreeIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateLayout(DateLayoutBinding DateLayout, int fieldId) {
        // Field id 0 stands for the whole object changing. A change reported for a specific
        // property id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerLayout(SpinnerLayoutBinding SpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(LiveData<Calendar> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirst(ObservableField<String> First, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecond(ObservableField<String> Second, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAddLayout(ThreeIconBinding ImageAddLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so their LiveData observations follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.pickerField.setLifecycleOwner(lifecycleOwner);
        this.dropdownField.setLifecycleOwner(lifecycleOwner);
        this.headerField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFormModel(ExpenseClaimViewModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            // Bit 0x40 is in every property mask, so a new model re-reads and re-registers the
            // date, amount and note.
            dirtyFlags |= 0x40L;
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
        ExpenseClaimViewModel formModel = this.formModel;
        Calendar formModelDateValue = null;
        String formModelAmountLiveValue = null;
        String formModelNoteLiveValue = null;
        // 0xdc is the union of the three property masks below. Example: an amount edit leaves
        // dirtyFlags at 0x8. Then 0x8 & 0xc4 = 0 skips the date, 0x8 & 0xc8 = 0x8 reloads the
        // amount, and 0x8 & 0xd0 = 0 skips the note.
        long dirtyFlagsWithFormModel = dirtyFlags & 0xdcL;
        if (dirtyFlagsWithFormModel != 0) {
            long dirtyFlagsWithFormModelAndDate = dirtyFlags & 0xc4L;
            LiveData<Calendar> formModelDate = null;
            if (dirtyFlagsWithFormModelAndDate != 0) {
                if (formModel != null) {
                    // read formModel.date
                    formModelDate = formModel.getDate();
                }
                // Re-registering slot 2 with the current LiveData, or with null, moves observation
                // away from any previous model's LiveData.
                updateLiveDataRegistration(2, formModelDate);

                if (formModelDate != null) {
                    // read formModel.date.value
                    formModelDateValue = formModelDate.getValue();
                }
            }
            long dirtyFlagsWithFormModelAndAmount = dirtyFlags & 0xc8L;
            ObservableField<String> formModelAmountLive = null;
            if (dirtyFlagsWithFormModelAndAmount != 0) {
                if (formModel != null) {
                    // read formModel.amountLive
                    formModelAmountLive = formModel.getAmountLive();
                }
                // Slots 3 and 4 are re-registered in the same way, so edits made through the
                // current model's fields keep triggering rebinds.
                updateRegistration(3, formModelAmountLive);

                if (formModelAmountLive != null) {
                    // read formModel.amountLive.value
                    formModelAmountLiveValue = formModelAmountLive.get();
                }
            }
            long dirtyFlagsWithFormModelAndNote = dirtyFlags & 0xd0L;
            ObservableField<String> formModelNoteLive = null;
            if (dirtyFlagsWithFormModelAndNote != 0) {
                if (formModel != null) {
                    // read formModel.noteLive
                    formModelNoteLive = formModel.getNoteLive();
                }
                updateRegistration(4, formModelNoteLive);

                if (formModelNoteLive != null) {
                    // read formModel.noteLive.value
                    formModelNoteLiveValue = formModelNoteLive.get();
                }
            }
        }
        // Only a full rebind sets the static labels and icon visibility and attaches the text
        // watchers. These are therefore installed at construction or on invalidateAll, not on
        // every model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.pickerField.setTitle(getRoot().getResources().getString(R.string.common_date));
            this.pickerField.setEnabled(true);
            // With null before, on and after callbacks, only the inverse listener is attached; it
            // runs after each text change.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null,
                    expenseTypeWatcher);
            this.dropdownField.setSelectedValue(getRoot().getResources().getString(R.string.expense_type));
            this.headerField.setLabel(getRoot().getResources().getString(R.string.expense_image));
            this.headerField.setSecondIconVisible(true);
            this.headerField.setFirstIconVisible(true);
            TextViewBindingAdapter.setTextWatcher(this.expenseEditText, null, null, null,
                    expenseTextWatcher);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null model or null LiveData passes a null Calendar to the picker.
            this.pickerField.setDate(formModelDateValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the watcher round trip from rewriting identical text.
            TextViewBindingAdapter.setText(this.inputEditText, formModelNoteLiveValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.expenseEditText, formModelAmountLiveValue);
        }
        // The children run after this pass has set their variables, so they show the titles and
        // date assigned above in the same frame.
        ViewDataBinding.executeBindingsOn(this.pickerField);
        ViewDataBinding.executeBindingsOn(this.dropdownField);
        ViewDataBinding.executeBindingsOn(this.headerField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs the
        // children too.
        if (pickerField.hasPendingBindings()) {
            return true;
        }
        if (dropdownField.hasPendingBindings()) {
            return true;
        }
        if (headerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind also invalidates each included binding so they redraw.
            dirtyFlags = 0x80L;
        }
        this.pickerField.invalidateAll();
        this.dropdownField.invalidateAll();
        this.headerField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 284 is accepted; a null value clears the model, and the next pass then
        // binds null values.
        if (284 == variableId) {
            setFormModel((ExpenseClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
