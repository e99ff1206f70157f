package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

/**
 * The transformation's global variables: the trace's indent prefix and its nesting level, both
 * set before use by L0_Func__initializeMOLAtransformation.
 */
public class L0_GlobalVars {
	public final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	public final MutableLong elemVar___IDENTint_ = new MutableLong(0);

	/**
	 * The fields are final, so the initializer can only reset their contents in place, never
	 * replace them.
	 */
	public L0_GlobalVars(ILxModelRepository repo){
	}
}
