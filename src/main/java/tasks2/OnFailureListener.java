/*
 * Callback that receives the exception a failed task finished with.
 */
package tasks2;

public interface OnFailureListener {
   void onFailure(Exception exception);
}
