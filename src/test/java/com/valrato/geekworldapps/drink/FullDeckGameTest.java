/*
 * Checks FullDeckGame with a real Random instead of scripted draws. The first test opens 54 cards
 * from a seeded Random and counts how often each face drawable shows. The second runs the switch
 * and replace dialogs on the single giant card. In both, start sets randomPicker before setup, so
 * the game uses that Random from its first draw.
 */
package com.valrato.geekworldapps.drink;

import static com.valrato.geekworldapps.drink.Table.ids;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class FullDeckGameTest {

    private static Table start(Random random) {
        ActivityController<FullDeckGame> game = Robolectric.buildActivity(FullDeckGame.class);
        game.get().randomPicker = random;
        return new Table(game.setup().get());
    }

    /** A seeded draw repeats numbers often, so the deal has to skip the ones already shown. */
    @Test
    public void showsEachOfThe54CardsOnceThenEndsAtTheMenu() {
        // A fixed seed makes the draw sequence repeat on every run, so a failure can be
        // reproduced.
        Table table = start(new Random(54));
        Map<Integer, Integer> shown = new HashMap<>();
        for (int i = 0; i < 54; i++) {
            assertEquals(ids(R.id.giantCardImage), table.showing());
            assertEquals(R.drawable.cardback, table.image(R.id.giantCardImage));
            table.tap(R.id.giantCardImage);
            assertEquals(ids(R.id.giantCardImage, R.id.switchButton, R.id.replaceButton), table.showing());
            // merge starts a face at 1 the first time it shows and adds 1 on each later showing.
            shown.merge(table.image(R.id.giantCardImage), 1, Integer::sum);
            table.tap(R.id.giantCardImage);
        }
        // 24 faces and doubles and 3 special cards, each on two of the 54 numbers.
        assertEquals(27, shown.size());
        // The check above found 27 faces, and 27 × 2 = 54, so every face showing exactly twice
        // means all 54 openings were distinct cards.
        for (int times : shown.values()) assertEquals(2, times);
        table.endsAtTheMenu();
    }

    @Test
    public void switchAndReplaceTakeTheEnteredFace() {
        Table table = start(new Random());
        table.tap(R.id.giantCardImage);
        // The deck still has cards after the switch, so only the giant card shows.
        table.askAndEnter(R.id.switchButton, Table.SWITCH, ids(R.id.giantCardImage));
        table.tap(R.id.giantCardImage);
        table.askAndEnter(R.id.replaceButton, Table.REPLACE, ids(R.id.giantCardImage));
    }
}
