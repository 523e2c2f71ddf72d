package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoRecordDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant, inlined by the Java compiler wherever it is read.
   */
  public static final int lazyClassKeyName = 0;
}
