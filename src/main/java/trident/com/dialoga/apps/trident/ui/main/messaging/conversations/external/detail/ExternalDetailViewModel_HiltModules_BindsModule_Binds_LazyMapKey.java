package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExternalDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Both lazy map key classes for this view model use 0.
   */
  public static final int KEY = 0;
}
