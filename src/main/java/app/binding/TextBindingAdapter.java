package app.binding;

/**
 * The data binding text adapter under the package some bindings import it from.
 */
public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
