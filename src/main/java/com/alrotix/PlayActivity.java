/*
 * Displays the saved "Title" preference as the screen's only view. It reads the value once at
 * creation, so a later save shows only in a new instance.
 */
package com.alrotix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** Shows the title tapped in MainActivity; the project has no sound files, so nothing plays. */
public class PlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(Preference.getDefaults("Title", this));
        setContentView(title);
    }
}
