/*
 * Callback that receives the finished task, whether it holds a result or an exception.
 */
package tasks2;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {
	void onComplete(@NonNull Task task);
}
