package androidx.databinding;

import co.rensaren.cinder.binding.FragmentBindingAdapters;

/**
 * The app's binding component: it provides the instance binding adapters of this app, which
 * FragmentDataBindingComponent supplies per fragment.
 */
public interface DataBindingComponent {
  FragmentBindingAdapters getFragmentBindingAdapters();
}
