/*
 * Base class that connects TransferenceDialog to Hilt's fragment component. On attach it wraps the
 * host context in a component-aware ContextWrapper and lazily builds a FragmentComponentManager.
 * It then injects the dialog's members once through TransferenceDialog_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_TransferenceDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
   /**
    * Created once by initContext and reused afterwards. It stays null until the first onAttach or
    * a getContext call that gets past the null check.
    */
   private ContextWrapper contextWrapper;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
    * context. getContext returns null when the host context is null and this is false.
    */
   private boolean contextFixApplied;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set to true before injecting, so a later onAttach through either overload skips a second
    * injection.
    */
   private boolean injected = false;

   Hilt_TransferenceDialog() {
   }

   /**
    * Idempotent: only the first call, while the wrapper is null, builds it. Later calls keep the
    * wrapper bound to the first context.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager is set. The second
    * check inside the lock stops two threads from each building a manager.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return componentManager;
   }

   /**
    * Example: before attach, super.getContext() is null. With contextFixApplied false, the method
    * returns null instead of wrapping a missing context.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Calls super first so the host context exists before initContext wraps it; injection then
    * happens only if no earlier attach did it.
    */
   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((TransferenceDialog_GeneratedInjector) this.generatedComponent()).injectTransferenceDialog(UnsafeCasts.<TransferenceDialog>unsafeCast(this));
      }

   }

   /**
    * Clones the inflater with a wrapped context, so views inflated for this dialog see the
    * component-aware context.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper already bound to a different activity means the dialog was kept across
      // activities. Preconditions.checkState then rejects the attach.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message when sameActivity is false, before the wrapper is touched or
      // injection runs.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((TransferenceDialog_GeneratedInjector) this.generatedComponent()).injectTransferenceDialog(UnsafeCasts.<TransferenceDialog>unsafeCast(this));
      }

   }
}
