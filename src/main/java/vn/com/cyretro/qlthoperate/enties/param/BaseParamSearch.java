/*
 * Paging search request holding a name filter plus Skip and Take counts; the counts are primitive
 * ints, so an untouched instance reads skip 0 and take 0.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class BaseParamSearch {
    private String Name;
    private int Skip;
    private int Take;

    public String getName() {
        return Name;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setSkip(int skip) {
        this.Skip = skip;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
