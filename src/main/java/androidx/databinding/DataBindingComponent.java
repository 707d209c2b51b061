package androidx.databinding;

/**
 * The app's binding component, which the data binding build generates for each app. It declares no
 * getters: every binding adapter of the app (BaseBindings) is static.
 */
public interface DataBindingComponent {
}
