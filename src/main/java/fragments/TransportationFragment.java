/*
 * Lists transport vocabulary words with pictures and plays a word's recording when its row is
 * tapped. onCreateView inflates the layout, fills a WordObject list, binds it through
 * WordsListViewAdapter and sets a click listener. The click listener, the completion callback and
 * onDestroy share isPlaying and mediaPlayer. With these, a new clip starts only after the previous
 * one has finished, and any player still running is released when the fragment is destroyed.
 */
package fragments;

import adapters.WordsListViewAdapter;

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

import viewobjects.WordObject;

public class TransportationFragment extends Fragment {

    /**
     * Row positions in the ListView equal indexes in this list, which is how a tap finds its
     * sound.
     */
    private ArrayList<WordObject> transportationList;
    private ListView transportationListView;
    private WordsListViewAdapter adapter;

    private MediaPlayer mediaPlayer;

    /**
     * Blocks new taps from the start of a clip until its completion callback clears it.
     */
    private boolean isPlaying = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_transportation_fragment, container, false);

        transportationListView = (ListView) view.findViewById(R.id.transportation_listview);

        // Created anew on each call, so the seven entries are never duplicated on view recreation.
        transportationList = new ArrayList<WordObject>();

        // Each entry holds raw audio, a drawable, a string resource and a pronunciation split by
        // hyphens, with spaces between the words of two-word entries.
        transportationList.add(new WordObject(R.raw.drajahawa,R.drawable.biciclep,R.string.drajihwa2yi,"da-ra-ja ha-wa-aa'i-ya"));
        transportationList.add(new WordObject(R.raw.drajanar,R.drawable.bikep,R.string.drajinariyi,"da-ra-ja na-ri-ya"));
        transportationList.add(new WordObject(R.raw.bas,R.drawable.busp,R.string.bas,"bus"));
        transportationList.add(new WordObject(R.raw.siara,R.drawable.carp,R.string.siara,"si-ya-ra"));
        transportationList.add(new WordObject(R.raw.tyara,R.drawable.plainp,R.string.tyara,"ta-ya-ra"));
        transportationList.add(new WordObject(R.raw.safini,R.drawable.shipp,R.string.safini, "sa-fi-ni"));
        transportationList.add(new WordObject(R.raw.train,R.drawable.trainp,R.string.train,"train"));

        adapter = new WordsListViewAdapter(getActivity(), R.layout.word_row,transportationList);

        transportationListView.setAdapter(adapter);

        transportationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only one clip plays at a time; a tap on another row mid-clip is ignored, not
                // remembered.
                if(!isPlaying) {
                    isPlaying = !isPlaying;
                    // The player is created and then started straight away; the tapped position
                    // selects the sound from transportationList.
                    mediaPlayer = MediaPlayer.create(view.getContext(), transportationList.get(position).getSound());
                    mediaPlayer.start();

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing here frees the finished player before the flag reopens
                            // taps.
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
        // A completed clip's player is already released, so release runs only for a clip that is
        // still playing.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
