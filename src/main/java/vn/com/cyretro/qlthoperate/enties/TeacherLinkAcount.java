/*
 * Bundles one teacher account's data: identity and login fields, organization, role key, school
 * level and year, default semester, gender, homeroom class, subject data, the list of class
 * teaching assignments and a nested SchoolYearInfo. Every member is a direct getter or setter with
 * no checks or conversions. The class has only the implicit no-argument constructor, so every
 * reference field starts null and every int field starts 0 until its setter runs.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class TeacherLinkAcount {
    private String AspNetUserID;
    private String CompanyCode;
    /**
     * DefaultSemester is an int, so it reads 0 when never set, and a caller cannot tell that apart
     * from an explicit 0.
     */
    private int DefaultSemester;
    private String EmployeeCode;
    private String EmployeeID;
    private String FullName;
    /**
     * Gender and HomeRoomClassID are boxed Integer, unlike the int fields, so they can be null.
     * Unboxing a null value, as in int id = getHomeRoomClassID(), throws NullPointerException.
     */
    private Integer Gender;
    private Integer HomeRoomClassID;
    /**
     * ListClassID is one String, not a list; this class does no splitting of it into separate IDs.
     */
    private String ListClassID;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either are shared with the caller. An empty list and an unset (null)
     * one are distinct.
     */
    private List<ClassTeaching> ListClassTeachingAssignment;
    /**
     * ListSubjectName is likewise a single String beside SubjectName; the two are stored
     * independently and nothing here keeps them in step.
     */
    private String ListSubjectName;
    private String MISAEntityState;
    private String Mobile;
    private String OrganizationID;
    private String OrganizationName;
    private String RoleDictionaryKey;
    /**
     * SchoolLevel and SchoolYear are plain ints that default to 0 when unset.
     */
    private int SchoolLevel;
    private int SchoolYear;
    /**
     * The field and its type share the name SchoolYearInfo; the accessors write
     * this.SchoolYearInfo so that the reference plainly means the field.
     */
    private SchoolYearInfo SchoolYearInfo;
    private String SubjectID;
    private String SubjectName;
    /**
     * TeacherLinkAccountID, EmployeeID, AspNetUserID and UserName are separate Strings, and
     * nothing in this class links them or checks one against another.
     */
    private String TeacherLinkAccountID;
    private String UserName;

    public String getAspNetUserID() {
        return this.AspNetUserID;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public int getDefaultSemester() {
        return this.DefaultSemester;
    }

    public String getEmployeeCode() {
        return this.EmployeeCode;
    }

    public String getEmployeeID() {
        return this.EmployeeID;
    }

    public String getFullName() {
        return this.FullName;
    }

    public Integer getGender() {
        return this.Gender;
    }

    public Integer getHomeRoomClassID() {
        return this.HomeRoomClassID;
    }

    public String getListClassID() {
        return this.ListClassID;
    }

    /**
     * Returns the stored list itself, or null if setListClassTeachingAssignment was never called.
     */
    public List<ClassTeaching> getListClassTeachingAssignment() {
        return this.ListClassTeachingAssignment;
    }

    public String getListSubjectName() {
        return this.ListSubjectName;
    }

    public String getMISAEntityState() {
        return this.MISAEntityState;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public String getOrganizationID() {
        return this.OrganizationID;
    }

    public String getOrganizationName() {
        return this.OrganizationName;
    }

    public String getRoleDictionaryKey() {
        return this.RoleDictionaryKey;
    }

    public int getSchoolLevel() {
        return this.SchoolLevel;
    }

    public int getSchoolYear() {
        return this.SchoolYear;
    }

    public SchoolYearInfo getSchoolYearInfo() {
        return this.SchoolYearInfo;
    }

    public String getSubjectID() {
        return this.SubjectID;
    }

    public String getSubjectName() {
        return this.SubjectName;
    }

    public String getTeacherLinkAccountID() {
        return this.TeacherLinkAccountID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setAspNetUserID(String aspNetUserID) {
        this.AspNetUserID = aspNetUserID;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public void setDefaultSemester(int defaultSemester) {
        this.DefaultSemester = defaultSemester;
    }

    public void setEmployeeCode(String employeeCode) {
        this.EmployeeCode = employeeCode;
    }

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setGender(Integer gender) {
        this.Gender = gender;
    }

    public void setHomeRoomClassID(Integer homeRoomClassID) {
        this.HomeRoomClassID = homeRoomClassID;
    }

    public void setListClassID(String listClassID) {
        this.ListClassID = listClassID;
    }

    public void setListClassTeachingAssignment(List<ClassTeaching> listClassTeachingAssignment) {
        this.ListClassTeachingAssignment = listClassTeachingAssignment;
    }

    public void setListSubjectName(String listSubjectName) {
        this.ListSubjectName = listSubjectName;
    }

    public void setMISAEntityState(String mISAEntityState) {
        this.MISAEntityState = mISAEntityState;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public void setOrganizationID(String organizationID) {
        this.OrganizationID = organizationID;
    }

    public void setOrganizationName(String organizationName) {
        this.OrganizationName = organizationName;
    }

    public void setRoleDictionaryKey(String roleDictionaryKey) {
        this.RoleDictionaryKey = roleDictionaryKey;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setSchoolYearInfo(SchoolYearInfo schoolYearInfo) {
        this.SchoolYearInfo = schoolYearInfo;
    }

    public void setSubjectID(String subjectID) {
        this.SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    public void setTeacherLinkAccountID(String teacherLinkAccountID) {
        this.TeacherLinkAccountID = teacherLinkAccountID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
