/*
 * Links the lazy class key used by BindsModule to ExternalHistoryViewModel: the string holds the
 * class's full name, and the typed field keeps the class referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ExternalHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryViewModel";

  @KeepFieldType
  ExternalHistoryViewModel keepFieldType;
}
