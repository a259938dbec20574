/*
 * Shows the preloaded native ad from AdManager on a portrait screen and holds the user there for a
 * 3-second countdown. The unlock text and the back key close the screen only once seconds reaches
 * 0. Colours follow the dark flag in the saved reader config. On destroy it stops the countdown,
 * detaches the ad view and asks AdManager to load a fresh ad for next time.
 */
package com.gallelio.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.gallelio.Config;
import com.gallelio.R;
import com.gallelio.databinding.ActivityReaderAdBinding;
import com.gallelio.util.AppUtil;

import java.util.HashMap;

public class ReaderAdActivity extends AppCompatActivity {

    private static HashMap<String, Runnable> nextActions = new HashMap<>();

    public static synchronized void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReaderAdActivity.class));
        Animatoo.animateSlideLeft(activity);
    }

    ActivityReaderAdBinding binding;
    /**
     * Reaches 0 only when the countdown ends, and closing is allowed only at 0.
     */
    int seconds = 3; // count it down to 0
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReaderAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
    }

    private void initView() {

        // Taps made before the countdown ends are ignored.
        binding.tvUnlock.setOnClickListener(v -> {
            if (seconds == 0) {
                finish();
                Animatoo.animateSlideLeft(this);
            }
        });

        Config config = AppUtil.getSavedConfig(this);
        // Button colours: in dark mode, black text on white; otherwise, white text on green
        // (#228B22).
        int loadingTextColor = ContextCompat.getColor(this,
                config.isBackgroundDark() ? R.color.black : R.color.white);
        int loadingBgColor = config.isBackgroundDark() ?
                ContextCompat.getColor(this, R.color.white) : Color.parseColor("#228B22");

        // There is no ad after releaseNativeAd, so the screen closes at once; onDestroy still runs
        // and starts a reload.
        if (AdManager.get().getReaderNativeAd() == null) {
            finish();
            return;
        }

        // renderView returns an empty View when the ad has not loaded, so only the countdown text
        // may appear.
        View adView = AdManager.get().getReaderNativeAd().renderView(
                getApplicationContext(),
                config.isBackgroundDark(),
                config.getBackgroundColor(),
                loadingTextColor,
                loadingBgColor,
                R.layout.ad_reader);

        if (config.isBackgroundDark()) {
            binding.clContainer.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.black));
            binding.tvUnlock.setTextColor(
                    ContextCompat.getColor(this, R.color.white));
        } else {
            binding.clContainer.setBackgroundColor(config.getBackgroundColor());
            binding.tvUnlock.setTextColor(Color.parseColor("#ff6666"));
        }

        binding.flAdContainer.addView(adView);

        String unlockFormat = getString(R.string.unlock_article);
        binding.tvUnlock.setText(String.format(unlockFormat, seconds));

        // Trace: the text shows 3, then 2 after 1 s, then 1 after 2 s. At 3 s seconds hits 0, the
        // continue text is set and no further tick is posted. The clamp keeps the value from going
        // below 0.
        handler.postDelayed(new Runnable(){
            public void run(){
                seconds--;
                if (seconds < 0) {
                    seconds = 0;
                }
                if (seconds != 0) {
                    binding.tvUnlock.setText(String.format(unlockFormat, seconds));
                    handler.postDelayed(this, 1000);
                } else { // show unlock text
                    binding.tvUnlock.setText(R.string.continue_read);
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear the ads, remove the message,
        handler.removeCallbacksAndMessages(null);
        // Detaches the ad view before the reload below destroys its NativeAd.
        binding.flAdContainer.removeAllViews();
        // reload
        AdManager.get().loadReaderNativeAd(getApplicationContext(), null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so before the countdown ends it does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back closes the ad only once the countdown is over
            if (seconds == 0) {
                finish();
                Animatoo.animateSlideLeft(this);
            }
            return true; // Consume the event
        }

        return super.onKeyDown(keyCode, event);
    }
}
