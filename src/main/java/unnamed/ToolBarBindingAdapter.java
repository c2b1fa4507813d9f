package unnamed;

/**
 * The app's binding adapters under the name some bindings use (see ImageBindingAdapter).
 */
public class ToolBarBindingAdapter extends ImageBindingAdapter {
}
