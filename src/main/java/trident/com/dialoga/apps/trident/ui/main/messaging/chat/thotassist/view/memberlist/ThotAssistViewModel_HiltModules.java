package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two modules; private constructors here and below stop anyone instantiating them.
 */
@OriginatingElement
public final class ThotAssistViewModel_HiltModules {
  private ThotAssistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
