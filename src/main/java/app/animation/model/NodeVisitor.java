/*
 * Callbacks for a tree walk: visit passes each node with a value callback, and link joins a child
 * key path to its parent.
 */
package app.animation.model;

import java.util.List;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface NodeVisitor {
    <T> void visit(T node, LottieValueCallback<T> callback);

    void link(KeyPath parent, int z, List<KeyPath> children, KeyPath child);
}
