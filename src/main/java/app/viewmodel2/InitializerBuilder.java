/*
 * Collects pairs of a ViewModel class and an initializer function, then builds a
 * ViewModelProvider.Factory from them. Entries are kept in the order they were added, and
 * InitializerFactory keeps the last entry that matches a requested class.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InitializerBuilder {
    private final List<InitializerEntry<?>> initializerList = new ArrayList<>();

    /**
     * The Kotlin class is turned into its Java Class so the factory can compare it with the
     * requested class. Adding a second entry for the same class does not replace the first; both
     * are kept.
     */
    public final <T extends ViewModel > void addInitializer(
            kotlin.reflect.KClass<T> clazz,
            Function<? super ViewModelExtras , ? extends T> initializer
    ) {
        Intrinsics.checkNotNull(clazz, "clazz");
        Intrinsics.checkNotNull(initializer, "initializer");
        initializerList.add(
                new InitializerEntry<T>(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz), initializer)
        );
    }

    public final ViewModelProvider.Factory build() {
        // The list is copied into a new array, so entries added after build do not reach a factory
        // that was already built.
        InitializerEntry<?>[] entries = initializerList.toArray(new InitializerEntry[0]);
        return new InitializerFactory(entries);
    }
}
