package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always TRUE: the entry only marks this view model as one Hilt's view-model factory may
    // create.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new BroadcastListEditViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
