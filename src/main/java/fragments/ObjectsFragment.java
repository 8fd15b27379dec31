/*
 * Shows a scrollable list of vocabulary words, each with a picture, and plays the recorded
 * pronunciation of a word when its row is tapped. onCreateView inflates the layout, fills an
 * ArrayList of WordObject entries from app resources, gives it to WordsListViewAdapter to draw the
 * rows, and installs a click listener. The click handler, the completion callback and onDestroy
 * share the isPlaying flag and the mediaPlayer field. Together they let only one clip play at a
 * time and release the player once it finishes or the fragment is destroyed.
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

public class ObjectsFragment extends Fragment {

    /**
     * Positions in this list match the ListView row positions, and the click handler relies on
     * that to pick which sound to play.
     */
    private ArrayList<WordObject> objectsList;
    private ListView objectsListView;
    private WordsListViewAdapter adapter;
    /**
     * Holds only the player of the clip most recently started; each accepted tap replaces it with
     * a new one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set to true when a tap starts a clip and back to false in that clip's completion callback;
     * taps made while it is true are dropped, not queued.
     */
    private boolean isPlaying = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_objects_fragment, container, false);

        objectsListView = (ListView) view.findViewById(R.id.objects_listview);

        // A fresh list is built each time the view is created, so recreating the view does not
        // append duplicate entries.
        objectsList = new ArrayList<WordObject>();

        // Each entry pairs a raw audio resource, a drawable and a string resource with a
        // hyphen-split pronunciation string; the order of adds is the order of the rows and the
        // index the tap handler reads.
        objectsList.add(new WordObject(R.raw.allay,R.drawable.allayp,R.string.allay,"allay"));
        objectsList.add(new WordObject(R.raw.bet,R.drawable.betp,R.string.bet,"bet"));
        objectsList.add(new WordObject(R.raw.fondoq,R.drawable.fondoqp,R.string.fondoq,"fon-doq"));
        objectsList.add(new WordObject(R.raw.shobak,R.drawable.shobakp,R.string.shobak,"sho-bak"));
        objectsList.add(new WordObject(R.raw.bab,R.drawable.babp,R.string.bab,"bab"));
        objectsList.add(new WordObject(R.raw.seaa,R.drawable.saap,R.string.seaa,"se-a'a"));
        objectsList.add(new WordObject(R.raw.tawli,R.drawable.tawlip,R.string.tawli,"taw-li"));
        objectsList.add(new WordObject(R.raw.korsi,R.drawable.chairp,R.string.korsi,"koor-si"));
        objectsList.add(new WordObject(R.raw.kafkir,R.drawable.kafkirp,R.string.kafkir,"kaf-kir"));
        objectsList.add(new WordObject(R.raw.moftah,R.drawable.keyp,R.string.mofta7,"mof-tah'"));
        objectsList.add(new WordObject(R.raw.sikini,R.drawable.knifep,R.string.sikini, "si-ki-ni"));
        objectsList.add(new WordObject(R.raw.ibriq,R.drawable.komkomp,R.string.ibriq, "ib-riq"));
        objectsList.add(new WordObject(R.raw.lamba,R.drawable.lampp,R.string.lamba, "lam-ba"));
        objectsList.add(new WordObject(R.raw.alam,R.drawable.penp,R.string.alam, "qa-lam"));
        objectsList.add(new WordObject(R.raw.tlifon,R.drawable.phonep,R.string.tlefon, "ta-li-fon"));
        objectsList.add(new WordObject(R.raw.sahen,R.drawable.platep,R.string.sa7en, "sa-h'en"));
        objectsList.add(new WordObject(R.raw.shoki,R.drawable.shokip,R.string.shoki, "sho-ki"));
        objectsList.add(new WordObject(R.raw.knbay,R.drawable.sofap,R.string.kanabay, "ka-na-bay"));
        objectsList.add(new WordObject(R.raw.tonjara,R.drawable.tonjarap,R.string.tonjara, "ton-ja-ra"));
        objectsList.add(new WordObject(R.raw.malaa,R.drawable.spoonp,R.string.m3la2a, "maa'-la-a''a"));

        // The adapter gets the same list instance the click handler indexes into, so rows and
        // sounds stay aligned.
        adapter = new WordsListViewAdapter(getActivity(), R.layout.word_row,objectsList);

        objectsListView.setAdapter(adapter);

        objectsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap during playback does nothing; for example, tapping row 3 while row 0 is
                // still sounding has no effect.
                if(!isPlaying) {
                    // The guard only passes when the flag is false, so this flip always sets it to
                    // true.
                    isPlaying = !isPlaying;
                    // The tapped position indexes objectsList directly, so the list must not be
                    // reordered or filtered separately from the adapter.
                    mediaPlayer = MediaPlayer.create(view.getContext(), objectsList.get(position).getSound());
                    mediaPlayer.start();

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            // Frees the finished player; the field still points at the released
                            // object until the next accepted tap replaces it.
                            mediaPlayer.release();
                            // Flips the flag back to false, so the next tap can start a new clip.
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
        // After a completion the player has already been released, so only a clip that is still
        // playing needs releasing here; this avoids releasing the same player twice.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
