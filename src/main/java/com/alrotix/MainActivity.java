/*
 * Shows a fixed list of ringtone titles under a banner ad, and on a tap opens PlayActivity for
 * that row, putting an interstitial ad in front when one has loaded. onCreate builds the list and
 * creates the interstitial without loading it. Each tap goes through InterstitialAdd, which binds
 * a new listener to the tapped position. It then either shows the ad, whose close callback calls
 * switchIntent, or calls switchIntent at once. requestNewInterstitial runs again after each close,
 * failure or skipped ad, so a later tap may find an ad ready.
 */
package com.alrotix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Row order matters: a title's list position is the number sent as "EXTRA_SESSION_ID", so
     * reordering or inserting entries changes the number sent for each title.
     */
    private String[] ringtoneTitles = {"Airtel iPhone Ring", "iPhone Muster", "iPhone New Message",
            "iPhone piano style", "Iphone Special Tone", "iPhone Sertanejo Ring", "iPhone Vx Blackberry",
            "Iphone Tones Trancy Marimba", "iPhone Tone Remix", "iPhone Trap Mix", "iPhone Timer",
            "iPhone Musical", "iPhone Ringtone SoCal", "Iphone Minions Ringtones", "Apple iPhone Latest Unlook",
            "iPhone MetroGnome Remix - Best Ring", "iPhone Xylophone", "iPhone Strum", "Apple Hells Bells",
            "iphone twinkle", "iphone uplift", "Iphone6 original ringtone", "Is That My iPhone 8s",
            "Macbook Ringtone", "iPhonez 8 Cool", "iPhones Bird Flute", "Manyak iPhone 7s",
            "Message Classical Ringtone", "Minion iPhone 7 Mix", "My Touch 4G",
            "Morning Notification", "New Apple Ringtone", "New iPhone 6 Alarm", "NEW IPHONE 6 REMIX",
            "New iPhone 7 Plus", "New iPhone 8 Alarm", "Old Office iPhone", "Pen Pineapple Apple Pen 2",
            "Pen Pineapple Apple Pen", "Pro iPhone 6s", "Samsung Galaxy Note 5", "Siri Alarm Esp",
            "Siri iPhone Ringtone", "Stylish iPhone Remix", "Telolet iPhone", "The iphone song",
            "TrapCity iPhone 6 Plus", "Apple iPad 3 Hot", "Apple iPhone Mix", "Apple iPhone Remix",
            "Apple iPhone", "Apple Mac Ad", "Apple Macbook Sound", "Apple Macbook Tone",
            "Apple Ringtone - Best Piano Music", "Apple Ringtone Extension", "Apple Update 2016", "Arabic iPhone 2016",
            "Death Of Apple 2016", "Duterte iPhone Remix", "Gingza J Balvin Mix", "Great Melody",
            "Heavy Metal iPhone", "Hotline Bling Remix \u2013 Drake", "Elegant 2016 iPhone Ring", "Best Apple Tones",
            "Best Classic iPhone", "Best iPhone Remix", "Chimes iOS 7", "Crystal Bells",
            "Cut It iPhone Remix", "iBend Ring", "iPhone - Quick Bell", "iPhone 4 Message",
            "iPhone 4s Whistle", "iPhone 5 (Best Ringtone)", "iPhone 5- Ascending", "iPhone 5- Bark",
            "iPhone 5- Bell Tower", "iPhone 5- Blues", "iPhone 5- Boing", "iPhone 5 New",
            "Iphone 5 Ringtones", "iPhone 5s- Ascendent", "iPhone 5s Mystery Sms", "iPhone 5S Song",
            "iPhone Effect Tones", "Iphone Electronica", "Iphone Fun", "iPhone LoL (Remix)",
            "iPhone Long Message", "iPhone Marimba Tunes", "iPhone Mix", "iPhone Remix",
            "iPhone Ring 200", "Iphone Ring", "iPhone Sms Tones", "iPhone taka", "iPhone Text Message"};

    private ListView lvMenu;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private int positionpass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The up arrow shown here is handled in onOptionsItemSelected as a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        BannerAdd();

        // No load starts in onCreate; the first tap's InterstitialAdd call starts it, so that tap
        // never finds an ad ready and opens the player directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intershial));

        lvMenu = findViewById(R.id.lvMenu);
        // Each row uses the ringtone_item layout, and the title is written into its text1 view.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.ringtone_item, R.id.text1, ringtoneTitles);
        lvMenu.setAdapter(adapter);

        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // This must run before the isLoaded check, so the listener already holds this
                // position when show() later leads to onAdClosed. Each tap replaces the listener
                // from the previous tap.
                InterstitialAdd(position);

                positionpass = position;
                // When an ad is loaded, the player opens only after the ad is closed. Otherwise
                // the player opens immediately and a new load is requested for the next tap.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    switchIntent(position);
                }
            }
        });
    }

    /**
     * Starts a fresh ad load unless one is ready, and installs the listener. Only a closed ad opens
     * the player from here, so a failed load never opens it by itself.
     */
    private void InterstitialAdd(final int position) {
        if (!mInterstitialAd.isLoaded()) {
            requestNewInterstitial();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                switchIntent(position);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                requestNewInterstitial();
            }
        });
    }

    private void BannerAdd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void switchIntent(int position) {
        // getItemAtPosition returns the adapter's string, so the value stored under "Title" equals
        // ringtoneTitles[position]; for example, position 0 gives "Airtel iPhone Ring".
        Preference.setDefaults("Title", String.valueOf(lvMenu.getItemAtPosition(position)),this);
        Intent intent = new Intent(MainActivity.this, PlayActivity.class);
        // The receiver gets the raw list index, not the title.
        intent.putExtra("EXTRA_SESSION_ID", position);
        startActivity(intent);
    }

    /**
     * Each call builds a new request. loadAd returns before loading ends, and the outcome arrives
     * through the AdListener callbacks or is seen later through isLoaded().
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like Back, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
