package androidx.databinding;

/**
 * The app-level binding component that the data binding compiler writes for each app. The app
 * has no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
