package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_DialPhoneFragment casts its component to this type to inject the fragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DialPhoneFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, because the injected flag guards it.
   */
  void injectDialPhone(DialPhoneFragment dialPhoneFragment);
}
