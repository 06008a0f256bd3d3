/*
 * Carries one lecture record between Android components by implementing Parcelable. writeToParcel
 * flattens every field into a Parcel in a fixed order, and the Parcel constructor, reached through
 * the static CREATOR, reads them back in that same order. The field declaration order differs from
 * the parcel order, so the two methods, not the field list, define the layout. Getters and setters
 * pass values through with no validation, and the no-argument constructor leaves every field at
 * its Java default.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import android.os.Parcel;
import android.os.Parcelable;

public final class Lecture implements Parcelable {
  /**
   * Android looks up a public static field named CREATOR to rebuild instances from a Parcel. The
   * nested class has a private constructor, so this field is its only instance.
   */
  public static final CREATOR CREATOR = new CREATOR();

  /**
   * The capitalised field names are used as written by every accessor below, so renaming one means
   * updating its getter, its setter and both parcel methods.
   */
  private int ClassID;

  private String ClassName;

  private String DailyRecordBookID;

  private String Date;

  private int DayInWeek;

  private String Description;

  private String EmployeeID;

  private int GradeID;

  private boolean IsDailyAbsence;

  private boolean IsDailyComment;

  private boolean IsDailyRecordBook;

  private boolean IsDailyScore;

  private String Lesson;

  private int SchoolYear;

  private int Section;

  private int SectionInSubjectProgram;

  private int Semester;

  private int SubSubjectID;

  private int SubjectID;

  private String SubjectName;

  private int TeachingCalendarDetailID;

  private String TeachingDate;

  private int Time;

  private int Type;
  /**
   * Read and written last in the parcel, after Semester. A field appended to the layout must go
   * after it in both methods.
   */
  private int EvaluateMethod;

  /**
   * Leaves strings null, ints 0 and booleans false.
   */
  public Lecture() {
  }

  /**
   * Must read in exactly the order writeToParcel writes. A swapped pair of int reads would
   * silently load values into the wrong fields, and mixing an int read with a string read
   * misaligns everything after it.
   */
  public Lecture(Parcel parcel) {
    // Runs the empty constructor first, which sets nothing beyond the defaults.
    this();
    this.ClassID = parcel.readInt();
    this.ClassName = parcel.readString();
    this.DailyRecordBookID = parcel.readString();
    this.Date = parcel.readString();
    this.DayInWeek = parcel.readInt();
    this.Description = parcel.readString();
    this.EmployeeID = parcel.readString();
    // Each flag was written as one byte, 1 or 0; any nonzero byte reads back as true.
    this.IsDailyAbsence = parcel.readByte() != 0;
    this.IsDailyComment = parcel.readByte() != 0;
    this.IsDailyRecordBook = parcel.readByte() != 0;
    this.IsDailyScore = parcel.readByte() != 0;
    this.Lesson = parcel.readString();
    this.SchoolYear = parcel.readInt();
    this.Section = parcel.readInt();
    this.SectionInSubjectProgram = parcel.readInt();
    this.SubjectID = parcel.readInt();
    this.SubjectName = parcel.readString();
    this.SubSubjectID = parcel.readInt();
    this.TeachingCalendarDetailID = parcel.readInt();
    this.TeachingDate = parcel.readString();
    this.Time = parcel.readInt();
    this.Type = parcel.readInt();
    // GradeID is read here, near the end rather than where it is declared, because writeToParcel
    // writes it after Type.
    this.GradeID = parcel.readInt();
    this.Semester = parcel.readInt();
    this.EvaluateMethod = parcel.readInt();
  }

  public final int getClassID() {
    return this.ClassID;
  }

  public final String getClassName() {
    return this.ClassName;
  }

  public final String getDailyRecordBookID() {
    return this.DailyRecordBookID;
  }

  public final String getDate() {
    return this.Date;
  }

  public final int getDayInWeek() {
    return this.DayInWeek;
  }

  public final String getDescription() {
    return this.Description;
  }

  public final String getEmployeeID() {
    return this.EmployeeID;
  }

  public final int getEvaluateMethod() {
    return this.EvaluateMethod;
  }

  public final int getGradeID() {
    return this.GradeID;
  }

  public final boolean getIsDailyAbsence() {
    return this.IsDailyAbsence;
  }

  public final boolean getIsDailyComment() {
    return this.IsDailyComment;
  }

  public final boolean getIsDailyRecordBook() {
    return this.IsDailyRecordBook;
  }

  public final boolean getIsDailyScore() {
    return this.IsDailyScore;
  }

  public final String getLesson() {
    return this.Lesson;
  }

  public final int getSchoolYear() {
    return this.SchoolYear;
  }

  public final int getSection() {
    return this.Section;
  }

  public final int getSectionInSubjectProgram() {
    return this.SectionInSubjectProgram;
  }

  public final int getSemester() {
    return this.Semester;
  }

  public final int getSubSubjectID() {
    return this.SubSubjectID;
  }

  public final int getSubjectID() {
    return this.SubjectID;
  }

  public final String getSubjectName() {
    return this.SubjectName;
  }

  public final int getTeachingCalendarDetailID() {
    return this.TeachingCalendarDetailID;
  }

  public final String getTeachingDate() {
    return this.TeachingDate;
  }

  public final int getTime() {
    return this.Time;
  }

  public final int getType() {
    return this.Type;
  }

  public final void setClassID(int classID) {
    this.ClassID = classID;
  }

  public final void setClassName(String className) {
    this.ClassName = className;
  }

  public final void setDailyRecordBookID(String dailyRecordBookID) {
    this.DailyRecordBookID = dailyRecordBookID;
  }

  public final void setDate(String date) {
    this.Date = date;
  }

  public final void setDayInWeek(int dayInWeek) {
    this.DayInWeek = dayInWeek;
  }

  public final void setDescription(String description) {
    this.Description = description;
  }

  public final void setEmployeeID(String employeeID) {
    this.EmployeeID = employeeID;
  }

  public final void setEvaluateMethod(int evaluateMethod) {
    this.EvaluateMethod = evaluateMethod;
  }

  public final void setGradeID(int gradeID) {
    this.GradeID = gradeID;
  }

  public final void setIsDailyAbsence(boolean isDailyAbsence) {
    this.IsDailyAbsence = isDailyAbsence;
  }

  public final void setIsDailyComment(boolean isDailyComment) {
    this.IsDailyComment = isDailyComment;
  }

  public final void setIsDailyRecordBook(boolean isDailyRecordBook) {
    this.IsDailyRecordBook = isDailyRecordBook;
  }

  public final void setIsDailyScore(boolean isDailyScore) {
    this.IsDailyScore = isDailyScore;
  }

  public final void setLesson(String lesson) {
    this.Lesson = lesson;
  }

  public final void setSchoolYear(int schoolYear) {
    this.SchoolYear = schoolYear;
  }

  public final void setSection(int section) {
    this.Section = section;
  }

  public final void setSectionInSubjectProgram(int sectionInSubjectProgram) {
    this.SectionInSubjectProgram = sectionInSubjectProgram;
  }

  public final void setSemester(int semester) {
    this.Semester = semester;
  }

  public final void setSubSubjectID(int subSubjectID) {
    this.SubSubjectID = subSubjectID;
  }

  public final void setSubjectID(int subjectID) {
    this.SubjectID = subjectID;
  }

  public final void setSubjectName(String subjectName) {
    this.SubjectName = subjectName;
  }

  public final void setTeachingCalendarDetailID(int teachingCalendarDetailID) {
    this.TeachingCalendarDetailID = teachingCalendarDetailID;
  }

  public final void setTeachingDate(String teachingDate) {
    this.TeachingDate = teachingDate;
  }

  public final void setTime(int time) {
    this.Time = time;
  }

  public final void setType(int type) {
    this.Type = type;
  }

  /**
   * Returning 0 declares no special contents, such as file descriptors, in the flattened form.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * The flags argument is ignored. Every call writes the same 25 values in the same order,
   * matching the Parcel constructor.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.ClassID);
    // Strings may be null; writeString and readString carry a null through as null.
    parcel.writeString(this.ClassName);
    parcel.writeString(this.DailyRecordBookID);
    parcel.writeString(this.Date);
    parcel.writeInt(this.DayInWeek);
    parcel.writeString(this.Description);
    parcel.writeString(this.EmployeeID);
    // Booleans go out as one byte each, true as 1 and false as 0; for example, IsDailyAbsence true
    // writes byte 1.
    parcel.writeByte((byte) (this.IsDailyAbsence ? 1 : 0));
    parcel.writeByte((byte) (this.IsDailyComment ? 1 : 0));
    parcel.writeByte((byte) (this.IsDailyRecordBook ? 1 : 0));
    parcel.writeByte((byte) (this.IsDailyScore ? 1 : 0));
    parcel.writeString(this.Lesson);
    parcel.writeInt(this.SchoolYear);
    parcel.writeInt(this.Section);
    parcel.writeInt(this.SectionInSubjectProgram);
    // SubjectID is written before SubSubjectID, the reverse of their declaration order, and the
    // constructor reads them the same way.
    parcel.writeInt(this.SubjectID);
    parcel.writeString(this.SubjectName);
    parcel.writeInt(this.SubSubjectID);
    parcel.writeInt(this.TeachingCalendarDetailID);
    parcel.writeString(this.TeachingDate);
    parcel.writeInt(this.Time);
    parcel.writeInt(this.Type);
    parcel.writeInt(this.GradeID);
    parcel.writeInt(this.Semester);
    parcel.writeInt(this.EvaluateMethod);
  }

  /**
   * Implements the factory Android calls when unparcelling a Lecture or allocating arrays of them.
   */
  public static final class CREATOR implements Parcelable.Creator<Lecture> {
    private CREATOR() {
    }

    @Override
    public Lecture createFromParcel(Parcel parcel) {
      // Delegates to the Parcel constructor, which consumes the fields in write order.
      return new Lecture(parcel);
    }

    @Override
    public Lecture[] newArray(int size) {
      // Returns an array of the given size with every slot null; no Lecture objects are created.
      return new Lecture[size];
    }
  }
}
