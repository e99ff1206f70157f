// Stand-in for the missing MOLA runtime's MutableLong, written from what p2_2_3.java calls.
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong {
	public long val;

	public MutableLong(long val) {
		this.val = val;
	}

	public MutableLong(MutableLong other) {
		this(other.val);
	}
}
