package vb;

/** Crashlytics' native component under R8's name, as vb.c_2 holds it; the code calls nothing on it. */
public interface a_2 {
}
