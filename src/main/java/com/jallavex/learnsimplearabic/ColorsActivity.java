/*
 * Lists eleven color words, each with a picture and spelling, and plays the word's pronunciation
 * when its row is tapped. The WordObject list is shown through WordsListViewAdapter. A click
 * listener, its completion callback and onDestroy share the isPlaying flag and the current
 * MediaPlayer, so one sound plays at a time and an unfinished player is released when the activity
 * ends.
 */
package com.jallavex.learnsimplearabic;

import adapters.WordsListViewAdapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

import viewobjects.WordObject;

public class ColorsActivity extends Activity {

	private ArrayList<WordObject> colors;
	private ListView colorsListView;
	private WordsListViewAdapter adapter;
	private MediaPlayer mediaPlayer;
	private boolean isPlaying = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_colors);

		// Constructor order is sound, image, string resource, spelling; list order is both the
		// display order and the index used on click.
		colors = new ArrayList<WordObject>();
		colors.add(new WordObject(R.raw.abyad, R.drawable.abyadp, R.string.abyad, "ab-yad"));
		colors.add(new WordObject(R.raw.ahmar, R.drawable.ahmarp, R.string.ahmar, "ah'-mar"));
		colors.add(new WordObject(R.raw.akhdar, R.drawable.akhdarp, R.string.akhdar, "akh-dar"));
		colors.add(new WordObject(R.raw.asfar, R.drawable.asfarp, R.string.asfar, "as-far"));
		colors.add(new WordObject(R.raw.aswad, R.drawable.aswadp, R.string.aswad, "as-wad"));
		colors.add(new WordObject(R.raw.azraq, R.drawable.azraqp, R.string.azraq, "az-raq"));
		colors.add(new WordObject(R.raw.binni, R.drawable.binnip, R.string.binni, "binni"));
		colors.add(new WordObject(R.raw.bortoqali, R.drawable.bortoqalip, R.string.bortoqali, "bor-to-qa-li"));
		colors.add(new WordObject(R.raw.lelaki, R.drawable.lelakip, R.string.lelaki, "le-la-ki"));
		colors.add(new WordObject(R.raw.rmadi, R.drawable.rmadip, R.string.rmadi, "ra-ma-di"));
		colors.add(new WordObject(R.raw.zaher, R.drawable.zaherp, R.string.zaher, "za-her"));

		colorsListView = (ListView) findViewById(R.id.colors_listview);
		adapter = new WordsListViewAdapter(this, R.layout.word_row, colors);
		colorsListView.setAdapter(adapter);

		colorsListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap during playback is skipped. Tapping position 1 when idle plays R.raw.ahmar
				// and blocks further taps until the completion listener releases the player and
				// flips the flag back.
				if (!isPlaying) {
					isPlaying = !isPlaying;
					mediaPlayer = MediaPlayer.create(getApplicationContext(),
							colors.get(position).getSound());
					mediaPlayer.start();

					mediaPlayer
							.setOnCompletionListener(new OnCompletionListener() {

								@Override
								public void onCompletion(MediaPlayer mp) {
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
		// The flag is still true only when the last sound never completed, the one case where the
		// player has not been released.
		if (isPlaying) {
			mediaPlayer.release();
		}
	}
}
