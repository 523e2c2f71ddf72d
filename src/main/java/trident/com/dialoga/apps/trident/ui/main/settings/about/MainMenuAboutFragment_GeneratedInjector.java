package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Has no members. It is installed in FragmentComponent so that component can be cast to it.
 */
@OriginatingElement(
    topLevelClass = MainMenuAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMenuAboutFragment_GeneratedInjector {
}
