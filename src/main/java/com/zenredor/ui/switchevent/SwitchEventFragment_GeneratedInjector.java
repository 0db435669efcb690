/*
 * Entry point on the fragment component through which Hilt_SwitchEventFragment.inject() fills
 * SwitchEventFragment's injected members once it is attached.
 */
package com.zenredor.ui.switchevent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwitchEventFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwitchEventFragment_GeneratedInjector {
  void injectSwitchEventFragment(SwitchEventFragment switchEventFragment);
}
