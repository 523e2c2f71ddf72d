package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShowStormDetailUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
