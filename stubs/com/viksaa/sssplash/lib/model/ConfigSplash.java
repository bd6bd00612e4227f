// Replacement for the splash library, written from its one caller, SplashActivity.
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/** Colours and logo are resource ids; the reveal grows from the centre. */
public class ConfigSplash {

    public int backgroundColor;
    public int animCircularRevealDuration;
    public int logoSplash;
    public int animLogoSplashDuration;
    public Techniques animLogoSplashTechnique;
    public String titleSplash;
    public int titleTextColor;
    public float titleTextSize;
    public int animTitleDuration;
    public Techniques animTitleTechnique;
    public String titleFont;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setAnimCircularRevealDuration(int animCircularRevealDuration) {
        this.animCircularRevealDuration = animCircularRevealDuration;
    }

    /**
     * Ignored here, as setRevealFlagY is; in the library these flags pick the edges the reveal
     * starts from.
     */
    public void setRevealFlagX(int revealFlagX) {
    }

    public void setRevealFlagY(int revealFlagY) {
    }

    public void setLogoSplash(int logoSplash) {
        this.logoSplash = logoSplash;
    }

    public void setAnimLogoSplashDuration(int animLogoSplashDuration) {
        this.animLogoSplashDuration = animLogoSplashDuration;
    }

    public void setAnimLogoSplashTechnique(Techniques animLogoSplashTechnique) {
        this.animLogoSplashTechnique = animLogoSplashTechnique;
    }

    public void setTitleSplash(String titleSplash) {
        this.titleSplash = titleSplash;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setAnimTitleDuration(int animTitleDuration) {
        this.animTitleDuration = animTitleDuration;
    }

    public void setAnimTitleTechnique(Techniques animTitleTechnique) {
        this.animTitleTechnique = animTitleTechnique;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }
}
