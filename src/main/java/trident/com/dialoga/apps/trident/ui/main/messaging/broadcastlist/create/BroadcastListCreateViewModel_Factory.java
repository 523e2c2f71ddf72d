package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger registers for BroadcastListCreateViewModel in the generated graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListCreateViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
