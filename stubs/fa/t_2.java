// Stand-in for the media player library's playback error.
package fa;

public class t_2 extends Exception {

	public t_2(String message) {
		super(message);
	}
}
