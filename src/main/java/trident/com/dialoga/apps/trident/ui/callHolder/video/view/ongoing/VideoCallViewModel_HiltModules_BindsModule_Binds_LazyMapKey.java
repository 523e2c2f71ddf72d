/*
 * Carries the class name used as the lazy map key for the VideoCallViewModel binding. The typed
 * field keeps the class present, so the name stays valid after shrinking.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewModel";

  @KeepFieldType
  VideoCallViewModel keepFieldType;
}
