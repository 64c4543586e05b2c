/*
 * Contract for producing a Response2 from a URL, request parameters and a raw header map.
 */
package network;

import java.util.Map;

import util.bits.Response2;

public interface RequestFactory {
    Response2 newRequest(String url, RequestParams params, Map headers);
}
