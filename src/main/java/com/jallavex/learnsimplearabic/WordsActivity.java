/*
 * Shows the word-category pages in a full-screen view: onCreate drops the window title, inflates
 * the layout, then gives the pager an adapter on the support fragment manager, which supplies each
 * page.
 */
package com.jallavex.learnsimplearabic;

import adapters.WordsPagerAdapter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;

/**
 * Pages of words (Animals, Objects, Transportation, Clothing) under a title strip.
 */
public class WordsActivity extends FragmentActivity {

	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_words);

		pager = (ViewPager) findViewById(R.id.words_pager);
		pager.setAdapter(new WordsPagerAdapter(getSupportFragmentManager()));
	}

}
