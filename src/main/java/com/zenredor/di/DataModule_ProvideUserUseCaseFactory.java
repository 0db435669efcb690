/*
 * Supplies a UserUseCase that the module builds from an Android Context, a UserRepository and the
 * ApplicationSession. The three providers are held unresolved, so no UserRepository is requested
 * until get runs. get passes the module and the resolved values to the static provideUserUseCase,
 * which calls the module and rejects a null result with a NullPointerException.
 */
package com.zenredor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.user.UserRepository;
import events.grip.core.data.user.UserUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideUserUseCaseFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public UserUseCase get() {
    // The Context is fetched first, then the user repository, then the session. Every call repeats
    // these lookups because the factory stores no result.
    return provideUserUseCase(
        module,
        contextProvider.get(),
        userRepositoryProvider.get(),
        applicationSessionProvider.get());
  }

  public static DataModule_ProvideUserUseCaseFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideUserUseCaseFactory(
        module, contextProvider, userRepositoryProvider, applicationSessionProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can skip the providers and still get the
   * null check.
   */
  public static UserUseCase provideUserUseCase(
      DataModule module,
      Context context,
      UserRepository userRepository,
      ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUserUseCase(context, userRepository, applicationSession));
  }
}
