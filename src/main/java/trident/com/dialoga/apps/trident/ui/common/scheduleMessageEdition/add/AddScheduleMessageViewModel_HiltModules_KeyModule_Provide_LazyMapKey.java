/*
 * Holds the class-name key for KeyModule's lazy class-key key-set binding.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddScheduleMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageViewModel";

  /**
   * References the view model type so that it is kept alongside the string key.
   */
  @KeepFieldType
  AddScheduleMessageViewModel keepFieldType;
}
