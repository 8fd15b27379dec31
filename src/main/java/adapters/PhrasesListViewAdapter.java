/*
 * Binds each PhraseObject to a phrase_row view with three text fields: the phrase, its spelling
 * and a translation. New rows are inflated and their child views cached in a ViewHolder set as the
 * row's tag. Recycled rows reuse that holder, so the lookups run once per row view.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jallavex.learnsimplearabic.R;

import java.util.ArrayList;

import viewobjects.PhraseObject;

public class PhrasesListViewAdapter extends ArrayAdapter<PhraseObject> {

	private ArrayList<PhraseObject> entries;

	private Activity activity;

	/**
	 * Reassigned at the start of every getView call, so it points only at the holder of the row
	 * being bound.
	 */
	ViewHolder viewHolder;
	private LayoutInflater inflater;

	public PhrasesListViewAdapter(Activity activity, int resource,
			ArrayList<PhraseObject> entries) {
		super(activity, resource, entries);
		this.entries = entries;
		this.activity = activity;
	}

	public class ViewHolder {

		public TextView phraseText;
		public TextView translation;
		public TextView spelling;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.phrase_row, null);

			viewHolder = new ViewHolder();

			viewHolder.phraseText = (TextView) convertView
					.findViewById(R.id.phrase_text);

			viewHolder.spelling = (TextView) convertView
					.findViewById(R.id.phrase_spelling);

			viewHolder.translation = (TextView) convertView
					.findViewById(R.id.phrase_translation);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		PhraseObject item = entries.get(position);

		if (item != null) {

			viewHolder.phraseText.setText(item.getText());
			viewHolder.spelling.setText(item.getSpelling());
			// The translation is stored as a string resource id, so it is resolved through the
			// row's resources, unlike the phrase text and spelling, which are set as given.
			viewHolder.translation.setText(convertView.getResources().getString(
					item.getTranslation()));

		}

		return convertView;
	}
}
