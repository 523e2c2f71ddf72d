/*
 * Entry point that Hilt installs in FragmentComponent; Hilt_ZenleLinDetailFragment casts its
 * component to this type to inject the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZenleLinDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZenleLinDetailFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; the base class calls it at most once per fragment.
   */
  void injectZenleLinDetailFragment(ZenleLinDetailFragment zenleLinDetailFragment);
}
