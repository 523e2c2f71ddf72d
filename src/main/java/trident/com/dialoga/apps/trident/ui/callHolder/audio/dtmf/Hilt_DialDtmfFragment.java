/*
 * Base fragment that hooks DialDtmfFragment into Hilt's fragment component. A
 * FragmentComponentManager is created lazily under a lock, and a context wrapper is built the
 * first time a context is needed. getContext and onGetLayoutInflater hand out wrapped contexts so
 * that lookups go through the component. Both onAttach overloads run the same one-time injection,
 * guarded by the injected flag, and the Activity overload also checks that the fragment is not
 * re-attached to a different activity.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DialDtmfFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built once from the first available context and kept afterwards; the Activity onAttach check
    * compares against it.
    */
   private ContextWrapper componentContextWrapper;
   /**
    * Holds the result of isFragmentGetContextFixDisabled, captured together with the wrapper;
    * getContext reads it to decide whether to return null.
    */
   private boolean contextFixEnabled;
   /**
    * volatile so that the unsynchronized first read in componentManager sees a fully published
    * instance.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the injection call so that a second onAttach skips injecting again.
    */
   private boolean injected = false;

   Hilt_DialDtmfFragment() {
   }

   private void ensureComponentManager() {
      // Only the first call builds the wrapper; later calls keep it even if super.getContext() has
      // changed since.
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   @Override
   public final Context getContext() {
      // With no host context and the flag false, null is returned; otherwise the wrapper is
      // created if needed and returned.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         ((DialDtmfFragment_GeneratedInjector) this.generatedComponent()).injectDialDtmfFragment(UnsafeCasts.<DialDtmfFragment>unsafeCast(this));
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @MainThread
   @CallSuper
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      // Fails with an IllegalStateException when a wrapper already exists but was built for
      // another activity, for example a retained fragment re-attached after its activity is
      // recreated.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         ((DialDtmfFragment_GeneratedInjector) this.generatedComponent()).injectDialDtmfFragment(UnsafeCasts.<DialDtmfFragment>unsafeCast(this));
      }

   }
}
