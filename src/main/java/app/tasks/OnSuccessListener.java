package app.tasks;

import com.google.android.gms.tasks.Task;

/** gms Tasks' SuccessContinuation under the name that TaskDispatcher implements: startTask = then(result). */
public interface OnSuccessListener {
    Task startTask(Object result);
}
