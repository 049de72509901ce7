package app.layout2;

import java.util.List;

import app.value.ValueCallback;

public interface NodeVisitor {
    <T> void visit(T node, ValueCallback<T> callback);

    /**
     * Receives the parent path, the int z, the children list and one child path.
     */
    void link(NodePath parent, int z, List<NodePath> children, NodePath child);
}
