// Stand-in for the missing model repository interface, with only what the stand-ins here need.
package lv.lu.mii.lx.repository;

import java.util.List;

/** A model repository: objects are named by their ids. */
public interface ILxModelRepository {
	/** Makes a new object of the class and returns its id. */
	long createObject(String className);

	/** Links source to target by role; with an opposite role (or null), also target back to source. */
	void createLink(long source, String role, long target, String oppositeRole);

	/** The objects linked from obj by role, in the order the links were made. */
	List<Long> getLinked(long obj, String role);

	/** The root objects of the class, in the order they were made. */
	List<Long> getRootObjects(String className);

	void setLongAttribute(long obj, String name, long value);

	long getLongAttribute(long obj, String name);
}
