package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; get() is typed Object because Factory is used without a type argument.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransfersModule_ProvidesMoshiCallTransferDecoderFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
