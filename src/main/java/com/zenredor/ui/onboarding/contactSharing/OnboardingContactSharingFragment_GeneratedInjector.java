/*
 * Entry point installed in the fragment component: Hilt_OnboardingContactSharingFragment casts its
 * component to this type and passes the fragment in to fill its @Inject fields.
 */
package com.zenredor.ui.onboarding.contactSharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingContactSharingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingContactSharingFragment_GeneratedInjector {
  void injectOnboardingContactSharingFragment(OnboardingContactSharingFragment onboardingContactSharingFragment);
}
