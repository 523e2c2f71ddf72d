/*
 * Carries the view model's fully qualified class name as the lazy map key for the BindsModule
 * binding, with a typed field that keeps the class referenced beside that string.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DeletePhonebookContactDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialogViewModel";

  @KeepFieldType
  DeletePhonebookContactDialogViewModel keepFieldType;
}
