/*
 * Holds the view a presenter reports to and drops it on destroy, after which getView returns null.
 */
package vn.com.cyretro.qlthoperate.base;

public class BasePresenter<V extends IView> implements IPresenter{
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }
    public V getView() {
        return view;
    }
    @Override
    public void destroy() {
        view = null;
    }

}
