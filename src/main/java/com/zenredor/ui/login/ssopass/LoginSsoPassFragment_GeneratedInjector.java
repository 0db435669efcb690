/*
 * Installed in the fragment component, so that component offers injectLoginSsoPassFragment, the
 * one call that fills LoginSsoPassFragment's injected members.
 */
package com.zenredor.ui.login.ssopass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSsoPassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginSsoPassFragment_GeneratedInjector {
  void injectLoginSsoPassFragment(LoginSsoPassFragment loginSsoPassFragment);
}
