/*
 * Holds the filter state behind a primary-school score statistics screen: it builds the option
 * lists for semester, class or grade, assessment category and detail item, and remembers the
 * current pick in each. The constructor loads semesters first, so the semester pick exists before
 * the category list decides whether to offer its whole-year-only entry. It loads categories before
 * detail items, because the detail list depends on the chosen category. Option lists are cached in
 * fields, and the load methods rebuild or refilter them. So after setSubjects, setGradeItems,
 * setSemesterFilter or setCapacityFilter, the matching load method must be called again.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.response.ClassInSchool;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class StatisticScoreFilters {
    /**
     * Set to the first detail item only while it is null, so a pick made earlier survives later
     * rebuilds of the detail list.
     */
    private ItemFilter detailFilter;
    private ItemFilter classFilter;
    private ItemFilter capacityFilter;
    private ItemFilter semesterFilter;
    /**
     * Ordered as the whole-school entry, then every grade, then all classes of all grades.
     */
    private List<ItemFilter> classFilters = new ArrayList<>();
    private List<GradeItem> gradeItems;
    private List<ItemFilter> semesters = new ArrayList<>();
    private List<ItemFilter> capacityTypes = new ArrayList<>();
    private List<ItemFilter> detailItems = new ArrayList<>();
    private boolean enabled = true;
    private GetStaticLearningPrimaryResult learningResult;
    private List<DataSubject> subjects;

    /**
     * Maps each subject to a filter of its name and ID, in list order. Returns an empty list when
     * no subjects have been set or the list is empty.
     */
    private List<ItemFilter> buildSubjectFilters() {
        List<ItemFilter> filters = new ArrayList<>();
        if (subjects == null || subjects.isEmpty()) return filters;
        if (subjects == null) subjects = new ArrayList<>();
        for (DataSubject subject : (subjects == null ? new ArrayList<DataSubject>() : subjects)) {
            filters.add(new ItemFilter(subject.getSubjectName(), subject.getSubjectID()));
        }
        return filters;
    }

    /**
     * Order matters: semesters set the default semester pick that loadCapacityTypes reads.
     * Categories set the default category pick that loadDetailItems reads. At this point subjects
     * are unset, so the detail list starts empty and detailFilter stays null.
     */
    public StatisticScoreFilters() {
        loadSemesters();
        loadClassFilters();
        loadCapacityTypes();
        loadDetailItems();
    }


    /**
     * Fills the seven category entries once, then returns a fresh filtered list on every call. For
     * example, with the first semester picked it returns six entries, and with the whole year
     * picked it returns all seven.
     */
    public List<ItemFilter> loadCapacityTypes() {
        List<ItemFilter> temp = new ArrayList<>();
        if (capacityTypes.isEmpty()) {
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.result_study_primary2), CommonEnum.CapacityType.SubjectAndActive.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.capacity), CommonEnum.CapacityType.Capacity.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.quality), CommonEnum.CapacityType.Quantity.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.general_competencies), CommonEnum.CapacityType.GeneralCompetencies.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.specific_abilities), CommonEnum.CapacityType.SpecificAbilities.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.major_qualities), CommonEnum.CapacityType.MajorQualities.getValue()));
            capacityTypes.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.primary_filter_finished), CommonEnum.CapacityType.Finished.getValue()));

        }
        int i = 0;
        for (ItemFilter itemFilter : capacityTypes) {
            // The "finished" entry (index 6) is only offered for the whole year
            if (i == 6) {
                if (semesterFilter != null && semesterFilter != null && semesterFilter.getType() == CommonEnum.SemesterType.AllYear.getValue()) {
                    temp.add(itemFilter);
                }
            } else {
                temp.add(itemFilter);
            }
            i++;
        }

        // The filtered list always has at least six entries, so index 0, the subject-and-activity
        // category, is there to become the default.
        if (capacityFilter == null) {
            capacityFilter = temp.get(0);
        }
        return temp;
    }

    /**
     * Creates the four semester entries on the first call only. On later calls it just returns the
     * cached list and keeps any semester already picked.
     */
    public List<ItemFilter> loadSemesters() {
        if (semesters.isEmpty()) {
            semesters.add(new ItemFilter(CommonEnum.SemesterType.MidSemesterFirst.getSemesterName(), CommonEnum.SemesterType.MidSemesterFirst.getValue()));
            semesters.add(new ItemFilter(CommonEnum.SemesterType.SemesterFirst.getSemesterName(), CommonEnum.SemesterType.SemesterFirst.getValue()));
            semesters.add(new ItemFilter(CommonEnum.SemesterType.MidSemesterSecond.getSemesterName(), CommonEnum.SemesterType.MidSemesterSecond.getValue()));
            semesters.add(new ItemFilter(CommonEnum.SemesterType.AllYear.getSemesterName(), CommonEnum.SemesterType.AllYear.getValue()));
        }
        if (semesterFilter == null) {
            TeacherLinkAcount link = MISACommon.getTeacherLinkAcountObject();
            int semester = link.getDefaultSemester();
            // Index 1 is the first-semester entry and index 3 the whole-year entry, following the
            // insertion order above. A default of the first mid-semester or the first semester
            // selects the first semester, and any other default selects the whole year.
            semesterFilter = (semester == CommonEnum.SemesterType.MidSemesterFirst.getValue() || semester == CommonEnum.SemesterType.SemesterFirst.getValue()) ? semesters.get(1) : semesters.get(3);
        }
        return semesters;
    }

    /**
     * The detail list is not rebuilt here; call loadDetailItems afterwards for the new subjects to
     * appear.
     */
    public void setSubjects(List<DataSubject> subjects) {
        this.subjects = subjects;
    }

    /**
     * Only read by loadClassFilters, and only while that list holds at most the whole-school
     * entry.
     */
    public void setGradeItems(List<GradeItem> gradeItems) {
        this.gradeItems = gradeItems;
    }

    /**
     * Detail items depend on this pick, so loadDetailItems must be called again to match it.
     */
    public void setCapacityFilter(ItemFilter capacityFilter) {
        this.capacityFilter = capacityFilter;
    }

    /**
     * The category list depends on this pick through its whole-year-only entry, so
     * loadCapacityTypes must be called again.
     */
    public void setSemesterFilter(ItemFilter semesterFilter) {
        this.semesterFilter = semesterFilter;
    }

    public ItemFilter getDetailFilter() {
        return detailFilter;
    }

    public ItemFilter getClassFilter() {
        return classFilter;
    }

    public ItemFilter getCapacityFilter() {
        return capacityFilter;
    }

    public ItemFilter getSemesterFilter() {
        return semesterFilter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public GetStaticLearningPrimaryResult getLearningResult() {
        return learningResult;
    }

    public List<DataSubject> getSubjects() {
        return subjects;
    }

    /**
     * Clears and refills the same list instance on each call, so a caller holding the returned
     * list sees its contents replaced. Five categories add a fixed set of entries, and the
     * subject-and-activity category adds one entry per subject. The finished category or an unset
     * category leaves the list empty.
     */
    public List<ItemFilter> loadDetailItems() {
        detailItems.clear();
        // cap stays null when no category is picked. Each branch checks for null before comparing,
        // because comparing a null Integer with an int would unbox it and throw.
        Integer cap = capacityFilter != null ? capacityFilter.getType() : null;
        if (cap != null && cap == CommonEnum.CapacityType.Capacity.getValue()) {
            detailItems.add(new ItemFilter(CommonEnum.TypeCapacity.SelfService.getTypeName(), CommonEnum.TypeCapacity.SelfService.getValue()));
            detailItems.add(new ItemFilter(CommonEnum.TypeCapacity.CoOperate.getTypeName(), CommonEnum.TypeCapacity.CoOperate.getValue()));
            detailItems.add(new ItemFilter(CommonEnum.TypeCapacity.SelfStudy.getTypeName(), CommonEnum.TypeCapacity.SelfStudy.getValue()));
        } else if (cap != null && cap == CommonEnum.CapacityType.Quantity.getValue()) {
            detailItems.add(new ItemFilter(CommonEnum.ETypeQuality.StudyHard.getQualityName(), CommonEnum.ETypeQuality.StudyHard.getValue()));
            detailItems.add(new ItemFilter(CommonEnum.ETypeQuality.Confidence.getQualityName(), CommonEnum.ETypeQuality.Confidence.getValue()));
            detailItems.add(new ItemFilter(CommonEnum.ETypeQuality.Honest.getQualityName(), CommonEnum.ETypeQuality.Honest.getValue()));
            detailItems.add(new ItemFilter(CommonEnum.ETypeQuality.Love.getQualityName(), CommonEnum.ETypeQuality.Love.getValue()));
        } else if (cap != null && cap == CommonEnum.CapacityType.MajorQualities.getValue()) {
            detailItems.add(new ItemFilter(CommonEnum.MajorQualities.Patriot, CommonEnum.TypeMajorQualities.Patriot.getId()));
            detailItems.add(new ItemFilter(CommonEnum.MajorQualities.Kindness, CommonEnum.TypeMajorQualities.Kindness.getId()));
            detailItems.add(new ItemFilter(CommonEnum.MajorQualities.HardWork, CommonEnum.TypeMajorQualities.HardWork.getId()));
            detailItems.add(new ItemFilter(CommonEnum.MajorQualities.Honest, CommonEnum.TypeMajorQualities.Honest.getId()));
            detailItems.add(new ItemFilter(CommonEnum.MajorQualities.Responsibility, CommonEnum.TypeMajorQualities.Responsibility.getId()));
        } else if (cap != null && cap == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
            detailItems.add(new ItemFilter(CommonEnum.GeneralCompetencies.AutonomyAndSelfStudy, CommonEnum.TypeGeneralCompetencies.AutonomyAndSelfStudy.getId()));
            detailItems.add(new ItemFilter(CommonEnum.GeneralCompetencies.CommunicationAndCooperation, CommonEnum.TypeGeneralCompetencies.CommunicationAndCooperation.getId()));
            detailItems.add(new ItemFilter(CommonEnum.GeneralCompetencies.Creation, CommonEnum.TypeGeneralCompetencies.Creation.getId()));
        } else if (cap != null && cap == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Language, CommonEnum.TypeSpecificAbilities.Language.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Calculate, CommonEnum.TypeSpecificAbilities.Calculate.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Science, CommonEnum.TypeSpecificAbilities.Science.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Technology, CommonEnum.TypeSpecificAbilities.Technology.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.InformationTechnology, CommonEnum.TypeSpecificAbilities.InformationTechnology.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Beauty, CommonEnum.TypeSpecificAbilities.Beauty.getId()));
            detailItems.add(new ItemFilter(CommonEnum.SpecificAbilities.Phyical, CommonEnum.TypeSpecificAbilities.Phyical.getId()));
        } else if (cap != null && cap == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
            detailItems.addAll(buildSubjectFilters());
        }
        // With an empty list, for example the finished category or no subjects, detailFilter is
        // left as it was.
        if (detailFilter == null && !detailItems.isEmpty()) {
            detailFilter = detailItems.get(0);
        }
        return detailItems;
    }

    /**
     * Rebuilds only while the list is empty or holds just the whole-school entry. Once grades have
     * been added, later calls return the cached list, even if new grade items were set.
     */
    public List<ItemFilter> loadClassFilters() {
        if (classFilters.isEmpty() || classFilters.size() == 1) {
            classFilters.clear();
            // The whole-school entry carries ID -1. It and the grade entries use the
            // three-argument constructor, while classes use the two-argument one.
            classFilters.add(new ItemFilter(MISAApplication.getAppContext().getString(R.string.all_school), -1, true));
            if (gradeItems != null && !gradeItems.isEmpty()) {
                // pos is the index of the last grade inserted. Trace for grade G1 with classes 1A
                // and 1B, then grade G2 with class 2A: [All] becomes [All,G1], then
                // [All,G1,1A,1B], then [All,G1,G2,1A,1B], then [All,G1,G2,1A,1B,2A].
                int pos = 0;
                for (GradeItem gradeItem : (gradeItems == null ? new ArrayList<GradeItem>() : gradeItems)) {
                    // Grades are inserted right after the previous grade; their classes are appended at the end
                    classFilters.add(++pos, new ItemFilter(gradeItem.getGradeName(), gradeItem.getGradeID(), true));
                    if (gradeItem.getClassInGradeList() != null) {
                        for (ClassInSchool item :
                                gradeItem.getClassInGradeList() == null ? new ArrayList<ClassInSchool>() : gradeItem.getClassInGradeList()) {
                            classFilters.add(new ItemFilter(item.getClassName(), item.getClassID()));
                        }
                    }
                }
            }
        }
        // Index 0 is always the whole-school entry, since the list is never left empty above.
        if (classFilter == null) {
            classFilter = classFilters.get(0);
        }
        return classFilters;
    }

    /**
     * Only stored here and returned by getLearningResult; nothing in this class reads it.
     */
    public void setLearningResult(GetStaticLearningPrimaryResult learningResult) {
        this.learningResult = learningResult;
    }

    public void setClassFilter(ItemFilter classFilter) {
        this.classFilter = classFilter;
    }

    public void setDetailFilter(ItemFilter detailFilter) {
        this.detailFilter = detailFilter;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
