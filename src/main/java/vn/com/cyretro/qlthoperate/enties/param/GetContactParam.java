/*
 * Contact list request: class ID, keyword, school year and contact type, plus Limit and Offset for
 * paging. ClassID, SchoolYear and Type are primitives that read 0 when unset, while Limit and
 * Offset are boxed Integers that stay null until set.
 */
package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Param lấy dữ liệu danh bạ
 */
public final class GetContactParam {
    /**
     * ID của lớp
     */
    private int ClassID;
    /**
     * Từ khóa tìm kiếm
     */
    private String KeyWord;
    /**
     * Limit
     */
    private Integer Limit;
    /**
     * Offset
     */
    private Integer Offset;
    /**
     * Schoolyear
     */
    private int SchoolYear;
    /**
     * Loại danh bạ
     */
    private int Type;

    public final int getClassID() {
        return ClassID;
    }

    public final String getKeyWord() {
        return KeyWord;
    }

    /**
     * Returns null rather than 0 when no limit was set, so unboxing the result into an int would
     * throw.
     */
    public final Integer getLimit() {
        return Limit;
    }

    public final Integer getOffset() {
        return Offset;
    }

    public final int getSchoolYear() {
        return SchoolYear;
    }

    public final int getType() {
        return Type;
    }

    public final void setClassID(int classID) {
        ClassID = classID;
    }

    public final void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public final void setLimit(Integer limit) {
        Limit = limit;
    }

    public final void setOffset(Integer offset) {
        Offset = offset;
    }

    public final void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public final void setType(int type) {
        Type = type;
    }


}
