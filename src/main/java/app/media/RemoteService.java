/*
 * Binder interface declaring five remote calls. Each takes request objects, Context2 values,
 * strings or a map, returns its own response type, and can throw RemoteException.
 */
package app.media;

import android.os.IInterface;
import android.os.RemoteException;

import app.preview.CreatePreviewRequest;
import app.preview.CreatePreviewResponse;
import app.remote.QueryCacheRequest;
import app.remote.QueryCacheResponse;
import app.remote.QueryStatusRequest;
import app.remote.QueryStatusRequest2;
import app.remote.QueryStatusResponse;
import app.remote.SubmitResponse;
import app.remote.UploadResponse;
import app.wrapper.Context2;

import java.util.Map;

public interface RemoteService extends IInterface {
    CreatePreviewResponse createPreview(Context2 context, CreatePreviewRequest createPreviewRequest, int i, int i2) throws RemoteException;

    QueryCacheResponse queryCache(String str, String str2, QueryCacheRequest queryCacheRequest) throws RemoteException;

    QueryStatusResponse queryStatus(QueryStatusRequest queryStatusRequest, Context2 context, QueryStatusRequest2 queryStatusRequest2) throws RemoteException;

    SubmitResponse submitRecord(Context2 context, Context2 context2, Context2 context3) throws RemoteException;

    /**
     * The Map parameter is raw, so its key and value types are not checked.
     */
    UploadResponse upload(Context2 context, QueryStatusRequest request, UploadRequest2 uploadRequest2, Map map) throws RemoteException;
}
