package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IncomingWidgetCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always yields Boolean.TRUE as this view model's key-module value.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new IncomingWidgetCallViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
