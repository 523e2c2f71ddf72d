/*
 * Base activity that wires field injection into the video conference activity. The constructor
 * registers a listener, so inject runs as soon as the activity's context becomes available. inject
 * obtains the component through componentManager and passes the activity to its injector entry
 * point, at most once. onCreate attaches a saved-state holder and onDestroy clears it. The default
 * view-model factory is wrapped so that view models are built from the same component.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoConferenceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by double-checked locking in componentManager. volatile ensures that a thread
   * seeing a non-null value also sees a fully constructed manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  /**
   * Dedicated lock object for creating the component manager, so the activity's own monitor is not
   * used.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_VideoConferenceActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only when the Application is itself a component manager. Otherwise it
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected final void inject() {
    // The flag turns repeated calls, such as a second context-available event, into no-ops, so
    // each instance is injected once.
    if (!injected) {
      injected = true;
      ((VideoConferenceActivity_GeneratedInjector) this.generatedComponent()).injectVideoConferenceActivity(UnsafeCasts.<VideoConferenceActivity>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the fallback delegate for the wrapping factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
