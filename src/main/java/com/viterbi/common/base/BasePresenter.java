package com.viterbi.common.base;

/**
 * A screen's presenter. Screens that load nothing take this type itself.
 */
public interface BasePresenter {
}
