package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Has no members. It is installed in ActivityComponent so that component can be cast to it.
 */
@OriginatingElement(
    topLevelClass = MainMenuAboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainMenuAboutActivity_GeneratedInjector {
}
