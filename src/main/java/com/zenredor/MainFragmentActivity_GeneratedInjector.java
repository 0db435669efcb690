/*
 * Hilt entry point installed in the activity component: the component implements this interface,
 * and calling injectMainFragmentActivity sets the activity's @Inject fields from that component.
 */
package com.zenredor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainFragmentActivity_GeneratedInjector {
  void injectMainFragmentActivity(MainFragmentActivity mainFragmentActivity);
}
