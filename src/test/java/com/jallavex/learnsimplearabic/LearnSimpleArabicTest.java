/*
 * Drives the app's real activities under Robolectric, clicking views and list rows, then checks
 * the shadowed media players, started intents, dialogs and adapters. The @Before hook gives every
 * player a 500 ms clip and records each new player in creation order, so a test finds a sound's
 * player by how many sounds came before it. Shared helpers check pager pages, word rows and the
 * tap-to-play cycle. assertTapPlays expects that no player has been created yet in the test.
 */
package com.jallavex.learnsimplearabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The app's screens and taps, driven through its activities as Android runs them. Robolectric's
 * ShadowMediaPlayer stands in for the device's player: every clip lasts 500 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnSimpleArabicTest {

	/**
	 * Filled by the create listener in creation order. A new test instance, and so a new empty
	 * list, is made for each test, so index 0 is always the test's first player.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void givePlayersMedia() {
		// MediaInfo takes a duration and a preparation delay, so every source reports a 500 ms
		// clip that is ready at once.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@Test
	public void homeMenuPlaysClickAndOpensEachSection() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] images = { R.id.alphabet_image, R.id.jomal_image, R.id.arkam_image, R.id.kalimat_image, R.id.colors };
		Class<?>[] sections = { AlphabetActivity.class, PhrasesActivity.class, NumbersActivity.class,
				WordsActivity.class, ColorsActivity.class };
		// Each click makes exactly one player, so index i serves both the i-th player and the i-th
		// section; getNextStartedActivity also removes the intent it returns, so each pass sees
		// only its own click.
		for (int i = 0; i < images.length; i++) {
			main.findViewById(images[i]).performClick();
			assertEquals(R.raw.click, players.get(i).getSourceResId());
			assertEquals(sections[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.exit_image).performClick();
		assertEquals(R.raw.click, players.get(0).getSourceResId());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit ?", shadowOf(dialog).getMessage());

		// Idling the main looper runs the dismissal queued by the button, so isShowing and
		// isFinishing reflect it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		// A second click builds a new dialog, which is why the latest one is fetched again before
		// pressing Yes.
		main.findViewById(R.id.exit_image).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void alphabetGridShowsLettersAndPlaysTappedOne() {
		AlphabetActivity activity = Robolectric.setupActivity(AlphabetActivity.class);
		GridView grid = activity.findViewById(R.id.gridView1);
		// 28 letters in 4 columns gives 7 rows; position 3 must be the cell whose text is "aa-lef"
		// and whose sound is alef.
		assertEquals(4, grid.getNumColumns());
		assertEquals(28, grid.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh cell rather than reuse one.
		View cell = grid.getAdapter().getView(3, null, grid);
		assertEquals("aa-lef", ((TextView) cell.findViewById(R.id.alphabet_text)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(R.id.alphabet_image)).getDrawable());
		assertTapPlays(grid, 3, R.raw.alef);
	}

	@Test
	public void colorsListShowsWordsAndPlaysTappedOne() {
		ColorsActivity activity = Robolectric.setupActivity(ColorsActivity.class);
		AdapterView<?> list = activity.findViewById(R.id.colors_listview);
		assertEquals(11, list.getAdapter().getCount());
		assertWordRow(activity, list, 0, R.string.abyad, "ab-yad");
		assertTapPlays(list, 1, R.raw.ahmar);
	}

	@Test
	public void numbersListShowsWordsAndPlaysTappedOne() {
		NumbersActivity activity = Robolectric.setupActivity(NumbersActivity.class);
		AdapterView<?> list = activity.findViewById(R.id.numbers_listview);
		// 31 rows, so index 30 is the last, checked against alf and the onethousand clip.
		assertEquals(31, list.getAdapter().getCount());
		assertWordRow(activity, list, 30, R.string.alf, "alf");
		assertTapPlays(list, 30, R.raw.onethousand);
	}

	@Test
	public void phrasesPagerShowsTitledPagesAndPlaysTappedPhrase() {
		PhrasesActivity activity = Robolectric.setupActivity(PhrasesActivity.class);
		assertPages(activity, R.id.phrases_pager, Arrays.asList("Greeting", "Asking", "Polite"),
				new int[] { R.id.greeting_listview, R.id.asking_listview, R.id.polite_listview },
				new int[] { 11, 9, 10 });
		// Page 2 has been shown by assertPages, so its list can be found here; row 3 must read
		// "Thank you", with the shokran string and spelling.
		AdapterView<?> list = activity.findViewById(R.id.polite_listview);
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Thank you", ((TextView) row.findViewById(R.id.phrase_text)).getText().toString());
		assertEquals(activity.getString(R.string.shokran),
				((TextView) row.findViewById(R.id.phrase_translation)).getText().toString());
		assertEquals("shokran", ((TextView) row.findViewById(R.id.phrase_spelling)).getText().toString());
		assertTapPlays(list, 3, R.raw.shokran);
	}

	@Test
	public void wordsPagerShowsTitledPagesAndPlaysTappedWord() {
		WordsActivity activity = Robolectric.setupActivity(WordsActivity.class);
		assertPages(activity, R.id.words_pager, Arrays.asList("Animals", "Objects", "Transportation", "Clothing"),
				new int[] { R.id.animals_listview, R.id.objects_listview, R.id.transportation_listview,
						R.id.clothing_listview },
				new int[] { 15, 20, 7, 9 });
		AdapterView<?> list = activity.findViewById(R.id.clothing_listview);
		assertWordRow(activity, list, 3, R.string.fostan, "fos-tan");
		assertTapPlays(list, 3, R.raw.fostan);
	}

	/** Turns to each page in turn and checks its title and the length of the list it shows. */
	private void assertPages(Activity activity, int pagerId, List<String> titles, int[] listIds, int[] counts) {
		ViewPager pager = activity.findViewById(pagerId);
		// titles, listIds and counts must all have the pager's page count, matched by index.
		assertEquals(titles.size(), pager.getAdapter().getCount());
		for (int i = 0; i < titles.size(); i++) {
			pager.setCurrentItem(i);
			// Idling lets the pager attach the new page's fragment, so its list can be found by
			// id.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(titles.get(i), pager.getAdapter().getPageTitle(i));
			AdapterView<?> list = activity.findViewById(listIds[i]);
			assertEquals(counts[i], list.getAdapter().getCount());
		}
	}

	/**
	 * The word text is compared with the resolved string resource, the spelling with a literal,
	 * and the image only for being set.
	 */
	private void assertWordRow(Activity activity, AdapterView<?> list, int position, int word, String spelling) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(activity.getString(word), ((TextView) row.findViewById(R.id.word)).getText().toString());
		assertEquals(spelling, ((TextView) row.findViewById(R.id.spelling)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.word_image)).getDrawable());
	}

	/**
	 * A tap plays the row's clip; a tap while it plays is ignored; once the clip completes its player
	 * is released and the next tap plays again.
	 */
	private void assertTapPlays(AdapterView<?> list, int position, int sound) {
		View row = list.getAdapter().getView(position, null, list);
		// The second tap comes while the first clip still plays, so it must not create another
		// player; the count of 1 proves it was ignored.
		list.performItemClick(row, position, position);
		list.performItemClick(row, position, position);
		assertEquals(1, players.size());
		assertEquals(sound, players.get(0).getSourceResId());
		assertEquals(State.STARTED, players.get(0).getState());

		// One second passes the 500 ms clip, so completion fires and the player reaches END,
		// meaning it was released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(State.END, players.get(0).getState());
		// With no clip playing, this tap must create a second player and start it.
		list.performItemClick(row, position, position);
		assertEquals(2, players.size());
		assertEquals(State.STARTED, players.get(1).getState());
	}
}
