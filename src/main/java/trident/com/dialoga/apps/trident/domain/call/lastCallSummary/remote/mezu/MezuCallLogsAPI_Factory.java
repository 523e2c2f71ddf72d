package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls to supply MezuCallLogsAPI instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuCallLogsAPI_Factory implements Factory<MezuCallLogsAPI> {
  @Override
  public final MezuCallLogsAPI get() {
    throw null;
  }
}
