/*
 * Wraps DataModule.provideDictionary() as a Factory with no dependencies, offering get() for
 * provider-based wiring and a static call for direct use.
 */
package com.zenredor.di;

import com.zenredor.commons.Dictionary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Dictionary; scoping to one instance is done by the component, not here.
 */
public final class DataModule_ProvideDictionaryFactory implements Factory<Dictionary> {
  /**
   * The only state; it is set once and read on every get().
   */
  private final DataModule module;

  public DataModule_ProvideDictionaryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Dictionary get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideDictionary(module);
  }

  public static DataModule_ProvideDictionaryFactory create(DataModule module) {
    return new DataModule_ProvideDictionaryFactory(module);
  }

  /**
   * Both routes end here, so the null check holds whichever one the component takes.
   */
  public static Dictionary provideDictionary(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideDictionary());
  }
}
