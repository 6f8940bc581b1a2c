/*
 * Plays ThreeCardGame through Table with scripted draws. It opens the whole hand to the menu, then
 * uses switch and replace on the first two cards. deal sets randomPicker before setup so the deal
 * uses these draws.
 */
package com.valrato.geekworldapps.drink;

import static com.valrato.geekworldapps.drink.Table.ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThreeCardGameTest {

    private static Table deal(int... draws) {
        ActivityController<ThreeCardGame> game = Robolectric.buildActivity(ThreeCardGame.class);
        game.get().randomPicker = Table.draws(draws);
        return new Table(game.setup().get());
    }

    @Test
    public void playsEachCardOnceThenEndsAtTheMenu() {
        // The draws 22, 5 and 49 come back from nextInt in turn. The cards are opened second,
        // third and first, each expecting the face at the same index.
        deal(22, 5, 49).playHand(new int[] {R.id.cardTwoImage, R.id.cardThreeImage, R.id.cardOneImage},
                R.drawable.card2, R.drawable.cardreplace, R.drawable.card6double);
    }

    @Test
    public void switchAndReplaceTakeTheEnteredFace() {
        Table table = deal(0, 0, 0);
        table.tap(R.id.cardOneImage);
        table.tap(R.id.giantCardImage);
        table.askAndEnter(R.id.switchButton, Table.SWITCH, ids(R.id.cardTwoImage, R.id.cardThreeImage));
        table.tap(R.id.cardTwoImage);
        table.tap(R.id.giantCardImage);
        // With cards one and two spent, only card three remains.
        table.askAndEnter(R.id.replaceButton, Table.REPLACE, ids(R.id.cardThreeImage));
    }
}
