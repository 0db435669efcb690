/*
 * Supplies KeyModule's key string to Dagger as a Factory<String>. get() and the static provide()
 * both call KeyModule.provide() and null-check the result. create() always returns the one shared
 * instance, and since the key is a constant, every call yields the same string.
 */
package com.zenredor.ui.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the @Provides method answers null, so the key set never
  // holds a null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalMessageViewModel_HiltModules.KeyModule.provide());
  }

  // The factory holds no state, so one lazily created instance serves every create().
  private static final class InstanceHolder {
    private static final PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
