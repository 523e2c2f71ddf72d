package trident.com.dialoga.apps.trident.comms.sockets.totalhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MezuTotalHistoryRecordRequester; the annotations carry Dagger's scope and
 * qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MezuTotalHistoryRecordRequester_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
