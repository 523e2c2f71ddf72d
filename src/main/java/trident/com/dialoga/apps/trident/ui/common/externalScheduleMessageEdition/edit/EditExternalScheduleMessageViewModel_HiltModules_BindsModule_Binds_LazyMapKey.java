/*
 * Holds the fully qualified name of EditExternalScheduleMessageViewModel as the string form of the
 * class key used by BindsModule's map binding.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EditExternalScheduleMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageViewModel";

  @KeepFieldType
  EditExternalScheduleMessageViewModel keepFieldType;
}
