/*
 * Backs a four-tab pager of word categories: positions 0 to 3 each map to a new Animals, Objects,
 * Transportation or Clothing fragment, and getPageTitle reads the label at the same index.
 */
package adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fragments.AnimalsFragment;
import fragments.ClothingFragment;
import fragments.ObjectsFragment;
import fragments.TransportationFragment;

public class WordsPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Kept in step with tabtitles and the switch; for a position outside 0 to 3, getItem would
	 * return null.
	 */
	final int PAGE_COUNT = 4;
	private String tabtitles[] = new String[] { "Animals", "Objects",
			"Transportation", "Clothing" };

	public WordsPagerAdapter(FragmentManager fm) {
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
			fragment = new AnimalsFragment();
			break;
		case 1:
			fragment = new ObjectsFragment();
			break;

		case 2:
			fragment = new TransportationFragment();
			break;
		case 3:
			fragment = new ClothingFragment();
			break;

		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabtitles[position];
	}

}
