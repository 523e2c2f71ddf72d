package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TotalHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so reading code gets the inlined value 0.
   */
  public static final int bindsLazyMapKeyId = 0;
}
