package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: the shared instance is created on first access to this class.
   */
  private static final class InstanceHolder {
    private static final BroadcastListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
