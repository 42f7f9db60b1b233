/*
 * A TextView that counts down five seconds with postDelayed, rewriting its label each second and
 * notifying a listener; leaving the window mid-count cancels the pending tick and reports a pause.
 */
package com.viterbi.basecore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The splash "skip" button: counts down from five seconds, showing the seconds left, and reports
 * start, pause (when it leaves the window mid-count) and finish.
 */
public class SplashSkipButton extends TextView {
    private static final int SECONDS = 5;

    public interface CountdownListener {
        void onStart();

        void onPause();

        void onFinish();
    }

    private CountdownListener countdownListener;
    private int secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: startCountdown sets 5 and shows "跳过 5"; ticks at 1 to 4 seconds show 4 down
            // to 1; the fifth tick reaches 0, calls onFinish and posts nothing more.
            secondsLeft--;
            if (secondsLeft > 0) {
                showLeft();
                postDelayed(this, 1000);
            } else {
                secondsLeft = 0;
                if (countdownListener != null) {
                    countdownListener.onFinish();
                }
            }
        }
    };

    public SplashSkipButton(Context context) {
        this(context, null);
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    public void startCountdown() {
        // A pending tick is removed first so that a restart does not leave two chains each
        // decrementing the count.
        removeCallbacks(tick);
        secondsLeft = SECONDS;
        showLeft();
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        postDelayed(tick, 1000);
    }

    private void showLeft() {
        setText("跳过 " + secondsLeft);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // secondsLeft is 0 before any start and after finish, so only a detach mid-count reports a
        // pause.
        if (secondsLeft > 0) {
            removeCallbacks(tick);
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }
}
