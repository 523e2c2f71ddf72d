/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_MainMenuSettingsFragment casts its component to so it can inject a
 * MainMenuSettingsFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMenuSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMenuSettingsFragment_GeneratedInjector {
  void injectMainMenuSettingsFragment(MainMenuSettingsFragment mainMenuSettingsFragment);
}
