package usermanager.proxies;

import administration.proxies.Account;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Typed wrapper over one IMendixObject of entity UserManager.Employee. It holds no copies of
 * attribute values: every getter and setter goes straight to the wrapped object. Two proxies over
 * the same object therefore see each other's writes.
 */
public class Employee implements IEntityProxy {

    private final IMendixObject employeeMendixObject;
    private final IContext context;

    /**
     * Internal name of this entity
     */
    public static final String entityName = "UserManager.Employee";

    /**
     * Enum describing members of this entity
     */
    public enum MemberNames {
        /**
         * Each constant carries the member name used as the key for getValue and setValue.
         * Attributes use the bare name, and associations carry the module prefix, as in
         * "UserManager.Employee_Department". The string must match the domain model, not the
         * constant name.
         */
        EmployeeId("EmployeeId"),
        Title("Title"),
        Firstname("Firstname"),
        Lastname("Lastname"),
        Gender("Gender"),
        Phone("Phone"),
        Jobtitle("Jobtitle"),
        Specialty("Specialty"),
        Email("Email"),
        HasAccount("HasAccount"),
        FullName("FullName"),
        Employee_Department("UserManager.Employee_Department"),
        Employee_Department_Security("UserManager.Employee_Department_Security"),
        Employee_Account("UserManager.Employee_Account");

        private final String metaName;

        MemberNames(String s) {
            metaName = s;
        }

        @Override
        public String toString() {
            // Returns the member name, which is why the accessors call toString() to get the
            // lookup key.
            return this.metaName;
        }
    }

    public Employee(IContext context) {
        this(context, Core.instantiate(context, Employee.entityName));
    }

    protected Employee(IContext context, IMendixObject employeeMendixObject) {
        // Null is rejected here so every accessor can dereference the wrapped object without
        // checking.
        if (employeeMendixObject == null)
            throw new IllegalArgumentException("The given object cannot be null.");
        // isSubClassOf accepts Employee itself and any specialization of it. Any other entity type
        // throws IllegalArgumentException.
        if (!Core.isSubClassOf(Employee.entityName, employeeMendixObject.getType()))
            throw new IllegalArgumentException(String.format("The given object is not a %s", Employee.entityName));

        this.employeeMendixObject = employeeMendixObject;
        this.context = context;
    }

    public static Employee initialize(IContext context, IMendixObject mendixObject) {
        return new Employee(context, mendixObject);
    }

    public static Employee load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        // If retrieval yields null, initialize throws IllegalArgumentException rather than
        // returning null.
        IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
        return Employee.initialize(context, obj);
    }

    public static List<Employee> load(IContext context, String xpathConstraint) throws CoreException {
        List<Employee> result = new ArrayList<>();
        // The constraint is appended directly after "//UserManager.Employee", so it must be empty
        // or start with a bracketed predicate. For example, "[HasAccount = true()]" gives
        // "//UserManager.Employee[HasAccount = true()]". An empty string selects every Employee,
        // and no match returns an empty list.
        for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Employee.entityName, xpathConstraint)).execute(context))
            result.add(Employee.initialize(context, obj));
        return result;
    }

    /**
     * @return value of EmployeeId
     */
    public final Integer getEmployeeId() {
        // The one-argument accessors use the context stored at construction. The overloads taking
        // a context let a caller read or write under a different one.
        return getEmployeeId(getContext());
    }

    /**
     * @param context
     * @return value of EmployeeId
     */
    public final Integer getEmployeeId(IContext context) {
        // The cast requires the model to store EmployeeId as an integer. A different type surfaces
        // here as ClassCastException.
        return (Integer) getMendixObject().getValue(context, MemberNames.EmployeeId.toString());
    }

    /**
     * Set value of EmployeeId
     * @param employeeid
     */
    public final void setEmployeeId(Integer employeeid) {
        setEmployeeId(getContext(), employeeid);
    }

    /**
     * Set value of EmployeeId
     * @param context
     * @param employeeid
     */
    public final void setEmployeeId(IContext context, Integer employeeid) {
        getMendixObject().setValue(context, MemberNames.EmployeeId.toString(), employeeid);
    }

    /**
     * @return value of Title
     */
    public final String getTitle() {
        return getTitle(getContext());
    }

    /**
     * @param context
     * @return value of Title
     */
    public final String getTitle(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Title.toString());
    }

    /**
     * Set value of Title
     * @param title
     */
    public final void setTitle(String title) {
        setTitle(getContext(), title);
    }

    /**
     * Set value of Title
     * @param context
     * @param title
     */
    public final void setTitle(IContext context, String title) {
        getMendixObject().setValue(context, MemberNames.Title.toString(), title);
    }

    /**
     * @return value of Firstname
     */
    public final String getFirstname() {
        return getFirstname(getContext());
    }

    /**
     * @param context
     * @return value of Firstname
     */
    public final String getFirstname(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Firstname.toString());
    }

    /**
     * Set value of Firstname
     * @param firstname
     */
    public final void setFirstname(String firstname) {
        setFirstname(getContext(), firstname);
    }

    /**
     * Set value of Firstname
     * @param context
     * @param firstname
     */
    public final void setFirstname(IContext context, String firstname) {
        getMendixObject().setValue(context, MemberNames.Firstname.toString(), firstname);
    }

    /**
     * @return value of Lastname
     */
    public final String getLastname() {
        return getLastname(getContext());
    }

    /**
     * @param context
     * @return value of Lastname
     */
    public final String getLastname(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Lastname.toString());
    }

    /**
     * Set value of Lastname
     * @param lastname
     */
    public final void setLastname(String lastname) {
        setLastname(getContext(), lastname);
    }

    /**
     * Set value of Lastname
     * @param context
     * @param lastname
     */
    public final void setLastname(IContext context, String lastname) {
        getMendixObject().setValue(context, MemberNames.Lastname.toString(), lastname);
    }

    /**
     * @return value of Gender
     */
    public final String getGender() {
        return getGender(getContext());
    }

    /**
     * @param context
     * @return value of Gender
     */
    public final String getGender(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Gender.toString());
    }

    /**
     * Set value of Gender
     * @param gender
     */
    public final void setGender(String gender) {
        setGender(getContext(), gender);
    }

    /**
     * Set value of Gender
     * @param context
     * @param gender
     */
    public final void setGender(IContext context, String gender) {
        getMendixObject().setValue(context, MemberNames.Gender.toString(), gender);
    }

    /**
     * @return value of Phone
     */
    public final String getPhone() {
        return getPhone(getContext());
    }

    /**
     * @param context
     * @return value of Phone
     */
    public final String getPhone(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Phone.toString());
    }

    /**
     * Set value of Phone
     * @param phone
     */
    public final void setPhone(String phone) {
        setPhone(getContext(), phone);
    }

    /**
     * Set value of Phone
     * @param context
     * @param phone
     */
    public final void setPhone(IContext context, String phone) {
        getMendixObject().setValue(context, MemberNames.Phone.toString(), phone);
    }

    /**
     * @return value of Jobtitle
     */
    public final ENUM_Jobtitle getJobtitle() {
        return getJobtitle(getContext());
    }

    /**
     * @param context
     * @return value of Jobtitle
     */
    public final ENUM_Jobtitle getJobtitle(IContext context) {
        Object obj = getMendixObject().getValue(context, MemberNames.Jobtitle.toString());
        if (obj == null)
            return null;
        // Jobtitle is stored as text and parsed with valueOf. The stored text must equal a
        // constant name exactly, or valueOf throws IllegalArgumentException.
        return ENUM_Jobtitle.valueOf((String) obj);
    }

    /**
     * Set value of Jobtitle
     * @param jobtitle
     */
    public final void setJobtitle(ENUM_Jobtitle jobtitle) {
        setJobtitle(getContext(), jobtitle);
    }

    /**
     * Set value of Jobtitle
     * @param context
     * @param jobtitle
     */
    public final void setJobtitle(IContext context, ENUM_Jobtitle jobtitle) {
        // Writes the enum's string form, which the getter reads back with valueOf. Null clears the
        // attribute.
        if (jobtitle != null)
            getMendixObject().setValue(context, MemberNames.Jobtitle.toString(), jobtitle.toString());
        else
            getMendixObject().setValue(context, MemberNames.Jobtitle.toString(), null);
    }

    /**
     * @return value of Specialty
     */
    public final String getSpecialty() {
        return getSpecialty(getContext());
    }

    /**
     * @param context
     * @return value of Specialty
     */
    public final String getSpecialty(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Specialty.toString());
    }

    /**
     * Set value of Specialty
     * @param specialty
     */
    public final void setSpecialty(String specialty) {
        setSpecialty(getContext(), specialty);
    }

    /**
     * Set value of Specialty
     * @param context
     * @param specialty
     */
    public final void setSpecialty(IContext context, String specialty) {
        getMendixObject().setValue(context, MemberNames.Specialty.toString(), specialty);
    }

    /**
     * @return value of Email
     */
    public final String getEmail() {
        return getEmail(getContext());
    }

    /**
     * @param context
     * @return value of Email
     */
    public final String getEmail(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.Email.toString());
    }

    /**
     * Set value of Email
     * @param email
     */
    public final void setEmail(String email) {
        setEmail(getContext(), email);
    }

    /**
     * Set value of Email
     * @param context
     * @param email
     */
    public final void setEmail(IContext context, String email) {
        getMendixObject().setValue(context, MemberNames.Email.toString(), email);
    }

    /**
     * @return value of HasAccount
     */
    public final Boolean getHasAccount() {
        return getHasAccount(getContext());
    }

    /**
     * @param context
     * @return value of HasAccount
     */
    public final Boolean getHasAccount(IContext context) {
        return (Boolean) getMendixObject().getValue(context, MemberNames.HasAccount.toString());
    }

    /**
     * Set value of HasAccount
     * @param hasaccount
     */
    public final void setHasAccount(Boolean hasaccount) {
        setHasAccount(getContext(), hasaccount);
    }

    /**
     * Set value of HasAccount
     * @param context
     * @param hasaccount
     */
    public final void setHasAccount(IContext context, Boolean hasaccount) {
        getMendixObject().setValue(context, MemberNames.HasAccount.toString(), hasaccount);
    }

    /**
     * @return value of FullName
     */
    public final String getFullName() {
        return getFullName(getContext());
    }

    /**
     * @param context
     * @return value of FullName
     */
    public final String getFullName(IContext context) {
        return (String) getMendixObject().getValue(context, MemberNames.FullName.toString());
    }

    /**
     * Set value of FullName
     * @param fullname
     */
    public final void setFullName(String fullname) {
        setFullName(getContext(), fullname);
    }

    /**
     * Set value of FullName
     * @param context
     * @param fullname
     */
    public final void setFullName(IContext context, String fullname) {
        getMendixObject().setValue(context, MemberNames.FullName.toString(), fullname);
    }

    /**
     * @return value of Employee_Department
     * @throws com.mendix.core.CoreException
     */
    public final Department getEmployee_Department() throws CoreException {
        return getEmployee_Department(getContext());
    }

    /**
     * @param context
     * @return value of Employee_Department
     * @throws com.mendix.core.CoreException
     */
    public final Department getEmployee_Department(IContext context) throws CoreException {
        Department result = null;
        // The association holds only an identifier. Null returns null; otherwise the Department is
        // fetched again on every call through Department.load.
        IMendixIdentifier identifier = (IMendixIdentifier)getMendixObject().getValue(context, MemberNames.Employee_Department.toString());
        if (identifier != null)
            result = Department.load(context, identifier);
        return result;
    }

    public final void setEmployee_Department(Department employee_department) {
        setEmployee_Department(getContext(), employee_department);
    }

    public final void setEmployee_Department(IContext context, Department employee_department) {
        // Stores the target's identifier, not the proxy. Null removes the reference.
        if (employee_department == null)
            getMendixObject().setValue(context, MemberNames.Employee_Department.toString(), null);
        else
            getMendixObject().setValue(context, MemberNames.Employee_Department.toString(), employee_department.getMendixObject().getId());
    }

    /**
     * @return value of Employee_Department_Security
     * @throws com.mendix.core.CoreException
     */
    public final List<Department> getEmployee_Department_Security() throws CoreException {
        return getEmployee_Department_Security(getContext());
    }

    /**
     * @param context
     * @return value of Employee_Department_Security
     * @throws com.mendix.core.CoreException
     */
    public final List<Department> getEmployee_Department_Security(IContext context) throws CoreException {
        List<Department> result = new ArrayList<Department>();
        Object obj = getMendixObject().getValue(context, MemberNames.Employee_Department_Security.toString());
        // An unset reference set yields an empty list, not null, so callers can iterate without a
        // null check.
        if (obj == null)
            return result;
        // Fetches all referenced objects in one call and wraps each as a Department, applying
        // Department's type checks.
        List<IMendixObject> resultList = Core.retrieveIdList(context, (List<IMendixIdentifier>)obj);
        for(IMendixObject item : resultList) {
            result.add(Department.initialize(context, item));
        }
        return result;
    }

    public final void setEmployee_Department_Security(List<Department> employee_department_security) {
        setEmployee_Department_Security(getContext(), employee_department_security);
    }

    public final void setEmployee_Department_Security(IContext context, List<Department> employee_department_security) {
        // Replaces the whole reference set with the identifiers from the given list; it does not
        // add to the existing set. The list must not be null, since stream() is called on it
        // directly. Pass an empty list to clear the set.
        List<IMendixIdentifier> identifiers = employee_department_security.stream().map(entity -> entity.getMendixObject().getId()).collect(Collectors.<IMendixIdentifier>toList());
        getMendixObject().setValue(context, MemberNames.Employee_Department_Security.toString(), identifiers);
    }

    /**
     * @return value of Employee_Account
     * @throws com.mendix.core.CoreException
     */
    public final Account getEmployee_Account() throws CoreException {
        return getEmployee_Account(getContext());
    }

    /**
     * @param context
     * @return value of Employee_Account
     * @throws com.mendix.core.CoreException
     */
    public final Account getEmployee_Account(IContext context) throws CoreException {
        Account result = null;
        // As with Employee_Department, only the identifier is stored, and Account.load fetches the
        // object on each call.
        IMendixIdentifier identifier = (IMendixIdentifier)getMendixObject().getValue(context, MemberNames.Employee_Account.toString());
        if (identifier != null)
            result = Account.load(context, identifier);
        return result;
    }

    public final void setEmployee_Account(Account employee_account) {
        setEmployee_Account(getContext(), employee_account);
    }

    public final void setEmployee_Account(IContext context, Account employee_account) {
        // Null clears the reference; otherwise the Account's identifier is stored.
        if (employee_account == null)
            getMendixObject().setValue(context, MemberNames.Employee_Account.toString(), null);
        else
            getMendixObject().setValue(context, MemberNames.Employee_Account.toString(), employee_account.getMendixObject().getId());
    }

    /**
     * @return IMendixObject instance of this proxy for use in the Core interface.
     */
    public final IMendixObject getMendixObject() {
        return employeeMendixObject;
    }

    /**
     * @return IContext instance of this proxy, or null if no IContext instance was specified at initialization.
     */
    public final IContext getContext() {
        return context;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The classes must match exactly, so a subclass proxy never equals an Employee proxy, even
        // over the same object. The context plays no part; only the wrapped object decides
        // equality.
        if (obj != null && getClass().equals(obj.getClass())) {
            final Employee that = (Employee) obj;
            return (this.getMendixObject().equals(that.getMendixObject()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped object, so equal proxies always produce equal hash codes.
        return getMendixObject().hashCode();
    }

    /**
     * @return String name of this class
     */
    public static String getType() {
        return Employee.entityName;
    }

}
