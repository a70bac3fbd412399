/*
 * Shows a language menu with a banner ad and three image buttons, and each tap starts another
 * activity: English opens Main2Activity, French opens Main3Activity and Arabic opens
 * Main4Activity. No call to finish() is made, so this screen stays on the back stack and Back
 * returns to it.
 */
package com.blogspot.vallelia.babyphoneanimalssounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class LangActivity extends Activity {
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);

        // The SDK is initialized with this application id before the first ad request is built and
        // loaded into the banner.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView=findViewById(R.id.adView1);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView arabic=findViewById(R.id.arabicB);
        ImageView english=findViewById(R.id.englishB);
        ImageView french=findViewById(R.id.frenchB);


        arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit Intent names the target class, so no intent filter is consulted to
                // pick the screen.
                startActivity(new Intent(LangActivity.this, Main4Activity.class));
            }
        });

        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LangActivity.this, Main3Activity.class));
            }
        });

        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LangActivity.this, Main2Activity.class));
            }
        });

    }
}
