/*
 * Plays TenCardGame through Table with scripted draws. It plays a full hand to the menu, checks
 * that opening a card scrolls a landscape screen back to the top, and runs switch and replace on
 * the first two cards. As in the other game tests, deal sets randomPicker before setup so the
 * game's draws are the scripted values.
 */
package com.valrato.geekworldapps.drink;

import static com.valrato.geekworldapps.drink.Table.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TenCardGameTest {

    private static Table deal(int... draws) {
        ActivityController<TenCardGame> game = Robolectric.buildActivity(TenCardGame.class);
        game.get().randomPicker = Table.draws(draws);
        return new Table(game.setup().get());
    }

    /** Drawing position 0 three times deals the next three cards of the deck, not one card thrice. */
    @Test
    public void playsEachCardOnceThenEndsAtTheMenu() {
        // Ten draws give ten cards, opened from card ten down to card one, and faces[i] is the
        // face expected for order[i].
        deal(52, 0, 0, 0, 26, 44, 17, 40, 34, 9).playHand(new int[] {R.id.cardTenImage,
                        R.id.cardNineImage, R.id.cardEightImage, R.id.cardSevenImage, R.id.cardSixImage,
                        R.id.cardFiveImage, R.id.cardFourImage, R.id.cardThreeImage, R.id.cardTwoImage,
                        R.id.cardOneImage},
                R.drawable.card4, R.drawable.card10double, R.drawable.card12, R.drawable.card6,
                R.drawable.cardswitch, R.drawable.card8, R.drawable.card1double, R.drawable.card1,
                R.drawable.card1, R.drawable.carddownit);
    }

    /** On a screen too low for the whole hand, opening a card scrolls back up to the giant card. */
    @Test
    @Config(qualifiers = "+land")
    public void openingACardScrollsBackToTheGiantCard() {
        Table table = deal(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        ScrollView scroll = table.activity.findViewById(R.id.scroll);
        scroll.scrollTo(0, 100);
        // This guards that the content really scrolled. Without it, the check below would pass
        // even if nothing could scroll.
        assertTrue(scroll.getScrollY() > 0);
        table.tap(R.id.cardTenImage);
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void switchAndReplaceTakeTheEnteredFace() {
        Table table = deal(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        table.tap(R.id.cardOneImage);
        table.tap(R.id.giantCardImage);
        // copyOfRange over 1 to 10 gives cards two to ten, since card one has just been used.
        table.askAndEnter(R.id.switchButton, Table.SWITCH, ids(Arrays.copyOfRange(Table.CARDS, 1, 10)));
        table.tap(R.id.cardTwoImage);
        table.tap(R.id.giantCardImage);
        // Cards one and two are now spent, so cards three to ten remain.
        table.askAndEnter(R.id.replaceButton, Table.REPLACE, ids(Arrays.copyOfRange(Table.CARDS, 2, 10)));
    }
}
