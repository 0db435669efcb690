/*
 * The fragment component implements this entry point; Hilt_ExpoFPFragment.inject casts the
 * component to it and calls injectExpoFPFragment to fill the fragment's injected fields.
 */
package com.zenredor.external.expofp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpoFPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpoFPFragment_GeneratedInjector {
  void injectExpoFPFragment(ExpoFPFragment expoFPFragment);
}
