// Stand-in for the missing MOLA runtime's standard library, written from what p2_2_3.java calls.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib {
	public StdLib(ILxModelRepository repo) {
	}

	public String L0_Func_IntToStr(MutableLong value) {
		return Long.toString(value.val);
	}
}
