/*
 * Dagger members injector for SignInFragment. It keeps one provider each for the repository, the
 * view model and the analytics logger. injectMembers takes one value from each provider and
 * assigns it to the fragment's matching public field. The view model comes straight from its
 * provider, not from a ViewModelProvider, so which instance the fragment receives depends only on
 * how that binding is scoped.
 */
package co.rensaren.cinder.ui.profile;

import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.utils.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the three providers; no values are requested until injectMembers runs.
   */
  public SignInFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the same three providers in the same order.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SignInFragment_MembersInjector(userRepositoryProvider, userViewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Assigns the repository, then the view model, then the logger. All three are set before
    // onSignInComplete can use the view model or the logger.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * The static helpers let a caller assign a single field without holding the providers.
   */
  public static void injectUserRepository(SignInFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserViewModel(SignInFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectAnalyticsLogger(SignInFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
