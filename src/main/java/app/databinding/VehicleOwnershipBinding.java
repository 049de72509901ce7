/*
 * Binds a vehicle registration form to an AddVehicleViewModel: an editable text field that is
 * two-way bound to the model's text LiveData, and two option layouts whose selected state reflects
 * the model's type value. The type source is observed at local id 0 (bit 0x1) and the text source
 * at id 1 (bit 0x2); setModel sets 0x4 and invalidateAll sets 0x8. Edits in the text field flow
 * back through dropdownCallback into the model, and the resulting LiveData change sets 0x2, so the
 * field is rewritten on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import viewmodel.AddVehicleViewModel;

import com.dalveno.seliconPlus.everest.R;

public class VehicleOwnershipBinding extends SpinnerFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The spinner and the button come from these ids; slots 1 to 3 are found by their binding
        // tags.
        viewIdMap.put(R.id.spOwnershipType, 4);
        viewIdMap.put(R.id.btnRegisterVehicle, 5);
    }

    private long dirtyFlags = -1L;
    private final NestedScrollView scrollContainer;

    public VehicleOwnershipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private VehicleOwnershipBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 2 is the count of observed LiveData sources, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[5],
                (EditText) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (Spinner) bindings[4]);
        this.inputText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeVmCodeLiveData(MutableLiveData<String> vmCodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTypeLiveData(MutableLiveData<String> vmTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the type source and 1 is the text source, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeVmTypeLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmCodeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(AddVehicleViewModel vm) {
        // Only the reference is stored; the model's sources are registered on the next pass.
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        AddVehicleViewModel vm = this.viewModel;
        boolean isCar = false;
        boolean isMotorcycle = false;
        String vmCodeValue = null;

        // 0xf covers all four bits. 0xd (type, model, invalidate) governs the selected states and
        // 0xe (text, model, invalidate) governs the text. For example, typing only sets 0x2, so
        // the option layouts are not touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> vmTypeLiveData = null;
                if (vm != null) {
                    vmTypeLiveData = vm.getProductType();
                }
                updateLiveDataRegistration(0, vmTypeLiveData);

                String vmTypeValue = null;
                if (vmTypeLiveData != null) {
                    vmTypeValue = vmTypeLiveData.getValue();
                }

                // The comparison is exact and case-sensitive, so a null or any other value leaves
                // both false and neither option is selected.
                if (vmTypeValue != null) {
                    isCar = vmTypeValue.equals("CAR");
                    isMotorcycle = vmTypeValue.equals("MOTORCYCLE");
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> vmCodeLiveData = null;
                if (vm != null) {
                    vmCodeLiveData = vm.getInputText();
                }
                updateLiveDataRegistration(1, vmCodeLiveData);

                if (vmCodeLiveData != null) {
                    vmCodeValue = vmCodeLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText returns without writing when the contents are
            // unchanged, so a value echoed back from the field's own edit does not reset the
            // field.
            TextViewBindingAdapter.setText(this.inputText, vmCodeValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on the invalidate pass (0x8), which the constructor
            // triggers, so it is installed once rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, dropdownCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.leftLayout.setSelected(isCar);
            this.rightLayout.setSelected(isMotorcycle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both inner masks and also attaches the text watcher.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Writes the edited text back into the view model's code value.
    private InverseBindingListener dropdownCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and stores it only if both the model and its text
            // LiveData exist; if either is missing, the edit is dropped.
            String oldData = TextViewBindingAdapter.getTextString(inputText);
            AddVehicleViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> vmCode = vm.getInputText();
                if (vmCode != null) {
                    vmCode.setValue(oldData);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the id this binding accepts for its model; any other id returns false.
        if (284 == variableId) {
            setModel((AddVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
