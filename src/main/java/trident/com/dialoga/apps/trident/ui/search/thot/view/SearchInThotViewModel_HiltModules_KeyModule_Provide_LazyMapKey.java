/*
 * Keeps the class name for KeyModule's lazy class key, matching the BindsModule key so that both
 * entries name SearchInThotViewModel, with a typed field linking the name to that class.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchInThotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotViewModel";

  @KeepFieldType
  SearchInThotViewModel keepFieldType;
}
