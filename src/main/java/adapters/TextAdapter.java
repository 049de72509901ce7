package adapters;

/**
 * The text adapter under the name some bindings use.
 */
public class TextAdapter extends TextBindingAdapter {
}
