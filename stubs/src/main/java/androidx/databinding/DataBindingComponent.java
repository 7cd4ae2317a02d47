// Stand-in for the data-binding runtime (not served here): the component type the generated
// bindings take; this program declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
