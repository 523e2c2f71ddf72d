package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger registers for BroadcastListEditViewModel in the generated graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListEditViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
