/*
 * Checks that the manifest's launcher activity is MainMenu and that each of its four buttons
 * starts its game. buttons[i] is paired with games[i], so the two arrays must stay in the same
 * order.
 */
package com.valrato.geekworldapps.drink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void isTheLauncherAndEachButtonStartsItsGame() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(MainMenu.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        int[] buttons = {R.id.threeCardButton, R.id.fiveCardButton, R.id.tenCardButton, R.id.fullDeckButton};
        Class<?>[] games = {ThreeCardGame.class, FiveCardGame.class, TenCardGame.class, FullDeckGame.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh menu for each button means getNextStartedActivity sees only the intent from
            // this click, not one left over from an earlier pass.
            Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();
            menu.findViewById(buttons[i]).performClick();
            assertEquals(games[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
