package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is created lazily on first access of this class.
   */
  private static final class InstanceHolder {
    private static final ThotAssistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThotAssistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
