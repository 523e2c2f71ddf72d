package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated key holder for the BindsModule binding; keep it paired with TextActionsViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class TextActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
