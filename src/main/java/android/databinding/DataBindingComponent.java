package android.databinding;

/**
 * Every binding adapter in util/BindingAdapter.kt is static, so the component holds no adapter
 * instances.
 */
public interface DataBindingComponent {
}
