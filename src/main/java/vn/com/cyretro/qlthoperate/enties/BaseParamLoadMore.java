package vn.com.cyretro.qlthoperate.enties;

/**
 * Paging parameters in Skip/Take form; with Take 20, Skip 40 asks for records 41 to 60.
 */
public class BaseParamLoadMore {
    private int Skip;
    private int Take;//  số lượng bản ghi muốn lấy
    private String keyWord;// để search thì truyền tham số này có thể trống
    private String Sort;

    public String getKeyWord() {
        return keyWord;
    }

    public int getSkip() {
        return Skip;
    }

    public String getSort() {
        return Sort;
    }

    public int getTake() {
        return Take;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setTake(int take) {
        Take = take;
    }
}
