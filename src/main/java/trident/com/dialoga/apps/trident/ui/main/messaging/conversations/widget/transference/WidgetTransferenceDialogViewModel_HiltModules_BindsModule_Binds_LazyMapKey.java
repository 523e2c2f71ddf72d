/*
 * Holds the fully qualified view model class name behind BindsModule's lazy class key, so the map
 * is keyed by name without loading the class; IdentifierNameString lets R8 rewrite the string if
 * it renames the class, and the typed field keeps the class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WidgetTransferenceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialogViewModel";

  @KeepFieldType
  WidgetTransferenceDialogViewModel keepFieldType;
}
