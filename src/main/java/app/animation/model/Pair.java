/*
 * Mutable two-slot holder of one element type, compared and hashed by both slots with null-safe
 * equality.
 */
package app.animation.model;

public class Pair<T> {
    T first;
    T second;

    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(T a, T b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;
        Pair<?> p = (Pair<?>) o;
        return objectsEqual(p.first, this.first) && objectsEqual(p.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so (a, b) and (b, a) hash alike and (x, x) hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" +
                this.first + " " + this.second + "}";
    }
}
