/*
 * Callback that receives a non-null StringPayload and is marked as callable from any thread.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
   @AnyThread
   void onResult(@NonNull StringPayload payload);

   static final class StringPayload {
      public StringPayload(@Nullable String message) {
      }
   }
}
