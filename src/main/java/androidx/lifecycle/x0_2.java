package androidx.lifecycle;

/** AndroidX ViewModelProvider under the short name the code uses; c_2 = NewInstanceFactory, whose create the code overrides as a. */
public final class x0_2 {
    private x0_2() {
    }

    public static class c_2 extends ViewModelProvider.NewInstanceFactory {
        public <T extends ViewModel> T a(Class<T> modelClass) {
            return super.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return a(modelClass);
        }
    }
}
