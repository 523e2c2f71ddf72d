package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the shorten-text use case; change the use case's injected
 * constructor instead of editing this file.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortenTextUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
