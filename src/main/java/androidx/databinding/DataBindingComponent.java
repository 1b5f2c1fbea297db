package androidx.databinding;

/**
 * The component that the data-binding compiler would generate for this app. The app declares no
 * binding adapters that need a component instance, so it has no methods.
 */
public interface DataBindingComponent {
}
