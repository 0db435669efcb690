/*
 * Builds SessionDetailsViewModel instances for Dagger. The factory keeps three providers, and on
 * each get call it pulls one value from each and hands them to the constructor through
 * newInstance. create and the constructor only store the providers, so no dependency is resolved
 * until get runs.
 */
package com.zenredor.ui.session;

import com.zenredor.commons.Dictionary;
import com.zenredor.data.repository.Repository;

import dagger.internal.Factory;

import events.grip.core.data.session.SessionUseCase;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory implements Factory<SessionDetailsViewModel> {
  private final Provider<SessionUseCase> useCaseProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public SessionDetailsViewModel_Factory(Provider<SessionUseCase> useCaseProvider,
      Provider<Repository> repositoryProvider, Provider<Dictionary> dictionaryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SessionDetailsViewModel get() {
    // Every call asks each provider again and constructs a new view model. Whether the use case,
    // repository and dictionary are shared between view models depends on how the providers
    // themselves are scoped.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), dictionaryProvider.get());
  }

  public static SessionDetailsViewModel_Factory create(Provider<SessionUseCase> useCaseProvider,
      Provider<Repository> repositoryProvider, Provider<Dictionary> dictionaryProvider) {
    return new SessionDetailsViewModel_Factory(useCaseProvider, repositoryProvider, dictionaryProvider);
  }

  public static SessionDetailsViewModel newInstance(SessionUseCase useCase, Repository repository,
      Dictionary dictionary) {
    return new SessionDetailsViewModel(useCase, repository, dictionary);
  }
}
