/*
 * ViewModelExtras whose entries can be added after creation, starting from a copy of another
 * instance's entries.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends ViewModelExtras {
    public MutableExtras(ViewModelExtras extras) {
        Intrinsics.checkNotNull(extras, "initialExtras");
        // Entries are copied into this instance's own map, so later puts do not change the source
        // extras.
        getValues().putAll(extras.getValues());
    }

    @Override
    public <T> T get(ExtraKey<T> extraKey) {
        Intrinsics.checkNotNull(extraKey, "key");
        Object value = getValues().get(extraKey);
        // A key stored with a null value returns null, the same as a key that is absent.
        if (value != null) {
            return (T) value;
        } else {
            return null;
        }
    }

    public final <T> void put(
            ExtraKey<T> key,
            T value
    ) {
        Intrinsics.checkNotNull(key, "key");
        getValues().put(key, value);
    }
}
