package app.callbacks;

import com.google.android.gms.tasks.Task;

/** gms Tasks' Continuation under the name that TaskDispatcher implements: completeTask = then(task). */
public interface OnFailureListener {
    Object completeTask(Task task);
}
