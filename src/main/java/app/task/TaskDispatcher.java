/*
 * Declares two operations that take a Play services Task, one of which also takes an Executor.
 */
package app.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public interface TaskDispatcher {

    void addListener(Task task);

    void runOn(Executor executor, Task task);
}
