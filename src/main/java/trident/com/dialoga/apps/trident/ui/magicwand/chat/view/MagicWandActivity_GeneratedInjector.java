/*
 * Entry point installed in the activity component; Hilt_MagicWandActivity casts its component to
 * this interface and calls it to inject MagicWandActivity.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagicWandActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MagicWandActivity_GeneratedInjector {
  void injectMagicWandActivity(MagicWandActivity magicWandActivity);
}
