/*
 * Grade model with an ID, name, description, owning organization, school level text, sort order,
 * and two flags: IsSystem and a selection flag. Unlike InfoClass it does not implement Parcelable.
 */
package vn.com.cyretro.qlthoperate.enties;

public class InfoGrade {
    private String Description;
    private int GradeID;
    private String GradeName;
    private boolean IsSystem;
    private String OrganizationID;
    /**
     * SchoolLevel is a String here, whereas GetDataEMSRequestDetailParam holds an int school
     * level, so passing one to the other needs a conversion.
     */
    private String SchoolLevel;
    private String SchoolLevelContains;
    private int SortOrder;
    /**
     * isSelected has no accessor beyond isSelected and setSelected and defaults to false.
     */
    private boolean isSelected;

    public String getDescription() {
        return Description;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getSchoolLevel() {
        return SchoolLevel;
    }

    public String getSchoolLevelContains() {
        return SchoolLevelContains;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The accessors for IsSystem are isSystem and setSystem, following the boolean naming style
     * rather than getIsSystem.
     */
    public boolean isSystem() {
        return IsSystem;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setSchoolLevel(String schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolLevelContains(String schoolLevelContains) {
        SchoolLevelContains = schoolLevelContains;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSystem(boolean system) {
        IsSystem = system;
    }
}
