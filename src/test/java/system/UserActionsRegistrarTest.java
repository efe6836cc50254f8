/*
 * Checks the order in which UserActionsRegistrar hands classes to a registrator: 102 distinct
 * classes, first 92 from communitycommons.actions, then 9 from oql.actions, and VerifyPassword
 * last. Each group is in case-insensitive order of simple name.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import system.actions.VerifyPassword;

class UserActionsRegistrarTest
{
	@Test
	void registersEachActionOnceGroupByGroup()
	{
		List<Class<?>> registered = new ArrayList<>();
		new UserActionsRegistrar().registerActions(registered::add);

		assertEquals(102, registered.size());
		assertEquals(102, new HashSet<>(registered).size());
		assertSortedGroup("communitycommons.actions", registered.subList(0, 92));
		assertSortedGroup("oql.actions", registered.subList(92, 101));
		assertEquals(VerifyPassword.class, registered.get(101));
	}

	private static void assertSortedGroup(String packageName, List<Class<?>> group)
	{
		List<String> names = new ArrayList<>();
		for (Class<?> action : group)
		{
			assertEquals(packageName, action.getPackageName());
			names.add(action.getSimpleName());
		}
		List<String> sorted = new ArrayList<>(names);
		// Case-insensitive, Hash sorts before HTMLEncode ("ha" before "ht"), whereas String's
		// natural order puts HTMLEncode first because 'T' comes before 'a'.
		sorted.sort(String.CASE_INSENSITIVE_ORDER);
		assertEquals(sorted, names);
	}
}
