package app.ads;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fetches a url's body off the main thread and hands it to the view on the main thread; a failed
 * request hides the view's loading.
 */
public class AnimalDataPresenter implements PresenterBase {
    private final AnimalDataView view;

    public AnimalDataPresenter(AnimalDataView view) {
        this.view = view;
    }

    @Override
    public void queryJson(String url) {
        Observable.fromCallable(() -> Utils.get(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> view.queryJsonSuccess(url, body), error -> view.hideLoading());
    }
}
