package app.binding;

/**
 * The binding adapters under the name some bindings use.
 */
public class BindingAdapters extends TextViewBinder {
}
