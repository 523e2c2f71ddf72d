/*
 * Fetches an image off the main thread. doInBackground treats its first string as a URL, decodes
 * the response stream into a Bitmap and gives null on any failure. onPostExecute then posts a
 * BitmapResultRunnable holding this task and that bitmap, possibly null, to the main looper.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import imageloading.BitmapResultRunnable;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
   public final static int INITIAL_STATE = 0;

   private final static String ERROR = "Error";

   @Override
   protected final Bitmap doInBackground (String... ticionaryMessage) {
      Bitmap b = null;
      // Only the first argument is read, and try-with-resources closes the stream even when
      // decoding throws.
      try (java.io.InputStream in = new java.net.URL (ticionaryMessage[0]).openStream ()) {
         b = BitmapFactory.decodeStream (in);
      } catch (Exception e) {
         Log.e (ERROR, e.getMessage ());
         e.printStackTrace ();
      }

      return b;
   }

   @Override
   protected final void onPostExecute (Bitmap b) {
      // hand the result over on the main thread
      new Handler (Looper.getMainLooper ()).post (new BitmapResultRunnable (this, b));
   }
}
