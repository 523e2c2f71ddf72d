/*
 * Holds ScheduledMessagesViewModel's fully qualified class name as the lazy map key for the
 * KeyModule entry; the typed field keeps the class referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ScheduledMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesViewModel";

  @KeepFieldType
  ScheduledMessagesViewModel keepFieldType;
}
