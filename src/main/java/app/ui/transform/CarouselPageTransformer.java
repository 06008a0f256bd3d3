/*
 * Shrinks ViewPager pages and pulls them toward the center, more the farther each page's center
 * lies from the pager's center, which gives a carousel look.
 */
package app.ui.transform;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselPageTransformer implements ViewPager.PageTransformer {

    private int pageMargin;
    private ViewPager viewPager;

    public CarouselPageTransformer(Context context)
    {
        this.pageMargin = dpToPx(context, 180f);
    }

    @Override
    public void transformPage(View page, float position)
    {
        // The pager is taken from the first page's parent and cached, so pages must be direct
        // children of one ViewPager.
        if (viewPager == null)
            viewPager = (ViewPager) page.getParent();

        int viewPagerWidth = viewPager.getMeasuredWidth();
        float absCoef = 0.38f;
        // Distance of the page center from the pager center
        int positionOffset =
                page.getLeft()
                        - viewPager.getScrollX()
                        + page.getMeasuredWidth() / 2
                        - viewPager.getMeasuredWidth() / 2;
        // Example: with a 1000 px pager and a page centered 500 px to the right, the factor is
        // 0.19, so the scale is 0.81; with a 360 px margin, the page moves 68.4 px left.
        float scale = 1 - Math.abs(positionOffset * absCoef / viewPagerWidth);
        if (scale > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-pageMargin * (positionOffset * absCoef / viewPagerWidth));
        }
    }

    private int dpToPx(Context context, float dp)
    {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
