package app.viewmodel2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import app.function.UnaryFunction;

import app.runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class InitializerBuilder {
    /**
     * Duplicate classes are allowed; the factory uses the one added last.
     */
    private final List<InitializerEntry<?>> initializerList = new ArrayList<>();

    public final <T extends k0_2 > void addInitializer(
            app.reflect.ClassReference<T> clazz,
            UnaryFunction<? super ViewModelExtras , ? extends T> initializer
    ) {
        Checks.checkNotNull(clazz, "clazz");
        Checks.checkNotNull(initializer, "initializer");
        initializerList.add(
                new InitializerEntry<T>(app.jvm.ClassMapping.toJavaClass(clazz), initializer)
        );
    }

    public final l0_2.b_2 build() {
        // toArray copies the list, so entries added after build do not reach the returned factory.
        InitializerEntry<?>[] entries = initializerList.toArray(new InitializerEntry[0]);
        return new InitializerFactory(entries);
    }
}
