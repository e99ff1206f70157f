/*
 * Counts, for each graph1::Graph root object in the model repository, the nodes that have neither
 * an opp_src_Edge nor an opp_trg_Edge link, and stores each count in a newly created
 * result::IntResult object. Every method is a loop over an int state variable: it starts at -1,
 * which hits the default branch, and each case sets the next state. L0_Func__mainMOLAfunction
 * calls three methods in order: it initialises the trace indent, then runs the per-graph driver,
 * then runs an empty finaliser. The driver calls the counting method once per graph. All steps
 * append a trace to debug.txt, prefixed by an indent string held in the shared globalVars, which
 * L0_Func__resetIDENT rebuilds each time the nesting level changes.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * Every method of an instance shares this instance's globalVars, so the indent level raised in one
 * method must be lowered again before control returns to its caller.
 */
public class p2_2_3 {
	final ILxModelRepository repo;
	/**
	 * Holds the nesting counter elemVar___IDENTint_ and the prefix string elemVar___IDENTstr_;
	 * every trace line written by any method here starts with that string.
	 */
	final L0_GlobalVars globalVars;
	final StdLib stdLib;
	final UserCodePlaceHolder userCodePlaceHolder;
	final HW hw;
	
	/**
	 * Holds this instance, set in the constructor; every call from one method to another here goes
	 * through it.
	 */
	final p2_2_3 self;
	

	/**
	 * Runs a pattern match over the nodes of one graph and tallies the nodes that lack both edge
	 * links. Example: with nodes A (has an opp_src_Edge), B (no links) and C (only an
	 * opp_trg_Edge), the path is 4 (A), then 5 (source edge found), then 8 (move to B), then 5, 6,
	 * 7 and 9 (B matches), then 19 (count becomes 1), then 11 (move to C), then 13 (target edge
	 * found), then 15 (no next node), then 17, 2 and 18, which writes result=1, then 3.
	 */
	public void L0_Func_p2_2_3_p2_2_3(
			L0_Var_2 graph			/* actual class=graph1::Graph */ 
	) throws L0_Var_2_Exception
	{
		// Running count of matched nodes; it is copied into the result object once the node loop
		// has finished.
		MutableLong L0_TEMP_Accum_001  = new MutableLong(0);
		// Cursor over graph1::Node objects; setFirstFrom positions it on the graph's "nodes" and
		// moveNext advances it.
		L0_Var_2 node  = new L0_Var_2("graph1::Node",repo);
		// These two cursors are used only as probes: a successful setFirstFrom on either of them
		// rejects the current node.
		L0_Var_2 srcEdge  = new L0_Var_2("graph1::Edge",repo);
		L0_Var_2 trgEdge  = new L0_Var_2("graph1::Edge",repo);
		// Created as a cursor only; no result object exists until addObj runs in state 18.
		L0_Var_2 result  = new L0_Var_2("result::IntResult",repo);
		StringBuilder L0_ATTR_VALUE_STRINGBUILDER_001 = new StringBuilder();
		StringBuilder n_instance_id_str   = new StringBuilder();
		StringBuilder g_1_instance_id_str   = new StringBuilder();
		StringBuilder g_2_instance_id_str   = new StringBuilder();
		StringBuilder et_2_instance_id_str   = new StringBuilder();
		StringBuilder es_2_instance_id_str   = new StringBuilder();
		StringBuilder es_1_instance_id_str   = new StringBuilder();
		StringBuilder et_1_instance_id_str   = new StringBuilder();
		StringBuilder n_2_instance_id_str   = new StringBuilder();
		StringBuilder r_1_instance_id_str   = new StringBuilder();
		StringBuilder r_2_str   = new StringBuilder();
		StringBuilder sk_2_str   = new StringBuilder();
		StringBuilder sk_1_str   = new StringBuilder();
 	
		// -1 matches no case label, so the first pass runs the default branch, which is the entry
		// code at the bottom of the switch.
		int state = -1;
		while (true)
		{
		switch (state)
		{
		case 0:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("TEXT statement  started ..."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCONSTRAINT {} SATISFIED."),new StringBuilder("debug.txt"));
			// Clears the count before the loop starts. The trace line that follows therefore
			// always reads "sk=0".
			L0_TEMP_Accum_001.val = 0L;
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tASSIGNED: "),new StringBuilder("debug.txt"));
			sk_1_str.replace(0, sk_1_str.length(),stdLib.L0_Func_IntToStr(new MutableLong(L0_TEMP_Accum_001)));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Integer sk="+sk_1_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("TEXT STATEMENT ended."),new StringBuilder("debug.txt"));
			state = 1; break;
		case 1:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."),new StringBuilder("debug.txt"));
			state = 4; break;
		case 2:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."),new StringBuilder("debug.txt"));
			state = 18; break;
		case 3:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  started ..."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  ended."),new StringBuilder("debug.txt"));
			// Index 24 must be the same index that the entry code passed to startNthTimer,
			// otherwise the elapsed time would belong to a different timer.
			userCodePlaceHolder.L0_Func_stopNthTimer(new MutableLong(24));
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),userCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(24)));
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),"p2_2_3_p2_2_3 executed in " + L0_ATTR_VALUE_STRINGBUILDER_001.toString());
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(L0_ATTR_VALUE_STRINGBUILDER_001),new StringBuilder("debug.txt"));
			return;}
		case 4:
			// A graph with no nodes goes straight to 17, then 2 and 18, so a result object with
			// count 0 is still created.
			if (!node.setFirstFrom(graph,"nodes") ) 
				{ state = 17; break; }
			state = 5; break;
		case 5:
			// If the node has any opp_src_Edge, it cannot match, so control skips to state 8 to
			// advance to the next node.
			if (!srcEdge.setFirstFrom(node,"opp_src_Edge")  ) 
				{ state = 6; break; }
			state = 8; break;
		case 6:
			// This is reached only when no source edge was found; finding a target edge also
			// rejects the node.
			if (!trgEdge.setFirstFrom(node,"opp_trg_Edge")  ) 
				{ state = 7; break; }
			state = 8; break;
		case 7:
			// Both lookups failed, so the node has no links of either kind and counts as a match.
			state = 9; break;
		case 8:
			// Moves on after a rejected node; this state applies only while searching for the
			// first match, and later rejected nodes go through state 15.
			if (node.moveNext( )) { state = 5; break; }
			state = 17; break;
		// State 9 is reached from the first match and state 10 from each later match; both run the
		// same iteration body.
		case 9:
		case 10:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."),new StringBuilder("debug.txt"));
			// Raises the nesting level for the iteration body; state 11 lowers it again, and each
			// change is followed by resetIDENT so that the prefix string follows the counter.
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L ;
			self.L0_Func__resetIDENT();
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "),new StringBuilder("debug.txt"));
			// Logs the instance IDs of all four pattern variables as they stand after the lookups
			// of this pass.
			et_1_instance_id_str.replace(0, et_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(trgEdge));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Edge et="+et_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(" "),new StringBuilder("debug.txt"));
			es_1_instance_id_str.replace(0, es_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(srcEdge));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Edge es="+es_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(" "),new StringBuilder("debug.txt"));
			g_1_instance_id_str.replace(0, g_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(graph));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Graph g="+g_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(" "),new StringBuilder("debug.txt"));
			n_instance_id_str.replace(0, n_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(node));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Node n="+n_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(" "),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "),new StringBuilder("debug.txt"));
			n_2_instance_id_str.replace(0, n_2_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(node));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Node n="+n_2_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "),new StringBuilder("debug.txt"));
			g_2_instance_id_str.replace(0, g_2_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(graph));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Graph g="+g_2_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "),new StringBuilder("debug.txt"));
			es_2_instance_id_str.replace(0, es_2_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(srcEdge));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Edge es="+es_2_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "),new StringBuilder("debug.txt"));
			et_2_instance_id_str.replace(0, et_2_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(trgEdge));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Edge et="+et_2_instance_id_str.toString()),new StringBuilder("debug.txt"));
			// Goes to state 19, which increments the count, and then to state 11, which closes the
			// iteration.
			state = 19; break; }
		case 11:
			// Undoes the increment made at the start of the iteration, keeping the nesting level
			// balanced before the next node is tried.
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L ;
			self.L0_Func__resetIDENT();
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."),new StringBuilder("debug.txt"));
			// After a match, the next node is tested by states 12 to 16, which copy states 5 to 8
			// but return to state 10 rather than 9.
			if (node.moveNext( )) { state = 12; break; }
			state = 17; break;
		case 12:
			// Same test as state 5: a node that has a source edge is skipped.
			if (!srcEdge.setFirstFrom(node,"opp_src_Edge")  ) 
				{ state = 13; break; }
			state = 15; break;
		case 13:
			if (!trgEdge.setFirstFrom(node,"opp_trg_Edge")  ) 
				{ state = 14; break; }
			state = 15; break;
		case 14:
			state = 16; break;
		case 15:
			// Advances past a rejected node; when no node remains, the loop ends with whatever
			// count it has reached.
			if (node.moveNext( )) { state = 12; break; }
			state = 17; break;
		// The node passed both tests, so control re-enters the shared iteration body through state
		// 10.
		case 16:
			state = 10; break;
		// Every exit from the node loop passes through here to state 2, which logs the loop's end
		// before the result is built.
		case 17:
			state = 2; break;
		case 18:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("RULE  started ..."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "),new StringBuilder("debug.txt"));
			// Creates one new result object per call, so running this method again for the same
			// graph adds a second object rather than updating the first.
			result.addObj("result::IntResult");
			// Stores the final count, for example 1 in the three-node trace above.
			result.setLongAttributeValue("result", L0_TEMP_Accum_001.val);
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCREATED: "),new StringBuilder("debug.txt"));
			r_1_instance_id_str.replace(0, r_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(result));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("result::IntResult r="+r_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\t\tASSIGNED: "),new StringBuilder("debug.txt"));
			// Reads the attribute back from the created object, so the trace shows the stored
			// value rather than the local count.
			r_2_str.replace(0, r_2_str.length(),stdLib.L0_Func_IntToStr(new MutableLong(result.getLongAttributeValue("result"))));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Integer r.result="+r_2_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("RULE ended."),new StringBuilder("debug.txt"));
			state = 3; break; }
		case 19:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("TEXT statement  started ..."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tCONSTRAINT {} SATISFIED."),new StringBuilder("debug.txt"));
			// Counted once per matched node; with two isolated nodes, the count goes 0, 1, 2 and
			// the trace lines read "sk=1" then "sk=2".
			L0_TEMP_Accum_001.val = L0_TEMP_Accum_001.val + 1L ;
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tASSIGNED: "),new StringBuilder("debug.txt"));
			sk_2_str.replace(0, sk_2_str.length(),stdLib.L0_Func_IntToStr(new MutableLong(L0_TEMP_Accum_001)));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Integer sk="+sk_2_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("TEXT STATEMENT ended."),new StringBuilder("debug.txt"));
			state = 11; break; }
		case -2:
			return;
		default:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			// Entry code: logs the start, starts timer 24 and logs the graph parameter, then moves
			// to state 0.
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),"Starting p2_2_3_p2_2_3 ... ");
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(L0_ATTR_VALUE_STRINGBUILDER_001),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_startNthTimer(new MutableLong(24));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\t"),new StringBuilder("debug.txt"));
			g_1_instance_id_str.replace(0, g_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(graph));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Graph g="+g_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			state = 0; break; }
		} // switch
		}// while (true)
	}
	
	/**
	 * Iterates over every graph1::Graph root and runs the counting method on each one, wrapping
	 * each call in two extra indent levels. The path runs 4, 5, 3, 6, then back to 5 for each
	 * further graph, and ends with 7, 1 and 2.
	 */
	public void L0_Func_p2_2_3_m_2_2_3(  ) throws L0_Var_2_Exception
	{
		// Cursor over root Graph objects, positioned by setFirstToRoot and advanced by moveNext.
		L0_Var_2 graph  = new L0_Var_2("graph1::Graph",repo);
		StringBuilder g_1_instance_id_str   = new StringBuilder();
		StringBuilder g_1_2_str   = new StringBuilder();
		StringBuilder L0_ATTR_VALUE_STRINGBUILDER_001 = new StringBuilder();
 	
		int state = -1;
		while (true)
		{
		switch (state)
		{
		case 0:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."),new StringBuilder("debug.txt"));
			state = 4; break;
		case 1:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."),new StringBuilder("debug.txt"));
			state = 2; break;
		case 2:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  started ..."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("END statement  ended."),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_stopNthTimer(new MutableLong(33));
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),userCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(33)));
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),"p2_2_3_m_2_2_3 executed in " + L0_ATTR_VALUE_STRINGBUILDER_001.toString());
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(L0_ATTR_VALUE_STRINGBUILDER_001),new StringBuilder("debug.txt"));
			return;}
		case 3:
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("CALL statement  started ..."),new StringBuilder("debug.txt"));
			// Raises the level again for the call, so the callee's trace sits one level deeper
			// than the iteration's trace; the decrement right after the call restores it.
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L ;
			self.L0_Func__resetIDENT();
			// Passes a new L0_Var_2 built from the cursor, not the cursor itself, before the loop
			// advances it with moveNext.
			self.L0_Func_p2_2_3_p2_2_3(new L0_Var_2(graph));
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L ;
			self.L0_Func__resetIDENT();
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("CALL statement  ended."),new StringBuilder("debug.txt"));
			state = 6; break;
		case 4:
			// With no Graph root, control goes to 7, then 1 and 2, so the method logs an empty
			// loop and returns without calling the counter.
			if (!graph.setFirstToRoot("graph1::Graph") ) 
				{ state = 7; break; }
			state = 5; break;
		case 5:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."),new StringBuilder("debug.txt"));
			// Level for the iteration body; state 6 lowers it again before the next graph.
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L ;
			self.L0_Func__resetIDENT();
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "),new StringBuilder("debug.txt"));
			g_1_instance_id_str.replace(0, g_1_instance_id_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(graph));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Graph g="+g_1_instance_id_str.toString()),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(" "),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "),new StringBuilder("debug.txt"));
			g_1_2_str.replace(0, g_1_2_str.length(),userCodePlaceHolder.L0_Func_GetInstanceID(graph));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("graph1::Graph g="+g_1_2_str.toString()),new StringBuilder("debug.txt"));
			state = 3; break; }
		case 6:
			globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L ;
			self.L0_Func__resetIDENT();
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."),new StringBuilder("debug.txt"));
			// Each further graph re-enters state 5, so each graph gets its own call and its own
			// result object.
			if (graph.moveNext( )) { state = 5; break; }
			state = 7; break;
		case 7:
			state = 1; break;
		case -2:
			return;
		default:
		{
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			L0_ATTR_VALUE_STRINGBUILDER_001.replace(0, L0_ATTR_VALUE_STRINGBUILDER_001.length(),"Starting p2_2_3_m_2_2_3 ... ");
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(L0_ATTR_VALUE_STRINGBUILDER_001),new StringBuilder("debug.txt"));
			// Timer 33 is stopped in state 2; the counting method uses timer 24, so the timer it
			// starts and stops during the call is a separate one.
			userCodePlaceHolder.L0_Func_startNthTimer(new MutableLong(33));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_),new StringBuilder("debug.txt"));
			userCodePlaceHolder.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "),new StringBuilder("debug.txt"));
			state = 0; break; }
		} // switch
		}// while (true)
	}

	// Rebuilds the indent prefix: a newline followed by one tab per nesting level above the first.
 	public void L0_Func__resetIDENT(  ) throws L0_Var_2_Exception
	{
		// Counts down the tabs still to add, starting from the nesting level.
		MutableLong L0_TEMP_Accum_001  = new MutableLong(0);
 	
		int state = -1;
		while (true)
		{
		switch (state)
		{
		case 0:
			// Stops once the counter is at most 1, so the prefix gets one tab fewer than the
			// level. Example: level 3 gives "\n\t\t", and level 1 or anything below it gives "\n"
			// alone.
			if (L0_TEMP_Accum_001.val <= 1L ) { state = 1; break; }
			// Appends one tab by replacing the whole buffer with its old contents plus "\t".
			globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(),globalVars.elemVar___IDENTstr_.toString() + "\t");
			L0_TEMP_Accum_001.val = L0_TEMP_Accum_001.val - 1L ;
			state = 0; break;
		case 1:
		case -2:
			return;
		default:
			// Starts from a bare newline, so every prefix begins a new line in debug.txt whatever
			// it held before.
			globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(),"\n");
			// Snapshots the shared level; the loop then changes only this local copy, never the
			// global counter.
			L0_TEMP_Accum_001.val = globalVars.elemVar___IDENTint_.val;
			state = 0; break;
		} // switch
		}// while (true)
	}
	
	/**
	 * Sets the trace header and the base indent state. It must run before any other method here,
	 * since those methods read the indent string and change the counter.
	 */
	public void L0_Func__initializeMOLAtransformation(  ) throws L0_Var_2_Exception
	{
 	
		int state = -1;
		while (true)
		{
		switch (state)
		{
		case -2:
			return;
		default:
			// Uses writeToFile rather than the appendToFile used everywhere else for the header
			// line.
			userCodePlaceHolder.L0_Func_writeToFile(new StringBuilder("##################This is MOLA transformation trace file#################################################"),new StringBuilder("debug.txt"));
			// Level 1 with "\n" is the same state that resetIDENT would build for level 1, so the
			// first later increment yields "\n\t".
			globalVars.elemVar___IDENTint_.val = 1L ;
			globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(),"\n");
			state = -2; break;
		} // switch
		}// while (true)
	}
	
	/**
	 * Has no steps: its only case returns on the first pass of the loop.
	 */
	public void L0_Func__finalizeMOLAtransformation(  ) throws L0_Var_2_Exception
	{
 	
		int state = -1;
		while (true)
		{
		switch (state)
		{
		default:
			return;
		} // switch
		}// while (true)
	}

 	
	/**
	 * Runs the whole transformation once; the order matters, because initialisation sets the
	 * indent state that the driver and the counter both read.
	 */
	public void L0_Func__mainMOLAfunction(  ) throws L0_Var_2_Exception
	{
 	
		int state = -1;
		while (true)
		{
		switch (state)
		{
		case -2:
			return;
		default:
			self.L0_Func__initializeMOLAtransformation();
			self.L0_Func_p2_2_3_m_2_2_3();
			self.L0_Func__finalizeMOLAtransformation();
			state = -2; break;
		} // switch
		}// while (true)
	}

    /**
     * Builds the helpers on which every method depends; each helper receives the same repository.
     */
    public p2_2_3(ILxModelRepository repo){
    	this.repo = repo;
    	this.self=this;
    	// Each instance gets its own globals, so two instances do not share indent state.
    	this.globalVars=new L0_GlobalVars(this.repo);
    	this.stdLib=new StdLib(this.repo);
    	this.userCodePlaceHolder=new UserCodePlaceHolder(this.repo);
        // HW is built last, after self has been assigned, so the value passed to it is already
        // set.
        this.hw=new HW(self);
    }

        
}
