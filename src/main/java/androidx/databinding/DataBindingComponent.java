package androidx.databinding;

/**
 * The component passed through inflate/bind. The app declares no instance binding adapters, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
