/*
 * Wraps a Mendix object of entity UserManager.Shift in a typed proxy, so Java code can read and
 * write its ShiftId, StartTime and EndTime attributes and its single references to an Employee and
 * a Department. The public constructor creates a new object, while initialize and both load
 * methods wrap existing ones; every path ends in the protected constructor's null and type checks.
 * Each getter and setter has an overload without a context, which passes on the context stored at
 * construction to the overload that takes one. That overload reads or writes the wrapped object by
 * the member's name string. Reference setters store only the target's identifier, and reference
 * getters load the target again on every call.
 */
package usermanager.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Shift implements IEntityProxy {

    /**
     * The wrapped object: every attribute and reference access goes through it, and equals and
     * hashCode are defined by it alone.
     */
    private final IMendixObject shiftMendixObject;
    /**
     * Passed on by every overload without a context parameter; it holds whatever initialize or
     * load received, including null.
     */
    private final IContext context;

    /**
     * Internal name of this entity
     */
    public static final String entityName = "UserManager.Shift";

    /**
     * Enum describing members of this entity
     */
    public enum MemberNames {
        ShiftId("ShiftId"),
        StartTime("StartTime"),
        EndTime("EndTime"),
        /**
         * Reference members carry the module prefix and attributes do not, because toString
         * returns exactly this metaName, which getValue and setValue use as the member key.
         */
        Shift_Employee("UserManager.Shift_Employee"),
        Shift_Department("UserManager.Shift_Department");

        private final String metaName;

        MemberNames(String s) {
            metaName = s;
        }

        @Override
        public String toString() {
            return this.metaName;
        }
    }

    public Shift(IContext context) {
        this(context, Core.instantiate(context, Shift.entityName));
    }

    /**
     * Accepts UserManager.Shift or any subtype, as checked by Core.isSubClassOf, so passing an
     * Employee object throws IllegalArgumentException.
     */
    protected Shift(IContext context, IMendixObject shiftMendixObject) {
        if (shiftMendixObject == null)
            throw new IllegalArgumentException("The given object cannot be null.");
        if (!Core.isSubClassOf(Shift.entityName, shiftMendixObject.getType()))
            throw new IllegalArgumentException(String.format("The given object is not a %s", Shift.entityName));

        this.shiftMendixObject = shiftMendixObject;
        this.context = context;
    }

    public static Shift initialize(IContext context, IMendixObject mendixObject) {
        return new Shift(context, mendixObject);
    }

    /**
     * If retrieveId yields null, the constructor throws IllegalArgumentException instead of
     * returning null.
     */
    public static Shift load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
        return Shift.initialize(context, obj);
    }

    /**
     * The constraint is appended right after the entity path, so it must bring its own brackets:
     * "[ShiftId = 5]" gives "//UserManager.Shift[ShiftId = 5]", and an empty constraint selects
     * every Shift the context can see.
     */
    public static List<Shift> load(IContext context, String xpathConstraint) throws CoreException {
        List<Shift> result = new ArrayList<>();
        for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Shift.entityName, xpathConstraint)).execute(context))
            result.add(Shift.initialize(context, obj));
        return result;
    }

    /**
     * @return value of ShiftId
     */
    public final Long getShiftId() {
        return getShiftId(getContext());
    }

    /**
     * @param context
     * @return value of ShiftId
     */
    public final Long getShiftId(IContext context) {
        // The cast assumes the stored value is a Long, and an unset attribute comes back as null.
        return (Long) getMendixObject().getValue(context, MemberNames.ShiftId.toString());
    }

    /**
     * Set value of ShiftId
     * @param shiftid
     */
    public final void setShiftId(Long shiftid) {
        setShiftId(getContext(), shiftid);
    }

    /**
     * Set value of ShiftId
     * @param context
     * @param shiftid
     */
    public final void setShiftId(IContext context, Long shiftid) {
        getMendixObject().setValue(context, MemberNames.ShiftId.toString(), shiftid);
    }

    /**
     * @return value of StartTime
     */
    public final Date getStartTime() {
        return getStartTime(getContext());
    }

    /**
     * @param context
     * @return value of StartTime
     */
    public final Date getStartTime(IContext context) {
        return (Date) getMendixObject().getValue(context, MemberNames.StartTime.toString());
    }

    /**
     * Set value of StartTime
     * @param starttime
     */
    public final void setStartTime(Date starttime) {
        setStartTime(getContext(), starttime);
    }

    /**
     * Set value of StartTime
     * @param context
     * @param starttime
     */
    public final void setStartTime(IContext context, Date starttime) {
        getMendixObject().setValue(context, MemberNames.StartTime.toString(), starttime);
    }

    /**
     * @return value of EndTime
     */
    public final Date getEndTime() {
        return getEndTime(getContext());
    }

    /**
     * @param context
     * @return value of EndTime
     */
    public final Date getEndTime(IContext context) {
        return (Date) getMendixObject().getValue(context, MemberNames.EndTime.toString());
    }

    /**
     * Set value of EndTime
     * @param endtime
     */
    public final void setEndTime(Date endtime) {
        setEndTime(getContext(), endtime);
    }

    /**
     * Set value of EndTime
     * @param context
     * @param endtime
     */
    public final void setEndTime(IContext context, Date endtime) {
        getMendixObject().setValue(context, MemberNames.EndTime.toString(), endtime);
    }

    /**
     * @return value of Shift_Employee
     * @throws com.mendix.core.CoreException
     */
    public final Employee getShift_Employee() throws CoreException {
        return getShift_Employee(getContext());
    }

    /**
     * @param context
     * @return value of Shift_Employee
     * @throws com.mendix.core.CoreException
     */
    public final Employee getShift_Employee(IContext context) throws CoreException {
        Employee result = null;
        // The stored value is an identifier, not an object; when it is null, null is returned
        // without a retrieve, and otherwise Employee.load fetches a fresh proxy on each call.
        IMendixIdentifier identifier = (IMendixIdentifier)getMendixObject().getValue(context, MemberNames.Shift_Employee.toString());
        if (identifier != null)
            result = Employee.load(context, identifier);
        return result;
    }

    public final void setShift_Employee(Employee shift_employee) {
        setShift_Employee(getContext(), shift_employee);
    }

    public final void setShift_Employee(IContext context, Employee shift_employee) {
        // Null clears the reference; otherwise only the employee's identifier is stored and the
        // proxy passed in is not kept.
        if (shift_employee == null)
            getMendixObject().setValue(context, MemberNames.Shift_Employee.toString(), null);
        else
            getMendixObject().setValue(context, MemberNames.Shift_Employee.toString(), shift_employee.getMendixObject().getId());
    }

    /**
     * @return value of Shift_Department
     * @throws com.mendix.core.CoreException
     */
    public final Department getShift_Department() throws CoreException {
        return getShift_Department(getContext());
    }

    /**
     * @param context
     * @return value of Shift_Department
     * @throws com.mendix.core.CoreException
     */
    public final Department getShift_Department(IContext context) throws CoreException {
        Department result = null;
        // Works like getShift_Employee but loads through Department.load, so two calls return two
        // separate proxies that are equal under Department's equals only if it compares wrapped
        // objects.
        IMendixIdentifier identifier = (IMendixIdentifier)getMendixObject().getValue(context, MemberNames.Shift_Department.toString());
        if (identifier != null)
            result = Department.load(context, identifier);
        return result;
    }

    public final void setShift_Department(Department shift_department) {
        setShift_Department(getContext(), shift_department);
    }

    public final void setShift_Department(IContext context, Department shift_department) {
        if (shift_department == null)
            getMendixObject().setValue(context, MemberNames.Shift_Department.toString(), null);
        else
            getMendixObject().setValue(context, MemberNames.Shift_Department.toString(), shift_department.getMendixObject().getId());
    }

    /**
     * @return IMendixObject instance of this proxy for use in the Core interface.
     */
    public final IMendixObject getMendixObject() {
        return shiftMendixObject;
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
        // Compares exact classes rather than using instanceof, so an instance of a Shift subclass
        // never equals a plain Shift, even when both wrap the same object.
        if (obj != null && getClass().equals(obj.getClass())) {
            final Shift that = (Shift) obj;
            return (this.getMendixObject().equals(that.getMendixObject()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because both depend only on the wrapped object.
        return getMendixObject().hashCode();
    }

    /**
     * @return String name of this class
     */
    public static String getType() {
        // Returns the fixed entity name, not the runtime type of any wrapped object, which may be
        // a subtype.
        return Shift.entityName;
    }

}
