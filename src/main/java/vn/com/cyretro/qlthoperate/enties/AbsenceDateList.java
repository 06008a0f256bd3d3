/*
 * Mutable holder that pairs an absence date with an integer comment type, read and written only
 * through plain getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

public class AbsenceDateList {

        private Date AbsenceDate;
        /**
         * Stays 0 until set; any int is accepted.
         */
        private int CommentType;

        public Date getAbsenceDate()
        {
            return AbsenceDate;
        }

        public int getCommentType()
        {
            return CommentType;
        }

        public void setAbsenceDate(Date absenceDate)
        {
            AbsenceDate = absenceDate;
        }

        public void setCommentType(int commentType)
        {
            CommentType = commentType;
        }

}
