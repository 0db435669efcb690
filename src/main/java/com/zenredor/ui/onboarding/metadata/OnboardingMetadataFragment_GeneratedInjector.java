/*
 * Entry point installed in the fragment component: the component implements this interface, so
 * casting the component to it gives the call that injects OnboardingMetadataFragment.
 */
package com.zenredor.ui.onboarding.metadata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingMetadataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingMetadataFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the fragment component.
   */
  void injectOnboardingMetadataFragment(OnboardingMetadataFragment onboardingMetadataFragment);
}
