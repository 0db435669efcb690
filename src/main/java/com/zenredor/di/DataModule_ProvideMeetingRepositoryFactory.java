/*
 * Turns DataModule.provideMeetingRepository(RestApi) into a Factory: get() resolves a RestApi
 * through restApiProvider and the static method passes it on, throwing if the module returns null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.meeting.MeetingRepository;

import javax.inject.Provider;

/**
 * Builds a MeetingRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideMeetingRepositoryFactory
    implements Factory<MeetingRepository> {
  private final DataModule module;

  /**
   * Never read in the constructor, so this factory asks for no RestApi before the first get().
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideMeetingRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public MeetingRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideMeetingRepository(module, restApiProvider.get());
  }

  /**
   * Only stores the two arguments; neither the module nor the provider is called.
   */
  public static DataModule_ProvideMeetingRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideMeetingRepositoryFactory(module, restApiProvider);
  }

  /**
   * Usable without a factory when the caller already has a RestApi.
   */
  public static MeetingRepository provideMeetingRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideMeetingRepository(restApi));
  }
}
