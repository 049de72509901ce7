/*
 * Holds one ViewModel class together with the function that creates it from a ViewModelExtras.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerEntry<T extends ViewModel> {
    private final Class<T> modelClass;
    private final Function<ViewModelExtras, T> initializer;

    public InitializerEntry(
            Class<T> clazz,
            Function<? super ViewModelExtras, ? extends T> initializer
    ) {
        Intrinsics.checkNotNull(clazz, "clazz");
        Intrinsics.checkNotNull(initializer, "initializer");
        modelClass = clazz;
        // The wildcard function is narrowed by an unchecked cast so getInitializer can return a
        // plain Function to ViewModelExtras and T.
        this.initializer = (Function<ViewModelExtras, T>) initializer;
    }

    public final Class<T> getModelClass() {
        return modelClass;
    }

    public final Function<ViewModelExtras, T> getInitializer() {
        return initializer;
    }
}
