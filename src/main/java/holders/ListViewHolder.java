/*
 * Looks up a catalogue row's title and star button once, so a recycled row is rebound without
 * calling findViewById again.
 */
package holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quran.nafisyaakub.R;

public class ListViewHolder {

	public final TextView title;
	public final ImageButton favButton;

	public ListViewHolder(View row) {
		title = row.findViewById(R.id.title);
		favButton = row.findViewById(R.id.fav);
	}
}
