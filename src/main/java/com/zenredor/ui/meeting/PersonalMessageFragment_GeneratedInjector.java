/*
 * Installed in the fragment component, so that component offers injectPersonalMessageFragment,
 * which Hilt_PersonalMessageFragment.inject() calls once on attach.
 */
package com.zenredor.ui.meeting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalMessageFragment_GeneratedInjector {
  void injectPersonalMessageFragment(PersonalMessageFragment personalMessageFragment);
}
