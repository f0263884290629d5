package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for the app; its adapters are
 * all static, so it declares none.
 */
public interface DataBindingComponent {
}
