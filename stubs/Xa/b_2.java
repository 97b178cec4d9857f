// Stand-in for the ad service's ad listener: a() runs when an ad is closed.
package Xa;

public abstract class b_2 {

	public abstract void a();
}
