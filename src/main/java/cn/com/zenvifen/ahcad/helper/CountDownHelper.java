/*
 * Runs a countdown on a text view, such as a resend-code button. The constructor builds a timer
 * that writes the remaining whole seconds into the view on each tick. When the timer ends, the
 * view's text goes back to the given finish text. start() disables the view and starts the timer,
 * and onFinish enables it again.
 */
package cn.com.zenvifen.ahcad.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.zenvifen.ahcad.R;

/**
 * 倒计时按钮辅助类
 */
public class CountDownHelper {

    private CountDownTimer timer;
    private CountDownCallback finishListener;
    private TextView textView;
    private Context context;
    private String finishText;

    public CountDownHelper(final TextView textView, final String finishText, final Context context, int limitTime, int interval) {
        this.context = context;
        this.textView = textView;
        this.finishText = finishText;

        // Times are given in seconds. For example, limitTime 60 and interval 1 give a 60000 ms run
        // with ticks every 990 ms, slightly under a second so that no whole-second display is
        // skipped.
        timer = new CountDownTimer(limitTime * 1000, interval * 1000 - 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 15 ms before whole-second division to offset timer lag. Example:
                // millisUntilFinished = 59990 gives 60 instead of 59.
                long time = (millisUntilFinished + 15) / 1000;
                // Values below ten are zero-padded, so 5 shows as "05" followed by the seconds
                // suffix.
                if (time >= 10) {
                    textView.setText(time + context.getString(R.string.info_second));
                } else {
                    textView.setText("0" + time + context.getString(R.string.info_second));
                }
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
            }
        };
    }

    /**
     * The view stays disabled until onFinish runs, which stops repeated taps from restarting the
     * countdown.
     */
    public void start() {
        textView.setEnabled(false);
        timer.start();
    }

    public interface CountDownCallback{
    }


}
