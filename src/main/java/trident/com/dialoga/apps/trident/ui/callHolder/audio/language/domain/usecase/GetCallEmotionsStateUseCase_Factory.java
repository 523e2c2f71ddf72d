package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCallEmotionsStateUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
