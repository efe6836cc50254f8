/*
 * Builds a small ward roster in the in-memory store that Core keeps and prints what the proxies
 * and Microflows read back from it. The order of steps matters: both microflow bodies are
 * registered before Microflows calls them, because MicroflowCallBuilder looks a body up only when
 * the call runs. Departments come before the employees and shifts that point to them. The shifts
 * are never kept in a variable, so they are reached again only through queries on the store.
 */
package usermanager;

import administration.proxies.Account;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import system.UserActionsRegistrar;
import usermanager.proxies.Department;
import usermanager.proxies.ENUM_Jobtitle;
import usermanager.proxies.Employee;
import usermanager.proxies.Shift;
import usermanager.proxies.microflows.Microflows;

/**
 * Does the runtime's part on the stand-in under stubs/: starts, registers the app's actions, gives
 * the stand-in two of the model's microflows, then uses the proxies and Microflows the way the
 * app's Java actions do.
 */
public class Example
{
	public static void main(String[] args) throws CoreException
	{
		IContext context = Core.createSystemContext();

		List<Class<?>> actions = new ArrayList<>();
		// The list's add method serves as the IActionRegistrator, since that interface has one
		// method taking a Class; the classes end up in the order they were registered.
		new UserActionsRegistrar().registerActions(actions::add);
		// get(0) would throw on an empty list; the registrar test expects 102 classes here.
		System.out.printf("Registered %d actions, first %s, last %s%n", actions.size(),
			actions.get(0).getName(), actions.get(actions.size() - 1).getName());

		// Two of the model's microflows, as the model would have them.
		Core.registerMicroflow("UserManager.CAL_Employee_FullName", (ctx, params) -> {
			// Microflows passes its Employee argument under the name "Employee". An unset first
			// name comes out as "null" through string concatenation.
			Employee employee = (Employee) params.get("Employee");
			return employee.getFirstname() + " " + employee.getLastname();
		});
		// Maps a caption to a constant name, for example "Doctor" to "Doctor", which
		// Microflows.cAL_Jobtitle then turns into ENUM_Jobtitle.Doctor.
		Core.registerMicroflow("UserManager.CAL_Jobtitle", (ctx, params) -> {
			for (ENUM_Jobtitle jobtitle : ENUM_Jobtitle.values())
				if (jobtitle.getCaption().equals(params.get("Jobtitle")))
					return jobtitle.name();
			// A caption that matches no constant gives null, and Microflows.cAL_Jobtitle passes
			// that null on.
			return null;
		});

		Department cardiology = department(context, "Cardiology", "CAR");
		Department surgery = department(context, "Surgery", "SUR");

		Employee nurse = employee(context, "Anna", "Jansen", ENUM_Jobtitle.Nurse, cardiology);
		Employee doctor = employee(context, "Bram", "de Vries", ENUM_Jobtitle.Doctor, surgery);
		// Replaces the doctor's security set, so the doctor is linked to both departments while
		// the department attribute stays Surgery.
		doctor.setEmployee_Department_Security(List.of(cardiology, surgery));
		// Core.instantiate stores a bare Administration.Account, and load wraps it; load would
		// throw if the stored type differed.
		doctor.setEmployee_Account(Account.load(context, Core.instantiate(context, Account.entityName).getId()));
		doctor.setHasAccount(true);

		// Ids 1 and 2 are what the "[ShiftId = 2]" query below matches. Core compares the parsed 2
		// with the stored Long through longValue.
		shift(context, 1L, nurse, cardiology);
		shift(context, 2L, doctor, surgery);

		// Jobtitle is stored as the constant's name, so this is a plain string comparison with
		// 'Nurse'; only Anna matches.
		for (Employee employee : Employee.load(context, "[Jobtitle = 'Nurse']"))
			System.out.printf("Nurse: %s %s in %s%n", employee.getFirstname(), employee.getLastname(),
				employee.getEmployee_Department().getName());
		// An empty constraint returns every Shift in creation order, shift 1 before shift 2.
		for (Shift shift : Shift.load(context, ""))
			System.out.printf("Shift %d: %s, %s in %s%n", shift.getShiftId(), shift.getStartTime(),
				shift.getShift_Employee().getLastname(), shift.getShift_Department().getAbbreviation());
		// get(0) expects exactly one match. The doctor got an account above, so this prints true.
		System.out.println("Employee of shift 2 has an account: " + (Shift.load(context, "[ShiftId = 2]").get(0).getShift_Employee().getEmployee_Account() != null));

		System.out.println("CAL_Employee_FullName: " + Microflows.cAL_Employee_FullName(context, doctor));
		System.out.println("CAL_Jobtitle(\"Doctor\"): " + Microflows.cAL_Jobtitle(context, "Doctor"));
	}

	private static Department department(IContext context, String name, String abbreviation)
	{
		Department department = new Department(context);
		department.setName(name);
		department.setAbbreviation(abbreviation);
		return department;
	}

	private static Employee employee(IContext context, String firstname, String lastname, ENUM_Jobtitle jobtitle, Department department)
	{
		Employee employee = new Employee(context);
		employee.setFirstname(firstname);
		employee.setLastname(lastname);
		employee.setJobtitle(jobtitle);
		employee.setEmployee_Department(department);
		return employee;
	}

	private static void shift(IContext context, Long shiftId, Employee employee, Department department)
	{
		Shift shift = new Shift(context);
		shift.setShiftId(shiftId);
		shift.setStartTime(new Date());
		// 8 * 3600 * 1000 = 28,800,000 ms, eight hours after the start time.
		shift.setEndTime(new Date(System.currentTimeMillis() + 8 * 3600 * 1000L));
		shift.setShift_Employee(employee);
		shift.setShift_Department(department);
	}
}
