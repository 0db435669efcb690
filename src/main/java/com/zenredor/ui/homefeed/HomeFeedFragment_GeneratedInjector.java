/*
 * Entry point of the fragment component: Hilt_HomeFeedFragment.inject() casts its component to
 * this interface and calls it once, filling HomeFeedFragment's injected members.
 */
package com.zenredor.ui.homefeed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFeedFragment_GeneratedInjector {
  void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment);
}
