package tasks2;

/** Play Core's task success listener under the name that tasks2 uses: receives the result of a successful task. */
public interface OnSuccessListener<ResultT> {
	void onSuccess(Object result);
}
