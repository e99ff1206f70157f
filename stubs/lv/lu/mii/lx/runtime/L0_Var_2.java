// Stand-in for the missing MOLA runtime's variable over the repository's objects, written from
// what p2_2_3.java calls.
package lv.lu.mii.lx.runtime;

import java.util.List;

import lv.lu.mii.lx.repository.ILxModelRepository;

/** Points at one object of a search's results, or at none (empty), and moves through them. */
public class L0_Var_2 {
	private final String className;
	private final ILxModelRepository repo;
	private List<Long> found = List.of();
	private int index = 0;

	public L0_Var_2(String className, ILxModelRepository repo) {
		this.className = className;
		this.repo = repo;
	}

	/** Points at the same object as other, and moves through the same results on its own. */
	public L0_Var_2(L0_Var_2 other) {
		this(other.className, other.repo);
		found = other.found;
		index = other.index;
	}

	public boolean isEmpty() {
		return index >= found.size();
	}

	public long getObject() throws L0_Var_2_Exception {
		if (isEmpty())
			throw new L0_Var_2_Exception("variable of class " + className + " points at no object");
		return found.get(index);
	}

	private boolean setFirst(List<Long> results) {
		found = results;
		index = 0;
		return !isEmpty();
	}

	public boolean setFirstToRoot(String className) {
		return setFirst(repo.getRootObjects(className));
	}

	public boolean setFirstFrom(L0_Var_2 from, String roleName) throws L0_Var_2_Exception {
		return setFirst(repo.getLinked(from.getObject(), roleName));
	}

	public boolean moveNext() {
		if (!isEmpty())
			index++;
		return !isEmpty();
	}

	public void addObj(String className) {
		setFirst(List.of(repo.createObject(className)));
	}

	public void setLongAttributeValue(String name, long value) throws L0_Var_2_Exception {
		repo.setLongAttribute(getObject(), name, value);
	}

	public long getLongAttributeValue(String name) throws L0_Var_2_Exception {
		return repo.getLongAttribute(getObject(), name);
	}
}
