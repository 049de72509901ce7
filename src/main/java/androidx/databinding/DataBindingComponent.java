package androidx.databinding;

/** What the data binding compiler generates per app: empty, as no binding adapter is an instance method. */
public interface DataBindingComponent {
}
