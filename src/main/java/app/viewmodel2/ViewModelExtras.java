/*
 * Base type for key-value extras passed to ViewModel initializers. Each subclass decides how get
 * looks up a key.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

abstract public class ViewModelExtras {
    /**
     * Each instance owns its own map, and LinkedHashMap keeps keys in insertion order.
     */
    private final Map<ExtraKey<?>, Object> values = new LinkedHashMap();

    abstract public <T> T get(ExtraKey<T> extraKey);

    public final Map<ExtraKey<?>, Object> getValues() {
        return this.values;
    }

    /**
     * A shared singleton that always returns null from get, whatever key is asked for.
     */
    public static final class EmptyExtras extends ViewModelExtras {
        public static final EmptyExtras instance = new EmptyExtras();

        private EmptyExtras() {
        }

        @Override
        public <T> T get(ExtraKey<T> extraKey) {
            Intrinsics.checkNotNull(extraKey, "key");
            return null;
        }
    }

    public interface ExtraKey<T> {
    }
}
