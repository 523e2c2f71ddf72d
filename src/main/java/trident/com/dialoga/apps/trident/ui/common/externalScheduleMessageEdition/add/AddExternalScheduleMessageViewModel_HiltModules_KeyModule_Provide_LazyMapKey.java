/*
 * Records the fully qualified name of AddExternalScheduleMessageViewModel as the class key for
 * KeyModule's key-set entry, the same name as the BindsModule key.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddExternalScheduleMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageViewModel";

  @KeepFieldType
  AddExternalScheduleMessageViewModel keepFieldType;
}
