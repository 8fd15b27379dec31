/*
 * Shows the Arabic letters in a grid, each with its image and romanized name, and plays the
 * letter's recorded sound when its cell is tapped. onCreate builds the letter list, wraps it in an
 * AlphabetGridViewAdapter and installs a click listener. The isPlaying flag is shared by that
 * listener, its completion callback and onDestroy. It lets only one sound play at a time and tells
 * onDestroy whether a player is still held.
 */
package com.jallavex.learnsimplearabic;

import adapters.AlphabetGridViewAdapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.util.ArrayList;

import viewobjects.AlphabetObject;

public class AlphabetActivity extends Activity {

	private ArrayList<AlphabetObject> lettersDataObjects;
	private GridView alphabets;
	private AlphabetGridViewAdapter adapter;
	private MediaPlayer mediaPlayer;
	/**
	 * True from the moment a sound starts until its completion callback has released the player.
	 */
	private boolean isPlaying = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, since Android requires window features to be set before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alphabet);

		alphabets = (GridView) findViewById(R.id.gridView1);

		// List order is both the grid order and the lookup order for clicks, so the 28 entries
		// below must keep one order for both. Each entry pairs a drawable, the romanized name
		// shown under it and a raw sound id.
		lettersDataObjects = new ArrayList<AlphabetObject>();

		lettersDataObjects.add(new AlphabetObject(R.drawable.thapatch, "tha",
				R.raw.tha));
		lettersDataObjects.add(new AlphabetObject(R.drawable.tapatch, "ta",
				R.raw.ta));
		lettersDataObjects.add(new AlphabetObject(R.drawable.bapatch, "ba",
				R.raw.baa));
		lettersDataObjects.add(new AlphabetObject(R.drawable.alefpatch,
				"aa-lef", R.raw.alef));
		lettersDataObjects.add(new AlphabetObject(R.drawable.raapatch, "ra",
				R.raw.ra));
		lettersDataObjects.add(new AlphabetObject(R.drawable.khapatch, "kha",
				R.raw.kha));
		lettersDataObjects.add(new AlphabetObject(R.drawable.hapatch, "h'a",
				R.raw.ha));
		lettersDataObjects.add(new AlphabetObject(R.drawable.jimpatch, "jim",
				R.raw.jim));
		lettersDataObjects.add(new AlphabetObject(R.drawable.sinpatch, "sin",
				R.raw.sin));
		lettersDataObjects.add(new AlphabetObject(R.drawable.thalpatch,
				"th'al", R.raw.thal));
		lettersDataObjects.add(new AlphabetObject(R.drawable.dalpatch, "dal",
				R.raw.dal));
		lettersDataObjects.add(new AlphabetObject(R.drawable.zaapatch, "zein",
				R.raw.zeen));
		lettersDataObjects.add(new AlphabetObject(R.drawable.taapatch, "t'a",
				R.raw.taa));
		lettersDataObjects.add(new AlphabetObject(R.drawable.dadpatch, "d'ad",
				R.raw.dad));
		lettersDataObjects.add(new AlphabetObject(R.drawable.sadpatch, "s'ad",
				R.raw.sad));
		lettersDataObjects.add(new AlphabetObject(R.drawable.shinpatch, "shin",
				R.raw.shin));

		lettersDataObjects.add(new AlphabetObject(R.drawable.fapatch, "fa",
				R.raw.fa));
		lettersDataObjects.add(new AlphabetObject(R.drawable.gheenpatch,
				"gheen", R.raw.gheen));
		lettersDataObjects.add(new AlphabetObject(R.drawable.eenpatch, "e'en",
				R.raw.een));

		lettersDataObjects.add(new AlphabetObject(R.drawable.thaapatch,
				"th''a", R.raw.thaa));
		lettersDataObjects.add(new AlphabetObject(R.drawable.mimpatch, "mim",
				R.raw.mim));
		lettersDataObjects.add(new AlphabetObject(R.drawable.lampatch, "lam",
				R.raw.lam));
		lettersDataObjects.add(new AlphabetObject(R.drawable.kafpatch, "kaf",
				R.raw.kaf));
		lettersDataObjects.add(new AlphabetObject(R.drawable.qafpatch, "q'af",
				R.raw.qaf));
		lettersDataObjects.add(new AlphabetObject(R.drawable.yapatch, "ya",
				R.raw.ya));
		lettersDataObjects.add(new AlphabetObject(R.drawable.wawpatch, "waw",
				R.raw.waw));
		lettersDataObjects.add(new AlphabetObject(R.drawable.haapatch, "ha",
				R.raw.haa));
		lettersDataObjects.add(new AlphabetObject(R.drawable.noonpatch, "noon",
				R.raw.noon));

		adapter = new AlphabetGridViewAdapter(this, R.layout.alphabets_row,
				lettersDataObjects);
		alphabets.setAdapter(adapter);

		alphabets.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps while a sound is playing are ignored. Tapping position 2 with nothing
				// playing sets the flag, creates a player for R.raw.baa and starts it; a second
				// tap before it ends does nothing.
				if (!isPlaying) {
					isPlaying = !isPlaying;
					mediaPlayer = MediaPlayer.create(getApplicationContext(),
							lettersDataObjects.get(position).getLetterSound());
					mediaPlayer.start();

					mediaPlayer
							.setOnCompletionListener(new OnCompletionListener() {

								@Override
								public void onCompletion(MediaPlayer mp) {
									// Releases the finished player and clears the flag, so the
									// next tap can play again.
									mediaPlayer.release();
									isPlaying = !isPlaying;
								}

							});
				}
			}

		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a player whose sound has not yet completed is still held, so only then is it
		// released here.
		if (isPlaying) {
			mediaPlayer.release();
		}
	}
}
