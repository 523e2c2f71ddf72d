/*
 * Listener added in the Hilt_CallLLMActivity constructor. It runs the activity's one-time field
 * injection when the activity's context becomes available.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CallLLMActivity$1 implements OnContextAvailableListener {
  final Hilt_CallLLMActivity activity;

  Hilt_CallLLMActivity$1(Hilt_CallLLMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
