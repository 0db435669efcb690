/*
 * Supplies an OnboardingUseCase by passing an OnboardingRepository and the ApplicationSession,
 * each from a Provider, to DataModule.provideOnboardingUseCase. get() resolves the repository and
 * then the session, and forwards both to the static method. That static method can also be called
 * directly with ready values. The result is checked so that null never leaves the factory.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.onboarding.OnboardingRepository;
import events.grip.core.data.onboarding.OnboardingUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideOnboardingUseCaseFactory
    implements Factory<OnboardingUseCase> {
  private final DataModule module;

  /**
   * Feeds the repository argument. It is resolved anew on every get() call.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideOnboardingUseCaseFactory(
      DataModule module,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Because nothing is cached, each call repeats both provider requests and the module
    // invocation.
    return provideOnboardingUseCase(
        module, onboardingRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideOnboardingUseCaseFactory create(
      DataModule module,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // Wraps the constructor. Neither provider is touched until get().
    return new DataModule_ProvideOnboardingUseCaseFactory(
        module, onboardingRepositoryProvider, applicationSessionProvider);
  }

  public static OnboardingUseCase provideOnboardingUseCase(
      DataModule module, OnboardingRepository repository, ApplicationSession session) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideOnboardingUseCase(repository, session));
  }
}
