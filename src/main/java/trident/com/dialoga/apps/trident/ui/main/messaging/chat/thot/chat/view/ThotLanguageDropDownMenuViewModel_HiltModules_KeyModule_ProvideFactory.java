package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThotLanguageDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Every call returns the same Boolean.TRUE constant.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new ThotLanguageDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
