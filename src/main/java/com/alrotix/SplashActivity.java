/*
 * Sets up the splash library's reveal, logo and title animations, and loads an interstitial while
 * they play. When the animations finish, animationsFinished shows the ad if its load has
 * completed, and that ad's close callback starts MainActivity. If no ad has loaded, it starts
 * MainActivity directly. The interstitial listener is installed once, in initSplash, before any
 * show can happen.
 */
package com.alrotix;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * The launch screen plays its animations and then moves to MainActivity, with an interstitial in
 * between if one loaded in time.
 */
public class SplashActivity extends AwesomeSplash {

    private InterstitialAd mInterstitialAd;

    @Override
    public void initSplash(ConfigSplash configSplash) {
        // The window goes full screen without a title, and the action bar is hidden, so the splash
        // covers the whole display.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intershial));
        // The load starts here so it has the length of the animations (2000 ms reveal, 2000 ms
        // logo, 3000 ms title) to complete before animationsFinished checks it.
        InterstitialAdd();

        configSplash.setBackgroundColor(R.color.colorPrimary);
        configSplash.setAnimCircularRevealDuration(2000);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);

        configSplash.setLogoSplash(R.drawable.ic_launcher);
        configSplash.setAnimLogoSplashDuration(2000);
        configSplash.setAnimLogoSplashTechnique(Techniques.RotateInUpRight);
        configSplash.setTitleSplash(getResources().getString(R.string.app_name));
        configSplash.setTitleTextColor(R.color.colorWhite);
        configSplash.setTitleTextSize(30f);
        configSplash.setAnimTitleDuration(3000);
        configSplash.setAnimTitleTechnique(Techniques.ZoomInRight);
        configSplash.setTitleFont("fonts/Pacifico-Regular.ttf");

    }


    @Override
    public void animationsFinished() {
        // Showing defers navigation to onAdClosed. Without a loaded ad, because the load failed or
        // is still pending, the app moves on without waiting.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            requestNewInterstitial();
            StartMainActivity();
        }
    }

    private void InterstitialAdd() {
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the ad closes, a new load is requested and the app moves to MainActivity.
                requestNewInterstitial();
                StartMainActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only retries; it never navigates, so leaving the splash still
                // waits for animationsFinished.
                super.onAdFailedToLoad(errorCode);
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Finishing the splash keeps Back on MainActivity from returning here.
     */
    private void StartMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
