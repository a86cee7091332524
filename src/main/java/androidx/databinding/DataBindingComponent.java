package androidx.databinding;

/** What the data-binding compiler generates for the app: no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
