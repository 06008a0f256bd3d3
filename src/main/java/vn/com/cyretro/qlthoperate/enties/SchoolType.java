package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: interface theo loại trường học
 */
public interface SchoolType {
    /**
     * One callback per school level; implementers must supply all three.
     */
    void onPreSchool();
    void onHighSchool();
    void onPrimarySchool();
}
