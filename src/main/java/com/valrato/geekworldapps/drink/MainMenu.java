/*
 * Shows the start screen and sends each button click to the matching game screen. onCreate
 * inflates the layout, finds the four buttons and registers the activity itself as their one
 * shared listener. Because of that, onClick has to tell the buttons apart by view id. Each case
 * then starts its game with an explicit Intent.
 */
package com.valrato.geekworldapps.drink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The start screen. Each button opens one of the four games, and each game's end game button
 * comes back here.
 */
public class MainMenu extends Activity implements View.OnClickListener {

    /**
     * These fields are set in onCreate and stay null until it runs.
     */
    Button threeCardButton, fiveCardButton, tenCardButton, fullDeckButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, or the lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main_menu);

        threeCardButton = findViewById(R.id.threeCardButton);
        fiveCardButton = findViewById(R.id.fiveCardButton);
        tenCardButton = findViewById(R.id.tenCardButton);
        fullDeckButton = findViewById(R.id.fullDeckButton);

        threeCardButton.setOnClickListener(this);
        fiveCardButton.setOnClickListener(this);
        tenCardButton.setOnClickListener(this);
        fullDeckButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from a view with any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.threeCardButton:
                startActivity(new Intent(this, ThreeCardGame.class));
                break;
            case R.id.fiveCardButton:
                startActivity(new Intent(this, FiveCardGame.class));
                break;
            case R.id.tenCardButton:
                startActivity(new Intent(this, TenCardGame.class));
                break;
            case R.id.fullDeckButton:
                startActivity(new Intent(this, FullDeckGame.class));
                break;
        }
    }
}
