/*
 * Entry point the activity component implements: Hilt_OnboardingFlowActivity casts its component
 * to this type and passes the activity in so that its @Inject fields get filled.
 */
package com.zenredor.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingFlowActivity_GeneratedInjector {
  void injectOnboardingFlowActivity(OnboardingFlowActivity onboardingFlowActivity);
}
