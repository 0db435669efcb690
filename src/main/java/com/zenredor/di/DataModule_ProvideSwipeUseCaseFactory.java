/*
 * Supplies a SwipeUseCase that the module makes from a SwipeRepository and the ApplicationSession.
 * Both providers stay unresolved until get, which fetches them and delegates to the static
 * provideSwipeUseCase. That method calls the module and rejects a null return with a
 * NullPointerException.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.swipe.SwipeRepository;
import events.grip.core.data.swipe.SwipeUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideSwipeUseCaseFactory implements Factory<SwipeUseCase> {
  private final DataModule module;

  private final Provider<SwipeRepository> swipeRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideSwipeUseCaseFactory(
      DataModule module,
      Provider<SwipeRepository> swipeRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.swipeRepositoryProvider = swipeRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public SwipeUseCase get() {
    // Each call fetches fresh values from both providers and invokes the module again, because
    // this factory caches nothing.
    return provideSwipeUseCase(
        module, swipeRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideSwipeUseCaseFactory create(
      DataModule module,
      Provider<SwipeRepository> swipeRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideSwipeUseCaseFactory(
        module, swipeRepositoryProvider, applicationSessionProvider);
  }

  public static SwipeUseCase provideSwipeUseCase(
      DataModule module,
      SwipeRepository swipeRepository,
      ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSwipeUseCase(swipeRepository, applicationSession));
  }
}
