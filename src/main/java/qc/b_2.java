package qc;

/** Firebase's inject Provider under R8's name: get gives the value. */
public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
