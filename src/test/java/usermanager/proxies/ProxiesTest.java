/*
 * Exercises the Department, Employee and Shift proxies and ENUM_Jobtitle against Core's in-memory
 * store. The tests cover reading back attributes, loading by identifier and by an XPath predicate,
 * and setting and clearing associations. They also check the caption fallback, the type check when
 * wrapping an object, and parsing a stored jobtitle. Each test creates its own objects and checks
 * them by identity, because objects from other tests remain in the store.
 */
package usermanager.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import administration.proxies.Account;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

// The stand-in keeps one store for every test, so queries are checked for what they hold and leave out.
class ProxiesTest
{
	/**
	 * A fresh context for each test instance, though Core's store is static and outlives it.
	 */
	private final IContext context = Core.createSystemContext();

	@Test
	void createsRecordsAndKeepsTheirAttributes()
	{
		Department department = new Department(context);
		department.setDepartmentId(7);
		department.setName("Cardiology");
		Employee employee = new Employee(context);
		employee.setLastname("Jansen");
		employee.setJobtitle(ENUM_Jobtitle.Doctor);
		employee.setHasAccount(true);
		Shift shift = new Shift(context);
		shift.setShiftId(5L);
		shift.setEndTime(new Date(1000L));

		assertEquals(7, department.getDepartmentId());
		assertEquals("Cardiology", department.getName(context));
		assertEquals("Jansen", employee.getLastname());
		assertEquals(ENUM_Jobtitle.Doctor, employee.getJobtitle());
		// The enum is kept in the underlying object as its constant's name; queries such as
		// "[Jobtitle = 'Nurse']" compare against that string.
		assertEquals("Doctor", employee.getMendixObject().getValue(context, "Jobtitle"));
		assertTrue(employee.getHasAccount());
		assertEquals(5L, shift.getShiftId());
		assertEquals(new Date(1000L), shift.getEndTime());
		// An attribute never set reads as null, because the object's value map has no entry for
		// it.
		assertNull(shift.getStartTime());

		// Clearing the enum must give null rather than a failed lookup of a missing name.
		employee.setJobtitle(null);
		assertNull(employee.getJobtitle());
	}

	@Test
	void loadsRecordsByIdentifier() throws CoreException
	{
		Department department = new Department(context);
		Employee employee = new Employee(context);
		Shift shift = new Shift(context);

		// The proxy that load returns must equal the one whose constructor created the object.
		assertEquals(department, Department.load(context, department.getMendixObject().getId()));
		assertEquals(employee, Employee.load(context, employee.getMendixObject().getId()));
		assertEquals(shift, Shift.load(context, shift.getMendixObject().getId()));

		// Core never handed out this identifier, so retrieveId finds nothing, and load must turn
		// that into IllegalArgumentException.
		IMendixIdentifier unknown = new IMendixIdentifier() {};
		assertThrows(IllegalArgumentException.class, () -> Department.load(context, unknown));
		assertThrows(IllegalArgumentException.class, () -> Employee.load(context, unknown));
		assertThrows(IllegalArgumentException.class, () -> Shift.load(context, unknown));
	}

	@Test
	void findsRecordsWithAnXPathConstraint() throws CoreException
	{
		Department cardiology = new Department(context);
		cardiology.setName("Cardiology");
		Department surgery = new Department(context);
		surgery.setName("Surgery");
		Employee withAccount = new Employee(context);
		withAccount.setHasAccount(true);
		Employee withoutAccount = new Employee(context);
		withoutAccount.setHasAccount(false);
		Shift five = new Shift(context);
		five.setShiftId(5L);
		Shift six = new Shift(context);
		six.setShiftId(6L);

		// containsAll rather than equals, since other tests' departments are in the same store.
		List<Department> all = Department.load(context, "");
		assertTrue(all.containsAll(List.of(cardiology, surgery)));
		List<Department> named = Department.load(context, "[Name = 'Cardiology']");
		// Other tests may also store a department named Cardiology, so the test checks membership
		// here and then checks on the next line that every match has the name.
		assertTrue(named.contains(cardiology) && !named.contains(surgery));
		assertTrue(named.stream().allMatch(department -> "Cardiology".equals(department.getName())));
		// true() is parsed to Boolean.TRUE. Employees with false, or with HasAccount never set,
		// fail the equals test and are left out.
		List<Employee> employees = Employee.load(context, "[HasAccount = true()]");
		assertTrue(employees.contains(withAccount) && !employees.contains(withoutAccount));
		// The 5 becomes a Long and matches the stored Long 5 through longValue.
		List<Shift> shifts = Shift.load(context, "[ShiftId = 5]");
		assertTrue(shifts.contains(five) && !shifts.contains(six));
		// No match gives an empty list, not an exception.
		assertEquals(List.of(), Department.load(context, "[Name = 'No such department']"));
	}

	@Test
	void linksRecords() throws CoreException
	{
		Department cardiology = new Department(context);
		Department surgery = new Department(context);
		Employee employee = new Employee(context);
		Account account = Account.load(context, Core.instantiate(context, Account.entityName).getId());
		Shift shift = new Shift(context);

		employee.setEmployee_Department(cardiology);
		employee.setEmployee_Department_Security(List.of(cardiology, surgery));
		employee.setEmployee_Account(account);
		shift.setShift_Employee(employee);
		shift.setShift_Department(surgery);

		assertEquals(cardiology, employee.getEmployee_Department());
		assertEquals(List.of(cardiology, surgery), employee.getEmployee_Department_Security());
		// The underlying objects are compared because each read wraps the account in a new
		// Account, and Account does not override equals.
		assertEquals(account.getMendixObject(), employee.getEmployee_Account().getMendixObject());
		assertEquals(employee, shift.getShift_Employee());
		assertEquals(surgery, shift.getShift_Department());

		// Setting the reference set replaces it, leaving only surgery.
		employee.setEmployee_Department_Security(List.of(surgery));
		assertEquals(List.of(surgery), employee.getEmployee_Department_Security());
		employee.setEmployee_Department(null);
		employee.setEmployee_Account(null);
		shift.setShift_Employee(null);
		shift.setShift_Department(null);
		assertNull(employee.getEmployee_Department());
		assertNull(employee.getEmployee_Account());
		assertNull(shift.getShift_Employee());
		assertNull(shift.getShift_Department());
		// A reference set that was never set reads as an empty list, not null.
		assertEquals(List.of(), new Employee(context).getEmployee_Department_Security());
	}

	@Test
	void givesJobtitleCaptionsFallingBackToEnglish()
	{
		assertEquals("Nurse", ENUM_Jobtitle.Nurse.getCaption("en_US"));
		// Dutch asks for a caption the test expects to fall back to the English one.
		assertEquals("Doctor", ENUM_Jobtitle.Doctor.getCaption("nl_NL"));
	}

	@Test
	void rejectsObjectsOfNoOrAnotherEntity()
	{
		Department department = new Department(context);
		Employee employee = new Employee(context);

		// Core.isSubClassOf compares entity names exactly, so only an object of the proxy's own
		// entity is accepted.
		assertThrows(IllegalArgumentException.class, () -> Department.initialize(context, null));
		assertThrows(IllegalArgumentException.class, () -> Employee.initialize(context, null));
		assertThrows(IllegalArgumentException.class, () -> Shift.initialize(context, null));
		assertThrows(IllegalArgumentException.class, () -> Department.initialize(context, employee.getMendixObject()));
		assertThrows(IllegalArgumentException.class, () -> Employee.initialize(context, department.getMendixObject()));
		assertThrows(IllegalArgumentException.class, () -> Shift.initialize(context, department.getMendixObject()));
	}

	@Test
	void refusesAStoredJobtitleThatNamesNoConstant()
	{
		Employee employee = new Employee(context);
		// Writing the raw value skips the typed setter; the getter then finds no constant named
		// Surgeon and throws.
		employee.getMendixObject().setValue(context, "Jobtitle", "Surgeon");

		assertThrows(IllegalArgumentException.class, employee::getJobtitle);
	}
}
