package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListViewModel_Factory implements Factory<BroadcastListViewModel> {
  @Override
  public BroadcastListViewModel get() {
    throw null;
  }
}
