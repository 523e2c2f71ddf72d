/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ContactManagementFragment casts its component to so it can inject a
 * ContactManagementFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactManagementFragment_GeneratedInjector {
  void injectContactManagementFragment(ContactManagementFragment contactManagementFragment);
}
