/*
 * Supplies a ThingUseCase that the module builds from a ThingRepository, the ApplicationSession
 * and a LeadsRepository. Providers for the three are stored at construction and resolved only
 * inside get, which passes them in that order to the static provideThingUseCase. That method
 * forwards to the module and turns a null result into a NullPointerException.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.leads.LeadsRepository;
import events.grip.core.data.thing.ThingRepository;
import events.grip.core.data.thing.ThingUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideThingUseCaseFactory implements Factory<ThingUseCase> {
  private final DataModule module;

  private final Provider<ThingRepository> thingRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Declared last to match its place as the module's third argument. The constructor, create and
   * both call sites keep this same order.
   */
  private final Provider<LeadsRepository> leadsRepositoryProvider;

  public DataModule_ProvideThingUseCaseFactory(
      DataModule module,
      Provider<ThingRepository> thingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<LeadsRepository> leadsRepositoryProvider) {
    this.module = module;
    this.thingRepositoryProvider = thingRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.leadsRepositoryProvider = leadsRepositoryProvider;
  }

  @Override
  public ThingUseCase get() {
    // If any provider throws, the later providers are not asked and the module is not called.
    return provideThingUseCase(
        module,
        thingRepositoryProvider.get(),
        applicationSessionProvider.get(),
        leadsRepositoryProvider.get());
  }

  public static DataModule_ProvideThingUseCaseFactory create(
      DataModule module,
      Provider<ThingRepository> thingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<LeadsRepository> leadsRepositoryProvider) {
    return new DataModule_ProvideThingUseCaseFactory(
        module, thingRepositoryProvider, applicationSessionProvider, leadsRepositoryProvider);
  }

  public static ThingUseCase provideThingUseCase(
      DataModule module,
      ThingRepository thingRepository,
      ApplicationSession applicationSession,
      LeadsRepository leadsRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideThingUseCase(thingRepository, applicationSession, leadsRepository));
  }
}
