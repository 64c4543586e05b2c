package androidx.lifecycle;

/** AndroidX MutableLiveData under the short name the code builds: l = setValue, d = getValue, g = observeForever, j = removeObserver. */
public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
        super();
    }

    public void l(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void g(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
