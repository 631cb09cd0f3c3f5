package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate; the app binds no
 * component-scoped adapters, so it has no members.
 */
public interface DataBindingComponent {
}
