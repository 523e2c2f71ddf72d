package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingScreenSharingVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new IncomingScreenSharingVideoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
