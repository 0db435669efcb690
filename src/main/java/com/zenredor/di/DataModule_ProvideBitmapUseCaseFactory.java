/*
 * Turns DataModule.provideBitmapUseCase(Context) into a Factory: get() resolves a Context, then
 * the static method passes it to the module and rejects a null result.
 */
package com.zenredor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.image.BitmapUseCase;

import javax.inject.Provider;

/**
 * Builds a BitmapUseCase from the Context the provider hands over, the application context in this
 * component.
 */
public final class DataModule_ProvideBitmapUseCaseFactory implements Factory<BitmapUseCase> {
  private final DataModule module;

  /**
   * Read only inside get(), so the Context is resolved at request time and never at construction.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideBitmapUseCaseFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapUseCase get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideBitmapUseCase(module, contextProvider.get());
  }

  /**
   * Wires the module and the provider into a new factory without calling either one.
   */
  public static DataModule_ProvideBitmapUseCaseFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideBitmapUseCaseFactory(module, contextProvider);
  }

  /**
   * Callable directly when a Context is already in hand.
   */
  public static BitmapUseCase provideBitmapUseCase(DataModule module, Context context) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideBitmapUseCase(context));
  }
}
