/*
 * Renders each WordObject as a word_row with the word, its spelling and a picture. A row view is
 * inflated and its children looked up only when the list supplies no recycled view. The ViewHolder
 * stored as its tag carries those references to later reuses.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallavex.learnsimplearabic.R;

import java.util.ArrayList;

import viewobjects.WordObject;

public class WordsListViewAdapter extends ArrayAdapter<WordObject> {

	private ArrayList<WordObject> entries;

	private Activity activity;

	/**
	 * Shared field, overwritten at the start of each getView call before any binding.
	 */
	ViewHolder viewHolder;
	private LayoutInflater inflater;

	public WordsListViewAdapter(Activity activity, int resource,
			ArrayList<WordObject> entries) {
		super(activity, resource, entries);
		this.entries = entries;
		this.activity = activity;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.word_row, null);

			viewHolder = new ViewHolder();

			viewHolder.word = (TextView) convertView.findViewById(R.id.word);

			viewHolder.spelling = (TextView) convertView
					.findViewById(R.id.spelling);

			viewHolder.wordImage = (ImageView) convertView
					.findViewById(R.id.word_image);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		WordObject item = entries.get(position);

		if (item != null) {

			// getWord yields a string resource id, resolved here, while spelling is plain text and
			// getImage a drawable id; for the colors entry built with R.string.ahmar, this shows
			// that string with the spelling ah'-mar.
			viewHolder.word.setText(convertView.getResources().getString(
					item.getWord()));

			viewHolder.spelling.setText(item.getSpelling());

			viewHolder.wordImage.setImageResource(item.getImage());
		}
		return convertView;
	}

	public class ViewHolder {

		public TextView word;
		public ImageView wordImage;
		public TextView spelling;

	}
}
