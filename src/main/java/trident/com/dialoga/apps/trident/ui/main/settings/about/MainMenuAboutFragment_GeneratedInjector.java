/*
 * Entry point in the FragmentComponent. The base fragment's onAttach casts its component to this
 * type to inject a MainMenuAboutFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMenuAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMenuAboutFragment_GeneratedInjector {
  void injectMainMenuAboutFragment(MainMenuAboutFragment mainMenuAboutFragment);
}
