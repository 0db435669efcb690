/*
 * Entry point in FragmentComponent through which the fragment component injects
 * ThingDetailsFragment's dependencies.
 */
package com.zenredor.ui.thing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThingDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThingDetailsFragment_GeneratedInjector {
  void injectThingDetailsFragment(ThingDetailsFragment thingDetailsFragment);
}
