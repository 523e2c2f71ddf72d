package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Boolean key value for the view model; get always returns true.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return true;
  }

  /**
   * Holder idiom: the single instance is built on first use, and class initialization makes that
   * thread safe.
   */
  private static final class InstanceHolder {
    private static final ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
