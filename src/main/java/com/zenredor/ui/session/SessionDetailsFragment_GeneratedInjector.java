/*
 * Entry point installed in the fragment component; cast to this interface, the component fills
 * SessionDetailsFragment's injected fields through the method below.
 */
package com.zenredor.ui.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment);
}
