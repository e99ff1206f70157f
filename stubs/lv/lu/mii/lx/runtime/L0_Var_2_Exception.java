// Stand-in for the missing MOLA runtime's exception, written from what p2_2_3.java calls.
package lv.lu.mii.lx.runtime;

/** Thrown where a variable that points at no object is navigated from or has an attribute used. */
public class L0_Var_2_Exception extends Exception {
	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
