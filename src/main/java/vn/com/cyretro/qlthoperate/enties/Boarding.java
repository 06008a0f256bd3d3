/*
 * Wrapper around a list of boarding items.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class Boarding {
    private List<BoardingItem> boardingItemList;

    public Boarding() {
    }

    public List<BoardingItem> getBoardingItemList() {
        return boardingItemList;
    }

    public void setBoardingItemList(List<BoardingItem> boardingItemList) {
        this.boardingItemList = boardingItemList;
    }

    /**
     * Stores the passed list reference itself, so later edits to that list show through
     * getBoardingItemList.
     */
    public Boarding(List<BoardingItem> boardingItemList) {
        this.boardingItemList = boardingItemList;
    }
}
