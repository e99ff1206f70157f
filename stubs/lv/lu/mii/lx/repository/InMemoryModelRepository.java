// Stand-in for the missing model repository: kept in memory, with no containment, so every
// object of a class counts as a root of that class.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryModelRepository implements ILxModelRepository {
	private long lastId = 0;
	private final Map<String, List<Long>> objectsByClass = new HashMap<>();
	private final Map<String, List<Long>> links = new HashMap<>();
	private final Map<String, Long> attributes = new HashMap<>();

	@Override
	public long createObject(String className) {
		long id = ++lastId;
		objectsByClass.computeIfAbsent(className, c -> new ArrayList<>()).add(id);
		return id;
	}

	@Override
	public void createLink(long source, String role, long target, String oppositeRole) {
		links.computeIfAbsent(source + " " + role, k -> new ArrayList<>()).add(target);
		if (oppositeRole != null)
			createLink(target, oppositeRole, source, null);
	}

	@Override
	public List<Long> getLinked(long obj, String role) {
		return List.copyOf(links.getOrDefault(obj + " " + role, List.of()));
	}

	@Override
	public List<Long> getRootObjects(String className) {
		return List.copyOf(objectsByClass.getOrDefault(className, List.of()));
	}

	@Override
	public void setLongAttribute(long obj, String name, long value) {
		attributes.put(obj + " " + name, value);
	}

	@Override
	public long getLongAttribute(long obj, String name) {
		return attributes.getOrDefault(obj + " " + name, 0L);
	}
}
