/*
 * Supplies Glide with an InputStream for a MediaStore thumbnail of an image or video content Uri.
 * A static factory builds a ThumbnailFetcher from Glide's registry and array pool, plus a query
 * object that finds the thumbnail row. loadData opens the stream through that fetcher, wraps it
 * for EXIF orientation when known, and hands it to Glide's callback. The stream is kept in a field
 * so cleanup can close it afterwards.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaStoreThumbFetcher implements DataFetcher<InputStream> {
    private final Uri uri;
    private final ThumbnailFetcher fetcher;
    /**
     * Holds the stream from the last loadData so cleanup can close it; null until a load opens
     * one.
     */
    private InputStream stream;

    @VisibleForTesting
    public MediaStoreThumbFetcher(Uri uri, ThumbnailFetcher fetcher) {
        this.uri = uri;
        this.fetcher = fetcher;
    }

    /**
     * Both Glide lookups use the app's Glide singleton; the query object decides whether the image
     * or video thumbnail table is searched.
     */
    public static MediaStoreThumbFetcher create(Context context, Uri uri, ThumbQuery query) {
        ArrayPool arrayPool = Glide.get(context).getArrayPool();

        ThumbnailFetcher fetcher = new ThumbnailFetcher(
                Glide.get(context).getRegistry(),
                query,
                arrayPool,
                context.getContentResolver());
        return new MediaStoreThumbFetcher(uri, fetcher);
    }

    public static MediaStoreThumbFetcher createForImage(Context context, Uri uri) {
        return create(context, uri, new ImageThumbQuery(context.getContentResolver()));
    }

    public static MediaStoreThumbFetcher createForVideo(Context context, Uri uri) {
        return create(context, uri, new VideoThumbQuery(context.getContentResolver()));
    }


    private InputStream loadStream() throws FileNotFoundException {
        InputStream inputStream = this.fetcher.openStream(this.uri);
        // The orientation is queried only when a stream opened. When it is unknown, the raw
        // stream, possibly null, is returned unwrapped.
        int orientation = (inputStream != null) ? this.fetcher.getOrientation(this.uri) : ImageHeaderParser.UNKNOWN_ORIENTATION;
        if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION)
            return new ExifOrientationStream(inputStream, orientation);
        return inputStream;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // A null stream, as before any load, is skipped, and errors on close are ignored.
        if (this.stream != null)
            try {
                this.stream.close();
            } catch (IOException ignored) {}
    }

    @Override
    public void cancel() {}

    @Override
    @NonNull
    public DataSource getDataSource() {
        // LOCAL tells Glide the data comes from the device rather than a remote source.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            // The stream is stored before being handed over so cleanup can close it later; a null
            // result from loadStream is passed on as is.
            this.stream = loadStream();
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            // This logs only when debug logging is enabled for the tag.
            if (Log.isLoggable("MediaStoreThumbFetcher", Log.DEBUG))
                Log.d("MediaStoreThumbFetcher", "Failed to find thumbnail file", e);
            callback.onLoadFailed(e);
        }
    }

    /**
     * Finds the thumbnail file path for an image. The Uri's last segment is used as the id, so a
     * Uri ending in /42 gives "42". That id is matched against image_id in rows whose kind is 1,
     * and only the _data column is returned.
     */
    public static class ImageThumbQuery implements ThumbQuery {
        private static final String[] PROJECTION = new String[] { "_data" };

        private final ContentResolver resolver;

        public ImageThumbQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            String imageId = uri.getLastPathSegment();
            return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[] { imageId }, null);
        }
    }

    /**
     * Same lookup as ImageThumbQuery, run against the video thumbnails table and matching
     * video_id.
     */
    public static class VideoThumbQuery implements ThumbQuery {
        private static final String[] PROJECTION = new String[] { "_data" };

        private final ContentResolver resolver;

        public VideoThumbQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            String videoId = uri.getLastPathSegment();
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[] { videoId }, null);
        }
    }
}
