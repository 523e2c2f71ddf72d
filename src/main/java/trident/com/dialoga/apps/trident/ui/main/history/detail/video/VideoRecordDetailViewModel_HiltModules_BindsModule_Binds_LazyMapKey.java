package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoRecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so the Java compiler inlines its value at each use.
   */
  public static final int key = 0;
}
