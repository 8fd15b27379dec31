/*
 * Shows a list of animal words with pictures and plays a word's recording when its row is tapped.
 * onCreateView inflates the layout, rebuilds the word list, binds it through WordsListViewAdapter
 * and registers a click listener that indexes that list by position. The listener, its completion
 * callback and onDestroy share isPlaying and mediaPlayer, so that only one clip plays at a time
 * and a clip still playing is released on destroy.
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

public class AnimalsFragment extends Fragment {


    private ListView animalsListView;
    private WordsListViewAdapter adapter;
    private ArrayList<WordObject> animalsList;
    private boolean isPlaying = false;
    private MediaPlayer mediaPlayer;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change.
     */
    public AnimalsFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework itself adds the returned view to container.
        View view = inflater.inflate(R.layout.activity_animals_fragment, container, false);
        animalsListView = (ListView) view.findViewById(R.id.animals_listview);
        // The list is rebuilt on every onCreateView call, so it always holds exactly these fifteen
        // entries in this order.
        animalsList = new ArrayList<>();
        animalsList.add(new WordObject(R.raw.batta, R.drawable.battap,R.string.batta,"bat-ta"));
        animalsList.add(new WordObject(R.raw.asfur, R.drawable.birdp,R.string.asfur,"a'as-fur"));
        animalsList.add(new WordObject(R.raw.jamal, R.drawable.camelp,R.string.jamal,"ja-mal"));
        animalsList.add(new WordObject(R.raw.bissi, R.drawable.catp,R.string.bissi,"bissi"));
        animalsList.add(new WordObject(R.raw.timsah, R.drawable.crocodilep,R.string.timsa7,"tim-sah'"));
        animalsList.add(new WordObject(R.raw.ghazal, R.drawable.deerp,R.string.ghazal,"gha-zal"));
        animalsList.add(new WordObject(R.raw.kalb, R.drawable.dogp,R.string.kaleb,"ka-leb"));
        animalsList.add(new WordObject(R.raw.feel, R.drawable.elephantp,R.string.fil,"feel"));
        animalsList.add(new WordObject(R.raw.samaki, R.drawable.fishp,R.string.samaki,"sa-ma-ki"));
        animalsList.add(new WordObject(R.raw.halazoni, R.drawable.halazonp,R.string.halazoni,"ha-la-zo-ni"));
        animalsList.add(new WordObject(R.raw.hsan, R.drawable.horsep,R.string.hsan,"h'san"));
        animalsList.add(new WordObject(R.raw.far, R.drawable.mousep,R.string.far,"far"));
        animalsList.add(new WordObject(R.raw.hayyi, R.drawable.snakep,R.string.hayyi,"h'ayyi"));
        animalsList.add(new WordObject(R.raw.thaalab, R.drawable.wolfp,R.string.tha3lab,"thaa'-lab"));
        animalsList.add(new WordObject(R.raw.hmarelwahsh, R.drawable.zebrap,R.string.hmarelwa7sh,"h'mar-el-wah'sh"));
        adapter = new WordsListViewAdapter(getActivity(), R.layout.word_row, animalsList);
        animalsListView.setAdapter(adapter);
        animalsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!isPlaying) {
                    isPlaying = !isPlaying;
                    // Here view is the tapped row, which shadows the inflated layout; its context
                    // creates the player for the entry at position.
                    mediaPlayer = MediaPlayer.create(view.getContext(),animalsList.get(position).getSound());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing the player and then resetting the flag lets taps start
                            // clips again; any tap before this point was dropped.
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
        // Release is skipped when no clip is playing, because the completion callback already
        // freed the last player.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
