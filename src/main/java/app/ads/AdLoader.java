package app.ads;

/**
 * Receives a load outcome: either an error, or data with its source and a flag.
 */
public interface AdLoader {

    void onError(LoadException exception);

    void onDataReady(Resource<?> resource, DataSource dataSource, boolean flag);

    Object getResult();
}
