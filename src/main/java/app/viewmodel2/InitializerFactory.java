package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerFactory implements ViewModelProvider.Factory {
    private final InitializerEntry<?>[] initializers;

    /**
     * The varargs array is stored as given, without a copy.
     */
    public InitializerFactory(InitializerEntry<?>... initializers) {
        Intrinsics.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class cls) {
        return ViewModelProvider.Factory.super.create(cls);
    }

    public <T extends ViewModel> T create(Class<T> cls, ViewModelExtras extras) {
        Intrinsics.checkNotNull(cls, "modelClass");
        Intrinsics.checkNotNull(extras, "extras");
        ViewModel viewModel = null;
        // All entries are scanned and the last one matching the class wins. A later match
        // returning a non-ViewModel value clears an earlier result.
        for (InitializerEntry<?> entry : this.initializers) {
            if (Intrinsics.areEqual(entry.getModelClass(), cls)) {
                Object value = entry.getInitializer().apply(extras);
                if (value instanceof ViewModel) {
                    viewModel = (ViewModel) value;
                } else {
                    viewModel = null;
                }
            }
        }

        // Thrown both when no entry matches and when the winning entry yields null or a non-ViewModel
        // value.
        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + cls.getName());
        }

        return (T) viewModel;
    }
}
