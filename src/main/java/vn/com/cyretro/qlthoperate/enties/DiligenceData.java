/*
 * Wraps a list of ItemDiligence entries; the list stays null until set and is stored by reference,
 * not copied.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class DiligenceData {
    private List<ItemDiligence> diligenceList;

    public DiligenceData() {
    }

    public List<ItemDiligence> getDiligenceList() {
        return diligenceList;
    }

    public void setDiligenceList(List<ItemDiligence> diligenceList) {
        this.diligenceList = diligenceList;
    }
}
