/*
 * Runs one player's three-card hand. onCreate fills a list with the values 1 to 54, deals three
 * distinct cards from it, and routes every tap to onClick. Tapping a small card shows the giant
 * card. Tapping the giant card reveals the picked card and marks it played, and tapping it again
 * returns to the default layout, which shows only the cards not yet played. The replace and switch
 * dialogs lead to a text field where a number from 1 to 12 sets the giant card's image, and once
 * all three cards are played only the end-game button is left.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;

public class ThreeCardGame extends Activity implements View.OnClickListener {

    /**
     * Banner that gets one ad request while onCreate runs; no other method uses it.
     */
    private AdView mAdView;

    //Random for finding a random item in the card array
    Random randomPicker = new Random();

    //Array of numbers for picking the cards from
    ArrayList<Integer> cardArray = new ArrayList<>();

    //Ints for holding the random ints for picking a card
    int cardOneInt;
    int cardTwoInt;
    int cardThreeInt;

    //Int for holding the card being played
    int cardInUse;

    //For holding the new number user wants to use
    int newNumberInt;
    /**
     * Raw text read from numberText by getUserData before it is parsed into newNumberInt.
     */
    String newNumberString;

    //These booleans hold which card was pressed and which cards were played
    boolean cardOneImagePicked = false;
    boolean cardTwoImagePicked = false;
    boolean cardThreeImagePicked = false;
    /**
     * True while a card is revealed on the giant card; each tap on the giant card flips it, so
     * taps alternate between revealing a card and going back to the default layout.
     */
    boolean giantCardPressed = false;
    /**
     * The played flags are set only by setUpCard and never cleared, so a card is revealed at most
     * once and defaultLayout stops showing its small image.
     */
    boolean cardOnePlayed = false;
    boolean cardTwoPlayed = false;
    boolean cardThreePlayed = false;

    //Declaring views
    ImageView cardOneImage;
    ImageView cardTwoImage;
    ImageView cardThreeImage;
    ImageView giantCardImage;
    ImageButton replaceButton;
    ImageButton switchButton;
    ImageButton endGameButton;
    ImageButton enterButton;
    EditText numberText;

    /**
     * Builds the screen, loads the banner ad, wires all eight controls to this class's onClick,
     * and deals the hand.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_card_game);


        // Initialises the ads library with the application id before the banner below loads its
        // first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mAdView = findViewById(R.id.adView);

        mAdView.loadAd(new AdRequest.Builder().build());


        //Finding the views in the layout
        cardOneImage = findViewById(R.id.cardOneImage);
        cardTwoImage = findViewById(R.id.cardTwoImage);
        cardThreeImage = findViewById(R.id.cardThreeImage);
        giantCardImage = findViewById(R.id.giantCardImage);
        replaceButton = findViewById(R.id.replaceButton);
        switchButton = findViewById(R.id.switchButton);
        endGameButton = findViewById(R.id.endGameButton);
        enterButton = findViewById(R.id.enterButton);
        numberText = findViewById(R.id.numberText);


        //Setting on click listeners

        cardOneImage.setOnClickListener(this);
        cardTwoImage.setOnClickListener(this);
        cardThreeImage.setOnClickListener(this);
        giantCardImage.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        endGameButton.setOnClickListener(this);

        // The list must be filled before dealing, because getThreeRandomCards calls nextInt(size)
        // and nextInt(0) on an empty list would throw.
        fillCardArray();
        getThreeRandomCards();
    }


    /**
     * One handler for all controls, chosen by view id. A small card only sets its picked flag and
     * switches layout, and the reveal happens on the next tap of the giant card.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picked flags are never reset. Earlier picks stay true, and setUpCard skips them
            // because those cards are already played.
            case R.id.cardOneImage:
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
            case R.id.giantCardImage:
                // First tap reveals the picked card and offers the replace and switch buttons. The
                // second tap hides them again through defaultLayout.
                if (!giantCardPressed) {
                    giantCardPressed = true;
                    setUpCard();
                    // Replace and switch become visible only after a card is revealed, so
                    // giantCardPressed is still true when a number is entered later. The next
                    // giant-card tap then lands in the else branch and returns to the default
                    // layout.
                    replaceButton.setVisibility(View.VISIBLE);
                    switchButton.setVisibility(View.VISIBLE);
                } else {
                    giantCardPressed = false;
                    defaultLayout();
                }
                break;
            case R.id.replaceButton:
                // Yes clears the screen for number entry. No only closes the dialog, leaving the
                // revealed card and its buttons in place.
                AlertDialog.Builder replaceAlert = new AlertDialog.Builder(this);
                replaceAlert.setTitle(R.string.app_name);
                replaceAlert.setMessage("Is another player using a replace against you?");
                replaceAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        enterInfoLayout();

                    }
                });

                replaceAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                replaceAlert.create().show();
                break;
            case R.id.switchButton:

                // Same flow as replace: Yes leads to number entry, and No keeps the current
                // screen.
                AlertDialog.Builder switchAlert = new AlertDialog.Builder(this);
                switchAlert.setTitle(R.string.app_name);
                switchAlert.setMessage("Is another player using a switch against you or are you using one?");
                switchAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        enterInfoLayout();

                    }
                });

                switchAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                switchAlert.create().show();
                break;
            case R.id.enterButton:
                // Checks the typed number and, if it is valid, puts the matching card on the giant
                // image.
                getUserData();
                break;
            case R.id.endGameButton:
                // Leaves the game by starting the MainMenu activity.
                startActivity(new Intent(this, MainMenu.class));
                break;
        }


    }

    /**
     * Adds the values 1 through 54, one per card. getThreeRandomCards subtracts one from each, so
     * dealt values fall in 0 to 53.
     */
    private void fillCardArray() {
        for (int i = 1; i < 55; i++) {
            cardArray.add(i);
        }
    }

    /**
     * Each pick takes a random list position, and remove(int) drops the entry at that position and
     * returns the value held there. That value less one is stored, so no card is picked twice and
     * each pick falls inside the 0..53 cases of linkImagesToArray.
     */
    private void getThreeRandomCards() {
        //Selects three random positions in the array for the cards.

        //Picks a random card
        cardOneInt = randomPicker.nextInt(cardArray.size());
        //removes that card
        cardOneInt = cardArray.remove(cardOneInt) - 1;

        //picks another random card
        cardTwoInt = randomPicker.nextInt(cardArray.size());
        //removes card selected
        cardTwoInt = cardArray.remove(cardTwoInt) - 1;

        //picks another random card
        cardThreeInt = randomPicker.nextInt(cardArray.size());
        //removes card selected
        cardThreeInt = cardArray.remove(cardThreeInt) - 1;

    }

    /**
     * Each rank 1 to 12 takes four consecutive values: the first two show the plain image and the
     * next two the double image. For example, 30 gives 30 / 4 = 7, which is rank 8, and 30 % 4 =
     * 2, which is the double image card8double. Values 48 to 53 are three special cards, two
     * values each. A value outside 0 to 53 matches no case and leaves the giant image as it was.
     */
    private void linkImagesToArray() {

        //Maps the card in use to its image
        //Card 1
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

            //Card 2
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

            //Card 3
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

            //Card 4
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

            //Card 5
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

            //Card 6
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

            //Card 7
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

            //Card 8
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

            //Card 9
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

            //Card 10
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

            //Card 11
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

            //Card 12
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

            //Special cards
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

        }
    }

    /**
     * Puts the picked, not yet played card into cardInUse, draws it through linkImagesToArray and
     * marks it played. Because giantCardLayout hides the small cards, at most one card can be
     * picked but unplayed when this runs. If that card is already played, the giant image keeps
     * whatever it showed before.
     */
    private void setUpCard() {

        //Goes through and finds which card was pressed.
        //Sets that value to cardInUse and shows its image on the giant card

        //Card1
        if (cardOneImagePicked && !cardOnePlayed) {
            // cardInUse must be set before linkImagesToArray, since that method reads only this
            // field.
            cardInUse = cardOneInt;
            linkImagesToArray();
            cardOnePlayed = true;
        }

        //Card2
        if (cardTwoImagePicked && !cardTwoPlayed) {
            cardInUse = cardTwoInt;
            linkImagesToArray();
            cardTwoPlayed = true;
        }

        //Card3
        if (cardThreeImagePicked && !cardThreePlayed) {
            cardInUse = cardThreeInt;
            linkImagesToArray();
            cardThreePlayed = true;
        }

    }

    //3 possible layouts
    //Giant card layout, default layout and enter info layout

    private void giantCardLayout() {

        //sets up the giant card layout
        cardOneImage.setVisibility(View.INVISIBLE);
        cardTwoImage.setVisibility(View.INVISIBLE);
        cardThreeImage.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.INVISIBLE);
        // Clears any earlier entry, so the next number-entry screen starts empty.
        numberText.setText(null);
        enterButton.setVisibility(View.INVISIBLE);
        giantCardImage.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every control and then shows the small images of unplayed cards. Replace, switch,
     * enter and end-game stay hidden here.
     */
    private void defaultLayout() {
        //Sets up the starting layout of the game

        if (!cardOnePlayed) cardOneImage.setVisibility(View.VISIBLE);
        if (!cardTwoPlayed) cardTwoImage.setVisibility(View.VISIBLE);
        if (!cardThreePlayed) cardThreeImage.setVisibility(View.VISIBLE);
        giantCardImage.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        replaceButton.setVisibility(View.INVISIBLE);
        endGameButton.setVisibility(View.INVISIBLE);
        enterButton.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.INVISIBLE);

        // Resets the giant card to the back, so the next small-card tap shows the back before the
        // reveal.
        giantCardImage.setImageResource(R.drawable.cardback);

        // Once all three cards are played, no small card is left to pick, and the end-game button
        // becomes the only visible control.
        if (cardOnePlayed && cardTwoPlayed && cardThreePlayed) {
            giantCardImage.setVisibility(View.INVISIBLE);
            switchButton.setVisibility(View.INVISIBLE);
            replaceButton.setVisibility(View.INVISIBLE);
            endGameButton.setVisibility(View.INVISIBLE);
            enterButton.setVisibility(View.INVISIBLE);
            numberText.setVisibility(View.INVISIBLE);

            cardThreeImage.setVisibility(View.INVISIBLE);
            cardTwoImage.setVisibility(View.INVISIBLE);
            cardOneImage.setVisibility(View.INVISIBLE);
            endGameButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the cards and the other buttons, leaving only the number field and the enter button.
     * The giant card's image is left unchanged until getUserData replaces it.
     */
    private void enterInfoLayout() {
        //sets up for the user to enter the other players card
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
     * Empty text, text that cannot be parsed and numbers outside 1 to 12 each show the same toast
     * and keep the entry screen. For example, "7" shows card7, while "13" or "abc" shows the
     * toast. Only the plain image of each rank is used. cardInUse and the played flags are not
     * touched.
     */
    private void getUserData() {

        newNumberString = numberText.getText().toString();

        if (newNumberString.isEmpty()) {
            Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
        } else {

            try {
                // Parsing happens only after the empty check, so the toast below covers empty
                // input without relying on the exception.
                newNumberInt = Integer.parseInt(newNumberString);
            } catch (NumberFormatException e) {
                //Unparsable input falls through to the error toast below
                newNumberInt = 0;
            }

            if (newNumberInt >= 1 && newNumberInt <= 12) {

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

                // Returns to the giant-card view showing the entered card. The next tap on it goes
                // to the default layout, because giantCardPressed is still true.
                giantCardLayout();
            } else {
                Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
            }


        }
    }
}
