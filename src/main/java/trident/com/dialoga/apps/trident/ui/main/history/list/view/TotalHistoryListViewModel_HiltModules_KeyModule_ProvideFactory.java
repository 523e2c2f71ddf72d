package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns TRUE and ignores all state.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created once, on first use of this holder, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TotalHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotalHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
