/*
 * Entry point in the fragment component. Hilt_HostedBuyerInfoFragment casts its component to this
 * type and calls injectHostedBuyerInfoFragment once to fill the fragment's @Inject members.
 */
package com.zenredor.ui.hostedBuyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HostedBuyerInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HostedBuyerInfoFragment_GeneratedInjector {
  void injectHostedBuyerInfoFragment(HostedBuyerInfoFragment hostedBuyerInfoFragment);
}
