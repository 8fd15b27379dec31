/*
 * Shows a list of short polite phrases and plays each phrase's recording when its row is tapped.
 * onCreateView inflates the layout, builds PhraseObject entries, binds them through
 * PhrasesListViewAdapter and registers a click listener. The isPlaying flag and the mediaPlayer
 * field are shared by that listener, the per-clip completion callback and onDestroy. This keeps
 * playback to one clip at a time and makes sure the active player gets released.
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

public class PoliteFragment extends Fragment {

    private ArrayList<PhraseObject> politeList;
    private ListView politeListView;
    private PhrasesListViewAdapter adapter;
    /**
     * True from the tap that starts a clip until that clip completes; while it is true, further
     * taps are ignored.
     */
    private boolean isPlaying = false;
    /**
     * Refers to the player of the latest accepted tap; it is only valid to release while isPlaying
     * is true.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_polite_fragment, container, false);

        politeListView = (ListView) view.findViewById(R.id.polite_listview);

        // Rebuilt on every view creation, so a recreated view starts with exactly these ten
        // phrases.
        politeList = new ArrayList<PhraseObject>();

        // Arguments map to PhraseObject as the translation string resource, the raw sound
        // resource, the English text and a hyphen-split pronunciation; the row order follows the
        // order of these adds.
        politeList.add(new PhraseObject(R.string.bltawfiq , R.raw.bltawfiq, "Good luck","bel-tawfiq"));
        politeList.add(new PhraseObject(R.string.lwsamahet , R.raw.lwsamahet, "Excuse me","law-samah'et"));
        politeList.add(new PhraseObject(R.string.anaasef , R.raw.anaasef, "I am sorry","ana-asef"));
        politeList.add(new PhraseObject(R.string.shokran , R.raw.shokran, "Thank you","shokran"));
        politeList.add(new PhraseObject(R.string.bahebak , R.raw.bahebak, "I love you","bah'ebak"));
        politeList.add(new PhraseObject(R.string.miladmajid, R.raw.miladmajid,"Merry christmas", "milad-majid"));
        politeList.add(new PhraseObject(R.string.fiseh, R.raw.fisehmajid,"Happy easter", "fiseh'-majid"));
        politeList.add(new PhraseObject(R.string.kol, R.raw.kolamwentebkher,"Happy birthday", "kol-a'am-wa-enti-bi-kheir"));
        politeList.add(new PhraseObject(R.string.mnfadlak, R.raw.mnfadlak,"Please", "min-fadlak"));
        politeList.add(new PhraseObject(R.string.eed, R.raw.eedmnfadlak,"Please repeat", "a'id-men-fadlak"));

        // The adapter and the click handler share politeList, so a row's position is also the
        // index of its sound.
        adapter = new PhrasesListViewAdapter(getActivity(), R.layout.phrase_row,politeList);

        politeListView.setAdapter(adapter);

        politeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that arrive while a phrase is playing fall through here, so clips never
                // overlap.
                if(!isPlaying) {
                    // The flag is known to be false inside this branch, so flipping it marks
                    // playback as started.
                    isPlaying = !isPlaying;
                    // getSound returns the raw resource id stored as the second constructor
                    // argument above.
                    mediaPlayer = MediaPlayer.create(view.getContext(), politeList.get(position).getSound());
                    mediaPlayer.start();

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            // The completion callback releases the same player that was started,
                            // found through the field, which has not been reassigned because taps
                            // are blocked meanwhile.
                            mediaPlayer.release();
                            // Resets the flag to false so the list accepts taps again.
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
        // If the clip already completed, its player was released in the callback; releasing only
        // while playing avoids a second release.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
