package androidx.activity.result;

/** AndroidX's ActivityResultCallback under R8's name: a = onActivityResult. */
public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
