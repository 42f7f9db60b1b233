package app.ads;

import com.viterbi.common.base.BasePresenter;

/**
 * The tabs' presenter: it fetches the JSON behind a url for its view.
 */
public interface PresenterBase extends BasePresenter {
    void queryJson(String url);
}
