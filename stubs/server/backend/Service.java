package backend;

/**
 * One service code of the backend replacement. A service reads the request ({@link Call}) and the
 * store ({@link Backend#store()}) and answers a {@link Reply}. Register it with
 * {@link Backend#register(int, Service)} (a signed-in user is required) or
 * {@link Backend#registerPublic(int, Service)} (no user needed).
 */
public interface Service {

    Reply handle(Call call);
}
