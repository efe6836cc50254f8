/*
 * Runs the UserManager module's microflows from Java by their qualified names. Each microflow has
 * a pair of methods: a builder method binds the named parameters and returns a
 * MicroflowCallBuilder without running it, and a wrapper method of the same base name executes
 * that builder in the caller's IContext. Wrappers for microflows with results cast or convert the
 * untyped value that execute returns.
 */
package usermanager.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;

import usermanager.proxies.ENUM_Jobtitle;
import usermanager.proxies.Employee;

public final class Microflows
{
	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private Microflows()
	{
	}

	/**
	 * Because the builder is returned before it runs, a caller can adjust the call before
	 * executing it; the matching wrapper just executes it as is.
	 */
	public static MicroflowCallBuilder aCT_Department_Employee_EmportFromRestBuilder()
	{
		return Core.microflowCall("UserManager.ACT_Department_Employee_EmportFromRest");
	}

	public static void aCT_Department_Employee_EmportFromRest(IContext context)
	{
		aCT_Department_Employee_EmportFromRestBuilder().execute(context);
	}

	public static MicroflowCallBuilder aCT_Employee_CancelBuilder(Employee employee)
	{
		// "Employee" is the parameter name under which the microflow receives the proxy object.
		return Core.microflowCall("UserManager.ACT_Employee_Cancel")
			.withParam("Employee", employee);
	}

	public static void aCT_Employee_Cancel(IContext context, Employee employee)
	{
		aCT_Employee_CancelBuilder(employee).execute(context);
	}

	public static MicroflowCallBuilder aCT_Employee_SaveBuilder(Employee employee)
	{
		return Core.microflowCall("UserManager.ACT_Employee_Save")
			.withParam("Employee", employee);
	}

	public static void aCT_Employee_Save(IContext context, Employee employee)
	{
		aCT_Employee_SaveBuilder(employee).execute(context);
	}

	public static MicroflowCallBuilder aCT_Employee_UnassignedShiftsBuilder()
	{
		return Core.microflowCall("UserManager.ACT_Employee_UnassignedShifts");
	}

	public static void aCT_Employee_UnassignedShifts(IContext context)
	{
		aCT_Employee_UnassignedShiftsBuilder().execute(context);
	}

	public static MicroflowCallBuilder aCT_Shift_CreateMockDataBuilder()
	{
		return Core.microflowCall("UserManager.ACT_Shift_CreateMockData");
	}

	public static void aCT_Shift_CreateMockData(IContext context)
	{
		aCT_Shift_CreateMockDataBuilder().execute(context);
	}

	public static MicroflowCallBuilder cAL_Employee_FullNameBuilder(Employee employee)
	{
		return Core.microflowCall("UserManager.CAL_Employee_FullName")
			.withParam("Employee", employee);
	}

	public static String cAL_Employee_FullName(IContext context, Employee employee)
	{
		// The cast expects the microflow to return a String; any other result type throws
		// ClassCastException.
		return (String) cAL_Employee_FullNameBuilder(employee).execute(context);
	}

	public static MicroflowCallBuilder cAL_JobtitleBuilder(String jobtitle)
	{
		return Core.microflowCall("UserManager.CAL_Jobtitle")
			.withParam("Jobtitle", jobtitle);
	}

	public static ENUM_Jobtitle cAL_Jobtitle(IContext context, String jobtitle)
	{
		Object __result = cAL_JobtitleBuilder(jobtitle).execute(context);
		// The microflow's result is read as a String holding an enum constant name. A null result
		// stays null, and a name that matches no ENUM_Jobtitle constant makes valueOf throw
		// IllegalArgumentException.
		return __result == null ? null : ENUM_Jobtitle.valueOf((String) __result);
	}

	public static MicroflowCallBuilder microflowBuilder()
	{
		return Core.microflowCall("UserManager.Microflow");
	}

	public static void microflow(IContext context)
	{
		microflowBuilder().execute(context);
	}

	public static MicroflowCallBuilder oCH_Employee_CreateDeleteAccountBuilder(Employee employee)
	{
		return Core.microflowCall("UserManager.OCH_Employee_CreateDeleteAccount")
			.withParam("Employee", employee);
	}

	public static void oCH_Employee_CreateDeleteAccount(IContext context, Employee employee)
	{
		oCH_Employee_CreateDeleteAccountBuilder(employee).execute(context);
	}
}
