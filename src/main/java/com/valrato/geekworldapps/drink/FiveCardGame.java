/*
 * Runs a five-card hand for a drinking card game on one screen, with a banner ad loaded on start.
 * At creation, fillCardArray builds a 54-value deck and getFiveRandomCards deals five distinct
 * values into the cardXInt fields. Taps go through onClick, which moves the screen between three
 * views: the row of small cards, one giant card, and a number-entry form. The picked and played
 * flags are shared state. setUpCard reads them to decide which dealt value to draw through
 * cardInUse and linkImagesToArray, and defaultLayout reads them to hide played cards and show only
 * the end button once all five are gone.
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

public class FiveCardGame extends Activity implements View.OnClickListener {
    /**
     * The five small card views show the hand, and giantCardImage shows one card at full size,
     * first as a back and then face up after a second tap.
     */
    ImageView cardOneImage, cardTwoImage, cardThreeImage, cardFourImage, cardFiveImage, giantCardImage;
    /**
     * replaceButton and switchButton appear only while a revealed giant card is shown, enterButton
     * only with the number form, and endGameButton only after all five cards are played.
     */
    ImageButton replaceButton, switchButton, endGameButton, enterButton;
    EditText numberText;

    /**
     * One generator drives all five draws; its seed is not set, so each hand differs between runs.
     */
    Random randomPicker = new Random();
    /**
     * Holds the undealt values 1..54; each draw removes one, so it shrinks to 49 entries after
     * dealing.
     */
    ArrayList<Integer> cardArray = new ArrayList<>();

    /**
     * Each cardXInt is the value removed from cardArray in getFiveRandomCards, less one, so it
     * falls in 0..53. cardInUse is the number linkImagesToArray maps to an image.
     */
    int cardOneInt, cardTwoInt, cardThreeInt, cardFourInt, cardFiveInt, cardInUse, newNumberInt;
    /**
     * Raw text from numberText, kept so getUserData can test for empty input before parsing.
     */
    String newNumberString;
    private AdView mAdView;

    /**
     * A flag is set to true when its small card is tapped; nothing in this class sets it back to
     * false, so setUpCard relies on the played flags to avoid showing a card twice.
     */
    boolean cardOneImagePicked = false;
    boolean cardTwoImagePicked = false;
    boolean cardThreeImagePicked = false;
    boolean cardFourImagePicked = false;
    boolean cardFiveImagePicked = false;
    /**
     * Toggles the giant card between its two states: false means the next tap reveals the face,
     * true means the next tap goes back to the small cards.
     */
    boolean giantCardPressed = false;
    /**
     * A flag becomes true in setUpCard the first time its card is revealed; defaultLayout then
     * keeps that small card hidden.
     */
    boolean cardOnePlayed = false;
    boolean cardTwoPlayed = false;
    boolean cardThreePlayed = false;
    boolean cardFourPlayed = false;
    boolean cardFivePlayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_card_game);

        // Initializes the Mobile Ads SDK before the banner below makes its first load request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        cardOneImage = findViewById(R.id.cardOneImage);
        cardTwoImage = findViewById(R.id.cardTwoImage);
        cardThreeImage = findViewById(R.id.cardThreeImage);
        cardFourImage = findViewById(R.id.cardFourImage);
        cardFiveImage = findViewById(R.id.cardFiveImage);
        giantCardImage = findViewById(R.id.giantCardImage);
        replaceButton = findViewById(R.id.replaceButton);
        switchButton = findViewById(R.id.switchButton);
        endGameButton = findViewById(R.id.endGameButton);
        enterButton = findViewById(R.id.enterButton);
        numberText = findViewById(R.id.numberText);

        cardOneImage.setOnClickListener(this);
        cardTwoImage.setOnClickListener(this);
        cardThreeImage.setOnClickListener(this);
        cardFourImage.setOnClickListener(this);
        cardFiveImage.setOnClickListener(this);
        giantCardImage.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        endGameButton.setOnClickListener(this);

        // The deck must be filled before dealing, because nextInt on an empty list's size of 0
        // throws IllegalArgumentException.
        fillCardArray();
        getFiveRandomCards();
    }

        @Override
        public void onClick(View v){
            // All ten views share this listener, so the view id picks the action.
            switch(v.getId()){
                // Each small-card tap only marks the card as picked and shows the giant card face
                // down; the face is drawn on the next tap of the giant card.
                case R.id.cardOneImage:{
                    cardOneImagePicked = true;
                    giantCardLayout();
                    break;
                }
                case R.id.cardTwoImage:{
                    cardTwoImagePicked = true;
                    giantCardLayout();
                    break;
                }
                case R.id.cardThreeImage:{
                    cardThreeImagePicked = true;
                    giantCardLayout();
                    break;
                }
                case R.id.cardFourImage:{
                    cardFourImagePicked = true;
                    giantCardLayout();
                    break;
                }
                case R.id.cardFiveImage:{
                    cardFiveImagePicked = true;
                    giantCardLayout();
                    break;
                }
                // Yes moves on to the number form, so the player can type the card value the
                // switch leaves them with; No just closes the dialog and leaves the revealed card
                // showing.
                case R.id.switchButton:{
                    AlertDialog.Builder builder = new AlertDialog.Builder(FiveCardGame.this);
                    builder.setTitle(R.string.app_name);
                    builder.setMessage("Is another player using a switch against you or are you using one?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            enterInfoLayout();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                }
                // Works like the switch case: Yes opens the number form, and No leaves the current
                // card on screen.
                case R.id.replaceButton:{
                    AlertDialog.Builder builder = new AlertDialog.Builder(FiveCardGame.this);
                    builder.setTitle(R.string.app_name);
                    builder.setMessage("Is another player using a replace against you?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            enterInfoLayout();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                }
                case R.id.giantCardImage:{
                    // The first tap reveals the picked card and offers switch and replace; the
                    // second tap returns to the hand through defaultLayout.
                    if(!giantCardPressed){giantCardPressed = true;
                        setUpCard();
                        replaceButton.setVisibility(View.VISIBLE);
                        switchButton.setVisibility(View.VISIBLE);}
                        else{giantCardPressed = false;defaultLayout();}
                    break;
                }
                case R.id.enterButton:{
                    getUserData();
                    break;
                }
                case R.id.endGameButton:{
                    // Opens the main menu. This activity is not finished here, so it stays on the
                    // back stack.
                    startActivity(new Intent(FiveCardGame.this, MainMenu.class));
                    break;
                }
            }
    }

    private void fillCardArray() {
        // Adds the values 1 through 54, one per card in the deck; getFiveRandomCards subtracts one
        // to get the 0..53 range that linkImagesToArray expects.
        for (int i = 1; i < 55; i++) {
            cardArray.add(i);
        }
    }

    /**
     * Each draw picks a random position and removes the entry there. With a primitive int argument,
     * remove resolves to remove(int index), not remove(Object), and returns the value removed. That
     * value less one is kept, so no card is dealt twice and every card in 0..53 can be dealt.
     */
    private void getFiveRandomCards() {

        // nextInt(size) returns an index from 0 to size-1 of the current list, which has 54, 53,
        // 52, 51 and 50 entries across the five draws. For example, if index 0 is drawn first,
        // value 1 is removed and cardOneInt becomes 0.
        cardOneInt = randomPicker.nextInt(cardArray.size());
        cardOneInt = cardArray.remove(cardOneInt) - 1;

        cardTwoInt = randomPicker.nextInt(cardArray.size());
        cardTwoInt = cardArray.remove(cardTwoInt) - 1;

        cardThreeInt = randomPicker.nextInt(cardArray.size());
        cardThreeInt = cardArray.remove(cardThreeInt) - 1;

        cardFourInt = randomPicker.nextInt(cardArray.size());
        cardFourInt = cardArray.remove(cardFourInt) - 1;

        cardFiveInt = randomPicker.nextInt(cardArray.size());
        cardFiveInt = cardArray.remove(cardFiveInt) - 1;
    }
    private void linkImagesToArray() {
        // The values come in runs of four: the first two of each run show a plain rank and the
        // next two its double, so 0..47 cover ranks 1..12 with rank = cardInUse / 4 + 1. For
        // example, 30 / 4 = 7 gives rank 8, and 30 is the third of 28..31, so it shows
        // card8double. Then 48..49 show cardswitch, 50..51 cardreplace and 52..53 carddownit. Any
        // value outside 0..53 leaves the image unchanged.
        switch (cardInUse) {
            case 0:{
                giantCardImage.setImageResource(R.drawable.card1);
                break;}
            case 1:{
                giantCardImage.setImageResource(R.drawable.card1);
                break;}
            case 2:{
                giantCardImage.setImageResource(R.drawable.card1double);
                break;}
            case 3:{
                giantCardImage.setImageResource(R.drawable.card1double);
                break;}

            case 4:{
                giantCardImage.setImageResource(R.drawable.card2);
                break;}
            case 5:{
                giantCardImage.setImageResource(R.drawable.card2);
                break;}
            case 6:{
                giantCardImage.setImageResource(R.drawable.card2double);
                break;}
            case 7:{
                giantCardImage.setImageResource(R.drawable.card2double);
                break;}

            case 8:{
                giantCardImage.setImageResource(R.drawable.card3);
                break;}
            case 9:{
                giantCardImage.setImageResource(R.drawable.card3);
                break;}
            case 10:{
                giantCardImage.setImageResource(R.drawable.card3double);
                break;}
            case 11:{
                giantCardImage.setImageResource(R.drawable.card3double);
                break;}

            case 12:{
                giantCardImage.setImageResource(R.drawable.card4);
                break;}
            case 13:{
                giantCardImage.setImageResource(R.drawable.card4);
                break;}
            case 14:{
                giantCardImage.setImageResource(R.drawable.card4double);
                break;}
            case 15:{
                giantCardImage.setImageResource(R.drawable.card4double);
                break;}

            case 16:{
                giantCardImage.setImageResource(R.drawable.card5);
                break;}
            case 17:{
                giantCardImage.setImageResource(R.drawable.card5);
                break;}
            case 18:{
                giantCardImage.setImageResource(R.drawable.card5double);
                break;}
            case 19:{
                giantCardImage.setImageResource(R.drawable.card5double);
                break;}

            case 20:{
                giantCardImage.setImageResource(R.drawable.card6);
                break;}
            case 21:{
                giantCardImage.setImageResource(R.drawable.card6);
                break;}
            case 22:{
                giantCardImage.setImageResource(R.drawable.card6double);
                break;}
            case 23:{
                giantCardImage.setImageResource(R.drawable.card6double);
                break;}

            case 24:{
                giantCardImage.setImageResource(R.drawable.card7);
                break;}
            case 25:{
                giantCardImage.setImageResource(R.drawable.card7);
                break;}
            case 26:{
                giantCardImage.setImageResource(R.drawable.card7double);
                break;}
            case 27:{
                giantCardImage.setImageResource(R.drawable.card7double);
                break;}

            case 28:{
                giantCardImage.setImageResource(R.drawable.card8);
                break;}
            case 29:{
                giantCardImage.setImageResource(R.drawable.card8);
                break;}
            case 30:{
                giantCardImage.setImageResource(R.drawable.card8double);
                break;}
            case 31:{
                giantCardImage.setImageResource(R.drawable.card8double);
                break;}

            case 32:{
                giantCardImage.setImageResource(R.drawable.card9);
                break;}
            case 33:{
                giantCardImage.setImageResource(R.drawable.card9);
                break;}
            case 34:{
                giantCardImage.setImageResource(R.drawable.card9double);
                break;}
            case 35:{
                giantCardImage.setImageResource(R.drawable.card9double);
                break;}

            case 36:{
                giantCardImage.setImageResource(R.drawable.card10);
                break;}
            case 37:{
                giantCardImage.setImageResource(R.drawable.card10);
                break;}
            case 38:{
                giantCardImage.setImageResource(R.drawable.card10double);
                break;}
            case 39:{
                giantCardImage.setImageResource(R.drawable.card10double);
                break;}

            case 40:{
                giantCardImage.setImageResource(R.drawable.card11);
                break;}
            case 41:{
                giantCardImage.setImageResource(R.drawable.card11);
                break;}
            case 42:{
                giantCardImage.setImageResource(R.drawable.card11double);
                break;}
            case 43:{
                giantCardImage.setImageResource(R.drawable.card11double);
                break;}

            case 44:{
                giantCardImage.setImageResource(R.drawable.card12);
                break;}
            case 45:{
                giantCardImage.setImageResource(R.drawable.card12);
                break;}
            case 46:{
                giantCardImage.setImageResource(R.drawable.card12double);
                break;}
            case 47:{
                giantCardImage.setImageResource(R.drawable.card12double);
                break;}

            case 48:{
                giantCardImage.setImageResource(R.drawable.cardswitch);
                break;}
            case 49:{
                giantCardImage.setImageResource(R.drawable.cardswitch);
                break;}

            case 50:{
                giantCardImage.setImageResource(R.drawable.cardreplace);
                break;}
            case 51:{
                giantCardImage.setImageResource(R.drawable.cardreplace);
                break;}

            case 52:{
                giantCardImage.setImageResource(R.drawable.carddownit);
                break;}
            case 53:{
                giantCardImage.setImageResource(R.drawable.carddownit);
                break;}
        }

    }

/**
 * Checks every slot, but a slot is drawn only when it is picked and not yet played. Earlier slots
 * whose flags stay true are skipped because they are already played, so only the newly tapped card
 * is drawn. Marking it played here means the next defaultLayout leaves that small card hidden.
 */
private void setUpCard(){
    if (cardOneImagePicked) {
        if(!cardOnePlayed) {
            cardInUse = cardOneInt;
            linkImagesToArray();
            cardOnePlayed = true;
        }
    }
    if (cardTwoImagePicked) {
        if(!cardTwoPlayed) {
            cardInUse = cardTwoInt;
            linkImagesToArray();
            cardTwoPlayed = true;
        }
    }
    if (cardThreeImagePicked) {
        if(!cardThreePlayed) {
            cardInUse = cardThreeInt;
            linkImagesToArray();
            cardThreePlayed = true;
        }
    }
    if (cardFourImagePicked) {
        if(!cardFourPlayed) {
            cardInUse = cardFourInt;
            linkImagesToArray();
            cardFourPlayed = true;
        }
    }
    if (cardFiveImagePicked) {
        if(!cardFivePlayed) {
            cardInUse = cardFiveInt;
            linkImagesToArray();
            cardFivePlayed = true;
        }
    }

}

  /**
   * Shows the giant card on its own, hiding the hand and the number form. Clearing numberText
   * means the form opens empty next time. The switch and replace buttons are left as they are, so
   * a visible pair stays visible.
   */
  private void giantCardLayout(){
      cardOneImage.setVisibility(View.INVISIBLE);
      cardTwoImage.setVisibility(View.INVISIBLE);
      cardThreeImage.setVisibility(View.INVISIBLE);
      cardFourImage.setVisibility(View.INVISIBLE);
      cardFiveImage.setVisibility(View.INVISIBLE);
      numberText.setVisibility(View.INVISIBLE);
      numberText.setText(null);
      enterButton.setVisibility(View.INVISIBLE);
      giantCardImage.setVisibility(View.VISIBLE);
  }
/**
 * Returns to the hand: only unplayed small cards are shown again, and the giant card, action
 * buttons and number form are hidden.
 */
private void defaultLayout(){
    if(!cardOnePlayed) {
        cardOneImage.setVisibility(View.VISIBLE);
    }
    if(!cardTwoPlayed) {
        cardTwoImage.setVisibility(View.VISIBLE);
    }
    if(!cardThreePlayed) {
        cardThreeImage.setVisibility(View.VISIBLE);
    }
    if(!cardFourPlayed) {
        cardFourImage.setVisibility(View.VISIBLE);
    }
    if(!cardFivePlayed) {
        cardFiveImage.setVisibility(View.VISIBLE);
    }
    giantCardImage.setVisibility(View.INVISIBLE);
    switchButton.setVisibility(View.INVISIBLE);
    replaceButton.setVisibility(View.INVISIBLE);
    endGameButton.setVisibility(View.INVISIBLE);
    enterButton.setVisibility(View.INVISIBLE);
    numberText.setVisibility(View.INVISIBLE);
    // Resetting to the card back means the next picked card appears face down until setUpCard
    // draws it.
    giantCardImage.setImageResource(R.drawable.cardback);



    // Once all five cards are played, every view is hidden and only the end-game button is left,
    // so the hand cannot be replayed from this screen.
    if (cardOnePlayed && cardTwoPlayed && cardThreePlayed && cardFourPlayed && cardFivePlayed){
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
        endGameButton.setVisibility(View.VISIBLE);
    }
}

    /**
     * Swaps the giant card and its buttons for the number field and enter button so a new card
     * value can be typed. It also hides the first three small cards.
     */
    private void enterInfoLayout(){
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
     * Turns the typed number into a plain card image on the giant card. Empty text, text that will
     * not parse, and numbers outside 1..12 all end in the same toast and leave the form open. For
     * example, "7" shows card7, while "13", "abc" and "" each show the toast.
     */
    private void getUserData(){
        newNumberString = numberText.getText().toString();
        if(newNumberString.isEmpty()){
            Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
        }else {
            try {
                newNumberInt = Integer.parseInt(newNumberString);
            } catch (NumberFormatException e) {
                // Unparsable input falls through to the range toast below.
                newNumberInt = 0;
            }
            // Parse failures were set to 0 above, so this single range test rejects them together
            // with out-of-range numbers.
            if (newNumberInt >= 1 && newNumberInt <= 12) {
                // Only the plain image of each rank can be chosen here; double and special images
                // cannot be entered.
                switch(newNumberInt){
                    case 1:{giantCardImage.setImageResource(R.drawable.card1);break;}
                    case 2:{giantCardImage.setImageResource(R.drawable.card2);break;}
                    case 3:{giantCardImage.setImageResource(R.drawable.card3);break;}
                    case 4:{giantCardImage.setImageResource(R.drawable.card4);break;}
                    case 5:{giantCardImage.setImageResource(R.drawable.card5);break;}
                    case 6:{giantCardImage.setImageResource(R.drawable.card6);break;}
                    case 7:{giantCardImage.setImageResource(R.drawable.card7);break;}
                    case 8:{giantCardImage.setImageResource(R.drawable.card8);break;}
                    case 9:{giantCardImage.setImageResource(R.drawable.card9);break;}
                    case 10:{giantCardImage.setImageResource(R.drawable.card10);break;}
                    case 11:{giantCardImage.setImageResource(R.drawable.card11);break;}
                    case 12:{giantCardImage.setImageResource(R.drawable.card12);break;}
                }
                // Goes back to the giant card view with the new image. In the flow through the
                // switch or replace dialogs, giantCardPressed is still true from the reveal, so
                // the next tap on the giant card goes back to the hand.
                giantCardLayout();
            } else {
                Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
