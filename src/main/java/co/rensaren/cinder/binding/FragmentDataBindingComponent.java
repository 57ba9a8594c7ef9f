/*
 * Lets data binding reach fragment-aware adapters. The constructor wraps the given fragment in a
 * single FragmentBindingAdapters, and data binding fetches it through the getter whenever it uses
 * this component.
 */
package co.rensaren.cinder.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * A Data Binding Component implementation for fragments.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentBindingAdapters(fragment);
    }

    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
