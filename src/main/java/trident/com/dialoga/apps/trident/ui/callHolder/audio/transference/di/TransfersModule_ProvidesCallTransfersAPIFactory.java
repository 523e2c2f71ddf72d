package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; as a raw Factory, its get() is typed Object and callers cast the
 * result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransfersModule_ProvidesCallTransfersAPIFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
