/*
 * Turns DataModule.provideBarcodeRepository(RestApi) into a Factory: get() first takes a RestApi
 * from restApiProvider, then passes it to the static method, which calls the module and rejects a
 * null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.barcode.BarcodeRepository;

import javax.inject.Provider;

/**
 * Builds a BarcodeRepository over the RestApi, which is resolved through its provider on each
 * get().
 */
public final class DataModule_ProvideBarcodeRepositoryFactory
    implements Factory<BarcodeRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a RestApi, so no RestApi is requested when the factory is
   * built, only when get() runs.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideBarcodeRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public BarcodeRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideBarcodeRepository(module, restApiProvider.get());
  }

  public static DataModule_ProvideBarcodeRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideBarcodeRepositoryFactory(module, restApiProvider);
  }

  /**
   * Takes an already resolved RestApi, which lets callers that hold one skip the provider.
   */
  public static BarcodeRepository provideBarcodeRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeRepository(restApi));
  }
}
