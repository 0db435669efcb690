/*
 * An entry point in FragmentComponent with one method that injects a LoginSsoFragment;
 * Hilt_LoginSsoFragment casts its component to it.
 */
package com.zenredor.ui.login.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSsoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginSsoFragment_GeneratedInjector {
  void injectLoginSsoFragment(LoginSsoFragment loginSsoFragment);
}
