package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for the app. The app's layouts use no
 * binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
