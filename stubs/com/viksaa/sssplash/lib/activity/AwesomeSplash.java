// Replacement for the splash library, written from its one caller, SplashActivity.
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/** Reveals the background, animates the logo and the title, then calls animationsFinished(). */
public abstract class AwesomeSplash extends AppCompatActivity {

    private int running = 3;

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        final LinearLayout splash = new LinearLayout(this);
        splash.setOrientation(LinearLayout.VERTICAL);
        splash.setGravity(Gravity.CENTER);
        splash.setBackgroundColor(ContextCompat.getColor(this, config.backgroundColor));
        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.logoSplash);
        splash.addView(logo);
        final TextView title = new TextView(this);
        title.setText(config.titleSplash);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(ContextCompat.getColor(this, config.titleTextColor));
        title.setTextSize(config.titleTextSize);
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.titleFont));
        splash.addView(title);
        setContentView(splash);

        final AnimatorListenerAdapter ended = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (--running == 0) {
                    animationsFinished();
                }
            }
        };
        // The reveal needs an attached view, so the animations start once the view is laid out.
        splash.post(new Runnable() {
            @Override
            public void run() {
                int x = splash.getWidth() / 2;
                int y = splash.getHeight() / 2;
                Animator reveal = ViewAnimationUtils.createCircularReveal(splash, x, y, 0, (float) Math.hypot(x, y));
                reveal.setDuration(config.animCircularRevealDuration);
                reveal.addListener(ended);
                reveal.start();
                YoYo.with(config.animLogoSplashTechnique).duration(config.animLogoSplashDuration)
                        .withListener(ended).playOn(logo);
                YoYo.with(config.animTitleTechnique).duration(config.animTitleDuration)
                        .withListener(ended).playOn(title);
            }
        });
    }
}
