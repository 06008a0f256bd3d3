/*
 * Flat, mutable data holder with no logic of its own. Each getter returns its field unchanged and
 * each setter overwrites it, so a caller fills an instance field by field and reads it back later.
 * It mixes identifiers, message text, scheduling strings and money amounts in one object. Nothing
 * is required at construction, so every value is optional in practice. Unset int fields read as 0
 * and unset String fields as null, so readers must treat those values as absent.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class ExtraData {
    /**
     * Fields are declared in PascalCase with no serialization annotations. A reflection-based
     * mapper such as Gson would match these names exactly, so renaming a field would change which
     * key fills it.
     */
    private int ClassID;
    private String FeePeriodName;
    /**
     * Gender and Semester are plain ints, so a value of 0 cannot be told apart from one that was
     * never set.
     */
    private int Gender;
    private String Mention;
    private String MesContent;
    private String MesStudentName;
    private String Message;
    private String NotificationType;
    private String NotifyID;
    private String ProviderCode;
    private String RegisterID;
    private int Semester;
    private String SessionName;
    /**
     * Kept as a raw String, as is TimePushNotify. No parsing or format check happens here, so
     * callers must parse it themselves and handle null.
     */
    private String StartDate;
    private String StudentID;
    private String SubjectID;
    private String SubjectName;
    private String TableID;
    private String TimePushNotify;
    private String ScoreTypeID;
    /**
     * The three money amounts are ints, so they hold whole units only and cannot represent values
     * past Integer.MAX_VALUE.
     */
    private int TotalPayMoney;
    private int ReceivedMoney ;
    /**
     * Stored independently of the other two amounts, and nothing computes or checks it. With
     * TotalPayMoney 500 and ReceivedMoney 200, it still reads 0 until
     * setRemainingMustPayMoney(300) is called.
     */
    private int RemainingMustPayMoney;

    public int getClassID() {
        return ClassID;
    }

    public String getFeePeriodName() {
        return FeePeriodName;
    }

    public int getGender() {
        return Gender;
    }

    public String getMention() {
        return Mention;
    }

    public String getMesContent() {
        return MesContent;
    }

    public String getMesStudentName() {
        return MesStudentName;
    }

    public String getMessage() {
        return Message;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public String getNotifyID() {
        return NotifyID;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public int getReceivedMoney() {
        return ReceivedMoney;
    }

    public String getRegisterID() {
        return RegisterID;
    }

    public int getRemainingMustPayMoney() {
        return RemainingMustPayMoney;
    }

    public String getScoreTypeID() {
        return ScoreTypeID;
    }

    public int getSemester() {
        return Semester;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getTableID() {
        return TableID;
    }

    public String getTimePushNotify() {
        return TimePushNotify;
    }

    public int getTotalPayMoney() {
        return TotalPayMoney;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setMention(String mention) {
        Mention = mention;
    }

    public void setMesContent(String mesContent) {
        MesContent = mesContent;
    }

    public void setMesStudentName(String mesStudentName) {
        MesStudentName = mesStudentName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public void setNotifyID(String notifyID) {
        NotifyID = notifyID;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    public void setReceivedMoney(int receivedMoney) {
        ReceivedMoney = receivedMoney;
    }

    public void setRegisterID(String registerID) {
        RegisterID = registerID;
    }

    public void setRemainingMustPayMoney(int remainingMustPayMoney) {
        RemainingMustPayMoney = remainingMustPayMoney;
    }

    public void setScoreTypeID(String scoreTypeID) {
        ScoreTypeID = scoreTypeID;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTableID(String tableID) {
        TableID = tableID;
    }

    public void setTimePushNotify(String timePushNotify) {
        TimePushNotify = timePushNotify;
    }

    public void setTotalPayMoney(int totalPayMoney) {
        TotalPayMoney = totalPayMoney;
    }
}
