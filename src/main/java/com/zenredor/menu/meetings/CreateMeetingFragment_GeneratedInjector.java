/*
 * The fragment component implements this entry point; Hilt_CreateMeetingFragment.inject casts the
 * component to it and calls injectCreateMeetingFragment to fill the fragment's fields.
 */
package com.zenredor.menu.meetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMeetingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateMeetingFragment_GeneratedInjector {
  void injectCreateMeetingFragment(CreateMeetingFragment createMeetingFragment);
}
