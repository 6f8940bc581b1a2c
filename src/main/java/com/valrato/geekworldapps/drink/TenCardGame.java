/*
 * Deals ten distinct cards from a 54-value deck and lets the player reveal them one at a time.
 * Tapping a small card enlarges it, tapping the enlarged card turns it face up, and tapping again
 * returns to the hand. Each card has a pair of boolean flags, one for picked and one for played.
 * setUpCard reads them to choose which value to show, and defaultLayout reads them to decide which
 * small cards come back and when the game ends. A confirmed switch or replace leads to a number
 * entry that overwrites the face-up image with a plain card from 1 to 12. Within the activity,
 * each step only toggles view visibility and the enlarged card's image.
 */
package com.valrato.geekworldapps.drink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;

/**
 * One listener serves all fifteen clickable views: the ten small cards, the giant card and the
 * four buttons.
 */
public class TenCardGame extends Activity implements View.OnClickListener {

    /**
     * Drawn values less one (0..53) for the ten cards in hand, used as cardInUse values by
     * linkImagesToArray.
     * newNumberInt holds the last parsed entry, even when it is out of range, or 0 when the entry
     * is not a number.
     */
    int cardOneInt, cardTwoInt, cardThreeInt, cardFourInt, cardFiveInt, cardSixInt, cardSevenInt, cardEightInt,
            cardNineInt, cardTenInt, newNumberInt;
    /**
     * Value that linkImagesToArray draws from. setUpCard sets it just before each call, and it
     * keeps its last value between calls.
     */
    int cardInUse;
    /**
     * Raw text of the entry field as read by getUserData, before any parsing.
     */
    String newNumberString;
    /**
     * A picked flag is set when its small card is tapped and is never reset in this class, so
     * setUpCard also checks the matching played flag. giantCardPressed records whether the
     * enlarged card is face up, and each tap on the giant card flips it.
     */
    boolean cardOneImagePicked = false, cardTwoImagePicked = false, cardThreeImagePicked = false,
            cardFourImagePicked = false, cardFiveImagePicked = false, cardSixImagePicked = false,
            cardSevenImagePicked = false, cardEightImagePicked = false, cardNineImagePicked = false,
            cardTenImagePicked = false, giantCardPressed = false;
    /**
     * setUpCard sets a played flag when its card is revealed. defaultLayout then keeps that small
     * card hidden and checks whether all ten are set.
     */
    boolean cardOnePlayed = false, cardTwoPlayed = false, cardThreePlayed = false, cardFourPlayed = false,
            cardFivePlayed = false, cardSixPlayed = false, cardSevenPlayed = false, cardEightPlayed = false,
            cardNinePlayed = false, cardTenPlayed = false;
    Random randomPicker = new Random();
    /**
     * Holds the undealt values, 1..54 after fillCardArray and 44 of them once the ten draws have
     * run.
     */
    ArrayList<Integer> cardArray = new ArrayList<>();
    ImageView cardOneImage, cardTwoImage, cardThreeImage, cardFourImage, cardFiveImage, cardSixImage, cardSevenImage,
            cardEightImage, cardNineImage, cardTenImage, giantCardImage;
    ImageButton replaceButton, switchButton, enterButton, endGameButton;
    EditText numberText;
    private AdView mAdView;
    ScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ten_card_game);

        // The Mobile Ads SDK is initialised before the banner below requests its ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        cardOneImage = findViewById(R.id.cardOneImage);
        cardTwoImage = findViewById(R.id.cardTwoImage);
        cardThreeImage = findViewById(R.id.cardThreeImage);
        cardFourImage = findViewById(R.id.cardFourImage);
        cardFiveImage = findViewById(R.id.cardFiveImage);
        cardSixImage = findViewById(R.id.cardSixImage);
        cardSevenImage = findViewById(R.id.cardSevenImage);
        cardEightImage = findViewById(R.id.cardEightImage);
        cardNineImage = findViewById(R.id.cardNineImage);
        cardTenImage = findViewById(R.id.cardTenImage);
        giantCardImage = findViewById(R.id.giantCardImage);
        replaceButton = findViewById(R.id.replaceButton);
        switchButton = findViewById(R.id.switchButton);
        endGameButton = findViewById(R.id.endGameButton);
        enterButton = findViewById(R.id.enterButton);
        numberText = findViewById(R.id.numberText);
        scroll = findViewById(R.id.scroll);

        cardOneImage.setOnClickListener(this);
        cardTwoImage.setOnClickListener(this);
        cardThreeImage.setOnClickListener(this);
        cardFourImage.setOnClickListener(this);
        cardFiveImage.setOnClickListener(this);
        cardSixImage.setOnClickListener(this);
        cardSevenImage.setOnClickListener(this);
        cardEightImage.setOnClickListener(this);
        cardNineImage.setOnClickListener(this);
        cardTenImage.setOnClickListener(this);
        giantCardImage.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        endGameButton.setOnClickListener(this);

        // The order matters: the deck must be filled before dealing, because nextInt on an empty
        // list's size of 0 throws IllegalArgumentException.
        fillCardArray();
        getTenRandomCards();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardOneImage:
                // giantCardLayout hides every small card, so no other card can be tapped until
                // this one's cycle ends. As a result setUpCard finds at most one card that is
                // picked but not yet played.
                cardOneImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardTwoImage:
                cardTwoImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardThreeImage:
                cardThreeImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardFourImage:
                cardFourImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardFiveImage:
                cardFiveImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardSixImage:
                cardSixImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardSevenImage:
                cardSevenImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardEightImage:
                cardEightImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardNineImage:
                cardNineImagePicked = true;
                giantCardLayout();
                break;
            case R.id.cardTenImage:
                cardTenImagePicked = true;
                giantCardLayout();
                break;
            case R.id.endGameButton:
                // Opens the main menu. This activity is not finished here.
                startActivity(new Intent(TenCardGame.this, MainMenu.class));
                break;
            case R.id.enterButton:
                getUserData();
                break;
            case R.id.giantCardImage:
                // The first tap reveals the picked card and offers switch and replace. The second
                // tap goes back to the hand. After a number has been entered, giantCardPressed is
                // still true, so the next tap goes straight to defaultLayout.
                if (giantCardPressed == false) {
                    giantCardPressed = true;
                    setUpCard();
                    // The switch and replace buttons only appear once a card is face up, and
                    // defaultLayout hides them again.
                    replaceButton.setVisibility(View.VISIBLE);
                    switchButton.setVisibility(View.VISIBLE);
                } else {
                    giantCardPressed = false;
                    defaultLayout();
                }
                break;
            case R.id.replaceButton:
                // Asks for confirmation before the face-up card can be overwritten through the
                // number entry.
                AlertDialog.Builder replaceBuilder = new AlertDialog.Builder(
                        TenCardGame.this);
                replaceBuilder.setTitle(R.string.app_name);
                replaceBuilder
                        .setMessage("Is another player using a replace against you?");
                replaceBuilder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                                // Yes moves to the entry layout, where getUserData will set the
                                // new image.
                                enterInfoLayout();
                            }
                        });
                replaceBuilder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // No only closes the dialog, leaving the face-up card and both
                                // buttons as they were.
                                dialog.dismiss();

                            }
                        });

                replaceBuilder.create().show();
                break;
            case R.id.switchButton:
                // Same flow as replace. Only the question shown differs.
                AlertDialog.Builder switchBuilder = new AlertDialog.Builder(
                        TenCardGame.this);
                switchBuilder.setTitle(R.string.app_name);
                switchBuilder
                        .setMessage("Is another player using a switch against you or are you using one?");
                switchBuilder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                                enterInfoLayout();
                            }
                        });
                switchBuilder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();

                            }
                        });

                switchBuilder.create().show();
                break;
        }
    }

    /**
     * Adds the values 1 to 54 in order, 54 entries in total, which getTenRandomCards then draws
     * from.
     */
    private void fillCardArray() {
        for (int i = 1; i < 55; i++) {
            cardArray.add(i);
        }
    }

    /**
     * Finds 10 random cards to be used by the user
     */
    private void getTenRandomCards() {

        // Each draw picks a random position with nextInt. Because the argument is a primitive
        // int, remove(int) drops the entry at that position rather than searching for an equal
        // value, and returns the number held there. That number less one is kept, so no card is
        // dealt twice and each card falls in 0..53.
        cardOneInt = randomPicker.nextInt(cardArray.size());
        cardOneInt = cardArray.remove(cardOneInt) - 1;

        // The list shrinks by one each draw, so the bound goes 54, 53, … 45 by the tenth draw. For
        // example, if the first draw returns 0, value 1 is removed and cardOneInt becomes 0.
        cardTwoInt = randomPicker.nextInt(cardArray.size());
        cardTwoInt = cardArray.remove(cardTwoInt) - 1;

        cardThreeInt = randomPicker.nextInt(cardArray.size());
        cardThreeInt = cardArray.remove(cardThreeInt) - 1;

        cardFourInt = randomPicker.nextInt(cardArray.size());
        cardFourInt = cardArray.remove(cardFourInt) - 1;

        cardFiveInt = randomPicker.nextInt(cardArray.size());
        cardFiveInt = cardArray.remove(cardFiveInt) - 1;

        cardSixInt = randomPicker.nextInt(cardArray.size());
        cardSixInt = cardArray.remove(cardSixInt) - 1;

        cardSevenInt = randomPicker.nextInt(cardArray.size());
        cardSevenInt = cardArray.remove(cardSevenInt) - 1;

        cardEightInt = randomPicker.nextInt(cardArray.size());
        cardEightInt = cardArray.remove(cardEightInt) - 1;

        cardNineInt = randomPicker.nextInt(cardArray.size());
        cardNineInt = cardArray.remove(cardNineInt) - 1;

        cardTenInt = randomPicker.nextInt(cardArray.size());
        // After the tenth removal 44 values remain, and nothing else in this class reads them.
        cardTenInt = cardArray.remove(cardTenInt) - 1;

    }

    /**
     * This gets linked to the cardInUse.  Sets the giant card view to the corresponding card.
     */
    private void linkImagesToArray() {
        // For 0..47, value divided by 4 plus 1 gives the card number, and a remainder of 2 or 3
        // picks the double image. For example, 13 gives 13/4=3 and remainder 1, so card4, while 14
        // gives remainder 2, so card4double. Values 48–49, 50–51 and 52–53 map to the three
        // special cards. Each image is used by exactly two values.
        switch (cardInUse) {

            case 0:
                giantCardImage.setImageResource(R.drawable.card1);
                break;
            case 1:
                giantCardImage.setImageResource(R.drawable.card1);
                break;
            case 2:
                giantCardImage.setImageResource(R.drawable.card1double);
                break;
            case 3:
                giantCardImage.setImageResource(R.drawable.card1double);
                break;
            case 4:
                giantCardImage.setImageResource(R.drawable.card2);
                break;
            case 5:
                giantCardImage.setImageResource(R.drawable.card2);
                break;
            case 6:
                giantCardImage.setImageResource(R.drawable.card2double);
                break;
            case 7:
                giantCardImage.setImageResource(R.drawable.card2double);
                break;
            case 8:
                giantCardImage.setImageResource(R.drawable.card3);
                break;
            case 9:
                giantCardImage.setImageResource(R.drawable.card3);
                break;
            case 10:
                giantCardImage.setImageResource(R.drawable.card3double);
                break;
            case 11:
                giantCardImage.setImageResource(R.drawable.card3double);
                break;
            case 12:
                giantCardImage.setImageResource(R.drawable.card4);
                break;
            case 13:
                giantCardImage.setImageResource(R.drawable.card4);
                break;
            case 14:
                giantCardImage.setImageResource(R.drawable.card4double);
                break;
            case 15:
                giantCardImage.setImageResource(R.drawable.card4double);
                break;
            case 16:
                giantCardImage.setImageResource(R.drawable.card5);
                break;
            case 17:
                giantCardImage.setImageResource(R.drawable.card5);
                break;
            case 18:
                giantCardImage.setImageResource(R.drawable.card5double);
                break;
            case 19:
                giantCardImage.setImageResource(R.drawable.card5double);
                break;
            case 20:
                giantCardImage.setImageResource(R.drawable.card6);
                break;
            case 21:
                giantCardImage.setImageResource(R.drawable.card6);
                break;
            case 22:
                giantCardImage.setImageResource(R.drawable.card6double);
                break;
            case 23:
                giantCardImage.setImageResource(R.drawable.card6double);
                break;
            case 24:
                giantCardImage.setImageResource(R.drawable.card7);
                break;
            case 25:
                giantCardImage.setImageResource(R.drawable.card7);
                break;
            case 26:
                giantCardImage.setImageResource(R.drawable.card7double);
                break;
            case 27:
                giantCardImage.setImageResource(R.drawable.card7double);
                break;
            case 28:
                giantCardImage.setImageResource(R.drawable.card8);
                break;
            case 29:
                giantCardImage.setImageResource(R.drawable.card8);
                break;
            case 30:
                giantCardImage.setImageResource(R.drawable.card8double);
                break;
            case 31:
                giantCardImage.setImageResource(R.drawable.card8double);
                break;
            case 32:
                giantCardImage.setImageResource(R.drawable.card9);
                break;
            case 33:
                giantCardImage.setImageResource(R.drawable.card9);
                break;
            case 34:
                giantCardImage.setImageResource(R.drawable.card9double);
                break;
            case 35:
                giantCardImage.setImageResource(R.drawable.card9double);
                break;
            case 36:
                giantCardImage.setImageResource(R.drawable.card10);
                break;
            case 37:
                giantCardImage.setImageResource(R.drawable.card10);
                break;
            case 38:
                giantCardImage.setImageResource(R.drawable.card10double);
                break;
            case 39:
                giantCardImage.setImageResource(R.drawable.card10double);
                break;
            case 40:
                giantCardImage.setImageResource(R.drawable.card11);
                break;
            case 41:
                giantCardImage.setImageResource(R.drawable.card11);
                break;
            case 42:
                giantCardImage.setImageResource(R.drawable.card11double);
                break;
            case 43:
                giantCardImage.setImageResource(R.drawable.card11double);
                break;
            case 44:
                giantCardImage.setImageResource(R.drawable.card12);
                break;
            case 45:
                giantCardImage.setImageResource(R.drawable.card12);
                break;
            case 46:
                giantCardImage.setImageResource(R.drawable.card12double);
                break;
            case 47:
                giantCardImage.setImageResource(R.drawable.card12double);
                break;
            case 48:
                giantCardImage.setImageResource(R.drawable.cardswitch);
                break;
            case 49:
                giantCardImage.setImageResource(R.drawable.cardswitch);
                break;
            case 50:
                giantCardImage.setImageResource(R.drawable.cardreplace);
                break;
            case 51:
                giantCardImage.setImageResource(R.drawable.cardreplace);
                break;
            case 52:
                giantCardImage.setImageResource(R.drawable.carddownit);
                break;
            case 53:
                giantCardImage.setImageResource(R.drawable.carddownit);
                break;
            // Any value outside 0..53 leaves the current image unchanged.
            default:
                break;
        }
    }

    /**
     * This gets ran when the giant card is turned over.  It shows the picked card that has not
     * been played yet and marks it as played.
     */
    private void setUpCard() {
        // Every card is checked, but only one that is picked and not yet played passes. Cards
        // picked earlier were already marked played when they were revealed. If none passes, the
        // giant card keeps its current image.
        if (cardOneImagePicked == true && cardOnePlayed == false) {
            cardInUse = cardOneInt;
            linkImagesToArray();
            cardOnePlayed = true;
        }
        if (cardTwoImagePicked == true && cardTwoPlayed == false) {
            cardInUse = cardTwoInt;
            linkImagesToArray();
            cardTwoPlayed = true;
        }
        if (cardThreeImagePicked == true && cardThreePlayed == false) {
            cardInUse = cardThreeInt;
            linkImagesToArray();
            cardThreePlayed = true;
        }
        if (cardFourImagePicked == true && cardFourPlayed == false) {
            cardInUse = cardFourInt;
            linkImagesToArray();
            cardFourPlayed = true;
        }
        if (cardFiveImagePicked == true && cardFivePlayed == false) {
            cardInUse = cardFiveInt;
            linkImagesToArray();
            cardFivePlayed = true;
        }
        if (cardSixImagePicked == true && cardSixPlayed == false) {
            cardInUse = cardSixInt;
            linkImagesToArray();
            cardSixPlayed = true;
        }
        if (cardSevenImagePicked == true && cardSevenPlayed == false) {
            cardInUse = cardSevenInt;
            linkImagesToArray();
            cardSevenPlayed = true;
        }
        if (cardEightImagePicked == true && cardEightPlayed == false) {
            cardInUse = cardEightInt;
            linkImagesToArray();
            cardEightPlayed = true;
        }
        if (cardNineImagePicked == true && cardNinePlayed == false) {
            cardInUse = cardNineInt;
            linkImagesToArray();
            cardNinePlayed = true;
        }
        if (cardTenImagePicked == true && cardTenPlayed == false) {
            cardInUse = cardTenInt;
            linkImagesToArray();
            cardTenPlayed = true;
        }
    }

    /**
     * Switches to the single-card view: every small card and the number entry are hidden, and the
     * giant card is shown with whatever image it last held. That is the card back after
     * defaultLayout, or the entered card after getUserData.
     */
    private void giantCardLayout() {

        cardOneImage.setVisibility(View.INVISIBLE);
        cardTwoImage.setVisibility(View.INVISIBLE);
        cardThreeImage.setVisibility(View.INVISIBLE);
        cardFourImage.setVisibility(View.INVISIBLE);
        cardFiveImage.setVisibility(View.INVISIBLE);
        cardSixImage.setVisibility(View.INVISIBLE);
        cardSevenImage.setVisibility(View.INVISIBLE);
        cardEightImage.setVisibility(View.INVISIBLE);
        cardNineImage.setVisibility(View.INVISIBLE);
        cardTenImage.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.INVISIBLE);
        // Clears the entry so a later switch or replace starts with an empty field.
        numberText.setText(null);
        enterButton.setVisibility(View.INVISIBLE);
        giantCardImage.setVisibility(View.VISIBLE);
        // Moves focus to the giant card and resets the scroll position, using the scroll view's
        // top edge as the vertical offset.
        giantCardImage.requestFocus();
        scroll.scrollTo(0, scroll.getTop());
    }

    /**
     * This brings everything back to default layout with the back of the card showing.
     */
    private void defaultLayout() {

        // Only unplayed cards come back, so a revealed card stays hidden from the hand for the
        // rest of the game.
        if (cardOnePlayed == false) {
            cardOneImage.setVisibility(View.VISIBLE);
        }
        if (cardTwoPlayed == false) {
            cardTwoImage.setVisibility(View.VISIBLE);
        }
        if (cardThreePlayed == false) {
            cardThreeImage.setVisibility(View.VISIBLE);
        }
        if (cardFourPlayed == false) {
            cardFourImage.setVisibility(View.VISIBLE);
        }
        if (cardFivePlayed == false) {
            cardFiveImage.setVisibility(View.VISIBLE);
        }
        if (cardSixPlayed == false) {
            cardSixImage.setVisibility(View.VISIBLE);
        }
        if (cardSevenPlayed == false) {
            cardSevenImage.setVisibility(View.VISIBLE);
        }
        if (cardEightPlayed == false) {
            cardEightImage.setVisibility(View.VISIBLE);
        }
        if (cardNinePlayed == false) {
            cardNineImage.setVisibility(View.VISIBLE);
        }
        if (cardTenPlayed == false) {
            cardTenImage.setVisibility(View.VISIBLE);
        }

        // The end-game button is hidden here too, so it shows only in the all-played branch below.
        giantCardImage.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        replaceButton.setVisibility(View.INVISIBLE);
        endGameButton.setVisibility(View.INVISIBLE);
        enterButton.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.INVISIBLE);
        // Resets the face to the card back. giantCardLayout never sets an image, so without this
        // the next picked card would first show the previous face.
        giantCardImage.setImageResource(R.drawable.cardback);

        // True only when all ten played flags are set, meaning every dealt card has been revealed.
        if (cardOnePlayed == true && cardTwoPlayed == true && cardThreePlayed == true &&
                cardFourPlayed == true && cardFivePlayed == true && cardSixPlayed == true && cardSevenPlayed == true &&
                cardEightPlayed == true && cardNinePlayed == true && cardTenPlayed == true) {
            giantCardImage.setVisibility(View.INVISIBLE);
            switchButton.setVisibility(View.INVISIBLE);
            replaceButton.setVisibility(View.INVISIBLE);
            endGameButton.setVisibility(View.INVISIBLE);
            enterButton.setVisibility(View.INVISIBLE);
            numberText.setVisibility(View.INVISIBLE);
            cardThreeImage.setVisibility(View.INVISIBLE);
            cardTwoImage.setVisibility(View.INVISIBLE);
            cardOneImage.setVisibility(View.INVISIBLE);
            cardFourImage.setVisibility(View.INVISIBLE);
            cardFiveImage.setVisibility(View.INVISIBLE);
            // In the finished state this is the only control made visible, and its tap returns to
            // the main menu.
            endGameButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is called when a switch/replace is confirmed.  The layout will change and prompt
     * the user to enter the card that got picked
     */
    private void enterInfoLayout() {

        // Reached only from a dialog Yes while the single-card view is showing. Hiding the giant
        // card and action buttons leaves the entry field and enter button as the controls in view.
        giantCardImage.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        replaceButton.setVisibility(View.INVISIBLE);
        endGameButton.setVisibility(View.INVISIBLE);
        cardThreeImage.setVisibility(View.INVISIBLE);
        cardTwoImage.setVisibility(View.INVISIBLE);
        cardOneImage.setVisibility(View.INVISIBLE);
        enterButton.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);

    }

    /**
     * This is the number they enter and it changes the image to fit the new number entered.
     */
    private void getUserData() {
        // Reads the field each time enter is pressed, so nothing from an earlier entry is reused
        // unless the field still holds it.
        newNumberString = numberText.getText().toString();
        // An empty field shows the hint and returns without touching newNumberInt or the image.
        if (!newNumberString.isEmpty()) {
            try {
                newNumberInt = Integer.parseInt(newNumberString);
            } catch (NumberFormatException e) {
                // Unparsable input falls through to the range toast below.
                newNumberInt = 0;
            }
        } else {
            Toast.makeText(TenCardGame.this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Anything outside 1..12, including unparsable text mapped to 0, only shows the hint, and
        // the entry layout stays up. For example, "13" or "abc" show the hint, while "7" reaches
        // the switch below.
        if (newNumberInt < 1 || newNumberInt > 12) {
            Toast.makeText(TenCardGame.this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
        } else {
            // Only the plain card images can be chosen here, never a double or a special card.
            switch (newNumberInt) {
                case 1:
                    giantCardImage.setImageResource(R.drawable.card1);
                    break;
                case 2:
                    giantCardImage.setImageResource(R.drawable.card2);
                    break;
                case 3:
                    giantCardImage.setImageResource(R.drawable.card3);
                    break;
                case 4:
                    giantCardImage.setImageResource(R.drawable.card4);
                    break;
                case 5:
                    giantCardImage.setImageResource(R.drawable.card5);
                    break;
                case 6:
                    giantCardImage.setImageResource(R.drawable.card6);
                    break;
                case 7:
                    giantCardImage.setImageResource(R.drawable.card7);
                    break;
                case 8:
                    giantCardImage.setImageResource(R.drawable.card8);
                    break;
                case 9:
                    giantCardImage.setImageResource(R.drawable.card9);
                    break;
                case 10:
                    giantCardImage.setImageResource(R.drawable.card10);
                    break;
                case 11:
                    giantCardImage.setImageResource(R.drawable.card11);
                    break;
                case 12:
                    giantCardImage.setImageResource(R.drawable.card12);
                    break;
            }
            // Brings the giant card back with the new image and hides and clears the entry.
            // Because giantCardPressed is still true, the next tap on the giant card returns to
            // the hand without calling setUpCard.
            giantCardLayout();
        }
    }
}
