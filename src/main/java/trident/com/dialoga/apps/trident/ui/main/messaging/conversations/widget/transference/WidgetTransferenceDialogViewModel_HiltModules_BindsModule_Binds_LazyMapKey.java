package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the BindsModule entry; value is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class WidgetTransferenceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
