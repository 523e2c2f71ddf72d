/*
 * Holds the view model's fully qualified class name as the lazy key string, with a field of that
 * type marked so the type is kept.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectedFileForUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadViewModel";

  @KeepFieldType
  SelectedFileForUploadViewModel keepFieldType;
}
