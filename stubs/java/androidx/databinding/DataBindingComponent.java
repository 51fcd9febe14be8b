// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here).
// The generated interface would expose adapter instances; no binding in this app uses one.
package androidx.databinding;

public interface DataBindingComponent {
}
