/*
 * Shows nine animal image buttons, a video view, a name label and a banner ad, and plays an
 * animal's clip when its button is released. Each button gets its own touch listener. Pressing
 * swaps in the pressed artwork. Lifting restores the normal artwork, calls stopPlaying, points the
 * shared VideoView at that animal's raw resource through the shared uri field, starts playback and
 * writes the animal's name into the label. The nine listeners differ only in their drawables, raw
 * resource and label text, so adding an animal means one more button lookup and one more copy of
 * the listener block.
 */
package com.blogspot.vallelia.babyphoneanimalssounds;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Single-screen activity. All wiring happens in onCreate and the listeners it installs, and the
 * fields below are the state those listeners share.
 */
public class Main4Activity extends AppCompatActivity {

    /**
     * Player shared by all nine listeners; each release replaces whatever it was showing with the
     * new animal's clip.
     */
    VideoView vp;
    /**
     * Address of the clip most recently chosen; every release overwrites it, so it only ever holds
     * the latest animal's resource.
     */
    Uri uri;
    private AdView mAdView;
    /**
     * Media player that stopPlaying tears down; while it is null, stopPlaying does nothing.
     */
    private MediaPlayer mp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before every findViewById below, since lookups on an
        // activity with no content view return null and the later calls on those views would
        // throw.
        setContentView(R.layout.activity_main4);

        // The Mobile Ads SDK is initialized with the app ID before the banner makes its first
        // request.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView4);
        // The request is tagged with a test device ID so that device is served test ads; the
        // banner then loads asynchronously and the rest of onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        // Looked up once here and reused by every listener through the field.
        vp = findViewById(R.id.vplayer);

        // The buttons are final so the anonymous listeners below can refer to them when swapping
        // their artwork.
        final ImageButton cat = findViewById(R.id.catB);
        final ImageButton cow = findViewById(R.id.cowB);
        final ImageButton chicken = findViewById(R.id.chickenB);
        final ImageButton frog = findViewById(R.id.frogB);
        final ImageButton elephant = findViewById(R.id.elephantB);
        final ImageButton horse = findViewById(R.id.horseB);
        final ImageButton monkey = findViewById(R.id.monkeyB);
        final ImageButton sheep = findViewById(R.id.sheepB);
        final ImageButton duck = findViewById(R.id.duckB);

        // The label starts empty and only gets text after the first button release.
        TextView anName = (TextView) findViewById(R.id.animalName);
        anName.setText("");

        // Pattern repeated for all nine buttons: ACTION_DOWN shows the pressed image, ACTION_UP
        // restores the normal image and starts this animal's clip.
        cat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getAction is compared whole, so only the first finger's down and up match these
                // cases; moves and secondary-pointer events fall through and change nothing.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The same drawable goes to both the image and the background so the
                        // pressed look covers the whole button.
                        cat.setImageResource(R.drawable.png_cat_down);
                        cat.setBackgroundResource(R.drawable.png_cat_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        cat.setImageResource(R.drawable.png_cat_up);
                        cat.setBackgroundResource(R.drawable.png_cat_up);
                        // Any existing player is torn down before the new clip starts.
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cat_ar);
                        // Setting a new URI replaces the clip currently loaded, so releasing a
                        // second animal mid-playback switches to its clip rather than queuing it.
                        vp.setVideoURI(uri);
                        vp.start();
                        // The label is looked up again here rather than captured from onCreate;
                        // both lookups use the same ID and find the same view.
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        // Fixed label text for this animal, shown until another button is
                        // released.
                        anName.setText("قطة");
                        break;
                }
                // Returning false leaves the event unconsumed, so the ImageButton's own touch
                // handling still runs. Because the button is clickable it keeps receiving the
                // gesture, which is what lets the later ACTION_UP reach this listener.
                return false;
            }
        });

        // Same sequence as the cat listener, using the cow drawables, cow_ar clip and cow label.
        cow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cow.setImageResource(R.drawable.png_cow_down);
                        cow.setBackgroundResource(R.drawable.png_cow_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        cow.setImageResource(R.drawable.png_cow_up);
                        cow.setBackgroundResource(R.drawable.png_cow_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cow_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("بقرة");
                        break;
                }
                return false;
            }
        });

        // Same sequence, using the chicken drawables, chicken_ar clip and chicken label.
        chicken.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chicken.setImageResource(R.drawable.png_chicken_down);
                        chicken.setBackgroundResource(R.drawable.png_chicken_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        chicken.setImageResource(R.drawable.png_chicken_up);
                        chicken.setBackgroundResource(R.drawable.png_chicken_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.chicken_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("دجاجة");
                        break;
                }
                return false;
            }
        });

        // Same sequence for sheep. Listeners are attached in a different order than the buttons
        // were looked up, which has no effect because each listener touches only its own button.
        sheep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sheep.setImageResource(R.drawable.png_sheep_down);
                        sheep.setBackgroundResource(R.drawable.png_sheep_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        sheep.setImageResource(R.drawable.png_sheep_up);
                        sheep.setBackgroundResource(R.drawable.png_sheep_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sheep_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("خروف");
                        break;
                }
                return false;
            }
        });

        // Same sequence, using the frog drawables, frog_ar clip and frog label.
        frog.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        frog.setImageResource(R.drawable.png_frog_down);
                        frog.setBackgroundResource(R.drawable.png_frog_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        frog.setImageResource(R.drawable.png_frog_up);
                        frog.setBackgroundResource(R.drawable.png_frog_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frog_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("ضفدع");
                        break;
                }
                return false;
            }
        });

        // Same sequence, using the duck drawables, duck_ar clip and duck label.
        duck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        duck.setImageResource(R.drawable.png_duck_down);
                        duck.setBackgroundResource(R.drawable.png_duck_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        duck.setImageResource(R.drawable.png_duck_up);
                        duck.setBackgroundResource(R.drawable.png_duck_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.duck_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("بطة");
                        break;
                }
                return false;
            }
        });

        // Same sequence, using the monkey drawables, monkey_ar clip and monkey label.
        monkey.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        monkey.setImageResource(R.drawable.png_monkey_down);
                        monkey.setBackgroundResource(R.drawable.png_monkey_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        monkey.setImageResource(R.drawable.png_monkey_up);
                        monkey.setBackgroundResource(R.drawable.png_monkey_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.monkey_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("قرد");
                        break;
                }
                return false;
            }
        });

        // Same sequence, using the horse drawables, horse_ar clip and horse label.
        horse.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        horse.setImageResource(R.drawable.png_horse_down);
                        horse.setBackgroundResource(R.drawable.png_horse_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        horse.setImageResource(R.drawable.png_horse_up);
                        horse.setBackgroundResource(R.drawable.png_horse_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.horse_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("حصان");
                        break;
                }
                return false;
            }
        });

        // Last listener, same sequence, using the elephant drawables, elephant_ar clip and
        // elephant label.
        elephant.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        elephant.setImageResource(R.drawable.png_elephant_down);
                        elephant.setBackgroundResource(R.drawable.png_elephant_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        elephant.setImageResource(R.drawable.png_elephant_up);
                        elephant.setBackgroundResource(R.drawable.png_elephant_up);
                        stopPlaying();
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.elephant_ar);
                        vp.setVideoURI(uri);
                        vp.start();
                        TextView anName = (TextView) findViewById(R.id.animalName);
                        anName.setText("فيل");
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Stops and frees mp2 if it exists, then clears the field, so repeat calls do nothing and
     * release is never called twice on one player.
     */
    private void stopPlaying() {
        if (mp2 != null) {
            mp2.stop();
            // After release the player cannot be used again, which is why the field is set to null
            // next rather than kept for reuse.
            mp2.release();
            mp2 = null;
        }
    }
}
