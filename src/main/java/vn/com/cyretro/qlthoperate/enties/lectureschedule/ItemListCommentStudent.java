/*
 * Groups a list of ItemCommentStudent entries with an integer type, a rank name and a separate
 * commentAll text, each read and written through plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import java.util.List;

public final class ItemListCommentStudent {
    /**
     * Stores the caller's list reference as given; null until setStudentListComent runs.
     */
    private List<ItemCommentStudent> studentListComent;
    /**
     * Plain int with default 0; no code here limits its range.
     */
    private int type;
    private String rankName;
    private String commentAll;

    public final String getCommentAll() {
        return this.commentAll;
    }

    public final String getRankName() {
        return this.rankName;
    }

    public final List<ItemCommentStudent> getStudentListComent() {
        return this.studentListComent;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCommentAll(String commentAll) {
        this.commentAll = commentAll;
    }

    public final void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public final void setStudentListComent(List<ItemCommentStudent> studentListComent) {
        this.studentListComent = studentListComent;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
