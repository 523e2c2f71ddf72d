/*
 * Packs one of two static calls on NotificationManagerCompatUploadConversationFileNotifier into a
 * Kotlin Function0. invoke hands the stored notifier to createBuilder when index is 0, or to
 * getStartText for every other index, returning the result as a plain Object.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks;

import kotlin.jvm.functions.Function0;

public final class UploadNotifierFunction implements Function0 {
   @Override
   public final Object invoke() {
      // index selects which notifier call this function stands for
      switch (this.index) {
         case 0:
            return NotificationManagerCompatUploadConversationFileNotifier.createBuilder(this.notifier);
         default:
            return NotificationManagerCompatUploadConversationFileNotifier.getStartText(this.notifier);
      }
   }

   public UploadNotifierFunction(NotificationManagerCompatUploadConversationFileNotifier notifier, int index) {
      this.index = index;
      this.notifier = notifier;
   }

   /**
    * Set once in the constructor, so each instance always stands for the same call.
    */
   public final int index;
   public final NotificationManagerCompatUploadConversationFileNotifier notifier;
}
