/*
 * Builds MoreViewModel instances for Dagger. The two providers are held from construction, and
 * each get call asks both for a value and passes them to the constructor through newInstance.
 * create is a static shortcut for the constructor, and newInstance builds the view model directly
 * when the caller already has both dependencies.
 */
package com.zenredor.menu.more;

import com.zenredor.data.repository.Repository;

import dagger.internal.Factory;

import events.grip.core.data.container.ContainerUseCase;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<ContainerUseCase> containerUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public MoreViewModel_Factory(Provider<ContainerUseCase> containerUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.containerUseCaseProvider = containerUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Asks the providers on every call rather than caching their values.
    return newInstance(containerUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<ContainerUseCase> containerUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new MoreViewModel_Factory(containerUseCaseProvider, repositoryProvider);
  }

  public static MoreViewModel newInstance(ContainerUseCase containerUseCase,
      Repository repository) {
    return new MoreViewModel(containerUseCase, repository);
  }
}
