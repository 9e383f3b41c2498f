// Reward-video ad stand-in: reaches no ad network; a plain placeholder "plays" for a few seconds, then grants the ad-free time.
package com.valvitec.book.ad.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

/**
 * A black full-screen text view stands in for the video. onCreate posts mReward on the main-thread
 * handler to run after PLAY_TIME, and onDestroy removes it, so leaving the screen within five
 * seconds writes no deadline.
 */
public class RewardVideoActivity extends Activity {
    private static final long PLAY_TIME = 5000;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. thirty minutes.
     */
    private static final long FREE_TIME = 30 * 60 * 1000L;
    private Handler mHandler = new Handler();
    private Runnable mReward = new Runnable() {
        @Override
        public void run() {
            // The deadline is saved as epoch milliseconds in a string and replaces any older value
            // rather than adding to it, so a reward at time T always ends at T + 1,800,000.
            // InformationFlowHelper parses this value and shows no feed ad until then.
            SharedPreUtils.getInstance().putString(Constant.END_TIME,
                    String.valueOf(System.currentTimeMillis() + FREE_TIME));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView video = new TextView(this);
        video.setText("视频广告播放中");
        video.setGravity(Gravity.CENTER);
        video.setBackgroundColor(Color.BLACK);
        video.setTextColor(Color.WHITE);
        setContentView(video);
        mHandler.postDelayed(mReward, PLAY_TIME);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mReward);
        super.onDestroy();
    }
}
