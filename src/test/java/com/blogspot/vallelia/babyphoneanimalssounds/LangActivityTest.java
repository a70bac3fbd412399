/*
 * Checks that each language image in the picker launches its animal screen: Arabic opens
 * Main4Activity, French opens Main3Activity, and English opens Main2Activity.
 */
package com.blogspot.vallelia.babyphoneanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LangActivityTest {

    @Test
    public void eachLanguageImageOpensItsAnimalScreenAboveThePicker() {
        LangActivity picker = Robolectric.buildActivity(LangActivity.class).setup().get();

        assertOpens(picker, R.id.arabicB, Main4Activity.class);
        assertOpens(picker, R.id.frenchB, Main3Activity.class);
        assertOpens(picker, R.id.englishB, Main2Activity.class);
        // The picker must not be finishing, so each screen opens above it.
        assertFalse(picker.isFinishing());
    }

    private static void assertOpens(Activity picker, int image, Class<? extends Activity> screen) {
        picker.findViewById(image).performClick();
        // Each click's intent is read here before the next click.
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
