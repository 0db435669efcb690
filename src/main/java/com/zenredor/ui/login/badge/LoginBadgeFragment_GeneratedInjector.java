/*
 * Entry point in the fragment component whose one method Hilt_LoginBadgeFragment.inject() calls to
 * set LoginBadgeFragment's injected fields.
 */
package com.zenredor.ui.login.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBadgeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginBadgeFragment_GeneratedInjector {
  void injectLoginBadgeFragment(LoginBadgeFragment loginBadgeFragment);
}
