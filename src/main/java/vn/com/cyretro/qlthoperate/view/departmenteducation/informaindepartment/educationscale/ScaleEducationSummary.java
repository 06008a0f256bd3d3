/*
 * Totals quantity figures from dashboard entries whose field codes match school level values.
 * Every getter returns 0 for a null or empty list and counts a null quantity as 0. The total,
 * kindergarten and special getters add up every matching entry, while the primary, secondary and
 * high school getters stop at the first match. The list is stored as given by setDashboards and
 * read again on each call, so results follow later changes to that list.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.educationscale;

import java.util.Iterator;
import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ScaleEducationDashboard;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;

// Quantities of education scale entries, grouped by school level
public final class ScaleEducationSummary {
    /**
     * Defaults to 1 and is only stored and returned here; none of the quantity getters read it.
     */
    private Integer dataType = 1;
    private List<ScaleEducationDashboard> dashboards;

    public final Integer getDataType() {
        return dataType;
    }

    public final void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public final void setDashboards(List<ScaleEducationDashboard> dashboards) {
        this.dashboards = dashboards;
    }


    /**
     * Sums every entry regardless of field code; quantities 3, null and 5 give 8.0.
     */
    public final float getTotalQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            float res = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                // A null quantity adds 0 instead of failing on unboxing.
                res += item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F;
            }

            return res;
        }
    }

    // Quantity of the first entry for this school level
    public final float getPrimarySchoolQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            // qty is never increased before the return, so the result is exactly the first match's
            // quantity; two primary entries of 4 and 6 give 4.0, not 10.
            float qty = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                int value = CommonEnum.SchoolLevel.PrimarySchool.getValue();
                Integer fieldCode = item.getFieldCode();
                // The null check comes first because comparing the Integer with an int unboxes it,
                // which would throw on null; the comparison is by value.
                if (fieldCode != null && fieldCode == value) {
                    return qty + (item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F);
                }
            }

            return qty;
        }
    }

    // Quantity of the first entry for this school level
    public final float getHighSchoolQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            float qty = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                int value = CommonEnum.SchoolLevel.HighSchool.getValue();
                Integer fieldCode = item.getFieldCode();
                if (fieldCode != null && fieldCode == value) {
                    return qty + (item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F);
                }
            }

            return qty;
        }
    }

    /**
     * Three school levels are merged into one figure; entries of 2, 3 and 1 under those codes give
     * 6.0.
     */
    public final float getKindergartenQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            float qty = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                Integer fieldCode = item.getFieldCode();
                // Unlike the first-match getters, every entry with any of the three codes is
                // added.
                if (fieldCode != null && (fieldCode == CommonEnum.SchoolLevel.PreSchool.getValue()
                        || fieldCode == CommonEnum.SchoolLevel.NurserySchool.getValue()
                        || fieldCode == CommonEnum.SchoolLevel.Kindergarten.getValue())) {
                    qty += item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F;
                }
            }

            return qty;
        }
    }

    // Quantity of the first entry for this school level
    public final float getSecondarySchoolQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            float qty = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                int value = CommonEnum.SchoolLevel.SecondarySchool.getValue();
                Integer fieldCode = item.getFieldCode();
                // As in the primary getter, a later entry with the same code is ignored once the
                // first one returns.
                if (fieldCode != null && fieldCode == value) {
                    return qty + (item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F);
                }
            }

            return qty;
        }
    }

    public final float getSpecialQuantity() {
        if (this.dashboards == null || this.dashboards.isEmpty()) {
            return 0;
        } else {
            float qty = 0;
            Iterator iterator = this.dashboards.iterator();

            while (iterator.hasNext()) {
                ScaleEducationDashboard item = (ScaleEducationDashboard) iterator.next();
                Integer fieldCode = item.getFieldCode();
                // Matches a fixed literal code rather than a SchoolLevel value, and adds every
                // matching entry.
                if (fieldCode != null && fieldCode == 456) {
                    qty += item.getQuantity() != null ? item.getQuantity().floatValue() : 0.0F;
                }
            }
            return qty;
        }
    }
}
