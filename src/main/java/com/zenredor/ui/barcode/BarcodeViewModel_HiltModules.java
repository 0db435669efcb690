/*
 * Registers BarcodeViewModel with Hilt in two parts: a binding into the string-keyed view model
 * map in ViewModelComponent, and an entry in the key set in ActivityRetainedComponent. Both use
 * the same class-name string, which is how the factory matches them.
 */
package com.zenredor.ui.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BarcodeViewModel.class
)
public final class BarcodeViewModel_HiltModules {
  /**
   * Cannot be created; the class only groups the two modules.
   */
  private BarcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts BarcodeViewModel into the view model map under its class name, the key the Hilt factory
     * looks up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenredor.ui.barcode.BarcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BarcodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set that tells the factory which view models Hilt creates.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey above, so a rename has to change both strings together.
      return "com.zenredor.ui.barcode.BarcodeViewModel";
    }
  }
}
