package androidx.lifecycle;

/** AndroidX's ViewModel under the short name the code extends: b = onCleared. */
public class v0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
