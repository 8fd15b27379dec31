/*
 * Feeds a grid with one cell view per AlphabetObject, showing the letter's drawable and its
 * translation text. getView inflates alphabets_row only when the grid passes no recycled view,
 * then stores the found child views in a ViewHolder set as the view's tag. On reuse it reads that
 * holder back from the tag, so the child lookups run once per cell view, not once per bind.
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

import viewobjects.AlphabetObject;

public class AlphabetGridViewAdapter extends ArrayAdapter<AlphabetObject> {

	/**
	 * The same list handed to super, so each position the grid asks for indexes straight into it.
	 */
	private ArrayList<AlphabetObject> entries;

	private Activity activity;

	/**
	 * Shared across getView calls; each call reassigns it before binding, so it only refers to the
	 * cell currently being filled.
	 */
	ViewHolder viewHolder;
	private LayoutInflater inflater;

	public AlphabetGridViewAdapter(Activity activity, int textViewResourceId,
			ArrayList<AlphabetObject> entries) {

		super(activity, textViewResourceId, entries);
		this.entries = entries;
		this.activity = activity;

	}

	public class ViewHolder {

		public ImageView letterImage;
		public TextView letterTranslation;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.alphabets_row, null);

			viewHolder = new ViewHolder();

			viewHolder.letterImage = (ImageView) convertView
					.findViewById(R.id.alphabet_image);

			viewHolder.letterTranslation = (TextView) convertView
					.findViewById(R.id.alphabet_text);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		AlphabetObject item = entries.get(position);

		// A null entry leaves the cell showing whatever a recycled view last held.
		if (item != null) {

			viewHolder.letterImage.setImageResource(item.getLetterImage());
			viewHolder.letterTranslation.setText(item.getTranslation());

		}

		return convertView;
	}

}
