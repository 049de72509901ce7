/*
 * Two-way binds three text inputs to three ObservableField<String> values of a
 * ChangePasswordViewModel: the first input to getLabel, the second to getHint and the third to
 * getValue. Model to view, each field is observed as a local field whose change sets a dirty bit,
 * and executeBindings writes the field's current text into its input. View to model, text watchers
 * installed on a full invalidation call InverseBindingListeners that copy the input text back into
 * the matching field. Bit 0x8 marks a new model and 0x10 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import viewmodel.ChangePasswordViewModel;

public class TextFormBinding extends ButtonOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the button comes from viewIdMap, in slot 4; the root and the three inputs fill
        // slots 0 to 3 through their binding tags.
        viewIdMap.put(R.id.btn_submit, 4);
    }

    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    private final TextInputEditText firstInput;

    @NonNull
    private final TextInputEditText secondInput;

    @NonNull
    private final TextInputEditText thirdInput;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;
    /**
     * Called when the first input's text changes; it copies the text into the model's getLabel
     * field and does nothing when the model or that field is null. Setting the field notifies the
     * observer registered for field 2, so the input is bound again. TextViewBindingAdapter.setText
     * leaves a view alone when its text already matches, which keeps this from looping.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstReceivedValue = TextViewBindingAdapter.getTextString(firstInput);
            ChangePasswordViewModel dataModel = TextFormBinding.this.dataModel;
            boolean dataModelDefined = (dataModel != null) ? true : false;

            if (dataModelDefined) {
                ObservableField<String> firstField = dataModel.getLabel();
                boolean firstFieldDefined = (firstField == null) ? false : true;

                if (firstFieldDefined) {
                    firstField.set(firstReceivedValue);
                }
            }
        }
    };

    /**
     * Same pattern for the second input, writing into getHint.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondReceivedValue = TextViewBindingAdapter.getTextString(secondInput);
            ChangePasswordViewModel dataModel = TextFormBinding.this.dataModel;
            boolean dataModelDefined = (dataModel != null) ? true : false;

            if (dataModelDefined) {
                ObservableField<String> secondField = dataModel.getHint();
                boolean secondFieldDefined = (secondField == null) ? false : true;

                if (secondFieldDefined) {
                    secondField.set(secondReceivedValue);
                }
            }
        }
    };

    /**
     * Same pattern for the third input, writing into getValue.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdReceivedValue = TextViewBindingAdapter.getTextString(thirdInput);
            ChangePasswordViewModel dataModel = TextFormBinding.this.dataModel;
            boolean dataModelDefined = (dataModel != null) ? true : false;

            if (dataModelDefined) {
                ObservableField<String> thirdField = dataModel.getValue();
                boolean thirdFieldDefined = (thirdField == null) ? false : true;

                if (thirdFieldDefined) {
                    thirdField.set(thirdReceivedValue);
                }
            }
        }
    };

    public TextFormBinding(@NonNull DataBindingComponent _bindingComponent,
                           @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private TextFormBinding(@NonNull DataBindingComponent localFieldId, @NonNull View root, @Nullable Object[] bindings) {

        // 3 is the number of observed local fields, ids 0 to 2, registered in executeBindings.
        super(localFieldId, root, 3,
                (android.widget.Button) bindings[4]);

        this.rootScrollView = (android.widget.ScrollView) bindings[0];

        this.rootScrollView.setTag(null);

        this.firstInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.firstInput.setTag(null);

        this.secondInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.secondInput.setTag(null);

        this.thirdInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.thirdInput.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onFirstFieldChanged(@Nullable ObservableField<String> localFieldId, int surrogate) {
        // Only a notification with property id 0 marks the bit; other ids return false.
        boolean receivedSurrogate = surrogate == 0;
        if (receivedSurrogate) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onSecondFieldChanged(@Nullable ObservableField<String> localFieldId, int surrogate) {
        boolean receivedSurrogate = surrogate == 0;
        if (receivedSurrogate) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onThirdFieldChanged(@Nullable ObservableField<String> localFieldId, int surrogate) {
        boolean receivedSurrogate = surrogate == 0;

        if (receivedSurrogate) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int surrogate) {
        // Field id 0 is registered to getValue, 1 to getHint and 2 to getLabel. So bit 0x1
        // refreshes the third input, 0x2 the second and 0x4 the first.
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((ObservableField<String>) object, surrogate);

            case 1:
                return onSecondFieldChanged((ObservableField<String>) object, surrogate);

            case 2:
                return onThirdFieldChanged((ObservableField<String>) object, surrogate);
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable ChangePasswordViewModel dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads and re-registers
            // all three fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String firstFieldGet = null;
        synchronized (this) {
            // Copy and clear under the lock so changes during this pass set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChangePasswordViewModel dataModel = this.dataModel;
        androidx.databinding.ObservableField<java.lang.String> thirdField = null;
        androidx.databinding.ObservableField<java.lang.String> secondField = null;
        androidx.databinding.ObservableField<java.lang.String> firstField = null;
        String dataModelSecondField = null;
        String thirdFIeldUnboxed = null;

        // 0x1f covers any of the five input bits; each inner mask adds 0x8 and 0x10 to one field
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (dataModel != null) {
                    thirdField = dataModel.getValue();
                }
                // Registers the getValue field as local field 0; passing null when there is no
                // model drops the old observer.
                updateRegistration(0, thirdField);
                if (thirdField != null) {
                    thirdFIeldUnboxed = thirdField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (dataModel != null) {
                    secondField = dataModel.getHint();
                }
                // getHint becomes local field 1.
                updateRegistration(1, secondField);
                if (secondField != null) {
                    dataModelSecondField = secondField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (dataModel != null) {
                    firstField = dataModel.getLabel();
                }
                // getLabel becomes local field 2.
                updateRegistration(2, firstField);
                if (firstField != null) {
                    firstFieldGet = firstField.get();
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: with only 0x4 set, 0x4 & 0x1c is non-zero, so only the first input is
            // written; the 0x19 and 0x1a masks give zero.
            TextViewBindingAdapter.setText(this.firstInput, firstFieldGet);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are installed only on a full invalidation; the listeners look up dataModel
            // when they fire, so a later model needs no new watchers.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdTextListener);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, dataModelSecondField);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // thirdFIeldUnboxed is null when there is no model or field, and that null is passed
            // to setText.
            TextViewBindingAdapter.setText(this.thirdInput, thirdFIeldUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask in executeBindings, so the next pass rebinds all inputs
            // and installs the watchers.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted, the same id setDataModel passes to
        // notifyPropertyChanged.
        if (284 == variableId) {
            setDataModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
