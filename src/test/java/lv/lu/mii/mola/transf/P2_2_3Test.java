/*
 * Checks the p2_2_3 transformation through Host, which loads a model text into an in-memory
 * repository and runs it, by the result::IntResult lines it gives and the debug.txt trace it
 * writes. One test instead calls the initializer and the per-graph function directly on a
 * repository loaded the same way.
 */
package lv.lu.mii.mola.transf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

import lv.lu.mii.lx.host.Host;
import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;

public class P2_2_3Test {
	private static List<String> example() throws Exception {
		return Files.readAllLines(Path.of("example/model.txt"));
	}

	private static void assertCounts(List<String> results, long... counts) {
		assertEquals(counts.length, results.size());
		for (int i = 0; i < counts.length; i++)
			assertTrue(results.get(i), results.get(i).matches("result::IntResult \\d+ result=" + counts[i]));
	}

	@Test
	public void wholeRunCountsEachGraphsEdgelessNodesInOrder() throws Exception {
		// g1 has nodes with only an outgoing or only an incoming edge before and after its
		// edgeless ones
		assertCounts(Host.run(example()), 3, 0, 0, 1);
	}

	@Test
	public void countOfOneGraphWithNoNodesIsZero() throws Exception {
		ILxModelRepository repo = new InMemoryModelRepository();
		Host.load(example(), repo);
		L0_Var_2 graph = new L0_Var_2("graph1::Graph", repo);
		graph.setFirstToRoot("graph1::Graph");
		// Two moves from the first root leave graph at the third graph1::Graph in load order.
		graph.moveNext();
		graph.moveNext();
		p2_2_3 transformation = new p2_2_3(repo);
		// Initialization runs first because it sets the trace globals that the per-graph call
		// uses.
		transformation.L0_Func__initializeMOLAtransformation();
		transformation.L0_Func_p2_2_3_p2_2_3(graph);
		List<Long> results = repo.getRootObjects("result::IntResult");
		assertEquals(1, results.size());
		assertEquals(0, repo.getLongAttribute(results.get(0), "result"));
		// Passing no counts expects no result lines, since a model with a node but no graph gives
		// no IntResult.
		assertCounts(Host.run(List.of("n graph1::Node")));
	}

	@Test
	public void traceStartsAfreshAndIndentsTheNestedCall() throws Exception {
		Host.run(example());
		Host.run(List.of("g graph1::Graph"));
		List<String> trace = Files.readAllLines(Path.of("debug.txt"));
		assertTrue(trace.get(0).startsWith("##################This is MOLA transformation trace file"));
		// A single start line shows that the second run replaced the first run's trace rather than
		// adding to it.
		assertEquals(1, trace.stream().filter(l -> l.startsWith("Starting p2_2_3_m_2_2_3")).count());
		int call = trace.indexOf("\tCALL statement  started ...");
		assertEquals("\t\tStarting p2_2_3_p2_2_3 ... ", trace.get(call + 1));
		assertTrue(trace.get(trace.size() - 1).matches("p2_2_3_m_2_2_3 executed in [0-9.]+ ms"));
	}
}
