/*
 * Plays a short clip for each of nine animal buttons and writes the animal's French name in a text
 * label, with a banner ad on the screen. onCreate loads the ad, finds the shared VideoView and the
 * buttons, clears the label and attaches one touch listener per button. Each listener shows the
 * pressed drawable on ACTION_DOWN. On ACTION_UP it restores the released drawable, calls
 * stopPlaying(), plays that animal's raw clip in the single VideoView and sets the label. As an
 * AppCompatActivity it needs an AppCompat theme, and since vp and uri are shared by all listeners,
 * the most recent release decides what plays.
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

public class Main3Activity extends AppCompatActivity {

    /**
     * Only stopPlaying() reads it, stopping and releasing it when it is non-null.
     */
    private MediaPlayer mp2;
    /**
     * Shared VideoView; every listener hands its clip to this one view, so only one clip plays at
     * a time.
     */
    VideoView vp;
    /**
     * Overwritten on every button release with that animal's clip URI before vp receives it.
     */
    Uri uri;
    /**
     * Banner view from this layout, which uses its own id, adView3.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Initialization uses the application context and happens before the ad request below is
        // loaded.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView=findViewById(R.id.adView3);
        // The request registers the given device id as a test device, so that device is served
        // test ads instead of live ones.
        AdRequest adRequest= new AdRequest.Builder().addTestDevice("2F408646364D0F65").build();
        mAdView.loadAd(adRequest);

        vp=findViewById(R.id.vplayer);
        final ImageButton cat=findViewById(R.id.catB);
        final ImageButton cow=findViewById(R.id.cowB);
        final ImageButton chicken=findViewById(R.id.chickenB);
        final ImageButton frog=findViewById(R.id.frogB);
        final ImageButton elephant=findViewById(R.id.elephantB);
        final ImageButton horse=findViewById(R.id.horseB);
        final ImageButton monkey=findViewById(R.id.monkeyB);
        final ImageButton sheep=findViewById(R.id.sheepB);
        final ImageButton duck=findViewById(R.id.duckB);

        // Cleared on start; each release later writes a French name here, which stays until the
        // next release.
        TextView animalName = (TextView) findViewById(R.id.animalName);
        animalName.setText("");

        // Returning false leaves the event to the clickable ImageButton's own touch handling,
        // which takes the gesture on ACTION_DOWN so that ACTION_UP also arrives here. Actions
        // other than down and up, such as ACTION_CANCEL, are ignored and keep whichever image was
        // last set.
        cat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Image and background both switch to the pressed drawable while the
                        // finger is down.
                        cat.setImageResource(R.drawable.png_cat_down);
                        cat.setBackgroundResource(R.drawable.png_cat_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The released drawable comes back before the sound changes.
                        cat.setImageResource(R.drawable.png_cat_up);
                        cat.setBackgroundResource(R.drawable.png_cat_up);
                        // Any MediaPlayer in mp2 is stopped and released before the new clip is
                        // opened; with mp2 null this is a no-op.
                        stopPlaying();
                        // Raw resource id from R in the URI, so it follows the ids if they are
                        // renumbered, and the same applies to each clip below.
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cat_fr);

                        // A new URI makes the VideoView drop its current clip, so releasing a
                        // second animal interrupts the first.
                        vp.setVideoURI(uri);
                        // The VideoView keeps the start request and begins playing once the new
                        // clip is prepared.
                        vp.start();

                        // Fetches the same label TextView used in onCreate and replaces its text
                        // with the French name.
                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Chat");

                        break;

                }
                // Not consuming the event lets the button keep its normal pressed handling, and
                // every listener below returns false for this reason.
                return false;
            }
        });

        // Cow button, the same steps as the cat with the cow_fr clip and the label Vache.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cow_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Vache");

                        break;

                }
                return false;
            }
        });

        // Chicken button; only the drawables, the chicken_fr clip and the label Poule differ.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.chicken_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Poule");

                        break;

                }
                return false;
            }
        });
        // Sheep button; its release plays sheep_fr and sets the label to Agneau.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sheep_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Agneau");

                        break;

                }
                return false;
            }
        });

        // Frog button; releasing it mid-clip switches vp straight to frog_fr.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frog_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Grenouille");

                        break;

                }
                return false;
            }
        });

        // Duck button, with the same touch handling as the cat listener.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.duck_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Canard");

                        break;

                }
                return false;
            }
        });

        // Monkey button; holding it down only changes the picture, and playback waits for
        // ACTION_UP.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.monkey_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Singe");

                        break;

                }
                return false;
            }
        });

        // Horse button, following the same drawable swap and playback steps.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.horse_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Cheval");

                        break;

                }
                return false;
            }
        });

        // Elephant button, the last of the nine listeners set up in onCreate.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.elephant_fr);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("Elephant");

                        break;

                }
                return false;
            }
        });


    }

    /**
     * Stops and frees the player held in mp2, if present, so no earlier MediaPlayer keeps playing
     * when a new clip starts. Every ACTION_UP handler calls it before switching clips, and once
     * mp2 has been nulled, later calls return immediately.
     */
    private void stopPlaying() {
        //release the media player if it currently exists because we are about to play a different sound file
        if (mp2 != null) {
            mp2.stop();
            mp2.release();

            //setto null after releasing the resources
            mp2 = null;
        }
    }
}
