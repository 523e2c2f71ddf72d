package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExternalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This value is 0, the same as the BindsModule lazy map key.
   */
  public static final int KEY = 0;
}
