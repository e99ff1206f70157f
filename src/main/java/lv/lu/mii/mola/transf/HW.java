/*
 * Holds one p2_2_3 reference, fixed at construction.
 */
package lv.lu.mii.mola.transf;

public class HW {

	private final p2_2_3 delegate;

	/**
	 * The argument is stored unchecked, so null is accepted.
	 */
	public HW(p2_2_3 delegate) {
		this.delegate = delegate;
	}

}
