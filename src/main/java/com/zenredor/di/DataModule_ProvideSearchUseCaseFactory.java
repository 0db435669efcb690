/*
 * Supplies a SearchUseCase that the module builds from a SearchRepository and the
 * ApplicationSession. Providers for both are held and resolved inside get, which passes the module
 * and the two values to the static provideSearchUseCase. That method forwards to the module and
 * turns a null result into a NullPointerException.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.search.SearchRepository;
import events.grip.core.data.search.SearchUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final DataModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideSearchUseCaseFactory(
      DataModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public SearchUseCase get() {
    // The search repository is resolved before the session. No instance is stored here, so every
    // get call repeats both lookups and the module call.
    return provideSearchUseCase(
        module, searchRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideSearchUseCaseFactory create(
      DataModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideSearchUseCaseFactory(
        module, searchRepositoryProvider, applicationSessionProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case with the same null
   * check.
   */
  public static SearchUseCase provideSearchUseCase(
      DataModule module, SearchRepository searchRepository, ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchUseCase(searchRepository, applicationSession));
  }
}
