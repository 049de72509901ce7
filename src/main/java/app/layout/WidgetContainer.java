package app.layout;

import app.solver.LinearSystem;

import java.util.ArrayList;

/**
 * Widget that contains a list of child widgets.
 */
public class WidgetContainer extends Widget {
    public ArrayList<Widget> children = new ArrayList<Widget>();

    /**
     * Returns the list of children contained in this Constraint Container
     *
     * @return children list
     */
    public ArrayList<Widget> getChildren() {
        return children;
    }

    /**
     * Calls resetAll on every child that is itself a container.
     */
    public void resetAll() {
        // A null list is treated as having no children.
        if (children == null) {
            return;
        }
        // Recurses only into children that are containers; other children are left untouched.
        for (int i = 0, c = children.size(); i < c; i++) {
            Widget widget = children.get(i);
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                container.resetAll();
            }
        }
    }

    /**
     * Add a widget to the list of children
     *
     * @param widget the child to add
     */
    public void addChild(Widget widget) {
        // The widget is appended before it leaves its old parent. If that parent is this
        // container, ArrayList.remove drops the first occurrence, so the widget moves to the end
        // and is reset.
        children.add(widget);
        if (widget.getParent() != null) {
            // Assumes any parent is a WidgetContainer; any other parent type throws
            // ClassCastException.
            WidgetContainer container = (WidgetContainer) widget.getParent();
            container.removeChild(widget);
        }
        widget.setParent(this);
    }

    /**
     * Remove a widget from our list of children
     *
     * @param widget: the widget to remove
     */
    public void removeChild(Widget widget) {
        children.remove(widget);
        // The widget is reset even when it was not in the list.
        widget.reset();
    }

    public void removeAll() {
        // Children are neither reset nor detached from this parent.
        children.clear();
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void addToSystem(LinearSystem system) {
        super.addToSystem(system);
        // Adds this container's own variables first, then each child's in list order.
        for (int i = 0, c = children.size(); i < c; i++) {
            Widget widget = children.get(i);
            widget.addToSystem(system);
        }
    }
}
