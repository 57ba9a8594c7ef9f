/*
 * Binds how CinderActivity is injected: the nested subcomponent, which installs
 * FragmentBuildersModule, has its factory put into a map keyed by CinderActivity.class, where the
 * Android injector looks it up by the activity's class.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.CinderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ContributeMainActivity.CinderActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {

    /**
     * The private constructor keeps this abstract module from being subclassed elsewhere.
     */
    private ActivityBuilder_ContributeMainActivity() {}

    @Binds
    @ClassKey(CinderActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CinderActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface CinderActivitySubcomponent extends AndroidInjector<CinderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CinderActivity> {}
    }
}
