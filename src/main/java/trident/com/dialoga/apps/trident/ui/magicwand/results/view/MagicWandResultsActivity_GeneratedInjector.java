/*
 * Injection entry point in ActivityComponent. Hilt_MagicWandResultsActivity casts its component to
 * this type and calls its single method to fill the activity's members.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagicWandResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MagicWandResultsActivity_GeneratedInjector {
  void injectMagicWandResultsActivity(MagicWandResultsActivity magicWandResultsActivity);
}
