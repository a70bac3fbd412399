/*
 * Checks under Robolectric that each of three language screens ties its nine animal buttons to
 * images, raw clips and names by one naming scheme. One helper builds the screen and walks the
 * buttons in ANIMALS order. It carries the last shown name and video URI forward, so a cancelled
 * press can be checked to leave the previous animal's state in place. Resources are found by name:
 * "<animal>B" for the button, "png_<animal>_up" and "_down" for images, and "<animal>_<language>"
 * for the raw clip.
 */
package com.blogspot.vallelia.babyphoneanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AnimalScreensTest {
    /**
     * Order matters: the i-th entry pairs with the i-th name given to assertScreen, so every name
     * list must follow this order.
     */
    private static final String[] ANIMALS =
            {"cat", "chicken", "cow", "duck", "elephant", "frog", "horse", "monkey", "sheep"};

    @Test
    public void arabicScreenPlaysArabicClipsAndNames() {
        assertScreen(Main4Activity.class, "ar",
                "قطة", "دجاجة", "بقرة", "بطة", "فيل", "ضفدع", "حصان", "قرد", "خروف");
    }

    @Test
    public void englishScreenPlaysEnglishClipsAndNames() {
        assertScreen(Main2Activity.class, "en",
                "CAT", "CHICKEN", "COW", "DUCK", "ELEPHANT", "FROG", "HORSE", "MONKEY", "SHEEP");
    }

    @Test
    public void frenchScreenPlaysFrenchClipsAndNames() {
        assertScreen(Main3Activity.class, "fr",
                "Chat", "Poule", "Vache", "Canard", "Elephant", "Grenouille", "Cheval", "Singe", "Agneau");
    }

    /**
     * Presses, cancels and releases each animal button in turn: down shows the pressed image, a
     * cancel changes nothing, and release shows the up image, plays the clip and shows the name.
     */
    private static void assertScreen(Class<? extends Activity> screen, String language, String... names) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Resources resources = activity.getResources();
        String pkg = activity.getPackageName();
        TextView animalName = activity.findViewById(R.id.animalName);
        VideoView player = activity.findViewById(R.id.vplayer);
        // The name label must start empty, before any button is released.
        assertEquals("", animalName.getText().toString());

        // This and playing hold the results of the previous release; for the first button they are
        // "" and null, so a cancel before any release must leave no name and no video set.
        String shownName = "";
        String playing = null;
        for (int i = 0; i < ANIMALS.length; i++) {
            String animal = ANIMALS[i];
            // For example, "cow" looks up the view id cowB and the drawables png_cow_up and
            // png_cow_down.
            ImageButton button = activity.findViewById(resources.getIdentifier(animal + "B", "id", pkg));
            int up = resources.getIdentifier("png_" + animal + "_up", "drawable", pkg);
            int down = resources.getIdentifier("png_" + animal + "_down", "drawable", pkg);

            touch(button, MotionEvent.ACTION_DOWN);
            assertImage(down, button);
            touch(button, MotionEvent.ACTION_CANCEL);
            // A cancel leaves the pressed image showing; only a release switches back to the up
            // image.
            assertImage(down, button);
            assertEquals(shownName, animalName.getText().toString());
            assertEquals(playing, shadowOf(player).getVideoURIString());

            touch(button, MotionEvent.ACTION_UP);
            assertImage(up, button);
            shownName = names[i];
            assertEquals(shownName, animalName.getText().toString());
            playing = shadowOf(player).getVideoURIString();
            Uri clip = Uri.parse(playing);
            // The clip must be an android.resource URI whose last segment is a numeric resource
            // id; a name-based path would make parseInt throw.
            assertEquals("android.resource", clip.getScheme());
            assertEquals(pkg, clip.getAuthority());
            int id = Integer.parseInt(clip.getLastPathSegment());
            assertEquals("raw", resources.getResourceTypeName(id));
            // For "cow" on the French screen the id must name raw/cow_fr.
            assertEquals(animal + "_" + language, resources.getResourceEntryName(id));
            // START shows the view was told to play after each release, not only given a URI.
            assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        }
    }

    private static void touch(ImageButton button, int action) {
        long now = SystemClock.uptimeMillis();
        // The event lands at (1,1), inside the button, with no meta state; down time and event
        // time are equal.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static void assertImage(int drawable, ImageButton button) {
        assertCreatedFrom(drawable, button.getDrawable());
        assertCreatedFrom(drawable, button.getBackground());
    }

    private static void assertCreatedFrom(int drawable, Drawable shown) {
        // The shadow reports which drawable resource the shown image was created from, so both
        // foreground and background must come from the same png.
        assertEquals(drawable, shadowOf(shown).getCreatedFromResId());
    }
}
