/*
 * Assembles a ContainerUseCase from a ContainerRepository and the ApplicationSession, each
 * supplied by a Provider, through DataModule.provideContainerUseCase. The repository it consumes
 * has the type that DataModule_ProvideContainerRepositoryFactory produces. get() and the static
 * provideContainerUseCase follow the same route, and that route rejects null.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.container.ContainerRepository;
import events.grip.core.data.container.ContainerUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideContainerUseCaseFactory implements Factory<ContainerUseCase> {
  private final DataModule module;

  /**
   * Feeds the repository argument of provideContainerUseCase. It is requested on each get() call.
   */
  private final Provider<ContainerRepository> switchContainerRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideContainerUseCaseFactory(
      DataModule module,
      Provider<ContainerRepository> switchContainerRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.switchContainerRepositoryProvider = switchContainerRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public ContainerUseCase get() {
    // Arguments are resolved left to right, repository then session. If the repository provider
    // throws, the session is never requested and no use case is built.
    return provideContainerUseCase(
        module, switchContainerRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideContainerUseCaseFactory create(
      DataModule module,
      Provider<ContainerRepository> switchContainerRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideContainerUseCaseFactory(
        module, switchContainerRepositoryProvider, applicationSessionProvider);
  }

  public static ContainerUseCase provideContainerUseCase(
      DataModule module, ContainerRepository repository, ApplicationSession session) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        module.provideContainerUseCase(repository, session));
  }
}
