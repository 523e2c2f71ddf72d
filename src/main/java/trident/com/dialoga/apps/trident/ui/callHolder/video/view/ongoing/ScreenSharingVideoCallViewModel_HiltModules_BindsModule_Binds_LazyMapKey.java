package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map-key holder for the binds module; KEY_ID is fixed at 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class ScreenSharingVideoCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_ID = 0;
}
