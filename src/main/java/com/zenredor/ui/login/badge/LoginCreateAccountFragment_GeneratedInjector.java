/*
 * An entry point installed in FragmentComponent whose one method injects the members of a
 * LoginCreateAccountFragment; OriginatingElement ties it to that class.
 */
package com.zenredor.ui.login.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginCreateAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginCreateAccountFragment_GeneratedInjector {
  void injectLoginCreateAccountFragment(LoginCreateAccountFragment loginCreateAccountFragment);
}
