/*
 * Holds the fully qualified view-model class name used as the lazy map key for the key-set entry;
 * the annotated string and the kept typed field let a code shrinker keep the name and the class in
 * step.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel";

  @KeepFieldType
  THOTAssistPersonalizationsDropDownMenuViewModel keepFieldType;
}
