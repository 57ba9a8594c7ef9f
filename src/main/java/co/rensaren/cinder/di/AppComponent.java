/*
 * Root singleton graph of the app: the Application given to the builder is bound for every
 * AppModule provider that asks for Application or Context, and inject fills CinderApp's injected
 * members.
 */
package co.rensaren.cinder.di;

import android.app.Application;

import co.rensaren.cinder.CinderApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Top level component used for injecting objects. It also includes the AppModule.
 */
@Singleton
@Component(modules = {ActivityBuilder.class, ServiceBuilder.class, AndroidSupportInjectionModule.class, AndroidInjectionModule.class, AppModule.class})
public interface AppComponent {

    void inject(CinderApp app);

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(), which otherwise throws IllegalStateException.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }

}
