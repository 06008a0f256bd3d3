/*
 * Contract for presenter views: showLoading(true) shows loading and showLoading(false) hides it.
 */
package vn.com.cyretro.qlthoperate.base;

public interface IView {
    void  showLoading(boolean show);
}
