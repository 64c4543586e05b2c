package push;

import com.norrebex.gradientmusic.push.MessagingService;

/**
 * The service component seen from MessagingService: its base class casts the component to this
 * type and calls inject once, from onCreate.
 */
public interface MessagingServiceInjector {
    void injectMessagingService(MessagingService service);
}
