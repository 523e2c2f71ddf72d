/*
 * Entry point that Hilt installs in the fragment component; Hilt_PaymentDialog casts the component
 * to it and calls injectPaymentDialog during onAttach.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentDialog_GeneratedInjector {
  void injectPaymentDialog(PaymentDialog paymentDialog);
}
