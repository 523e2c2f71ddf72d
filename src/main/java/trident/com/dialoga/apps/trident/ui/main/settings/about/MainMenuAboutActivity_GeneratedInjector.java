/*
 * Entry point in the ActivityComponent. The base activity's injectIfNeeded casts its component to
 * this type to inject a MainMenuAboutActivity's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMenuAboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainMenuAboutActivity_GeneratedInjector {
  void injectMainMenuAboutActivity(MainMenuAboutActivity mainMenuAboutActivity);
}
