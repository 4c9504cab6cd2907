// Stand-in for the unserved androidx data binding runtime: the binding-adapter component type (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
