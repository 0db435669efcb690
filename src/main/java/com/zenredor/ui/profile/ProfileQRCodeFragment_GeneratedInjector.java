/*
 * Hilt entry point in the fragment component; Hilt calls its one method to fill the @Inject
 * members of ProfileQRCodeFragment when that fragment is attached.
 */
package com.zenredor.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileQRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileQRCodeFragment_GeneratedInjector {
  void injectProfileQRCodeFragment(ProfileQRCodeFragment profileQRCodeFragment);
}
