/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule entry,
 * and keeps the view model type referenced.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MagicWandViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandViewModel";

  @KeepFieldType
  MagicWandViewModel keepFieldType;
}
