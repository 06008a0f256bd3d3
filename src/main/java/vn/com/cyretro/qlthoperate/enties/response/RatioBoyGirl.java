/*
 * Per-grade counts of boys and girls, with a total.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class RatioBoyGirl {
    private int Boy;

    private int Girl;

    private String GradeName;

    /**
     * Total is stored as given, not computed. With Boy 12 and Girl 15, it reads 0 rather than 27
     * until setTotal is called.
     */
    private int Total;


    public int getBoy() {
        return Boy;
    }

    public int getGirl() {
        return Girl;
    }

    public String getGradeName() {
        return GradeName;
    }

    public int getTotal() {
        return Total;
    }

    public void setBoy(int boy) {
        Boy = boy;
    }

    public void setGirl(int girl) {
        Girl = girl;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
