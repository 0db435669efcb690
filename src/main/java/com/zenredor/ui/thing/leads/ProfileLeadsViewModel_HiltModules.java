/*
 * Registers ProfileLeadsViewModel with Hilt's view model factory in two halves. BindsModule,
 * installed per view model component, maps the class-name key to an instance built through the
 * @Inject constructor. KeyModule, installed in the activity-retained component, adds the same key
 * to the set the factory consults. Both string keys must match exactly, or the factory won't find
 * the binding.
 */
package com.zenredor.ui.thing.leads;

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
    topLevelClass = ProfileLeadsViewModel.class
)
public final class ProfileLeadsViewModel_HiltModules {
  /**
   * Holds only the nested modules; the private constructor keeps it from being instantiated.
   */
  private ProfileLeadsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ProfileLeadsViewModel into the view model map under its class name, the key the Hilt
     * factory looks up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenredor.ui.thing.leads.ProfileLeadsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileLeadsViewModel vm);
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
      return "com.zenredor.ui.thing.leads.ProfileLeadsViewModel";
    }
  }
}
