package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Every call returns the same Boolean.TRUE, regardless of state.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new ExternalDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
