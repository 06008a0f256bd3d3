/*
 * Holds a comment's text and the Mention objects attached to it; the final class and methods block
 * subclassing and overriding.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.Mention;

public final class ItemCommentStudent {
    private String contentComment;
    /**
     * Null until set; the setter keeps the given list itself.
     */
    private List<Mention> mentionList;

    public final String getContentComment() {
        return this.contentComment;
    }

    public final List<Mention> getMentionList() {
        return this.mentionList;
    }

    public final void setContentComment(String contentComment) {
        this.contentComment = contentComment;
    }

    public final void setMentionList(List<Mention> mentionList) {
        this.mentionList = mentionList;
    }
}
