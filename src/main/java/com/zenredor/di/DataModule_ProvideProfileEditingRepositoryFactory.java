/*
 * Turns DataModule.provideProfileEditingRepository(RestApi) into a Factory of
 * ProfileEditingPermissionsRepository: get() resolves a RestApi and the static method passes it to
 * the module, throwing if it returns null. Both routes share the one null check in the static
 * method.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.permissions.ProfileEditingPermissionsRepository;

import javax.inject.Provider;

/**
 * Builds the ProfileEditingPermissionsRepository over the RestApi; the class is named after the
 * module method, not the returned type.
 */
public final class DataModule_ProvideProfileEditingRepositoryFactory
    implements Factory<ProfileEditingPermissionsRepository> {
  private final DataModule module;

  /**
   * Resolved only inside get(), so creating the factory requests no RestApi.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideProfileEditingRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ProfileEditingPermissionsRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideProfileEditingRepository(module, restApiProvider.get());
  }

  /**
   * Stores the module and the provider without calling either; nothing is built until get().
   */
  public static DataModule_ProvideProfileEditingRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideProfileEditingRepositoryFactory(module, restApiProvider);
  }

  /**
   * Static route for callers with a RestApi already at hand.
   */
  public static ProfileEditingPermissionsRepository provideProfileEditingRepository(
      DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideProfileEditingRepository(restApi));
  }
}
