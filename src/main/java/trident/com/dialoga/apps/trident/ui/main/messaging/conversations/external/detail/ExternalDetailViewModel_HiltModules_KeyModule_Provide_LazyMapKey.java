/*
 * Same key string as the binds-module key, used for the key-set entry, with a typed field that
 * keeps the named class present.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ExternalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailViewModel";

  @KeepFieldType
  ExternalDetailViewModel keepFieldType;
}
