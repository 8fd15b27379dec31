/*
 * Shows a list of clothing words with pictures and plays a word's recording when its row is
 * tapped. onCreateView inflates the layout, rebuilds the list, binds it through
 * WordsListViewAdapter and attaches a click listener that reads the list by the tapped position.
 * The isPlaying flag and mediaPlayer field link the listener, the completion callback and
 * onDestroy, so that one clip plays at a time and an unfinished clip's player is released on
 * destroy.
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

public class ClothingFragment extends Fragment {

    private ListView clothingListView;
    private WordsListViewAdapter adapter;
    private ArrayList<WordObject> clothingList;
    private boolean isPlaying = false;
    private MediaPlayer mediaPlayer;

    /**
     * A public no-argument constructor is required so the framework can re-create the fragment.
     */
    public ClothingFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container.
        View view = inflater.inflate(R.layout.activity_clothing_fragment, container, false);
        clothingListView = (ListView) view.findViewById(R.id.clothing_listview);
        clothingList = new ArrayList<>();
        // The order is raw audio, drawable, string resource, then pronunciation; the click
        // listener reads the audio back through getSound().
        clothingList.add(new WordObject(R.raw.shanta, R.drawable.bagp, R.string.shanta, "shan-ta"));
        clothingList.add(new WordObject(R.raw.bot, R.drawable.bootp, R.string.boot, "bot"));
        clothingList.add(new WordObject(R.raw.sdryi, R.drawable.brap, R.string.sdryi, "sid-ri-yyi"));
        clothingList.add(new WordObject(R.raw.fostan, R.drawable.dressp, R.string.fostan, "fos-tan"));
        clothingList.add(new WordObject(R.raw.ndarat, R.drawable.glassesp, R.string.ndrat, "na-t'a-rat"));
        clothingList.add(new WordObject(R.raw.tayi, R.drawable.hatp, R.string.t2ye, "ta-a''i-yyi"));
        clothingList.add(new WordObject(R.raw.bntlon, R.drawable.pantsp, R.string.bntlon, "ban-ta-lon"));
        clothingList.add(new WordObject(R.raw.bloozi, R.drawable.tshirtp, R.string.bloozi, "blu-zi"));
        clothingList.add(new WordObject(R.raw.kalson, R.drawable.underpantsp, R.string.kalson, "kal-son"));
        adapter = new WordsListViewAdapter(getActivity(), R.layout.word_row, clothingList);
        clothingListView.setAdapter(adapter);
        clothingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If a clip is still playing, the tap is dropped; for example, tapping "bot"
                // during "shan-ta" plays nothing.
                if (!isPlaying) {
                    isPlaying = !isPlaying;
                    // The view here is the tapped row, which shadows the inflated layout variable.
                    mediaPlayer = MediaPlayer.create(view.getContext(), clothingList.get(position).getSound());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing the player and resetting the flag makes the list respond
                            // to taps again.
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
        // Release runs only for a clip still in progress; otherwise the completion callback has
        // already released the player.
        if (isPlaying) {
            mediaPlayer.release();
        }
    }
}
