/*
 * Plays a short clip for each of nine animal buttons and writes the animal's English name in a
 * text label, with a banner ad on the screen. onCreate does all the wiring: it loads the ad, finds
 * the shared VideoView and the buttons, clears the label and gives each button its own touch
 * listener. Every listener follows one pattern. On ACTION_DOWN it swaps the button to its pressed
 * drawable. On ACTION_UP it restores the released drawable, calls stopPlaying(), points the single
 * VideoView at that animal's raw clip and sets the label. Because all nine listeners share vp and
 * uri, the last button released decides which clip plays and which name shows.
 */
package com.blogspot.vallelia.babyphoneanimalssounds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends Activity {
    /**
     * Checked and released by stopPlaying(); null means there is nothing to release.
     */
    private MediaPlayer mp2;
    /**
     * The one VideoView that every button plays into; it is set in onCreate before any listener
     * can fire.
     */
    VideoView vp;
    /**
     * Holds the last clip URI built by a listener; each ACTION_UP overwrites it before handing it
     * to vp.
     */
    Uri uri;
    /**
     * Banner view from the layout, kept so the ad request can be loaded into it.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The application context is passed so the SDK is not tied to this activity's lifetime,
        // and initialization runs before the request below is loaded.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView=findViewById(R.id.adView2);
        // addTestDevice registers the given device id so that a matching device is served test
        // ads, while other devices get the normal request.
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

        // The label starts empty and only gets text once an animal button is released. That text
        // then stays until another release replaces it.
        TextView animalName = (TextView) findViewById(R.id.animalName);
        animalName.setText("");

        // Returning false below leaves the event unconsumed, so the clickable ImageButton's own
        // onTouchEvent still handles it. That handler claims the gesture on ACTION_DOWN, which is
        // why the later ACTION_UP also reaches this listener. Other actions such as ACTION_MOVE or
        // ACTION_CANCEL match no case and leave the pressed image in place until the next
        // ACTION_UP.
        cat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressed look: the same drawable goes to both the image and the
                        // background.
                        cat.setImageResource(R.drawable.png_cat_down);
                        cat.setBackgroundResource(R.drawable.png_cat_down);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The released look is restored first, then playback is switched to this
                        // animal.
                        cat.setImageResource(R.drawable.png_cat_up);
                        cat.setBackgroundResource(R.drawable.png_cat_up);
                        // Called before the new clip is set up so that any player held in mp2 is
                        // stopped and released first; when mp2 is null it does nothing.
                        stopPlaying();
                        // The clip is addressed by its raw resource id from R, so the string
                        // follows the ids when they are regenerated; the same holds for every
                        // clip URI in this class.
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cat_en);

                        // Setting a new URI makes the VideoView drop the clip it was playing and
                        // open this one, so a second release cuts the first sound short.
                        vp.setVideoURI(uri);
                        // Calling start() right after setVideoURI works because the VideoView
                        // remembers the request and begins playback once the clip is prepared.
                        vp.start();

                        // Looked up again inside the listener; it is the same TextView, found by
                        // R.id.animalName, that onCreate cleared.
                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("CAT");

                        break;

                }
                // false keeps the event flowing to the button itself, and the other eight
                // listeners return false for the same reason.
                return false;
            }
        });

        // Cow button: same press and release steps as the cat, with the cow drawables, the cow_en
        // clip and the COW label.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cow_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("COW");

                        break;

                }
                return false;
            }
        });

        // Chicken button: identical flow, where only the drawables, the clip resource and the
        // label text differ.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.chicken_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("CHICKEN");

                        break;

                }
                return false;
            }
        });
        // Sheep button, wired like the others; its release replaces whatever animal name is on
        // screen with SHEEP.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sheep_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("SHEEP");

                        break;

                }
                return false;
            }
        });

        // Frog button; releasing it while another clip plays switches vp to the frog clip at once.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frog_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("FROG");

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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.duck_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("DUCK");

                        break;

                }
                return false;
            }
        });

        // Monkey button; pressing without releasing only changes the picture, and nothing plays
        // until ACTION_UP.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.monkey_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("MONKEY");

                        break;

                }
                return false;
            }
        });

        // Horse button, following the same down/up drawable swap and playback steps.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.horse_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("HORSE");

                        break;

                }
                return false;
            }
        });

        // Elephant button, the last of the nine listeners registered in onCreate.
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
                        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.elephant_en);

                        vp.setVideoURI(uri);
                        vp.start();

                        TextView animalName = (TextView) findViewById(R.id.animalName);
                        animalName.setText("ELEPHANT");

                        break;

                }
                return false;
            }
        });



    }

    /**
     * Stops and frees the player held in mp2, if any, so a new sound can start without an earlier
     * MediaPlayer still running; each ACTION_UP handler calls it first. A second call finds mp2
     * null and returns at once.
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
