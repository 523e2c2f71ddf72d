package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Moshi AskThot decoder binding; the component calls get() to obtain it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskThotModule_ProvidesMoshiAskThotDecoderFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
