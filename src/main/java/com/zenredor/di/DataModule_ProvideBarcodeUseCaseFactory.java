/*
 * Supplies a BarcodeUseCase by pulling a BarcodeRepository and an ApplicationSession from their
 * Providers and passing both to DataModule.provideBarcodeUseCase. get() goes through the static
 * provideBarcodeUseCase, so a reusable factory made by create and a direct one-off call take the
 * same path.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.barcode.BarcodeRepository;
import events.grip.core.data.barcode.BarcodeUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideBarcodeUseCaseFactory implements Factory<BarcodeUseCase> {
  private final DataModule module;

  private final Provider<BarcodeRepository> barcodeRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideBarcodeUseCaseFactory(
      DataModule module,
      Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  /**
   * The factory keeps no built instance, so each call asks both providers again and reruns the
   * module method. Java evaluates the arguments left to right, so the repository is requested
   * before the session.
   */
  @Override
  public BarcodeUseCase get() {
    return provideBarcodeUseCase(
        module, barcodeRepositoryProvider.get(), applicationSessionProvider.get());
  }

  /**
   * Only wraps the constructor. The providers are stored and not called until get().
   */
  public static DataModule_ProvideBarcodeUseCaseFactory create(
      DataModule module,
      Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideBarcodeUseCaseFactory(
        module, barcodeRepositoryProvider, applicationSessionProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * caller never gets a null use case from here.
   */
  public static BarcodeUseCase provideBarcodeUseCase(
      DataModule module, BarcodeRepository repository, ApplicationSession session) {
    return Preconditions.checkNotNullFromProvides(
        module.provideBarcodeUseCase(repository, session));
  }
}
