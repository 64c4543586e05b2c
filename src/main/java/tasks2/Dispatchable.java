/*
 * A queued callback that the task's queue hands the finished task to.
 */
package tasks2;

public interface Dispatchable {
   void dispatch(Task task);
}
