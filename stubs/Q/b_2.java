// Stand-in for the local broadcast library: broadcasts kept inside the app's package.
package Q;

import android.content.Context;
import android.content.Intent;

public class b_2 {

	private final Context context;

	private b_2(Context context) {
		this.context = context;
	}

	public static b_2 a(Context context) {
		return new b_2(context.getApplicationContext());
	}

	public void a(Intent intent) {
		context.sendBroadcast(intent.setPackage(context.getPackageName()));
	}
}
