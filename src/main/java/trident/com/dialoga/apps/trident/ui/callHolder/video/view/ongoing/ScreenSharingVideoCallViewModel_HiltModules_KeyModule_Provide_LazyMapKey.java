package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map-key holder for the key module; KEY_ID is fixed at 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class ScreenSharingVideoCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_ID = 0;
}
