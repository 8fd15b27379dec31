/*
 * Shows the phrase pages in a full-screen view: onCreate drops the window title, inflates the
 * layout, then gives the pager an adapter on the support fragment manager, which supplies each
 * page.
 */
package com.jallavex.learnsimplearabic;

import adapters.PhrasesPagerAdapter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;

/**
 * Pages of phrases (Greeting, Asking, Polite) under a title strip.
 */
public class PhrasesActivity extends FragmentActivity {

	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_phrases);

		pager = (ViewPager) findViewById(R.id.phrases_pager);
		pager.setAdapter(new PhrasesPagerAdapter(getSupportFragmentManager()));
	}

}
