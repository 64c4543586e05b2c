package transportmodel;

/** datatransport's CCT LogResponse under the name that the code reads: the wait before the next request. */
public final class UploadResponse {
    public final long nextRequestWaitMillis;

    public UploadResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
