/*
 * Entry point on the fragment component through which Hilt fills SwipeFragment's injected members;
 * the component implements injectSwipeFragment for that.
 */
package com.zenredor.ui.swipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwipeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwipeFragment_GeneratedInjector {
  void injectSwipeFragment(SwipeFragment swipeFragment);
}
