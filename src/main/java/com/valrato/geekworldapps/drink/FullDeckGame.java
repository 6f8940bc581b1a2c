/*
 * Runs a 54-card deck on one screen. Tapping the face-down card draws a random card not yet shown
 * and displays its picture, and tapping again turns it back face down. Draws are tracked by index
 * in usedNumbers and counted in cardsUsed. After the 54th card the deck image is hidden and only
 * the end-game button remains. While a card is face up, the replace and switch buttons each open a
 * confirmation dialog; answering Yes opens a number-entry view, and a valid entry from 1 to 12
 * shows that number's single card picture instead. Every tap goes through the one onClick switch.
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

public class FullDeckGame extends Activity implements View.OnClickListener {

    /**
     * Serves as both the face-down deck and the face-up card, and its click toggles between the
     * two.
     */
    ImageView giantCardImage;
    ImageButton replaceButton, switchButton, endGameButton, enterButton;
    EditText numberText;
    String newNumberString;
    /**
     * cardInUse is the drawn index, from 0 to 53. cardsUsed counts draws and is compared with 54
     * in defaultLayout. The two number fields hold the last entry read from numberText.
     */
    int newNumberInt, cardInUse, cardsUsed;
    Random randomPicker = new Random();
    /**
     * Filled once with 1 to 54. Only its size, 54, is ever read, as the bound for random draws, so
     * its contents are never picked directly.
     */
    ArrayList<Integer>cardArray = new ArrayList<>();
    /**
     * Holds the indices already drawn. setUpCard rejects repeats against it, so each of the 54
     * indices is shown at most once. Nothing here clears it.
     */
    ArrayList<Integer>usedNumbers = new ArrayList<>();
    /**
     * False while the card back shows. onClick flips it on each tap of the card image.
     */
    boolean giantCardPressed = false;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_deck_game);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        giantCardImage = findViewById(R.id.giantCardImage);

        replaceButton = findViewById(R.id.replaceButton);
        switchButton = findViewById(R.id.switchButton);
        endGameButton = findViewById(R.id.endGameButton);
        enterButton = findViewById(R.id.enterButton);
        numberText = findViewById(R.id.numberText);

        // Every control shares this activity as its listener, so onClick dispatches by view id.
        giantCardImage.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        endGameButton.setOnClickListener(this);
        // This must run before the first card tap, because setUpCard bounds its random draw by
        // cardArray.size(); with an empty list, nextInt(0) would throw.
        fillCardArray();
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.endGameButton:
                // Opens MainMenu.
                startActivity(new Intent(FullDeckGame.this, MainMenu.class));
                break;
            case R.id.enterButton:
                getUserData();
                break;
            case R.id.giantCardImage:
                // The first tap draws and shows a card and reveals replace and switch. The next
                // tap resets to the card back through defaultLayout, which also hides those two
                // buttons.
                if(!giantCardPressed) {
                    giantCardPressed = true;
                    setUpCard();
                    replaceButton.setVisibility(View.VISIBLE);
                    switchButton.setVisibility(View.VISIBLE);
                }else{
                    giantCardPressed = false;
                    defaultLayout();
                }
                break;
            case R.id.replaceButton:
                AlertDialog.Builder replaceBuilder = new AlertDialog.Builder(this);
                replaceBuilder.setTitle(R.string.app_name);
                replaceBuilder.setMessage("Is another player using a replace against you?");
                // Only Yes moves to the number-entry view. giantCardPressed stays true, so after
                // an entry the next card tap returns to the back.
                replaceBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        enterInfoLayout();
                    }
                });
                // set No button
                replaceBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Close dialog
                        dialog.dismiss();
                    }
                });
                replaceBuilder.create().show();
                break;
            // Same flow as replace; only the prompt text differs.
            case R.id.switchButton:
                AlertDialog.Builder switchBuilder = new AlertDialog.Builder(this);
                switchBuilder.setTitle(R.string.app_name);
                switchBuilder.setMessage("Is another player using a switch against you or are you using one?");
                switchBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        enterInfoLayout();
                    }
                });
                // set No button
                switchBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Close dialog
                        dialog.dismiss();
                    }
                });
                switchBuilder.create().show();
                break;
        }
    }

    /**
     * Adds 1 through 54, because the bound 55 is exclusive.
     */
    private void fillCardArray(){
        for(int i=1;i<55;i++){
            cardArray.add(i);
        }
    }

    /**
     * Maps the drawn index to a picture in consecutive pairs. For 0 to 47, index / 4 + 1 gives the
     * card number, and index % 4 of 2 or 3 picks the double picture. Example: 37 gives 37 / 4 + 1
     * = 10 and 37 % 4 = 1, so card10. Indices 48-49, 50-51 and 52-53 show cardswitch, cardreplace
     * and carddownit, so each picture appears twice in the deck.
     */
    private void linkImagesToArray(){
        switch(cardInUse){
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

        }
    }

    /**
     * Draws by rejection: it picks a random index from 0 to 53 and retries until it finds one not
     * in usedNumbers. Example: with 53 indices used, each try hits the one left with a chance of 1
     * in 54, so it takes about 54 tries on average. It must not run once all 54 are used;
     * defaultLayout hides the card image at that point, so no tap reaches here.
     */
    private void setUpCard(){
        // set up the random number
        cardInUse = randomPicker.nextInt(cardArray.size());
        // if that number is used then choose another
        while(usedNumbers.contains(cardInUse)) {
            cardInUse = randomPicker.nextInt(cardArray.size());
        }
        // add number to used numbers
        usedNumbers.add(cardInUse);
        // set up the image
        linkImagesToArray();
        // Counts the draw only after its image is set. defaultLayout reads this count to end the
        // deck.
        cardsUsed++;
    }

    /**
     * Restores the card after a valid entry. It hides the entry controls, clears the typed text so
     * the next entry starts empty, and shows the image again.
     */
    private void giantCardLayout(){
        numberText.setVisibility(View.INVISIBLE);
        numberText.setText(null);
        enterButton.setVisibility(View.INVISIBLE);
        giantCardImage.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the card face down and hides every other control, so only the card can be tapped next.
     * Replace and switch come back on the next draw.
     */
    private void defaultLayout(){
        switchButton.setVisibility(View.INVISIBLE);
        replaceButton.setVisibility(View.INVISIBLE);
        endGameButton.setVisibility(View.INVISIBLE);
        enterButton.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.INVISIBLE);
        giantCardImage.setImageResource(R.drawable.cardback);
        // Once cardsUsed reaches 54, the card image is hidden as well and only the end-game button
        // is shown, so no further draw can start.
        if(cardsUsed >= 54){
            giantCardImage.setVisibility(View.INVISIBLE);
            switchButton.setVisibility(View.INVISIBLE);
            replaceButton.setVisibility(View.INVISIBLE);
            endGameButton.setVisibility(View.INVISIBLE);
            enterButton.setVisibility(View.INVISIBLE);
            numberText.setVisibility(View.INVISIBLE);
            endGameButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the card and its buttons and shows the text field with its enter button. The card
     * image stays hidden until getUserData accepts a number.
     */
    private void enterInfoLayout(){
        giantCardImage.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        replaceButton.setVisibility(View.INVISIBLE);
        endGameButton.setVisibility(View.INVISIBLE);
        enterButton.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the typed number. When it is from 1 to 12, it shows that number's card picture and
     * restores the card view; any other input leaves the entry view up and shows a toast. It does
     * not touch usedNumbers, cardInUse or cardsUsed, so the swap does not count as a draw.
     */
    private void getUserData(){
        newNumberString = numberText.getText().toString();
        if(newNumberString.isEmpty()){
            Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
        }else{
            try {
                // Text such as "7" parses to 7. Input like "abc", or a value beyond int range,
                // throws and is mapped to 0, which then fails the range check.
                newNumberInt = Integer.parseInt(newNumberString);
            } catch (NumberFormatException e) {
                // Unparsable input falls through to the range toast below.
                newNumberInt = 0;
            }
            // Example: 13 and 0 both fail here and show the same toast as empty input, while 12
            // passes and selects card12.
            if(newNumberInt < 1 || newNumberInt > 12){
                Toast.makeText(this, "You need to enter a number between 1 and 12 thank you.", Toast.LENGTH_SHORT).show();
            }else{
                // Only the single pictures are used here, never the double or special ones.
                switch(newNumberInt){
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
                giantCardLayout();
            }
        }
    }
}
