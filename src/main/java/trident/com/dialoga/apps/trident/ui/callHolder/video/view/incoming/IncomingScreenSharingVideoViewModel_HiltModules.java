package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IncomingScreenSharingVideoViewModel.class
)
public final class IncomingScreenSharingVideoViewModel_HiltModules {
  private IncomingScreenSharingVideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
