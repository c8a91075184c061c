// Stand-in for the data binding runtime (not served here): the base of the layouts' bindings.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Shows view while flag is true, now and on each change. */
    protected static void bindVisibility(View view, ObservableBoolean flag) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
            }
        };
        flag.addOnPropertyChangedCallback(callback);
        callback.onPropertyChanged(flag, 0);
    }
}
