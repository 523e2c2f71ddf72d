/*
 * Does the same job as the BindsModule key holder, but for the KeyModule entry. It keeps a
 * class-name string for the lazy key and a typed field so that VideoCallLanguagesViewModel is not
 * stripped.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoCallLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel";

  @KeepFieldType
  VideoCallLanguagesViewModel keepFieldType;
}
