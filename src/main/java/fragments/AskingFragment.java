/*
 * Lists common Arabic questions, each with an English meaning and a pronunciation, and plays a
 * phrase's recording when its row is tapped. It follows the same inflate, build, bind and click
 * sequence as the word screens, but it uses PhraseObject entries shown by PhrasesListViewAdapter
 * with the phrase_row layout. A shared isPlaying flag ignores taps while a clip plays. onDestroy
 * releases the player only if its clip has not finished.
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

public class AskingFragment extends Fragment {

    private ListView askingListView;
    private PhrasesListViewAdapter adapter;
    private ArrayList<PhraseObject> askingList;
    private boolean isPlaying = false;
    private MediaPlayer mediaPlayer;

    /**
     * A public no-argument constructor is required so the framework can re-create the fragment.
     */
    public AskingFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_asking_fragment, container, false);
        askingListView = (ListView) view.findViewById(R.id.asking_listview);
        askingList = new ArrayList<>();
        // PhraseObject takes the string resource first and the raw audio second, the reverse of
        // WordObject, followed by English text and a pronunciation. Both ids are ints, so swapping
        // them still compiles.
        askingList.add(new PhraseObject(R.string.kefak, R.raw.kefak, "How are you?", "kefak?"));
        askingList.add(new PhraseObject(R.string.shoesmak, R.raw.shoesmak, "What is you name?", "shu-esmak?"));
        askingList.add(new PhraseObject(R.string.mnwenente, R.raw.mnwenente, "Where do you come from?", "men-wen-enti?"));
        askingList.add(new PhraseObject(R.string.bt7kearabi, R.raw.haltatakalamarabi, "Do you speak arabic?", "hal-tatakalam-arabi?"));
        askingList.add(new PhraseObject(R.string.adesh, R.raw.adeshhada, "How much is this?", "adesh-hada?"));
        askingList.add(new PhraseObject(R.string.wenelhamam, R.raw.wenelhamam, "Where is th toilet", "wen-el-h'amam"));
        askingList.add(new PhraseObject(R.string.bt7keenglizi, R.raw.haltataenglizi, "Do you speak english?", "hal-tatakalam-englizi?"));
        askingList.add(new PhraseObject(R.string.wente, R.raw.wente, "And you?", "wa-enti?"));
        askingList.add(new PhraseObject(R.string.shojded, R.raw.shojded, "What's new?", "sho-jded?"));
        adapter = new PhrasesListViewAdapter(getActivity(), R.layout.phrase_row, askingList);
        askingListView.setAdapter(adapter);
        askingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that arrive while a clip is playing are ignored rather than queued.
                if (!isPlaying) {
                    isPlaying = !isPlaying;
                    mediaPlayer = MediaPlayer.create(view.getContext(), askingList.get(position).getSound());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Here mp and mediaPlayer are the same player, because only one can
                            // exist at a time; resetting the flag afterwards lets taps start clips
                            // again.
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
        // A player whose clip already finished was released in onCompletion, so the flag keeps
        // release from running on it a second time.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
