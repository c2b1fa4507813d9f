package android.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is static, so it declares
 * nothing; the binding classes pass it along (mostly as null).
 */
public interface DataBindingComponent {
}
