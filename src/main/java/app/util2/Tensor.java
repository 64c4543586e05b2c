package app.util2;

/** The Facebook SDK's on-device model tensor (MTensor) as ShareHelper's ops use it: a shape, its row-major float data and the element count. */
public final class Tensor {
    public int[] shape;
    public float[] data;
    public int size;

    public Tensor(int[] shape) {
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        this.shape = shape;
        this.size = count;
        this.data = new float[count];
    }
}
