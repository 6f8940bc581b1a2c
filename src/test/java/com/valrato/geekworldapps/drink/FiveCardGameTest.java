/*
 * Drives FiveCardGame through Table with scripted draws, so the hand is fixed and its faces can be
 * asserted. It plays the whole hand to the menu, then runs the switch and replace dialogs on two
 * of the cards.
 */
package com.valrato.geekworldapps.drink;

import static com.valrato.geekworldapps.drink.Table.ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FiveCardGameTest {

    /**
     * randomPicker is set after buildActivity but before setup. This way every draw from setup
     * onward comes from Table.draws, and its nextInt returns the given values in turn.
     */
    private static Table deal(int... draws) {
        ActivityController<FiveCardGame> game = Robolectric.buildActivity(FiveCardGame.class);
        game.get().randomPicker = Table.draws(draws);
        return new Table(game.setup().get());
    }

    /** Drawing position 0 three times deals the next three cards of the deck, not one card thrice. */
    @Test
    public void playsEachCardOnceThenEndsAtTheMenu() {
        // The cards are opened fifth, first, third, second and fourth, and faces[i] is the face
        // expected for order[i].
        deal(53, 0, 0, 0, 47).playHand(new int[] {R.id.cardFiveImage, R.id.cardOneImage,
                        R.id.cardThreeImage, R.id.cardTwoImage, R.id.cardFourImage},
                R.drawable.cardreplace, R.drawable.carddownit, R.drawable.card1, R.drawable.card1,
                R.drawable.card1double);
    }

    @Test
    public void switchAndReplaceTakeTheEnteredFace() {
        Table table = deal(0, 0, 0, 0, 0);
        table.tap(R.id.cardFourImage);
        table.tap(R.id.giantCardImage);
        // Card four was just used, so only the other four cards remain after the switch.
        table.askAndEnter(R.id.switchButton, Table.SWITCH, ids(R.id.cardOneImage, R.id.cardTwoImage,
                R.id.cardThreeImage, R.id.cardFiveImage));
        table.tap(R.id.cardFiveImage);
        table.tap(R.id.giantCardImage);
        // Card five is spent as well, so three cards remain.
        table.askAndEnter(R.id.replaceButton, Table.REPLACE, ids(R.id.cardOneImage, R.id.cardTwoImage,
                R.id.cardThreeImage));
    }
}
