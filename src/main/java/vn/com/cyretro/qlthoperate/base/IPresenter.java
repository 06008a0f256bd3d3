/*
 * Presenter contract; the base screens call destroy from their own onDestroy.
 */
package vn.com.cyretro.qlthoperate.base;

public interface IPresenter {
    void  destroy();
}
