package messaging;

/** FCM's TopicsSubscriber state (private in the library) under the name that TaggedDispatcher reads: the pending-operation store, the running flag and the sync scheduler. */
public abstract class TopicSyncer {
    public Store store;
    public boolean syncRunning;

    public abstract void scheduleSync(long delaySeconds);

    /** The queue of topic operations. */
    public interface Store {
        Object nextOperation();
    }
}
