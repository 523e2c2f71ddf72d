package trident.com.dialoga.apps.trident.logger.data.ktor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for KtorLogFileUploadMetadataFetcher; the component calls get() to obtain an
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KtorLogFileUploadMetadataFetcher_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
