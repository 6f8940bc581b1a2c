package com.valrato.geekworldapps.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/** Plays one game screen through its views, as a player would, and reads what it shows. */
class Table {

    static final int[] CARDS = {R.id.cardOneImage, R.id.cardTwoImage, R.id.cardThreeImage,
            R.id.cardFourImage, R.id.cardFiveImage, R.id.cardSixImage, R.id.cardSevenImage,
            R.id.cardEightImage, R.id.cardNineImage, R.id.cardTenImage};
    static final int[] CONTROLS = {R.id.giantCardImage, R.id.switchButton, R.id.replaceButton,
            R.id.numberText, R.id.enterButton, R.id.endGameButton};
    static final String SWITCH = "Is another player using a switch against you or are you using one?";
    static final String REPLACE = "Is another player using a replace against you?";

    final Activity activity;

    Table(Activity activity) {
        this.activity = activity;
    }

    /** A Random whose nextInt returns the given draws in turn. */
    static Random draws(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return values[next++];
            }
        };
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable that the image view with this id shows. */
    int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The ids of the views that show, after checking that each lies whole within the screen and
     * that none covers another.
     */
    Set<Integer> showing() {
        List<Rect> places = new ArrayList<>();
        Set<Integer> ids = new HashSet<>();
        for (int[] group : new int[][] {CARDS, CONTROLS}) {
            for (int id : group) {
                View view = activity.findViewById(id);
                if (view == null || view.getVisibility() != View.VISIBLE) continue;
                Rect place = new Rect();
                assertTrue(view.getGlobalVisibleRect(place));
                assertEquals(view.getWidth() * view.getHeight(), place.width() * place.height());
                for (Rect other : places) assertFalse(Rect.intersects(place, other));
                places.add(place);
                ids.add(id);
            }
        }
        return ids;
    }

    static Set<Integer> ids(int... ids) {
        Set<Integer> set = new HashSet<>();
        for (int id : ids) set.add(id);
        return set;
    }

    /** Opens each hand card in the given order and checks the face it shows, then ends the game. */
    void playHand(int[] order, int... faces) {
        Set<Integer> hand = ids(order);
        assertEquals(hand, showing());
        for (int id : order) assertEquals(R.drawable.cardback, image(id));
        for (int i = 0; i < order.length; i++) {
            tap(order[i]);
            assertEquals(ids(R.id.giantCardImage), showing());
            assertEquals(R.drawable.cardback, image(R.id.giantCardImage));
            tap(R.id.giantCardImage);
            assertEquals(ids(R.id.giantCardImage, R.id.switchButton, R.id.replaceButton), showing());
            assertEquals(faces[i], image(R.id.giantCardImage));
            tap(R.id.giantCardImage);
            hand.remove(order[i]);
            assertEquals(hand.isEmpty() ? ids(R.id.endGameButton) : hand, showing());
        }
        assertEquals(R.drawable.cardback, image(R.id.giantCardImage));
        endsAtTheMenu();
    }

    /** With only End Game left, tapping it opens MainMenu. */
    void endsAtTheMenu() {
        assertEquals(ids(R.id.endGameButton), showing());
        tap(R.id.endGameButton);
        assertEquals(MainMenu.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With a face showing, asks through the given button: No keeps the face and both buttons, Yes
     * opens the entry, which keeps asking until it gets a number from 1 to 12 and then shows that
     * plain face. The next tap on the giant card must lead to {@code after}.
     */
    void askAndEnter(int button, String question, Set<Integer> after) {
        Set<Integer> open = ids(R.id.giantCardImage, R.id.switchButton, R.id.replaceButton);
        int face = image(R.id.giantCardImage);
        tap(button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        answer(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(open, showing());
        assertEquals(face, image(R.id.giantCardImage));

        tap(button);
        answer(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Set<Integer> entry = ids(R.id.numberText, R.id.enterButton);
        assertEquals(entry, showing());
        EditText number = activity.findViewById(R.id.numberText);
        for (String wrong : Arrays.asList("", "0", "13", "x")) {
            ShadowToast.reset();
            number.setText(wrong);
            tap(R.id.enterButton);
            assertEquals("You need to enter a number between 1 and 12 thank you.",
                    ShadowToast.getTextOfLatestToast());
            assertEquals(entry, showing());
        }
        number.setText("7");
        tap(R.id.enterButton);
        assertEquals(ids(R.id.giantCardImage), showing());
        assertEquals(R.drawable.card7, image(R.id.giantCardImage));
        assertEquals("", number.getText().toString());
        tap(R.id.giantCardImage);
        assertEquals(after, showing());
        assertEquals(R.drawable.cardback, image(R.id.giantCardImage));
    }

    private static void answer(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
