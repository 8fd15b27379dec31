/*
 * Serves as the home menu: five image buttons each play a click sound and then open the alphabet,
 * phrases, numbers, words or colors screen. The exit image instead asks for confirmation before
 * finishing. Every handler calls playSound first, which creates a fresh MediaPlayer for the click
 * and frees it when playback completes.
 */
package com.jallavex.learnsimplearabic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class MainActivity extends Activity {

	private ImageView exit;
	private ImageView alphabetImage;
	private ImageView phrases;
	private ImageView numbers;
	private ImageView words;
	private ImageView colors;

	/**
	 * Shared by every button; each click handler builds a new Intent for its own target before
	 * starting it, so the value set in onCreate is replaced on the first navigation.
	 */
	private Intent intent;
	/**
	 * Holds the most recently created click player; earlier ones are released by their own
	 * completion callbacks, not through this field.
	 */
	private MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		intent = new Intent(MainActivity.this, AlphabetActivity.class);

		alphabetImage = (ImageView) findViewById(R.id.alphabet_image);

		alphabetImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				playSound();
				intent = new Intent(MainActivity.this, AlphabetActivity.class);
				startActivity(intent);
			}
		});

		exit = (ImageView) findViewById(R.id.exit_image);

		exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				playSound();
				
				// Choosing Yes finishes this activity; No passes a null listener, so the dialog
				// just closes and the menu stays.
				new AlertDialog.Builder(MainActivity.this)
						.setTitle("Learn Simple Arabic")
						.setMessage("Are you sure you want to exit ?")
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										finish();
									}

								}).setNegativeButton("No", null).show();
			}
		});

		phrases = (ImageView) findViewById(R.id.jomal_image);

		phrases.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				playSound();
				
				intent = new Intent(MainActivity.this, PhrasesActivity.class);
				startActivity(intent);
			}
		});

		numbers = (ImageView) findViewById(R.id.arkam_image);

		numbers.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound();

				intent = new Intent(MainActivity.this, NumbersActivity.class);
				startActivity(intent);
			}
		});

		words = (ImageView) findViewById(R.id.kalimat_image);

		words.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound();

				intent = new Intent(MainActivity.this, WordsActivity.class);
				startActivity(intent);
			}
		});

		colors = (ImageView) findViewById(R.id.colors);
		colors.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound();

				intent = new Intent(MainActivity.this, ColorsActivity.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * Each call makes an independent player, so rapid taps can play several clicks at once; each
	 * player releases itself through the mp passed to its completion callback.
	 */
	public void playSound() {
		mediaPlayer = MediaPlayer.create(getApplicationContext(),
				R.raw.click);
		mediaPlayer.start();

		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}

		});
	}
}
