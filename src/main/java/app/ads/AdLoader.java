package app.ads;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * Receives a load outcome: either an error, or data with its source and a flag.
 */
public interface AdLoader {

    void onError(GlideException exception);

    void onDataReady(Resource<?> resource, DataSource dataSource, boolean flag);

    Object getResult();
}
