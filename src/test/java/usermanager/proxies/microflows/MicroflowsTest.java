/*
 * Checks that the Microflows methods call the microflow of their own name under the "UserManager."
 * prefix, pass their arguments by parameter name, and convert results to their declared types.
 * They must also fail only when a call runs for a microflow that is not registered. Core keeps
 * registrations in a static map across tests, so each test registers the bodies it needs before
 * calling.
 */
package usermanager.proxies.microflows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import usermanager.proxies.ENUM_Jobtitle;
import usermanager.proxies.Employee;

class MicroflowsTest
{
	private final IContext context = Core.createSystemContext();

	@Test
	void eachMethodCallsItsOwnMicroflowWithItsParameter()
	{
		Map<String, Map<String, Object>> calls = new HashMap<>();
		for (String name : List.of("ACT_Department_Employee_EmportFromRest", "ACT_Employee_Cancel", "ACT_Employee_Save",
			"ACT_Employee_UnassignedShifts", "ACT_Shift_CreateMockData", "CAL_Employee_FullName", "CAL_Jobtitle", "Microflow",
			"OCH_Employee_CreateDeleteAccount"))
			Core.registerMicroflow("UserManager." + name, (ctx, params) -> {
				// Map.copyOf takes a snapshot of the parameters for the later comparison; it would
				// throw on a null parameter value, and none is passed here.
				calls.put(name, Map.copyOf(params));
				return null;
			});
		Employee employee = new Employee(context);

		Microflows.aCT_Department_Employee_EmportFromRest(context);
		Microflows.aCT_Employee_Cancel(context, employee);
		Microflows.aCT_Employee_Save(context, employee);
		Microflows.aCT_Employee_UnassignedShifts(context);
		Microflows.aCT_Shift_CreateMockData(context);
		Microflows.cAL_Employee_FullName(context, employee);
		Microflows.cAL_Jobtitle(context, "Doctor");
		Microflows.microflow(context);
		Microflows.oCH_Employee_CreateDeleteAccount(context, employee);

		Map<String, Object> withEmployee = Map.of("Employee", employee);
		// Parameterless methods leave the map empty, methods taking an employee pass it as
		// "Employee", and cAL_Jobtitle passes its string as "Jobtitle".
		assertEquals(Map.of("ACT_Department_Employee_EmportFromRest", Map.of(), "ACT_Employee_Cancel", withEmployee,
			"ACT_Employee_Save", withEmployee, "ACT_Employee_UnassignedShifts", Map.of(), "ACT_Shift_CreateMockData", Map.of(),
			"CAL_Employee_FullName", withEmployee, "CAL_Jobtitle", Map.of("Jobtitle", "Doctor"), "Microflow", Map.of(),
			"OCH_Employee_CreateDeleteAccount", withEmployee), calls);
	}

	@Test
	void turnsResultsIntoTheirTypes()
	{
		Core.registerMicroflow("UserManager.CAL_Employee_FullName", (ctx, params) -> "Anna Jansen");
		assertEquals("Anna Jansen", Microflows.cAL_Employee_FullName(context, new Employee(context)));

		Core.registerMicroflow("UserManager.CAL_Jobtitle", (ctx, params) -> "Nurse");
		// A returned constant name becomes that constant and null stays null. A name with no
		// constant, such as "Surgeon", throws IllegalArgumentException.
		assertEquals(ENUM_Jobtitle.Nurse, Microflows.cAL_Jobtitle(context, "Nurse"));
		Core.registerMicroflow("UserManager.CAL_Jobtitle", (ctx, params) -> null);
		assertNull(Microflows.cAL_Jobtitle(context, "Nurse"));
		Core.registerMicroflow("UserManager.CAL_Jobtitle", (ctx, params) -> "Surgeon");
		assertThrows(IllegalArgumentException.class, () -> Microflows.cAL_Jobtitle(context, "Surgeon"));
	}

	@Test
	void aMicroflowTheModelLacksFailsWhenItRuns()
	{
		// A null body removes the entry, yet building the call still succeeds; the failure comes
		// only from execute.
		Core.registerMicroflow("UserManager.Microflow", null);
		MicroflowCallBuilder call = Microflows.microflowBuilder();

		IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> call.execute(context));
		assertEquals("The model has no microflow UserManager.Microflow", failure.getMessage());
	}
}
