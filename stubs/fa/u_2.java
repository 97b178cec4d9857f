// Stand-in for the media player library's media source: the Uri to play.
package fa;

import android.net.Uri;

public class u_2 {

	public final Uri uri;

	public u_2(Uri uri) {
		this.uri = uri;
	}
}
