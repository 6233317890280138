package androidx.databinding;

/**
 * The binding component type the generated bindings take. The app's binding adapters are all
 * static, so it has no getters. The databinding runtime does not ship this interface.
 */
public interface DataBindingComponent {
}
