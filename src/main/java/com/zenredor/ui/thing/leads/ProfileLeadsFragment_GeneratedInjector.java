/*
 * Declares the entry point that injects ProfileLeadsFragment; @InstallIn(FragmentComponent) makes
 * the fragment component extend this interface, so that component can be cast to it.
 */
package com.zenredor.ui.thing.leads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLeadsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLeadsFragment_GeneratedInjector {
  void injectProfileLeadsFragment(ProfileLeadsFragment profileLeadsFragment);
}
