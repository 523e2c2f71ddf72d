/*
 * Keeps the view model's fully qualified class name as the lazy map key string for BindsModule's
 * binding, plus a field typed with that class.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TotalHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListViewModel";

  @KeepFieldType
  TotalHistoryListViewModel keepFieldType;
}
