package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
