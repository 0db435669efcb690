/*
 * Adapts DataModule.provideApplicationSession() to Dagger's Factory, giving the component both a
 * provider object (create, then get) and a static call that skips it.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;

/**
 * Supplies the ApplicationSession. Each get() calls the module again; the component keeps the one
 * shared session by wrapping this binding in DoubleCheck.
 */
public final class DataModule_ProvideApplicationSessionFactory
    implements Factory<ApplicationSession> {
  /**
   * Set once by the constructor; every get() goes through this same module.
   */
  private final DataModule module;

  public DataModule_ProvideApplicationSessionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ApplicationSession get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideApplicationSession(module);
  }

  public static DataModule_ProvideApplicationSessionFactory create(DataModule module) {
    return new DataModule_ProvideApplicationSessionFactory(module);
  }

  /**
   * Static so the component can call it directly when it already holds the module; both paths end
   * in the same null check.
   */
  public static ApplicationSession provideApplicationSession(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationSession());
  }
}
