// Stands in for the data-binding runtime: the per-app component interface the compiler generates.
package androidx.databinding;

/**
 * The app's binding adapters are all static (com.zenritia.dianxin.binding), so the component
 * carries no instance adapters; it is only passed through to the generated bindings.
 */
public interface DataBindingComponent {
}
