/*
 * Shows an Institute's name, type and address in three text views. setItem, or setVariable with id
 * 284, stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under lock and reads the three fields from the item. It turns type
 * and address into labelled strings with UiHelper.formatWithText, passes the name through
 * UiHelper.textOrDummy, and then sets all three texts through TextBindingAdapter.setText. The two
 * image views listed in viewIds go to the superclass constructor and are not kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.model.Institute;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class InstituteInfoBinding extends InstituteListItemBinding {

    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full rebind. The constructor's invalidateAll
     * turns the initial -1 into 2, so the first pass draws everything.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final TextView addressText;
    private final TextView nameText;
    private final TextView typeText;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // viewIds gives slots 4 and 5 to the two image views, which carry ids but no expressions.
        // Slots 0 to 3 hold the bound container and texts, so mapBindings is asked for six slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_institute, 4);
        viewIds.put(R.id.iv_location, 5);
    }

    public InstituteInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds
        ));
    }

    private InstituteInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setItem(@Nullable Institute item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property 284 is the same id that setVariable accepts for the item, so observers and
        // setVariable agree on one id.
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that lands while this runs
        // sets new bits and causes another pass rather than being dropped.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Institute item = this.item;
        java.lang.String name = null;
        java.lang.String addressTextLabel = null;
        java.lang.String typeTextLabel = null;
        java.lang.String type = null;
        java.lang.String address = null;
        java.lang.String nameItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, type, address and name stay null but are still given to the
            // formatters. The text views then get whatever those helpers return for null. Each
            // label format string is read from its own text view's resources, while the context
            // passed to the helpers is the root view's.
            if (item != null) {
                // read item.type
                type = item.getType();
                // read item.address
                address = item.getAddress();
                // read item.name
                nameItem = item.getName();
            }

            // read UiHelper.formatWithText(getRoot().getContext(), typeText.getResources().getString(R.string.institute_type_tv), item.type)
            typeTextLabel = UiHelper.formatWithText(getRoot().getContext(), typeText.getResources().getString(R.string.institute_type_tv), type);
            // read UiHelper.formatWithText(getRoot().getContext(), addressText.getResources().getString(R.string.common_address_tv), item.address)
            addressTextLabel = UiHelper.formatWithText(getRoot().getContext(), addressText.getResources().getString(R.string.common_address_tv), address);
            // read UiHelper.textOrDummy(getRoot().getContext(), item.name)
            name = UiHelper.textOrDummy(getRoot().getContext(), nameItem);

        }

        // This uses the same mask as the block above, because the three strings computed there
        // only hold values when that block has run.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.addressText, addressTextLabel);
            TextBindingAdapter.setText(this.nameText, name);
            TextBindingAdapter.setText(this.typeText, typeTextLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((Institute) variable);
        }
        else {
            // Any other variable id leaves the item untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
