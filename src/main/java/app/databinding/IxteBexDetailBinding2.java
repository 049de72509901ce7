package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.IxteBexDetailDTO;

/**
 * Binding base holding a doctor order detail; views and rebind behaviour come from the generated
 * subclass.
 */
public abstract class IxteBexDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected IxteBexDetailDTO ixteBexDetail;

    public abstract void setIxteBexDetail(@Nullable IxteBexDetailDTO ixteBexDetailDTO);

    /**
     * Local field count is passed straight to ViewDataBinding.
     */
    protected IxteBexDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
