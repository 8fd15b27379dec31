/*
 * Shows a list of Arabic number words, from zero through twenty, then the tens, one hundred and
 * one thousand, and plays a word's recording when its row is tapped. onCreate builds the list,
 * binds it through WordsListViewAdapter, and adds a click listener that reads the same list by
 * position. The click listener, its completion callback and onDestroy all share mediaPlayer and
 * isPlaying. The flag lets only one clip play at a time, and each player is released either when
 * its clip ends or when the activity is destroyed mid-clip.
 */
package com.jallavex.learnsimplearabic;

import adapters.WordsListViewAdapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import viewobjects.WordObject;

public class NumbersActivity extends Activity {
    /**
     * The adapter is built from this list and the click listener indexes it by position, so both
     * depend on the order of the add calls.
     */
    private ArrayList<WordObject> numbersList;
    private ListView numbers;
    private WordsListViewAdapter adapter;
    private MediaPlayer mediaPlayer;
    /**
     * True from the moment a clip starts until its completion callback runs. While it is true,
     * taps are ignored, and onDestroy knows mediaPlayer still holds an unreleased player.
     */
    private boolean isPlaying = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_numbers);
        numbersList = new ArrayList<>();
        // Each entry takes a raw audio resource, a drawable, a string resource and a hyphenated
        // pronunciation, in that order.
        numbersList.add(new WordObject(R.raw.sfr, R.drawable.zerop, R.string.sifer, "si-fer"));
        numbersList.add(new WordObject(R.raw.one, R.drawable.onep, R.string.wahad, "wa-h'ed"));
        numbersList.add(new WordObject(R.raw.two, R.drawable.twop, R.string.tnen, "eth-naan"));
        numbersList.add(new WordObject(R.raw.three, R.drawable.threep, R.string.tlati, "tha-la-tha"));
        numbersList.add(new WordObject(R.raw.four, R.drawable.fourp, R.string.arbaa, "ar-ba-a'a"));
        numbersList.add(new WordObject(R.raw.five, R.drawable.fivep, R.string.khamsi, "kham-sa"));
        numbersList.add(new WordObject(R.raw.six, R.drawable.sixp, R.string.siti, "si-ta"));
        numbersList.add(new WordObject(R.raw.seven, R.drawable.sevenp, R.string.sabaa, "sab-a'a"));
        numbersList.add(new WordObject(R.raw.eight, R.drawable.eightp, R.string.tmani, "tha-ma-ni-ya"));
        numbersList.add(new WordObject(R.raw.nine, R.drawable.ninep, R.string.tesaa, "tes-a'a"));
        numbersList.add(new WordObject(R.raw.ten, R.drawable.tenp, R.string.ashara, "a'ash-ra"));
        numbersList.add(new WordObject(R.raw.eleven, R.drawable.elevenp, R.string.hdaash, "ah'da a'a-shar"));
        numbersList.add(new WordObject(R.raw.twelve, R.drawable.twelvep, R.string.tnaash, "eth-naa a'a-shar"));
        numbersList.add(new WordObject(R.raw.therteen, R.drawable.therteenp, R.string.tlatash, "tha-la-tha-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.fourteen, R.drawable.fourteenp, R.string.arbatash, "ar-ba-a'a-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.fifteen, R.drawable.fifteenp, R.string.khamstash, "kham-sa-ra a'a-shar"));
        numbersList.add(new WordObject(R.raw.sixteen, R.drawable.sixteenp, R.string.sitash, "si-ta-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.seventeen, R.drawable.seventeenp, R.string.sabatash, "sab-a'a-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.eighteen, R.drawable.eighteenp, R.string.tmantash, "tha-ma-ni-ya-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.nineteen, R.drawable.nineteenp, R.string.tesetash, "tis-a'a-ta a'a-shar"));
        numbersList.add(new WordObject(R.raw.twenty, R.drawable.twentyp, R.string.eshrin, "e'ish-roon"));
        numbersList.add(new WordObject(R.raw.twentyone, R.drawable.twentyonep, R.string.wahedweshrin, "wa-h'ed wa e'ish-roon"));
        numbersList.add(new WordObject(R.raw.therty, R.drawable.thertyp, R.string.tlatin, "tha-lathoon"));
        numbersList.add(new WordObject(R.raw.fourty, R.drawable.fourtyp, R.string.arbin, "ar-ba-a'oon"));
        numbersList.add(new WordObject(R.raw.fifty, R.drawable.fiftyp, R.string.khamsin, "kham-soon"));
        numbersList.add(new WordObject(R.raw.sixty, R.drawable.sixtyp, R.string.siten, "sit-toon"));
        numbersList.add(new WordObject(R.raw.seventy, R.drawable.seventyp, R.string.saben, "sab-a'oon"));
        numbersList.add(new WordObject(R.raw.eighty, R.drawable.eightyp, R.string.tmanin, "tha-ma-noon"));
        numbersList.add(new WordObject(R.raw.ninety, R.drawable.ninetyp, R.string.tseen, "tis-a'oon"));
        numbersList.add(new WordObject(R.raw.onehundred, R.drawable.onehundredp, R.string.miyi, "mi-a''a"));
        numbersList.add(new WordObject(R.raw.onethousand, R.drawable.onethousandp, R.string.alf, "alf"));
        numbers = (ListView) findViewById(R.id.numbers_listview);
        adapter = new WordsListViewAdapter(this, R.layout.word_row, numbersList);
        numbers.setAdapter(adapter);
        numbers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping "five" while "one" is still playing does nothing, because
                // isPlaying is still true; the tap is dropped, not queued.
                if (!isPlaying) {
                    isPlaying = !isPlaying;
                    // Each tap creates a new player for the tapped entry's getSound() id, using
                    // the application context.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), numbersList.get(position).getSound());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing here frees the finished player, and flipping the flag back
                            // to false makes taps start clips again.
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
        // Only a player that is still mid-clip needs releasing here, because a finished one was
        // already released by its completion callback.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
