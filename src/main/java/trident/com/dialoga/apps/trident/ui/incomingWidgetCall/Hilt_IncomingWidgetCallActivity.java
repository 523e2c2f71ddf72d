/*
 * Base class for IncomingWidgetCallActivity that joins the activity to Hilt's activity component.
 * Both constructors register a context-available listener that calls injectOnce, so fields are
 * injected once per instance as soon as the context is ready. The component manager is built on
 * first use. onCreate takes the saved-state holder from that manager and fills in missing extras,
 * and onDestroy clears the holder.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_IncomingWidgetCallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_IncomingWidgetCallActivity() {
    addOnContextAvailableListener(new Hilt_IncomingWidgetCallActivity$1(this));
  }

  // The layout is fixed; the argument only selects this constructor.
  Hilt_IncomingWidgetCallActivity(int i) {
    super(R.layout.activity_incoming_widget_call);
    addOnContextAvailableListener(new Hilt_IncomingWidgetCallActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking on a volatile field ensures at most one manager is built, even when
   * several threads ask at the same time.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached through the context-available listener; after the first call the flag makes any later
   * call do nothing.
   */
  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      ((IncomingWidgetCallActivity_GeneratedInjector) this.generatedComponent()).injectIncomingWidgetCallActivity(UnsafeCasts.<IncomingWidgetCallActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application object holds a component manager; otherwise the holder stays
    // null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default view-model creation extras, so a SavedStateHandle
      // can be built for this activity's view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in onCreate failed, or when onCreate never got that far.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
