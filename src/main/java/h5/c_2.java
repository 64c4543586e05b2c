package h5;

/** Cicerone's Router (6.x BaseRouter) under the short name DeepLinkHandler uses: b = sendResult. */
public class c_2 extends router.Router {
    public void b(String key, Object data) {
        sendResult(key, data);
    }
}
