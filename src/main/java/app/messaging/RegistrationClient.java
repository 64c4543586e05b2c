package app.messaging;

/** FCM's registration client under the name that TaskDispatcher casts to; the code calls nothing on it. */
public abstract class RegistrationClient {
}
