/*
 * Wraps DataModule.provideSharedPref() as a Factory with no dependencies, reachable through get()
 * or the static provideSharedPref.
 */
package com.zenredor.di;

import com.zenredor.commons.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SharedPref; scoping to one instance is done by the component, not here.
 */
public final class DataModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  /**
   * The only state; set once and read by every get().
   */
  private final DataModule module;

  public DataModule_ProvideSharedPrefFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SharedPref get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideSharedPref(module);
  }

  /**
   * Builds the factory from the module alone; no SharedPref is made until get().
   */
  public static DataModule_ProvideSharedPrefFactory create(DataModule module) {
    return new DataModule_ProvideSharedPrefFactory(module);
  }

  /**
   * Both routes meet here, so a null SharedPref always fails at this check.
   */
  public static SharedPref provideSharedPref(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPref());
  }
}
