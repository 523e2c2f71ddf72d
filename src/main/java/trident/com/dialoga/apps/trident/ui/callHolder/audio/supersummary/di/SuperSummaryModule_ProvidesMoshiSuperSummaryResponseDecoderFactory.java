package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the providesMoshiSuperSummaryResponseDecoder binding of SuperSummaryModule,
 * named by Dagger's convention.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
