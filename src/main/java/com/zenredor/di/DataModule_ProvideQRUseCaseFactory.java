/*
 * Wraps DataModule.provideQRUseCase() as a Factory with no inputs; get() forwards to the static
 * method.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.image.QRUseCase;

/**
 * Supplies a QRUseCase. The binding is unscoped, so every get() is a new use case.
 */
public final class DataModule_ProvideQRUseCaseFactory implements Factory<QRUseCase> {
  /**
   * The only state; set once by the constructor.
   */
  private final DataModule module;

  public DataModule_ProvideQRUseCaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public QRUseCase get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideQRUseCase(module);
  }

  /**
   * Builds a factory from the module alone; nothing is created until get().
   */
  public static DataModule_ProvideQRUseCaseFactory create(DataModule module) {
    return new DataModule_ProvideQRUseCaseFactory(module);
  }

  /**
   * Each call asks the module again, so whether two calls share an instance depends on the
   * module's method.
   */
  public static QRUseCase provideQRUseCase(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideQRUseCase());
  }
}
