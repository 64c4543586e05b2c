/*
 * Restores a queue of string operations that is saved in SharedPreferences as one comma-separated
 * value under a fixed key.
 */
package firebase.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
  public final Executor executor;
  public final ArrayDeque<String> operations = new ArrayDeque<>();
  public final String queueKey;
  public final SharedPreferences preferences;
  public final String separator;

  public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
    this.preferences = sharedPreferences;
    this.queueKey = "topic_operation_queue";
    this.separator = ",";
    this.executor = executor;
  }

  public static TopicOperationQueue load(SharedPreferences sharedPreferences, Executor executor) {
    TopicOperationQueue queue = new TopicOperationQueue(sharedPreferences, executor);
    synchronized (queue.operations) {
      queue.operations.clear();
      String string = queue.preferences.getString(queue.queueKey, "");
      // Only a value that contains a comma is parsed, so a stored value without any comma loads as
      // an empty queue.
      if (!TextUtils.isEmpty(string) && string.contains(queue.separator)) {
        // Limit -1 keeps trailing empty pieces, which the check below drops; for example "a,,b,"
        // splits into a, empty, b, empty and loads [a, b].
        String[] split = string.split(queue.separator, -1);
        for (String str : split) {
          if (!TextUtils.isEmpty(str)) {
            queue.operations.add(str);
          }
        }
      }
    }
    return queue;
  }
}
