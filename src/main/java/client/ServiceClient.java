package client;

/** Play Core's bound-service client under the name that the code calls: getService gives the bound remote interface. */
public interface ServiceClient {
    Object getService();
}
