/*
 * Abstract data-binding base for a log viewer row that owns no view references and carries only a
 * nullable LogViewerDto, set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.logViewer.LogViewerDto;

public abstract class LogViewerItemBinding extends ViewDataBinding {
    @Nullable
    protected LogViewerDto logViewer;

    protected LogViewerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLogViewer(@Nullable LogViewerDto logViewerDto);
}
