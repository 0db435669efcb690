/*
 * Supplies a LeadsUseCase built by DataModule.provideLeadsUseCase from three inputs: a
 * LeadsRepository, a NetworkInfo and the ApplicationSession, each taken from a Provider. The
 * repository matches what DataModule_ProvideLeadsRepositoryFactory produces. get() resolves the
 * inputs in that order and hands them to the static provideLeadsUseCase, which refuses a null
 * result.
 */
package com.zenredor.di;

import at.intros.api.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.leads.LeadsRepository;
import events.grip.core.data.leads.LeadsUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideLeadsUseCaseFactory implements Factory<LeadsUseCase> {
  private final DataModule module;

  private final Provider<LeadsRepository> leadsRepositoryProvider;

  /**
   * Supplies the NetworkInfo passed as the middle argument to the module method.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideLeadsUseCaseFactory(
      DataModule module,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.leadsRepositoryProvider = leadsRepositoryProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public LeadsUseCase get() {
    // Arguments are evaluated left to right. A failure in an earlier provider stops the later ones
    // from being asked, and no use case is returned.
    return provideLeadsUseCase(
        module,
        leadsRepositoryProvider.get(),
        networkInfoProvider.get(),
        applicationSessionProvider.get());
  }

  public static DataModule_ProvideLeadsUseCaseFactory create(
      DataModule module,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // The three provider types are distinct, so passing them in the wrong order fails to compile
    // rather than miswiring.
    return new DataModule_ProvideLeadsUseCaseFactory(
        module, leadsRepositoryProvider, networkInfoProvider, applicationSessionProvider);
  }

  public static LeadsUseCase provideLeadsUseCase(
      DataModule module,
      LeadsRepository repository,
      NetworkInfo info,
      ApplicationSession session) {
    // NullPointerException is thrown when the module yields null.
    return Preconditions.checkNotNullFromProvides(
        module.provideLeadsUseCase(repository, info, session));
  }
}
