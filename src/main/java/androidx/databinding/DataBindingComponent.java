package androidx.databinding;

/**
 * The app's generated binding component. No binding adapter of this app is an instance method, so it
 * offers no getters: the bindings only hand it on.
 */
public interface DataBindingComponent {
}
