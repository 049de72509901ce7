package app.viewmodel2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import app.runtime.Checks;

public final class InitializerFactory implements l0_2.b_2 {
    private final InitializerEntry<?>[] initializers;

    /**
     * The varargs array is stored as given, without a copy.
     */
    public InitializerFactory(InitializerEntry<?>... initializers) {
        Checks.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public k0_2 a(Class cls) {
        return m0_2.a(this, cls);
    }

    @Override
    public <T extends k0_2> T b(Class<T> cls, ViewModelExtras extras) {
        Checks.checkNotNull(cls, "modelClass");
        Checks.checkNotNull(extras, "extras");
        k0_2 viewModel = null;
        // All entries are scanned and the last one matching the class wins. A later match
        // returning a non-k0_2 value clears an earlier result.
        for (InitializerEntry<?> entry : this.initializers) {
            if (Checks.areEqual(entry.getModelClass(), cls)) {
                Object value = entry.getInitializer().apply(extras);
                if (value instanceof k0_2) {
                    viewModel = (k0_2) value;
                } else {
                    viewModel = null;
                }
            }
        }

        // Thrown both when no entry matches and when the winning entry yields null or a non-k0_2
        // value.
        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + cls.getName());
        }

        return (T) viewModel;
    }
}
