/*
 * Callback interface that receives one success flag per result.
 */
package billing;

public interface CompletionListener {
    void onResult(boolean isSuccess);
}
