package app.viewmodel2;

import androidx.lifecycle.k0_2;

import app.function.UnaryFunction;

import app.runtime.Checks;

public final class InitializerEntry<T extends k0_2> {
    private final Class<T> modelClass;
    private final UnaryFunction<ViewModelExtras, T> initializer;

    public InitializerEntry(
            Class<T> clazz,
            UnaryFunction<? super ViewModelExtras, ? extends T> initializer
    ) {
        Checks.checkNotNull(clazz, "clazz");
        Checks.checkNotNull(initializer, "initializer");
        modelClass = clazz;
        // The unchecked cast only narrows generics. A function accepting a supertype of
        // ViewModelExtras and returning a subtype of T can be called as ViewModelExtras to T.
        this.initializer = (UnaryFunction<ViewModelExtras, T>) initializer;
    }

    public final Class<T> getModelClass() {
        return modelClass;
    }

    public final UnaryFunction<ViewModelExtras, T> getInitializer() {
        return initializer;
    }
}
