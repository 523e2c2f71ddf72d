package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoRecordDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoRecordDetailFragment_GeneratedInjector {
  /**
   * Called once per fragment from onAttach, guarded by the injected flag.
   */
  void injectFragment(VideoRecordDetailFragment videoRecordDetailFragment);
}
