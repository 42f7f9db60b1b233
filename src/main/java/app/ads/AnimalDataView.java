package app.ads;

/**
 * A screen that shows the JSON its presenter fetched.
 */
public interface AnimalDataView {
    void queryJsonSuccess(String url, String data);

    void hideLoading();
}
