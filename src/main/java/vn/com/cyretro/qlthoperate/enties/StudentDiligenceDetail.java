/*
 * Groups three Integer counts that are read and written through plain getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties;

public class StudentDiligenceDetail {
    /**
     * These are boxed Integer rather than int, so each count is null until set, and a caller that
     * unboxes one must check for null first.
     */
    private Integer Late;
    private Integer NotPermission;
    private Integer Permission;

    public Integer getLate() {
        return this.Late;
    }

    public Integer getNotPermission() {
        return this.NotPermission;
    }

    public Integer getPermission() {
        return this.Permission;
    }

    public void setLate(Integer late) {
        this.Late = late;
    }

    public void setNotPermission(Integer notPermission) {
        this.NotPermission = notPermission;
    }

    public void setPermission(Integer permission) {
        this.Permission = permission;
    }
}
