/*
 * Looks up a favourites row's title, play and delete views once, so getView can rebind a recycled
 * row without calling findViewById again.
 */
package holders;

import android.view.View;
import android.widget.TextView;

import com.quran.nafisyaakub.R;

public class FavViewHolder {

	public final TextView title;
	public final View playButton;
	public final View deleteButton;

	public FavViewHolder(View row) {
		title = row.findViewById(R.id.title);
		playButton = row.findViewById(R.id.play);
		deleteButton = row.findViewById(R.id.delete);
	}
}
