/*
 * Holds the view model's class name as the lazy map key for the binding. The typed field keeps
 * that class referenced, so the name stays resolvable after code shrinking.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ScreenSharingVideoCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallViewModel";

  @KeepFieldType
  ScreenSharingVideoCallViewModel keepFieldType;
}
