// Stand-in for the program that hosts a run of the transformation: it loads a model file into an
// in-memory repository, runs p2_2_3 on it and prints the result::IntResult objects made.
package lv.lu.mii.lx.host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.mola.transf.p2_2_3;

public class Host {
	public static void main(String[] args) throws IOException, L0_Var_2_Exception {
		if (args.length != 1) {
			System.err.println("usage: java -cp target/classes lv.lu.mii.lx.host.Host <model file>");
			System.exit(2);
		}
		for (String line : run(Files.readAllLines(Path.of(args[0]))))
			System.out.println(line);
	}

	/** Loads the model, runs the whole transformation and gives one line per result::IntResult. */
	public static List<String> run(List<String> model) throws L0_Var_2_Exception {
		ILxModelRepository repo = new InMemoryModelRepository();
		load(model, repo);
		new p2_2_3(repo).L0_Func__mainMOLAfunction();
		List<String> out = new ArrayList<>();
		for (long r : repo.getRootObjects("result::IntResult"))
			out.add("result::IntResult " + r + " result=" + repo.getLongAttribute(r, "result"));
		return out;
	}

	/**
	 * Reads the model's statements, one a line: "name class" declares an object, "from role to"
	 * links two, "from role to opposite" also links them back by the opposite role.
	 */
	public static void load(List<String> model, ILxModelRepository repo) {
		Map<String, Long> objects = new HashMap<>();
		for (int n = 1; n <= model.size(); n++) {
			String line = model.get(n - 1).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] w = line.split("\\s+");
			if (w.length < 2 || w.length > 4)
				throw new IllegalArgumentException("line " + n + ": 2 to 4 words expected: " + line);
			if (w.length == 2)
				objects.put(w[0], repo.createObject(w[1]));
			else
				repo.createLink(object(objects, w[0], n), w[1], object(objects, w[2], n), w.length == 4 ? w[3] : null);
		}
	}

	private static long object(Map<String, Long> objects, String name, int n) {
		Long id = objects.get(name);
		if (id == null)
			throw new IllegalArgumentException("line " + n + ": no object named " + name);
		return id;
	}
}
