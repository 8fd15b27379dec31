/*
 * Lists Arabic greetings and everyday phrases, each with an English meaning and a pronunciation,
 * and plays a phrase's recording when its row is tapped. onCreateView inflates the layout,
 * rebuilds the phrase list, shows it through PhrasesListViewAdapter and registers a click listener
 * that reads the same list by position. The shared isPlaying flag ignores taps while a clip plays.
 * onDestroy releases the player only if its clip never completed.
 */
package fragments;

import adapters.PhrasesListViewAdapter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jallavex.learnsimplearabic.R;

import java.util.ArrayList;

import viewobjects.PhraseObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class GreetingFragment extends Fragment {

    private ListView greetingListView;
    private PhrasesListViewAdapter adapter;
    private ArrayList<PhraseObject> greetingsList;
    private boolean isPlaying = false;
    private MediaPlayer mediaPlayer;

    /**
     * The framework needs this public no-argument constructor to re-create the fragment.
     */
    public GreetingFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.activity_greeting_fragment, container, false);
        greetingListView = (ListView) view.findViewById(R.id.greeting_listview);
        greetingsList = new ArrayList<>();
        // Arguments are a string resource, a raw audio resource, English text and a pronunciation,
        // in that order. Because both ids are ints, swapping the first two would still compile.
        greetingsList.add(new PhraseObject(R.string.marhaba, R.raw.marhaba, "Hello", "mar-h'a-ba"));
        greetingsList.add(new PhraseObject(R.string.ahlan, R.raw.ahlanwasahlan, "Welcome", "ahlan-wa-sahlan"));
        greetingsList.add(new PhraseObject(R.string.saba7, R.raw.sabahelkher, "Good morning", "sabah'-el-kheir"));
        greetingsList.add(new PhraseObject(R.string.masa2, R.raw.masaelkher, "Good evening", "masaa''-el-kheir"));
        greetingsList.add(new PhraseObject(R.string.tesba7, R.raw.tisbahalakheri, "Good night", "tisbah'-a'la-kheir"));
        greetingsList.add(new PhraseObject(R.string.m3el, R.raw.maelsalama, "Good bye", "maa'-elsalama"));
        greetingsList.add(new PhraseObject(R.string.nharak, R.raw.nharaksaeed, "Have a nice day", "nharak-saa'eed"));
        greetingsList.add(new PhraseObject(R.string.anaafham, R.raw.anaafham, "I understand", "ana-afham"));
        greetingsList.add(new PhraseObject(R.string.mshfahem, R.raw.mishfahem, "I don't understand ", "ana-mish-fahem"));
        greetingsList.add(new PhraseObject(R.string.mabsut, R.raw.mabsut, "Happy", "mabsut"));
        greetingsList.add(new PhraseObject(R.string.tayeb, R.raw.tayeb, "Okey", "tayyeb"));
        adapter = new PhrasesListViewAdapter(getActivity(), R.layout.phrase_row, greetingsList);
        greetingListView.setAdapter(adapter);
        greetingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is handled only when no clip is playing; otherwise it is ignored, not
                // queued.
                if(!isPlaying) {
                    isPlaying = !isPlaying;
                    // The view here is the tapped row, not the inflated layout; its context
                    // creates the player for the entry at position.
                    mediaPlayer = MediaPlayer.create(view.getContext(), greetingsList.get(position).getSound());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing the player and then flipping the flag to false makes taps
                            // start clips again.
                            mediaPlayer.release();
                            isPlaying = !isPlaying;
                        }
                    });
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finished clip's player was already released in onCompletion, so release runs here only
        // while a clip is still playing.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
