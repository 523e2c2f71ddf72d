/*
 * Same string-named class key as the binds entry, here for the key-set contribution. The typed
 * field keeps EditScheduleMessageViewModel present and in step with the name after shrinking.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EditScheduleMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageViewModel";

  @KeepFieldType
  EditScheduleMessageViewModel keepFieldType;
}
