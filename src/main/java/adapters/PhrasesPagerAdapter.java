/*
 * Supplies a fixed three-page pager: getItem creates a new Greeting, Asking or Polite fragment for
 * positions 0 to 2, and getPageTitle returns the tab label at the same index.
 */
package adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fragments.AskingFragment;
import fragments.GreetingFragment;
import fragments.PoliteFragment;

public class PhrasesPagerAdapter extends FragmentPagerAdapter {
	Context context;
	/**
	 * Must match the length of tabtitles and the number of switch cases, since the pager only asks
	 * for positions below this count.
	 */
	final int PAGE_COUNT = 3;
	private String tabtitles[] = new String[] { "Greeting", "Asking", "Polite" };

	public PhrasesPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public Fragment getItem(int position) {

		Fragment fragment = null;

		switch (position) {
		case 0:
			fragment = new GreetingFragment();
			break;
		case 1:
			fragment = new AskingFragment();
			break;
		case 2:
			fragment = new PoliteFragment();
			break;

		}

		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return tabtitles[position];
	}
}
