/*
 * An entry point in FragmentComponent with one method that injects a LoginEmailLinkFragment;
 * Hilt_LoginEmailLinkFragment reaches it by casting its component.
 */
package com.zenredor.ui.login.regular;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginEmailLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginEmailLinkFragment_GeneratedInjector {
  void injectLoginEmailLinkFragment(LoginEmailLinkFragment loginEmailLinkFragment);
}
