/*
 * Entry point installed in the fragment component; Hilt_SortFragment casts the component to it and
 * calls injectSortFragment to fill SortFragment's injected fields.
 */
package com.zenredor.ui.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortFragment_GeneratedInjector {
  void injectSortFragment(SortFragment sortFragment);
}
