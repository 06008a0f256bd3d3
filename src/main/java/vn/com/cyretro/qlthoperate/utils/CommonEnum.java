/*
 * Gives the app one place for its fixed codes and labels. Most nested enums pair each constant
 * with an int or String code, read through getValue, getError or getString, and many add a static
 * lookup that turns a code back into a constant. Lookups differ on codes they don't list: some
 * fall back to a chosen default constant, some return null, and EnumSchoolLevel.getValue returns
 * -1. The holder classes (SubjectName, SemesterName, CapacityTypeName, QualityName,
 * MajorQualities, GeneralCompetencies, SpecificAbilities) read display text from Android string
 * resources through MISAApplication.getAppContext() when each class is first initialized. The
 * enums built on that text pull those holders in first. The only mutable state is the non-final
 * static strings and the setters a few enums expose on their shared constants.
 */
package vn.com.cyretro.qlthoperate.utils;

import android.content.Context;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;

public class CommonEnum {

    /**
     * Trims before testing, so null, "" and whitespace-only input such as "   " all return true,
     * and " a " returns false. The trimmed copy is only used for the test; the caller's string is
     * unchanged.
     */
    public static boolean isNullOrEmpty(String strInput) {
        return strInput == null || strInput.trim().isEmpty();
    }

    /**
     * Numbers 1 to 3 with no reverse lookup, so callers compare getValue() results. EnumLoginType
     * below uses a separate numbering in which Principal is 0 and DepartmentOfEducation is 1, so
     * the two types' codes can't be swapped.
     */
    public enum LoginType {
        DepartmentOfEducation(1),
        EducationDepartment(2),
        Principal(3);

        int value;

        LoginType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run 0 to 7, then jump to 11 and 12, so ordinal() and getValue() match only up to
     * Intermediate. NurserySchool has ordinal 8 but value 11, so code that stores or sends a level
     * should use getValue().
     */
    public enum SchoolLevel {
        PreSchool(0),
        PrimarySchool(1),
        SecondarySchool(2),
        HighSchool(3),
        InterLevel1_2(4),
        InterLevel2_3(5),
        InterLevel1_2_3(6),
        Intermediate(7),
        NurserySchool(11),
        Kindergarten(12);

        int value;

        SchoolLevel(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a stored code back to a level by a switch over the listed values. Codes 8, 9, 10,
         * 13 and upward, and negatives all go to the default branch. For example getEnumByValue(9)
         * returns PreSchool, the same as getEnumByValue(0), so a caller can't tell an unknown code
         * from a real 0.
         */
        public static SchoolLevel getEnumByValue(int value) {
            switch (value) {
                case 1:
                    return PrimarySchool;

                case 2:
                    return SecondarySchool;

                case 3:
                    return HighSchool;
                case 4:
                    return InterLevel1_2;
                case 5:
                    return InterLevel2_3;
                case 6:
                    return InterLevel1_2_3;
                case 7:
                    return Intermediate;
                case 11:
                    return NurserySchool;
                case 12:
                    return Kindergarten;
                // Code 0 has no case of its own and reaches PreSchool only through this default,
                // together with every unlisted code.
                default:
                    return PreSchool;
            }
        }
    }

    /**
     * Each field is filled from a string resource when the class is first initialized, using the
     * context returned by MISAApplication.getAppContext(). The text is captured once and kept in
     * these static fields. Subject, SubjectPrimary and their getSubject lookups compare against
     * these fields, so the resource text decides which subject a given name matches.
     */
    public static class SubjectName {
        public static String Music = MISAApplication.getAppContext().getString(R.string.Music);
        public static String Technology = MISAApplication.getAppContext().getString(R.string.Technology);
        public static String Geography = MISAApplication.getAppContext().getString(R.string.Geography);
        public static String CivicEducation = MISAApplication.getAppContext().getString(R.string.CivicEducation);
        public static String Chemiscal = MISAApplication.getAppContext().getString(R.string.Chemiscal);
        public static String History = MISAApplication.getAppContext().getString(R.string.History);
        public static String Draw = MISAApplication.getAppContext().getString(R.string.Draw);
        public static String Biological = MISAApplication.getAppContext().getString(R.string.Biological);
        public static String English = MISAApplication.getAppContext().getString(R.string.English);
        public static String Math = MISAApplication.getAppContext().getString(R.string.Math);
        public static String Exercise = MISAApplication.getAppContext().getString(R.string.Exercise);
        public static String Physical = MISAApplication.getAppContext().getString(R.string.Physical);
        public static String Literary = MISAApplication.getAppContext().getString(R.string.Literary);
        public static String Morality = MISAApplication.getAppContext().getString(R.string.Morality);
        public static String Handmade = MISAApplication.getAppContext().getString(R.string.Handmade);
        public static String NatureAndSociety = MISAApplication.getAppContext().getString(R.string.NatureAndSociety);
        public static String Russian = MISAApplication.getAppContext().getString(R.string.Russian);
        public static String French = MISAApplication.getAppContext().getString(R.string.French);
        public static String Science = MISAApplication.getAppContext().getString(R.string.Science);
        public static String Technique = MISAApplication.getAppContext().getString(R.string.Technique);
        public static String InformationTechnology = MISAApplication.getAppContext().getString(R.string.InformationTechnology);
        public static String Chinese = MISAApplication.getAppContext().getString(R.string.Chinese);
        public static String HistoryAndGeography = MISAApplication.getAppContext().getString(R.string.HistoryAndGeography);
        public static String Vietnamese = MISAApplication.getAppContext().getString(R.string.Vietnamese);
        /**
         * The field is named Ethnic but reads the resource id R.string.Ethinic, so searching for
         * the field name won't find the resource it uses.
         */
        public static String Ethnic = MISAApplication.getAppContext().getString(R.string.Ethinic);
    }

    /**
     * Binds a subject's display name to its icon and rounded-background drawables. Creating the
     * constants reads SubjectName, which forces that class to initialize first. Only 13 of the 25
     * SubjectName entries appear here, so names such as Morality or Vietnamese have no Subject
     * constant and need SubjectPrimary.
     */
    public enum Subject {
        Music(SubjectName.Music, R.drawable.ic_music_v2, R.drawable.bg_radius_music),
        Technology(SubjectName.Technology, R.drawable.ic_technology_v2, R.drawable.bg_radius_technology),
        Geography(SubjectName.Geography, R.drawable.ic_geography_v2, R.drawable.bg_radius_geography),
        CivicEducation(SubjectName.CivicEducation, R.drawable.ic_civic_education_v2, R.drawable.bg_radius_civiceducation),
        Chemiscal(SubjectName.Chemiscal, R.drawable.ic_chemistry_v2, R.drawable.bg_radius_chemistry),
        History(SubjectName.History, R.drawable.ic_history_v2, R.drawable.bg_radius_history),
        Draw(SubjectName.Draw, R.drawable.ic_draw_v2, R.drawable.bg_radius_draw),
        Biological(SubjectName.Biological, R.drawable.ic_biological_v2, R.drawable.bg_radius_biological),
        English(SubjectName.English, R.drawable.ic_english_v2, R.drawable.bg_radius_english),
        Math(SubjectName.Math, R.drawable.ic_math_v2, R.drawable.bg_radius_math),
        Exercise(SubjectName.Exercise, R.drawable.ic_exercire_v2, R.drawable.bg_radius_excercise),
        Physical(SubjectName.Physical, R.drawable.ic_physical_v2, R.drawable.bg_radius_physical),
        Literary(SubjectName.Literary, R.drawable.ic_literary_v2, R.drawable.bg_radius_iterary);

        /**
         * Copied from SubjectName once, when the enum constants are created. If a SubjectName
         * field is later reassigned, getName() keeps returning the old text, while getSubject()
         * compares against the new one.
         */
        String name;
        int icon;
        int background;

        /**
         * The third argument becomes the background drawable returned by getBackground().
         */
        Subject(String name, int icon, int backgound) {
            this.name = name;
            this.icon = icon;
            this.background = backgound;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public int getBackground() {
            return background;
        }

        /**
         * Finds the subject whose SubjectName text equals the argument, ignoring letter case, and
         * tests the names in declaration order. A null argument throws NullPointerException at
         * toLowerCase. Input equal to SubjectName.Math in any letter case returns Math.
         */
        public static Subject getSubject(String subjectName) {
            // equalsIgnoreCase already ignores case, so lowercasing changes no result here; it
            // only makes a null argument fail before any comparison runs.
            subjectName = subjectName.toLowerCase();
            if (subjectName.equalsIgnoreCase(SubjectName.Music)) {
                return Music;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Technology)) {
                return Technology;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Geography)) {
                return Geography;
            } else if (subjectName.equalsIgnoreCase(SubjectName.CivicEducation)) {
                return CivicEducation;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Chemiscal)) {
                return Chemiscal;
            } else if (subjectName.equalsIgnoreCase(SubjectName.History)) {
                return History;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Draw)) {
                return Draw;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Biological)) {
                return Biological;
            } else if (subjectName.equalsIgnoreCase(SubjectName.English)) {
                return English;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Math)) {
                return Math;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Exercise)) {
                return Exercise;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Physical)) {
                return Physical;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Literary)) {
                return Literary;
            }
            // Reached for any name outside the 13 subjects, including valid SubjectName entries
            // such as Morality or Chinese. Callers must handle null before calling getIcon() or
            // getBackground().
            return null;
        }
    }

    /**
     * Score categories numbered 0 to 5 with no reverse lookup. NoScore is 0, so a zero read from
     * data matches NoScore by value.
     */
    public enum TypeScore {
        NoScore(0),
        ScoreOral(1),
        Score15Minutes(2),
        ScoreSession(3),
        ScoreSemester(4),
        Pratice(5);
        int value;

        TypeScore(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holds the subject set with one icon each and no background drawable, unlike Subject. Music,
     * Draw, Math, Exercise and English appear in both enums with different icons, so the enum a
     * caller picks decides which icon a shared subject gets.
     */
    public enum SubjectPrimary {
        Music(SubjectName.Music, R.drawable.ic_music_primary_v2),
        Morality(SubjectName.Morality, R.drawable.ic_morality_primary),
        Draw(SubjectName.Draw, R.drawable.ic_draw_primary),
        Math(SubjectName.Math, R.drawable.ic_math_primary),
        Exercise(SubjectName.Exercise, R.drawable.ic_excercise_primary_v2),
        Handmade(SubjectName.Handmade, R.drawable.ic_handmade_primary_v2),
        NatureAndSociety(SubjectName.NatureAndSociety, R.drawable.ic_nature_and_society),
        Russian(SubjectName.Russian, R.drawable.ic_russian_primary),
        English(SubjectName.English, R.drawable.ic_english_primary),
        French(SubjectName.French, R.drawable.ic_french_primary),
        Chinese(SubjectName.Chinese, R.drawable.ic_chinese_primary),
        HistoryAndGeography(SubjectName.HistoryAndGeography, R.drawable.ic_history_and_geography),
        Science(SubjectName.Science, R.drawable.ic_sciense_primary),
        Technique(SubjectName.Technique, R.drawable.ic_technique),
        InformationTechnology(SubjectName.InformationTechnology, R.drawable.ic_information_technology),
        Ethnic(SubjectName.Ethnic, R.drawable.ic_ethnic_primary),
        Vietnamese(SubjectName.Vietnamese, R.drawable.ic_vietnamese_primary_v2);

        String name;
        int icon;

        /**
         * Copies the SubjectName text at enum creation, so creating these constants also
         * initializes SubjectName.
         */
        SubjectPrimary(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Same matching as Subject.getSubject: case-insensitive equality against the SubjectName
         * fields, first match wins, and a null argument throws NullPointerException at
         * toLowerCase. Technology, Geography, History and the other secondary-only names return
         * null here.
         */
        public static SubjectPrimary getSubject(String subjectName) {
            subjectName = subjectName.toLowerCase();
            if (subjectName.equalsIgnoreCase(SubjectName.Music)) {
                return Music;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Morality)) {
                return Morality;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Draw)) {
                return Draw;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Math)) {
                return Math;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Exercise)) {
                return Exercise;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Handmade)) {
                return Handmade;
            } else if (subjectName.equalsIgnoreCase(SubjectName.NatureAndSociety)) {
                return NatureAndSociety;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Russian)) {
                return Russian;
            } else if (subjectName.equalsIgnoreCase(SubjectName.English)) {
                return English;
            } else if (subjectName.equalsIgnoreCase(SubjectName.French)) {
                return French;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Chinese)) {
                return Chinese;
            } else if (subjectName.equalsIgnoreCase(SubjectName.HistoryAndGeography)) {
                return HistoryAndGeography;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Science)) {
                return Science;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Technique)) {
                return Technique;
            } else if (subjectName.equalsIgnoreCase(SubjectName.InformationTechnology)) {
                return InformationTechnology;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Vietnamese)) {
                // Vietnamese is tested before Ethnic, the reverse of their declaration order. This
                // only matters if the two resources hold the same text, in which case Vietnamese
                // wins.
                return Vietnamese;
            } else if (subjectName.equalsIgnoreCase(SubjectName.Ethnic)) {
                return Ethnic;
            }
            // No match returns null instead of a default subject, so the result must be checked
            // before getIcon().
            return null;
        }
    }

    /**
     * Device platform codes: 0 for iOS, 1 for Android.
     */
    public enum DeviceType {
        iOS(0),
        Android(1);
        /**
         * Private and without a setter, so each constant's code is fixed.
         */
        private int value;

        DeviceType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * A switch over the two codes. Anything else, such as 2 or -1, is treated as iOS, so a bad
         * code reads as a valid platform.
         */
        public static DeviceType getEnumWithId(int id) {
            switch (id) {
                case 0:
                    return iOS;
                case 1:
                    return Android;
                // This default is why unknown ids can't be told apart from a real iOS id 0.
                default:
                    return iOS;
            }
        }
    }

    /**
     * ON is 1 and OFF is 0, declared in that order, so ordinal() is the reverse of getValue(). ON
     * has ordinal 0 and value 1, so code must use getValue().
     */
    public enum StatusDevice {
        ON(1),
        OFF(0);
        int value;

        StatusDevice(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Codes 1 to 3 for the three app types used with FCM, the push messaging service.
     */
    public enum FCMAppType {
        Teacher(1),
        Parent(2),
        Sisap(3);
        private int value;

        FCMAppType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Explicit cases for 1 to 3. Every other id, including 0, falls to Sisap.
         */
        public static FCMAppType getEnumWithId(int id) {
            switch (id) {
                case 1:
                    return Teacher;
                case 2:
                    return Parent;
                case 3:
                    return Sisap;
                // Makes Sisap the fallback, so getEnumWithId(3) and getEnumWithId(99) give the
                // same constant.
                default:
                    return Sisap;
            }
        }
    }

    /**
     * Two password kinds, SISAP as 0 and MISAID as 1, with no reverse lookup.
     */
    public enum TypeChangePassword {
        SISAP(0),
        MISAID(1);
        private int value;

        TypeChangePassword(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Chart codes 1 to 3. Principal here is 3, the same number LoginType.Principal uses, but the
     * two enums don't refer to each other.
     */
    public enum TypeChartTeacher {
        HomeRoomTeacherSubject(1),
        HomeRoomTeacherLearning(2),
        Principal(3);
        int value;

        TypeChartTeacher(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Position codes are sparse (1, 2, 5 to 15, 19, 25), and the declaration order doesn't follow
     * them: 13 comes before 12 and 25 before 19. ordinal() therefore has no fixed link to the
     * code, and code must use getValue().
     */
    public enum PositionTeacher {
        AdminSystem(1),
        EquipmentManager(2),
        Principal(5),
        SubjectTeacher(6),
        Document(7),
        Organizers(8),
        Medical(9),
        Accoutant(10),
        ItTeacher(11),
        /**
         * SystemAppTeacher is 13 but is declared ahead of SystemAppStudent, which is 12.
         */
        SystemAppTeacher(13),
        SystemAppStudent(12),
        ManagerLibrary(14),
        HomeroomTeacher(15),
        SuperVisor(25),
        EquipmentManagerTeacher(19);
        /**
         * Final, so unlike the enums with setValue, a position's code can't change at run time.
         */
        private final int value;

        PositionTeacher(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Each of the 15 declared codes has its own case, so getPositionTeacher(p.getValue())
         * returns p for every constant. Codes missing from the list, such as 3, 4 or 20, fall back
         * to AdminSystem.
         */
        public static PositionTeacher getPositionTeacher(int value) {
            switch (value) {
                case 1:
                    return AdminSystem;
                case 2:
                    return EquipmentManager;
                case 5:
                    return Principal;
                case 6:
                    return SubjectTeacher;
                case 7:
                    return Document;
                case 8:
                    return Organizers;
                case 9:
                    return Medical;
                case 10:
                    return Accoutant;
                case 11:
                    return ItTeacher;
                case 12:
                    return SystemAppStudent;
                case 13:
                    return SystemAppTeacher;
                case 14:
                    return ManagerLibrary;
                case 15:
                    return HomeroomTeacher;
                case 25:
                    return SuperVisor;
                case 19:
                    return EquipmentManagerTeacher;
                // An unknown code yields AdminSystem, the same result as a real code 1, so a
                // caller can't detect a missing position from the result alone.
                default:
                    return AdminSystem;
            }
        }

    }

    /**
     * Values run in reverse of declaration order: Student 2, Teacher 1, Principal 0. ordinal()
     * matches getValue() only for Teacher, so the code must come from getValue().
     */
    public enum EContactTypeLoad {
        Student(2),
        Teacher(1),
        Principal(0);

        int value;

        EContactTypeLoad(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holds a single constant, LOGIN_AUTHEN with code 1, and has no lookup.
     */
    public enum LOGIN {
        LOGIN_AUTHEN(1);
        private int value;

        LOGIN(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Codes 1 to 5, then 7 and 8. No constant uses 6, and there is no reverse lookup to map a 6
     * anywhere.
     */
    public enum CapacityType {
        SubjectAndActive(1),
        Capacity(2),
        Quantity(3),
        Finished(4),
        MajorQualities(5),
        GeneralCompetencies(7),
        SpecificAbilities(8);

        int value;

        CapacityType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The declaration order (3, 1, 4, 2, 0) puts each mid-semester before its semester and the
     * whole year last, so values() returns them in that order. The label for each period comes
     * from SemesterName.
     */
    public enum SemesterType {
        MidSemesterFirst(3, SemesterName.MidSemesterFirst),
        SemesterFirst(1, SemesterName.SemesterFirst),
        MidSemesterSecond(4, SemesterName.MidSemesterSecond),
        LabelSecond(2, SemesterName.LabelSecond),
        AllYear(0, SemesterName.AllYear);
        int value;
        /**
         * Copied from SemesterName when the constants are created, so creating them also
         * initializes SemesterName and reads its resources.
         */
        String semesterName;

        /**
         * The label is taken from SemesterName even though that class is declared lower in the
         * file. It is initialized on first use, not in file order.
         */
        SemesterType(int val, String name) {
            this.value = val;
            this.semesterName = name;
        }

        public int getValue() {
            return value;
        }

        public String getSemesterName() {
            return semesterName;
        }

        /**
         * Only 1, 2, 3 and 4 have their own cases. Every other value, 0 included, returns AllYear.
         */
        public static SemesterType getSemester(int value) {
            switch (value) {
                case 1:
                    return SemesterFirst;
                case 2:
                    return LabelSecond;
                case 4:
                    return MidSemesterSecond;
                case 3:
                    return MidSemesterFirst;
                default:
                    return AllYear;
            }
        }

    }

    /**
     * Resolves the five period labels from resources once, on first use, through
     * MISAApplication.getAppContext(). The fields are public, static and not final.
     */
    public static class SemesterName {
        public static String MidSemesterFirst = MISAApplication.getAppContext().getString(R.string.mid_semester_first);
        public static String SemesterFirst = MISAApplication.getAppContext().getString(R.string.semester_first);
        public static String MidSemesterSecond = MISAApplication.getAppContext().getString(R.string.mid_semester_second);
        public static String LabelSecond = MISAApplication.getAppContext().getString(R.string.label_second);
        public static String AllYear = MISAApplication.getAppContext().getString(R.string.label_all_year);
    }

    /**
     * Three capacity kinds, codes 8 to 10, each with a label from CapacityTypeName. These codes
     * share numbers with CapacityType (8 is SpecificAbilities there), so the two enums' codes are
     * separate and can't be mixed.
     */
    public enum TypeCapacity {
        SelfService(8, CapacityTypeName.SelfService),
        CoOperate(9, CapacityTypeName.CoOperate),
        SelfStudy(10, CapacityTypeName.SelfStudy);
        int value;
        String typeName;

        TypeCapacity(int val, String name) {
            this.value = val;
            this.typeName = name;
        }

        public int getValue() {
            return value;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Labels for TypeCapacity, read from resources when the class is first initialized.
     */
    public static class CapacityTypeName {
        public static String SelfService = MISAApplication.getAppContext().getString(R.string.SelfService);
        public static String CoOperate = MISAApplication.getAppContext().getString(R.string.CoOperate);
        public static String SelfStudy = MISAApplication.getAppContext().getString(R.string.SelfStudy);
    }

    /**
     * Quality codes 11 to 14 with labels from QualityName. These continue the run after
     * TypeCapacity's 8 to 10, and there is no reverse lookup.
     */
    public enum ETypeQuality {
        StudyHard(11, QualityName.StudyHard),
        Confidence(12, QualityName.Confidence),
        Honest(13, QualityName.Honest),
        Love(14, QualityName.Love);
        int value;
        String qualityName;

        ETypeQuality(int val, String name) {
            this.value = val;
            this.qualityName = name;
        }

        public int getValue() {
            return value;
        }

        public String getQualityName() {
            return qualityName;
        }
    }

    /**
     * Labels for ETypeQuality, read from resources on first use.
     */
    public static class QualityName {
        public static String StudyHard = MISAApplication.getAppContext().getString(R.string.StudyHard);
        public static String Confidence = MISAApplication.getAppContext().getString(R.string.Confidence);
        /**
         * Reads R.string.Honest, a different resource id from the R.string.honest used by
         * MajorQualities.Honest, so the two Honest labels can hold different text.
         */
        public static String Honest = MISAApplication.getAppContext().getString(R.string.Honest);
        public static String Love = MISAApplication.getAppContext().getString(R.string.Love);
    }

    /**
     * Labels for TypeMajorQualities, read from resources on first use and kept in non-final static
     * fields.
     */
    public static class MajorQualities {
        public static String Patriot = MISAApplication.getAppContext().getString(R.string.patriot);
        public static String Kindness = MISAApplication.getAppContext().getString(R.string.kindness);
        public static String HardWork = MISAApplication.getAppContext().getString(R.string.hard_work);
        public static String Honest = MISAApplication.getAppContext().getString(R.string.honest);
        public static String Responsibility = MISAApplication.getAppContext().getString(R.string.responsibility);
    }

    /**
     * Codes 25 to 29, each with a label and an icon. Together with TypeGeneralCompetencies (15 to
     * 17) and TypeSpecificAbilities (18 to 24), the ids from 15 to 29 fall into exactly one of
     * these three enums.
     */
    public enum TypeMajorQualities {
        Patriot(25, MajorQualities.Patriot, R.drawable.ic_patriot),
        Kindness(26, MajorQualities.Kindness, R.drawable.ic_kindness),
        HardWork(27, MajorQualities.HardWork, R.drawable.ic_hard_work),
        Honest(28, MajorQualities.Honest, R.drawable.ic_ic_honest_v2),
        Responsibility(29, MajorQualities.Responsibility, R.drawable.ic_responsibility);
        /**
         * This enum and the two competency enums below expose their code as getId(), not
         * getValue() as most enums here do.
         */
        int id;
        String name;
        int icon;

        TypeMajorQualities(int id, String name, int icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Returns the quality for codes 25 to 29. Any other code, such as 24 (which belongs to
         * TypeSpecificAbilities), returns null, so callers must check the result before reading
         * its name or icon.
         */
        public static TypeMajorQualities getCapacity(int value) {
            switch (value) {
                case 25:
                    return Patriot;
                case 26:
                    return Kindness;
                case 27:
                    return HardWork;
                case 28:
                    return Honest;
                case 29:
                    return Responsibility;
            }
            // Returned for every unlisted code, including ids that belong to the neighbouring
            // competency enums.
            return null;
        }
    }

    /**
     * Codes 15 to 17 with labels from GeneralCompetencies and icons. Creation's icon, ic_creation,
     * is reused by three TypeSpecificAbilities constants.
     */
    public enum TypeGeneralCompetencies {
        AutonomyAndSelfStudy(15, GeneralCompetencies.AutonomyAndSelfStudy, R.drawable.ic_autonomy_and_self_study),
        CommunicationAndCooperation(16, GeneralCompetencies.CommunicationAndCooperation, R.drawable.ic_communication_and_cooperation),
        Creation(17, GeneralCompetencies.Creation, R.drawable.ic_creation);
        int id;
        String name;
        int icon;

        TypeGeneralCompetencies(int id, String name, int icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * A static lookup named value(int). It is separate from the built-in valueOf(String),
         * which matches constant names, whereas this matches the numeric id. 15, 16 and 17 map to
         * constants; anything else returns null.
         */
        public static TypeGeneralCompetencies value(int value) {
            switch (value) {
                case 15:
                    return AutonomyAndSelfStudy;
                case 16:
                    return CommunicationAndCooperation;
                case 17:
                    return Creation;
            }
            return null;
        }
    }

    public static class GeneralCompetencies {
        public static String AutonomyAndSelfStudy = MISAApplication.getAppContext().getString(R.string.autonomy_and_self_study);
        public static String CommunicationAndCooperation = MISAApplication.getAppContext().getString(R.string.communication_and_cooperation);
        public static String Creation = MISAApplication.getAppContext().getString(R.string.creation);
    }

    /**
     * Codes 18 to 24, continuing after TypeGeneralCompetencies. The names come from
     * SpecificAbilities.
     */
    public enum TypeSpecificAbilities {
        Language(18, SpecificAbilities.Language, R.drawable.ic_language_v2),
        Calculate(19, SpecificAbilities.Calculate, R.drawable.ic_calculate_v3),
        /**
         * Science, Technology and InformationTechnology all use ic_creation, so in the UI these
         * three share an icon with TypeGeneralCompetencies.Creation.
         */
        Science(20, SpecificAbilities.Science, R.drawable.ic_creation),
        Technology(21, SpecificAbilities.Technology, R.drawable.ic_creation),
        InformationTechnology(22, SpecificAbilities.InformationTechnology, R.drawable.ic_creation),
        Beauty(23, SpecificAbilities.Beauty, R.drawable.ic_beautty_v2),
        Phyical(24, SpecificAbilities.Phyical, R.drawable.ic_phyical);
        int id;
        String name;
        int icon;

        TypeSpecificAbilities(int id, String name, int icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Reverse lookup by numeric id. For example value(20) returns Science. Ids outside 18 to
         * 24 return null.
         */
        public static TypeSpecificAbilities value(int value) {
            switch (value) {
                case 18:
                    return Language;
                case 19:
                    return Calculate;
                case 20:
                    return Science;
                case 21:
                    return Technology;
                case 22:
                    return InformationTechnology;
                case 23:
                    return Beauty;
                case 24:
                    return Phyical;
            }
            return null;
        }
    }

    /**
     * Labels for TypeSpecificAbilities, resolved once on first use.
     */
    public static class SpecificAbilities {
        public static String Language = MISAApplication.getAppContext().getString(R.string.language);
        public static String Calculate = MISAApplication.getAppContext().getString(R.string.calculate);
        public static String Science = MISAApplication.getAppContext().getString(R.string.science);
        /**
         * Technology and InformationTechnology read the same resource ids as the SubjectName
         * fields of the same names, so they show the same text as the subjects.
         */
        public static String Technology = MISAApplication.getAppContext().getString(R.string.Technology);
        public static String InformationTechnology = MISAApplication.getAppContext().getString(R.string.InformationTechnology);
        public static String Beauty = MISAApplication.getAppContext().getString(R.string.beauty);
        public static String Phyical = MISAApplication.getAppContext().getString(R.string.phyical);
    }

    /**
     * Grades 10 to 12 use their own grade number as the code. AllSchool uses -1 as a marker for
     * all grades together.
     */
    public enum GradeHightSchool {
        Grade10(10),
        Grade11(11),
        Grade12(12),
        /**
         * -1 can't clash with a real grade number, which is why it marks the whole school.
         */
        AllSchool(-1);
        int value;

        GradeHightSchool(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SemesterHightSchool {
        SemesterI(1),
        SemesterII(2),
        AllYear(0);
        int value;

        SemesterHightSchool(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Grades 6 to 9 use their grade number, and -1 again marks the whole school, as in
     * GradeHightSchool.
     */
    public enum GradeSecondarySchool {
        Grade6(6),
        Grade7(7),
        Grade8(8),
        Grade9(9),
        AllSchool(-1);
        int value;

        GradeSecondarySchool(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Uses the same codes as SchoolLevel and EnumSchoolLevel (0 to 7, 11 and 12) under different
     * constant names, and has no lookup.
     */
    public enum TypeSchoolLevel {
        PlaySchool(0),
        Elementary(1),
        Junior(2),
        Senior(3),
        InterLevel12(4),
        InterLevel23(5),
        InterLevel123(6),
        ProfessionalRange(7),
        Hope(11),
        KinderGarden(12);
        private int value;

        TypeSchoolLevel(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes the code on the one shared constant, so every later getValue() call anywhere in
         * the process sees the new number, and other enums using the same numbering no longer line
         * up with it.
         */
        public void setValue(int value) {
            this.value = value;

        }
    }

    /**
     * Period codes 1 to 3. The field is final, so the codes can't change.
     */
    public enum PeriodType {
        TODAY(1), WEEK(2), MONTH(3);

        private final int value;

        PeriodType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes 1 to 3 map to their periods. Any other code, such as 0 or 4, ends at the return
         * below.
         */
        public static PeriodType getPeriodType(int value) {
            switch (value) {
                case 1:
                    return TODAY;
                case 2:
                    return WEEK;
                case 3:
                    return MONTH;
            }
            // Unlisted codes fall back to TODAY, the same as code 1.
            return TODAY;
        }

    }

    /**
     * The same ten codes as SchoolLevel, with two helpers that convert between a code and its
     * localized label in both directions.
     */
    public enum EnumSchoolLevel {
        PreSchool(0),
        PrimarySchool(1),
        SecondarySchool(2),
        HighSchool(3),
        InterLevel1_2(4),
        InterLevel2_3(5),
        InterLevel1_2_3(6),
        Intermediate(7),
        NurserySchool(11),
        Kindergarten(12);
        int value;

        EnumSchoolLevel(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Uses the caller's Context instead of the application context. Each of the ten known
         * codes returns its resource string; unknown codes skip the switch.
         */
        public static String getString(Context context, int value) {
            switch (value) {
                case 0:
                    return context.getString(R.string.pre_school);
                case 1:
                    return context.getString(R.string.primary_school);
                case 2:
                    return context.getString(R.string.secondary_school);
                case 3:
                    return context.getString(R.string.high_school);
                case 4:
                    return context.getString(R.string.inter_level_12);
                case 5:
                    return context.getString(R.string.inter_level_23);
                case 6:
                    return context.getString(R.string.inter_level_123);
                case 7:
                    return context.getString(R.string.intermediate);
                case 11:
                    return context.getString(R.string.nursery_school);
                case 12:
                    return context.getString(R.string.kinder_garten);
            }
            // Returned for any code not handled above, for example 8.
            return "";
        }

        /**
         * The inverse of getString. It compares the name with each resource string in code order
         * and returns the first code whose label equals it exactly, case included. With distinct
         * labels, getValue(ctx, getString(ctx, 4)) returns 4. A null name throws
         * NullPointerException at the first equals.
         */
        public static int getValue(Context context, String name) {
            if (name.equals(context.getString(R.string.pre_school)))
                return 0;
            if (name.equals(context.getString(R.string.primary_school)))
                return 1;
            if (name.equals(context.getString(R.string.secondary_school)))
                return 2;
            if (name.equals(context.getString(R.string.high_school)))
                return 3;
            if (name.equals(context.getString(R.string.inter_level_12)))
                return 4;
            if (name.equals(context.getString(R.string.inter_level_23)))
                return 5;
            if (name.equals(context.getString(R.string.inter_level_123)))
                return 6;
            if (name.equals(context.getString(R.string.intermediate)))
                return 7;
            if (name.equals(context.getString(R.string.nursery_school)))
                return 11;
            if (name.equals(context.getString(R.string.kinder_garten)))
                return 12;
            // -1 means no label matched. It differs from every real code, which runs from 0
            // upward.
            return -1;
        }
    }

    /**
     * Codes 1 to 3 with no reverse lookup.
     */
    public enum LearningType {
        LearningPower(1),
        Conduct(2),
        Tittle(3);
        int value;

        LearningType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 5 choosing which totals are counted, with no reverse lookup.
     */
    public enum EEducationType {
        Student(1),
        Teacher(2),
        StudentAndTeacher(3),
        StudentAndClass(4),
        TotalClass(5);

        int value;

        EEducationType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * TEACHER is 0 and PARENT is 1. The field is final, so the codes are fixed.
     */
    public enum EnumContactType {
        TEACHER(0),
        PARENT(1);

        private final int value;

        EnumContactType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ByStudent is 0 and ByTurn is 1, the same as their ordinals.
     */
    public enum TypeDiligence {
        ByStudent(0),
        ByTurn(1);
        private int value;

        TypeDiligence(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * None uses -1, outside the 1 to 3 range of the real statuses, so it can stand for no status
     * without clashing with them.
     */
    public enum EnumStatusCheck {
        None(-1),
        Allow(1),
        UnAllow(2),
        Late(3);
        private int value;

        EnumStatusCheck(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Pairs each constant with a string error code. Matching against a response has to compare
     * getError() text, because there is no lookup method.
     */
    public enum ErrorMessageTeacher {
        MessageAuthenticator("QLTH_100"),
        OTPFail("QLTH_120"),
        CompanyCodeFail("QLTH_125");
        String error;

        ErrorMessageTeacher(String val) {
            this.error = val;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Email is 0 and Phone is 1, and setValue can change either on the shared constant.
     */
    public enum TypeSendMethod {
        Email(0),
        Phone(1);
        private int value;

        TypeSendMethod(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Replaces the code for every user of this constant in the process, not just the caller's
         * copy.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Its three constants carry the codes "101" to "103". getErrorCode matches the same literals
     * directly and doesn't read these constants.
     */
    public enum ErrorChangePasswordTeacher {
        OldPasswordIsIncorrect("101"),
        PasswordIsTooShort("102"),
        OldPasswordOtherNewPassword("103");
        String error;

        ErrorChangePasswordTeacher(String val) {
            this.error = val;
        }

        public String getError() {
            return error;
        }

        /**
         * Turns a password-change error code into a fixed user message. The messages are literals
         * in this method, not string resources.
         */
        public static String getErrorCode(String errorCode) {
            // Switching on a null String throws NullPointerException, so null is replaced first. A
            // null code then reaches the default message like any other unknown code.
            if (errorCode == null)
                errorCode = "";
            switch (errorCode) {
                case "101":
                    return "Mật khẩu cũ không đúng";
                case "102":
                    return "Mật khẩu quá ngắn";
                case "103":
                    return "Xác nhận mật khẩu không khớp với mật khẩu";
                // Any code other than the three above, including a null one, gets this general
                // retry message.
                default:
                    return "Có lỗi xảy ra. Vui lòng thử lại";

            }
        }
    }

    /**
     * Four nutrition classes, codes 1 to 4, with no reverse lookup.
     */
    public enum ENutritionType {
        LOW(1),
        LIGHT_WEIGHT(2),
        OVER_WEIGHT(3),
        FAT(4);
        int value;

        ENutritionType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 4 in declaration order, so ordinal() equals getValue() for every constant.
     */
    public enum BoardingType {
        MenuWeek(0),
        Menu(1),
        Food(2),
        FoodWarehouse(3),
        NutritionGroup(4);
        private final int value;

        BoardingType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Named like the build-type lookup but returns a BoardingType. Each of 0 to 4 maps to its
         * own constant.
         */
        public static BoardingType getBuildType(int value) {
            switch (value) {
                case 0: {
                    return MenuWeek;
                }
                case 1: {
                    return Menu;
                }
                case 2: {
                    return Food;
                }
                case 3: {
                    return FoodWarehouse;
                }
                case 4: {
                    return NutritionGroup;
                }
            }
            // Codes outside 0 to 4 fall back to MenuWeek, the same result as code 0.
            return MenuWeek;
        }
    }

    /**
     * Principal is 0 and DepartmentOfEducation is 1. This differs from LoginType, where
     * DepartmentOfEducation is 1 and Principal is 3.
     */
    public enum EnumLoginType {
        Principal(0),
        DepartmentOfEducation(1);
        private final int value;

        EnumLoginType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * 0 and 1 map to their constants; every other code returns Principal.
         */
        public static EnumLoginType getBuildType(int value) {
            switch (value) {
                case 0: {
                    return Principal;
                }
                case 1: {
                    return DepartmentOfEducation;
                }
            }
            return Principal;
        }
    }

    /**
     * ByNation is 1 here, but RecordType uses 2 for its ByNation. Same-named constants in the two
     * enums don't share codes.
     */
    public enum TypeNumberStudent {
        ByGender(2),
        ByNation(1),
        ByPrior(3);
        int value;

        TypeNumberStudent(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 3. Only ByPrior has the same code (3) as the same-named constant in
     * TypeNumberStudent.
     */
    public enum RecordType {
        ByGrade(1),
        ByNation(2),
        ByPrior(3);
        int value;

        RecordType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Overview totals, codes 1 to 3, with no lookup.
     */
    public enum OverviewType {
        SumChildren(1),
        SumTeacher(2),
        SumRoom(3);
        int value;

        OverviewType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 3 for the passcode flows: adding, editing, deleting, and the check reached from
     * the splash screen.
     */
    public enum Passcode {
        Add(0),
        Edit(1),
        Delete(2),
        FromSplash(3);
        int value;

        Passcode(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Image kinds 3 and 4. There are no constants for codes below 3.
     */
    public enum ImageAvatarType {
        AvatarNormal(3),
        AvatarThunail(4);
        private final int value;

        ImageAvatarType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * 3 and 4 map to their constants. Every other code returns AvatarNormal, the same as code
         * 3.
         */
        public static ImageAvatarType getImageAvatarType(int value) {
            switch (value) {
                case 3: {
                    return AvatarNormal;
                }
                case 4: {
                    return AvatarThunail;
                }
            }
            return AvatarNormal;
        }
    }

    /**
     * Build variants 0 to 3, each with its own code.
     */
    public enum EnumBuildType {
        RELEASE(0),
        TEST(1),
        PILOT(2),
        LOCAl(3);
        private final int value;

        EnumBuildType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unknown codes fall back to RELEASE, so a bad setting is read the same as a release
         * build.
         */
        public static EnumBuildType getBuildType(int value) {
            switch (value) {
                case 0: {
                    return RELEASE;
                }
                case 1: {
                    return TEST;
                }
                case 2: {
                    return PILOT;
                }
                case 3: {
                    return LOCAl;
                }
            }
            return RELEASE;
        }
    }

    /**
     * Screen codes 0 to 10 in declaration order, so ordinal() equals getValue().
     */
    public enum ManagerSchool {
        StatisticChildren(0),
        Diligence(1),
        BreakDown(2),
        StatisticQuanlity(3),
        MenuDay(4),
        PlanWeek(5),
        Schoolfee(6),
        LectureSchedule(7),
        EducationalQualityStatistic(8),
        SummaryStatus(9),
        TimeTable(10);
        private final int value;

        ManagerSchool(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Each of the 11 codes maps to its own constant. Anything else, such as -1 or 11, returns
         * StatisticChildren, the same as code 0.
         */
        public static ManagerSchool getBuildType(int value) {
            switch (value) {
                case 0:
                    return StatisticChildren;
                case 1:
                    return Diligence;
                case 2:
                    return BreakDown;
                case 3:
                    return StatisticQuanlity;
                case 4:
                    return MenuDay;
                case 5:
                    return PlanWeek;
                case 6:
                    return Schoolfee;
                case 7:
                    return LectureSchedule;
                case 8:
                    return EducationalQualityStatistic;
                case 9:
                    return SummaryStatus;
                case 10:
                    return TimeTable;
            }
            return StatisticChildren;
        }
    }

    /**
     * Codes 0 to 2.
     */
    public enum ManagerEducationSchool {
        EnrollmentSituation(0),
        DerectOperator(1),
        ReportList(2);
        private final int value;

        ManagerEducationSchool(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes 0 to 2 map to their constants. Any other code falls back to EnrollmentSituation.
         */
        public static ManagerEducationSchool getBuildType(int value) {
            switch (value) {
                case 0: {
                    return EnrollmentSituation;
                }
                case 1: {
                    return DerectOperator;
                }
                case 2: {
                    return ReportList;
                }
            }
            return EnrollmentSituation;
        }
    }

    /**
     * Feed filter codes 0 to 12 with no constant for 6. All is 0, and the constants ending in Pre
     * use 9 to 11.
     */
    public enum TypeDataNewsFeed {
        All(0),
        Study(1),
        Diligence(2),
        Schedule(3),
        Schoolfee(4),
        Medical(5),
        MenuWeek(7),
        ActiveDay(8),
        DilegencePre(9),
        SchoolfeePre(10),
        MediacalPre(11),
        MenuWeekInDay(12);
        int value;

        TypeDataNewsFeed(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 4. Holiday is 1 here, matching TypeTimeTable and TypeSchedulePre, where Holiday
     * is also 1.
     */
    public enum TypeDailyPreSchool {
        Holiday(1),
        Weekly(2),
        ActivityPlan(3),
        CommentDay(4);
        int value;

        TypeDailyPreSchool(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 6 in declaration order, with a setter that changes them at run time.
     */
    public enum PlanGroup {
        ActivityExcersice(0),
        ActivityStudy(1),
        ActivityOutDoor(2),
        ActivityCorner(3),
        ActivityAfternoon(4),
        ActivityDifference(5),
        ActivityPayChildrent(6);

        int value;

        PlanGroup(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes the code on the shared constant, so every user of this constant in the process
         * sees the new value.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * String codes compared against response codes. "102" here is the same text as
     * ErrorChangePasswordTeacher's PasswordIsTooShort, so the enum being matched decides what a
     * "102" means.
     */
    public enum TypeTwoVerify {
        VERIFY("122"),
        UserNameAndPassWordFalse("102");
        private String value;

        TypeTwoVerify(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Codes 0 to 4 in declaration order, and setValue can change them.
     */
    public enum IncidentType {
        Cold(0),
        FoodPoisoning(1),
        Headache(2),
        Stomachache(3),
        Fall(4);

        int value;

        IncidentType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Each code is the same text as the constant's name, so getValue() equals name() unless
     * setValue has changed it.
     */
    public enum ActionTyeLogin {
        RegisterMisaIDActivity("RegisterMisaIDActivity"),
        ForgetPassword("ForgetPassword"),
        SecurityUpgradeActivity("SecurityUpgradeActivity"),
        TwoFactorAuthen("TwoFactorAuthen");

        private String value;

        ActionTyeLogin(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A single code, "106", with a setter.
     */
    public enum ErrorActivatedMISAID {
        ErrorPhoneNumberNoActivated("106");

        private String value;

        ErrorActivatedMISAID(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Codes 0 to 2.
     */
    public enum ActiveCodeType {
        Register(0),
        ForgotPassword(1),
        RegisterTeacher(2);
        int value;

        ActiveCodeType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 5. The first three (Holiday, Weekend, Study) have the same codes as in
     * TypeSchedulePre, and NoStudy and CommentDay add 4 and 5.
     */
    public enum TypeTimeTable {
        Holiday(1),
        Weekend(2),
        Study(3),
        NoStudy(4),
        CommentDay(5);
        int value;

        TypeTimeTable(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Declaration order doesn't follow the codes: AfternoonMeal is 5 before Dinner at 4, and
     * Toilet is 7 before Sleep at 6. ordinal() therefore doesn't track getValue(), and setValue
     * can change codes at run time.
     */
    public enum Meal {
        Breakfast(1),
        BreakfastMeal(2),
        Lunch(3),
        AfternoonMeal(5),
        Dinner(4),
        Toilet(7),
        Sleep(6);

        int value;

        Meal(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;

        }
    }

    /**
     * A subset of TypeTimeTable's codes (1 to 3) with a setter on the shared constants.
     */
    public enum TypeSchedulePre {
        Holiday(1),
        Weekend(2),
        Study(3);

        int value;

        TypeSchedulePre(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;

        }
    }

    /**
     * Day codes are strings from "2" for Monday to "8" for Sunday, each one more than the day's
     * position in the week. Example: Wednesday is the third day, so its code is "4".
     */
    public enum DayInWeek {
        Monday("2"), Tuesday("3"), Wednesday("4"), Thursday("5"), Friday("6"), Saturday("7"), Sunday("8");

        String value;

        DayInWeek(String val) {
            this.value = val;
        }

        /**
         * Returns the string code, not the constant name.
         */
        public String getString() {
            return value;
        }

        /**
         * Replaces the code on the shared day constant for the whole process.
         */
        public void setString(String value) {
            this.value = value;
        }
    }

    /**
     * Account states 0 to 5. NONE is 0, and the later states combine the two account kinds.
     */
    public enum StatusAccount {
        NONE(0),
        SISAP(1),
        MISAID_ACTIVE(2),
        MISAID_NOT_ACTIVE(3),
        MISAID_SISAP_NOT_ACTIVE(4),
        MISAID_SISAP_ACTIVE(5);

        private int value;

        StatusAccount(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Notification codes are sparse, with gaps between 2, the multiples of 10 up to 150, the odd
     * codes 151 to 169, and 180 to 201. The field is final, so the codes are fixed.
     */
    public enum EnumNotifyType {
        PARENT_APPLY(2),
        SCHOOL_FEE(10),
        MEDICAL_INCIDENT(20),
        MEDICAL_EXAMINATION(30),
        WEIGHING(40),
        SCHEDULE(50),
        STUDENT_LEAVE(60),
        SUBJECT_POINT(70),
        COMMENT_DAY(80),
        SUMMARY(90),

        MN_EVALUATE(100),
        MN_WEEK_COMMENT(110),
        MN_DAILY_COMMENT(120),
        MN_GOOD_CHILD(130),
        TEACHER_COMMENT(140),
        NOTIFCATION_PAYMENT(150),

        EXPIRY_DATE(151),
        SCHOOL_FEE_PAYMENT(153),


        UNEXPECTED_REWARD(155),
        LABLE_AWARD(157),
        DISCIPLINE(159),
        GO_SCHOOL(161),
        YES_DILIGENCE(163),
        NO_DILIGENCE(165),
        LATE_SESSION(167),
        SKIP_SESSION(169),
        NOTIFY_PARENT_GENERAL(180),

        //---------------tong hop ---

        NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER(186),
        NOTIFY_SUMMARY_TO_PARENT(188),
        NOTIFY_SEMESTER_SUBJECT(190),
        NOTIFICATION_IMPORT_POINT(200),
        NOTIFICATION_ELEARNING(201);

        private final int value;

        EnumNotifyType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Each of the 32 declared codes has its own case, so getType(t.getValue()) returns t for
         * every constant. Unlike most lookups in this class, any other code returns null instead
         * of a default.
         */
        public static EnumNotifyType getType(int value) {
            switch (value) {
                case 2:
                    return PARENT_APPLY;
                case 10:
                    return SCHOOL_FEE;
                case 20:
                    return MEDICAL_INCIDENT;
                case 30:
                    return MEDICAL_EXAMINATION;
                case 40:
                    return WEIGHING;
                case 50:
                    return SCHEDULE;
                case 60:
                    return STUDENT_LEAVE;
                case 70:
                    return SUBJECT_POINT;
                case 80:
                    return COMMENT_DAY;
                case 90:
                    return SUMMARY;
                case 100:
                    return MN_EVALUATE;
                case 110:
                    return MN_WEEK_COMMENT;
                case 120:
                    return MN_DAILY_COMMENT;
                case 130:
                    return MN_GOOD_CHILD;
                case 140:
                    return TEACHER_COMMENT;
                case 150:
                    return NOTIFCATION_PAYMENT;
                case 151:
                    return EXPIRY_DATE;
                case 153:
                    return SCHOOL_FEE_PAYMENT;
                case 155:
                    return UNEXPECTED_REWARD;
                case 157:
                    return LABLE_AWARD;
                case 159:
                    return DISCIPLINE;
                case 161:
                    return GO_SCHOOL;
                case 163:
                    return YES_DILIGENCE;
                case 165:
                    return NO_DILIGENCE;
                case 167:
                    return LATE_SESSION;
                case 169:
                    return SKIP_SESSION;
                case 180:
                    return NOTIFY_PARENT_GENERAL;

                case 186:
                    return NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER;
                case 188:
                    return NOTIFY_SUMMARY_TO_PARENT;
                case 190:
                    return NOTIFY_SEMESTER_SUBJECT;
                case 200:
                    return NOTIFICATION_IMPORT_POINT;
                case 201:
                    return NOTIFICATION_ELEARNING;
            }
            // Callers must handle null here, for example for a code such as 185 or 0.
            return null;
        }
    }

    /**
     * Codes 0 to 2 in declaration order.
     */
    public enum FilterDiligenceType {
        AllSchool(0),
        ByGrade(1),
        ByClass(2);
        int value;

        FilterDiligenceType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 2 in declaration order, with a setter on the shared constants.
     */
    public enum TypeOptionListToSchool {
        All(0),
        ByBlock(1),
        ByClass(2);

        private int value;

        TypeOptionListToSchool(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Codes 1 and 2.
     */
    public enum TitleMenuItem {
        Living(1),
        Dailyactivites(2);
        int value;

        TitleMenuItem(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 3.
     */
    public enum StatisticQuanlity {
        RatioBoyGirl(1),
        RatioBoyChildrenClass(2),
        RatioBoyChildrenTeacher(3);

        private int value;

        StatisticQuanlity(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 4. FromDateToDate is the range the user picks.
     */
    public enum FilterTrackBook {
        ToDay(1),
        ThisWeek(2),
        ThisMonth(3),
        FromDateToDate(4);
        private int value;

        FilterTrackBook(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Codes 0 to 8 in declaration order. Day_30 is 0 and the custom range, ToDateFromDate, is 8.
     */
    public enum FilterBreakdown {
        Day_30(0),
        ThisWeek(1),
        LastWeek(2),
        ThisMonth(3),
        LastMonth(4),
        SemesterI(5),
        SemesterII(6),
        AllYear(7),

        ToDateFromDate(8);

        private int value;

        FilterBreakdown(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 2, with a setter on the shared constants.
     */
    public enum TypeReceiveCode {
        Email(0),
        PhoneNumber(1),
        AppAuthenticator(2);

        int value;

        TypeReceiveCode(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The school levels use 0 to 3, then 4 and 5, while EducationDepartment uses -1, so
     * declaration order and codes don't line up.
     */
    public enum FluctuationType {
        PreSchool(0),
        PrimarySchool(1),
        SecondSchool(2),
        HightSchool(3),

        EducationDepartment(-1),
        InterlevelDepartment(4),
        Interlevel(5);

        int value;

        FluctuationType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each code is the same text as the constant's name. The lookup below matches on that text.
     */
    public enum ErrorCode {

        ExistParentAttendance("ExistParentAttendance"),
        ExistTeacherAttendance("ExistTeacherAttendance"),
        Exception("Exception"),
        ActiveCodeNotExist("ActiveCodeNotExist"),
        ActiveCodeConnected("ActiveCodeConnected"),
        UserExist("UserExist"),
        UserNotExist("UserNotExist"),
        SendSMSError("SendSMSError"),
        CreateUserFailed("CreateUserFailed"),
        ActiveCodeExpired("ActiveCodeExpired"),
        InvalidActiveCode("InvalidActiveCode"),
        ExceptionValidatingActiveCode("ExceptionValidatingActiveCode"),
        InvalidGrant("InvalidGrant"),
        InvalidActivePhoneNumber("InvalidActivePhoneNumber"),
        PhoneNumberNotValidLength("PhoneNumberNotValidLength"),
        PhoneNumberLinked("PhoneNumberLinked"),
        PhoneNumberExistSymbolNotNumber("PhoneNumberExistSymbolNotNumber"),

        UserLinked("UserLinked");

        String error;

        ErrorCode(String val) {
            this.error = val;
        }

        public String getError() {
            return error;
        }

        /**
         * Maps server error text to a constant by exact, case-sensitive comparison. Unlike the
         * built-in valueOf, an unknown string doesn't throw: it returns Exception. A null argument
         * throws NullPointerException, because switching on a null String does.
         */
        public static ErrorCode getErrorCode(String error) {
            switch (error) {
                case "ExistParentAttendance":
                    return ExistParentAttendance;
                case "ExistTeacherAttendance":
                    return ExistTeacherAttendance;
                case "Exception":
                    return Exception;
                case "ActiveCodeNotExist":
                    return ActiveCodeNotExist;
                case "UserLinked":
                    return UserLinked;
                case "ActiveCodeConnected":
                    return ActiveCodeConnected;
                case "UserExist":
                    return UserExist;
                case "UserNotExist":
                    return UserNotExist;
                case "SendSMSError":
                    return SendSMSError;
                case "CreateUserFailed":
                    return CreateUserFailed;
                case "ActiveCodeExpired":
                    return ActiveCodeExpired;
                case "InvalidActiveCode":
                    return InvalidActiveCode;
                case "ExceptionValidatingActiveCode":
                    return ExceptionValidatingActiveCode;
                case "InvalidGrant":
                    return InvalidGrant;
                case "InvalidActivePhoneNumber":
                    return InvalidActivePhoneNumber;
                case "PhoneNumberNotValidLength":
                    return PhoneNumberNotValidLength;
                case "PhoneNumberLinked":
                    return PhoneNumberLinked;
                case "PhoneNumberExistSymbolNotNumber":
                    return PhoneNumberExistSymbolNotNumber;
            }
            // Unknown text such as "userexist" (wrong case) gets the general Exception constant.
            return Exception;
        }

        public void getStringErrorCode(ErrorCode error) {
            switch (error) {
                case ExistParentAttendance:
                    break;
                case ExistTeacherAttendance:
                    break;
            }
        }
    }

}
