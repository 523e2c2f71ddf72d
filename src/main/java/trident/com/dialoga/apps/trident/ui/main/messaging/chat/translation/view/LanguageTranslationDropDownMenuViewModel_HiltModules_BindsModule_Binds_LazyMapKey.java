/*
 * Holds the view model's class name for BindsModule's lazy map key; IdentifierNameString lets a
 * shrinker update the string when it renames the class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LanguageTranslationDropDownMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel";

  @KeepFieldType
  LanguageTranslationDropDownMenuViewModel keepFieldType;
}
