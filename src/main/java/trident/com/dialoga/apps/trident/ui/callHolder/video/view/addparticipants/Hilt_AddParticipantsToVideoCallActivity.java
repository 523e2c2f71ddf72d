package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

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

/**
 * Base class for AddParticipantsToVideoCallActivity. It holds the activity's Hilt component and the saved-state
 * holder that its view models share.
 */
public abstract class Hilt_AddParticipantsToVideoCallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_AddParticipantsToVideoCallActivity() {
    super();
    // The listener is registered in the constructor so that members are injected as soon as a
    // context exists, before onCreate's own work.
    addOnContextAvailableListener(new Hilt_AddParticipantsToVideoCallActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the finished manager visible to other
    // threads, so only one manager is built.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected final void injectActivity() {
    // Injection runs once. Repeated context callbacks do not inject the members again.
    if (!injected) {
      injected = true;
      ((AddParticipantsToVideoCallActivity_GeneratedInjector) this.generatedComponent()).injectAddParticipantsToVideoCallActivity(UnsafeCasts.<AddParticipantsToVideoCallActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only set up under a Hilt application. Otherwise it stays null, and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityComponentManager componentManager = componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      // An invalid holder is refilled from this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
