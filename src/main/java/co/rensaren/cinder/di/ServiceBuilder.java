/*
 * Asks dagger-android, through the return type of the single abstract method, to provide a member
 * injector for CinderService.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.service.CinderService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ServiceBuilder {
  @ContributesAndroidInjector
  abstract CinderService contributeCinderService();
}
