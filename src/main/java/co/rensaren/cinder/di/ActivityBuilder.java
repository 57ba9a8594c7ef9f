/*
 * Declares that CinderActivity gets its own member injector, built from a subcomponent that
 * installs FragmentBuildersModule.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.CinderActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract CinderActivity contributeMainActivity();
}
